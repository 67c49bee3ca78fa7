package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class CoinBillItemBinding implements ViewBinding {
  @Annotations.NonNull
  private final RelativeLayout rootView;

  @Annotations.NonNull
  public final TextView date;

  @Annotations.NonNull
  public final TextView price;

  @Annotations.NonNull
  public final TextView title;

  private CoinBillItemBinding(@Annotations.NonNull RelativeLayout rootView,
      @Annotations.NonNull TextView date, @Annotations.NonNull TextView price,
      @Annotations.NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.price = price;
    this.title = title;
  }

  @Override
  @Annotations.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Annotations.NonNull
  public static CoinBillItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static CoinBillItemBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static CoinBillItemBinding bind(@Annotations.NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CoinBillItemBinding((RelativeLayout) rootView, date, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
