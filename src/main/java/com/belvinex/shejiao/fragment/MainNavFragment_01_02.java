/*
 * Shows a paged feed of recommended dynamic posts in a RecyclerView and keeps loaded items in sync
 * with EventBus events. onCreateView builds the view once, and the same flow then runs in order:
 * setupRefreshLayout, then initData, which creates the adapter over dynamicList and requests the
 * first page with cursor 0, then setListeners. RecommendListRequest callbacks stop the spinners
 * and the shimmer placeholder. On page 0 they replace the adapter data, and otherwise they append
 * to it. Subscribers, registered in onStart and unregistered in onDestroy, find items by id in
 * dynamicList and patch the same index in adapter.getData() and its visible views, so the two
 * lists are expected to line up position for position.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.adapter.DynamicAdapter;
import com.belvinex.shejiao.adapter.help.DynamicItemClickListener;
import com.belvinex.shejiao.db.table.PublishDynamicPictureTable;
import com.belvinex.shejiao.db.table.PublishDynamicTable;
import com.belvinex.shejiao.eventbus.CodeEvent;
import com.belvinex.shejiao.eventbus.DynamicCollectEvent;
import com.belvinex.shejiao.eventbus.DynamicEvent;
import com.belvinex.shejiao.eventbus.DynamicPublishEvent;
import com.belvinex.shejiao.eventbus.DynamicStateEvent;
import com.belvinex.shejiao.eventbus.FollowEvent;
import com.belvinex.shejiao.eventbus.ReportEvent;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.net.MainRecommendDynamicListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.MainNavBinding;

import app.db.dao.PublishPictureDao;
import app.db.dao.PublishDynamicDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainNavFragment_01_02 extends BaseNavFragment {

    /**
     * Created only on the first onCreateView call, and kept with rootView after that.
     */
    MainNavBinding binding;

    /**
     * Passed to DynamicItemClickListener and compared with ReportEvent.type, so this fragment
     * handles only reports tagged with this code.
     */
    private final int requestCode = 1009;

    /**
     * When this is 0, the next successful result replaces the list instead of being appended. The
     * request itself receives an id cursor, not this number.
     */
    private int page = 0;

    private List<DynamicModel> dynamicList;

    private DynamicAdapter adapter;

    private DynamicItemClickListener adapterHelper;


    /**
     * The view is inflated against the recycler's parent but not attached. Tapping it retries
     * loading from the first page.
     */
    private View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_09, (ViewGroup) binding.recyclerView.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv1)).setText(R.string.empty_tips_17);
        ((TextView) emptyView.findViewById(R.id.tv2)).setText(R.string.empty_tips_18);
        emptyView.setOnClickListener(this::onEmptyViewClick);
        return emptyView;
    }

    /**
     * Uses the timestamp as the id of a saved draft and shows that draft's first stored picture,
     * by its local path, as a thumbnail. If the draft or its pictures are missing, or the lookup
     * throws, the header is still returned, just without an image.
     */
    private View createPublishProgressHeader(long timestamp) {
        View header = getLayoutInflater().inflate(R.layout.header_publish_dynamic_progress, (ViewGroup) binding.recyclerView.getParent(), false);
        try {
            RoundedImageView imageView = header.findViewById(R.id.img);
            PublishDynamicTable publishDynamicEntity = PublishDynamicDao.getById(timestamp);
            if (publishDynamicEntity != null) {
                List<PublishDynamicPictureTable> publishDynamicPictureEntityList = PublishPictureDao.getByDynamicId(publishDynamicEntity.id);
                if (publishDynamicPictureEntityList != null && publishDynamicPictureEntityList.size() > 0) {
                    PublishDynamicPictureTable publishDynamicPictureEntity = publishDynamicPictureEntityList.get(0);
                    ImageLoadUtils.loadUrl(getContext(), imageView, publishDynamicPictureEntity.localPath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return header;
    }


    /**
     * The shimmer placeholder covers the list until the first response arrives, and refresh stays
     * off so the user can't pull before then. One DynamicItemClickListener handles both whole-item
     * clicks and child-view clicks.
     */
    private void initAdapter() {
        adapter = new DynamicAdapter(dynamicList);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setEnableRefresh(false);
        binding.recyclerView.showShimmerAdapter();

        adapterHelper = new DynamicItemClickListener(getActivity(), binding.recyclerView, adapter, requestCode);
        adapter.setOnItemClickListener(adapterHelper);
        adapter.setOnItemChildClickListener(adapterHelper);
    }

    /**
     * Shows the shimmer again and reloads the first page with cursor 0, the same way the initial
     * load does.
     */
    private void onEmptyViewClick(View v) {
        binding.recyclerView.showShimmerAdapter();
        page = 0;
        new RecommendListRequest().request(0);
    }


    /**
     * Resetting page to 0 makes onPostExecute clear the old entries before adding the new ones.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        new RecommendListRequest().request(0);
    }

    /**
     * For example, if the last loaded item has id 5230 and page was 0, then page becomes 1 and
     * request(5230) appends the results. With an empty list the cursor stays 0.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        int position = 0;
        page++;
        // the id of the last loaded item is the cursor for the next page
        if (dynamicList != null && dynamicList.size() > 0) {
            position = dynamicList.get(dynamicList.size() - 1).id;
        }
        new RecommendListRequest().request(position);
    }


    /**
     * An inner class, so its callbacks can reach the fragment's binding, adapter and page. Each
     * load creates a new instance.
     */
    class RecommendListRequest extends MainRecommendDynamicListRequest {

        private void resetRecyclerLayout() {
            binding.recyclerView.hideShimmerAdapter();
        }

        private void resetRecyclerLayoutDelayed() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onPostExecute(List<DynamicModel> dataList) {
            // The shimmer is hidden, after 300 ms, only when the list was empty before this
            // response. Later pages leave it alone, since it is already hidden.
            if (dynamicList == null || dynamicList.size() == 0) {
                binding.recyclerView.postDelayed(this::resetRecyclerLayoutDelayed, 300);
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // A null or empty result changes neither the data nor the enabled states; only the
            // spinners stop. A non-empty first page turns refresh and load-more back on, which
            // setupRefreshLayout had turned off.
            if (dataList != null && dataList.size() > 0) {
                if (page == 0) {
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setEnableRefresh(true);
                    adapter.getData().clear();
                }
                adapter.addData(dataList);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            try {
                // With no data, the shimmer is hidden so the empty view shows. Load-more is
                // re-enabled so the user can retry, and any exception here is only printed.
                if (adapter.getData().size() == 0) {
                    binding.recyclerView.postDelayed(this::resetRecyclerLayout, 300);
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(true);
                ToastUtils.showShort(errorResult.msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Writes the liked state and the count into the model, so a later rebind shows them. If a
     * LikeButton is found for the row, it is also updated directly; otherwise only the model
     * carries the change. A bad index is caught and printed.
     */
    private void updateDynamicPraise(int itemPosition, boolean isPraise, int praiseNum) {
        try {
            adapter.getData().get(itemPosition).isPraise = isPraise;
            adapter.getData().get(itemPosition).praiseNum = praiseNum;
            LikeButton likeButton = (LikeButton) adapter.getViewByPosition(itemPosition, R.id.praise_btn);
            if (likeButton != null) {
                likeButton.setLiked(isPraise);
                likeButton.setRightTextNum(praiseNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs after initData, so the adapter and the list already exist when a refresh or load-more
     * fires.
     */
    protected void setListeners() {
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Starts from a fresh empty list before the adapter is built over it. The first request uses
     * cursor 0.
     */
    protected void initData() {
        dynamicList = new ArrayList<>();
        initAdapter();
        page = 0;
        new RecommendListRequest().request(0);
    }

    /**
     * Both refresh and load-more stay disabled until the first non-empty page arrives.
     */
    protected void setupRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is reused when the view is created again, so the binding, the adapter and the
        // loaded data survive. Only the first call inflates and initializes.
        if (rootView == null) {
            binding = MainNavBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            setupRefreshLayout();
            initData();
            setListeners();
        }

        // A view may have only one parent, so the reused root is detached from its old container
        // before it is returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Removes the first item whose id equals the event code and stops there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicEvent(CodeEvent codeEvent) {
        try {
            if (dynamicList != null && dynamicList.size() > 0) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    if (dynamicList.get(i).id == codeEvent.code) {
                        adapter.removeAt(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registration happens in onStart, which can run many times, so the isRegistered check there
     * prevents a second registration. Unregistering happens only here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Has no break, so every item with the collected id is updated, both in the model and in any
     * visible collect button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(DynamicCollectEvent collectEvent) {
        if (dynamicList != null && dynamicList.size() > 0) {
            for (int i = 0; i < dynamicList.size(); i++) {
                if (collectEvent.collect.dynamic_id == dynamicList.get(i).id) {
                    adapter.getData().get(i).isCollect = collectEvent.collect.isCollect;
                    LikeButton likeButton = (LikeButton) adapter.getViewByPosition(i, R.id.collect_btn);
                    if (likeButton != null) {
                        likeButton.setLiked(collectEvent.collect.isCollect);
                    }
                }
            }
        }
    }

    /**
     * Only events of type DYNAMIC apply. The first item with a matching id gets the new liked
     * state and count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(DynamicStateEvent stateEvent) {
        if (stateEvent.dynamicType == DynamicStateEvent.DynamicType.DYNAMIC) {
            if (dynamicList != null && dynamicList.size() > 0) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    if (dynamicList.get(i).id == stateEvent.itemId) {
                        updateDynamicPraise(i, stateEvent.liked, stateEvent.likeCount);
                        break;
                    }
                }
            }
        }
    }


    /**
     * Sets the new publicType on every item with a matching id and rebinds that row.
     */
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each post that has recommended users, finds the first user with the followed uid and
     * refreshes that row of the post's nested RecyclerView. No model is changed here, so the
     * nested adapter rebinds from its own data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent followEvent) {
        try {
            if (dynamicList != null) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    DynamicModel dynamicModel = dynamicList.get(i);
                    if (dynamicModel != null) {
                        List<UsersRecommendFollowModel> recommendUsers = dynamicModel.recommendUsers;
                        if (recommendUsers != null && recommendUsers.size() > 0) {
                            for (int j = 0; j < dynamicModel.recommendUsers.size(); j++) {
                                UsersRecommendFollowModel usersRecommendFollowModel = dynamicModel.recommendUsers.get(j);
                                if (followEvent.follow.uid == usersRecommendFollowModel.uid) {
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Every event first removes the headers. Action 0 then shows the progress header for that
     * draft, and action 2 inserts the finished post at the top. Any other action only clears the
     * header. Scrolling to position 0 brings the change into view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishDynamicEvent(DynamicEvent dynamicEvent) {
        try {
            adapter.removeAllHeaderView();
            if (dynamicEvent.action == 0) {
                adapter.addHeaderView(createPublishProgressHeader(dynamicEvent.timestamp));
                binding.recyclerView.scrollToPosition(0);
            } else if (dynamicEvent.action == 2) {
                DynamicModel dynamicModel = dynamicEvent.dynamic;
                if (dynamicModel != null) {
                    adapter.addData(0, dynamicModel);
                    binding.recyclerView.scrollToPosition(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the report to the click helper only when the event carries this fragment's
     * requestCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent reportEvent) {
        if (reportEvent.type == requestCode) {
            adapterHelper.reportDynamic(reportEvent.report);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
