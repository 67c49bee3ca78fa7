/*
 * Wraps an item layout with an add icon, a rounded image and a title under a LinearLayout root.
 * inflate builds the view from its resource, optionally attaches it, and calls bind. bind looks up
 * add, img and title in that order before creating the binding. The root is exposed twice, through
 * getRoot and as lay. A missing child ends the lookups with a NullPointerException naming that
 * child's resource ID.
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

public final class EditUsersBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final TextView title;

  private EditUsersBooksBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull RoundedImageView img, @NonNull LinearLayout lay, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.img = img;
    this.lay = lay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUsersBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUsersBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the inflated item is returned. Requested attachment uses addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_users_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUsersBooksBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so that a missing view can be named in the exception.
    int id;
    // The first lookup that returns null decides the message: with add found and img absent, title
    // is never searched and the exception names img.
    missingId: {
      id = R.id.add;
      ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // lay is the root itself, so it comes from a cast rather than a lookup, because
      // findChildViewById searches only the root's descendants. id is not updated here, so lay can
      // never be the view reported as missing.
      LinearLayout lay = (LinearLayout) rootView;

      id = androidx.media.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with add, img and title all non-null; the root cast throws ClassCastException
      // if the top view is not a LinearLayout.
      return new EditUsersBooksBinding((LinearLayout) rootView, add, img, lay, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
