package app.ui.binding;

import Oooo000.OooO0OO_2;
import Oooo000.OooO0o_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

/**
 * Binding for {@link R.layout#activity_setting}
 */
public final class SettingBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final LinearLayout rootLayout;

  @OooO0OO.o0000O0_2
  public final ItemView aboutView;

  @OooO0OO.o0000O0_2
  public final ItemView accountSecurityView;

  @OooO0OO.o0000O0_2
  public final ItemView blacklistView;

  @OooO0OO.o0000O0_2
  public final ItemView clearCacheView;

  @OooO0OO.o0000O0_2
  public final ItemView helpView;

  @OooO0OO.o0000O0_2
  public final ItemView notifyView;

  @OooO0OO.o0000O0_2
  public final ItemView privacySettingView;

  @OooO0OO.o0000O0_2
  public final RelativeLayout quitLay;

  @OooO0OO.o0000O0_2
  public final SmartRefreshLayout refreshLayout;

  private SettingBinding(@OooO0OO.o0000O0_2 LinearLayout rootLayout,
      @OooO0OO.o0000O0_2 ItemView aboutView, @OooO0OO.o0000O0_2 ItemView accountSecurityView,
      @OooO0OO.o0000O0_2 ItemView blacklistView, @OooO0OO.o0000O0_2 ItemView clearCacheView,
      @OooO0OO.o0000O0_2 ItemView helpView, @OooO0OO.o0000O0_2 ItemView notifyView,
      @OooO0OO.o0000O0_2 ItemView privacySettingView, @OooO0OO.o0000O0_2 RelativeLayout quitLay,
      @OooO0OO.o0000O0_2 SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.aboutView = aboutView;
    this.accountSecurityView = accountSecurityView;
    this.blacklistView = blacklistView;
    this.clearCacheView = clearCacheView;
    this.helpView = helpView;
    this.notifyView = notifyView;
    this.privacySettingView = privacySettingView;
    this.quitLay = quitLay;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @OooO0OO.o0000O0_2
  public LinearLayout OooO00o() {
    return rootLayout;
  }

  @OooO0OO.o0000O0_2
  public static SettingBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static SettingBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0OO.o0000O0_2
  public static SettingBinding bind(@OooO0OO.o0000O0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.about_view;
      ItemView aboutView = OooO0o_2.OooO00o(rootView, id);
      if (aboutView == null) {
        break missingId;
      }

      id = R.id.account_security_view;
      ItemView accountSecurityView = OooO0o_2.OooO00o(rootView, id);
      if (accountSecurityView == null) {
        break missingId;
      }

      id = R.id.blacklist_view;
      ItemView blacklistView = OooO0o_2.OooO00o(rootView, id);
      if (blacklistView == null) {
        break missingId;
      }

      id = R.id.clear_cache_view;
      ItemView clearCacheView = OooO0o_2.OooO00o(rootView, id);
      if (clearCacheView == null) {
        break missingId;
      }

      id = R.id.help_view;
      ItemView helpView = OooO0o_2.OooO00o(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.notify_view;
      ItemView notifyView = OooO0o_2.OooO00o(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      id = R.id.privacy_setting_view;
      ItemView privacySettingView = OooO0o_2.OooO00o(rootView, id);
      if (privacySettingView == null) {
        break missingId;
      }

      id = R.id.quit_lay;
      RelativeLayout quitLay = OooO0o_2.OooO00o(rootView, id);
      if (quitLay == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = OooO0o_2.OooO00o(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new SettingBinding((LinearLayout) rootView, aboutView, accountSecurityView,
          blacklistView, clearCacheView, helpView, notifyView, privacySettingView, quitLay,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
