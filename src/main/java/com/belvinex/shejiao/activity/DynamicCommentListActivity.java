/*
 * Shows the comments on one dynamic, loaded from the server a page at a time, and lets the user
 * post comments or replies from a bottom comment toolbar, like comments, copy text, delete their
 * own comments and report other people's. The `comments` list is given to the adapter, so
 * `adapter.addData` and `removeAt` change the same list that the event handlers search. Network
 * tasks in inner classes mostly broadcast their results over EventBus, and this activity's own
 * `@Subscribe` methods apply those results to the list. The order matters: onCreate inflates the
 * binding before loadIntentData, EventBus registration happens in onStart, and it is undone only
 * in onDestroy.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.DynamicCommentAdapter;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.DynamicCommentActionEvent;
import com.belvinex.shejiao.eventbus.DynamicCommentEvent;
import com.belvinex.shejiao.eventbus.DynamicCommentReplyEvent;
import com.belvinex.shejiao.eventbus.DynamicStateEvent;
import com.belvinex.shejiao.eventbus.ReportEvent;
import com.belvinex.shejiao.fragment.ReportBottomSheetDialogFragment;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.DynamicCommentModel;
import com.belvinex.shejiao.model.DynamicCommentPraiseModel;
import com.belvinex.shejiao.model.DynamicCommentReplyModel;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.ReportModel;
import com.belvinex.shejiao.net.DynamicCommentDeleteRequest;
import com.belvinex.shejiao.net.DynamicCommentListRequest;
import com.belvinex.shejiao.net.DynamicCommentPraiseRequest;
import com.belvinex.shejiao.net.ReportDynamicCommentRequest;
import com.belvinex.shejiao.net.ReportRequest;
import com.belvinex.shejiao.net.SendDynamicCommentReplyRequest2;
import com.belvinex.shejiao.net.SendDynamicCommentRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.utils.SharedPrefsUtils;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.ActivityDynamicCommentListBinding;
import app.ui.binding.IconButtonBinding;

import callback.ToolbarCallback;

import editmode.ToolbarMode;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * State here is shared between the adapter callbacks, the toolbar callbacks, the request tasks and
 * the EventBus subscribers, and all of them run on the main thread.
 */
public class DynamicCommentListActivity extends BaseActivity {

    /**
     * Used both as the requested page size and as the end-of-data test: a page with fewer than 20
     * items turns load-more off.
     */
    private final int pageSize = 20;
    /**
     * Passed to the report sheet and checked again in onReportSelectEvent, so only report picks
     * tagged 1005 act on reportTarget.
     */
    private final int reportRequestCode = 1005;
    ActivityDynamicCommentListBinding binding;
    DynamicModel dynamic;
    /**
     * Zero-based page index. onLoadMore raises it before the request, and a failed load-more
     * lowers it again.
     */
    private int page = 0;
    DynamicCommentAdapter adapter;
    /**
     * Backing list of the adapter. It stays null when the intent has no dynamic, which is why
     * several handlers check for null.
     */
    List<DynamicCommentModel> comments;
    /**
     * Read from preferences at startup and rewritten when the toolbar panel reports a new height
     * above 300.
     */
    int keyboardHeight = 0;
    boolean openCommentInput = false;
    /**
     * Comment picked for reporting. It is kept across the asynchronous fetch of report options and
     * the bottom sheet, and read when the ReportEvent arrives.
     */
    DynamicCommentModel reportTarget;
    /**
     * Null means the next send posts a top-level comment. Otherwise the send posts a reply to this
     * comment. It is cleared when the toolbar returns to DEFAULT mode.
     */
    DynamicCommentModel replyTarget;

    /**
     * Starts the delete request and closes the dialog right away. The outcome arrives in
     * DeleteCommentTask, not here.
     */
    private static void confirmDeleteComment(int commentId, DialogInterface dialog, int which) {

        new DeleteCommentTask().request(commentId);
        dialog.dismiss();
    }

