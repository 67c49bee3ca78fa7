package app.ui.binding;

import Oooo000.OooO0OO_2;
import Oooo000.OooO0o_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class MemberPriceItemBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final LinearLayout rootView;

  @OooO0OO.o0000O0_2
  public final LinearLayout contentLayout;

  @OooO0OO.o0000O0_2
  public final TextView priceView;

  @OooO0OO.o0000O0_2
  public final TextView priceDescView;

  @OooO0OO.o0000O0_2
  public final TextView productDescView;

  // The root layout, exposed under its own field
  @OooO0OO.o0000O0_2
  public final LinearLayout rootAlias;

  @OooO0OO.o0000O0_2
  public final TextView tagDescView;

  private MemberPriceItemBinding(@OooO0OO.o0000O0_2 LinearLayout rootView,
      @OooO0OO.o0000O0_2 LinearLayout contentLayout, @OooO0OO.o0000O0_2 TextView priceView,
      @OooO0OO.o0000O0_2 TextView priceDescView, @OooO0OO.o0000O0_2 TextView productDescView,
      @OooO0OO.o0000O0_2 LinearLayout rootAlias, @OooO0OO.o0000O0_2 TextView tagDescView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.priceView = priceView;
    this.priceDescView = priceDescView;
    this.productDescView = productDescView;
    this.rootAlias = rootAlias;
    this.tagDescView = tagDescView;
  }

  @Override
  @OooO0OO.o0000O0_2
  public LinearLayout OooO00o() {
    return rootView;
  }

  @OooO0OO.o0000O0_2
  public static MemberPriceItemBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static MemberPriceItemBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_member_center_price, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @OooO0OO.o0000O0_2
  public static MemberPriceItemBinding bind(@OooO0OO.o0000O0_2 View rootView) {

    LinearLayout contentLayout = (LinearLayout) OooO0o_2.OooO00o(rootView, R.id.content_lay);
    if (contentLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_lay)));
    }
    TextView priceView = (TextView) OooO0o_2.OooO00o(rootView, R.id.price);
    if (priceView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.price)));
    }
    TextView priceDescView = (TextView) OooO0o_2.OooO00o(rootView, R.id.price_desc);
    if (priceDescView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.price_desc)));
    }
    TextView productDescView = (TextView) OooO0o_2.OooO00o(rootView, R.id.product_desc);
    if (productDescView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.product_desc)));
    }
    LinearLayout rootAlias = (LinearLayout) rootView;
    TextView tagDescView = (TextView) OooO0o_2.OooO00o(rootView, R.id.tag_desc);
    if (tagDescView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tag_desc)));
    }
    return new MemberPriceItemBinding(rootAlias, contentLayout, priceView, priceDescView, productDescView, rootAlias, tagDescView);
  }
}
