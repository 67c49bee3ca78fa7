/*
 * Shows a list of FriendModel rows in a pull-to-refresh list, fetched page by page with a fixed
 * page size of 20. onCreateView builds the layout once, creates the adapter behind a shimmer
 * placeholder, requests page 0, and then wires the refresh and load-more gestures. Each request
 * goes through a new FriendListCallback, whose result handler replaces or appends rows based on
 * the shared pageIndex field. Refresh resets that field, load-more advances it, and a failed
 * load-more rolls it back. Tapping a row opens that friend's home screen.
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.adapter.FriendAdapter;
import com.belvinex.shejiao.model.FriendModel;
import com.belvinex.shejiao.net.FriendListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.FriendListBinding;

public class FriendListFragment extends Fragment {

    /**
     * Number of rows requested per page; a returned page shorter than this turns off load-more.
     */
    private final int pageSize = 20;

    /**
     * Zero-based page of the latest request. The callback reads it when the response arrives to
     * choose between replacing and appending rows.
     */
    private int pageIndex = 0;

    List<FriendModel> friendList;

    FriendListBinding binding;

    FriendAdapter adapter;

    View rootView;

    private void bindListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);

        TextView tv1 = view.findViewById(R.id.tv1);
        TextView button = view.findViewById(R.id.button);

        tv1.setText(R.string.empty_tips_09);
        button.setVisibility(View.GONE);

        return view;
    }

    private void setupAdapter() {
        adapter = new FriendAdapter(friendList);
        adapter.setEmptyView(createEmptyView());

        binding.recyclerView.setAdapter(adapter);

        // Both gestures stay off until the first response turns them back on, so the user cannot
        // start another request while the shimmer placeholder is showing.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.recyclerView.showShimmerAdapter();

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void loadInitialData() {
        friendList = new ArrayList<>();
        setupAdapter();

        new FriendListCallback().request(pageIndex, pageSize);
    }

    /**
     * Passes the tapped friend's uid to UsersHomeActivity under the key "uid"; if the adapter
     * returns no item for the position, nothing opens.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FriendModel friendModel = (FriendModel) adapter.getItem(position);
        if (friendModel != null) {
            Intent intent = new Intent(getContext(), UsersHomeActivity.class);
            intent.putExtra("uid", friendModel.uid);

            startActivity(intent);
        }
    }

    /**
     * Pull-down refresh restarts from page 0, so the callback clears the existing rows before
     * adding the new ones.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 0;
        new FriendListCallback().request(pageIndex, pageSize);
    }

    /**
     * Advances the page before the request. If the request fails, onErrorResult decrements it so
     * the next attempt asks for the same page again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        new FriendListCallback().request(pageIndex, pageSize);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and its data are built only on the first call. Later calls return the cached
        // rootView, so the loaded list survives view recreation.
        if (rootView == null) {
            binding = FriendListBinding.inflate(inflater, container, false);

            rootView = binding.getRoot();

            loadInitialData();
            bindListeners();
        }

        // A cached view may still be attached to its previous container; detaching it avoids the
        // IllegalStateException Android throws when a view that already has a parent is added
        // again.
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    class FriendListCallback extends FriendListRequest {

        @Override
        public void onPostExecute(List<FriendModel> models) {
            try {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // Rows are applied when the page has items or is page 0. An empty page 0 still
                // clears the list, leaving the adapter's empty view, while an empty later page
                // changes nothing.
                if (models != null && (models.size() > 0 || pageIndex == 0)) {
                    // the first page replaces the current data
                    if (pageIndex == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);

                        adapter.getData().clear();
                    }

                    adapter.addData(models);
                }

                // a short or empty page means there is nothing more to load
                if (models == null || models.size() <= 0 || models.size() < pageSize) {
                    // With pageSize 20, a page of 20 keeps load-more on, while a page of 7 or 0
                    // rows, or a null result, turns it off.
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                // Hides the shimmer placeholder 300 ms later after a first-page response or while
                // no rows exist, and leaves it alone on later pages.
                if (friendList == null || friendList.size() == 0 || pageIndex == 0) {
                    binding.recyclerView.postDelayed(() -> finishRefreshDelayed(), 300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);

            // A failed first page or refresh marks the pull-down as failed and removes the
            // shimmer. A failed later page undoes the pageIndex increment made by onLoadMore.
            if (pageIndex == 0) {
                //header
                binding.refreshLayout.finishRefresh(false);
                finishRefreshDelayed();
            } else {
                //footer
                pageIndex--;
                binding.refreshLayout.finishLoadMore(false);
            }
        }

        private void finishRefreshDelayed() {
            binding.recyclerView.hideShimmerAdapter();
        }
    }
}
