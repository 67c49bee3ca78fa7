/*
 * Binds the check-in task screen's layout to typed view references: the check-in button, coin
 * counters, the continuous check-in rows, scroll content, a list, a refresh container and a
 * loading spinner. Callers either create the view through one of the inflate methods, which hand
 * the new view to bind, or pass an existing view straight to bind. bind resolves twelve child
 * views in a fixed order. It either returns a binding holding all twelve or throws for the first
 * one absent, and getRoot returns the top-level LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CheckinTaskBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind obtains it by casting the view it is given, so it is the
   * same object the caller passed in or that inflate created.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FancyButton checkin;

  @NonNull
  public final LinearLayout checkinDateView;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final LinearLayout coinNumLay;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final LinearLayout continuousCheckinInfoLay;

  @NonNull
  public final TextView continuousCheckinNum;

  @NonNull
  public final TextView myCoin;

  @NonNull
  public final TextView notContinuousCheckin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of these
   * fields is ever null.
   */
  private CheckinTaskBinding(@NonNull LinearLayout root,
      @NonNull FancyButton checkin, @NonNull LinearLayout checkinDateView,
      @NonNull TextView coinNum, @NonNull LinearLayout coinNumLay,
      @NonNull NestedScrollView contentView,
      @NonNull LinearLayout continuousCheckinInfoLay,
      @NonNull TextView continuousCheckinNum, @NonNull TextView myCoin,
      @NonNull TextView notContinuousCheckin,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SpinKitView spinKit
  ) {
    this.root = root;
    this.checkin = checkin;
    this.checkinDateView = checkinDateView;
    this.coinNum = coinNum;
    this.coinNumLay = coinNumLay;
    this.contentView = contentView;
    this.continuousCheckinInfoLay = continuousCheckinInfoLay;
    this.continuousCheckinNum = continuousCheckinNum;
    this.myCoin = myCoin;
    this.notContinuousCheckin = notContinuousCheckin;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckinTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent, when given, only supplies layout
    // parameters for the new root. Attaching happens separately below, so bind runs on the same
    // view either way.
    View root = inflater.inflate(R.layout.activity_checkin_task, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching. A failed lookup breaks out of
    // this labeled block with id still naming the missing view, so only the first absent view in
    // this order is reported.
    missingId: {
      id = R.id.checkin;
      // findChildViewById searches the children of rootView, not rootView itself. It yields null
      // when nothing matches or when rootView is not a ViewGroup.
      FancyButton checkin = ViewBindings.findChildViewById(rootView, id);
      if (checkin == null) {
        break missingId;
      }

      id = R.id.checkin_date_view;
      LinearLayout checkinDateView = ViewBindings.findChildViewById(rootView, id);
      if (checkinDateView == null) {
        break missingId;
      }

      id = R.id.coin_num;
      TextView coinNum = ViewBindings.findChildViewById(rootView, id);
      if (coinNum == null) {
        break missingId;
      }

      id = R.id.coin_num_lay;
      LinearLayout coinNumLay = ViewBindings.findChildViewById(rootView, id);
      if (coinNumLay == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.continuous_checkin_info_lay;
      LinearLayout continuousCheckinInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (continuousCheckinInfoLay == null) {
        break missingId;
      }

      id = R.id.continuous_checkin_num;
      TextView continuousCheckinNum = ViewBindings.findChildViewById(rootView, id);
      if (continuousCheckinNum == null) {
        break missingId;
      }

      id = R.id.my_coin;
      TextView myCoin = ViewBindings.findChildViewById(rootView, id);
      if (myCoin == null) {
        break missingId;
      }

      id = R.id.not_continuous_checkin;
      TextView notContinuousCheckin = ViewBindings.findChildViewById(rootView, id);
      if (notContinuousCheckin == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Reaching this line means all twelve views were found. The cast assumes the layout's top
      // element is a LinearLayout; any other root type fails here with a ClassCastException.
      return new CheckinTaskBinding((LinearLayout) rootView, checkin, checkinDateView, coinNum,
          coinNumLay, contentView, continuousCheckinInfoLay, continuousCheckinNum, myCoin,
          notContinuousCheckin, recyclerView, refreshLayout, spinKit);
    }
    // Example: if the coin_num view is absent, id still holds R.id.coin_num. getResourceName turns
    // it into its full package:id/coin_num name, and that text ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
