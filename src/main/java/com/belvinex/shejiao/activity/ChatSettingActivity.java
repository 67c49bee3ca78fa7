/*
 * Settings screen for a one-to-one chat with the user whose id arrives in the "to_account" intent
 * extra. It takes the contact from the local store, or fetches it from the server when absent, and
 * then looks up the local conversation to set the sticky switch, search entry and type-1 message
 * grid. Button handlers confirm through dialogs and then act on the database or send network
 * requests, each built as an inner request subclass whose callbacks return to this activity.
 * EventBus is registered in onStart and unregistered in onDestroy, so it delivers the report
 * choice from the report sheet and payment results.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.db.dao.ContactHelper;
import app.db.dao.ConversationHelper;
import app.db.dao.MessageDao;
import app.ui.binding.ChatSettingBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.PlaceholderEvent;
import com.belvinex.shejiao.eventbus.PayEvent;
import com.belvinex.shejiao.eventbus.ReportEvent;
import com.belvinex.shejiao.eventbus.TextEvent;
import com.belvinex.shejiao.fragment.MemberBottomSheetDialogFragment;
import com.belvinex.shejiao.fragment.ReportBottomSheetDialogFragment;
import com.belvinex.shejiao.im.ConversationKeys;
import com.belvinex.shejiao.im.ImMessageHandler;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.BlacklistModel;
import com.belvinex.shejiao.model.IMessageSyncModel;
import com.belvinex.shejiao.model.ReportModel;
import com.belvinex.shejiao.net.AddBlacklistRequest;
import com.belvinex.shejiao.net.IMContactListRequest;
import com.belvinex.shejiao.net.IMessageSyncRequest;
import com.belvinex.shejiao.net.ReportRequest;
import com.belvinex.shejiao.net.ReportUsersRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天设置
 */
public class ChatSettingActivity extends BaseActivity {

    ChatSettingBinding binding;
    IMContactTable contact;
    ConversationTable conversation;
    List<IMessageTable> messages;
    /**
     * Page size for history sync, and also the threshold that decides whether another page is
     * fetched.
     */
    private final int pageSize = 50;
    com.belvinex.shejiao.adapter.ChatSettingImageAdapter adapter;
    /**
     * Peer user id; 0 means the extra was missing, and then nothing is loaded.
     */
    int toAccount;
    /**
     * Tag passed to the report sheet and checked again in onReportSelectEvent, so report events
     * carrying another type are ignored.
     */
    private final int reportRequestCode = 1001;


