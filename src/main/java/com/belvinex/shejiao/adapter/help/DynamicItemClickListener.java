/*
 * Handles taps on a list of DynamicModel posts. A row tap opens the detail screen, and taps on
 * child views open the map, profile or chat screens, or start praise, collect, delete, visibility
 * and report requests. Each request subclass reports back through onPostExecute or onErrorResult
 * by showing a toast and posting an EventBus event, so subscribers update their own lists; this
 * class never edits the adapter data. Praise and collect buttons change at once and stay disabled
 * until the reply arrives. Reporting takes two steps: the menu stores reportTarget and fetches
 * reasons, then reportDynamic must be called with the chosen reason.
 */
package com.belvinex.shejiao.adapter.help;

import androidx.annotation.NonNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.activity.DynamicDetailActivity;
import com.belvinex.shejiao.activity.LocationMapActivity;
import com.belvinex.shejiao.activity.MyHomeActivity;
import com.belvinex.shejiao.activity.RecommendFollowActivity;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.eventbus.CodeEvent;
import com.belvinex.shejiao.eventbus.DynamicCollectEvent;
import com.belvinex.shejiao.eventbus.DynamicStateEvent;
import com.belvinex.shejiao.eventbus.DynamicPublishEvent;
import com.belvinex.shejiao.fragment.ReportBottomSheetDialogFragment;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.DynamicCollectModel;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.DynamicPraiseModel;
import com.belvinex.shejiao.model.DynamicPublicResultModel;
import com.belvinex.shejiao.model.MapInfoModel;
import com.belvinex.shejiao.model.ReportModel;
import com.belvinex.shejiao.net.DeleteDynamicRequest;
import com.belvinex.shejiao.net.DynamicCollectRequest;
import com.belvinex.shejiao.net.DynamicPraiseRequest;
import com.belvinex.shejiao.net.DynamicPublicRequest;
import com.belvinex.shejiao.net.ReportDynamicRequest;
import com.belvinex.shejiao.net.ReportRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Implements both listener interfaces, so one object can serve row taps and child-view taps for
 * the same adapter.
 */
public class DynamicItemClickListener implements OnItemClickListener, OnItemChildClickListener
{
	private final FragmentActivity activity;
	private final BaseQuickAdapter<DynamicModel, BaseViewHolder> adapter;
	/**
	 * Passed unchanged to ReportBottomSheetDialogFragment.newInstance; what it means is decided
	 * there.
	 */
	private final int reportSource;
	/**
	 * Set when Report is picked in the more menu and read by reportDynamic; it is never cleared,
	 * so a later reportDynamic call reports the last post picked.
	 */
	private DynamicModel reportTarget;

	public DynamicItemClickListener(FragmentActivity activity, RecyclerView recyclerView, BaseQuickAdapter<DynamicModel, BaseViewHolder> adapter, int reportSource)
	{
		this.activity = activity;
		this.adapter = adapter;
		this.reportSource = reportSource;
	}

