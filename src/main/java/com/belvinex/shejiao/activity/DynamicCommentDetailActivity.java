/*
 * Shows one comment with its replies below it, loaded page by page, and lets the user reply, like,
 * copy, delete or report any row. onCreate reads the comment from the intent, builds the adapter
 * over replyList, whose entry 0 is a null placeholder for the comment row, and starts
 * ReplyListLoader. The inner request subclasses handle each network result, and several of them
 * post EventBus events that this activity also subscribes to, so deletions and like changes come
 * back through onDeleteCommentEvent and onDynamicPraiseEvent to update the list. Reporting runs in
 * two steps: actionTarget and selectedReply are set before the reason list is requested, and they
 * are read when the chosen ReportEvent arrives. EventBus registration starts in onStart and ends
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
import com.belvinex.shejiao.adapter.DynamicCommentDetailAdapter;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.DynamicCommentActionEvent;
import com.belvinex.shejiao.eventbus.DynamicCommentReplyEvent;
import com.belvinex.shejiao.eventbus.DynamicStateEvent;
import com.belvinex.shejiao.eventbus.ReportEvent;
import com.belvinex.shejiao.fragment.ReportBottomSheetDialogFragment;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.DeleteDynamicCommentReplyModel;
import com.belvinex.shejiao.model.DynamicCommentModel;
import com.belvinex.shejiao.model.DynamicCommentPraiseModel;
import com.belvinex.shejiao.model.DynamicCommentReplyModel;
import com.belvinex.shejiao.model.DynamicCommentReplyPraiseModel;
import com.belvinex.shejiao.model.ReportModel;
import com.belvinex.shejiao.net.DynamicCommentDeleteRequest;
import com.belvinex.shejiao.net.DynamicCommentPraiseRequest;
import com.belvinex.shejiao.net.DynamicCommentReplyDeleteRequest;
import com.belvinex.shejiao.net.DynamicCommentReplyListRequest;
import com.belvinex.shejiao.net.DynamicCommentReplyPraiseRequest;
import com.belvinex.shejiao.net.ReportDynamicCommentRequest;
import com.belvinex.shejiao.net.ReportRequest;
import com.belvinex.shejiao.net.SendDynamicCommentReplyRequest2;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.utils.SharedPrefsUtils;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import callback.ToolbarCallback;

import editmode.ToolbarMode;

import app.ui.binding.DynamicCommentDetailActivityBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  Dynamic Comment Detail Activity
 */

public class DynamicCommentDetailActivity extends BaseActivity {

    DynamicCommentDetailActivityBinding binding;
    /**
     * Number of replies asked for per page; ReplyListLoader compares the loaded count against
     * comment.replyNum rather than against this value.
     */
    private final int PAGE_SIZE = 20;

    /**
     * Comment shown at row 0; on the first successful page it is replaced by the comment object
     * returned from the server.
     */
    DynamicCommentModel comment;
    /**
     * Reply currently being answered; null means the next text is sent as a reply to the comment
     * itself (reply id 0). It is cleared when the toolbar returns to default mode or row 0 is
     * tapped.
     */
    DynamicCommentReplyModel replyToComment;
    /**
     * Set together with actionTarget = 1 just before the report reasons are requested, and read in
     * onReportSelectEvent once a reason is picked.
     */
    DynamicCommentReplyModel selectedReply; //Reply selected for report

    DynamicCommentDetailAdapter adapter;
    /**
     * Row 0 is always a null entry standing for the comment, so replies start at index 1 and
     * positions from the adapter index this list directly.
     */
    List<DynamicCommentReplyModel> replyList;
    /**
     * Zero-based page number; onLoadMore increments it before requesting, and ReplyListLoader
     * decrements it again when a later page fails, so a retry asks for the same page.
     */
    private int pageIndex = 0;
    /**
     * Panel height cached in shared preferences under "keyboard_height" and passed to the toolbar
     * so its panel opens at the last measured size.
     */
    int keyboardHeight = 0;
    int actionTarget = 0; //operate comment: 0;  operate reply : 1.
    /**
     * Given to the report bottom sheet and checked against ReportEvent.type, so only report
     * choices carrying this code are handled here.
     */
    private final int REPORT_REQUEST_CODE = 1010;

