/*
 * Binds the activity_security_center layout: five ItemView rows, a SmartRefreshLayout and a
 * TextView under a LinearLayout root. Callers obtain it through an inflate overload or by passing
 * an already inflated tree to bind. Bind resolves the seven ids in a fixed order and constructs
 * the instance only after each succeeds, so no field is ever null. The first absent id stops the
 * lookups and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

public final class SecurityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five ItemView fields share one class; bind casts each to ItemView, so a row replaced by
   * another view class fails there with ClassCastException.
   */
  @NonNull
  public final ItemView accountDestroy;

  @NonNull
  public final ItemView bindAlipay;

  @NonNull
  public final ItemView bindPhone;

  @NonNull
  public final ItemView bindWechat;

  @NonNull
  public final ItemView modifyPwd;

  /**
   * The same id name is bound in PublishDynamicBinding, but each bind searches only beneath its
   * own root, so the two lookups never reach each other's view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView securityLevel;

  private SecurityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView accountDestroy, @NonNull ItemView bindAlipay,
      @NonNull ItemView bindPhone, @NonNull ItemView bindWechat,
      @NonNull ItemView modifyPwd, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView securityLevel) {
    this.rootView = rootView;
    this.accountDestroy = accountDestroy;
    this.bindAlipay = bindAlipay;
    this.bindPhone = bindPhone;
    this.bindWechat = bindWechat;
    this.modifyPwd = modifyPwd;
    this.refreshLayout = refreshLayout;
    this.securityLevel = securityLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's root, not the parent, is returned; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityCenterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // Checked first, so a tree lacking every id reports account_destroy rather than
      // security_level.
      id = R.id.account_destroy;
      ItemView accountDestroy = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (accountDestroy == null) {
        break missingId;
      }

      id = R.id.bind_alipay;
      ItemView bindAlipay = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (bindAlipay == null) {
        break missingId;
      }

      id = R.id.bind_phone;
      ItemView bindPhone = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.bind_wechat;
      ItemView bindWechat = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (bindWechat == null) {
        break missingId;
      }

      id = R.id.modify_pwd;
      ItemView modifyPwd = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (modifyPwd == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Found among the root's descendants like the rows; nothing beneath the refresh layout is
      // exposed by this binding.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.security_level;
      TextView securityLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (securityLevel == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeeded; the LinearLayout cast of the root is the
      // last check that can fail.
      return new SecurityCenterBinding((LinearLayout) rootView, accountDestroy, bindAlipay,
          bindPhone, bindWechat, modifyPwd, refreshLayout, securityLevel);
    }
    // Id still holds the value set just before the failing lookup, because each assignment comes
    // before its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
