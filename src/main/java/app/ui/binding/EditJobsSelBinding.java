/*
 * Wraps the LinearLayout inflated from activity_edit_jobs_sel and exposes its two RecyclerView
 * children as fields. Both inflate overloads build the tree and pass the root to bind. bind finds
 * and casts each child and throws if one is absent, so an instance never holds a null view.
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

import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;

public final class EditJobsSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemDetailList;

  @NonNull
  public final RecyclerView itemList;

  private EditJobsSelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemDetailList,
      @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.itemDetailList = itemDetailList;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditJobsSelBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to one shared exit, and id still holds the last ID tried. If
    // item_detail_list is found but item_list is not, the message names item_list.
    missingId: {
      id = R.id.item_detail_list;
      RecyclerView itemDetailList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemDetailList == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new EditJobsSelBinding((LinearLayout) rootView, itemDetailList, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EditJobsSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditJobsSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but is not attached here; the check below
    // attaches it. If attachToParent is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_jobs_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
