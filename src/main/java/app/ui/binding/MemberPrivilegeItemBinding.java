/*
 * Binds a privilege row that has an icon image and a title text under a LinearLayout root. The
 * file imports R from androidx.media, so the child IDs come from that class, while the layout ID
 * uses the app's R by its full name. Both inflate overloads end in bind, which requires both
 * children.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media.R;

public final class MemberPrivilegeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private MemberPrivilegeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R, because the plain name R here refers
    // to the androidx.media resources.
    View view = inflater.inflate(com.aoyou.ouyu.R.layout.item_member_privilege, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MemberPrivilegeItemBinding bind(@NonNull View rootView) {

    // icon and title are the androidx.media IDs. The layout must use those same IDs, or binding
    // throws a NullPointerException.
    ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
    if (iconView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon)));
    }
    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    // The root is cast to LinearLayout only after both children resolve, so a wrong root type
    // fails last.
    return new MemberPrivilegeItemBinding((LinearLayout) rootView, iconView, titleView);
  }
}
