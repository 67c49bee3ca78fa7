package app.ui.binding;

import Oooo000.OooO0OO_2;
import Oooo000.OooO0o_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aoyou.ouyu.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvinex.shejiao.ui.widget.NoSlideViewPager;

public final class MainBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final RelativeLayout rootView;

  @OooO0OO.o0000O0_2
  public final BottomNavigationView bottomNavigation;

  @OooO0OO.o0000O0_2
  public final View divider;

  @OooO0OO.o0000O0_2
  public final FloatingActionButton fab;

  @OooO0OO.o0000O0_2
  public final NoSlideViewPager viewPager;

  private MainBinding(@OooO0OO.o0000O0_2 RelativeLayout rootView,
      @OooO0OO.o0000O0_2 BottomNavigationView bottomNavigation,
      @OooO0OO.o0000O0_2 View divider, @OooO0OO.o0000O0_2 FloatingActionButton fab,
      @OooO0OO.o0000O0_2 NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.divider = divider;
    this.fab = fab;
    this.viewPager = viewPager;
  }

  @Override
  @OooO0OO.o0000O0_2
  public RelativeLayout OooO00o() {
    return rootView;
  }

  @OooO0OO.o0000O0_2
  public static MainBinding bind(@OooO0OO.o0000O0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) OooO0o_2.OooO00o(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = OooO0o_2.OooO00o(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) OooO0o_2.OooO00o(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoSlideViewPager viewPager = (NoSlideViewPager) OooO0o_2.OooO00o(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainBinding((RelativeLayout) rootView, bottomNavigation, divider, fab,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @OooO0OO.o0000O0_2
  public static MainBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static MainBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
