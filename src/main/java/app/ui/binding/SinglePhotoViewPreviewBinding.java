package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aoyou.ouyu.R;
import com.bm.library.PhotoView;

public final class SinglePhotoViewPreviewBinding implements ViewBinding {
  @Nullness.NonNull
  private final FrameLayout root;

  @Nullness.NonNull
  public final PhotoView photoView;

  private SinglePhotoViewPreviewBinding(@Nullness.NonNull FrameLayout root,
      @Nullness.NonNull PhotoView photoView) {
    this.root = root;
    this.photoView = photoView;
  }

  @Override
  @Nullness.NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static SinglePhotoViewPreviewBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static SinglePhotoViewPreviewBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_photo_view_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static SinglePhotoViewPreviewBinding bind(@Nullness.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_photo;
      PhotoView photoView = (PhotoView) ViewFinder.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new SinglePhotoViewPreviewBinding((FrameLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
