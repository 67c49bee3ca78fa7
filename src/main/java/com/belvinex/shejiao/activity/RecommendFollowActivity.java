/*
 * Shows a paged list of recommended users with pull-to-refresh, load-more and a follow button on
 * each row. onCreate inflates the layout, builds the list and adapter, requests page 0 and wires
 * the refresh gestures. RecommendListRequest then resets or extends the adapter as pages arrive. A
 * follow click sends a FollowRequest, and a successful result is saved through FollowDao and
 * broadcast as a FollowEvent. This activity listens on the default EventBus from onStart to
 * onDestroy and updates the matching row when that event arrives.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.RecommendFollowAdapter;
import com.belvinex.shejiao.eventbus.FollowEvent;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.RecommendFollowListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.RecommendFollowBinding;

import app.db.dao.FollowDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐关注 Activity
 */
public class RecommendFollowActivity extends BaseActivity {

    RecommendFollowBinding binding;

    RecommendFollowAdapter adapter;
    List<UsersRecommendFollowModel> users;

    private int page = 0; // 当前页码

    /**
     * Must run after the binding is inflated, because setupAdapter attaches to
     * binding.recyclerView; it starts the shimmer placeholder and asks for page 0.
     */
    private void initData() {
        this.users = new ArrayList<>();

        this.setupAdapter();

        RecommendListRequest request = new RecommendListRequest();
        request.request(page);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        this.page = 0;
        RecommendListRequest listRequest = new RecommendListRequest();
        listRequest.request(this.page);
    }

    /**
     * The page is advanced before the request so the callback sees the page being loaded; a failed
     * load steps it back, e.g. page 2 failing returns to 1 so the next pull asks for 2 again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        this.page += 1;
        RecommendListRequest listRequest = new RecommendListRequest();
        listRequest.request(this.page);
    }

    private void setListeners() {
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void setupAdapter() {
        adapter = new RecommendFollowAdapter(users);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.showShimmerAdapter();

        // 列表项点击
        adapter.setOnItemClickListener(this::openUserHome);

        // 关注按钮点击
        adapter.setOnItemChildClickListener(this::onFollowButtonClick);
    }

    /**
     * A stale position that throws here is caught and only logged, so no screen opens.
     */
    private void openUserHome(BaseQuickAdapter adapter, View view, int position) {
        try {
            Intent intent = new Intent(this, UsersHomeActivity.class);
            intent.putExtra("uid", this.users.get(position).uid);
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFollowButtonClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // Only the follow button id starts a follow request; clicks on other child views are
            // ignored.
            if (view.getId() == R.id.follow_btn) {
                FollowRequestCallback callback = new FollowRequestCallback();
                callback.request(this.users.get(position).uid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RecommendFollowBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());

        this.initData();

        this.setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives follow changes on the main thread, including those posted by FollowRequestCallback,
     * and copies isFollow onto the first row with that uid, redrawing only that row; the break
     * leaves any later duplicate uid unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            if (this.users != null) {
                for (int i = 0; i < this.users.size(); i++) {
                    if (event.follow.uid == this.users.get(i).uid) {
                        this.users.get(i).isFollow = event.follow.isFollow;

                        // 通知列表刷新该行
                        this.adapter.notifyItemChanged(i);

                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The check avoids registering twice when the activity returns from the background; the
        // registration ends in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    class RecommendListRequest extends RecommendFollowListRequest {

        @Override
        public void onPostExecute(List<UsersRecommendFollowModel> result) {
            try {
                // While the list is still empty on the first load, the shimmer placeholder is
                // hidden 300 ms later, whether or not this page brought rows.
                if (users == null || users.size() == 0) {
                    binding.recyclerView.postDelayed(this::scrollToTop, 300);
                }

                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // A null or empty page leaves the current rows untouched; a non-empty page 0
                // replaces all rows and re-enables both gestures, and later pages are appended.
                if (result != null && result.size() > 0) {
                    // 第一页下拉刷新则清空数据源
                    if (page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }

                    adapter.addData(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void scrollToTop() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();

            ToastUtils.showShort(errorResult.msg);

            // A failed first page hides the shimmer so the screen does not stay in its placeholder
            // state; a failed later page undoes the earlier increment.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                binding.recyclerView.hideShimmerAdapter();
            } else {
                binding.refreshLayout.finishLoadMore(false);
                page -= 1;
            }
        }

    }

    /**
     * As a static nested class it holds no reference to the activity, so its result reaches the
     * list only through the FollowEvent it posts.
     */
    private static class FollowRequestCallback extends FollowRequest {
        @Override
        public void onPostExecute(FollowModel result) {
            if (result != null) {
                FollowDao.saveFollow(result);

                // 发送事件
                EventBus.getDefault().post(new FollowEvent(result));
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

}
