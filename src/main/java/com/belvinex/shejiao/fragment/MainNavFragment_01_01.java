/*
 * Shows a feed of posts from followed users, paged by creation time, and falls back to a list of
 * recommended users to follow when the first page comes back empty. onCreateView builds the view
 * once and caches it, and initData wires both adapters and requests the first page with a time of
 * 0. FollowDynamicListRequest then replaces or appends rows depending on lastTime, and toggles the
 * refresh and load-more gestures and which of the two containers is visible. EventBus subscribers,
 * registered in onStart and unregistered in onDestroyView, keep praise, collect and follow state
 * in sync with events posted elsewhere. FollowUserRequest saves a follow and posts the FollowEvent
 * that these subscribers consume.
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

import app.ui.binding.MainNavBinding2;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.adapter.DynamicAdapter;
import com.belvinex.shejiao.adapter.UsersRecommendFollowAdapter;
import com.belvinex.shejiao.adapter.help.DynamicItemClickListener;
import com.belvinex.shejiao.eventbus.DynamicCollectEvent;
import com.belvinex.shejiao.eventbus.DynamicStateEvent;
import com.belvinex.shejiao.eventbus.FollowEvent;
import com.belvinex.shejiao.eventbus.ReportEvent;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.model.MainDynamicFollowModel;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.MainFollowDynamicListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import app.db.dao.FollowDao;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注的人动态
 */
public class MainNavFragment_01_01 extends Fragment {

    MainNavBinding2 binding;
    View rootView;
    private List<DynamicModel> dynamicList;
    private DynamicAdapter dynamicAdapter;
    private List<UsersRecommendFollowModel> recommendUsers;
    private UsersRecommendFollowAdapter recommendAdapter;
    private DynamicItemClickListener adapterHelper;
    /**
     * Used both as the requested page size and as the threshold below which load-more is switched
     * off.
     */
    final int pageSize = 20;
    /**
     * Paging cursor sent with each request; 0 means a first page or refresh, which clears existing
     * rows instead of appending.
     */
    private long lastTime = 0;
    /**
     * Passed to the click helper and matched against ReportEvent.type, so only reports started
     * from this list are acted on.
     */
    private final int reportRequestCode = 1004;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view tree is cached, so recreating the view reuses the loaded data and the first
        // request is sent only once.
        if (rootView == null) {
            binding = MainNavBinding2.inflate(inflater, container, false);
            rootView = binding.getRoot();
            disableLoadMoreAndRefresh();
            initData();
            initListeners();
        }

