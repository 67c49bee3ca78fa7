/*
 * Binds the include_third_login_layout layout to its LinearLayout root, which is also exposed as
 * thirdAccountLayout. It also binds two children found by id: the ImageView wechatLogin and the
 * LinearLayout wechatLoginLayout. bind fills thirdAccountLayout from the root directly, then looks
 * up the two children in order. If one is missing, it throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;

public final class ThirdLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout thirdAccountLayout;

  @NonNull
  public final ImageView wechatLogin;

  @NonNull
  public final LinearLayout wechatLoginLayout;

  private ThirdLoginLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout thirdAccountLayout, @NonNull ImageView wechatLogin,
      @NonNull LinearLayout wechatLoginLayout) {
    this.root = root;
    this.thirdAccountLayout = thirdAccountLayout;
    this.wechatLogin = wechatLogin;
    this.wechatLoginLayout = wechatLoginLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ThirdLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_third_login_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // thirdAccountLayout is the root cast, not a lookup, so it never takes the missing-id path,
      // and root and thirdAccountLayout refer to the same view.
      LinearLayout thirdAccountLayout = (LinearLayout) rootView;

      id = R.id.wechat_login;
      ImageView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      id = R.id.wechat_login_layout;
      LinearLayout wechatLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginLayout == null) {
        break missingId;
      }

      return new ThirdLoginLayoutBinding((LinearLayout) rootView, thirdAccountLayout, wechatLogin,
          wechatLoginLayout);
    }
    // Only wechat_login or wechat_login_layout can be named here, because those are the only ids
    // assigned before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
