package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class PayItemBinding implements ViewBinding {
  @Nullness.NonNull
  private final RelativeLayout rootView;

  @Nullness.NonNull
  public final TextView balance;

  @Nullness.NonNull
  public final ImageView checkView;

  @Nullness.NonNull
  public final TextView desc;

  @Nullness.NonNull
  public final ImageView logo;

  @Nullness.NonNull
  public final TextView tagDesc;

  @Nullness.NonNull
  public final TextView title;

  private PayItemBinding(@Nullness.NonNull RelativeLayout rootView, @Nullness.NonNull TextView balance,
      @Nullness.NonNull ImageView checkView, @Nullness.NonNull TextView desc, @Nullness.NonNull ImageView logo,
      @Nullness.NonNull TextView tagDesc, @Nullness.NonNull TextView title) {
    this.rootView = rootView;
    this.balance = balance;
    this.checkView = checkView;
    this.desc = desc;
    this.logo = logo;
    this.tagDesc = tagDesc;
    this.title = title;
  }

  @Override
  @Nullness.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static PayItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static PayItemBinding inflate(@Nullness.NonNull LayoutInflater inflater, @Nullness.Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static PayItemBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.check_view;
      ImageView checkView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tag_desc;
      TextView tagDesc = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tagDesc == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PayItemBinding((RelativeLayout) rootView, balance, checkView, desc, logo, tagDesc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
