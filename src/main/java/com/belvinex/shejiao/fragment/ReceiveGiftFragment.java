/*
 * Lists the gifts the user has received, 20 per page, through a GiftIncomeListRequest subclass;
 * tapping a row opens the sender's home page. The view is inflated and the first page requested
 * once, and the cached root is detached from any old parent before it is returned. Load-more
 * requests later pages, and an error on those pages rolls back the page index. A non-empty
 * first-page result clears existing adapter data before adding, and a shimmer covers the list
 * until the first page arrives or fails.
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
import com.belvinex.shejiao.adapter.GiftIncomeAdapter;
import com.belvinex.shejiao.model.GiftIncomeModel;
import com.belvinex.shejiao.net.GiftIncomeListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.ReceiveGiftBinding;

public class ReceiveGiftFragment extends Fragment {
    ReceiveGiftBinding binding;
    GiftIncomeAdapter adapter;

    private final int pageSize = 20;
    private int pageIndex = 0;

    /**
     * The list the adapter is created with; openUserHome reads it by the clicked position.
     */
    private List<GiftIncomeModel> incomeList;

    View rootView;

    class GiftIncomeRequest extends GiftIncomeListRequest {
        private void finishLoading() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onPostExecute(List<GiftIncomeModel> models) {
            // Exceptions while applying a page are printed instead of thrown.
            try {
                binding.refreshLayout.finishLoadMore();

                if (models != null && models.size() > 0) {
                    // Only a non-empty first page clears old rows and turns load-more on; later
                    // pages append to what is there.
                    if (pageIndex == 0) {
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(models);
                }

                // A null, empty or short page turns load-more off, e.g. 7 items < 20; a full page
                // of 20 leaves it as set.
                if (models == null || models.size() <= 0 || models.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                // Shimmer removal is delayed 300 ms and happens on the first page or while the
                // list is still empty.
                if (incomeList == null || incomeList.size() == 0 || pageIndex == 0) {
                    binding.recyclerView.postDelayed(this::finishLoading, 300);
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtils.showShort(error.msg);
            // On the first page the refresh is marked failed and the shimmer is removed on the
            // next frame. On a later page the index is stepped back so load-more retries that
            // page.
            if (pageIndex == 0) {
                binding.refreshLayout.finishRefresh(false);
                binding.recyclerView.post(this::finishLoading);
            } else {
                pageIndex -= 1;
                binding.refreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            binding = ReceiveGiftBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            loadFirstPage();
            bindLoadMore();
        }

        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
            parent.removeView(rootView);

        return rootView;
    }

    private void bindLoadMore() {
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private View createEmptyView() {
        // Inflated against the recycler's parent for layout params without attaching; the button
        // is hidden, leaving only the tip text.
        View empty_view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tips1 = empty_view.findViewById(R.id.tv1);
        TextView button = empty_view.findViewById(R.id.button);
        tips1.setText(R.string.empty_tips_14);
        button.setVisibility(View.GONE);

        return empty_view;
    }

    private void setupRecyclerView() {
        // 创建适配器
        adapter = new GiftIncomeAdapter(incomeList);
        adapter.setEmptyView(createEmptyView());
        // 将适配器设置给RecyclerView
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.showShimmerAdapter();
        // Load-more stays off until the first page shows whether more data exists.
        binding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener(this::openUserHome);
    }

    private void openUserHome(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The sender's uid goes to UsersHomeActivity under the "uid" extra. Any exception,
            // such as a missing sender, is printed and no screen opens.
            GiftIncomeModel model = incomeList.get(position);
            Intent intent = new Intent(requireContext(), UsersHomeActivity.class);
            intent.putExtra("uid", model.users.uid);
            startActivity(intent);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    private void loadFirstPage() {
        // A fresh list and adapter are created, then page pageIndex is requested.
        incomeList = new ArrayList<>();
        setupRecyclerView();

        new GiftIncomeRequest().request(pageIndex, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so the next page is fetched; the error handler undoes
        // this.
        pageIndex += 1;
        new GiftIncomeRequest().request(pageIndex, pageSize);
    }
}
