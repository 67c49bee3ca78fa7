/*
 * Shows the current user's collected dynamics. They are loaded in pages of PAGE_SIZE starting at
 * page 0, behind a shimmer placeholder. CollectListRequest adds each page to the adapter and turns
 * load-more on only while full pages keep arriving. EventBus subscriptions, active from onStart to
 * onDestroy, keep the rows in line with actions taken elsewhere: deletion, collect state, praise
 * state and public type. Report choices tagged with this screen's request code go to
 * DynamicItemClickListener.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.DynamicAdapter;
import com.belvinex.shejiao.adapter.help.DynamicItemClickListener;
import com.belvinex.shejiao.eventbus.CodeEvent;
import com.belvinex.shejiao.eventbus.DynamicCollectEvent;
import com.belvinex.shejiao.eventbus.DynamicPublishEvent;
import com.belvinex.shejiao.eventbus.DynamicStateEvent;
import com.belvinex.shejiao.eventbus.ReportEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.net.DynamicCollectListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.MyCollectBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity {

    MyCollectBinding binding;
    /**
     * 每页条数
     */
    private final int PAGE_SIZE = 20;
    /**
     * Event handlers find rows by id in this list and then change the adapter at the same index,
     * so both must stay in the same order.
     */
    private List<DynamicModel> collects;
    /**
     * 请求加载的页码
     */
    private int pageIndex = 0;
    DynamicAdapter adapter;
    /**
     * 请求代码
     */
    private final int REPORT_REQUEST_CODE = 1006;

    /**
     * Handles both row clicks and child clicks. It is also the object that files a report once a
     * ReportEvent with REPORT_REQUEST_CODE arrives.
     */
    private DynamicItemClickListener reportHelper;


    private void setupAdapter() {

        adapter = new DynamicAdapter(collects);
        adapter.setEmptyView(createEmptyView());
        adapter.setAnimationEnable(true);
        adapter.setAnimationFirstOnly(false);

        binding.recyclerView.setAdapter(adapter);
        // Load-more stays off until the first page shows that more may exist.
        binding.refreshLayout.setEnableLoadMore(false);

        // The placeholder stays until a response hides it through scrollListToTop, or until a
        // first-page error hides it.
        binding.recyclerView.showShimmerAdapter();

        // 点击事件

        reportHelper = new DynamicItemClickListener(this, binding.recyclerView, adapter,REPORT_REQUEST_CODE);

        adapter.setOnItemChildClickListener(reportHelper);
        adapter.setOnItemClickListener(reportHelper);

    }


    private View createEmptyView() {

        // The parent is passed only for layout parameters. The view is not attached here, because
        // the adapter shows it when it has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        TextView button = emptyView.findViewById(R.id.button);

        tv1.setText(R.string.empty_tips_05);
        button.setVisibility(View.GONE);

        return emptyView;
    }

    private void loadData() {

        collects = new ArrayList<>();
        setupAdapter();

        CollectListRequest request = new CollectListRequest();
        // Asks for page 0 of the logged-in user's collects. This line expects a login model to be
        // present.
        request.request(UserSessionManager.getInstance().getLoginModel().uid, pageIndex, PAGE_SIZE);
    }

    private void setupListeners() {
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Pages count from 0, so the first load-more requests page 1. The index is rolled back on
        // error.
        pageIndex++;
        CollectListRequest request = new CollectListRequest();
        request.request(UserSessionManager.getInstance().getLoginModel().uid, pageIndex, PAGE_SIZE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MyCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadData();
        setupListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicEvent(CodeEvent event) {
        try {

            if (collects != null && collects.size() > 0) {

                for (int i = 0; i < collects.size(); i++) {
                    if (collects.get(i).id == event.code) {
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
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(DynamicCollectEvent event) {

        // There is no break here, so every row with a matching dynamic_id gets the new collect
        // state. The button is set only for rows whose view is bound.
        if (collects != null && collects.size() > 0) {

            for (int i = 0; i < collects.size(); i++) {
                if (event.collect.dynamic_id == collects.get(i).id) {
                    adapter.getData().get(i).isCollect = event.collect.isCollect;
                    LikeButton likeButton = (LikeButton) adapter.getViewByPosition(i, R.id.collect_btn);
                    if (likeButton != null) {
                        likeButton.setLiked(event.collect.isCollect);
                    }
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(DynamicStateEvent event) {

        // Events for other dynamic types are ignored. The first row with the matching id gets the
        // new praise state and count.
        if (event.dynamicType == DynamicStateEvent.DynamicType.DYNAMIC) {
            if (collects != null && collects.size() > 0) {
                for (int i = 0; i < collects.size(); i++) {
                    if (collects.get(i).id == event.itemId) {
                        updatePraise(i, event.liked, event.likeCount);
                        break;
                    }
                }
            }
        }

    }

    /**
     * 更新点赞状态
     *
     * @param index 位置
     * @param liked 点赞状态
     */
    private void updatePraise(int index, boolean liked, int praiseNum) {
        // isPraise and the count are stored even when the row has no bound view. The button changes
        // only when the view is found.
        try {
            adapter.getData().get(index).isPraise = liked;
            adapter.getData().get(index).praiseNum = praiseNum;
            LikeButton likeButton = (LikeButton) adapter.getViewByPosition(index, R.id.praise_btn);
            if (likeButton != null) {

                likeButton.setLiked(liked);
                likeButton.setRightTextNum(praiseNum);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新状态
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPublicChangeEvent(DynamicPublishEvent event) {

        try {
            if (collects != null && collects.size() > 0) {
                for (int i = 0; i < collects.size(); i++) {
                    // Each matching row gets the new public type, and notifyItemChanged redraws
                    // it.
                    if (event.publishResult.dynamicId == collects.get(i).id) {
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
    public void onReportSelectEvent(ReportEvent event) {
        // ReportEvents with other type codes belong to other screens and are ignored here.
        if (event.type == REPORT_REQUEST_CODE) {
            //举报动态
            reportHelper.reportDynamic(event.report);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    class CollectListRequest extends DynamicCollectListRequest {


        /**
         * Only hides the shimmer placeholder. Nothing is scrolled.
         */
        private void scrollListToTop() {

            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onPostExecute(List<DynamicModel> list) {

            // Both indicators are closed, because this callback serves the first load and later
            // pages alike.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();

            // For example, a page of 20 keeps load-more on, a page of 7 turns it off, and an empty
            // or null page turns it off and adds nothing.
            if (list != null && list.size() > 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                adapter.addData(list);

                if (list.size() < PAGE_SIZE) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }

            // 滚动到顶部
            if (collects == null || collects.size() == 0 || pageIndex == 0) {
                // Runs for the first page, or while the list is still empty. The 300 ms delay lets
                // the added rows lay out before the placeholder goes away.
                binding.recyclerView.postDelayed(this::scrollListToTop, 300);
            }

        }

        @Override
        public void onErrorResult(ErrorResult result) {

            // The load-more indicator is closed as failed only when pageIndex is above 0.
            if (pageIndex > 0) {
                binding.refreshLayout.finishLoadMore(false);
                // For example, if page 2 fails, pageIndex goes back to 1, so the next pull asks
                // for page 2 again.
                pageIndex--;
            } else {
                // A first-page failure has no load-more to close, so it only removes the
                // placeholder. The list stays empty.
                binding.recyclerView.hideShimmerAdapter();
            }

            ToastUtils.showShort(result.msg);
        }
    }


}
