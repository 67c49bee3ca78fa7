/*
 * Lists the signed-in user's own posts page by page, 20 per request, through a
 * UsersDynamicListRequest subclass keyed by the session uid. The first page is requested when the
 * view is first created, and a shimmer placeholder stays up until a first-page response or error
 * arrives. Further pages are requested by the refresh layout's load-more, which is switched on
 * only after a full page of items comes back. EventBus events for delete, collect, praise and
 * visibility changes patch matching items in place by id. Registration happens in onStart and
 * removal in onDestroy.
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
import com.belvinex.shejiao.adapter.DynamicAdapter;
import com.belvinex.shejiao.adapter.help.DynamicItemClickListener;
import com.belvinex.shejiao.eventbus.CodeEvent;
import com.belvinex.shejiao.eventbus.DynamicCollectEvent;
import com.belvinex.shejiao.eventbus.DynamicPublishEvent;
import com.belvinex.shejiao.eventbus.DynamicStateEvent;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.net.UsersDynamicListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.ui.widget.LikeButton;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.FragmentHome02Binding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyHomeFragment_02 extends Fragment {
//动态标签
    FragmentHome02Binding binding;
    /**
     * Cached so that inflating and the first-page request happen once per fragment instance.
     */
    private View rootView;

    private final int pageSize = 20;
    /**
     * Zero-based page number. Load-more increments it before the request, and an error on a later
     * page rolls it back.
     */
    private int pageIndex = 0;
    private DynamicAdapter adapter;
    /**
     * Handed to the adapter at creation. The event handlers index this list and adapter.getData()
     * with the same position i.
     */
    private List<DynamicModel> dynamicList;

    private void bindLoadMore() {
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private View createEmptyView() {
        // Inflated with the recycler's parent only for layout params, not attached; the action
        // button is hidden so only the tip text shows.
        View empty_view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tips1 = empty_view.findViewById(R.id.tv1);
        TextView button = empty_view.findViewById(R.id.button);
        tips1.setText(R.string.empty_tips_03);
        button.setVisibility(View.GONE);

        return empty_view;
    }

    /**
     * Load-more stays off until the first response decides whether there is more. Clicks on rows
     * and child views go to one DynamicItemClickListener.
     */
    private void setupRecyclerView() {
        adapter = new DynamicAdapter(dynamicList);
        adapter.setEmptyView(createEmptyView());
        adapter.setAnimationEnable(true);
        adapter.setAnimationFirstOnly(false);
        DynamicItemClickListener clickHelp = new DynamicItemClickListener(getActivity(),
                binding.recyclerView, adapter, -1);
        adapter.setOnItemChildClickListener(clickHelp);
        adapter.setOnItemClickListener(clickHelp);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.showShimmerAdapter();

    }

    /**
     * A new list and adapter are created, then page pageIndex (0 on the first call) is requested
     * for the session uid.
     */
    private void loadFirstPage() {
        dynamicList = new ArrayList<>();
        setupRecyclerView();

        new DynamicListRequest().request(UserSessionManager.getInstance().getLoginModel().uid, pageIndex, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Advance first so the request asks for the next page; onErrorResult undoes this on
        // failure.
        pageIndex += 1;
        new DynamicListRequest().request(UserSessionManager.getInstance().getLoginModel().uid, pageIndex, pageSize);
    }

    class DynamicListRequest extends UsersDynamicListRequest {

        private void finishLoading() {
            binding.recyclerView.hideShimmerAdapter();
        }

        /**
         * finishLoadMore stops the footer spinner in all cases. A non-empty page enables
         * load-more, but a short page disables it again: 12 items < 20 means nothing is left,
         * while 20 items keep it on. A null or empty page disables it.
         */
        @Override
        public void onPostExecute(List<DynamicModel> models) {
            binding.refreshLayout.finishLoadMore();
            if (models != null && models.size() > 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                adapter.addData(models);
                if (models.size() < pageSize) { //已经没有数据可以加载
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }

            // The shimmer is removed 300 ms later on the first page or while the list is empty;
            // later pages that added items skip this step.
            if (dynamicList == null || dynamicList.size() == 0 || pageIndex == 0) {
                binding.recyclerView.postDelayed(this::finishLoading, 300);
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            if (pageIndex > 0) { // 第一页之上的异常都是加载失败
                pageIndex -= 1;
                binding.refreshLayout.finishLoadMore(false);
            } else {
                finishLoading();
            }
            ToastUtils.showShort(error.msg);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            binding = FragmentHome02Binding.inflateWithParent(inflater, container, false);
            rootView = binding.getRoot();
            loadFirstPage();
            bindLoadMore();
        }

        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
            parent.removeView(rootView);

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
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(DynamicCollectEvent event) {
        try {
            if (dynamicList != null && dynamicList.size() > 0) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    if (event.collect.dynamic_id == dynamicList.get(i).id) {
                        adapter.getData().get(i).isCollect = event.collect.isCollect;
                        LikeButton collectBtn = (LikeButton) adapter.getViewByPosition(i, R.id.collect_btn);
                        if (collectBtn != null) {
                            collectBtn.setLiked(event.collect.isCollect);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(DynamicStateEvent stateEvent) {
        // Praise events for other item types are ignored. Only the first item with the id is
        // updated.
        if (stateEvent.dynamicType != DynamicStateEvent.DynamicType.DYNAMIC)
            return;

        if (dynamicList != null && dynamicList.size() > 0) {
            for (int i = 0; i < dynamicList.size(); i++) {
                if (dynamicList.get(i).id == stateEvent.itemId) {
                    updatePraiseState(i, stateEvent.liked, stateEvent.likeCount);
                    break;
                }
            }
        }
    }

    /**
     * Writes both the liked flag and the count to the model, then mirrors them on the row's button
     * if a view is returned. Any exception, such as a bad position, is printed.
     */
    private void updatePraiseState(int position, boolean liked, int praise_num) {
        try {
            adapter.getData().get(position).isPraise = liked;
            adapter.getData().get(position).praiseNum = praise_num;
            LikeButton praiseBtn = (LikeButton) adapter.getViewByPosition(position, R.id.praise_btn);
            if (praiseBtn != null) {
                praiseBtn.setLiked(liked);
                praiseBtn.setRightTextNum(praise_num);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPublicChangeEvent(DynamicPublishEvent publishEvent) {
        try {
            if (dynamicList != null && dynamicList.size() > 0) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    if (publishEvent.publishResult.dynamicId == dynamicList.get(i).id) {
                        adapter.getData().get(i).publicType = publishEvent.publishResult.publicType;
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guards against registering twice, because onStart runs on every return to the
        // foreground.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
