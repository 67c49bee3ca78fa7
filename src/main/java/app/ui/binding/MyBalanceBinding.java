package app.ui.binding;

import Oooo000.OooO0OO_2;
import Oooo000.OooO0o_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class MyBalanceBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final RelativeLayout rootView;

  @OooO0OO.o0000O0_2
  public final ToolbarActionbarBinding actionbar;

  @OooO0OO.o0000O0_2
  public final TextView balance;

  @OooO0OO.o0000O0_2
  public final LinearLayout bottomLay;

  @OooO0OO.o0000O0_2
  public final TextView commonProblem;

  @OooO0OO.o0000O0_2
  public final FancyButton withdraw;

  private MyBalanceBinding(@OooO0OO.o0000O0_2 RelativeLayout rootView,
      @OooO0OO.o0000O0_2 ToolbarActionbarBinding actionbar, @OooO0OO.o0000O0_2 TextView balance,
      @OooO0OO.o0000O0_2 LinearLayout bottomLay, @OooO0OO.o0000O0_2 TextView commonProblem,
      @OooO0OO.o0000O0_2 FancyButton withdraw) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.balance = balance;
    this.bottomLay = bottomLay;
    this.commonProblem = commonProblem;
    this.withdraw = withdraw;
  }

  @Override
  @OooO0OO.o0000O0_2
  public RelativeLayout OooO00o() {
    return rootView;
  }

  @OooO0OO.o0000O0_2
  public static MyBalanceBinding bind(@OooO0OO.o0000O0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      View actionbar = OooO0o_2.OooO00o(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      ToolbarActionbarBinding viewactionbar = ToolbarActionbarBinding.bind(actionbar);

      id = R.id.balance;
      TextView balance = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLay = (LinearLayout) OooO0o_2.OooO00o(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.common_problem;
      TextView commonProblem = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (commonProblem == null) {
        break missingId;
      }

      id = R.id.withdraw;
      FancyButton withdraw = (FancyButton) OooO0o_2.OooO00o(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      return new MyBalanceBinding((RelativeLayout) rootView, viewactionbar, balance, bottomLay, commonProblem, withdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @OooO0OO.o0000O0_2
  public static MyBalanceBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static MyBalanceBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