    /**
     * Puts plain text on the clipboard and shows a toast. If the clipboard service is null nothing
     * happens, and any exception is printed rather than thrown.
     */
    private void copyText(String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                ClipData clip = ClipData.newPlainText("Label", text);
                clipboard.setPrimaryClip(clip);
                ToastUtils.showShort(R.string.copy_text_success);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * OK runs confirmDeleteComment with the captured id, and Cancel only dismisses the dialog.
     */
    private void showDeleteDialog(int commentId) {

        try {

            DialogUtils.showRedTwoButtonResDialog(
                    DynamicCommentListActivity.this,
                    R.string.tips,
                    R.string.delete_dynamic_comment_dialog_tips,
                    R.string.ok,
                    (dialog, which) -> confirmDeleteComment(commentId, dialog, which),
                    R.string.cancel,
                    (dialog, which) -> dismissDialog(dialog, which));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown by the adapter when the list has no rows. The button is hidden, so only the text is
     * shown.
     */
    private View createEmptyView() {

        IconButtonBinding emptyBinding = IconButtonBinding.inflate(getLayoutInflater());
        emptyBinding.text.setText(R.string.empty_tips_06);
        emptyBinding.button.setVisibility(View.GONE);
        return emptyBinding.getRoot();
    }

    /**
     * The stored keyboard height is applied to the toolbar before it is first opened. If the
     * intent carries no "dynamic" extra, no adapter is created and no request is sent.
     */
    private void loadIntentData() {

        keyboardHeight = SharedPrefsUtils.getInt2(this, "keyboard_height");
        binding.commentToolBar.setToolBarHeight(keyboardHeight);
        openCommentInput = getIntent().getBooleanExtra("open_comment_input", false);
        dynamic = getIntent().getParcelableExtra("dynamic");
        if (dynamic != null) {
            setupAdapter();
            // First request, for page 0.
            new CommentListLoader().request(dynamic.id, page, pageSize);
        }
    }

    /**
     * The shimmer placeholder stays up until CommentListLoader.showContent hides it after the
     * first load succeeds or fails.
     */
    private void setupAdapter() {

        comments = new ArrayList<>();
        adapter = new DynamicCommentAdapter(comments);
        adapter.setEmptyView(createEmptyView());
        adapter.setAnimationEnable(true);
        // With first-only off, the item animation plays every time a row is bound, not just the
        // first time.
        adapter.setAnimationFirstOnly(false);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // Tapping a comment makes it the reply target that sendComment reads.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            replyTarget = comments.get(position);
            binding.commentToolBar.switchModel(ToolbarMode.KEYBOARD);
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.showShimmerAdapter();
    }

    /**
     * Load-more drives paging, and the toolbar callback handles persisting the keyboard height,
     * sending text and resetting the reply target.
     */
    private void setupListeners() {
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.commentToolBar.setCommentToolBarListener(new ToolbarCallback() {
            @Override
            public void onPanelHeightChanged(int height) {
                // Heights of 300 or less are ignored. For example, 250 is dropped, while 820 is
                // stored once and written to preferences only if it differs from the current
                // value.
                if (height > 300) {
                    if (keyboardHeight != height) {
                        keyboardHeight = height;
                        SharedPrefsUtils.putInt2(DynamicCommentListActivity.this,
                                "keyboard_height", height);
                    }
                }
            }

            @Override
            public void onTextSent(String text) {
                sendComment(text);
            }

            @Override
            public void onModeChanged(ToolbarMode model) {
                // Leaving reply mode by returning to DEFAULT clears the target, so the next send
                // becomes a plain comment.
                if (model == ToolbarMode.DEFAULT) {
                    replyTarget = null;
                }
            }
        });
    }

    /**
     * Compares the event's coordinates with the toolbar's position in the window. If an exception
     * occurs it returns false, so dispatchTouchEvent falls through to normal handling.
     */
    private boolean isTouchOutsideToolBar(MotionEvent event) {

        try {
            // 检测点击位置是否位于 toolbar 中
            int[] location = {0, 0};
            binding.commentToolBar.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + binding.commentToolBar.getHeight();
            int width = binding.commentToolBar.getWidth();
            // 点击位置不在 toolbar 中时返回 true
            return !(event.getX() > left && event.getX() < width
                    && event.getY() > top && event.getY() < bottom);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * If this request fails, CommentListLoader.onErrorResult rolls the page back. For example,
     * page 2 fails, page returns to 1, and the next pull asks for page 2 again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        new CommentListLoader().request(dynamic.id, page, pageSize);
    }

    /**
     * Returning true consumes the long press, so the item click does not also fire and set
     * replyTarget.
     */
    private boolean onItemLongClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {

        onCommentOperationMenu((DynamicCommentModel) baseAdapter.getItem(position));
        return true;
    }

    private static void dismissDialog(DialogInterface dialog, int which) {

        dialog.dismiss();
    }

    /**
     * Handles clicks on child views by id: the avatar opens a profile, the reply areas open the
     * comment detail, and the praise button likes or unlikes the comment.
     */
    private void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {

        try {

            DynamicCommentModel comment = (DynamicCommentModel) baseAdapter.getItem(position);
            if (comment != null) {
                int id = view.getId();
                // The user's own comment opens MyHomeActivity. A signed-out user, or anyone else's
                // comment, opens UsersHomeActivity with that uid.
                if (id == R.id.avatar) {
                    if (UserSessionManager.getInstance().getLoginModel() != null
                            && comment.users.uid == UserSessionManager.getInstance().getLoginModel().uid) {
                        startActivity(new Intent(this, MyHomeActivity.class));
                    } else {
                        Intent intent = new Intent(this, UsersHomeActivity.class);
                        intent.putExtra("uid", comment.users.uid);
                        startActivity(intent);
                    }
                } else if (id == R.id.reply_lay || id == R.id.comment_reply_root_lay) {
                    Intent intent = new Intent(this, DynamicCommentDetailActivity.class);
                    intent.putExtra("dynamic_comment", comment);
                    startActivity(intent);
                } else if (id == R.id.praise_btn) {
                    LikeButton likeButton = (LikeButton) view;
                    int praiseNum = !comment.isPraise ? comment.praiseNum + 1 : comment.praiseNum - 1;
                    likeButton.setRightTextNum(praiseNum);
                    likeButton.setLiked(!comment.isPraise);
                    new PraiseCommentTask(position, likeButton).request(comment.id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * `which` is the index into the menu array. 0 copies the text. 1 reports when press is 1, or
     * deletes when press is 0. Any other index only closes the dialog.
     */
    private void onCommentOperationSelected(DynamicCommentModel comment, int press, DialogInterface dialog, int which) {

        if (which == 0) {
            copyText(comment.content);
        } else if (which == 1) {
            // press = 1 为举报
            if (press == 1) {
                // Saved because the report is finished later, in onReportSelectEvent, after the
                // options load and the user picks one.
                reportTarget = comment;
                // 举报
                new ReportListTask().request(3);
            } else {
                showDeleteDialog(comment.id);
            }
        }
        dialog.dismiss();
    }

    /**
     * Called both for server-confirmed praise events and for restoring the button after a failed
     * praise request. Any exception, such as an out-of-range position, is printed.
     */
    private void updatePraiseState(int position, boolean isPraise, int praiseNum) {
        try {
            // isPraise and praiseNum are always stored. The button is only updated when a
            // praise_btn view is returned for that position.
            adapter.getData().get(position).isPraise = isPraise;
            adapter.getData().get(position).praiseNum = praiseNum;
            LikeButton likeButton = (LikeButton) adapter.getViewByPosition(position, R.id.praise_btn);
            if (likeButton != null) {
                likeButton.setLiked(isPraise);
                likeButton.setRightTextNum(praiseNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The user's own comments get array 01 with press 0, so item 1 means delete. Everyone else's
     * get array 02 with press 1, so item 1 means report. A null comment shows nothing.
     */
    private void onCommentOperationMenu(DynamicCommentModel dynamicComment) {
        try {
            if (dynamicComment != null) {
                String[] items;
                int press;
                // 自己的评论
                if (UserSessionManager.getInstance().getLoginModel() != null
                        && dynamicComment.users.uid == UserSessionManager.getInstance().getLoginModel().uid) {
                    items = getResources().getStringArray(R.array.comment_items_01);
                    press = 0;
                } else {
                    // 别人的评论
                    items = getResources().getStringArray(R.array.comment_items_02);
                    press = 1;
                }
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DynamicCommentListActivity.this);
                alertDialogBuilder.setTitle(R.string.operating);
                alertDialogBuilder.setItems(items, (dialog, which) -> onCommentOperationSelected(dynamicComment, press, dialog, which));
                alertDialogBuilder.create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty list shows no sheet. The request code lets onReportSelectEvent recognise the
     * selection.
     */
    private void showReportDialog(List<ReportModel> result) {

        if (result != null && result.size() > 0) {
            ReportBottomSheetDialogFragment reportBottomSheetDialogFragment
                    = ReportBottomSheetDialogFragment.newInstance(result, reportRequestCode);
            reportBottomSheetDialogFragment.show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * The reply target picks which endpoint is used. A reply passes 0 as the reply id. The toolbar
     * closes as soon as the request starts, not after it succeeds.
     */
    private void sendComment(String content) {

        try {
            if (!TextUtils.isEmpty(content)) {

                if (replyTarget == null) {
                    new SendCommentTask().request(dynamic.id, content.trim());
                } else {
                    new SendReplyTask().request(replyTarget.id, content.trim(), 0);
                }
                // 关闭 toolbar
                binding.commentToolBar.closeToolBar();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On ACTION_DOWN outside the toolbar while the keyboard or a panel is open, the toolbar closes
     * and the event is not dispatched. This means a tap that dismisses input does not also click a
     * row underneath.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchOutsideToolBar(ev) && (KeyboardUtils.isSoftInputVisible(this)
                    || binding.commentToolBar.getModel() != ToolbarMode.DEFAULT)) {
                // 关闭 toolbar
                binding.commentToolBar.closeToolBar();
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Receives replies posted from this screen by SendReplyTask and from anywhere else. The reply
     * is added at the front of its parent comment's replyList, and the list is created if it is
     * null. replyNum is replaced by the count in the event, not incremented.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCommentReplyEvent(DynamicCommentReplyEvent event) {
        if (event.reply != null && comments != null && comments.size() > 0) {
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i).id == event.reply.dynamicCommentId) {
                    if (comments.get(i).replyList != null) {
                        comments.get(i).replyList.add(0, event.reply);
                    } else {
                        List<DynamicCommentReplyModel> replyList = new ArrayList<>();
                        replyList.add(event.reply);
                        comments.get(i).replyList = replyList;
                    }
                    comments.get(i).replyNum = event.reply.replyNum;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * The first back press collapses the toolbar, and only a back press in DEFAULT mode leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.commentToolBar.getModel() != ToolbarMode.DEFAULT) {
            binding.commentToolBar.switchModel(ToolbarMode.DEFAULT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The binding must be inflated and set before loadIntentData and setupListeners use its views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDynamicCommentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadIntentData();
        setupListeners();
    }

    /**
     * COMMENT removes the matching row through the adapter, which updates both the list and the
     * view. COMMENT_REPLY replaces the whole comment with the refreshed one in the event, and does
     * nothing if that is null. Both match event.dynamicId against each comment's id and stop at
     * the first hit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCommentEvent(DynamicCommentActionEvent event) {
        try {
            if (event.commentType == DynamicCommentActionEvent.CommentType.COMMENT) {
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).id == event.dynamicId) {
                        adapter.removeAt(i);
                        break;
                    }
                }
            } else if (event.commentType == DynamicCommentActionEvent.CommentType.COMMENT_REPLY) {
                // 删除评论的时候返回新的评论
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).id == event.dynamicId) {
                        if (event.comment != null) {
                            comments.set(i, event.comment);
                            adapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Balances the registration done in onStart.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.commentToolBar.closeToolBar();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A comment event updates the model and the visible button through updatePraiseState. A reply
     * event only changes the reply model's isPraise flag, without notifying the adapter. The break
     * leaves only the inner loop, so every comment's replies are searched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(DynamicStateEvent event) {
        // 每次收到点赞请求来说，都需要更新当前页的点赞数据
        if (event.dynamicType == DynamicStateEvent.DynamicType.DYNAMIC_COMMENT) {
            if (comments != null && comments.size() > 0) {
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).id == event.itemId) {
                        updatePraiseState(i, event.liked, event.likeCount);
                        break;
                    }
                }
            }
        } else if (event.dynamicType == DynamicStateEvent.DynamicType.DYNAMIC_COMMENT_REPLY) {
            if (comments != null && comments.size() > 0) {
                for (int i = 0; i < comments.size(); i++) {
                    List<DynamicCommentReplyModel> reply = comments.get(i).replyList;
                    if (reply != null && reply.size() > 0) {
                        for (int j = 0; j < reply.size(); j++) {
                            if (reply.get(j).id == event.itemId) {
                                comments.get(i).replyList.get(j).isPraise = event.liked;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes an open keyboard or panel when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (binding.commentToolBar.getModel() != ToolbarMode.DEFAULT) {
            binding.commentToolBar.closeToolBar();
        }
    }

    // 处理举报回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        // Acts only on selections tagged 1005 while a target is set. It sends the chosen report
        // id, the target comment's id and 0.
        if (event.type == reportRequestCode && reportTarget != null && event.report != null) {
            // 举报评论
            new ReportCommentTask().request(event.report.id, reportTarget.id, 0);
        }
    }

    /**
     * Forwards the lifecycle call so the toolbar can restore its own state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.commentToolBar.onHostResume();
    }

    /**
     * The check prevents a second registration, which EventBus rejects, when onStart runs again
     * after onStop, because unregistering happens only in onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // 发送评论
    class SendCommentTask extends SendDynamicCommentRequest {

        /**
         * Hides the progress dialog after a 200 ms delay. A non-null comment goes to the top of
         * the list, the list scrolls up, and the comment is broadcast for other screens.
         */
        @Override
        public void onPostExecute(DynamicCommentModel comment) {
            ProgressDialogHelper.getInstance().dismissDelayed(200);
            if (comment != null) {
                // 同步评论
                adapter.addData(0, comment);
                binding.recyclerView.smoothScrollToPosition(0);
                // 发送事件
                EventBus.getDefault().post(new DynamicCommentEvent(comment));
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(errorResult.msg);
        }

        /**
         * Shows the submitting dialog before delegating. onErrorResult and onPostExecute both
         * dismiss it.
         */
        @Override
        public Call request(int dynamicId, String content) {
            ProgressDialogHelper.getInstance().showMessageRes(DynamicCommentListActivity.this, R.string.dialog_request_submit);
            return super.request(dynamicId, content);
        }
    }

    // 举报
    class ReportListTask extends ReportRequest {

        /**
         * A successful fetch opens the report sheet, and a failure shows the server message.
         */
        @Override
        public void onPostExecute(List<ReportModel> result) {
            showReportDialog(result);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    // 发送回复评论
    class SendReplyTask extends SendDynamicCommentReplyRequest2 {

        /**
         * Does not touch the list directly. The posted DynamicCommentReplyEvent comes back to this
         * activity's onAddCommentReplyEvent, which inserts the reply.
         */
        @Override
        public void onPostExecute(DynamicCommentReplyModel reply) {
            try {
                ProgressDialogHelper.getInstance().dismissDelayed(200);
                if (reply != null) {
                    // 发送事件
                    EventBus.getDefault().post(new DynamicCommentReplyEvent(reply));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Shows the same submitting dialog as SendCommentTask before the request is sent.
         */
        @Override
        public Call request(int commentId, String desc, int commentReplyId) {
            ProgressDialogHelper.getInstance().showMessageRes(DynamicCommentListActivity.this, R.string.dialog_request_submit);
            return super.request(commentId, desc, commentReplyId);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * Loads one page of comments for `page` and handles the load-more footer.
     */
    class CommentListLoader extends DynamicCommentListRequest {

        /**
         * Appends non-empty results and sets load-more from the page size: 20 keeps it on, 13
         * turns it off, and none turns it off. On page 0, or while the list is still empty, the
         * shimmer is swapped for content and the toolbar is shown after 300 ms.
         */
        @Override
        public void onPostExecute(List<DynamicCommentModel> result) {

            // Ends the footer's loading state whatever the result.
            binding.refreshLayout.finishLoadMore();

            if (result != null && result.size() > 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                adapter.addData(result);
                if (result.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }

            // 设置布局显示模式
            if (comments == null || comments.size() == 0 || page == 0) {
                // 延迟切换布局
                binding.recyclerView.postDelayed(this::showContent, 300);
            }
        }

        /**
         * Hides the shimmer so the real rows or the empty view appear, and shows the comment
         * toolbar.
         */
        private void showContent() {
            binding.recyclerView.hideShimmerAdapter();
            binding.commentToolBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // A failed later page marks load-more as failed and rolls back `page`. A failed first
            // page still removes the shimmer so the empty view and toolbar appear.
            if (page > 0) {
                binding.refreshLayout.finishLoadMore(false);
                page--;
            } else {
                binding.recyclerView.postDelayed(this::showContent, 300);
            }
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * Static, because it needs only the id. A non-null, non-zero id posts a COMMENT action event,
     * and onDeleteCommentEvent removes the row.
     */
    static class DeleteCommentTask extends DynamicCommentDeleteRequest {

        @Override
        public void onPostExecute(Integer commentId) {
            if (commentId != null && commentId != 0) {
                ToastUtils.showShort(R.string.delete_success);
                EventBus.getDefault()
                        .post(new DynamicCommentActionEvent(commentId, 0, 0, null,
                                DynamicCommentActionEvent.CommentType.COMMENT));
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * Shows a success toast only when the server returns true. Failures show the server message.
     */
    static class ReportCommentTask extends ReportDynamicCommentRequest {

        @Override
        public void onPostExecute(Boolean result) {
            if (result) {
                ToastUtils.showShort(R.string.report_success);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * Disables the button for the whole request, which prevents repeated taps. It is re-enabled on
     * both success and error.
     */
    class PraiseCommentTask extends DynamicCommentPraiseRequest {

        int position;
        LikeButton likeButton;

        PraiseCommentTask(int position, LikeButton likeButton) {
            this.position = position;
            this.likeButton = likeButton;
            this.likeButton.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicCommentPraiseModel result) {

            // Broadcasts the server's praise state and count. This activity's onDynamicPraiseEvent
            // then writes them into the model and the button.
            if (result != null) {
                // 发送事件
                EventBus.getDefault().post(new
                        DynamicStateEvent(
                        DynamicStateEvent.DynamicType.DYNAMIC_COMMENT,
                        result.commentId,
                        result.isPraise,
                        result.praiseNum,
                        result.toUsersPraiseNum,
                        result.toUid,
                        true));
            }

            this.likeButton.setEnabled(true);
        }

        /**
         * The model still holds the values from before the tap, so reapplying them undoes the
         * button change made in onItemChildClick.
         */
        @Override
        public void onErrorResult(ErrorResult errorResult) {
            try {
                ToastUtils.showShort(errorResult.msg);
                this.likeButton.setEnabled(true);
                DynamicCommentModel dynamicComment = adapter.getData().get(position);
                if (dynamicComment != null) {
                    // 更新点赞状态，数量
                    updatePraiseState(position, dynamicComment.isPraise, dynamicComment.praiseNum);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
