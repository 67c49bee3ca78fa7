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

public final class PoiItemBinding implements ViewBinding {
  @Nullness.NonNull
  private final RelativeLayout rootView;

  @Nullness.NonNull
  public final TextView address;

  @Nullness.NonNull
  public final ImageView checkmark;

  @Nullness.NonNull
  public final TextView title;

  private PoiItemBinding(@Nullness.NonNull RelativeLayout rootView, @Nullness.NonNull TextView address,
      @Nullness.NonNull ImageView checkmark, @Nullness.NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.checkmark = checkmark;
    this.title = title;
  }

  @Override
  @Nullness.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static PoiItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static PoiItemBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static PoiItemBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.checkmark;
      ImageView checkmark = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PoiItemBinding((RelativeLayout) rootView, address, checkmark, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
