/*
 * Shows a paged grid of covers, 20 per request, and passes the one the user picks back to its
 * caller. onCreate creates the list and adapter, shows a shimmer placeholder, requests page 0,
 * then installs the load-more listener, which increments page and requests the next one.
 * CoverListCallback handles every response: the first non-empty page replaces the adapter data and
 * turns load-more on, an empty or short page turns it off, and an error steps page back. Tapping a
 * cover opens CoverViewPagerPreviewActivity with all loaded covers; a cover it returns with
 * RESULT_OK becomes this activity's result and the activity closes.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.ActivityCoverListBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.CoverAdapter;
import com.belvinex.shejiao.model.CoverModel;
import com.belvinex.shejiao.net.CoverListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CoverListActivity extends BaseActivity {


    /**
     * Identifies the preview launch so onActivityResult ignores results from any other request.
     */
    public static final int REQUEST_PREVIEW = 101;
    ActivityCoverListBinding binding;
    private List<CoverModel> coverList;
    private CoverAdapter adapter;
    /**
     * Sent with each request and also the threshold for deciding whether another page exists.
     */
    private final int pageSize = 20;
    /**
     * Zero-based index of the latest request; 0 marks the first load, which replaces data instead
     * of appending.
     */
    private int page = 0;

    private void setupRecyclerView() {
        try {
            adapter = new CoverAdapter(coverList);
            binding.recyclerView.setAdapter(adapter);
            // The placeholder stays until the first response: scrollToTop hides it after a
            // success, onErrorResult after a failed first page.
            binding.recyclerView.showShimmerAdapter();
            // Load-more stays off until page 0 returns items, so page 1 cannot be asked for first.
            binding.refreshLayout.setEnableLoadMore(false);
            adapter.setOnItemClickListener((quickAdapter, view, i) -> onCoverClick(quickAdapter, view, i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadInitialData() {
        // The list has to exist before setupRecyclerView, which builds the adapter on it.
        coverList = new ArrayList<>();
        setupRecyclerView();
        // Each request gets a new callback, which reads and updates the activity's page field when
        // it answers.
        new CoverListCallback().request(page, pageSize);
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onCoverClick(BaseQuickAdapter quickAdapter, View view, int i) {
        Intent intent = new Intent(this, CoverViewPagerPreviewActivity.class);
        Bundle bundle = new Bundle();
        // The whole loaded list goes along with the tapped index, so the preview opens on that
        // cover and can swipe to the others.
        bundle.putParcelableArrayList("cover", (ArrayList<CoverModel>) adapter.getData());
        intent.putExtras(bundle);
        intent.putExtra("position", i);
        startActivityForResult(intent, REQUEST_PREVIEW);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so the callback sees the page it answers for;
        // onErrorResult rolls it back.
        page++;
        new CoverListCallback().request(page, pageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled previews, other request codes and results without data are all ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PREVIEW && data != null) {
            CoverModel cover = data.getParcelableExtra("cover");
            if (cover != null) {
                Intent result = new Intent();
                result.putExtra("cover", cover);
                setResult(RESULT_OK, result);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoverListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadInitialData();
        setupRefresh();
    }


    class CoverListCallback extends CoverListRequest {


        @Override
        public void onPostExecute(List<CoverModel> list) {
            try {
                // Both spinners are stopped whichever gesture started the load.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (list != null && list.size() > 0) {
                    // The first page replaces anything already in the adapter and is the only
                    // place load-more gets enabled on success.
                    if (page == 0) {
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(list);
                }
                // A short page means there is nothing more to load
                if (list == null || list.size() <= 0 || list.size() < pageSize) {
                    // With pageSize 20, a page of 20 items keeps load-more enabled, while a page
                    // of 13, an empty page or a null list disables it.
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                if (coverList == null || coverList.size() == 0 || page == 0) {
                    // On the first page, or while the list is empty, the shimmer is hidden 300 ms
                    // later through scrollToTop.
                    binding.recyclerView.postDelayed(() -> scrollToTop(), 300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showShort(result.msg);
            // A failed first load hides the placeholder and enables load-more; page then drops to
            // -1, so the next load-more asks for page 0 again and its success takes the page 0
            // branch.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                binding.recyclerView.hideShimmerAdapter();
                binding.refreshLayout.setEnableLoadMore(true);
            } else {
                binding.refreshLayout.finishLoadMore(false);
            }
            // Step back so the next load-more asks for the page that failed.
            page--;
        }


        private void scrollToTop() {
            binding.recyclerView.hideShimmerAdapter();
        }
    }
}