    /**
     * Dispatch User touch
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked. Returning false without calling super means the down
        // never reaches the views, so a tap outside the open toolbar only closes it and does not
        // also click the row underneath.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            //Touch outside : Hide Comment Tool Bar
            if(isTouchOutsideToolBar(ev)) {
                // When the keyboard is hidden and the toolbar is already in default mode, the
                // touch passes through to super unchanged.
                if (KeyboardUtils.isSoftInputVisible(this) || binding.commentToolBar.getModel() != ToolbarMode.DEFAULT) {
                    binding.commentToolBar.hide();
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an open toolbar panel; only a press while it is already in default
        // mode leaves the screen.
        if(binding.commentToolBar.getModel() != ToolbarMode.DEFAULT) {
            //Hide Comment Tool Bar
            binding.commentToolBar.switchMode(ToolbarMode.DEFAULT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DynamicCommentDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData must run after the binding is set because it configures the toolbar and
        // recycler view from it.
        initData();
        initListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCommentEvent(DynamicCommentActionEvent commentEvent) {
        // Reacts to the event posted by DeleteReplyCallback; the event's position field is
        // compared with reply ids, so here it carries the id of the deleted reply. Events of the
        // COMMENT type are ignored.
        try {
            //Comment Deleted.
            if(commentEvent.commentType == DynamicCommentActionEvent.CommentType.COMMENT_REPLY) {
                for(int i = 0; i < replyList.size(); i++) {
                    DynamicCommentReplyModel replyModel = replyList.get(i);
                    // Entry 0 is the null placeholder, so the null check skips the comment row.
                    if(replyModel != null && replyModel.id == commentEvent.position) {
                        adapter.removeAt(i);
                    }
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
        binding.commentToolBar.hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(DynamicStateEvent event) {
        // This activity's own praise callbacks post these events, so a like result returns here.
        // The comment branch writes both flag and count through updatePraiseState at row 0; the
        // reply branch stops at the first reply whose id matches.
        if (event.dynamicType == DynamicStateEvent.DynamicType.DYNAMIC_COMMENT) {
            if (comment != null && comment.id == event.itemId) {
                comment.isPraise = event.liked;
                updatePraiseState(0, comment.isPraise, event.likeCount);
            }
        } else if (event.dynamicType == DynamicStateEvent.DynamicType.DYNAMIC_COMMENT_REPLY) {
            if (replyList != null && replyList.size() > 0) {
                for (int i = 0; i < replyList.size(); i++) {
                    DynamicCommentReplyModel reply = replyList.get(i);
                    if (reply != null && reply.id == event.itemId) {
                        replyList.get(i).isPraise = event.liked;
                        updatePraiseState(i, replyList.get(i).isPraise, event.likeCount);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen collapses an open keyboard or panel so it is not left up when the
        // user returns.
        if(binding.commentToolBar.getModel() != ToolbarMode.DEFAULT) {
            binding.commentToolBar.hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        if(event.type == REPORT_REQUEST_CODE) {
            //Select report items
            if(event.report != null) {
                //Report comment
                if(actionTarget == 0) {
                    // Reply id 0 reports the comment itself; actionTarget 1 reports the reply
                    // stored in selectedReply.
                    new ReportCommentCallback().request(event.report.id, comment.id, 0);
                } else {
                    new ReportCommentCallback().request(event.report.id, comment.id, selectedReply.id);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.commentToolBar.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in the activity's life while onDestroy unregisters only once,
        // so the check stops a second registration, which EventBus would reject.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Whether handle touch event or not : Exclude CommentToolBar
     */
    private boolean isTouchOutsideToolBar(MotionEvent event) {
        // Starts as false, so if reading the toolbar bounds throws, the touch is treated as inside
        // and left alone.
        boolean handleTouch = false;
        try {
            int[] location = {0, 0};
            binding.commentToolBar.getLocationInWindow(location);
            int left = location[0], top = location[1];
            int bottom = top + binding.commentToolBar.getHeight();
            // Edges are compared strictly, so a touch exactly on a border counts as outside.
            // Example: toolbar at left 0, top 1500, height 150, width 1080 gives a touch at (540,
            // 1600) as inside (false) and (540, 1200) as outside (true).
            int right = binding.commentToolBar.getWidth();
            //Touch points inside comment toolbar : do not handle.
            if(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                handleTouch = false;
            } else {
                handleTouch = true;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return handleTouch;
    }

    /**
     * Clipboard
     */
    private void copyToClipboard(String content) {
        try {
            ClipboardManager clip = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
            // Shows the success toast only after the clip has been set.
            if (clip != null) {
                ClipData clipData = ClipData.newPlainText("Label", content);
                clip.setPrimaryClip(clipData);
                ToastUtils.showShort(R.string.copy_text_success);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Initial comment detail adapter
     */
    private void initAdapter() {
        try {
            // The adapter gets both the list and the comment, because row 0 of the list has no
            // data of its own.
            adapter = new DynamicCommentDetailAdapter(this.replyList, comment);
            adapter.setAnimationEnable(true);
            // Item animations replay every time rows come into view, not only the first time.
            adapter.setAnimationFirstOnly(false);
            binding.recyclerView.setAdapter(adapter);
            //List item click
            adapter.setOnItemClickListener((adapter, view, position) -> {
                focusCommentInput(adapter, view, position);
            });
            // quick child view click
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                onChildViewClick(adapter, view, position);
            });
            // item long click (for actions)
            adapter.setOnItemLongClickListener((adapter, view, position) -> {
                // Item long-click returns true so the press is consumed; the child long-click
                // below shows the same menu but returns false.
                return onItemLongClick(adapter, view, position);
            });
            adapter.setOnItemChildLongClickListener((adapter, view, position) -> {
                return onItemLongClickListener(adapter, view, position);
            });
            //Show loading view.
            binding.recyclerView.showShimmerAdapter();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show Delete Dialog (Delete Comment & Reply)
     * @param deleteType
     *  Comment: 0; Reply 1.
     */
    private void showDeleteDialog(int deleteType, int id) {
        try {
            // deleteType and id are captured by the OK lambda and handed on to onDeleteConfirmed;
            // Cancel only dismisses.
            DialogUtils.showRedTwoButtonResDialog(this, R.string.tips, R.string.delete_dynamic_comment_dialog_tips, R.string.ok, (dialog, which) -> {
                //Click OK to delete.
                onDeleteConfirmed(deleteType, id, dialog, which);
            }, R.string.cancel, (dialog, which) -> {
                //Click Cancel.
                onDialogCancel(dialog, which);
            });
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        try {
            //Get keyboard height
            int keyboardHeight = SharedPrefsUtils.getInt2(this, "keyboard_height");
            this.keyboardHeight = keyboardHeight;
            binding.commentToolBar.setToolBarHeight(keyboardHeight);

            // If the extra is missing or its id is not positive, no adapter is built, no request
            // is made and the shimmer is never shown.
            DynamicCommentModel comment = getIntent().getParcelableExtra("dynamic_comment");
            this.comment = comment;
            this.replyList = new ArrayList<>();
            //Init Data (request reply list)
            if(comment != null && comment.id > 0) {
                initAdapter();
                new ReplyListLoader().request(comment.id, pageIndex, PAGE_SIZE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListeners() {
        //Scroll to bottom: load more.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        //Comment Toolbar callback
        binding.commentToolBar.setCommentToolBarListener(new ToolbarCallback() {
            @Override
            public void onPanelHeightChanged(int height) {
                // Heights of 300 or less are ignored and an unchanged height is not written again.
                // Example: stored 760, new 820 is saved; new 250 is dropped.
                if(height > 300 && DynamicCommentDetailActivity.this.keyboardHeight != height) {
                    DynamicCommentDetailActivity.this.keyboardHeight = height;
                    SharedPrefsUtils.putInt2(DynamicCommentDetailActivity.this, "keyboard_height", height);
                }
            }

            @Override
            public void onTextSent(String text) {
                //Send comment.
                sendComment(text);
            }

            @Override
            public void onModeChanged(ToolbarMode mode) {
                // Clearing the target here means a closed-and-reopened toolbar sends to the
                // comment unless a reply row is tapped again.
                if(mode == ToolbarMode.DEFAULT) {
                    //Default mode : reset data.
                    replyToComment = null;
                }
            }
        });
    }

    /**
     * Binding View onClick.
     */
    private void onChildViewClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            int id = view.getId();
            if(id == R.id.avatar) {
                //Click avatar.
                int uid = 0;
                // Row 0 holds a null list entry, so the comment's own data is read from the
                // comment field instead.
                if(position == 0) {
                    uid = comment.users.uid;
                } else {
                    uid = DynamicCommentDetailActivity.this.adapter.getData().get(position).users.uid;
                }
                //Click myself avatar
                if(UserSessionManager.getInstance().getLoginModel() != null && uid == UserSessionManager.getInstance().getLoginModel().uid) {
                    // The logged-in user's own avatar opens their own home screen with no extra;
                    // anyone else's opens UsersHomeActivity with "uid".
                    Intent intent = new Intent(this, MyHomeActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, UsersHomeActivity.class);
                    intent.putExtra("uid", uid);
                    startActivity(intent);
                }
            } else if(id == R.id.content) {
                //Click content: comment back.
                focusCommentInput(adapter, view, position);
            } else if(id == R.id.praise_btn) {
                //Click Like
                LikeButton likeButton = (LikeButton)view;
                // Optimistic update: the button and count flip before the request, and the
                // callback disables the button until the answer comes. Example: 5 likes, not
                // liked, shows liked with 6. The model is not changed here, so on error
                // updatePraiseState restores the old values from it.
                int praiseNum = 0;
                if(position == 0) {
                    boolean isPraise = comment.isPraise;
                    praiseNum = comment.praiseNum;
                    if(!isPraise) {
                        praiseNum += 1;
                    } else {
                        praiseNum -= 1;
                    }
                    likeButton.setLiked(isPraise ? false : true);
                    //Request
                    new CommentPraiseCallback(position, likeButton).request(comment.id);
                } else {
                    DynamicCommentReplyModel currentReply = DynamicCommentDetailActivity.this.adapter.getData().get(position);
                    boolean isPraise = currentReply.isPraise;
                    praiseNum = currentReply.praiseNum;
                    if(!isPraise) {
                        praiseNum += 1;
                    } else {
                        praiseNum -= 1;
                    }
                    likeButton.setLiked(isPraise ? false : true);
                    //Request
                    new ReplyPraiseCallback(position, likeButton).request(currentReply.id);
                }
                likeButton.setRightTextNum(praiseNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int deleteType, int id, DialogInterface dialog, int which) {
        //Click OK to delete.
        if(deleteType == 0) {
            // For a comment delete the id argument is not used; the whole comment is deleted by
            // comment.id.
            new DeleteCommentCallback().request(comment.id);
        } else if(deleteType == 1) {
            new DeleteReplyCallback().request(id);
        }
        // The dialog closes right after the request starts, not when it finishes.
        dialog.dismiss();
    }

    //Click Comment content to show the comment toolbar
    private void focusCommentInput(BaseQuickAdapter<?, ?> QuickAdapterWrapperEmpty, View view, int position) {
        try {
            // Tapping a reply makes it the reply target; the comment row resets the target and hint.
            if(position == 0) {
                //Click Comment: set comment replay null
                replyToComment = null;
                binding.commentToolBar.setEditTextHint(R.string.comment_input_hint);
            } else {
                // Tapping a reply only changes the target; the input hint set by the comment row
                // is not changed here.
                replyToComment = this.adapter.getData().get(position);
            }
            //Show comment tool bar
            binding.commentToolBar.switchMode(ToolbarMode.KEYBOARD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * On longClick
     */
    private boolean onItemLongClick(BaseQuickAdapter QuickAdapterWrapperEmpty, View view, int position) {
        //Click menu for operations: copy & delete
        showItemMenu(position);
        return true;
    }

    /**
     * On LoadMore
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so ReplyListLoader sees the new page number in its
        // pageIndex checks.
        pageIndex++;
        new ReplyListLoader().request(comment.id, pageIndex, PAGE_SIZE);
    }

    /**
     * Callback for Comment or Reply Menu
     * @param deleteType
     *  Own item (delete menu): 0; other's item (report menu): 1.
     * @param which
     *  0: copy; otherwise delete or report.
     */
    private void onItemMenuSelected(int position, DynamicCommentReplyModel currentReply, int deleteType, DialogInterface dialog, int which) {
        //Which = 0: copy content
        if(which == 0) {
            //Comment content
            if(position == 0 && comment != null) {
                // Menu index 0 is copy in both menus; any other index deletes on an own item and
                // reports on someone else's.
                copyToClipboard(comment.content);
            }
            //Reply content
            else {
                if(currentReply != null) {
                    copyToClipboard(currentReply.content);
                }
            }
        }  else {
            if(deleteType == 0) {
                if(position == 0) {
                    //Delete Comment with replies
                    showDeleteDialog(0, comment.id);
                } else {
                    //Delete reply
                    showDeleteDialog(1, currentReply.id);
                }
            } else {
                //Report Comment, index = 0
                if(position == 0) {
                    // actionTarget and selectedReply must be set before the reason list is
                    // requested, because onReportSelectEvent reads them only when the later
                    // ReportEvent arrives.
                    actionTarget = 0;
                    //Click report
                    new ReportListCallback().request(3);
                } else {
                    //Reply report
                    if(currentReply != null) {
                        actionTarget = 1;
                        selectedReply = currentReply;
                        //Click report
                        new ReportListCallback().request(3);
                    }
                }
            }

        }
        dialog.dismiss();
    }

    /**
     * Send dynamic comment
     */
    private void sendComment(String content) {
        try {
            // Only a null or empty string is skipped; text made only of spaces passes this check
            // and is sent as an empty string after trim.
            if(!TextUtils.isEmpty(content)) {
                if(replyToComment == null) {
                    //Send comment
                    new SendReplyCallback().request(comment.id, content.trim(), 0);
                } else {
                    //Send reply
                    new SendReplyCallback().request(comment.id, content.trim(), replyToComment.id);
                }
                //clear & Hide comment tool bar
                binding.commentToolBar.hide();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * sync Like Button & Dynamics Data
     */
    private void updatePraiseState(int position, boolean isPraise, int praiseNum) {
        // Position 0 updates the comment field and other positions the replyList entry at that
        // index. getViewByPosition gives null for rows not on screen, and those rows take the new
        // values from the model when they are bound.
        try {
            // Model fields are written whether or not a LikeButton is returned for this position.
            if(position == 0) {
                comment.isPraise = isPraise;
                comment.praiseNum = praiseNum;
            } else {
                replyList.get(position).isPraise = isPraise;
                replyList.get(position).praiseNum = praiseNum;
            }
            LikeButton likeButton = (LikeButton)adapter.getViewByPosition(position, R.id.praise_btn);
            if(likeButton != null) {
                likeButton.setLiked(isPraise);
                likeButton.setRightTextNum(praiseNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show Menu Sheet
     */
    private void showItemMenu(int position) {
        try {
            String[] items = null;
            int type = 0;
            DynamicCommentReplyModel currentReply = null;
            // Entry 0 is null, so only reply rows read a reply from the list.
            if(position > 0) {
                currentReply = replyList.get(position);
            }
            //Menu for comment & my reply delete. Type = 0;
            if(UserSessionManager.getInstance().getLoginModel() != null
                    && ((position == 0 && comment.users.uid == UserSessionManager.getInstance().getLoginModel().uid)
                    || (currentReply != null && currentReply.users.uid == UserSessionManager.getInstance().getLoginModel().uid))) {
                items = getResources().getStringArray(R.array.comment_items_01);
                type = 0;
            }
            //Menu for report. Type = 1;
            else {
                items = getResources().getStringArray(R.array.comment_items_02);
                type = 1;
            }


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.operating);
            // type and currentReply are reassigned above, so final copies are made because the
            // lambda can only capture effectively final locals.
            int currentType = type;
            DynamicCommentReplyModel reply = currentReply;
            builder.setItems(items, (dialog, which) -> onItemMenuSelected(position, reply, currentType, dialog, which)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show ReportDialogFragment
     */
    private void showReportDialog(List<ReportModel> reports) {
        // A null or empty reason list shows nothing.
        if(reports != null && reports.size() > 0) {
            ReportBottomSheetDialogFragment.newInstance(reports, REPORT_REQUEST_CODE).show(getSupportFragmentManager(), "dialog");
        }
    }

    // item long click (for actions)
    private boolean onItemLongClickListener(BaseQuickAdapter QuickAdapterWrapperEmpty, View view, int position) {
        showItemMenu(position);
        // Returns false, unlike onItemLongClick, so the child long press is not reported as
        // consumed.
        return false;
    }

    //Comment Detail
    class ReplyListLoader extends DynamicCommentReplyListRequest {
        @Override
        public void onPostExecute(DynamicCommentModel d) {
            try {
                // Load-more is finished first so the footer stops spinning whatever the result.
                binding.refreshLayout.finishLoadMore();
                if(d != null && d.replyList != null && d.replyList.size() > 0) {
                    //Reset refresh State.
                    if(pageIndex == 0) {
                        comment = d;
                        replyList.clear();
                        replyList.add(null);
                    }
                    replyList.addAll(d.replyList);
                    //Clear replies in current comment.
                    comment.replyList.clear();
                    adapter.notifyDataSetChanged();

                    //Has reach the end
                    int endIndex = replyList.size() - 1;
                    if(endIndex >= comment.replyNum) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // An empty or failed page also ends load-more; on page 0 the list then stays
                    // without its placeholder, which SendReplyCallback handles.
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                //Show list View (+ ProgressBar dismiss)
                if(replyList == null || replyList.size() == 0 || pageIndex == 0) {
                    // The list is revealed, after a 300 ms delay, only for the first page or an
                    // empty list; later pages leave the shimmer state alone.
                    binding.recyclerView.postDelayed(() -> {
                        showList();
                    }, 300L);
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
            // A failed later page rolls the index back and marks load-more as failed; a failed
            // first page still reveals the list and toolbar so the user can reply.
            if(pageIndex > 0) {
                pageIndex--;
                binding.refreshLayout.finishLoadMore(false);
            } else {
                showList();
            }
        }

        private void showList() {
            binding.recyclerView.hideShimmerAdapter();
            binding.commentToolBar.setVisibility(View.VISIBLE);
        }
    }

    //Delete Reply
    class DeleteReplyCallback extends DynamicCommentReplyDeleteRequest {
        @Override
        public void onPostExecute(DeleteDynamicCommentReplyModel d) {
            if(d != null) {
                ToastUtils.showShort(R.string.delete_success);
                //Post EventBus: reply deleted.
                EventBus.getDefault().post(new DynamicCommentActionEvent(comment.id, d.id, d.dynamicComment.replyNum,
                        d.dynamicComment, DynamicCommentActionEvent.CommentType.COMMENT_REPLY));
            }
        }
        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    //Delete Comment
    class DeleteCommentCallback extends DynamicCommentDeleteRequest {
        @Override
        public void onPostExecute(Integer id) {
            // Null or 0 means nothing was deleted and the screen stays open.
            if(id != null && id != 0) {
                ToastUtils.showShort(R.string.delete_success);
                //Post EventBus: comment deleted, then close.
                EventBus.getDefault().post(new DynamicCommentActionEvent(id, 0, 0, null,
                        DynamicCommentActionEvent.CommentType.COMMENT));
                // The comment is gone, so the screen closes after the event is posted.
                finish();
            }
        }
        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    //Send Reply
    class SendReplyCallback extends SendDynamicCommentReplyRequest2 {
        @Override
        public void onPostExecute(DynamicCommentReplyModel d) {
            try {
                // Success closes the progress dialog after 200 ms; an error closes it at once.
                ProgressDialogHelper.getInstance().dismissDelayed(200L);
                if(d != null && replyList != null) {
                    // An empty list (first page returned no replies) needs the null placeholder
                    // added before the first reply so row 0 still shows the comment.
                    if(replyList.isEmpty()) {
                        replyList.add(null);
                        replyList.add(d);
                        adapter.notifyDataSetChanged();
                    } else {
                        // New replies are inserted at index 1, just under the comment, so the
                        // newest shows first.
                        adapter.addData(1, d);
                    }
                    //Post EventBus: reply sent.
                    EventBus.getDefault().post(new DynamicCommentReplyEvent(d));
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(errorResult.msg);
        }
        @Override
        public Call request(int commentId, String content, int replyId) {
            // Overridden only to show the progress dialog before every send; the request is then
            // made by super unchanged.
            ProgressDialogHelper.getInstance().showMessageRes(DynamicCommentDetailActivity.this, R.string.dialog_request_submit);
            return super.request(commentId, content, replyId);
        }
    }

    //Report Comment
    static class ReportCommentCallback extends ReportDynamicCommentRequest {
        @Override
        public void onPostExecute(Boolean isSuccess) {
            if(isSuccess) {
                ToastUtils.showShort(R.string.report_success);
            }
        }
        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    //Report List
    class ReportListCallback extends ReportRequest {
        @Override
        public void onPostExecute(List<ReportModel> reports) {
            // The picked reason comes back later as a ReportEvent with REPORT_REQUEST_CODE.
            showReportDialog(reports);
        }
        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

    //Comment Praise.
    class CommentPraiseCallback extends DynamicCommentPraiseRequest {

        int position;
        private final LikeButton button;
        CommentPraiseCallback(int position, LikeButton button) {
            this.position = position;
            this.button = button;
            // Disabling the button in the constructor blocks repeated taps while the request runs;
            // both result paths enable it again.
            this.button.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicCommentPraiseModel d) {
            try {
                if(d != null) {
                    // Only the flag is set here; the count is written when the posted event
                    // reaches onDynamicPraiseEvent in this activity.
                    comment.isPraise = d.isPraise;
                    //Post EventBus
                    EventBus.getDefault().post(new DynamicStateEvent(DynamicStateEvent.DynamicType.DYNAMIC_COMMENT,
                            d.commentId, d.isPraise, d.praiseNum, d.toUsersPraiseNum, d.toUid, true));
                }
                button.setEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            try {
                ToastUtils.showShort(errorResult.msg);
                button.setEnabled(true);
                //Sync button with data.
                updatePraiseState(position, comment.isPraise, comment.praiseNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //Reply Praise.
    class ReplyPraiseCallback extends DynamicCommentReplyPraiseRequest {

        int position;
        private final LikeButton button;
        ReplyPraiseCallback(int position, LikeButton button) {
            this.position = position;
            this.button = button;
            this.button.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicCommentReplyPraiseModel d) {
            if(d != null) {
                //Sync data.
                DynamicCommentReplyModel reply = adapter.getData().get(position);
                reply.isPraise = d.isPraise;
                //Post EventBus
                EventBus.getDefault().post(new DynamicStateEvent(DynamicStateEvent.DynamicType.DYNAMIC_COMMENT_REPLY,
                        d.commentId, d.isPraise, d.praiseNum, d.toUsersPraiseNum, d.toUid, true));
            }
            button.setEnabled(true);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            try {
                ToastUtils.showShort(errorResult.msg);
                button.setEnabled(true);
                //Sync button with data.
                DynamicCommentReplyModel currentReply = DynamicCommentDetailActivity.this.adapter.getData().get(position);
                if(currentReply != null) {
                    // Restores the button from the reply's unchanged model values, undoing the
                    // optimistic change made on click.
                    updatePraiseState(position, currentReply.isPraise, currentReply.praiseNum);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
