/*
 * Shows the sticker store home screen: a looping banner of topic packs above a recyclerView of hot
 * packs that loads more pages as the user scrolls. onCreate inflates the binding and sizes the
 * banner. loadData then creates both lists and the adapter before sending one HomeDataRequest,
 * whose reply fills both lists and reveals the content through showBanner. Reaching the end of the
 * list sends HotPacksRequest for the next page, which appends to the same adapter. Tapping a hot
 * pack or a banner slide opens StickerStoreDetailActivity with that pack's id under
 * "sticker_packs_id".
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.StickerBannerAdapter;
import com.belvinex.shejiao.adapter.StickerStoreAdapter;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.model.StickeStoreHomeModel;
import com.belvinex.shejiao.net.HotStickerPacksListRequest;
import com.belvinex.shejiao.net.StickeStoreHomeRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.StickerStoreHomeBinding;

public class StickerStoreHomeActivity extends BaseActivity {

    StickerStoreHomeBinding binding;

    /**
     * Backs the banner; a banner click looks up the pack at the clicked index in this list.
     */
    List<StickerPacksTable> topicPacks;
    List<StickerPacksTable> hotPacks;
    StickerStoreAdapter hotPacksAdapter;

    /**
     * Sent with the home request and with each load-more page; a page shorter than this turns
     * paging off.
     */
    int pageSize = 21;
    /**
     * Index of the last hot-pack page requested; it starts at 0, so the first load-more asks for
     * page 1.
     */
    private int page = 0;

    private void initAdapter() {
        // hotPacks must exist before this runs, which is why loadData creates the lists first;
        // item clicks index into that list by position.
        hotPacksAdapter = new StickerStoreAdapter(hotPacks);
        hotPacksAdapter.setAnimationEnable(true);
        binding.recyclerView.setAdapter(hotPacksAdapter);
        hotPacksAdapter.setOnItemClickListener((adapter, view, position) -> StickerStoreHomeActivity.this.openHotPackDetail(adapter, view, position));
    }

    private void loadData() {
        topicPacks = new ArrayList<>();
        hotPacks = new ArrayList<>();
        initAdapter();
        // The home request sends only pageSize, and its reply replaces both lists.
        new HomeDataRequest().request(pageSize);
    }


    /**
     * page is raised before the request and rolled back if it fails.
     */
    private void onLoadMore(RefreshLayout layout) {
        page++;
        new HotPacksRequest().request(page, pageSize);
    }

    private void bindListeners() {
        binding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        binding.newProducts.setOnClickListener(view -> StickerStoreHomeActivity.this.openStickerList(view));
    }

    //修改banner高度
    private void adjustBannerHeight() {
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        // The height is 0.53 of the screen width: a screen 1080 px wide gives (int) 572.4 = 572
        // px. The params object is changed in place during onCreate, before the first layout, and
        // no requestLayout is called.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 0.53);
    }

    private void openHotPackDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, StickerStoreDetailActivity.class);
        intent.putExtra("sticker_packs_id", hotPacks.get(position).id);
        startActivity(intent);
    }

    private void openStickerList(View view) {
        startActivity(new Intent(this, StickerStoreListActivity.class));
    }

    private void openBannerPack(Object data, int index) {
        Intent intent = new Intent(this, StickerStoreDetailActivity.class);
        intent.putExtra("sticker_packs_id", topicPacks.get(index).id);
        startActivity(intent);
    }

    /**
     * Replaces the shimmer placeholder with the real content using 500 ms fades. It then gives
     * topicPacks to the banner, ties the banner to this activity's lifecycle and starts a 5000 ms
     * auto loop. Any exception is printed and the remaining setup steps are skipped.
     */
    private void showBanner() {
        try {
            binding.includeShimmer.shimmerView.stopShimmer();
            binding.includeShimmer.shimmerView.setVisibility(View.GONE);
            Animation fadeOut = new AlphaAnimation(1f, 0f);
            fadeOut.setDuration(500);
            binding.includeShimmer.shimmerView.startAnimation(fadeOut);
            binding.rootLay.setVisibility(View.VISIBLE);
            Animation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(500);
            binding.rootLay.startAnimation(fadeIn);
            binding.banner.setAdapter(new StickerBannerAdapter(this, topicPacks));
            binding.banner.addBannerLifecycleObserver(this);
            binding.banner.isAutoLoop(true);
            binding.banner.setLoopTime(5000);
            binding.banner.setOnBannerListener((data, index) -> StickerStoreHomeActivity.this.openBannerPack(data, index));
            binding.banner.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StickerStoreHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adjustBannerHeight();
        loadData();
        bindListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sticker_store_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the setting item is handled here; every item still goes to the superclass, and its
        // return value is returned.
        if (item.getItemId() == R.id.setting) {
            startActivity(new Intent(this, MyStickerActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    class HomeDataRequest extends StickeStoreHomeRequest {
        @Override
        public void onPostExecute(StickeStoreHomeModel models) {
            // A null model leaves the lists and the placeholder as they were.
            if (models != null) {
                hotPacks.clear();
                // Clearing before addAll makes a repeated reply replace entries instead of
                // duplicating them; the list was changed directly, so the adapter is told through
                // notifyDataSetChanged.
                hotPacks.addAll(models.hot);
                hotPacksAdapter.notifyDataSetChanged();
                topicPacks.clear();
                topicPacks.addAll(models.toptic);
                showBanner();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // A failed home request only shows the message, and showBanner is not called.
            ToastUtils.showShort((errorResult.msg));
        }
    }

    class HotPacksRequest extends HotStickerPacksListRequest {
        @Override
        public void onPostExecute(List<StickerPacksTable> models) {
            // finishLoadMore is called on every reply, empty or not.
            binding.refreshLayout.finishLoadMore();
            // A non-empty page turns loading back on and is appended through the adapter; a null
            // or empty page ends paging.
            if (models != null && models.size() > 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                hotPacksAdapter.addData(models);
                // For example, 15 items with pageSize 21 ends paging with setEnableLoadMore(false).
                if (models.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // Rolling back makes the next load-more ask for the same page again; finishLoadMore
            // ends the load-more that is in progress.
            page--;
            binding.refreshLayout.finishLoadMore();
            ToastUtils.showShort((errorResult.msg));
        }
    }
}
