package app.ui.binding;

import Oooo000.OooO0OO_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;

public final class DynamicPictureBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final LinearLayout rootView;

  private DynamicPictureBinding(@OooO0OO.o0000O0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @OooO0OO.o0000O0_2
  public LinearLayout OooO00o() {
    return rootView;
  }

  @OooO0OO.o0000O0_2
  public static DynamicPictureBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static DynamicPictureBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0OO.o0000O0_2
  public static DynamicPictureBinding bind(@OooO0OO.o0000O0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DynamicPictureBinding((LinearLayout) rootView);
  }
}