        // A cached view can still be attached to its old parent, and handing back a view that
        // already has a parent makes the container's addView throw.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the guarded register in onStart.
        EventBus.getDefault().unregister(this);
    }

    private View createEmptyView() {
        // The parent supplies layout params only; the view is not attached because the adapter
        // takes ownership of it.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_05, (ViewGroup) binding.recyclerView1.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        tv1.setText(R.string.follow_users_dynamic_null_01);
        return emptyView;
    }

    private void initData() {
        dynamicList = new ArrayList<>();
        recommendUsers = new ArrayList<>();
        initDynamicList();
        initRecommendList();
        new FollowDynamicListRequest().request(0, pageSize);
    }

    private void initDynamicList() {

        dynamicAdapter = new DynamicAdapter(dynamicList);
        dynamicAdapter.setEmptyView(createEmptyView());
        binding.recyclerView1.setAdapter(dynamicAdapter);
        // The shimmer placeholder stays until the first response hides it through
        // refreshRecyclerLayout.
        binding.recyclerView1.showShimmerAdapter();
        // The same index used on dynamicList is later used as an adapter position, so the two must
        // stay aligned.
        adapterHelper = new DynamicItemClickListener(getActivity(), binding.recyclerView1, dynamicAdapter, reportRequestCode);
        dynamicAdapter.setOnItemChildClickListener(adapterHelper);
        dynamicAdapter.setOnItemClickListener(adapterHelper);
    }

    private void initRecommendList() {
        recommendAdapter = new UsersRecommendFollowAdapter(recommendUsers);
        binding.recyclerView2.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemChildClickListener(this::onRecommendFollowClick);
        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);
    }

    private void initListeners() {
        // load-more listener, then refresh listener
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Both gestures stay off until a response turns them on.
     */
    private void disableLoadMoreAndRefresh() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes onPostExecute clear the list before adding the new page.
        lastTime = 0;
        new FollowDynamicListRequest().request(lastTime, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The cursor becomes the createTime of the last loaded post; with an empty list the
        // previous lastTime is kept. For example, a last item at 5000 gives request(5000, 20).
        if (dynamicList != null && dynamicList.size() > 0) {
            lastTime = dynamicList.get(dynamicList.size() - 1).createTime;
        }
        new FollowDynamicListRequest().request(lastTime, pageSize);
    }

    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The click position indexes recommendUsers directly.
        UsersRecommendFollowModel itemModel = recommendUsers.get(i);
        Intent intent = new Intent(getContext(), UsersHomeActivity.class);
        intent.putExtra("uid", itemModel.uid);
        startActivity(intent);
    }

    private void onRecommendFollowClick(BaseQuickAdapter adapter, View view, int i) {
        // Child clicks on any view other than the follow button are ignored.
        if (view.getId() == R.id.follow) {
            new FollowUserRequest().request(recommendUsers.get(i).uid);
        }
    }

    /**
     * 更新点赞状态
     *
     * @param position  索引
     * @param isPraise  是否点赞
     * @param praiseNum 赞数量
     */
    private void updatePraiseState(int position, boolean isPraise, int praiseNum) {
        // Exceptions from a stale position or a wrong cast are caught and printed, so one bad
        // event does not crash the screen.
        try {
            ((DynamicModel) dynamicAdapter.getData().get(position)).isPraise = isPraise;
            ((DynamicModel) dynamicAdapter.getData().get(position)).praiseNum = praiseNum;
            // When the row has no bound view, the null check skips the button; the model fields
            // set above already hold the new state for later binding.
            LikeButton praiseBtn = (LikeButton) dynamicAdapter.getViewByPosition(position, R.id.praise_btn);
            if (praiseBtn != null) {
                praiseBtn.setLiked(isPraise);
                praiseBtn.setRightTextNum(praiseNum);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        // Reports carrying another request code belong to other screens.
        if (event.type == reportRequestCode) {
            adapterHelper.reportDynamic(event.report);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(DynamicCollectEvent event) {

        if (dynamicList != null && dynamicList.size() > 0) {

            for (int i = 0; i < dynamicList.size(); i++) {
                // There is no break here, so every post with a matching id is updated, unlike the
                // praise handler, which stops at the first match.
                if (event.collect.dynamic_id == dynamicList.get(i).id) {
                    ((DynamicModel) dynamicAdapter.getData().get(i)).isCollect = event.collect.isCollect;
                    LikeButton collectBtn = (LikeButton) dynamicAdapter.getViewByPosition(i, R.id.collect_btn);
                    if (collectBtn != null) {
                        collectBtn.setLiked(event.collect.isCollect);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(DynamicStateEvent event) {

        // Praise events for other content types are ignored.
        if (event.dynamicType != DynamicStateEvent.DynamicType.DYNAMIC) {
            return;
        }

        if (dynamicList == null || dynamicList.size() <= 0) {
            return;
        }

        for (int i = 0; i < dynamicList.size(); i++) {
            if (dynamicList.get(i).id == event.itemId) {
                updatePraiseState(i, event.liked, event.likeCount);
                break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {

        try {
            // Only a rebind of the matching row is requested; this method changes no model data.
            if (recommendUsers != null) {
                for (int i = 0; i < recommendUsers.size(); i++) {
                    if (event.follow.uid == recommendUsers.get(i).uid) {
                        recommendAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }

            if (dynamicList != null) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    DynamicModel model = dynamicList.get(i);
                    // Each post may carry its own embedded recommended users. The inner break
                    // stops at the first match within a post, but the outer loop still checks
                    // every post.
                    if (model != null && model.recommendUsers != null && model.recommendUsers.size() > 0) {
                        for (int j = 0; j < model.recommendUsers.size(); j++) {
                            if (event.follow.uid == model.recommendUsers.get(j).uid) {
                                dynamicAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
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
        // onStart runs each time the fragment starts, and registering an already registered
        // subscriber makes EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    class FollowDynamicListRequest extends MainFollowDynamicListRequest {

        @Override
        public void onPostExecute(MainDynamicFollowModel result) {

            // The check runs before new rows are added, so the shimmer is hidden, 300 ms later,
            // only while nothing has been loaded yet.
            if (dynamicList == null || dynamicList.size() == 0) {
                binding.recyclerView1.postDelayed(this::refreshRecyclerLayout, 300);
            }

            // Both are finished because the response does not say whether a refresh or a load-more
            // started it.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            binding.scrollView.setVisibility(View.GONE);
            binding.recyclerView1.setVisibility(View.VISIBLE);
            if (result != null) {
                if (result.dynamic != null && result.dynamic.size() > 0) {
                    // A first page enables both gestures and drops any old rows before adding new
                    // ones.
                    if (lastTime == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        dynamicAdapter.getData().clear();
                    }
                    dynamicAdapter.addData(result.dynamic);
                } else if (lastTime == 0) {
                    dynamicAdapter.getData().clear();
                    dynamicAdapter.notifyDataSetChanged();
                    if (result.recommendUsers != null && result.recommendUsers.size() > 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.scrollView.setVisibility(View.VISIBLE);
                        binding.recyclerView1.setVisibility(View.GONE);
                        recommendAdapter.getData().clear();
                        recommendAdapter.addData(result.recommendUsers);
                    }
                }
            }
            // A short page means there is nothing more to load; for example 12 posts out of 20
            // switches load-more off, and a null or empty result does the same.
            if (result == null || result.dynamic == null || result.dynamic.size() <= 0 || result.dynamic.size() < pageSize) {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // After an error, refresh is enabled so the user can retry, while load-more keeps its
            // previous state.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.setEnableRefresh(true);
            if (dynamicList == null || dynamicList.size() == 0) {
                refreshRecyclerLayout();
            }
            ToastUtils.showShort(errorResult.msg);
        }

        private void refreshRecyclerLayout() {
            binding.recyclerView1.hideShimmerAdapter();
        }
    }

    /**
     * A successful follow is saved locally and then broadcast; this fragment's onFollowChangeEvent
     * receives it and rebinds the affected rows.
     */
    private static class FollowUserRequest extends FollowRequest {

        @Override
        public void onPostExecute(FollowModel result) {
            if (result != null) {
                // The save completes before the event is posted.
                FollowDao.saveFollow(result);
                EventBus.getDefault().post(new FollowEvent(result));
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }
}
