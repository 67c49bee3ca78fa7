package app.ui.binding;

import Oooo000.OooO0OO_2;
import Oooo000.OooO0o_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EditUsersBooksBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final LinearLayout rootView;

  @OooO0OO.o0000O0_2
  public final ImageView add;

  @OooO0OO.o0000O0_2
  public final RoundedImageView img;

  @OooO0OO.o0000O0_2
  public final LinearLayout lay;

  @OooO0OO.o0000O0_2
  public final TextView title;

  private EditUsersBooksBinding(@OooO0OO.o0000O0_2 LinearLayout rootView, @OooO0OO.o0000O0_2 ImageView add,
      @OooO0OO.o0000O0_2 RoundedImageView img, @OooO0OO.o0000O0_2 LinearLayout lay, @OooO0OO.o0000O0_2 TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.img = img;
    this.lay = lay;
    this.title = title;
  }

  @Override
  @OooO0OO.o0000O0_2
  public LinearLayout OooO00o() {
    return rootView;
  }

  @OooO0OO.o0000O0_2
  public static EditUsersBooksBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static EditUsersBooksBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_users_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0OO.o0000O0_2
  public static EditUsersBooksBinding bind(@OooO0OO.o0000O0_2 View rootView) {
    // Keeps the ID being looked up so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = (ImageView) OooO0o_2.OooO00o(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = (RoundedImageView) OooO0o_2.OooO00o(rootView, id);
      if (img == null) {
        break missingId;
      }

      LinearLayout lay = (LinearLayout) rootView;

      id = androidx.media.R.id.title;
      TextView title = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EditUsersBooksBinding((LinearLayout) rootView, add, img, lay, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
