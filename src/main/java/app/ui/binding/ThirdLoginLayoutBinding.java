package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;

public final class ThirdLoginLayoutBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout root;

  @Nullness.NonNull
  public final LinearLayout container;

  @Nullness.NonNull
  public final ImageView wechatLogin;

  private ThirdLoginLayoutBinding(@Nullness.NonNull LinearLayout root,
      @Nullness.NonNull LinearLayout container, @Nullness.NonNull ImageView wechatLogin) {
    this.root = root;
    this.container = container;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static ThirdLoginLayoutBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static ThirdLoginLayoutBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_third_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static ThirdLoginLayoutBinding bind(@Nullness.NonNull View rootView) {
    LinearLayout container = (LinearLayout) rootView;

    int id = R.id.wechat_login;
    ImageView wechatLogin = ViewFinder.findChildViewById(rootView, id);
    if (wechatLogin == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ThirdLoginLayoutBinding((LinearLayout) rootView, container, wechatLogin);
  }
}
