/*
 * Holds typed references to the views of the activity_pay layout, whose root is a LinearLayout.
 * The children are three TextViews, a NumberAnimTextView, a FancyButton, an inner LinearLayout, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and hands it to bind, which
 * resolves the eight children by id in a fixed order. It builds the binding only when every child
 * is present. The first absent child stops the lookups and raises a NullPointerException carrying
 * that child's resource name.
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

import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.bakumon.numberanimtextview.NumberAnimTextView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class PayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final FancyButton pay;

  @NonNull
  public final TextView paySelTips;

  /**
   * The cast in bind fails with a ClassCastException if the layout declares a different view type
   * under R.id.price.
   */
  @NonNull
  public final NumberAnimTextView price;

  @NonNull
  public final LinearLayout productInfo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the bindings whose root doubles as the refresh layout, this one is a child found by id,
   * distinct from rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView originalPrice, @NonNull FancyButton pay,
      @NonNull TextView paySelTips, @NonNull NumberAnimTextView price,
      @NonNull LinearLayout productInfo, @NonNull TextView productName,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.originalPrice = originalPrice;
    this.pay = pay;
    this.paySelTips = paySelTips;
    this.price = price;
    this.productInfo = productInfo;
    this.productName = productName;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and the explicit addView does the
    // attaching. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only product_name is missing, the first five lookups succeed, and the break
    // leaves id at R.id.product_name. recycler_view and refreshLayout are then never searched, and
    // the message names product_name alone.
    missingId: {
      id = R.id.original_price;
      TextView originalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.pay;
      FancyButton pay = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_sel_tips;
      TextView paySelTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paySelTips == null) {
        break missingId;
      }

      id = R.id.price;
      NumberAnimTextView price = (NumberAnimTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_info;
      LinearLayout productInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id is spelled refreshLayout rather than in the snake case of the others, and it must
      // match the layout's declaration exactly or this lookup returns null.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Every argument is non-null here because each null lookup broke out earlier. Only the root
      // cast can still fail, with a ClassCastException.
      return new PayBinding((LinearLayout) rootView, originalPrice, pay, paySelTips, price,
          productInfo, productName, recyclerView, refreshLayout);
    }
    // Builds the message from whichever id the loop stopped on, so at most one missing view is
    // ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
