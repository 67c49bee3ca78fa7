/*
 * Lists coin bill records in pages of 20, starting at page 0, with a shimmer placeholder while the
 * first page loads. Each result goes to the inner CoinBillRequest, which fills the adapter. The
 * shared page counter links onLoadMore and those callbacks: it is raised before each load-more
 * request and lowered again if that request fails. The root view is built once and then reused.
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
import com.belvinex.shejiao.adapter.CoinBillAdapter;
import com.belvinex.shejiao.model.CoinBillModel;
import com.belvinex.shejiao.net.CoinBillListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.FragmentCoinBillBinding;

public class CoinBillFragment extends Fragment {

    List<CoinBillModel> coinBills ;
    CoinBillAdapter adapter;
    private final int pageSize = 20;
    // 当前页数
    private int page = 0;

    View rootView;

    FragmentCoinBillBinding binding;

    private View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view_01,
                (ViewGroup) binding.recyclerView.getParent(),
                false);

        TextView tv1 = view.findViewById(R.id.tv1);
        TextView button = view.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_13);
        button.setVisibility(View.GONE);

        return view;
    }

    private void loadData() {
        // A fresh list backs the new adapter, and the first request asks for page 0, the counter's
        // starting value.
        coinBills = new ArrayList<>();
        setupRecyclerView();

        CoinBillRequest request = new CoinBillRequest();
        request.request(page, pageSize);
    }

    private void setupRecyclerView() {

        adapter = new CoinBillAdapter(coinBills);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.showShimmerAdapter();
        // Load-more stays off until a first page arrives with data.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void setupLoadMore() {
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }



    private void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is advanced before the request so the callbacks see the page being loaded;
        // onErrorResult undoes this on failure.
        page += 1;
        CoinBillRequest request = new CoinBillRequest();
        request.request(page, pageSize);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and the first load are created only once; later calls return the cached
        // rootView.
        if (rootView == null) {
            binding = FragmentCoinBillBinding.inflate(inflater,container,false);
            rootView = binding.getRoot();

            loadData();
            setupLoadMore();
        }

        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A View can have only one parent, so the cached view is detached from its previous
        // container before it is returned again.
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    class CoinBillRequest extends CoinBillListRequest {

        private void stopRefreshing() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onPostExecute(List<CoinBillModel> models) {
            try {
                binding.refreshLayout.finishLoadMore();
                if (models != null && models.size() > 0) {

                    if (page == 0) {
                        // 页数为0表明是第一页，清空数据重新加数据
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }

                    adapter.addData(models);
                }

                // A short page ends paging: with pageSize 20, a page of 12 items is appended and
                // load-more is then switched off, while a full page of 20 leaves it on.
                if (models == null || models.size() <= 0 || models.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                // The shimmer is hidden 300 ms later after the first page, or whenever the backing
                // list is null or empty.
                if (coinBills == null || coinBills.size() == 0 || page == 0) {
                    binding.recyclerView.postDelayed(this::stopRefreshing, 300L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {

            ToastUtils.showShort(errorResult.msg);

            // A failed first page ends the refresh and removes the shimmer. A failed later page
            // rolls page back, for example from 3 to 2, so the next load-more asks for page 3
            // again.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                stopRefreshing();
            } else {
                page -= 1;
                binding.refreshLayout.finishLoadMore(false);
            }

        }
    }
}