	@Override
	public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position)
	{
		// The whole body sits in a try, so an exception from a stale position or a wrong cast is
		// printed and the tap is ignored.
		try
		{
			DynamicModel model = (DynamicModel) adapter.getItem(position);
			Intent intent = new Intent();
			if (model == null)
			{
				return;
			}
			int id = view.getId();
			if (id == R.id.more)
			{
				// For multiType 1 rows the more button opens RecommendFollowActivity instead of
				// the menu; the comment button and row taps act only on multiType 0 rows.
				if (model.multiType == 1)
				{
					intent.setClass(activity, RecommendFollowActivity.class);
					activity.startActivity(intent);
				} else
				{
					showMoreMenu(adapter, view, position);
				}
			} else if (id == R.id.location)
			{
				MapInfoModel mapInfo = new MapInfoModel();
				mapInfo.latitude = model.latitude;
				mapInfo.longitude = model.longitude;
				mapInfo.title = model.releaseAddressTitle;
				mapInfo.address = model.releaseAddress;
				intent.setClass(activity, LocationMapActivity.class);
				intent.putExtra("location", mapInfo);
				activity.startActivity(intent);
			} else if (id == R.id.praise_btn)
			{
				LikeButton button = (LikeButton) view;
				// The shown count is derived from the model's current state: with praiseNum 5 and
				// isPraise false the button shows 6 and liked, with isPraise true it shows 4 and
				// unliked. The model itself is not changed here; only the event posted by
				// DynamicPraiseCallback carries the new state.
				button.setRightTextNum(!model.isPraise ? model.praiseNum + 1 : model.praiseNum - 1);
				button.setLiked(!model.isPraise);
				new DynamicPraiseCallback(position, button).request(model.id);
			} else if (id == R.id.collect_btn)
			{
				LikeButton likeButton = (LikeButton) view;
				// The collect toggle flips the button's own state rather than reading the model;
				// DynamicCollectCallback flips it back if the request fails.
				likeButton.setLiked(!likeButton.isLiked());
				new DynamicCollectCallback(likeButton).request(model.id);
			} else if (id == R.id.comment_btn)
			{
				//评论，到动态详情页
				if (model.multiType == 0)
				{
					intent.setClass(activity, DynamicDetailActivity.class);
					intent.putExtra("dynamic", model);
					intent.putExtra("open_comment_input", true);
					activity.startActivity(intent);
				}
			} else if (id == R.id.nickname || id == R.id.avatar)
			{
				// Checks for a null login model before comparing uids; the user's own name or
				// avatar opens MyHomeActivity with no extra, and anyone else's opens
				// UsersHomeActivity with their uid.
				if (UserSessionManager.getInstance().getLoginModel() != null
						&& model.users.uid == UserSessionManager.getInstance().getLoginModel().uid)
				{
					intent.setClass(activity, MyHomeActivity.class);
					activity.startActivity(intent);
				} else
				{
					intent.setClass(activity, UsersHomeActivity.class);
					intent.putExtra("uid", model.users.uid);
					activity.startActivity(intent);
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position)
	{
		try
		{
			DynamicModel model = (DynamicModel) adapter.getItem(position);
			// Only ordinary posts (multiType 0) open the detail screen; other row types ignore the
			// tap.
			if (model == null || model.multiType != 0)
			{
				return;
			}
			Intent intent = new Intent(activity, DynamicDetailActivity.class);
			intent.putExtra("dynamic", model);
			activity.startActivity(intent);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 删除动态
	 */
	private class DeleteDynamicCallback extends DeleteDynamicRequest
	{
		/**
		 * Stored but not read; onPostExecute uses target instead.
		 */
		int position;
		/**
		 * Must be assigned before the request completes; deleteDynamic sets it right after
		 * construction and before calling request.
		 */
		DynamicModel target;

		DeleteDynamicCallback(int position)
		{
			this.position = position;
		}

		@Override
		public void onPostExecute(Boolean b)
		{
			if (b)
			{
				DynamicModel model = target;
				// Only the deleted post's id is broadcast; removing the row is left to subscribers
				// of CodeEvent.
				EventBus.getDefault().post(new CodeEvent(model.id));
				ToastUtils.showShort(R.string.delete_dynamic_success);
			}
		}

		@Override
		public void onErrorResult(ErrorResult result)
		{
			ToastUtils.showShort(result.msg);
		}
	}

	/**
	 * Static, so it keeps no reference to the listener; the returned result is broadcast so
	 * visibility changes reach other screens.
	 */
	static class DynamicPublicCallback extends DynamicPublicRequest
	{
		@Override
		public void onPostExecute(DynamicPublicResultModel model)
		{
			if (model != null)
			{
				ToastUtils.showShort(R.string.setting_success);
				EventBus.getDefault().post(new DynamicPublishEvent(model));
			}
		}

		@Override
		public void onErrorResult(ErrorResult result)
		{
			ToastUtils.showShort(result.msg);
		}
	}

	static class ReportDynamicCallback extends ReportDynamicRequest
	{
		@Override
		public void onPostExecute(Boolean b)
		{
			if (b)
			{
				ToastUtils.showShort(R.string.report_success);
			}
		}

		@Override
		public void onErrorResult(ErrorResult result)
		{
			ToastUtils.showShort(result.msg);
		}
	}

	/**
	 * An inner class because a successful reply calls the outer showReportDialog.
	 */
	class ReportCallback extends ReportRequest
	{

		@Override
		public void onPostExecute(List<ReportModel> data)
		{
			showReportDialog(data);
		}

		@Override
		public void onErrorResult(ErrorResult result)
		{
			ToastUtils.showShort(result.msg);
		}

	}

	static class DynamicCollectCallback extends DynamicCollectRequest
	{
		LikeButton button;

		DynamicCollectCallback(LikeButton likeButton)
		{
			button = likeButton;
			// Disabling the button in the constructor blocks a second collect request while one is
			// pending.
			button.setEnabled(false);
		}

		@Override
		public void onPostExecute(DynamicCollectModel model)
		{
			button.setEnabled(true);
			if (model != null)
			{
				EventBus.getDefault().post(new DynamicCollectEvent(model));
			}
		}

		@Override
		public void onErrorResult(ErrorResult result)
		{
			ToastUtils.showShort(result.msg);
			// Undoes the change made in onItemChildClick, so the button matches the server state
			// again.
			button.setLiked(!button.isLiked());
			button.setEnabled(true);
		}
	}

	/**
	 * An inner class because its error path reads the outer adapter.
	 */
	class DynamicPraiseCallback extends DynamicPraiseRequest
	{
		LikeButton button;
		int position;

		DynamicPraiseCallback(int position, LikeButton likeButton)
		{
			this.position = position;
			button = likeButton;
			likeButton.setEnabled(false);
		}

		@Override
		public void onPostExecute(DynamicPraiseModel model)
		{
			if (model != null)
			{
				// On success the server's counts are broadcast with the final flag true; the
				// button is re-enabled only after posting.
				EventBus.getDefault().post(new DynamicStateEvent(DynamicStateEvent.DynamicType.DYNAMIC, model.dynamicId, model.isPraise, model.praiseNum, model.toUsersPraiseNum, model.toUid, true));
			}
			button.setEnabled(true);
		}

		@Override
		public void onErrorResult(ErrorResult result)
		{
			try
			{
				ToastUtils.showShort(result.msg);
				button.setEnabled(true);
				// The model is read again at the stored position. onItemChildClick never changed
				// it, so isPraise and praiseNum are still the values from before the tap, and the
				// event carrying false lets subscribers restore the button. If the list shifted
				// meanwhile, this position can point at another post.
				DynamicModel model = (DynamicModel) adapter.getItem(position);
				if (model != null)
				{
					EventBus.getDefault().post(new DynamicStateEvent(DynamicStateEvent.DynamicType.DYNAMIC, model.id, model.isPraise, model.praiseNum, 0, 0, false));
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}

		}
	}

	private void deleteDynamic(int position, DynamicModel model, DialogInterface dialog, int which)
	{
		// The target is set before request, because onPostExecute reads it to build the CodeEvent.
		DeleteDynamicCallback callback = new DeleteDynamicCallback(position);
		callback.target = model;
		callback.request(model.id);
		dialog.dismiss();
	}

	private void showDeleteDialog(int position, DynamicModel model)
	{
		try
		{
			// The OK button runs deleteDynamic, which sends the request and then closes the
			// dialog; Cancel only dismisses it.
			com.belvinex.shejiao.dialog.DialogUtils.showRedTwoButtonResDialog(
					activity,
					R.string.tips,
					R.string.delete_dynamic_dialog_tips,
					R.string.ok,
					(dialog, which) -> deleteDynamic(position, model, dialog, which),
					R.string.cancel,
					(dialog, which) -> dismissDialog(dialog, which));
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private static void dismissDialog(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}

	private boolean onMoreMenuItemClick(BaseQuickAdapter<?, ?> adapter, int position, DynamicModel model, MenuItem item)
	{
		try
		{
			adapter.getData();
			// Guards against a list that shrank between opening the menu and picking an item.
			// Every path returns false.
			if (adapter.getData().size() <= position)
			{
				return false;
			}
			int itemId = item.getItemId();
			if (itemId == R.id.private_chat)
			{
				Intent intent = new Intent(activity, ChatActivity.class);
				intent.putExtra("to_account", model.users.uid);
				// Opens the chat with the post author's uid; CLEAR_TOP reuses an existing
				// ChatActivity in the task.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
			} else if (itemId == R.id.report)
			{
				reportTarget = model;
				// The reply goes to ReportCallback, which opens the reason sheet; reportTarget is
				// stored first so reportDynamic knows which post to report.
				new ReportCallback().request(2);
			} else if (itemId == R.id.delete)
			{
				showDeleteDialog(position, model);
			} else if (itemId == R.id.private_setting)
			{
				// private_setting sends 1 and public_setting sends 0; showMoreMenu shows only the
				// item that changes the current publicType.
				new DynamicPublicCallback().request(model.id, 1);
			} else if (itemId == R.id.public_setting)
			{
				new DynamicPublicCallback().request(model.id, 0);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	private void showReportDialog(List<ReportModel> list)
	{
		try
		{
			// A null or empty reason list shows nothing and gives no feedback.
			if (list != null && list.size() > 0)
			{
				ReportBottomSheetDialogFragment
						.newInstance(list, reportSource)
						.show(activity.getSupportFragmentManager(), "dialog");
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void showMoreMenu(BaseQuickAdapter<DynamicModel, BaseViewHolder> adapter, View view, int position)
	{
		try
		{
			DynamicModel model = adapter.getItem(position);
			if (model == null)
			{
				return;
			}

			// The theme is applied to the activity before the PopupMenu is built, so the popup is
			// created with popMenu_style.
			activity.setTheme(R.style.popMenu_style);
			PopupMenu popupMenu = new PopupMenu(activity, view);
			popupMenu.getMenuInflater().inflate(R.menu.dynamic_more_menu, popupMenu.getMenu());
			// On the user's own posts the menu offers delete and one visibility toggle; on other
			// users' posts it offers private chat and report.
			if (UserSessionManager.getInstance().getLoginModel() != null
					&& model.users.uid == UserSessionManager.getInstance().getLoginModel().uid)
			{
				//自己
				popupMenu.getMenu().findItem(R.id.delete).setVisible(true);
				// publicType 1 shows public_setting (which sends 0); any other value shows
				// private_setting (which sends 1).
				popupMenu.getMenu().findItem(model.publicType == 1 ? R.id.public_setting : R.id.private_setting).setVisible(true);
			} else
			{
				//别人
				popupMenu.getMenu().findItem(R.id.private_chat).setVisible(true);
				popupMenu.getMenu().findItem(R.id.report).setVisible(true);
			}
			popupMenu.show();
			// Setting the listener after show still catches every choice, because item taps can
			// only happen later.
			popupMenu.setOnMenuItemClickListener(item -> onMoreMenuItemClick(adapter, position, model, item));
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Called from outside once a report reason is chosen; it does nothing if no post was picked
	 * through the menu.
	 */
	public void reportDynamic(ReportModel model)
	{
		if (reportTarget != null)
		{
			new ReportDynamicCallback()
					.request(model.id, reportTarget.id);
		}
	}

}
