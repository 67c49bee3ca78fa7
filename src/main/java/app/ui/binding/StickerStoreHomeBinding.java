package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class StickerStoreHomeBinding implements ViewBinding {
  @Nullness.NonNull
  private final FrameLayout root;

  @Nullness.NonNull
  public final Banner banner;

  @Nullness.NonNull
  public final Shimmer02Binding includeShimmer;

  @Nullness.NonNull
  public final TextView newProducts;

  @Nullness.NonNull
  public final RecyclerView recyclerView;

  @Nullness.NonNull
  public final SmartRefreshLayout refreshLayout;

  @Nullness.NonNull
  public final LinearLayout rootLay;

  @Nullness.NonNull
  public final LinearLayout search;

  private StickerStoreHomeBinding(@Nullness.NonNull FrameLayout root, @Nullness.NonNull Banner banner,
      @Nullness.NonNull Shimmer02Binding includeShimmer, @Nullness.NonNull TextView newProducts,
      @Nullness.NonNull RecyclerView recyclerView, @Nullness.NonNull SmartRefreshLayout refreshLayout,
      @Nullness.NonNull LinearLayout rootLay, @Nullness.NonNull LinearLayout search) {
    this.root = root;
    this.banner = banner;
    this.includeShimmer = includeShimmer;
    this.newProducts = newProducts;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLay = rootLay;
    this.search = search;
  }

  @Override
  @Nullness.NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static StickerStoreHomeBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static StickerStoreHomeBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticker_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static StickerStoreHomeBinding bind(@Nullness.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) ViewFinder.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      View includeShimmer = ViewFinder.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      Shimmer02Binding binding_includeShimmer = Shimmer02Binding.bind(includeShimmer);

      id = R.id.new_products;
      TextView newProducts = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (newProducts == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.root_lay;
      LinearLayout rootLay = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new StickerStoreHomeBinding((FrameLayout) rootView, banner, binding_includeShimmer,
          newProducts, recyclerView, refreshLayout, rootLay, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
