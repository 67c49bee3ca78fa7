package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHome02Binding implements ViewBinding {
  @Nullness.NonNull
  private final SmartRefreshLayout root;

  @Nullness.NonNull
  public final ShimmerRecyclerView recyclerView;

  @Nullness.NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHome02Binding(@Nullness.NonNull SmartRefreshLayout root,
      @Nullness.NonNull ShimmerRecyclerView recyclerView,
      @Nullness.NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @Nullness.NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static FragmentHome02Binding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @Nullness.NonNull
  public static FragmentHome02Binding inflateWithParent(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static FragmentHome02Binding bind(@Nullness.NonNull View rootView) {
    ShimmerRecyclerView recyclerView = ViewFinder.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
    return new FragmentHome02Binding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
  }
}
