/*
 * Shows the users the current user follows in a paged list, with a follow button on each row. The
 * root view is built once: while rootView is null, onCreateView inflates it, requests page 0, and
 * wires refresh and load-more. Refresh resets the shared page counter and load-more advances it
 * before each request. FollowListLoader uses that counter to replace or append rows, enable or
 * stop paging, and undo the increment on failure. Button taps send a FollowListFollowRequest that
 * saves the result and posts a FollowEvent. onFollowChangeEvent, registered in onStart, applies
 * that event to the matching row.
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
import com.belvinex.shejiao.adapter.FollowAdapter;
import com.belvinex.shejiao.eventbus.FollowEvent;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.net.FollowListRequest;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.FollowListBinding;

import app.db.dao.FollowDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我关注的人
 */
public class FollowListFragment extends Fragment {

    /**
     * Reused across view recreation so loaded pages are not fetched again.
     */
    private View rootView;
    FollowListBinding binding;

    private List<FollowModel> follows;
    private FollowAdapter adapter;

    /**
     * Zero-based pages of 20; a shorter response ends paging.
     */
    private final int pageSize = 20;
    private int page = 0;

    private View createEmptyView(){
        // The list's parent supplies layout params; the view itself is not attached there.
        View view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView button = view.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_01);
        button.setVisibility(View.GONE);
        return view;
    }

    private void setupList() {
        // Rows are replaced or appended through adapter.getData(); onFollowChangeEvent searches
        // follows.
        adapter = new FollowAdapter(follows);
        //empty view
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        //a single page
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        //item events
        binding.recyclerView.showShimmerAdapter();
        adapter.setOnItemClickListener(this::onUserItemClick);
        // A static handler, because the follow result comes back through the event instead of this
        // fragment.
        adapter.setOnItemChildClickListener(FollowListFragment::onFollowButtonClick);
    }

    private void loadFirstPage() {
        follows = new ArrayList<>();
        setupList();
        // Unlike the followers list, the request passes no uid, only the page and its size.
        new FollowListLoader().request(page, pageSize);
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private static void onFollowButtonClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.follow_btn) {
            FollowModel follow = (FollowModel) adapter.getItem(position);
            if (follow != null) {
                // Only taps on follow_btn send a request; the row changes when the FollowEvent
                // arrives.
                new FollowListFollowRequest().request(follow.uid);
            }
        }
    }

    private void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        FollowModel model = (FollowModel) adapter.getItem(position);
        if (model != null) {
            Intent intent = new Intent(getContext(), UsersHomeActivity.class);
            intent.putExtra("uid", model.uid);
            startActivity(intent);
        }
    }

    private void onRefresh(RefreshLayout layout) {
        // Page 0 makes the loader replace the rows instead of appending them.
        page = 0;
        new FollowListLoader().request(page, pageSize);
    }

    private void onLoadMore(RefreshLayout layout) {
        // Incremented before the request and decremented in onErrorResult if it fails.
        page++;
        new FollowListLoader().request(page, pageSize);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls return the same view without loading again.
        if (rootView == null) {
            binding = FollowListBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            loadFirstPage();
            setupRefresh();
        }
        // The cached root may still sit in its previous container, and a view can have only one
        // parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onStart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 关注状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            if (follows != null) {
                for (int i = 0; i < follows.size(); i++) {
                    // Uid equality with ==; only the first matching row is updated.
                    if (event.follow.uid == follows.get(i).uid) {
                        follows.get(i).isFollow = event.follow.isFollow;
                        adapter.notifyItemChanged(i);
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
        // onStart repeats on each return to the foreground, so registration is skipped when the
        // fragment is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /*--Network
    --------------------------------------------------------------------------------*/
    private class FollowListLoader extends FollowListRequest {
        private void onLoadSettled() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onPostExecute(List<FollowModel> data) {
            try {
                // Both indicators end because either gesture may have issued this request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                //数据
                if (data != null && data.size() > 0) {
                    if (page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        // Old rows are dropped only when the new first page has data.
                        adapter.getData().clear();
                    }
                    adapter.addData(data);
                } else if (page == 0 && data != null) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                //上拉加载
                if (data == null || data.size() <= 0 || data.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                //加载动画延迟
                if (follows == null || follows.size() == 0 || page == 0) {
                    binding.recyclerView.postDelayed(this::onLoadSettled, 300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtils.showShort(error.msg);
            // Page 0 ends the refresh as failed and hides the shimmer; later pages roll page back
            // so the next load-more asks for the same page.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                onLoadSettled();
            } else {
                page--;
                binding.refreshLayout.finishLoadMore(false);
            }
        }
    }

    private static class FollowListFollowRequest extends FollowRequest {
        @Override
        public void onPostExecute(FollowModel model) {
            if (model != null) {
                // Stored first, then broadcast so every list showing this uid updates.
                FollowDao.saveFollow(model);
                //通知更新
                EventBus.getDefault().post(new FollowEvent(model));
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtils.showShort(error.msg);
        }
    }

}