    private void initData() {
        try {
            messages = new ArrayList<>();
            // On this early return contact and conversation stay null, and the click handlers
            // check for null before they act.
            toAccount = getIntent().getIntExtra("to_account", 0);
            if (toAccount == 0) {
                return;
            }
            contact = ContactHelper.getContactByUid(toAccount);
            if (contact != null) {
                bindContact();
            } else {
                // The contact request takes a list of ids, so the single peer id is wrapped;
                // ContactLoadRequest binds the first result.
                List<Integer> ids = new ArrayList<>();
                ids.add(toAccount);
                new ContactLoadRequest().request(ids);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs either straight from initData or later from the server callback, so it can fill the
     * header after an asynchronous load.
     */
    private void bindContact() {
        try {
            if (contact == null) {
                return;
            }
            com.belvinex.shejiao.utils.ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(this, binding.avatar, contact.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            binding.nickname.setText(contact.nickname);
            // The conversation is keyed by a session id derived from the peer uid; with no local
            // conversation, search stays hidden and the grid is never built.
            conversation = ConversationHelper.getConversationBySessionId(ConversationKeys.sessionId((int) contact.uid));
            if (conversation != null) {
                binding.searchChat.setVisibility(View.VISIBLE);
                binding.toppingSetting.setRightSwitch(conversation.is_sticky);
                messages = MessageDao.findByConversationIdAndType(conversation.id, 1);
                if (messages != null && messages.size() > 0) {
                    // Reverses the list returned by the DAO in place, so the adapter shows it in
                    // the opposite order.
                    Collections.reverse(messages);
                    setupAdapter();
                    binding.imgsLay.setVisibility(View.VISIBLE);
                }
            } else {
                binding.searchChat.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupAdapter() {
        try {
            adapter = new com.belvinex.shejiao.adapter.ChatSettingImageAdapter(messages);
            binding.recyclerView.setAdapter(adapter);
            // Each grid item opens the preview screen for that message.
            adapter.setOnItemClickListener(this::openMessagePreview);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindListeners() {
        binding.toppingSetting.setOnSettingItemClick(this::setStickyConversation);
        binding.homeIcon.setOnClickListener(this::openUserHome);
        binding.clearChat.setOnClickListener(this::onDeleteAllClick);
        binding.complaint.setOnClickListener(this::reportUser);
        binding.searchChat.setOnClickListener(this::openSearch);
        binding.blacklist.setOnClickListener(this::onBlacklistClick);
        binding.chatSyn.setOnClickListener(this::onSyncClick);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ChatSettingBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        initData();
        bindListeners();
    }

    /**
     * The adapter parameter shadows the field, so the item is read through this.adapter
     * explicitly.
     */
    private void openMessagePreview(BaseQuickAdapter adapter, View view, int position) {
        try {
            IMessageTable msg = this.adapter.getItem(position);
            if (msg == null) {
                return;
            }
            Intent intent = new Intent(this, ChatImagePreviewActivity.class);
            // The preview is keyed by the message's conversation target id and the message's own
            // id.
            intent.putExtra("conversation_id", msg.conversation.getTargetId());
            intent.putExtra("id", msg.id);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openUserHome(View view) {
        if (contact == null) {
            return;
        }
        Intent intent = new Intent(this, UsersHomeActivity.class);
        intent.putExtra("uid", (int) contact.uid);
        startActivity(intent);
    }

    private void reportUser(View view) {
        // The server returns the report reasons, and ReportListRequest passes them to
        // showReportDialog.
        new ReportListRequest().request(4);
    }

    private void openSearch(View view) {
        Intent intent = new Intent(this, FullChatIMessageSearchActivity.class);
        intent.putExtra("conversation_id", conversation.id);
        startActivity(intent);
    }

    private void onBlacklistClick(View view) {
        showAddBlacklistDialog();
    }

    private void onSyncClick(View view) {
        // Paywall check: a null login model counts as a non-member, and the sheet is shown only
        // when the user is not a member and the location manager's review check has not passed;
        // otherwise the sync confirmation appears.
        if ((UserSessionManager.getInstance().getLoginModel() == null || !UserSessionManager.getInstance().getLoginModel().isMember) && !com.belvinex.shejiao.manager.LocationManager2.getInstance().isReviewPassed()) {
            // The callback keeps a reference to this activity so that a chosen price starts
            // payment with it.
            MemberBottomSheetDialogFragment.newInstance(true, getString(R.string.member_tips_03), new ChatSettingActivity$MemberPayCallback(this)).show(getSupportFragmentManager(), "dialog");
            return;
        }
        showSyncDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        if (contact == null) {
            return;
        }
        // Both checks are needed, because a ReportEvent with a null report or another type must
        // not send a report.
        if (event.report != null &&
                event.type == reportRequestCode) {
            new ReportUserRequest().request(event.report.id, (int) contact.uid);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible, but the guard means registration
        // happens only once until onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayEvent event) {
        // Forwards the payment result to PayManager, which started the payment from the member
        // sheet.
        com.belvinex.shejiao.helper.PayManager.getInstance().onWxPayResponse(event);
    }

    /****************************** 业务处理 ********************************/

    private void showDeleteAllDialog() {
        try {
            DialogUtils.showRedTwoButtonResDialog(this, R.string.tips, R.string.delete_all_message_tips,
                    R.string.delete, this::deleteAllMessages,
                    R.string.cancel, ChatSettingActivity::dismissDeleteDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSyncDialog() {
        try {
            DialogUtils.showRedTwoButtonResDialog(this, R.string.tips, R.string.imessage_sync_tips_content,
                    R.string.ok, this::confirmSync,
                    R.string.cancel, ChatSettingActivity::dismissSyncDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void syncMessages() {
        if (contact == null) {
            return;
        }
        com.belvinex.shejiao.widget.utils.ProgressDialogHelper.getInstance().showMessageRes(this, R.string.dialog_request_submit);
        // Cursor 0 asks for the first page; MessageSyncRequest then keeps paging on its own until
        // a short page arrives.
        new MessageSyncRequest().request((int) contact.uid, 0L, pageSize);
    }

    private void confirmSync(DialogInterface dialogInterface, int i) {
        syncMessages();
        dialogInterface.dismiss();
    }

    private static void dismissSyncDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void onDeleteAllClick(View view) {
        showDeleteAllDialog();
    }

    /**
     * Clears the local history: it deletes the rows, refreshes the conversation summary, and
     * notifies subscribers with the session id and a placeholder event.
     */
    private void deleteAllMessages(DialogInterface dialogInterface, int i) {
        if (conversation != null) {
            MessageDao.deleteByConversationId(conversation.id);
            ConversationHelper.updateConversation(conversation.id);
            EventBus.getDefault().post(new TextEvent(conversation.session_id));
            EventBus.getDefault().post(new PlaceholderEvent());
            if (adapter != null) {
                // Empties the adapter's own list in place, so the grid goes blank without being
                // rebuilt.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        }
        dialogInterface.dismiss();
    }

    private static void dismissDeleteDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void showAddBlacklistDialog() {
        try {
            // setCancelable(false) on the returned dialog means only the two buttons can close it.
            DialogUtils.showRedTwoButtonResDialog(this, R.string.tips, R.string.add_blacklist_tips,
                            R.string.blacklist, this::addBlacklist,
                            R.string.cancel, ChatSettingActivity::dismissBlacklistDialog)
                    .setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addBlacklist(DialogInterface dialogInterface, int i) {
        if (contact != null) {
            new BlacklistAddRequest().request((int) contact.uid);
        }
        dialogInterface.dismiss();
    }

    private static void dismissBlacklistDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void showReportDialog(List<ReportModel> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        // The sheet gets reportRequestCode so that its selection event can be matched in
        // onReportSelectEvent.
        ReportBottomSheetDialogFragment.newInstance(list, reportRequestCode).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Toggling with an existing conversation reloads the row by id, so the update goes to the
     * stored copy and not to the one cached when the screen opened.
     */
    private void setStickyConversation(boolean b, View view) {
        try {
            if (conversation != null) {
                ConversationTable conversationTable = ConversationHelper.getConversationById(conversation.id);
                if (conversationTable != null) {
                    conversationTable.is_sticky = b;
                    conversationTable.sticky_time = System.currentTimeMillis();
                    ConversationHelper.saveConversation(conversationTable);
                    EventBus.getDefault().post(new PlaceholderEvent());
                }
            } else if (contact != null) {
                // With no conversation yet, a new row is created for the peer with zero counts and
                // empty content, so that the sticky flag has a row to live on.
                ConversationTable conversationTable = new ConversationTable();
                conversationTable.session_id = ConversationKeys.sessionId(toAccount);
                conversationTable.content = null;
                conversationTable.user_id = UserSessionManager.getInstance().getLoginModel().uid;
                conversationTable.to_account = toAccount;
                conversationTable.send_uid = UserSessionManager.getInstance().getLoginModel().uid;
                conversationTable.unread_count = 0L;
                conversationTable.send_time = System.currentTimeMillis();
                conversationTable.mtime = System.currentTimeMillis();
                conversationTable.msg_type = 0;
                conversationTable.msg_count = 0L;
                conversationTable.isRecall = false;
                conversationTable.is_sticky = b;
                conversationTable.sticky_time = System.currentTimeMillis();
                ConversationHelper.saveConversation(conversationTable);
                EventBus.getDefault().post(new PlaceholderEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner, not static, because the callback writes the activity's contact field and calls
     * bindContact.
     */
    class ContactLoadRequest extends IMContactListRequest {

        @Override
        public void onPostExecute(List<IMContactTable> data) {
            try {
                if (data != null && data.size() > 0) {
                    contact = data.get(0);
                    bindContact();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static because it only shows toasts and needs no activity state.
     */
    static class ReportUserRequest extends ReportUsersRequest {

        @Override
        public void onPostExecute(Boolean data) {
            if (data) {
                ToastUtils.showShort(R.string.report_success);
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtils.showShort(error.msg);
        }
    }

    /**
     * Inner because it reads the contact uid and pageSize to request the next page.
     */
    class MessageSyncRequest extends IMessageSyncRequest {

        @Override
        public void onPostExecute(List<IMessageSyncModel> data) {
            if (data != null && data.size() > 0) {
                ImMessageHandler.getInstance().syncMessages(data);
                // A page shorter than pageSize ends the sync; for example, 120 messages arrive as
                // 50, 50 and 20, and the toast appears after the third request.
                if (data.size() < pageSize) {
                    com.belvinex.shejiao.widget.utils.ProgressDialogHelper.getInstance().dismiss();
                    ToastUtils.showShort("同步成功");
                } else {
                    // The next cursor is the createTime of the last item in this page, and a new
                    // request object is made for each page.
                    new MessageSyncRequest().request((int) contact.uid, data.get(data.size() - 1).createTime, pageSize);
                }
            } else {
                // An empty page closes the progress dialog without the success toast, as when the
                // previous page held exactly pageSize items.
                com.belvinex.shejiao.widget.utils.ProgressDialogHelper.getInstance().dismiss();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            com.belvinex.shejiao.widget.utils.ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(error.msg);
        }
    }

    static class BlacklistAddRequest extends AddBlacklistRequest {

        @Override
        public void onPostExecute(BlacklistModel data) {
            ToastUtils.showShort(R.string.add_blacklist_success);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtils.showShort(error.msg);
        }
    }

    /**
     * Inner because it hands the reason list to the activity's showReportDialog, which ignores a
     * null or empty list.
     */
    class ReportListRequest extends ReportRequest {

        @Override
        public void onPostExecute(List<ReportModel> data) {
            showReportDialog(data);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtils.showShort(error.msg);
        }
    }
}
