package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CoverItemBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final RoundedImageView image;

  private CoverItemBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static CoverItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static CoverItemBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static CoverItemBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView image = ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new CoverItemBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
