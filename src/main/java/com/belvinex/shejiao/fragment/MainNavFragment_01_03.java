/*
 * Shows the newest-dynamics feed in a pull-to-refresh list and keeps its rows in step with
 * app-wide events. onCreateView builds the view once, sets up the adapter, sends the first
 * NewestDynamicRequest and then attaches the refresh and load-more handlers. Pull-down, tapping
 * the empty view and loading more all go through NewestDynamicRequest. Its callback replaces the
 * rows when page is 0 and appends them otherwise, and loading more sends the last item's id as a
 * cursor. EventBus subscribers, registered in onStart and unregistered in onDestroy, find rows by
 * id and patch delete, collect, praise, visibility, follow and report changes in place.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MainNavBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.adapter.DynamicAdapter;
import com.belvinex.shejiao.adapter.help.DynamicItemClickListener;
import com.belvinex.shejiao.eventbus.CodeEvent;
import com.belvinex.shejiao.eventbus.DynamicCollectEvent;
import com.belvinex.shejiao.eventbus.DynamicPublishEvent;
import com.belvinex.shejiao.eventbus.DynamicStateEvent;
import com.belvinex.shejiao.eventbus.FollowEvent;
import com.belvinex.shejiao.eventbus.ReportEvent;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.net.MainNewestDynamicListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 最新动态列表
 */
public class MainNavFragment_01_03 extends Fragment {
    /**
     * Compared with ReportEvent.type in onReportSelectEvent, so only report events tagged with
     * this value are handled here.
     */
    private final int reportType = 1003;
    MainNavBinding binding;
    /**
     * Only tested against zero: 0 means the next response replaces the list, and any other value
     * means it is appended.
     */
    private int page = 0;
    /**
     * The event handlers scan this list to find a dynamic's index by id, and that index is then
     * used as the adapter position.
     */
    private List<DynamicModel> dynamicList;
    private DynamicAdapter adapter;
    private View rootView;
    /**
     * Handles item and child clicks and also carries out reports chosen through ReportEvent, so it
     * must exist before any such event arrives.
     */
    private DynamicItemClickListener reportHelper;

    /**
     * Refresh stays off until the first non-empty page arrives, and the shimmer placeholder covers
     * the list until a response hides it.
     */
    private void initAdapter() {
        adapter = new DynamicAdapter(dynamicList);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(false);
        binding.recyclerView.showShimmerAdapter();

        reportHelper = new DynamicItemClickListener(getActivity(), binding.recyclerView, adapter, reportType);

        adapter.setOnItemChildClickListener(reportHelper);
        adapter.setOnItemClickListener(reportHelper);
    }

    private View createEmptyView() {
        // Inflated against the list's parent without attaching, so the adapter can own it as its
        // empty view; tapping it reloads from the start.
        View mEmptyView = getLayoutInflater().inflate(R.layout.empty_view_09, (ViewGroup) this.binding.recyclerView.getParent(), false);
        ((TextView) mEmptyView.findViewById(R.id.tv1)).setText(R.string.empty_tips_17);
        ((TextView) mEmptyView.findViewById(R.id.tv2)).setText(R.string.empty_tips_18);
        mEmptyView.setOnClickListener(this::refreshOnEmptyClick);
        return mEmptyView;
    }

    /**
     * Order matters: the list must exist before the adapter is built from it, and the adapter must
     * exist before the request can deliver data.
     */
    private void loadInitialData() {
        dynamicList = new ArrayList<>();
        initAdapter();
        new NewestDynamicRequest().request(0);
    }

    private void setListeners() {
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
        binding.refreshLayout.setOnRefreshListener(this::refreshList);
    }

    /**
     * 最新动态列表数据请求
     */
    class NewestDynamicRequest extends MainNewestDynamicListRequest {

