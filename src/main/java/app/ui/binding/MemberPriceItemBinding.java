/*
 * Binds a membership price row, exposing an inner content layout, three description texts and a
 * price text as final fields. bind resolves the children in a fixed order and throws on the first
 * one that is missing. The root LinearLayout is stored twice, once as the private root and once as
 * the public rootAlias, so both refer to the same view instance.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class MemberPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inner container with ID content_lay. It is distinct from the root, which is exposed
   * separately.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView priceDescView;

  @NonNull
  public final TextView productDescView;

  // The root layout, exposed under its own field
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final TextView tagDescView;

  private MemberPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView priceView,
      @NonNull TextView priceDescView, @NonNull TextView productDescView,
      @NonNull LinearLayout rootAlias, @NonNull TextView tagDescView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.priceView = priceView;
    this.priceDescView = priceDescView;
    this.productDescView = productDescView;
    this.rootAlias = rootAlias;
    this.tagDescView = tagDescView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. This keeps the returned view as the row root that
    // the LinearLayout casts in bind expect.
    View view = inflater.inflate(R.layout.item_member_center_price, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MemberPriceItemBinding bind(@NonNull View rootView) {

    // Lookups run in this order: content_lay, price, price_desc, product_desc, then tag_desc.
    // Whichever is missing first decides the resource name in the thrown exception.
    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content_lay);
    if (contentLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_lay)));
    }
    TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, R.id.price);
    if (priceView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.price)));
    }
    TextView priceDescView = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_desc);
    if (priceDescView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.price_desc)));
    }
    TextView productDescView = (TextView) ViewBindings.findChildViewById(rootView, R.id.product_desc);
    if (productDescView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.product_desc)));
    }
    // The cast sits between lookups, so a root that is not a LinearLayout throws a
    // ClassCastException only after the first four children have been found.
    LinearLayout rootAlias = (LinearLayout) rootView;
    TextView tagDescView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tag_desc);
    if (tagDescView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tag_desc)));
    }
    // rootAlias is passed for both the root and the alias parameter. As a result, getRoot() and
    // the rootAlias field return the same object.
    return new MemberPriceItemBinding(rootAlias, contentLayout, priceView, priceDescView, productDescView, rootAlias, tagDescView);
  }
}
