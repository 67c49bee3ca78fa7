/*
 * Shows one post ("dynamic") with its author header, pictures, a like/collect footer and a paged
 * comment list, and lets the user comment, reply, like, collect, follow, report, delete or change
 * visibility. The post comes from a parcelable intent extra or is fetched by id, and comments load
 * in pages of 20 through inner request callbacks. Most callbacks write into the dynamic model or
 * the adapter and then post EventBus events, which the activity's own @Subscribe methods apply to
 * the UI. The bus is registered in onStart and unregistered in onDestroy. Like and collect buttons
 * change state before the request, and the model values restore them on error.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.DynamicCommentAdapter;
import com.belvinex.shejiao.adapter.DynamicPictureAdapter;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.CodeEvent;
import com.belvinex.shejiao.eventbus.DynamicCollectEvent;
import com.belvinex.shejiao.eventbus.DynamicCommentActionEvent;
import com.belvinex.shejiao.eventbus.DynamicCommentEvent;
import com.belvinex.shejiao.eventbus.DynamicCommentReplyEvent;
import com.belvinex.shejiao.eventbus.DynamicPublishEvent;
import com.belvinex.shejiao.eventbus.DynamicStateEvent;
import com.belvinex.shejiao.eventbus.DynamicStateEvent.DynamicType;
import com.belvinex.shejiao.eventbus.FollowEvent;
import com.belvinex.shejiao.eventbus.ReportEvent;
import com.belvinex.shejiao.fragment.ReportBottomSheetDialogFragment;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.DynamicCollectModel;
import com.belvinex.shejiao.model.DynamicCommentModel;
import com.belvinex.shejiao.model.DynamicCommentPraiseModel;
import com.belvinex.shejiao.model.DynamicCommentReplyModel;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.DynamicPraiseModel;
import com.belvinex.shejiao.model.DynamicPublicResultModel;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.model.ReportModel;
import com.belvinex.shejiao.net.DeleteDynamicRequest;
import com.belvinex.shejiao.net.DynamicCollectRequest;
import com.belvinex.shejiao.net.DynamicCommentDeleteRequest;
import com.belvinex.shejiao.net.DynamicCommentListRequest;
import com.belvinex.shejiao.net.DynamicCommentPraiseRequest;
import com.belvinex.shejiao.net.DynamicFindRequest;
import com.belvinex.shejiao.net.DynamicPraiseRequest;
import com.belvinex.shejiao.net.DynamicPublicRequest;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.ReportDynamicCommentRequest;
import com.belvinex.shejiao.net.ReportDynamicRequest;
import com.belvinex.shejiao.net.ReportRequest;
import com.belvinex.shejiao.net.SendDynamicCommentReplyRequest2;
import com.belvinex.shejiao.net.SendDynamicCommentRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.utils.DateUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;
import com.belvinex.shejiao.utils.SharedPrefsUtils;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.DynamicDetailBinding;

import app.db.dao.FollowDao;

import callback.ToolbarCallback;

import editmode.ToolbarMode;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DynamicDetailActivity extends BaseActivity {
    DynamicDetailBinding binding;
    /**
     * Read from the "open_comment_input" extra and consumed once by onResume, which opens the
     * comment keyboard after a 500 ms delay.
     */
    boolean openCommentInput = false;
    /**
     * Set from the "dynamic" parcelable extra or replaced by the find result; click handlers, menu
     * actions and event filters read its id, users and flags directly.
     */
    DynamicModel dynamic;
    /**
     * Used only when no parcelable model was passed; a value of 0 (the extra's default) means no
     * post is loaded at all.
     */
    int dynamicId;
    /**
     * Created in loadIntentData before the adapter is built from it; the reply, delete and praise
     * handlers search it and use the found index as the adapter position.
     */
    List<DynamicCommentModel> commentList;
    DynamicCommentAdapter commentAdapter;
    /**
     * Persisted under "keyboard_height" so the comment panel opens at the last measured height;
     * only heights above 300 are stored.
     */
    int keyboardHeight = 0;
    DynamicPictureAdapter pictureAdapter;
    /**
     * Kept from onCreateOptionsMenu so updateMenuItems can toggle items again after the post loads
     * or its visibility changes.
     */
    private Menu optionsMenu;
    /**
     * When non-null, sendComment sends the text as a reply to this comment instead of a new
     * comment; cleared when the toolbar returns to DEFAULT mode.
     */
    DynamicCommentModel replyComment;
    /**
     * 0 means the next chosen report reason applies to the post, 1 means it applies to
     * selectedComment; read by onReportSelectEvent.
     */
    int reportType = 0;
    /**
     * Comment being reported while reportType is 1; cleared when the post itself is reported from
     * the menu.
     */
    DynamicCommentModel selectedComment;
    /**
     * Page length for comment requests; a page shorter than this ends load-more.
     */
    private final int pageSize = 20;
    /**
     * Zero-based page of the last comment request; incremented before each load-more and
     * decremented again if that page fails.
     */
    private int pageIndex = 0;
    /**
     * Passed to the report sheet and compared with ReportEvent.type, so only reasons picked from
     * this screen's sheet start a report.
     */
    private final int reportRequestCode = 1007;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DynamicDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Listeners are attached before data is loaded; they read dynamic only when clicked, so
        // the order is safe as long as the binding exists.
        initListeners();

        loadIntentData();
    }

    /**
     * Builds the adapter over commentList, so commentList must already exist; loadIntentData
     * creates it just before calling this.
     */
    private void initCommentList() {
        commentAdapter = new DynamicCommentAdapter(commentList);
        commentAdapter.setEmptyView(createEmptyView());

        // Long press opens the copy/report/delete dialog; a child click on avatar, reply area or
        // like button is routed by view id.
        commentAdapter.setOnItemLongClickListener((adapter, view, position) -> onCommentLongClick(adapter, view, position));

        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> onCommentChildClick(adapter, view, position));

        binding.commentRecyclerView.setAdapter(commentAdapter);
    }

    /**
     * Stores the menu and sets item visibility. If the post is not loaded yet, updateMenuItems
     * throws and the exception is caught; DynamicFindCallback calls it again after loading, so
     * either arrival order ends with the right items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dynamic_more_menu, menu);
        optionsMenu = menu;

        updateMenuItems();
        return true;
    }

    /**
     * type 1 asks about deleting a comment, any other type about deleting the post; id is only
     * used for the comment case.
     */
    private void showDeleteDialog(int type, int id) {
        try {
            // OK runs onDeleteConfirmed with the same type and id; Cancel only dismisses.
            DialogUtils.showRedTwoButtonDialog(this, null, getString(type == 1 ? R.string.delete_dynamic_comment_dialog_tips : R.string.delete_dynamic_dialog_tips), getString(R.string.ok), (dialog, which) -> onDeleteConfirmed(type, id, dialog, which), getString(R.string.cancel), (dialog, which) -> dismissDialog(dialog, which));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts plain text on the clipboard; the toast is shown only when the clipboard service is
     * available.
     */
    private void copyToClipboard(String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("Label", text);
                clipboard.setPrimaryClip(clip);

                ToastUtils.showShort(R.string.copy_text_success);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View createEmptyView() {
        // Inflated against the list's parent so layout params resolve, but not attached, because
        // the adapter shows it itself when the list is empty.
        View v = getLayoutInflater().inflate(R.layout.empty_view_04, (ViewGroup) binding.commentRecyclerView.getParent(), false);

        TextView tv1 = v.findViewById(R.id.tv1);
        TextView btn = v.findViewById(R.id.button);

        tv1.setText(R.string.empty_tips_06);
        // The empty view's button is hidden; only the tip text is shown.
        btn.setVisibility(View.GONE);
        return v;
    }

    /**
     * Reads the intent, builds the comment list and starts loading. A parcelable post is bound at
     * once; otherwise a positive id starts the find request and the first comment page in
     * parallel. With neither, nothing is requested and the loading shimmer stays visible.
     */
    private void loadIntentData() {
        try {
            commentList = new ArrayList<>();

            // Applies the stored keyboard height to the toolbar before any panel is opened.
            keyboardHeight = SharedPrefsUtils.getInt2(this, "keyboard_height");

            binding.commentToolLay.setToolBarHeight(keyboardHeight);

            openCommentInput = getIntent().getBooleanExtra("open_comment_input", false);

            dynamic = getIntent().getParcelableExtra("dynamic");

            dynamicId = getIntent().getIntExtra("dynamic_id", 0);

            initCommentList();

            if (dynamic != null) {
                bindDynamicData();

                // The first page is index 0.
                new CommentListCallback().request(dynamic.id, pageIndex, pageSize);
            } else if (dynamicId > 0) {
                new DynamicFindCallback().request(dynamicId);

                new CommentListCallback().request(dynamicId, pageIndex, pageSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The picture adapter works directly on dynamic.pictures; a tap opens the full-screen preview
     * at that index.
     */
    private void initPictures() {
        try {
            pictureAdapter = new DynamicPictureAdapter(dynamic.pictures);
            binding.pictureRecyclerView.setAdapter(pictureAdapter);

            pictureAdapter.setOnItemClickListener((adapter, view, position) -> onPictureClick(adapter, view, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the down point lies outside the comment toolbar's on-screen box. Example:
     * a toolbar at top 1500 with height 200 counts a y of 1600 as inside and 1400 as outside. If
     * measuring throws, the result stays false.
     */
    private boolean isTouchOutsideComment(MotionEvent event) {
        boolean isOutside = false;
        try {
            int[] location = {0, 0};
            binding.commentToolLay.getLocationInWindow(location);

            int left = location[0];
            int top = location[1];
            int bottom = top + binding.commentToolLay.getHeight();
            int width = binding.commentToolLay.getWidth();
            // x is tested between the toolbar's left edge and its width, y between its top and top
            // plus height.
            if (event.getX() > left && event.getX() < width && event.getY() > top && event.getY() < bottom) {
                // 点击commentToolBar内部
                isOutside = false;
            } else {
                // 点击commentToolBar外部
                isOutside = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOutside;
    }

    /**
     * Type 0 deletes the post by dynamic.id and ignores id; type 1 deletes the comment with the
     * given id.
     */
    private void onDeleteConfirmed(int type, int id, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (type == 0) {
            new DeleteDynamicCallback().request(dynamic.id);
        } else if (type == 1) {
            new DeleteCommentCallback().request(id);
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Looks up the pressed comment and shows its action dialog.
     */
    private boolean onCommentLongClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicCommentModel comment = (DynamicCommentModel) adapter.getItem(position);

        showCommentActions(comment);

        // Returns false, reporting the long press as not consumed.
        return false;
    }

    /**
     * Handles taps inside a comment row by child view id. A failure such as a missing users object
     * is caught and the tap is ignored.
     */
    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            DynamicCommentModel comment = (DynamicCommentModel) adapter.getItem(position);

            if (comment != null) {
                int id = view.getId();

                if (id == R.id.avatar) {
                    openUserHome(comment.users.uid);
                } else if (id == R.id.reply_lay || id == R.id.comment_reply_root_lay) {
                    Intent intent = new Intent(this, DynamicCommentDetailActivity.class);
                    intent.putExtra("dynamic_comment", comment);
                    startActivity(intent);
                } else if (id == R.id.praise_btn) {
                    LikeButton v = (LikeButton) view;

                    // Optimistic update derived from the model, not the button. Example: praiseNum
                    // 5 and isPraise false shows 6 and liked. The model itself changes only when
                    // DynamicStateEvent arrives, or it is restored on error.
                    v.setRightTextNum(!comment.isPraise ? comment.praiseNum + 1 : comment.praiseNum - 1);
                    v.setLiked(!comment.isPraise);

                    // The callback disables this button until the response and keeps the position
                    // to roll back on failure.
                    new CommentPraiseCallback(position, v).request(comment.id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Increments pageIndex before requesting, so the request asks for the next page;
     * CommentListCallback undoes the increment on error.
     */
    private void onLoadMoreComments(RefreshLayout refreshLayout) {
        pageIndex++;

        new CommentListCallback().request(dynamic.id, pageIndex, pageSize);
    }

    /**
     * The follow result is saved locally and broadcast as a FollowEvent, which updates the button.
     */
    private void onFollowClick(View v) {
        new FollowCallback().request(dynamic.users.uid);
    }

    private void onCommentInputClick(View v) {
        binding.commentToolLay.switchModel(ToolbarMode.KEYBOARD);
    }

    /**
     * Flips the like state before the request. The count is computed from the button state and
     * dynamic.praiseNum. Example: 10 likes, not liked, shows 11 and liked.
     */
    private void onPraiseClick(View v) {
        int praiseNumOffset = !binding.includeFooter.praiseButton.isLiked() ? dynamic.praiseNum + 1 : dynamic.praiseNum - 1;
        binding.includeFooter.praiseButton.setRightTextNum(praiseNumOffset);

        binding.includeFooter.praiseButton.setLiked(!binding.includeFooter.praiseButton.isLiked());

        // The callback's constructor disables the button until a response arrives.
        new DynamicPraiseCallback().request(dynamic.id);
    }

    private void onAvatarClick(View v) {
        openUserHome(dynamic.users.uid);
    }

    /**
     * Flips the collect state at once; the callback disables the button and restores
     * dynamic.isCollect on error.
     */
    private void onCollectClick(View v) {
        binding.includeFooter.collectButton.setLiked(!binding.includeFooter.collectButton.isLiked());

        new DynamicCollectCallback().request(dynamic.id);
    }

    /**
     * Passes the whole post and the tapped index to the photo preview.
     */
    private void onPictureClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, DynamicPhotoViewPagerPreviewActivity.class);
        intent.putExtra("dynamic", dynamic);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Same as tapping the input field; called from onResume after a delay.
     */
    private void showCommentKeyboard() {
        binding.commentToolLay.switchModel(ToolbarMode.KEYBOARD);
    }

    /**
     * Wires load-more, the comment toolbar callbacks, and the header and footer buttons.
     */
    private void initListeners() {
        binding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> onLoadMoreComments(refreshLayout));

        binding.commentToolLay.setCommentToolBarListener(new ToolbarCallback() {
            @Override
            public void onPanelHeightChanged(int height) {
                // Heights of 300 or less are ignored, and an unchanged height is not rewritten to
                // preferences.
                if (height > 300 && keyboardHeight != height) {
                    keyboardHeight = height;
                    SharedPrefsUtils.putInt2(DynamicDetailActivity.this, "keyboard_height", height);
                }
            }

            @Override
            public void onTextSent(String content) {
                sendComment(content);
            }

            @Override
            public void onModeChanged(ToolbarMode mode) {
                // Closing the panel ends reply mode, so the next sent text becomes a top-level
                // comment.
                if (mode == ToolbarMode.DEFAULT) replyComment = null;
            }
        });

        binding.follow.setOnClickListener(v -> onFollowClick(v));

        binding.includeFooter.commentInput.setOnClickListener(v -> onCommentInputClick(v));

        binding.includeFooter.praiseButton.setOnClickListener(v -> onPraiseClick(v));

        binding.includeFooter.collectButton.setOnClickListener(v -> onCollectClick(v));

        binding.avatar.setOnClickListener(v -> onAvatarClick(v));
    }

    /**
     * Fills the header, footer and pictures from dynamic, then swaps the shimmer for the content.
     * Any exception is caught, which skips the remaining steps, including switchLoadingView.
     */
    private void bindDynamicData() {
        try {
            if (dynamic.users != null) {
                ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(this, binding.avatar, dynamic.users.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);

                binding.nickname.setText(dynamic.users.nickname);
            }

            if (dynamic.dynamicMood != null) {
                ImageLoadUtils.loadUrl(this, binding.moodIcon, dynamic.dynamicMood.icon);
            }

            updatePublicLabel();

            binding.includeFooter.praiseButton.setLiked(dynamic.isPraise);
            binding.includeFooter.praiseButton.setRightTextNum(dynamic.praiseNum);

            binding.includeFooter.collectButton.setLiked(dynamic.isCollect);

            // Own posts hide the follow button; for others its state comes from the local follow
            // store.
            if (dynamic.users.uid == UserSessionManager.getInstance().getLoginModel().uid) {
                binding.follow.setVisibility(View.GONE);
            } else {
                binding.follow.setVisibility(View.VISIBLE);
                updateFollowButton(FollowDao.isFollowing(dynamic.users.uid));
            }

            // Age is derived from the birthday in epoch milliseconds.
            binding.genderTagview.setText(String.valueOf(DateUtils.getAge(new Date(dynamic.users.birthday))));
            // sex 1 shows the male style and 0 the female style; any other value leaves the tag's
            // icon and color as they are.
            if (dynamic.users.sex == 1) {
                binding.genderTagview.setIconResource(R.mipmap.ic_male);
                binding.genderTagview.setBackgroundColor(getResources().getColor(R.color.tag_view_color_male));
            } else if (dynamic.users.sex == 0) {
                binding.genderTagview.setIconResource(R.mipmap.ic_female);
                binding.genderTagview.setBackgroundColor(getResources().getColor(R.color.tag_view_color_female));
            }

            binding.content.setVisibility(View.GONE);
            // Content is hidden unless the text is non-null and non-empty.
            if (!TextUtils.isEmpty(dynamic.content)) {
                binding.content.setVisibility(View.VISIBLE);
                binding.content.setText(dynamic.content);
            }

            binding.includeFooter.addressText.setVisibility(View.GONE);
            // The address is shown only when publicLocation equals 1.
            if (dynamic.publicLocation == 1) {
                binding.includeFooter.addressText.setVisibility(View.VISIBLE);
                binding.includeFooter.addressText.setText(dynamic.releaseAddressTitle);
            }

            // The public tag is always hidden on this screen.
            binding.includeFooter.publicTag.setVisibility(View.GONE);

            initPictures();

            // Runs last, so the content fades in only after everything above is bound.
            switchLoadingView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Followed state is an outlined button with a transparent background (0); the unfollowed state
     * is a filled button with no border.
     */
    private void updateFollowButton(boolean isFollow) {
        if (isFollow) {
            binding.follow.setText(getString(R.string.is_follow));
            binding.follow.setBorderWidth(2);
            binding.follow.setBorderColor(getResources().getColor(R.color.fb_defaultColor));
            binding.follow.setBackgroundColor(0);
            binding.follow.setFocusBackgroundColor(getResources().getColor(R.color.fb_focusColor));
            binding.follow.setTextColor(getResources().getColor(R.color.fb_defaultColor));
        } else {
            binding.follow.setText(getString(R.string.follow));
            binding.follow.setBorderWidth(0);
            binding.follow.setBorderColor(0);
            binding.follow.setBackgroundColor(getResources().getColor(R.color.fb_defaultColor));
            binding.follow.setFocusBackgroundColor(getResources().getColor(R.color.fb_focusColor));
            binding.follow.setTextColor(getResources().getColor(R.color.fb_textColor));
        }
    }

    private void updateCommentPraise(int position, boolean isPraise, int praiseNum) {
        try {
            // isPraise and the count are always stored. The button is updated only when it is
            // found, meaning the row is currently bound.
            commentAdapter.getData().get(position).isPraise = isPraise;
            commentAdapter.getData().get(position).praiseNum = praiseNum;
            // getViewByPosition returns null for rows not currently bound, in which case only the
            // model is changed.
            LikeButton praiseButton = (LikeButton) commentAdapter.getViewByPosition(position, R.id.praise_btn);
            if (praiseButton != null) {
                praiseButton.setLiked(isPraise);

                praiseButton.setRightTextNum(praiseNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For the author, delete is shown along with exactly one visibility item; for others, chat and
     * report are shown. Items not set here keep their menu resource defaults.
     */
    private void updateMenuItems() {
        try {
            if (dynamic.users.uid == UserSessionManager.getInstance().getLoginModel().uid) {
                optionsMenu.findItem(R.id.delete).setVisible(true);
                optionsMenu.findItem(R.id.public_setting).setVisible(false);
                optionsMenu.findItem(R.id.private_setting).setVisible(false);

                // publicType 1, which also shows the private icon, offers public_setting; any
                // other value offers private_setting.
                if (dynamic.publicType == 1) {
                    optionsMenu.findItem(R.id.public_setting).setVisible(true);
                } else {
                    optionsMenu.findItem(R.id.private_setting).setVisible(true);
                }
            } else {
                // Viewers other than the author can message the author or report the post.
                optionsMenu.findItem(R.id.private_chat).setVisible(true);
                optionsMenu.findItem(R.id.report).setVisible(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and hides the shimmer, then fades it out and fades the content in, each over 400 ms.
     */
    private void switchLoadingView() {
        binding.shimmer.shimmerLayout.stopShimmer();
        binding.shimmer.shimmerLayout.setVisibility(View.GONE);
        // The fade-out animation runs on the shimmer view after it has already been set to GONE.
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(400);
        binding.shimmer.shimmerLayout.startAnimation(alphaAnimation);

        binding.rootLay.setVisibility(View.VISIBLE);
        alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(400);
        binding.rootLay.startAnimation(alphaAnimation);
    }

    /**
     * A null or empty reason list shows nothing.
     */
    private void showReportDialog(List<ReportModel> reports) {
        if (reports != null && reports.size() > 0) {
            ReportBottomSheetDialogFragment.newInstance(reports, reportRequestCode).show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * publicType 1 shows the private icon; any other value hides it.
     */
    private void updatePublicLabel() {
        if (dynamic.publicType == 1) {
            binding.privateIcon.setVisibility(View.VISIBLE);
        } else {
            binding.privateIcon.setVisibility(View.GONE);
        }
    }

    /**
     * which is the index in the chosen string array. Index 0 always copies. Index 1 reports the
     * comment when it belongs to someone else (operateType 1) and deletes it when it is the user's
     * own. The dialog is dismissed in every case.
     */
    private void onCommentActionSelected(DynamicCommentModel comment, int operateType, DialogInterface dialog, int which) {
        if (which == 0) {
            copyToClipboard(comment.content);
        } else if (which == 1 && operateType == 1) {
            reportType = 1;
            selectedComment = comment;
            new ReportCallback().request(3);
        } else if (which == 1) {
            showDeleteDialog(1, comment.id);
        }

        dialog.dismiss();
    }

    /**
     * The logged-in user's own uid opens MyHomeActivity; any other uid opens UsersHomeActivity
     * with that uid.
     */
    private void openUserHome(int uid) {
        if (uid == UserSessionManager.getInstance().getLoginModel().uid) {
            Intent intent = new Intent(this, MyHomeActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, UsersHomeActivity.class);
            intent.putExtra("uid", uid);
            startActivity(intent);
        }
    }

    /**
     * Chooses the action list by ownership and captures operateType as final for the item
     * callback.
     */
    private void showCommentActions(DynamicCommentModel comment) {
        if (comment != null) {
            try {
                String[] items = null;
                final int operateType;

                // Own comments get comment_items_01 (copy, delete); others get comment_items_02
                // (copy, report).
                if (comment.users.uid == UserSessionManager.getInstance().getLoginModel().uid) {
                    items = getResources().getStringArray(R.array.comment_items_01);
                    operateType = 0;
                } else {
                    items = getResources().getStringArray(R.array.comment_items_02);
                    operateType = 1;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.operating);
                builder.setItems(items, (dialog, which) -> onCommentActionSelected(comment, operateType, dialog, which));

                builder.create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the text as a new comment, or as a reply when replyComment is set, then collapses the
     * toolbar without waiting for the result.
     */
    private void sendComment(String content) {
        try {
            // Null or zero-length text is ignored; text of only spaces passes this check and is
            // sent trimmed.
            if (!TextUtils.isEmpty(content)) {
                if (replyComment == null) {
                    new SendCommentCallback().request(dynamic.id, content.trim());
                } else {
                    // A reply is sent with atUid 0; its result reaches the list through
                    // DynamicCommentReplyEvent.
                    new SendCommentReplyCallback().request(replyComment.id, content.trim(), 0);
                }

                binding.commentToolLay.collapse();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A touch that starts outside the comment toolbar while the keyboard or panel is open
     * collapses the toolbar.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            boolean isOutsideCommentToolBar = isTouchOutsideComment(ev);
            if (isOutsideCommentToolBar && (KeyboardUtils.isSoftInputVisible(this) || binding.commentToolLay.getModel() != ToolbarMode.DEFAULT)) {
                binding.commentToolLay.collapse();
                // Returning false without calling super drops this down event, so the tapped view
                // does not also react to it.
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Inserts a posted comment at the top of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCommentEvent(DynamicCommentEvent event) {
        if (event.comment != null && commentList != null) {
            commentAdapter.addData(0, event.comment);
        }
    }

    /**
     * Adds a new reply to its parent comment and refreshes that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCommentReplyEvent(DynamicCommentReplyEvent event) {
        try {
            if (event.reply != null && commentList != null && commentList.size() > 0) {
                for (int i = 0; i < commentList.size(); i++) {
                    // Only the first comment whose id equals the reply's dynamicCommentId is
                    // updated.
                    if (commentList.get(i).id == event.reply.dynamicCommentId) {
                        if (commentList.get(i).replyList != null) {
                            commentList.get(i).replyList.add(0, event.reply);
                        } else {
                            List<DynamicCommentReplyModel> replies = new ArrayList<>();
                            replies.add(event.reply);

                            commentList.get(i).replyList = replies;
                        }

                        // The count comes from the reply model rather than being incremented here.
                        commentList.get(i).replyNum = event.reply.replyNum;
                        commentAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back first closes the keyboard or panel; only a second press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.commentToolLay.getModel() != ToolbarMode.DEFAULT) {
            binding.commentToolLay.switchModel(ToolbarMode.DEFAULT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Applies comment deletions and reply changes to the list by matching against event.dynamicId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCommentEvent(DynamicCommentActionEvent event) {
        try {
            // COMMENT removes the matching row from the adapter.
            if (event.commentType == DynamicCommentActionEvent.CommentType.COMMENT) {
                for (int i = 0; i < commentList.size(); i++) {
                    if (commentList.get(i).id == event.dynamicId) {
                        commentAdapter.removeAt(i);
                        break;
                    }
                }
            } else if (event.commentType == DynamicCommentActionEvent.CommentType.COMMENT_REPLY) {
                for (int i = 0; i < commentList.size(); i++) {
                    if (commentList.get(i).id == event.dynamicId && event.comment != null) {
                        commentList.set(i, event.comment);
                        commentAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs with the guarded register in onStart; the activity stays subscribed while stopped, so
     * events posted in the background are still applied.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Also receives the event this screen's own DynamicCollectCallback posts; only events for this
     * post change the model and button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(DynamicCollectEvent event) {
        if (event.collect.dynamic_id == dynamic.id) {
            dynamic.isCollect = event.collect.isCollect;

            binding.includeFooter.collectButton.setLiked(event.collect.isCollect);
        }
    }

    /**
     * Dispatches like changes by target type: the post, a comment, or a reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(DynamicStateEvent event) {
        if (event.dynamicType == DynamicType.DYNAMIC) {
            // For the post this is where praiseNum is updated; the button gets both the liked
            // state and the count.
            if (event.itemId == dynamic.id) {
                dynamic.isPraise = event.liked;
                binding.includeFooter.praiseButton.setLiked(event.liked);

                dynamic.praiseNum = event.likeCount;
                binding.includeFooter.praiseButton.setRightTextNum(event.likeCount);
            }
        } else if (event.dynamicType == DynamicType.DYNAMIC_COMMENT) {
            // For a comment, the first row with the matching id is updated through
            // updateCommentPraise.
            if (commentList != null && commentList.size() > 0) {
                for (int i = 0; i < commentList.size(); i++) {
                    if (commentList.get(i).id == event.itemId) {
                        updateCommentPraise(i, event.liked, event.likeCount);
                        break;
                    }
                }
            }
        } else if (event.dynamicType == DynamicType.DYNAMIC_COMMENT_REPLY) {
            // For a reply only isPraise is stored, with no count and no row refresh. The break
            // leaves only the inner loop, so later comments are still scanned.
            if (commentList != null && commentList.size() > 0) {
                for (int i = 0; i < commentList.size(); i++) {
                    List<DynamicCommentReplyModel> replys = commentList.get(i).replyList;
                    if (replys != null && replys.size() > 0) {
                        for (int j = 0; j < replys.size(); j++) {
                            if (replys.get(j).id == event.itemId) {
                                commentList.get(i).replyList.get(j).isPraise = event.liked;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posted by DynamicPublicCallback; refreshes the private icon and the visibility menu item for
     * this post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPublicChangeEvent(DynamicPublishEvent event) {
        try {
            if (event.publishResult.dynamicId == dynamic.id) {
                dynamic.publicType = event.publishResult.publicType;
                updatePublicLabel();

                updateMenuItems();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the follow button for any follow change about this post's author.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            if (event.follow.uid == dynamic.users.uid) {
                updateFollowButton(event.follow.isFollow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the overflow menu; super's result is always returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();

            if (id == R.id.delete) {
                showDeleteDialog(0, 0);
            } else if (id == R.id.report) {
                // Reporting the post resets the comment target, so the next ReportEvent applies to
                // the post.
                reportType = 0;
                selectedComment = null;
                new ReportCallback().request(2);
            } else if (id == R.id.private_chat) {
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("to_account", dynamic.users.uid);
                // Opens chat with the author as a new task and clears any activities above an
                // existing chat instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (id == R.id.private_setting) {
                // private_setting sends 1 and public_setting sends 0; the UI changes only after
                // DynamicPublishEvent comes back.
                new DynamicPublicCallback().request(dynamic.id, 1);
            } else if (id == R.id.public_setting) {
                new DynamicPublicCallback().request(dynamic.id, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Collapses an open panel or keyboard when leaving; onResume restores the toolbar state.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (binding.commentToolLay.getModel() != ToolbarMode.DEFAULT) binding.commentToolLay.collapse();
    }

    /**
     * Starts the report chosen in the sheet, but only for the sheet opened with reportRequestCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        if (event.type == reportRequestCode) {
            // reportType decides the target; a null reason or a missing target does nothing.
            if (event.report != null && reportType == 0 && dynamic != null) {
                new ReportDynamicCallback().request(event.report.id, dynamic.id);
            } else if (event.report != null && reportType == 1 && selectedComment != null) {
                new ReportDynamicCommentCallback().request(event.report.id, selectedComment.id, 0);
            }
        }
    }

    /**
     * Restores the toolbar and, on the first resume only, opens the comment keyboard if the intent
     * asked for it.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            binding.commentToolLay.restoreState();

            if (openCommentInput) {
                // Cleared before posting, so later resumes do not open the keyboard again.
                openCommentInput = false;

                // The 500 ms delay is posted on the main looper, since onResume runs on the main
                // thread.
                new Handler().postDelayed(() -> showCommentKeyboard(), 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers on every start unless already registered, which avoids a duplicate registration.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * Appends each loaded page and keeps load-more enabled only while full pages arrive.
     */
    class CommentListCallback extends DynamicCommentListRequest {
        @Override
        public void onPostExecute(List<DynamicCommentModel> dynamicCommentModels) {
            // Ends the footer's loading state before inspecting the page.
            binding.refreshLayout.finishLoadMore();

            if (dynamicCommentModels != null && dynamicCommentModels.size() > 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                commentAdapter.addData(dynamicCommentModels);

                // Example: 20 rows keep load-more on; 7 rows append and then switch it off; an
                // empty or null page switches it off.
                if (dynamicCommentModels.size() < pageSize) binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // Only a failed later page rolls back pageIndex and marks the load failed, so the next
            // pull asks for the same page; a failed first page only shows the message.
            if (pageIndex > 0) {
                binding.refreshLayout.finishLoadMore(false);
                pageIndex--;
            }

            ToastUtils.showShort(errorResult.msg);
        }

        @Override
        public Call request(int dynamicId, int pageIndex, int pageSize) {
            // The parameter hides the field. When page 1 is requested, load-more is switched off
            // until onPostExecute turns it back on.
            if (pageIndex == 1) binding.refreshLayout.setEnableLoadMore(false);
            return super.request(dynamicId, pageIndex, pageSize);
        }
    }

    /**
     * Loads the post by id when only dynamic_id was passed.
     */
    class DynamicFindCallback extends DynamicFindRequest {
        @Override
        public void onPostExecute(DynamicModel result) {
            try {
                // Replaces the model and then binds and refreshes the menu; on error only a toast
                // is shown and the shimmer stays.
                dynamic = result;

                bindDynamicData();

                updateMenuItems();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * Sends a top-level comment behind a progress dialog.
     */
    class SendCommentCallback extends SendDynamicCommentRequest {
        @Override
        public void onPostExecute(DynamicCommentModel comment) {
            // Success dismisses the dialog after 200 ms; errors dismiss it at once.
            ProgressDialogHelper.getInstance().dismissDelayed(200);

            // The new comment is inserted at the top directly, not through an event.
            if (comment != null) commentAdapter.addData(0, comment);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(errorResult.msg);
        }

        @Override
        public Call request(int dynamicId, String content) {
            ProgressDialogHelper.getInstance().showMessageRes(DynamicDetailActivity.this, R.string.dialog_request_submit);
            return super.request(dynamicId, content);
        }
    }

    /**
     * Sends a reply to a comment behind a progress dialog.
     */
    class SendCommentReplyCallback extends SendDynamicCommentReplyRequest2 {
        @Override
        public void onPostExecute(DynamicCommentReplyModel reply) {
            try {
                ProgressDialogHelper.getInstance().dismissDelayed(200);
                if (reply != null) {
                    // The reply is broadcast; onAddCommentReplyEvent here and any other subscriber
                    // add it to their lists.
                    EventBus.getDefault().post(new DynamicCommentReplyEvent(reply));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(errorResult.msg);
        }

        @Override
        public Call request(int dynamicCommentId, String content, int atUid) {
            ProgressDialogHelper.getInstance().showMessageRes(DynamicDetailActivity.this, R.string.dialog_request_submit);
            return super.request(dynamicCommentId, content, atUid);
        }
    }

    /**
     * Fetches report reasons and opens the bottom sheet with them.
     */
    class ReportCallback extends ReportRequest {
        @Override
        public void onPostExecute(List<ReportModel> dynamicModels) {
            showReportDialog(dynamicModels);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * Static, with no reference to the activity; the result reaches the screen only through
     * DynamicPublishEvent.
     */
    static class DynamicPublicCallback extends DynamicPublicRequest {
        @Override
        public void onPostExecute(DynamicPublicResultModel result) {
            if (result != null) {
                ToastUtils.showShort(R.string.setting_success);

                EventBus.getDefault().post(new DynamicPublishEvent(result));
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * A toast is shown only when the server returns true.
     */
    static class ReportDynamicCallback extends ReportDynamicRequest {
        @Override
        public void onPostExecute(Boolean ret) {
            if (ret) ToastUtils.showShort(R.string.report_success);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    static class ReportDynamicCommentCallback extends ReportDynamicCommentRequest {
        @Override
        public void onPostExecute(Boolean ret) {
            if (ret) ToastUtils.showShort(R.string.report_success);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * Needs the activity to read dynamic.id and to finish it.
     */
    private class DeleteDynamicCallback extends DeleteDynamicRequest {
        @Override
        public void onPostExecute(Boolean result) {
            if (result) {
                // Announces the deleted post id on the bus, then toasts and closes the screen.
                EventBus.getDefault().post(new CodeEvent(dynamic.id));

                ToastUtils.showShort(R.string.delete_dynamic_success);

                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * A null or 0 id is treated as nothing deleted.
     */
    static class DeleteCommentCallback extends DynamicCommentDeleteRequest {
        @Override
        public void onPostExecute(Integer commentId) {
            // The posted COMMENT event makes onDeleteCommentEvent remove the row.
            if (commentId != null && commentId != 0) {
                ToastUtils.showShort(R.string.delete_success);

                EventBus.getDefault().post(new DynamicCommentActionEvent(commentId, 0, 0, null, DynamicCommentActionEvent.CommentType.COMMENT));
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * Sends a collect toggle; the button stays disabled until a response.
     */
    class DynamicCollectCallback extends DynamicCollectRequest {
        /**
         * Disables the button when the callback is created, before the request is sent, so a
         * second tap cannot start another request.
         */
        DynamicCollectCallback() {
            binding.includeFooter.collectButton.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicCollectModel collect) {
            binding.includeFooter.collectButton.setEnabled(true);

            if (collect != null) {
                dynamic.isCollect = collect.isCollect;

                // The server state wins: the model is stored, and the button is corrected only if
                // it differs.
                if (binding.includeFooter.collectButton.isLiked() != collect.isCollect) binding.includeFooter.collectButton.setLiked(collect.isCollect);

                EventBus.getDefault().post(new DynamicCollectEvent(collect));
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);

            binding.includeFooter.collectButton.setEnabled(true);
            // The model was not changed by the click, so restoring from it undoes the optimistic
            // flip.
            binding.includeFooter.collectButton.setLiked(dynamic.isCollect);
        }
    }

    /**
     * Sends a like toggle for the post, disabling the button until a response.
     */
    class DynamicPraiseCallback extends DynamicPraiseRequest {
        DynamicPraiseCallback() {
            binding.includeFooter.praiseButton.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicPraiseModel praise) {
            binding.includeFooter.praiseButton.setEnabled(true);
            // 点赞数, 由其他地方更新
            if (praise != null) {
                dynamic.isPraise = praise.isPraise;

                if (binding.includeFooter.praiseButton.isLiked() != praise.isPraise) binding.includeFooter.praiseButton.setLiked(praise.isPraise);

                // The broadcast carries the server count; onDynamicPraiseEvent stores it in the
                // model and on the button.
                EventBus.getDefault().post(new DynamicStateEvent(DynamicStateEvent.DynamicType.DYNAMIC, praise.dynamicId, praise.isPraise, praise.praiseNum, praise.toUsersPraiseNum, praise.toUid, true));
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            try {
                ToastUtils.showShort(errorResult.msg);

                binding.includeFooter.praiseButton.setEnabled(true);
                // Liked state and count are restored from the model, which the click left
                // unchanged.
                binding.includeFooter.praiseButton.setLiked(dynamic.isPraise);

                binding.includeFooter.praiseButton.setRightTextNum(dynamic.praiseNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves the follow result locally, so later binds read it, and broadcasts it to update the
     * button.
     */
    static class FollowCallback extends FollowRequest {
        @Override
        public void onPostExecute(FollowModel follow) {
            if (follow != null) {
                FollowDao.saveFollow(follow);

                EventBus.getDefault().post(new FollowEvent(follow));
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * Sends a like toggle for one comment, keeping the adapter index and button from the click.
     */
    class CommentPraiseCallback extends DynamicCommentPraiseRequest {
        int position;
        LikeButton likeButton;

        /**
         * Disables the tapped button at once, so it cannot send a second request before this one
         * ends.
         */
        CommentPraiseCallback(int position, LikeButton likeButton) {
            this.position = position;
            this.likeButton = likeButton;
            this.likeButton.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicCommentPraiseModel praise) {
            if (praise != null) {
                // The event is handled in onDynamicPraiseEvent, which finds the comment by id and
                // stores the new state and count.
                EventBus.getDefault().post(new DynamicStateEvent(DynamicStateEvent.DynamicType.DYNAMIC_COMMENT, praise.commentId, praise.isPraise, praise.praiseNum, praise.toUsersPraiseNum, praise.toUid, true));
            }

            likeButton.setEnabled(true);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            try {
                ToastUtils.showShort(errorResult.msg);

                likeButton.setEnabled(true);

                // The model still holds the pre-click values, so applying them undoes the
                // optimistic change on the button.
                DynamicCommentModel comment = commentAdapter.getData().get(position);
                if (comment != null) {
                    updateCommentPraise(position, comment.isPraise, comment.praiseNum);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
