package app.ui.binding;

import Oooo000.OooO0OO_2;
import Oooo000.OooO0o_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for {@link R.layout#fragment_fans_list}
 */
public final class FansListBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final SmartRefreshLayout rootLayout;

  @OooO0OO.o0000O0_2
  public final ShimmerRecyclerView recyclerView;

  @OooO0OO.o0000O0_2
  public final SmartRefreshLayout refreshLayout;

  private FansListBinding(@OooO0OO.o0000O0_2 SmartRefreshLayout rootLayout,
      @OooO0OO.o0000O0_2 ShimmerRecyclerView recyclerView,
      @OooO0OO.o0000O0_2 SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @OooO0OO.o0000O0_2
  public SmartRefreshLayout OooO00o() {
    return rootLayout;
  }

  @OooO0OO.o0000O0_2
  public static FansListBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static FansListBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0OO.o0000O0_2
  public static FansListBinding bind(@OooO0OO.o0000O0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = OooO0o_2.OooO00o(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FansListBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
