package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class DialogView20Binding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout root;

  @Nullness.NonNull
  public final FancyButton payButton;

  @Nullness.NonNull
  public final TextView payTips;

  @Nullness.NonNull
  public final LinearLayout productInfo;

  @Nullness.NonNull
  public final TextView productName;

  @Nullness.NonNull
  public final RecyclerView recyclerView;

  @Nullness.NonNull
  public final TextView price;

  private DialogView20Binding(@Nullness.NonNull LinearLayout root,
      @Nullness.NonNull FancyButton payButton, @Nullness.NonNull TextView price,
      @Nullness.NonNull TextView payTips, @Nullness.NonNull LinearLayout productInfo,
      @Nullness.NonNull TextView productName, @Nullness.NonNull RecyclerView recyclerView) {
    this.root = root;
    this.payButton = payButton;
    this.payTips = payTips;
    this.productInfo = productInfo;
    this.productName = productName;
    this.recyclerView = recyclerView;
    this.price = price;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static DialogView20Binding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @Nullness.NonNull
  public static DialogView20Binding inflateWithParent(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static DialogView20Binding bind(@Nullness.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.pay;
      FancyButton payButton = ViewFinder.findChildViewById(rootView, R.id.pay);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_sel_tips;
      TextView payTips = ViewFinder.findChildViewById(rootView, R.id.pay_sel_tips);
      if (payTips == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewFinder.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_info;
      LinearLayout productInfo = ViewFinder.findChildViewById(rootView, R.id.product_info);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewFinder.findChildViewById(rootView, R.id.product_name);
      if (productName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogView20Binding((LinearLayout) rootView, payButton, price, payTips,
          productInfo, productName, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
