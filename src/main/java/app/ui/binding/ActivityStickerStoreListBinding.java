package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStickerStoreListBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final ShimmerRecyclerView recyclerView;

  @Nullness.NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityStickerStoreListBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull ShimmerRecyclerView recyclerView,
      @Nullness.NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static ActivityStickerStoreListBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static ActivityStickerStoreListBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticker_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static ActivityStickerStoreListBinding bind(@Nullness.NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityStickerStoreListBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
