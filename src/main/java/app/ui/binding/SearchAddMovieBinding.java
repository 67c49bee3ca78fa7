package app.ui.binding;

import bindingsupport.ViewBinding;
import bindingsupport.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class SearchAddMovieBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final Toolbar actionbar;

  @Nullness.NonNull
  public final RecyclerView recyclerView1;

  @Nullness.NonNull
  public final ShimmerRecyclerView recyclerView2;

  @Nullness.NonNull
  public final View transparentBg;

  private SearchAddMovieBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull Toolbar actionbar, @Nullness.NonNull RecyclerView recyclerView1,
      @Nullness.NonNull ShimmerRecyclerView recyclerView2, @Nullness.NonNull View transparentBg) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.transparentBg = transparentBg;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static SearchAddMovieBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static SearchAddMovieBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_add_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static SearchAddMovieBinding bind(@Nullness.NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      ShimmerRecyclerView recyclerView2 = (ShimmerRecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.transparent_bg;
      View transparentBg = ViewFinder.findChildViewById(rootView, id);
      if (transparentBg == null) {
        break missingId;
      }

      return new SearchAddMovieBinding((LinearLayout) rootView, actionbar, recyclerView1,
          recyclerView2, transparentBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
