/*
 * Binds a dialog layout with an avatar, nickname, coin balance, tips text, buy button, list and
 * several LinearLayout containers. bind resolves eight child ids in order, takes one field
 * directly from the root, and throws an exception naming the first missing id. The root
 * LinearLayout is therefore reachable both through getRoot and through the container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ViewDialog11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FancyButton buy;

  @NonNull
  public final TextView coinBalance;

  /**
   * Filled from the member_center_lay id, which is shorter than the field name.
   */
  @NonNull
  public final LinearLayout memberCenterLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the root view itself, not a child found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final LinearLayout userInfoLay;

  private ViewDialog11Binding(@NonNull LinearLayout root,
      @NonNull CircleImageView avatar, @NonNull FancyButton buy,
      @NonNull TextView coinBalance, @NonNull LinearLayout memberCenterLayout,
      @NonNull TextView nickname, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout container, @NonNull TextView tipsContent,
      @NonNull LinearLayout userInfoLay) {
    this.root = root;
    this.avatar = avatar;
    this.buy = buy;
    this.coinBalance = coinBalance;
    this.memberCenterLayout = memberCenterLayout;
    this.nickname = nickname;
    this.recyclerView = recyclerView;
    this.container = container;
    this.tipsContent = tipsContent;
    this.userInfoLay = userInfoLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewDialog11Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no parent-derived layout params, which
    // suits a view later handed to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialog11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params; attachToParent true also requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_view_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialog11Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Lookups follow field order, so if for example both avatar and nickname are missing, only
      // avatar is reported.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.buy;
      FancyButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.coin_balance;
      TextView coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.member_center_lay;
      LinearLayout memberCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberCenterLayout == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast happens before tips_content and user_info_lay are checked, so a root that is not
      // a LinearLayout throws ClassCastException even when those children are missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tips_content;
      TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      id = R.id.user_info_lay;
      LinearLayout userInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLay == null) {
        break missingId;
      }

      // Both root and container receive the same rootView reference.
      return new ViewDialog11Binding((LinearLayout) rootView, avatar, buy, coinBalance,
          memberCenterLayout, nickname, recyclerView, container, tipsContent, userInfoLay);
    }
    // id still holds the value from the last failed lookup, which getResourceName expands into the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
