/*
 * Shows a paged list of same-city users from the network, with a shimmer placeholder until the
 * first reply. onCreateView builds the view once and requests page 0. Pull-to-refresh, load-more
 * and tapping the empty view each send a new request. Its callback replaces the adapter data when
 * page is 0 and appends it otherwise, so the shared page field decides both what is asked for and
 * how the reply is merged. Tapping a row opens the user's home screen, and tapping its greet child
 * opens a chat.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.binding.MainNavRecyclerBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.adapter.SameCityUsersAdapter;
import com.belvinex.shejiao.model.UsersRecommendModel;
import com.belvinex.shejiao.net.UsersSameCityRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MainNavFragment_02_02 extends Fragment {

	MainNavRecyclerBinding binding;
	private View rootView;

	private List<UsersRecommendModel> users;
	private SameCityUsersAdapter adapter;
	/**
	 * Fixed request size; every call asks for 20 users.
	 */
	private final int pageSize = 20;
	/**
	 * Zero-based page index. For example, after two load-mores page is 2, so the request asks for
	 * page 2 with size 20.
	 */
	private int page = 0;

	/**
	 * Tapping anywhere on the empty view retries from page 0.
	 */
	private View createEmptyView() {
		final View view = getLayoutInflater().inflate(R.layout.empty_view_09, (ViewGroup) binding.recyclerView.getParent(), false);
		((TextView) view.findViewById(R.id.tv1)).setText(R.string.empty_tips_17);
		((TextView) view.findViewById(R.id.tv2)).setText(R.string.empty_tips_18);
		view.setOnClickListener(this::onRetryClick);
		return view;
	}

	/**
	 * Refresh and load-more start disabled so the user cannot pull before the first page arrives.
	 * The callback turns both on once page 0 returns data.
	 */
	private void setupRecyclerView() {
		adapter = new SameCityUsersAdapter(users);
		binding.recyclerView.setAdapter(adapter);
		adapter.setEmptyView(createEmptyView());
		binding.refreshLayout.setEnableLoadMore(false);
		binding.refreshLayout.setEnableRefresh(false);
		binding.recyclerView.showShimmerAdapter();

		adapter.setOnItemClickListener(this::onUserItemClick);
		adapter.setOnItemChildClickListener(this::onGreetClick);
	}

	/**
	 * users must be assigned before setupRecyclerView, because the adapter is constructed on that
	 * list.
	 */
	private void loadFirstPage() {
		users = new ArrayList<>();
		setupRecyclerView();
		new SameCityUsersCallback().request(page, pageSize);
	}

	/**
	 * Resetting to page 0 makes the callback clear the data rather than append to it.
	 */
	private void onRetryClick(View v) {
		binding.recyclerView.showShimmerAdapter();
		page = 0;
		new SameCityUsersCallback().request(page, pageSize);
	}

	private void bindRefreshListeners() {
		binding.refreshLayout.setOnRefreshListener(this::onRefresh);
		binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
	}

	/**
	 * The row position is used directly as an index into users.
	 */
	private void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {
		final UsersRecommendModel user = users.get(position);
		final Intent intent = new Intent(getContext(), UsersHomeActivity.class);
		intent.putExtra("uid", user.uid);
		startActivity(intent);
	}

	private void onGreetClick(BaseQuickAdapter adapter, View view, int position) {
		final UsersRecommendModel user = users.get(position);
		if (view.getId() == R.id.greet) {
			Intent intent = new Intent(getActivity(), ChatActivity.class);
			intent.putExtra("to_account", user.uid);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}

	private void onLoadMore(RefreshLayout event) {
		// Incremented before the request. A failed request decrements it again in onErrorResult.
		page++;
		new SameCityUsersCallback().request(page, pageSize);
	}

	private void onRefresh(RefreshLayout event) {
		page = 0;
		new SameCityUsersCallback().request(page, pageSize);
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		// The view and its data are built only on the first call. Later calls reuse rootView and
		// detach it from any old parent, since a view can have only one parent.
		if (rootView == null) {
			binding = MainNavRecyclerBinding.inflate(inflater, container, false);
			rootView = binding.getRoot();
			loadFirstPage();
			bindRefreshListeners();
		}
		final ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	/**
	 * Inner class, so its callbacks read and write the fragment's page, users, adapter and
	 * binding.
	 */
	class SameCityUsersCallback extends UsersSameCityRequest {

		private void refreshEmptyView() {
			binding.recyclerView.hideShimmerAdapter();
		}

		private void refreshEmptyViewDelayed() {
			binding.recyclerView.hideShimmerAdapter();
		}

		@Override
		public void onPostExecute(final List<UsersRecommendModel> list) {
			try {
				// While there is no data yet, the shimmer is hidden 300 ms later so the empty view
				// can show.
				if (users == null || users.size() == 0) {
					binding.recyclerView.postDelayed(this::refreshEmptyViewDelayed, 300);
				}
				// Both are finished whichever gesture started the request; finishing an idle one
				// is harmless to the other.
				binding.refreshLayout.finishRefresh();
				binding.refreshLayout.finishLoadMore();
				// A non-empty page 0 replaces the data and later pages append. An empty page 0
				// clears the list and shows the empty view. An empty later page leaves the data as
				// it was.
				if (list != null && list.size() > 0) {
					if (page == 0) {
						binding.refreshLayout.setEnableRefresh(true);
						binding.refreshLayout.setEnableLoadMore(true);
						adapter.getData().clear();
					}
					adapter.addData(list);
				} else if (page == 0) {
					adapter.getData().clear();
					adapter.notifyDataSetChanged();
				}
			}
			catch (final Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onErrorResult(final ErrorResult result) {
			if (users == null || users.size() == 0) {
				binding.recyclerView.postDelayed(this::refreshEmptyView, 300);
			}
			ToastUtils.showShort(result.msg);
			// Rolls back a failed load-more. For example, if page moved from 2 to 3 and the call
			// failed, page returns to 2, so the next load-more asks for 3 again.
			if (page > 0) {
				page--;
			}
			// Passing false marks the refresh or load as failed.
			binding.refreshLayout.finishRefresh(false);
			binding.refreshLayout.finishLoadMore(false);
		}
	}

}
