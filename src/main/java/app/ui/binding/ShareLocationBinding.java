/*
 * Wraps the share location layout's inflated tree in typed references to its toolbar,
 * current-location image, map view and two shimmer lists. Both inflate overloads inflate the
 * layout and pass its root to bind, which looks up five required children in a fixed order and
 * throws on the first one missing, naming it by resource name. A constructed binding therefore
 * holds every reference non-null, with a LinearLayout root.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.amap.api.maps.MapView;
import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class ShareLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from the id actionbar, not from an id named toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final MapView map;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  /**
   * A second list of the same type as recyclerView, found under its own id search_recycler_view.
   */
  @NonNull
  public final ShimmerRecyclerView searchRecyclerView;

  private ShareLocationBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar,
      @NonNull ImageView currentLocation, @NonNull MapView map,
      @NonNull ShimmerRecyclerView recyclerView, @NonNull ShimmerRecyclerView searchRecyclerView) {
    this.root = root;
    this.toolbar = toolbar;
    this.currentLocation = currentLocation;
    this.map = map;
    this.recyclerView = recyclerView;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done below, and a null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id holds the id of the lookup in progress, so breaking out reports the first missing view in
    // this order.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById returns null when no descendant has the id; a match of another type
      // fails the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.current_location;
      ImageView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.map;
      // The map view is found under the id map.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      ShimmerRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException after all five
      // lookups succeed.
      return new ShareLocationBinding((LinearLayout) rootView, toolbar, currentLocation, map,
          recyclerView, searchRecyclerView);
    }
    // getResourceName turns the numeric id into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
