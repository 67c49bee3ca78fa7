/*
 * Lists recommended users with pull-to-refresh and load-more, and opens a user's home screen on
 * tap. onCreateView builds the view once, calls initData to create the list and adapter and send
 * the first RecommendUsersRequest, then attaches the gesture handlers. Every request reports back
 * to RecommendUsersRequest, which replaces the rows when page is 0 and appends them otherwise.
 * Loading more passes the last user's uid as a cursor.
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

import app.ui.binding.MainNav02Binding;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.adapter.UsersRecommendAdapter;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;
import com.belvinex.shejiao.model.UsersRecommendModel;
import com.belvinex.shejiao.net.UsersRecommendRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 推荐用户列表
 */
public class MainNavFragment_02_01 extends BaseNavFragment {
    MainNav02Binding binding;
    /**
     * Only checked against zero: 0 makes the next response replace the list, and anything else
     * appends.
     */
    private int page = 0;
    private List<UsersRecommendModel> userList;
    private UsersRecommendAdapter adapter;

    private View createEmptyView() {
        // Inflated against the list's parent without attaching, for use as the adapter's empty
        // view; tapping it reloads from the start.
        View mEmptyView = getLayoutInflater().inflate(R.layout.empty_view_09, (ViewGroup) this.binding.recyclerView.getParent(), false);
        ((TextView) mEmptyView.findViewById(R.id.tv1)).setText(R.string.empty_tips_17);
        ((TextView) mEmptyView.findViewById(R.id.tv2)).setText(R.string.empty_tips_18);
        mEmptyView.setOnClickListener(this::refreshOnEmptyClick);
        return mEmptyView;
    }

    private void initAdapter() {
        adapter = new UsersRecommendAdapter(userList);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);

        // Both gestures stay off, with the shimmer shown, until the first non-empty response
        // enables them.
        binding.refreshLayout.setEnableRefresh(false);// 禁用下拉刷新
        binding.refreshLayout.setEnableLoadMore(false);//禁用上拉加载
        binding.recyclerView.showShimmerAdapter();

        adapter.setOnItemClickListener(this::openUserHome);

    }


    private void refreshOnEmptyClick(View view) {
        binding.recyclerView.showShimmerAdapter();
        page = 0;
        new RecommendUsersRequest().request(0);
    }

    /**
     * 跳转到用户主页
     */
    private void openUserHome(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Looks up the user in userList by the clicked position and passes its uid as the "uid"
        // extra.
        UsersRecommendModel user = userList.get(position);
        Intent intent = new Intent(getContext(), UsersHomeActivity.class);
        intent.putExtra("uid", user.uid);
        startActivity(intent);
    }


    /**
     * The last listed uid is the cursor, e.g. last uid 1200 sends request(1200), and an empty list
     * sends 0. page turns nonzero, so the response is appended.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        page++;
        int maxId = 0;
        if (userList != null && userList.size() > 0) {
            maxId = userList.get(userList.size() - 1).uid;
        }
        new RecommendUsersRequest().request(maxId);
    }

    private void refreshList(RefreshLayout refreshLayout) {
        page = 0;
        new RecommendUsersRequest().request(0);// 刷新数据列表
    }

    protected void setListeners() {
        //刷新
        binding.refreshLayout.setOnRefreshListener(this::refreshList);
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
    }

    /**
     * The list must exist before initAdapter builds the adapter from it, and the adapter must
     * exist before the first request returns.
     */
    protected void initData() {
        userList = new ArrayList<>();
        initAdapter();
        new RecommendUsersRequest().request(0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            binding = MainNav02Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            initData();
            setListeners();
        }

        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 推荐用户数据请求监听器
     */
    class RecommendUsersRequest extends UsersRecommendRequest {
        @Override
        public void onPostExecute(List<UsersRecommendModel> result) {
            try {
                // The shimmer is hidden 300 ms later, and only while userList is still empty.
                if (userList == null || userList.size() == 0) {
                    binding.recyclerView.postDelayed(this::dismissLoadingOnSuccess, 300);
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // An empty response returns and leaves the current rows and gesture settings
                // unchanged; any exception in this callback is printed and swallowed.
                if (result == null || result.size() <= 0) {
                    return;
                }

                // The first page enables both gestures and drops the old rows before adding the
                // new ones.
                if (page == 0) {
                    binding.refreshLayout.setEnableLoadMore(true); //启用上拉加载
                    binding.refreshLayout.setEnableRefresh(true); //启用下拉刷新
                    adapter.getData().clear();// 清空旧数据
                }

                adapter.addData(result);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // On error the existing rows are kept, and the shimmer is hidden only if no users are
            // listed.
            if (userList == null || userList.size() == 0)
                binding.recyclerView.postDelayed(this::dismissLoadingOnError, 300);

            ToastUtils.showShort(error.msg);
            // Passing false ends the refresh and load-more as failed rather than successful.
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }

        private void dismissLoadingOnSuccess() {
            binding.recyclerView.hideShimmerAdapter();
        }

        private void dismissLoadingOnError() {
            binding.recyclerView.hideShimmerAdapter();
        }
    }
}
