/*
 * Wraps the views of the item_edit_users_movie layout so callers reach its add icon, rounded
 * image, content row and title as typed fields instead of looking them up by id. Both inflate
 * overloads build the layout and hand its root to bind. bind finds each required child by id and
 * throws a NullPointerException naming the first one that is absent. bind can also be called
 * directly on a view inflated elsewhere.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EditUsersMovieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RoundedImageView img;

  /**
   * Same object as rootView: bind passes the cast root for both, so changes made through content
   * act on the whole item.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  private EditUsersMovieItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView add, @NonNull RoundedImageView img,
      @NonNull LinearLayout content, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.img = img;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUsersMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root tag are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUsersMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then attaches
    // by hand below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_edit_users_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUsersMovieItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // content needs no lookup because it is the root itself. A root that is not a LinearLayout
      // therefore fails here with ClassCastException before title is checked.
      LinearLayout content = (LinearLayout) rootView;

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EditUsersMovieItemBinding((LinearLayout) rootView, add, img, content, title);
    }
    // Example: if img is absent, id still holds R.id.img, so the message ends in its full resource
    // name, of the form package:id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
