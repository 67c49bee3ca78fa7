/*
 * Holds typed references to the views of the activity_publish_dynamic layout, so callers can reach
 * them without repeated lookups. Either inflate overload creates the view tree and hands it to
 * bind. Bind can also be called directly on a tree inflated elsewhere. Bind resolves every
 * required child id against the root in a fixed order and passes the results to the private
 * constructor. An instance is built only when every lookup succeeds, so each public field is
 * non-null and points into the same tree that getRoot returns.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vanniktech.emoji.EmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable: every field is assigned once in the constructor, and bind is the only way to obtain
 * an instance.
 */
public final class PublishDynamicBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts its argument to RelativeLayout, so a root of another type
   * fails with ClassCastException, but only after all child lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a view itself but the binding of an included layout, created by passing the view found
   * under the actionbar id to that binding's own bind.
   */
  @NonNull
  public final ToolbarCenterTitleBinding actionbar;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout bottomToolbarLay;

  @NonNull
  public final LinearLayout editPanelLay;

  @NonNull
  public final EmojiEditText feedInput;

  @NonNull
  public final ImageView moodIcon;

  @NonNull
  public final LinearLayout moodLay;

  @NonNull
  public final TextView moodTitle;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView publicTypeIcon;

  @NonNull
  public final LinearLayout publicTypeLay;

  @NonNull
  public final TextView publicTypeText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TagContainerLayout tagGroup;

  /**
   * The four toolbar icons are separate ids, 01 through 04, each looked up and null-checked on its
   * own, so any one missing stops the whole bind.
   */
  @NonNull
  public final ImageView toolbarIcon01;

  @NonNull
  public final ImageView toolbarIcon02;

  @NonNull
  public final ImageView toolbarIcon03;

  @NonNull
  public final ImageView toolbarIcon04;

  /**
   * Private, so only bind calls it; it stores its arguments as given and does no checks of its
   * own, relying on bind to have rejected every null lookup first.
   */
  private PublishDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCenterTitleBinding actionbar, @NonNull CircleImageView avatar,
      @NonNull LinearLayout bottomToolbarLay, @NonNull LinearLayout editPanelLay,
      @NonNull EmojiEditText feedInput, @NonNull ImageView moodIcon,
      @NonNull LinearLayout moodLay, @NonNull TextView moodTitle,
      @NonNull TextView nickname, @NonNull ImageView publicTypeIcon,
      @NonNull LinearLayout publicTypeLay, @NonNull TextView publicTypeText,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tag, @NonNull TagContainerLayout tagGroup,
      @NonNull ImageView toolbarIcon01, @NonNull ImageView toolbarIcon02,
      @NonNull ImageView toolbarIcon03, @NonNull ImageView toolbarIcon04) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.avatar = avatar;
    this.bottomToolbarLay = bottomToolbarLay;
    this.editPanelLay = editPanelLay;
    this.feedInput = feedInput;
    this.moodIcon = moodIcon;
    this.moodLay = moodLay;
    this.moodTitle = moodTitle;
    this.nickname = nickname;
    this.publicTypeIcon = publicTypeIcon;
    this.publicTypeLay = publicTypeLay;
    this.publicTypeText = publicTypeText;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tag = tag;
    this.tagGroup = tagGroup;
    this.toolbarIcon01 = toolbarIcon01;
    this.toolbarIcon02 = toolbarIcon02;
    this.toolbarIcon03 = toolbarIcon03;
    this.toolbarIcon04 = toolbarIcon04;
  }

  /**
   * Returns the exact view passed to bind, typed as the layout's root class; this is the view a
   * caller places on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root receives no layout params
   * from a container.
   */
  @NonNull
  public static PublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and, if asked, adds the root by hand afterwards;
   * passing parent still lets the inflater build layout params suited to it. When attachToParent
   * is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static PublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    // Attaching by hand keeps the returned root as the layout's own view; letting inflate attach
    // would return the parent instead, which bind would then search and cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is looked up in the order below; ViewBindings.findChildViewById searches the
   * root's descendants and yields null when the id is absent. The order decides which id the error
   * names: if both avatar and nickname are absent, avatar is reached first and the message names
   * it. A view found under an id but of another class fails its cast with ClassCastException
   * instead.
   */
  @NonNull
  public static PublishDynamicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // Wrapped right after the lookup and before avatar is checked, so anything thrown by the
      // nested bind propagates ahead of any later missing-id error.
      ToolbarCenterTitleBinding binding_actionbar = ToolbarCenterTitleBinding.bind(actionbar);

      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar_lay;
      LinearLayout bottomToolbarLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbarLay == null) {
        break missingId;
      }

      id = R.id.edit_panel_lay;
      LinearLayout editPanelLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editPanelLay == null) {
        break missingId;
      }

      id = R.id.feed_input;
      EmojiEditText feedInput = (EmojiEditText) ViewBindings.findChildViewById(rootView, id);
      if (feedInput == null) {
        break missingId;
      }

      id = R.id.mood_icon;
      ImageView moodIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moodIcon == null) {
        break missingId;
      }

      id = R.id.mood_lay;
      LinearLayout moodLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moodLay == null) {
        break missingId;
      }

      id = R.id.mood_title;
      TextView moodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moodTitle == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.public_type_icon;
      ImageView publicTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (publicTypeIcon == null) {
        break missingId;
      }

      id = R.id.public_type_lay;
      LinearLayout publicTypeLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (publicTypeLay == null) {
        break missingId;
      }

      id = R.id.public_type_text;
      TextView publicTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publicTypeText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_group;
      TagContainerLayout tagGroup = (TagContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_01;
      ImageView toolbarIcon01 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon01 == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_02;
      ImageView toolbarIcon02 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon02 == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_03;
      ImageView toolbarIcon03 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon03 == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_04;
      ImageView toolbarIcon04 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon04 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root cast happens here, after all
      // children are checked.
      return new PublishDynamicBinding((RelativeLayout) rootView, binding_actionbar, avatar,
          bottomToolbarLay, editPanelLay, feedInput, moodIcon, moodLay, moodTitle, nickname,
          publicTypeIcon, publicTypeLay, publicTypeText, recyclerView, recyclerView2, refreshLayout,
          scrollView, tag, tagGroup, toolbarIcon01, toolbarIcon02, toolbarIcon03, toolbarIcon04);
    }
    // Reached only through a break, so id holds the first unresolved id; getResourceName turns it
    // into its full resource name, with package, type and entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps the guarantee that every field is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
