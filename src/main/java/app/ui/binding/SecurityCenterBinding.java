package app.ui.binding;

import bindingsupport.ViewBinding;
import bindingsupport.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

public final class SecurityCenterBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final ItemView accountDestroy;

  @Nullness.NonNull
  public final ItemView bindAlipay;

  @Nullness.NonNull
  public final ItemView bindPhone;

  @Nullness.NonNull
  public final ItemView bindWechat;

  @Nullness.NonNull
  public final ItemView modifyPwd;

  @Nullness.NonNull
  public final SmartRefreshLayout refreshLayout;

  @Nullness.NonNull
  public final TextView securityLevel;

  private SecurityCenterBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull ItemView accountDestroy, @Nullness.NonNull ItemView bindAlipay,
      @Nullness.NonNull ItemView bindPhone, @Nullness.NonNull ItemView bindWechat,
      @Nullness.NonNull ItemView modifyPwd, @Nullness.NonNull SmartRefreshLayout refreshLayout,
      @Nullness.NonNull TextView securityLevel) {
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
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static SecurityCenterBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static SecurityCenterBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static SecurityCenterBinding bind(@Nullness.NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.account_destroy;
      ItemView accountDestroy = (ItemView) ViewFinder.findChildViewById(rootView, id);
      if (accountDestroy == null) {
        break missingId;
      }

      id = R.id.bind_alipay;
      ItemView bindAlipay = (ItemView) ViewFinder.findChildViewById(rootView, id);
      if (bindAlipay == null) {
        break missingId;
      }

      id = R.id.bind_phone;
      ItemView bindPhone = (ItemView) ViewFinder.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.bind_wechat;
      ItemView bindWechat = (ItemView) ViewFinder.findChildViewById(rootView, id);
      if (bindWechat == null) {
        break missingId;
      }

      id = R.id.modify_pwd;
      ItemView modifyPwd = (ItemView) ViewFinder.findChildViewById(rootView, id);
      if (modifyPwd == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.security_level;
      TextView securityLevel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (securityLevel == null) {
        break missingId;
      }

      return new SecurityCenterBinding((LinearLayout) rootView, accountDestroy, bindAlipay,
          bindPhone, bindWechat, modifyPwd, refreshLayout, securityLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
