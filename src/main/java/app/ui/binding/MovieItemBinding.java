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

public final class MovieItemBinding implements ViewBinding {
  @Annotations.NonNull
  private final RelativeLayout rootLayout;

  @Annotations.NonNull
  public final RoundedImageView poster;

  @Annotations.NonNull
  public final TextView titleText;

  @Annotations.NonNull
  public final TextView yearText;

  @Annotations.NonNull
  public final TextView ratingText;

  @Annotations.NonNull
  public final TextView castText;

  @Annotations.NonNull
  public final TextView summaryText;

  private MovieItemBinding(@Annotations.NonNull RelativeLayout rootView,
      @Annotations.NonNull RoundedImageView poster, @Annotations.NonNull TextView titleText,
      @Annotations.NonNull TextView yearText, @Annotations.NonNull TextView ratingText,
      @Annotations.NonNull TextView castText, @Annotations.NonNull TextView summaryText) {
    this.rootLayout = rootView;
    this.poster = poster;
    this.titleText = titleText;
    this.yearText = yearText;
    this.ratingText = ratingText;
    this.castText = castText;
    this.summaryText = summaryText;
  }

  @Override
  @Annotations.NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @Annotations.NonNull
  public static MovieItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static MovieItemBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static MovieItemBinding bind(@Annotations.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView poster = (RoundedImageView) ViewFinder.findChildViewById(rootView, R.id.img);
      if (poster == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv1);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView yearText = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv2);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView ratingText = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv3);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView castText = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv4);
      if (castText == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView summaryText = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv5);
      if (summaryText == null) {
        break missingId;
      }

      return new MovieItemBinding((RelativeLayout) rootView, poster, titleText, yearText,
          ratingText, castText, summaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
