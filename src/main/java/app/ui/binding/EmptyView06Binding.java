/*
 * Binds an empty-state layout with a RelativeLayout root, an image and two text views, looking
 * each child up by id when bind runs. inflate calls bind, and bind either fills every field or
 * throws naming the first id it could not find.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class EmptyView06Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView personalEnter;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private EmptyView06Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView personalEnter, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.personalEnter = personalEnter;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyView06Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyView06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout parameters. The optional addView
    // below does the attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.empty_view_06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyView06Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order personal_enter, tv1, tv2 decides which id is reported when several are absent.
    // With both tv1 and tv2 missing, the message names tv1.
    missingId: {
      id = R.id.personal_enter;
      ImageView personalEnter = ViewBindings.findChildViewById(rootView, id);
      if (personalEnter == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here
      // after all three children were found.
      return new EmptyView06Binding((RelativeLayout) rootView, personalEnter, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
