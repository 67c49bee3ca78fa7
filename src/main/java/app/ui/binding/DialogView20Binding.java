/*
 * Holds typed references to the dialog_view_20 layout's views: a FancyButton, three TextViews, a
 * LinearLayout and a RecyclerView. bind finds each by id, stops at the first one absent and throws
 * with its resource name. inflate and inflateWithParent inflate the layout and pass its root to
 * bind.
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

import mehdi.sakout.fancybuttons.FancyButton;

public final class DialogView20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This field is looked up under R.id.pay, so the field name and the layout id differ.
   */
  @NonNull
  public final FancyButton payButton;

  @NonNull
  public final TextView payTips;

  @NonNull
  public final LinearLayout productInfo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView price;

  /**
   * The parameter list puts price second, unlike the field order, and any call must pass arguments
   * in this order, as bind does.
   */
  private DialogView20Binding(@NonNull LinearLayout root,
      @NonNull FancyButton payButton, @NonNull TextView price,
      @NonNull TextView payTips, @NonNull LinearLayout productInfo,
      @NonNull TextView productName, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.payButton = payButton;
    this.payTips = payTips;
    this.productInfo = productInfo;
    this.productName = productName;
    this.recyclerView = recyclerView;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogView20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static DialogView20Binding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_view_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogView20Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go pay, pay_sel_tips, price, product_info, product_name, recycler_view, and each
    // assigns id first. A break therefore leaves the throw naming the absent view; for example, a
    // missing product_info yields a message ending in its resource name.
    missingId: {
      id = R.id.pay;
      FancyButton payButton = ViewBindings.findChildViewById(rootView, R.id.pay);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_sel_tips;
      TextView payTips = ViewBindings.findChildViewById(rootView, R.id.pay_sel_tips);
      if (payTips == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_info;
      LinearLayout productInfo = ViewBindings.findChildViewById(rootView, R.id.product_info);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, R.id.product_name);
      if (productName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with price before payTips. The cast needs a
      // LinearLayout root.
      return new DialogView20Binding((LinearLayout) rootView, payButton, price, payTips,
          productInfo, productName, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
