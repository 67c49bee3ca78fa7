package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.ui.widget.SquareToWidthRelativeLayout;

public final class FeedbackImgItemBinding implements ViewBinding {
  @annotation.NonNull
  private final SquareToWidthRelativeLayout rootView;

  @annotation.NonNull
  public final RoundedImageView image;

  private FeedbackImgItemBinding(@annotation.NonNull SquareToWidthRelativeLayout rootView,
      @annotation.NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @annotation.NonNull
  public SquareToWidthRelativeLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static FeedbackImgItemBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static FeedbackImgItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static FeedbackImgItemBinding bind(@annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new FeedbackImgItemBinding((SquareToWidthRelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
