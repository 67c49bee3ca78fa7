/*
 * Shows a paged list of one user's dynamic posts in a fragment whose view is built once and then
 * reused. Nothing is requested until a sticky UsersEvent sets usersModel and runs loadFirstPage.
 * Load-more then asks for later pages through DynamicListCallback, which appends the results and
 * turns load-more off once a page comes back short or empty. Event bus subscriptions last from
 * onStart to onDestroy. They keep collect and praise states in step with other screens, and they
 * pass report choices tagged with requestCode to the click listener.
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

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.adapter.help.DynamicItemClickListener;
import com.belvinex.shejiao.adapter.DynamicAdapter;
import com.belvinex.shejiao.eventbus.DynamicCollectEvent;
import com.belvinex.shejiao.eventbus.DynamicStateEvent;
import com.belvinex.shejiao.eventbus.UsersEvent;
import com.belvinex.shejiao.eventbus.ReportEvent;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.UsersModel;
import com.belvinex.shejiao.net.UsersDynamicListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.FragmentHome02Binding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UsersHomeFragment_02 extends Fragment {

    FragmentHome02Binding binding;
    private View rootView;
    private UsersModel usersModel;
    private List<DynamicModel> dynamicList;
    private DynamicAdapter adapter;
    private DynamicItemClickListener reportHelper;

    //分页
    private final int pageSize = 20;
    /**
     * Zero-based page index sent with each request; loadNextPage raises it before asking, and a
     * failed load-more lowers it again, so the next pull retries the same page.
     */
    private int page = 0;
    /**
     * Passed to DynamicItemClickListener and compared with ReportEvent.type, so only report
     * choices carrying this value are handled by this fragment.
     */
    private final int requestCode = 1002;

    public UsersHomeFragment_02() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding, adapter and first request are set up only on the first call; later calls
        // return the same rootView, so pages already loaded survive view recreation.
        if (rootView == null) {
            binding = FragmentHome02Binding.inflateWithParent(inflater, container, false);
            rootView = binding.getRoot();
            loadFirstPage();
            bindLoadMoreListener();
        }
        // A reused rootView can still be attached to its previous container, and it must be
        // detached before the fragment returns it to be added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void bindLoadMoreListener() {
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    private View createEmptyView() {
        // Inflated against the RecyclerView's parent without attaching it, so layout params match
        // that parent while the adapter decides when to show it.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        TextView button = emptyView.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_04);
        button.setVisibility(View.GONE);
        return emptyView;
    }

    private void setupAdapter() {
        adapter = new DynamicAdapter(dynamicList);
        adapter.setEmptyView(createEmptyView());
        adapter.setAnimationEnable(true);
        adapter.setHeaderWithEmptyEnable(false);
        reportHelper = new DynamicItemClickListener(getActivity(), binding.recyclerView, adapter, requestCode);
        adapter.setOnItemClickListener(reportHelper);
        adapter.setOnItemChildClickListener(reportHelper);

        binding.recyclerView.setAdapter(adapter);
        // Load-more stays off until a non-empty page arrives, and the shimmer placeholder shows
        // until a callback hides it.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.showShimmerAdapter();
    }

    private void loadFirstPage() {
        // With no user yet nothing happens; the sticky UsersEvent handler calls this again once
        // usersModel is set, and each call replaces the list and adapter.
        if (usersModel != null) {
            dynamicList = new ArrayList<>();
            setupAdapter();
            new DynamicListCallback().request(usersModel.uid, page, pageSize);
        }
    }

    private void loadNextPage(RefreshLayout refreshlayout) {
        // Page is raised before the request, so after page 0 the first pull asks for page 1.
        page++;
        new DynamicListCallback().request(usersModel.uid, page, pageSize);
    }

    class DynamicListCallback extends UsersDynamicListRequest {

        @Override
        public void onPostExecute(List<DynamicModel> data) {
            binding.refreshLayout.finishLoadMore();
            // With pageSize 20, a page of 20 rows leaves load-more on, a page of 12 is appended
            // and then turns it off, and an empty or null page only turns it off.
            if (data != null && data.size() > 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                adapter.addData(data);
                if (data.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }

            //自动滚动到顶部
            if (null == dynamicList || 0 == dynamicList.size() || page == 0) {
                binding.recyclerView.postDelayed(this::scrollToTop, 300);
            }
        }

        @Override
        public void onErrorResult(final ErrorResult result) {
            // A failed load-more undoes the increment from loadNextPage; a failed first load only
            // removes the shimmer.
            if (page > 0) {
                binding.refreshLayout.finishLoadMore(false);
                page--;
            } else {
                binding.recyclerView.hideShimmerAdapter();
            }
            ToastUtils.showShort(result.msg);
        }

        /**
         * Only hides the shimmer placeholder; the scroll position is left as it is.
         */
        private void scrollToTop() {
            binding.recyclerView.hideShimmerAdapter();
        }
    }

    //更新点赞状态
    private void updatePraise(int position, boolean liked, int likeCount) {
        // Writes the new like state into the item, then updates the LikeButton only if that row's
        // view is currently laid out; any exception, such as a position no longer in the data, is
        // printed and ignored.
        try {
            adapter.getData().get(position).isPraise = liked;
            adapter.getData().get(position).praiseNum = likeCount;
            LikeButton btnLike = (LikeButton) adapter.getViewByPosition(position, R.id.praise_btn);
            if (null != btnLike) {
                btnLike.setLiked(liked);
                btnLike.setRightTextNum(likeCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with registration in onStart, so updates still arrive while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground but registration lasts until onDestroy,
        // and EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //监听用户主页数据，并加载列表
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUsersHomeEvent(UsersEvent event) {
        // Being sticky, this is delivered as soon as onStart registers, if a UsersEvent was
        // already posted.
        usersModel = event.user;
        loadFirstPage();
    }

    //监听收藏动态，并更新状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(DynamicCollectEvent event) {
        if (null == dynamicList || dynamicList.size() <= 0) return;
        for (int i = 0; i < dynamicList.size(); i++) {
            // The same index i reads dynamicList and adapter.getData(), so both must hold items in
            // the same order; every matching item is updated.
            if (event.collect.dynamic_id == dynamicList.get(i).id) {
                adapter.getData().get(i).isCollect = event.collect.isCollect;
                LikeButton btnCollect = (LikeButton) adapter.getViewByPosition(i, R.id.collect_btn);
                if (null != btnCollect) {
                    btnCollect.setLiked(event.collect.isCollect);
                }
            }
        }
    }

    //监听点赞动态，并更新状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(DynamicStateEvent event) {
        // Only events for dynamic posts count, and the search stops at the first item with that
        // id.
        if (DynamicStateEvent.DynamicType.DYNAMIC != event.dynamicType) return;
        if (null == dynamicList || dynamicList.size() <= 0) return;
        for (int i = 0; i < dynamicList.size(); i++) {
            if (dynamicList.get(i).id == event.itemId) {
                updatePraise(i, event.liked, event.likeCount);
                break;
            }
        }
    }

    //监听动态举报操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        // Report events carrying any other type come from other screens and are ignored.
        if (requestCode == event.type) {
            reportHelper.reportDynamic(event.report);
        }
    }
}
