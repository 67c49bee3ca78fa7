/*
 * Shows the wallet bill list page by page in a fragment whose view is built once and then reused.
 * onCreateView builds the adapter and requests page 0 straight away. Load-more asks for each next
 * page through WalletBillListCallback, which appends the rows and disables load-more once a page
 * comes back short or empty. The page field is shared by the load-more handler and the callback,
 * and it is rolled back when a load-more fails.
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
import com.belvinex.shejiao.adapter.WalletBillAdapter;
import com.belvinex.shejiao.model.WalletBillModel;
import com.belvinex.shejiao.net.WalletBillListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.WalletBillFragmentBinding;

public class WalletBillFragment extends Fragment {

    View rootView;
    WalletBillFragmentBinding binding;
    List<WalletBillModel> billList;
    WalletBillAdapter adapter;

    //分页
    private final int pageSize = 20;
    /**
     * Zero-based page index; raised before each load-more request and lowered again if that
     * request fails.
     */
    private int page = 0;

    public WalletBillFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds the view and starts loading; later calls hand back the same
        // rootView with its rows.
        if (rootView == null) {
            binding = WalletBillFragmentBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            loadFirstPage();
            bindLoadMoreListener();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        TextView button = emptyView.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_13);
        button.setVisibility(View.GONE);
        return emptyView;
    }

    private void loadFirstPage() {
        // Unlike the user list, this needs no outside data, so page 0 is requested as soon as the
        // view is built.
        billList = new ArrayList<>();
        setupAdapter();
        new WalletBillListCallback().request(page, pageSize);
    }

    private void setupAdapter() {
        adapter = new WalletBillAdapter(billList);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.showShimmerAdapter();
        // Load-more stays disabled until the first non-empty page turns it on.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void bindLoadMoreListener() {
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    private void loadNextPage(RefreshLayout refreshlayout) {
        // After page 0, the first pull asks for page 1.
        page++;
        new WalletBillListCallback().request(page, pageSize);
    }

    class WalletBillListCallback extends WalletBillListRequest {

        @Override
        public void onPostExecute(List<WalletBillModel> data) {
            // Exceptions while updating the views are printed and swallowed, leaving the load-more
            // state as it was.
            try {
                binding.refreshLayout.finishLoadMore();
                if (null != data && data.size() > 0) {
                    // For page 0, the old rows are cleared before appending, so a repeated first
                    // page replaces rows rather than duplicating them; later pages keep the
                    // load-more setting left by earlier responses.
                    if (page == 0) {
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(data);
                }
                // With pageSize 20, a full page of 20 keeps load-more on, while 7 rows or none
                // turn it off.
                if (null == data || data.size() <= 0 || data.size() < pageSize) {
                    //所有数据加载完毕
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                //自动滚动到顶部
                if (null == billList || 0 == billList.size() || page == 0) {
                    binding.recyclerView.postDelayed(this::scrollToTop, 300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(final ErrorResult result) {
            ToastUtils.showShort(result.msg);
            // A failed first page hides the shimmer and ends any refresh as failed; a failed
            // load-more undoes the page increment so the next pull retries it.
            if (page == 0) {
                binding.recyclerView.hideShimmerAdapter();
                binding.refreshLayout.finishRefresh(false);
            } else {
                page--;
                binding.refreshLayout.finishLoadMore(false);
            }
        }

        private void scrollToTop() {
            // Only hides the shimmer placeholder; nothing is scrolled.
            binding.recyclerView.hideShimmerAdapter();
        }
    }

}
