package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MusicItemBinding implements ViewBinding {
  @Annotations.NonNull
  private final RelativeLayout rootLayout;

  @Annotations.NonNull
  public final RoundedImageView cover;

  @Annotations.NonNull
  public final TextView titleText;

  @Annotations.NonNull
  public final TextView artistText;

  private MusicItemBinding(@Annotations.NonNull RelativeLayout rootView,
      @Annotations.NonNull RoundedImageView cover, @Annotations.NonNull TextView titleText,
      @Annotations.NonNull TextView artistText) {
    this.rootLayout = rootView;
    this.cover = cover;
    this.titleText = titleText;
    this.artistText = artistText;
  }

  @Override
  @Annotations.NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @Annotations.NonNull
  public static MusicItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static MusicItemBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static MusicItemBinding bind(@Annotations.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView cover = (RoundedImageView) ViewFinder.findChildViewById(rootView, R.id.img);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv1);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView artistText = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv2);
      if (artistText == null) {
        break missingId;
      }

      return new MusicItemBinding((RelativeLayout) rootView, cover, titleText, artistText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
