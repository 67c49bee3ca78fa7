package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class HelpSearchBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootLayout;

  @Nullness.NonNull
  public final Toolbar toolbar;

  @Nullness.NonNull
  public final ShimmerRecyclerView recyclerView;

  @Nullness.NonNull
  public final SearchView searchView;

  private HelpSearchBinding(@Nullness.NonNull LinearLayout rootLayout,
      @Nullness.NonNull Toolbar toolbar, @Nullness.NonNull ShimmerRecyclerView recyclerView,
      @Nullness.NonNull SearchView searchView) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Nullness.NonNull
  public static HelpSearchBinding bind(@Nullness.NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actionbar;
      Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewFinder.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new HelpSearchBinding((LinearLayout) rootView, toolbar, recyclerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Nullness.NonNull
  public static HelpSearchBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static HelpSearchBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
