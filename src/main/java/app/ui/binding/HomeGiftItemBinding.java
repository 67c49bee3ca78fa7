/*
 * Binds a home-screen gift tile: a LinearLayout root that also serves as the container field,
 * holding one gift image. inflate creates the tile and passes it to bind. bind finds the image by
 * id and throws with its resource name if it is absent.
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

import com.aoyou.ouyu.R;

public final class HomeGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, since bind assigns rootView to it rather than looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView giftImg;

  private HomeGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView giftImg) {
    this.rootView = rootView;
    this.container = container;
    this.giftImg = giftImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does so only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_home_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGiftItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one lookup, a throw from this block always names R.id.gift_img.
    missingId: {
      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, R.id.gift_img);
      if (giftImg == null) {
        break missingId;
      }

      // The container is the root cast to LinearLayout, so both references point to one view and a
      // different root type fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new HomeGiftItemBinding((LinearLayout) rootView, container, giftImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
