/*
 * Binds the sticker store home layout: a FrameLayout root containing a Banner, an included shimmer
 * layout, a new-products TextView, a RecyclerView, a SmartRefreshLayout and two LinearLayouts.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each child by
 * id in order and wraps the included view in its own Shimmer02Binding. It builds this binding only
 * when every lookup succeeds; a missing child stops bind with a NullPointerException naming that
 * id.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Banner banner;

  /**
   * This field holds a nested binding rather than a view, so the included layout's views are
   * reached through it.
   */
  @NonNull
  public final Shimmer02Binding includeShimmer;

  @NonNull
  public final TextView newProducts;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final LinearLayout search;

  private StickerStoreHomeBinding(@NonNull FrameLayout root, @NonNull Banner banner,
      @NonNull Shimmer02Binding includeShimmer, @NonNull TextView newProducts,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootLay, @NonNull LinearLayout search) {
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
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static StickerStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView afterwards, so bind receives the inflated root rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sticker_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      // The include is looked up as a plain View because it serves only as the root handed to
      // Shimmer02Binding.bind.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so the included view is bound
      // even if a later id turns out to be missing and bind throws.
      Shimmer02Binding binding_includeShimmer = Shimmer02Binding.bind(includeShimmer);

      id = R.id.new_products;
      TextView newProducts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newProducts == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootLay and search are looked up last. When several children are missing, the earliest in
      // the order banner, include_shimmer, new_products, recycler_view, refreshLayout, root_lay,
      // search is the one reported.
      id = R.id.root_lay;
      LinearLayout rootLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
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
