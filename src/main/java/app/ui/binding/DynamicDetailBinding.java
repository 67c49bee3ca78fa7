/*
 * Holds typed references to the views of the activity_dynamic_detail layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which is the single place where references are resolved. bind can also be called directly
 * on a tree that was already inflated. Three entries (actionbar, includeFooter and shimmer) are
 * nested bindings built from included sub-layouts rather than plain views. Every field is final
 * and set once in the private constructor, so an instance can only come from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.library.chattoolbar.CommentToolBar;
import com.belvinex.shejiao.ui.widget.TagView;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Instances are fixed snapshots: the final fields do not follow views that are added or replaced
 * in the tree after bind returns.
 */
public final class DynamicDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. bind casts it to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCenterTitleBinding actionbar;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final CommentToolBar commentToolLay;

  @NonNull
  public final EmojiTextView content;

  @NonNull
  public final FancyButton follow;

  @NonNull
  public final TagView genderTagview;

  /**
   * Binding for the included footer layout, built from the view found under the include_footer id.
   */
  @NonNull
  public final ItemDynamicFooterBinding includeFooter;

  @NonNull
  public final ImageView moodIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RecyclerView pictureRecyclerView;

  @NonNull
  public final ImageView privateIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A RelativeLayout looked up by id below the root. It is a separate view from rootView, which is
   * the LinearLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootLay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Shimmer03Binding shimmer;

  private DynamicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCenterTitleBinding actionbar, @NonNull CircleImageView avatar,
      @NonNull RecyclerView commentRecyclerView, @NonNull CommentToolBar commentToolLay,
      @NonNull EmojiTextView content, @NonNull FancyButton follow, @NonNull TagView genderTagview,
      @NonNull ItemDynamicFooterBinding includeFooter, @NonNull ImageView moodIcon,
      @NonNull TextView nickname, @NonNull RecyclerView pictureRecyclerView,
      @NonNull ImageView privateIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rootLay, @NonNull NestedScrollView scrollView,
      @NonNull Shimmer03Binding shimmer) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.avatar = avatar;
    this.commentRecyclerView = commentRecyclerView;
    this.commentToolLay = commentToolLay;
    this.content = content;
    this.follow = follow;
    this.genderTagview = genderTagview;
    this.includeFooter = includeFooter;
    this.moodIcon = moodIcon;
    this.nickname = nickname;
    this.pictureRecyclerView = pictureRecyclerView;
    this.privateIcon = privateIcon;
    this.refreshLayout = refreshLayout;
    this.rootLay = rootLay;
    this.scrollView = scrollView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately with addView, so bind always receives the layout's own root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent at this point, so if bind throws for a missing child the
    // view stays attached.
    return bind(root);
  }

  @NonNull
  public static DynamicDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call. After the
    // jump, id still holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its view is wrapped in its own binding class before
      // it is stored.
      ToolbarCenterTitleBinding binding_actionbar = ToolbarCenterTitleBinding.bind(actionbar);

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_recycler_view;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.comment_tool_lay;
      CommentToolBar commentToolLay = ViewBindings.findChildViewById(rootView, id);
      if (commentToolLay == null) {
        break missingId;
      }

      id = R.id.content;
      EmojiTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.follow;
      FancyButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.gender_tagview;
      TagView genderTagview = ViewBindings.findChildViewById(rootView, id);
      if (genderTagview == null) {
        break missingId;
      }

      id = R.id.include_footer;
      View includeFooter = ViewBindings.findChildViewById(rootView, id);
      if (includeFooter == null) {
        break missingId;
      }
      ItemDynamicFooterBinding binding_includeFooter = ItemDynamicFooterBinding.bind(includeFooter);

      id = R.id.mood_icon;
      ImageView moodIcon = ViewBindings.findChildViewById(rootView, id);
      if (moodIcon == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.picture_recycler_view;
      RecyclerView pictureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pictureRecyclerView == null) {
        break missingId;
      }

      id = R.id.private_icon;
      ImageView privateIcon = ViewBindings.findChildViewById(rootView, id);
      if (privateIcon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.root_lay;
      RelativeLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The shimmer placeholder is also an included layout and gets its own binding, in the same
      // way as the footer.
      Shimmer03Binding binding_shimmer = Shimmer03Binding.bind(shimmer);

      // The cast assumes the top element is a LinearLayout. A root of another type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new DynamicDetailBinding((LinearLayout) rootView, binding_actionbar, avatar,
          commentRecyclerView, commentToolLay, content, follow, genderTagview, binding_includeFooter,
          moodIcon, nickname, pictureRecyclerView, privateIcon, refreshLayout, rootLay, scrollView,
          binding_shimmer);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, an
    // absent avatar view is reported by the avatar id's name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
