package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MyBooksItemBinding implements ViewBinding {
  @Annotations.NonNull
  private final RelativeLayout rootView;

  @Annotations.NonNull
  public final RoundedImageView img;

  @Annotations.NonNull
  public final AppCompatRatingBar ratingBar;

  @Annotations.NonNull
  public final TextView primaryText;

  @Annotations.NonNull
  public final TextView secondaryText;

  @Annotations.NonNull
  public final TextView tertiaryText;

  private MyBooksItemBinding(@Annotations.NonNull RelativeLayout rootView,
      @Annotations.NonNull RoundedImageView img, @Annotations.NonNull AppCompatRatingBar ratingBar,
      @Annotations.NonNull TextView primaryText, @Annotations.NonNull TextView secondaryText,
      @Annotations.NonNull TextView tertiaryText) {
    this.rootView = rootView;
    this.img = img;
    this.ratingBar = ratingBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @Annotations.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Annotations.NonNull
  public static MyBooksItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static MyBooksItemBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static MyBooksItemBinding bind(@Annotations.NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView img = (RoundedImageView) ViewFinder.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewFinder.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView primaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tertiaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      return new MyBooksItemBinding((RelativeLayout) rootView, img, ratingBar, primaryText,
          secondaryText, tertiaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
