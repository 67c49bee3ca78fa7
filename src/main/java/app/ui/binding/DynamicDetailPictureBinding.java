package app.ui.binding;

import Oooo000.OooO0OO_2;
import Oooo000.OooO0o_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;

public final class DynamicDetailPictureBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final LinearLayout rootView;

  @OooO0OO.o0000O0_2
  public final ImageView img;

  private DynamicDetailPictureBinding(@OooO0OO.o0000O0_2 LinearLayout rootView, @OooO0OO.o0000O0_2 ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @OooO0OO.o0000O0_2
  public LinearLayout OooO00o() {
    return rootView;
  }

  @OooO0OO.o0000O0_2
  public static DynamicDetailPictureBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static DynamicDetailPictureBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_detail_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0OO.o0000O0_2
  public static DynamicDetailPictureBinding bind(@OooO0OO.o0000O0_2 View rootView) {
    // Keeps the ID being looked up so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) OooO0o_2.OooO00o(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new DynamicDetailPictureBinding((LinearLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
