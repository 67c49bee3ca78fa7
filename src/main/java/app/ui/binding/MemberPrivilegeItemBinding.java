package app.ui.binding;

import Oooo000.OooO0OO_2;
import Oooo000.OooO0o_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media.R;

public final class MemberPrivilegeItemBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final LinearLayout rootView;

  @OooO0OO.o0000O0_2
  public final ImageView iconView;

  @OooO0OO.o0000O0_2
  public final TextView titleView;

  private MemberPrivilegeItemBinding(@OooO0OO.o0000O0_2 LinearLayout rootView,
      @OooO0OO.o0000O0_2 ImageView iconView, @OooO0OO.o0000O0_2 TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @OooO0OO.o0000O0_2
  public LinearLayout OooO00o() {
    return rootView;
  }

  @OooO0OO.o0000O0_2
  public static MemberPrivilegeItemBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static MemberPrivilegeItemBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(com.aoyou.ouyu.R.layout.item_member_privilege, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @OooO0OO.o0000O0_2
  public static MemberPrivilegeItemBinding bind(@OooO0OO.o0000O0_2 View rootView) {

    ImageView iconView = (ImageView) OooO0o_2.OooO00o(rootView, R.id.icon);
    if (iconView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon)));
    }
    TextView titleView = (TextView) OooO0o_2.OooO00o(rootView, R.id.title);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    return new MemberPrivilegeItemBinding((LinearLayout) rootView, iconView, titleView);
  }
}
