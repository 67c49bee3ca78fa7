package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class PoiTagItemBinding implements ViewBinding {
  @Annotations.NonNull
  private final LinearLayout rootView;

  @Annotations.NonNull
  public final LinearLayout tagContainer;

  @Annotations.NonNull
  public final TextView tag;

  private PoiTagItemBinding(@Annotations.NonNull LinearLayout rootView,
      @Annotations.NonNull LinearLayout tagContainer, @Annotations.NonNull TextView tag) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
    this.tag = tag;
  }

  @Override
  @Annotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Annotations.NonNull
  public static PoiTagItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static PoiTagItemBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poi_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static PoiTagItemBinding bind(@Annotations.NonNull View rootView) {
    LinearLayout tagContainer = (LinearLayout) rootView;

    int id = R.id.tag;
    TextView tag = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PoiTagItemBinding((LinearLayout) rootView, tagContainer, tag);
  }
}
