/*
 * Binds the single image view of a feedback image cell whose root is a
 * SquareToWidthRelativeLayout. inflate builds the cell from its layout and passes it to bind. bind
 * looks up the one RoundedImageView and either wraps root and image together or throws with the
 * missing id's resource name.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.ui.widget.SquareToWidthRelativeLayout;

public final class FeedbackMessageImgItemBinding implements ViewBinding {
  @NonNull
  private final SquareToWidthRelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  private FeedbackMessageImgItemBinding(@NonNull SquareToWidthRelativeLayout rootView,
      @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public SquareToWidthRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackMessageImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackMessageImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cell is inflated unattached and added to parent afterwards only on request, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_feedback_message_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackMessageImgItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, reaching the throw below always means no view with R.id.image exists
    // under rootView.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      // The root is cast to SquareToWidthRelativeLayout; a layout with any other root type fails
      // here with ClassCastException.
      return new FeedbackMessageImgItemBinding((SquareToWidthRelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
