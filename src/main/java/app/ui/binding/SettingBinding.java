/*
 * Binds the settings screen layout, a LinearLayout root containing seven ItemView rows (about,
 * account security, blacklist, clear cache, help, notify, privacy setting), a quit row and a
 * SmartRefreshLayout. inflate creates the view tree and hands it to bind, which finds each child
 * by id and fails fast with a NullPointerException naming the first absent one. Here refreshLayout
 * is a child found by id, distinct from the root.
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
import android.widget.RelativeLayout;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

/**
 * Binding for {@link R.layout#activity_setting}
 */
public final class SettingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; kept private, unlike the child views.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ItemView aboutView;

  @NonNull
  public final ItemView accountSecurityView;

  @NonNull
  public final ItemView blacklistView;

  @NonNull
  public final ItemView clearCacheView;

  @NonNull
  public final ItemView helpView;

  @NonNull
  public final ItemView notifyView;

  @NonNull
  public final ItemView privacySettingView;

  @NonNull
  public final RelativeLayout quitLay;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private SettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull ItemView aboutView, @NonNull ItemView accountSecurityView,
      @NonNull ItemView blacklistView, @NonNull ItemView clearCacheView,
      @NonNull ItemView helpView, @NonNull ItemView notifyView,
      @NonNull ItemView privacySettingView, @NonNull RelativeLayout quitLay,
      @NonNull SmartRefreshLayout refreshLayout) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it while
    // deferring the add to the explicit addView call, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so the code after the labelled block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.about_view;
      ItemView aboutView = ViewBindings.findChildViewById(rootView, id);
      if (aboutView == null) {
        break missingId;
      }

      id = R.id.account_security_view;
      ItemView accountSecurityView = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityView == null) {
        break missingId;
      }

      id = R.id.blacklist_view;
      ItemView blacklistView = ViewBindings.findChildViewById(rootView, id);
      if (blacklistView == null) {
        break missingId;
      }

      id = R.id.clear_cache_view;
      ItemView clearCacheView = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheView == null) {
        break missingId;
      }

      id = R.id.help_view;
      ItemView helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.notify_view;
      ItemView notifyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      id = R.id.privacy_setting_view;
      ItemView privacySettingView = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingView == null) {
        break missingId;
      }

      id = R.id.quit_lay;
      RelativeLayout quitLay = ViewBindings.findChildViewById(rootView, id);
      if (quitLay == null) {
        break missingId;
      }

      // The id name here is refreshLayout rather than snake case; it must match the layout's id
      // exactly as written for the lookup to find the view.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All nine child lookups succeeded; casting the root to LinearLayout throws
      // ClassCastException if the layout root has another type.
      return new SettingBinding((LinearLayout) rootView, aboutView, accountSecurityView,
          blacklistView, clearCacheView, helpView, notifyView, privacySettingView, quitLay,
          refreshLayout);
    }
    // Converts the failed id to its resource name for the message, so for example a missing quit
    // row makes the message end with id/quit_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
