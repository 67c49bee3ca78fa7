package app.ui.binding;

import bindingsupport.ViewBinding;
import bindingsupport.ViewFinder;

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

public final class PublishDynamicBinding implements ViewBinding {
  @Nullness.NonNull
  private final RelativeLayout rootView;

  @Nullness.NonNull
  public final ToolbarCenterTitleBinding actionbar;

  @Nullness.NonNull
  public final CircleImageView avatar;

  @Nullness.NonNull
  public final LinearLayout bottomToolbarLay;

  @Nullness.NonNull
  public final LinearLayout editPanelLay;

  @Nullness.NonNull
  public final EmojiEditText feedInput;

  @Nullness.NonNull
  public final ImageView moodIcon;

  @Nullness.NonNull
  public final LinearLayout moodLay;

  @Nullness.NonNull
  public final TextView moodTitle;

  @Nullness.NonNull
  public final TextView nickname;

  @Nullness.NonNull
  public final ImageView publicTypeIcon;

  @Nullness.NonNull
  public final LinearLayout publicTypeLay;

  @Nullness.NonNull
  public final TextView publicTypeText;

  @Nullness.NonNull
  public final RecyclerView recyclerView;

  @Nullness.NonNull
  public final RecyclerView recyclerView2;

  @Nullness.NonNull
  public final SmartRefreshLayout refreshLayout;

  @Nullness.NonNull
  public final NestedScrollView scrollView;

  @Nullness.NonNull
  public final TextView tag;

  @Nullness.NonNull
  public final TagContainerLayout tagGroup;

  @Nullness.NonNull
  public final ImageView toolbarIcon01;

  @Nullness.NonNull
  public final ImageView toolbarIcon02;

  @Nullness.NonNull
  public final ImageView toolbarIcon03;

  @Nullness.NonNull
  public final ImageView toolbarIcon04;

  private PublishDynamicBinding(@Nullness.NonNull RelativeLayout rootView,
      @Nullness.NonNull ToolbarCenterTitleBinding actionbar, @Nullness.NonNull CircleImageView avatar,
      @Nullness.NonNull LinearLayout bottomToolbarLay, @Nullness.NonNull LinearLayout editPanelLay,
      @Nullness.NonNull EmojiEditText feedInput, @Nullness.NonNull ImageView moodIcon,
      @Nullness.NonNull LinearLayout moodLay, @Nullness.NonNull TextView moodTitle,
      @Nullness.NonNull TextView nickname, @Nullness.NonNull ImageView publicTypeIcon,
      @Nullness.NonNull LinearLayout publicTypeLay, @Nullness.NonNull TextView publicTypeText,
      @Nullness.NonNull RecyclerView recyclerView, @Nullness.NonNull RecyclerView recyclerView2,
      @Nullness.NonNull SmartRefreshLayout refreshLayout, @Nullness.NonNull NestedScrollView scrollView,
      @Nullness.NonNull TextView tag, @Nullness.NonNull TagContainerLayout tagGroup,
      @Nullness.NonNull ImageView toolbarIcon01, @Nullness.NonNull ImageView toolbarIcon02,
      @Nullness.NonNull ImageView toolbarIcon03, @Nullness.NonNull ImageView toolbarIcon04) {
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

  @Override
  @Nullness.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static PublishDynamicBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static PublishDynamicBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static PublishDynamicBinding bind(@Nullness.NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewFinder.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      ToolbarCenterTitleBinding binding_actionbar = ToolbarCenterTitleBinding.bind(actionbar);

      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar_lay;
      LinearLayout bottomToolbarLay = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomToolbarLay == null) {
        break missingId;
      }

      id = R.id.edit_panel_lay;
      LinearLayout editPanelLay = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (editPanelLay == null) {
        break missingId;
      }

      id = R.id.feed_input;
      EmojiEditText feedInput = (EmojiEditText) ViewFinder.findChildViewById(rootView, id);
      if (feedInput == null) {
        break missingId;
      }

      id = R.id.mood_icon;
      ImageView moodIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (moodIcon == null) {
        break missingId;
      }

      id = R.id.mood_lay;
      LinearLayout moodLay = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (moodLay == null) {
        break missingId;
      }

      id = R.id.mood_title;
      TextView moodTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (moodTitle == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.public_type_icon;
      ImageView publicTypeIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (publicTypeIcon == null) {
        break missingId;
      }

      id = R.id.public_type_lay;
      LinearLayout publicTypeLay = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (publicTypeLay == null) {
        break missingId;
      }

      id = R.id.public_type_text;
      TextView publicTypeText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (publicTypeText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_group;
      TagContainerLayout tagGroup = (TagContainerLayout) ViewFinder.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_01;
      ImageView toolbarIcon01 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (toolbarIcon01 == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_02;
      ImageView toolbarIcon02 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (toolbarIcon02 == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_03;
      ImageView toolbarIcon03 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (toolbarIcon03 == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_04;
      ImageView toolbarIcon04 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (toolbarIcon04 == null) {
        break missingId;
      }

      return new PublishDynamicBinding((RelativeLayout) rootView, binding_actionbar, avatar,
          bottomToolbarLay, editPanelLay, feedInput, moodIcon, moodLay, moodTitle, nickname,
          publicTypeIcon, publicTypeLay, publicTypeText, recyclerView, recyclerView2, refreshLayout,
          scrollView, tag, tagGroup, toolbarIcon01, toolbarIcon02, toolbarIcon03, toolbarIcon04);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
