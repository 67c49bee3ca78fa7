/*
 * Shows the locally stored conversations, with a fixed notice entry at position 0, a banner asking
 * the user to allow notifications, and a title that follows the chat connection state. Rows are
 * read through ConversationHelper. Deleting or marking a conversation saves it and posts a
 * PlaceholderEvent, and the subscriber reloads the list from storage; the sticky toggle reloads
 * directly. EventBus registration happens in onStart and unregistration in onDestroy, and the
 * connection and notification-status events update the title and banner. onResume re-checks
 * whether notifications are allowed, shows or hides the banner, and reports any change to the
 * server.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import app.db.dao.ConversationHelper;
import app.db.dao.MessageDao;
import app.ui.binding.FragmentMainNav03Binding;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.heytap.msp.push.HeytapPushManager;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.activity.ContactTabsActivity;
import com.belvinex.shejiao.activity.FullSearchActivity;
import com.belvinex.shejiao.activity.NoticeMsgListActivity;
import com.belvinex.shejiao.adapter.ConversationAdapter;
import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.ConnectStatusEvent;
import com.belvinex.shejiao.eventbus.CountEvent;
import com.belvinex.shejiao.eventbus.IndexEvent;
import com.belvinex.shejiao.eventbus.PlaceholderEvent;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;
import com.belvinex.shejiao.net.UpdateUsersPushTokenNotifEnabledRequest;
import com.belvinex.shejiao.utils.SharedPrefsUtils;
import com.belvinex.tim.model.enums.TIMConnectStatus;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainNavFragment_03 extends BaseNavFragment {

	FragmentMainNav03Binding binding;

	private ConversationAdapter adapter;
	/**
	 * Index 0 is always null and stands for the notice entry; the rest are stored conversations.
	 * The adapter is built on this list, and loadConversations refills it in place before
	 * notifying the adapter.
	 */
	private List<ConversationTable> conversations;

	private void loadConversations() {
		try {
			// Read before clearing, so if the read throws, the old rows stay on screen.
			final List<ConversationTable> list = ConversationHelper.getConversations();
			conversations.clear();
			// position 0 is the notice entry
			conversations.add(null);
			conversations.addAll(list);
			adapter.notifyDataSetChanged();
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
	}

	private View createEmptyView() {
		final View view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
		final TextView tv1 = view.findViewById(R.id.tv1);
		final TextView button = view.findViewById(R.id.button);
		tv1.setText(R.string.empty_tips_16);
		button.setVisibility(View.GONE);
		return view;
	}

	/**
	 * Linear search by id that skips the null notice slot. Returns -1 when the id is absent or the
	 * scan throws. The dialogs look the row up again by id rather than trusting a position
	 * captured before a reload.
	 */
	private int findConversationPosition(long conversationId) {
		try {
			for (int i = 0; i < adapter.getData().size(); i++) {
				final ConversationTable entity = adapter.getItem(i);
				if (entity != null && entity.id == conversationId) {
					return i;
				}
			}
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	private void setupList() {
		try {
			adapter = new ConversationAdapter(conversations);
			adapter.setEmptyView(createEmptyView());
			binding.recyclerView.setAdapter(adapter);

			adapter.setOnItemClickListener(this::onConversationItemClick);
			adapter.setOnItemLongClickListener(this::onConversationLongClick);
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The order matters: the list must exist before setupList builds the adapter, and the adapter
	 * must exist before loadConversations notifies it.
	 */
	private void initData() {
		conversations = new ArrayList<>();
		setupList();
		loadConversations();
	}

	private void checkPushSupport() {
		try {
			if (HeytapPushManager.isSupportPush(getContext())) {
				// 获取通知权限状态
				HeytapPushManager.getNotificationStatus();
				// 获取推送状态
				HeytapPushManager.getPushStatus();
			}
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
	}

	private void bindClickListeners() {
		binding.noticeClose.setOnClickListener(this::onDismissPushNoticeClick);
		binding.openNoticeLayout.setOnClickListener(this::onPushSettingsClick);
		binding.noticeBar.search.setOnClickListener(this::onSearchClick);
	}

	/**
	 * Position 0 opens the notice list. Any other row opens a chat with that conversation's
	 * to_account.
	 */
	private void onConversationItemClick(BaseQuickAdapter adapter, View view, int position) {
		try {
			if (position == 0) {
				final Intent intent = new Intent(getContext(), NoticeMsgListActivity.class);
				startActivity(intent);
			}
			else {
				final ConversationTable entity = this.adapter.getItem(position);
				if (entity != null) {
					Intent intent = new Intent(getContext(), ChatActivity.class);
					intent.putExtra("to_account", entity.to_account);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			}
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The conversation is deleted from storage and the adapter only if it is still listed. The
	 * dialog is dismissed either way. The posted event makes the subscriber reload from storage.
	 */
	private void onDeleteConfirmed(final ConversationTable item, final DialogInterface dialog, final int which) {
		try {
			final int position = findConversationPosition(item.id);
			if (position != -1) {
				ConversationHelper.deleteConversation(item.id);
				adapter.removeAt(position);
				EventBus.getDefault().post(new PlaceholderEvent());
			}
			dialog.dismiss();
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
	}

	private void onDismissPushNoticeClick(View v) {
		binding.openNoticeLayout.setVisibility(View.GONE);
		// Stores the dismiss time; refreshPushStatus keeps the banner hidden for six hours after
		// it.
		SharedPrefsUtils.putLong(getContext(), "close_conversation_push_notice_time", System.currentTimeMillis());
	}

	/**
	 * The notice entry at 0 and conversations whose to_account is 10000 get no action menu. Always
	 * returns true, so the long click is consumed.
	 */
	private boolean onConversationLongClick(BaseQuickAdapter adapter, View view, int position) {
		if (position != 0) {
			try {
				final ConversationTable conversation = this.adapter.getItem(position);
				if (conversation != null) {
					if (conversation.to_account != 10000L) {
						showConversationActions(position);
					}
				}
			}
			catch (final Exception e) {
				e.printStackTrace();
			}
		}
		return true;
	}

	/**
	 * On a device with push support, the first tap requests notification permission once and
	 * records that it did. Later taps open the push notification settings when a register ID
	 * exists, and the app's details page otherwise. Devices without push support go straight to
	 * the app's details page.
	 */
	private void onPushSettingsClick(View v) {
		if (HeytapPushManager.isSupportPush(getContext())) {
			if (!SharedPrefsUtils.getBoolean(getContext(), "is_request_oppo_notification_permission", false)) {
				HeytapPushManager.requestNotificationPermission();
				SharedPrefsUtils.putBoolean(getContext(), "is_request_oppo_notification_permission", true);
			}
			else if (!TextUtils.isEmpty(HeytapPushManager.getRegisterID())) {
				HeytapPushManager.openNotificationSettings();
			}
			else {
				openAppSettings();
			}
		}
		else {
			openAppSettings();
		}
	}

	private void onSearchClick(View v) {
		final Intent intent = new Intent(getContext(), FullSearchActivity.class);
		startActivity(intent);
	}

	/**
	 * which follows the order of the actions array built in showConversationActions: 0 toggles
	 * read/unread, 1 toggles sticky, 2 asks to delete.
	 */
	private void onConversationActionSelected(final ConversationTable item, final DialogInterface dialog, final int which) {
		try {
			dialog.dismiss();
			if (which == 0) {
				final int index = findConversationPosition(item.id);
				if (index != -1) {
					final ConversationTable conv = adapter.getItem(index);
					if (conv != null) {
						// The branch is chosen from the item captured when the dialog opened. An
						// unread count above zero is cleared and its messages are marked read;
						// otherwise the count becomes 1, so a read conversation shows as unread.
						if (item.unread_count > 0L) {
							conv.unread_count = 0L;
							MessageDao.markConversationRead(conv.id, false);
						}
						else {
							conv.unread_count = conv.unread_count > 0L ? conv.unread_count : 1L;
						}
						ConversationHelper.saveConversation(conv);
					}
				}
				// Posted even if the row was not found, so the list still reloads from storage.
				EventBus.getDefault().post(new PlaceholderEvent());
			}
			else if (which == 1) {
				final int index = findConversationPosition(item.id);
				if (index != -1) {
					final ConversationTable conv = adapter.getItem(index);
					if (conv != null) {
						conv.is_sticky = !conv.is_sticky;
						// The sticky time is stamped on both setting and clearing the flag, then
						// the list is reloaded from storage.
						conv.sticky_time = System.currentTimeMillis();
						ConversationHelper.saveConversation(conv);
					}
					loadConversations();
				}
			}
			else if (which == 2) {
				confirmDelete(item);
			}
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
	}

	private static void dismissDialog(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}

	/**
	 * Example: with a dismiss time T, at T+5h the difference is under 6 h (21,600,000 ms, which
	 * fits an int) and the banner stays hidden; at T+7h it shows if notifications are off. When
	 * notifications are on, the dismiss time is reset to 0, so a later switch-off shows the banner
	 * at once.
	 */
	private void refreshPushStatus() {
		try {
			if (getContext() != null) {
				final long dismissTime = SharedPrefsUtils.getLong(getContext(), "close_conversation_push_notice_time");
				// the dismissed notice comes back after six hours
				final boolean isNotice = System.currentTimeMillis() - dismissTime > 6 * 3600 * 1000;

				final boolean isEnabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
				binding.openNoticeLayout.setVisibility(isEnabled || !isNotice ? View.GONE : View.VISIBLE);
				if (isEnabled) {
					SharedPrefsUtils.putLong(getContext(), "close_conversation_push_notice_time", 0L);
				}

				// The server is told only when the permission differs from the last stored value.
				// Because the default is true, the first check reports only a disabled state.
				if (SharedPrefsUtils.getBoolean(getContext(), "are_notifications_enabled", true) != isEnabled) {
					new UpdateUsersPushTokenNotifEnabledRequest().request(isEnabled);
				}
				SharedPrefsUtils.putBoolean(getContext(), "are_notifications_enabled", isEnabled);
			}
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
	}

	private void confirmDelete(final ConversationTable item) {
		try {
			DialogUtils.showTwoButtonResDialog(getContext(), R.string.tips, R.string.delete_conversation_tips,
			                 R.string.delete, (dialog, which) -> onDeleteConfirmed(item, dialog, which),
			                 R.string.cancel, MainNavFragment_03::dismissDialog);
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing when the base class has no title view.
	 */
	private void setConnectionTitle(final int resId) {
		final TextView view = getTitleView();
		if (view != null) {
			view.setText(resId);
		}
	}

	/**
	 * Each label reflects the current state: read versus unread, and sticky versus not sticky.
	 */
	private void showConversationActions(final int position) {
		try {
			if (getContext() != null) {
				final ConversationTable item = adapter.getItem(position);
				if (item != null) {
					final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
					builder.setTitle(R.string.operating);
					final String[] actions = new String[] {
							item.unread_count > 0L ? getString(R.string.mark_have_read) : getString(R.string.mark_un_read),
							item.is_sticky ? getString(R.string.cancel_sticky) : getString(R.string.sticky),
							getString(R.string.delete)};
					builder.setItems(actions, (dialog, which) -> onConversationActionSelected(item, dialog, which));
					builder.show();
				}
			}
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens this app's page in the system settings, in a new task.
	 */
	private void openAppSettings() {
		try {
			final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.fromParts("package", AppUtils.getAppPackageName(), null));
			startActivity(intent);
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onConversationChangeEvent(PlaceholderEvent event) {
		try {
			loadConversations();
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
		// Cleared first so that repeated calls do not add the menu items twice.
		toolbar.getMenu().clear();
		toolbar.inflateMenu(R.menu.conversation_menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		// Same one-time build as the other tabs. The view and its data survive re-creation and are
		// detached from any old parent before being returned.
		if (rootView == null) {
			binding = FragmentMainNav03Binding.inflate(inflater, container, false);
			rootView = binding.getRoot();
			initToolbar(R.string.bottom_navigation_title_03, R.id.fragment_actionbar_03);
			initData();
			bindClickListeners();
		}
		final ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Paired with registration in onStart, so events are still delivered between onStop and
		// onDestroy.
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onIMLoginStatusChangeEvent(ConnectStatusEvent event) {
		try {
			final TIMConnectStatus status = event.status;
			if (status == TIMConnectStatus.ONLINE) {
				setConnectionTitle(R.string.bottom_navigation_title_03);
			}
			else if (status == TIMConnectStatus.CONNECTING) {
				setConnectionTitle(R.string.connecting);
			}
			else if (status == TIMConnectStatus.OFFLINE) {
				setConnectionTitle(R.string.not_connected);
			}
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both notification-status events only re-run refreshPushStatus.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onOPPONotificationStatusEvent(CountEvent event) {
		try {
			refreshPushStatus();
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onOPPOPushStatusEvent(IndexEvent event) {
		try {
			refreshPushStatus();
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
		// The contacts menu item opens the contacts screen on its first tab.
		if (item.getItemId() == R.id.contacts) {
			final Intent intent = new Intent(requireContext(), ContactTabsActivity.class);
			intent.putExtra("tab_position", 0);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();

		// The permission check and the banner run on every resume, so changes made in system
		// settings take effect on return.
		refreshPushStatus();
		checkPushSupport();
	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart runs on every start, so the guard keeps the fragment registered only once.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
			loadConversations(); // what was stored before the register posted to no one
		}
	}

}
