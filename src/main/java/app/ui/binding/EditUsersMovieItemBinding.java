package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EditUsersMovieItemBinding implements ViewBinding {
  @annotation.NonNull
  private final LinearLayout rootView;

  @annotation.NonNull
  public final ImageView add;

  @annotation.NonNull
  public final RoundedImageView img;

  @annotation.NonNull
  public final LinearLayout content;

  @annotation.NonNull
  public final TextView title;

  private EditUsersMovieItemBinding(@annotation.NonNull LinearLayout rootView,
      @annotation.NonNull ImageView add, @annotation.NonNull RoundedImageView img,
      @annotation.NonNull LinearLayout content, @annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.img = img;
    this.content = content;
    this.title = title;
  }

  @Override
  @annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static EditUsersMovieItemBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static EditUsersMovieItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_users_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static EditUsersMovieItemBinding bind(@annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewFinder.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewFinder.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      LinearLayout content = (LinearLayout) rootView;

      id = androidx.media.R.id.title;
      TextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EditUsersMovieItemBinding((LinearLayout) rootView, add, img, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
