/*
 * Binds the activity_setting_privacy layout to a refresh layout and a single ItemView. Unlike the
 * recycler binding, the refresh layout here is a child found by id, not the root. The root is a
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

public final class PrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Checked after refreshLayout, so if both views are absent, the error names refreshLayout.
   */
  @NonNull
  public final ItemView svRecommend01;

  private PrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ItemView svRecommend01) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.svRecommend01 = svRecommend01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies layout params only. The optional attach is the addView
    // below.
    View root = inflater.inflate(R.layout.activity_setting_privacy, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_recommend_01;
      ItemView svRecommend01 = ViewBindings.findChildViewById(rootView, id);
      if (svRecommend01 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The refresh layout is a separate
      // child, not the root.
      return new PrivacySettingBinding((LinearLayout) rootView, refreshLayout, svRecommend01);
    }
    // id holds whichever of the two lookups failed, and its resource name is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
