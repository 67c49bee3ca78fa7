/*
 * Wraps the shimmer_03 layout, a ShimmerFrameLayout root holding a child view with id img. inflate
 * builds the tree and gives its root to bind, which finds img and stores the root under two
 * fields, the root and shimmerLayout, both the same object. bind throws rather than return a
 * binding with img missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoyou.ouyu.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Shimmer03Binding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View img;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private Shimmer03Binding(@NonNull ShimmerFrameLayout rootView,
                           @NonNull View img, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.img = img;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shimmer03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shimmer03Binding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the new root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.shimmer_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shimmer03Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      View img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any other root type.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new Shimmer03Binding((ShimmerFrameLayout) rootView, img, shimmerLayout);
    }
    // Reached only through the break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
