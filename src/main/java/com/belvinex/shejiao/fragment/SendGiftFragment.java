/*
 * Shows a paged list of gift records, loading 20 per page through GiftSendListRequest, and opens a
 * user's home page when a record is tapped. onCreateView builds the view once, sets up the adapter
 * with an empty-state view and a shimmer placeholder, requests page 0 and binds load-more. Each
 * load-more increments page before requesting. The request handler appends results, turns
 * load-more on after a non-empty first page and off when a page comes back short, and steps page
 * back on error.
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
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.adapter.GiftRecordAdapter2;
import com.belvinex.shejiao.model.GiftRecordModel;
import com.belvinex.shejiao.net.GiftSendListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.FragmentSendGiftBinding;

public class SendGiftFragment extends Fragment {
    FragmentSendGiftBinding binding;
    View rootView;
    private final int pageSize = 20; // 每页礼物记录数量
    /**
     * Zero-based page index shared with the request handler, which reads it to tell a first load
     * from a load-more.
     */
    private int page = 0;
    private List<GiftRecordModel> gifts; // 礼物表
    GiftRecordAdapter2 adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The root view is built and loaded only once per fragment instance; on later calls it is
        // detached from its old parent so it can be returned again, since an Android view may have
        // only one parent.
        if (rootView == null) {
            binding = FragmentSendGiftBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            loadFirstPage(); // 加载第一页数据
            bindLoadMore(); // 绑定加载更多事件
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    // 创建空列表填充视图
    private View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView textView1 = view.findViewById(R.id.tv1);
        TextView button = view.findViewById(R.id.button);
        textView1.setText(R.string.empty_tips_15);
        button.setVisibility(View.GONE);
        return view;
    }

    private void setupRecycler() {
        adapter = new GiftRecordAdapter2(gifts);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // The shimmer placeholder stays until a first-page response schedules hiding it, or a
        // first-page error hides it.
        binding.recyclerView.showShimmerAdapter(); // 启用固定高度

        // Load-more stays off until the first page returns data.
        binding.refreshLayout.setEnableLoadMore(false); // 默认不启用加载更多

        adapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // The tapped record's user uid is passed to UsersHomeActivity under the extra key
                // "uid"; any exception here is caught and printed, so a bad tap does nothing.
                GiftRecordModel model = gifts.get(position);
                Intent intent = new Intent(requireContext(), UsersHomeActivity.class);
                intent.putExtra("uid", model.users.uid);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // 绑定加载更多事件
    private void bindLoadMore() {
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    // 加载指定页面的数据
    private void loadFirstPage() {
        gifts = new ArrayList<>();
        setupRecycler();
        new GiftListRequestHandler().request(page, pageSize);
    }

    // 加载下一页数据
    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request so the handler sees the new value; onErrorResult
        // undoes the step if the request fails.
        page++;
        new GiftListRequestHandler().request(page, pageSize);
    }

    // 获取礼物记录数据接口回调
    class GiftListRequestHandler extends GiftSendListRequest {

        @Override
        public void onPostExecute(List<GiftRecordModel> data) {
            try {
                // 完成加载
                binding.refreshLayout.finishLoadMore();

                // 设置资料
                if (data != null && data.size() > 0) {
                    // 重置刷新列表
                    if (page == 0) {
                        // Only page 0 clears the old data and enables load-more, so a first load
                        // replaces the list while later pages append to it.
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(data);
                }
                // A page counts as full only with at least pageSize items: with 20 items load-more
                // stays on, with 13 or with none it is switched off.
                if (data != null && data.size() > 0 && data.size() >= pageSize) {
                    // 仍然有下一页
                } else {
                    // 暂无更多数据, 不启用加载更多
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                // 首次打开，滚动到顶部
                if (gifts == null || gifts.size() == 0 || page == 0) {
                    // After a first-page response, or while gifts is empty, the shimmer is hidden
                    // after a 300 ms delay.
                    binding.recyclerView.postDelayed(this::scrollToTop, 300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 滚动到顶部
        private void scrollToTop() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onErrorResult(ErrorResult er) {
            ToastUtils.showShort(er.msg);
            // A failed first load ends the refresh as failed and drops the shimmer; a failed
            // load-more steps page back so the next pull asks for the same page again.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                binding.recyclerView.hideShimmerAdapter();
            } else {
                // 加载更多
                page--;
                binding.refreshLayout.finishLoadMore(false);
            }
        }
    }
}
