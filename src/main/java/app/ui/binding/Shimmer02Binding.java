/*
 * Wraps the shimmer_02 layout, whose ShimmerFrameLayout root holds a child view with id cover_bg.
 * inflate builds the tree and passes its root to bind, which finds that child and stores the root
 * twice, as the root and as shimmerView. A missing child makes bind throw instead of returning a
 * partial binding.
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

public final class Shimmer02Binding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View coverBg;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private Shimmer02Binding(@NonNull ShimmerFrameLayout rootView,
                           @NonNull View coverBg, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.coverBg = coverBg;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shimmer02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shimmer02Binding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the new root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.shimmer_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shimmer02Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.cover_bg;
      View coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      // Same object as the root; the cast throws ClassCastException if the root is not a
      // ShimmerFrameLayout.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      return new Shimmer02Binding((ShimmerFrameLayout) rootView, coverBg, shimmerView);
    }
    // Reached only through the break; getResourceName gives the id as package:type/entry text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
