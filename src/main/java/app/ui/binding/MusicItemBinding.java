/*
 * Binds the item_my_music layout. inflate creates the row and passes it to bind, which resolves a
 * rounded cover image and two text views and stores them with the root. A missing view stops
 * binding with an exception naming it, so every field of a returned binding is non-null.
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

public final class MusicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView artistText;

  private MusicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView cover, @NonNull TextView titleText,
      @NonNull TextView artistText) {
    this.rootLayout = rootView;
    this.cover = cover;
    this.titleText = titleText;
    this.artistText = artistText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is attached manually, and only when requested. A
    // true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_my_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id before searching. A break therefore leaves id
    // on the view that was absent, and the code after the block turns it into a resource name for
    // the message.
    missingId: {
      id = R.id.img;
      RoundedImageView cover = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.img);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView artistText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (artistText == null) {
        break missingId;
      }

      return new MusicItemBinding((RelativeLayout) rootView, cover, titleText, artistText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
