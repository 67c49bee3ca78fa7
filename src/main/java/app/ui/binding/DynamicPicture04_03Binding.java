package app.ui.binding;

import Oooo000.OooO0OO_2;
import Oooo000.OooO0o_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;

public final class DynamicPicture04_03Binding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final LinearLayout rootView;

  @OooO0OO.o0000O0_2
  public final ImageView img1;

  @OooO0OO.o0000O0_2
  public final ImageView img2;

  @OooO0OO.o0000O0_2
  public final ImageView img3;

  @OooO0OO.o0000O0_2
  public final ImageView img4;

  private DynamicPicture04_03Binding(@OooO0OO.o0000O0_2 LinearLayout rootView, @OooO0OO.o0000O0_2 ImageView img1,
      @OooO0OO.o0000O0_2 ImageView img2, @OooO0OO.o0000O0_2 ImageView img3, @OooO0OO.o0000O0_2 ImageView img4) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
  }

  @Override
  @OooO0OO.o0000O0_2
  public LinearLayout OooO00o() {
    return rootView;
  }

  @OooO0OO.o0000O0_2
  public static DynamicPicture04_03Binding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static DynamicPicture04_03Binding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_picture_04_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0OO.o0000O0_2
  public static DynamicPicture04_03Binding bind(@OooO0OO.o0000O0_2 View rootView) {
    // Keeps the ID being looked up so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = (ImageView) OooO0o_2.OooO00o(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) OooO0o_2.OooO00o(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = (ImageView) OooO0o_2.OooO00o(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = (ImageView) OooO0o_2.OooO00o(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      return new DynamicPicture04_03Binding((LinearLayout) rootView, img1, img2, img3, img4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
