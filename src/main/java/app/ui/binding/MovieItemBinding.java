/*
 * Binds the item_my_movie layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up the poster image and five text views under the root. Binding fails fast if
 * any of them is absent. A returned binding therefore has every public field set, and getRoot()
 * gives the row to display.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MovieItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RoundedImageView poster;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView castText;

  @NonNull
  public final TextView summaryText;

  private MovieItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView poster, @NonNull TextView titleText,
      @NonNull TextView yearText, @NonNull TextView ratingText,
      @NonNull TextView castText, @NonNull TextView summaryText) {
    this.rootLayout = rootView;
    this.poster = poster;
    this.titleText = titleText;
    this.yearText = yearText;
    this.ratingText = ratingText;
    this.castText = castText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, and with attachToParent true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_my_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break the message names the first view not found. For
    // example, with img present and tv1 absent, id is R.id.tv1 when the block exits.
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView poster = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.img);
      if (poster == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView yearText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv3);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView castText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv4);
      if (castText == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv5);
      if (summaryText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the inflated root to be a
      // RelativeLayout.
      return new MovieItemBinding((RelativeLayout) rootView, poster, titleText, yearText,
          ratingText, castText, summaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
