/*
 * Binds the activity_search_add_movie layout, exposing a Toolbar, a plain RecyclerView, a
 * ShimmerRecyclerView and a bare View under a LinearLayout root. Inflation goes through bind,
 * which resolves the four ids in order. Bind either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first absent id.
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class SearchAddMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here actionbar is the Toolbar view itself, not an included binding as in
   * PublishDynamicBinding, so bind casts it directly.
   */
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * Typed as ShimmerRecyclerView; a view under recycler_view2 that is only a plain RecyclerView
   * would fail the cast in bind.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerView2;

  /**
   * Kept as a bare View with no cast, so any view class under transparent_bg satisfies bind.
   */
  @NonNull
  public final View transparentBg;

  private SearchAddMovieBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar actionbar, @NonNull RecyclerView recyclerView1,
      @NonNull ShimmerRecyclerView recyclerView2, @NonNull View transparentBg) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.transparentBg = transparentBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAddMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAddMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflated root is returned; the optional addView below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_add_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAddMovieBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      ShimmerRecyclerView recyclerView2 = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.transparent_bg;
      // No cast here, so only absence, not the view's type, can fail this lookup.
      View transparentBg = ViewBindings.findChildViewById(rootView, id);
      if (transparentBg == null) {
        break missingId;
      }

      // The root is cast last; a non-LinearLayout root throws ClassCastException only after the
      // four lookups pass.
      return new SearchAddMovieBinding((LinearLayout) rootView, actionbar, recyclerView1,
          recyclerView2, transparentBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
