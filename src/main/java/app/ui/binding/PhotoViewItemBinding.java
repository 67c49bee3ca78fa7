package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aoyou.ouyu.R;
import com.bm.library.PhotoView;

public final class PhotoViewItemBinding implements ViewBinding {
  @Nullness.NonNull
  private final FrameLayout rootView;

  @Nullness.NonNull
  public final PhotoView photo;

  private PhotoViewItemBinding(@Nullness.NonNull FrameLayout rootView, @Nullness.NonNull PhotoView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @Nullness.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static PhotoViewItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static PhotoViewItemBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static PhotoViewItemBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_photo;
      PhotoView photo = (PhotoView) ViewFinder.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      return new PhotoViewItemBinding((FrameLayout) rootView, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