        /**
         * Runs on each response; the result replaces the data on page 0 and is appended otherwise.
         */
        @Override
        public void onPostExecute(List<DynamicModel> result) {
            // The shimmer is hidden 300 ms later, and only when dynamicList is still empty at
            // callback time.
            if (dynamicList == null || dynamicList.size() == 0) {
                binding.recyclerView.postDelayed(this::dismissLoadingOnSuccess, 300);
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // An empty page after the first just stops. An empty first page clears the old rows so
            // the empty view shows, and leaves the gesture settings as they were.
            if (result == null || result.size() <= 0) {
                if (page == 0) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                return;
            }

            // The first non-empty page enables both gestures, which were disabled during creation.
            if (page == 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.setEnableRefresh(true);
                adapter.getData().clear();
            }

            adapter.addData(result);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // On error the existing rows are kept, the shimmer is hidden only when no rows exist,
            // load more is re-enabled and error.msg is shown; any exception here is printed and
            // swallowed.
            try {
                if (adapter.getData().size() == 0)
                    binding.recyclerView.postDelayed(this::dismissLoadingOnError, 300);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(true);
                ToastUtils.showShort(error.msg);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void dismissLoadingOnSuccess() {
            binding.recyclerView.hideShimmerAdapter();
        }

        private void dismissLoadingOnError() {
            binding.recyclerView.hideShimmerAdapter();
        }
    }

    private void disableRefreshAndLoadMore() {
        binding.refreshLayout.setEnableRefresh(false);// 禁用下拉刷新
        binding.refreshLayout.setEnableLoadMore(false);//禁用上拉加载
    }

    /**
     * Cursor paging sends the id of the last loaded item, e.g. last id 57 sends request(57), and
     * an empty list sends 0. page becomes nonzero, so the result is appended.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        page++;
        int maxId = 0;
        if (dynamicList != null && dynamicList.size() > 0) {
            maxId = dynamicList.get(dynamicList.size() - 1).id;
        }

        new NewestDynamicRequest().request(maxId);
    }

    /**
     * Shows the shimmer again and restarts from page 0, so the response replaces whatever is
     * listed.
     */
    private void refreshOnEmptyClick(View view) {
        binding.recyclerView.showShimmerAdapter();
        page = 0;
        new NewestDynamicRequest().request(0);
    }

    private void refreshList(RefreshLayout refreshLayout) {
        page = 0;
        new NewestDynamicRequest().request(0);// 刷新数据列表
    }

    /**
     * Updates the model first so a row rebound later shows the new state. The button is updated
     * only if a view exists at that position, and a null view skips it. Out-of-range positions
     * throw and are printed.
     */
    private void updatePraiseState(int position, boolean liked, int likeNum) {
        try {
            DynamicModel dynamicModel = adapter.getData().get(position);
            dynamicModel.isPraise = liked;
            dynamicModel.praiseNum = likeNum;
            LikeButton likeButton = (LikeButton) adapter.getViewByPosition(position, R.id.praise_btn);
            if (likeButton != null) {
                likeButton.setLiked(liked);
                likeButton.setRightTextNum(likeNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views and data are built only on the first call; later calls reuse the cached rootView
        // and keep the list state across view re-creation.
        if (rootView == null) {
            binding = MainNavBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            disableRefreshAndLoadMore();
            loadInitialData();
            setListeners();
        }

        // A view can have only one parent, so the cached root is detached from its old container
        // before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicEvent(CodeEvent event) {
        try {
            if (dynamicList != null && dynamicList.size() > 0) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    if (dynamicList.get(i).id == event.code) {
                        adapter.removeAt(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, so events keep arriving while the fragment is
        // stopped but not destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 动态收藏事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(DynamicCollectEvent event) {
        // There is no break, so every row with the matching id gets its collect flag and its
        // visible button updated.
        if (dynamicList != null && dynamicList.size() > 0) {
            for (int i = 0; i < dynamicList.size(); i++) {
                if (event.collect.dynamic_id == dynamicList.get(i).id) {
                    adapter.getData().get(i).isCollect = event.collect.isCollect;
                    LikeButton likeButton = (LikeButton) adapter.getViewByPosition(i, R.id.collect_btn);
                    if (likeButton != null) {
                        likeButton.setLiked(event.collect.isCollect);
                    }
                }
            }
        }
    }

    /**
     * 动态点赞事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(DynamicStateEvent event) {
        // Praise events for other item types are ignored.
        if (event.dynamicType != DynamicStateEvent.DynamicType.DYNAMIC)
            return;

        if (dynamicList != null && dynamicList.size() > 0) {
            for (int i = 0; i < dynamicList.size(); i++) {
                if (dynamicList.get(i).id == event.itemId) {
                    updatePraiseState(i, event.liked, event.likeCount);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPublicChangeEvent(DynamicPublishEvent event) {
        try {
            if (dynamicList != null && dynamicList.size() > 0) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    // Each matching row gets the new publicType and is redrawn through
                    // notifyItemChanged.
                    if (event.publishResult.dynamicId == dynamicList.get(i).id) {
                        adapter.getData().get(i).publicType = event.publishResult.publicType;
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            // For each dynamic that carries recommended users, finds the followed uid and redraws
            // that entry in the row's nested list. The break ends only the inner loop, so every
            // dynamic is checked.
            if (dynamicList != null) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    DynamicModel dynamicModel = dynamicList.get(i);
                    if (dynamicModel == null)
                        continue;
                    List<UsersRecommendFollowModel> recommendUsers = dynamicModel.recommendUsers;
                    if (recommendUsers != null && recommendUsers.size() > 0) {
                        for (int j = 0; j < dynamicModel.recommendUsers.size(); j++) {
                            UsersRecommendFollowModel model = dynamicModel.recommendUsers.get(j);
                            if (event.follow.uid == model.uid) {
                                // The nested RecyclerView can be reached only while its row view
                                // exists; otherwise nothing is redrawn.
                                RecyclerView recyclerView = (RecyclerView) adapter.getViewByPosition(i, R.id.recycler_view);
                                if (recyclerView != null && recyclerView.getAdapter() != null) {
                                    recyclerView.getAdapter().notifyItemChanged(j);
                                }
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        if (event.type == reportType) {
            reportHelper.reportDynamic(event.report);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, and isRegistered prevents registering the same subscriber
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
