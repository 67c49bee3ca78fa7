/*
 * Binds a tag layout whose root LinearLayout holds one TextView. bind takes the root as the
 * container and looks up the text view by id, throwing if it is absent.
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

public final class PoiTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tag;

  private PoiTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagContainer, @NonNull TextView tag) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poi_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiTagItemBinding bind(@NonNull View rootView) {
    // The container is the root itself, not a child, so it is cast rather than looked up. It is
    // therefore the same object that getRoot returns.
    LinearLayout tagContainer = (LinearLayout) rootView;

    int id = R.id.tag;
    // The lookup searches below the root, and a missing tag view ends in the NullPointerException
    // below naming its id.
    TextView tag = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and tagContainer are passed as the same view, and both casts require a
    // LinearLayout.
    return new PoiTagItemBinding((LinearLayout) rootView, tagContainer, tag);
  }
}
