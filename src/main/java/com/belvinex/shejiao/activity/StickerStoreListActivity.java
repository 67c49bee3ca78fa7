/*
 * Lists new sticker packs page by page and lets the user add a pack to their own collection.
 * loadData creates packs and the adapter, shows a shimmer and requests page 0. Each
 * PackListRequest reply marks which packs are already stored locally, appends them and decides
 * whether more pages may load. Tapping a row opens StickerStoreDetailActivity. Tapping the row's
 * add_sticker button either sends AddPackRequest or opens MemberCentreActivity. A successful add
 * stores the pack locally, posts a StickerPacksEvent and marks the matching rows as added.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.StickerStoreAdapter2;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.db.table.StickersTable;
import com.belvinex.shejiao.db.table.UsersStickersTable;
import com.belvinex.shejiao.eventbus.StickerPacksEvent;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.net.AddStickerPacksRequest;
import com.belvinex.shejiao.net.NewStickerPacksListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.ActivityStickerStoreListBinding;

import app.db.BoxStoreHolder;

import app.db.dao.StickerPacksDao;
import app.db.dao.UsersStickersDao;

public class StickerStoreListActivity extends BaseActivity {

    ActivityStickerStoreListBinding binding;
    List<StickerPacksTable> packs;
    StickerStoreAdapter2 packListAdapter;
    /**
     * A reply with fewer than 20 packs is treated as the last page.
     */
    private final int pageSize = 20;
    /**
     * Zero-based page index; onLoadMore raises it before each further request and onErrorResult
     * lowers it again.
     */
    private int page = 0;

    private void initAdapter() {
        packListAdapter = new StickerStoreAdapter2(packs);
        binding.recyclerView.setAdapter(packListAdapter);
        // Paging starts off with setEnableLoadMore(false) and is only turned on once a non-empty page
        // arrives.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.showShimmerAdapter();
    }

    private void loadData() {
        packs = new ArrayList<>();
        initAdapter();
        // packs and the adapter must exist before the first request, because its reply appends
        // through packListAdapter.
        new PackListRequest().request(page, pageSize);
    }

    class PackListRequest extends NewStickerPacksListRequest {
        @Override
        public void onPostExecute(List<StickerPacksTable> packModels) {
            try {
                binding.refreshLayout.finishLoadMore();
                if (packModels != null && packModels.size() > 0) {
                    binding.refreshLayout.setEnableLoadMore(true);
                    for (StickerPacksTable table : packModels) {
                        // Status comes from local storage before the packs reach the adapter, so
                        // each button first draws as added (1) or not added (0).
                        table.downloadStatus = UsersStickersDao.exists(table.id) ? 1 : 0;
                    }
                    packListAdapter.addData(packModels);
                    // For example, a page of 12 packs is fewer than 20, so loading more is turned
                    // off.
                    if (packModels.size() < pageSize)
                        binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                // The shimmer is hidden 300 ms later when page is 0 or packs is null or empty.
                if (packs == null || packs.size() == 0 || page == 0) {
                    binding.recyclerView.postDelayed(() -> PackListRequest.this.scrollToTop(), 300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Despite its name, this only hides the shimmer adapter; nothing is scrolled.
         */
        private void scrollToTop() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // page is already raised by onLoadMore, so every page after 0 calls finishLoadMore(false).
            // Page 0 hides the shimmer instead.
            if (page > 0) {
                page--;
                binding.refreshLayout.finishLoadMore(false);
            } else {
                binding.recyclerView.hideShimmerAdapter();
            }
            ToastUtils.showShort((errorResult.msg));
        }
    }

    /**
     * page goes up before the request and is rolled back on failure.
     */
    private void onLoadMore(RefreshLayout v) {
        page++;
        new PackListRequest().request(page, pageSize);
    }

    private void bindListeners() {
        binding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        packListAdapter.setOnItemClickListener((adapter, view, position) -> {
            StickerStoreListActivity.this.openPackDetail(adapter, view, position);
        });
        packListAdapter.setOnItemChildClickListener((adapter, view, position) -> StickerStoreListActivity.this.onAddStickerClick(adapter, view, position));
    }

    private void openPackDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, StickerStoreDetailActivity.class);
        intent.putExtra("sticker_packs_id", packs.get(position).id);
        startActivity(intent);
    }

    class AddPackRequest extends AddStickerPacksRequest {
        /**
         * Set by onAddStickerClick before the request is sent; resetButton uses it to find the
         * row.
         */
        StickerPacksTable pack;

        private void resetButton() {
            try {
                // A pack that is no longer in packs has no row to update, so nothing is done.
                int i = packs.indexOf(pack);
                if (i < 0) return;
                // Status returns to 1 or 0 from local storage, replacing the 2 set at the click,
                // and the row's add_sticker button is redrawn.
                pack.downloadStatus = UsersStickersDao.exists(pack.id) ? 1 : 0;
                FancyButton fancyButton = (FancyButton) packListAdapter.getViewByPosition(i, com.belvinex.shejiao.R.id.add_sticker);
                packListAdapter.updateButton(fancyButton, pack);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPostExecute(UsersStickersTable usersStickers) {
            // A null reply puts the button back to the state it had before the click.
            if (usersStickers == null) {
                resetButton();
                return;
            }
            try {
                // Only a reply that carries a pack with at least one sticker is stored or shown as
                // added.
                if (usersStickers.stickerPack != null) {
                    List<StickersTable> mStickerModels = usersStickers.stickerPack.stickers;
                    if (mStickerModels != null && mStickerModels.size() > 0) {
                        boolean isExistsPack = UsersStickersDao.exists(usersStickers.stickerPack.id);
                        // A pack that is already stored is not saved or announced again, but its
                        // rows are still marked as added below.
                        if (!isExistsPack) {
                            // The pack is put into its box first. Its stickers are then added to
                            // the sticker relation and it is saved through StickerPacksDao.
                            // Finally the user record is linked to the pack and saved.
                            BoxStoreHolder.getBoxStore().boxFor(StickerPacksTable.class).put(usersStickers.stickerPack);
                            usersStickers.stickerPack.sticker.addAll(usersStickers.stickerPack.stickers);
                            StickerPacksDao.save(usersStickers.stickerPack);
                            usersStickers.stickerPacks.setTarget(usersStickers.stickerPack);
                            UsersStickersDao.save(usersStickers);

                            StickerPacksEvent stickerPacksEvent = new StickerPacksEvent(usersStickers.stickerPack);
                            //发一个事件添加表情包
                            EventBus.getDefault().post(stickerPacksEvent);
                        }
                        // Every row whose pack id matches is set to downloadStatus 1 and its
                        // button is redrawn, so duplicate entries in the list are all updated.
                        for (int i = 0; i < packs.size(); i++) {
                            if (packs.get(i).id == usersStickers.stickerPack.id) {
                                FancyButton fancyButton = (FancyButton) packListAdapter.getViewByPosition(i, com.belvinex.shejiao.R.id.add_sticker);
                                StickerPacksTable myStickerPacks = packs.get(i);
                                myStickerPacks.downloadStatus = 1;
                                packListAdapter.updateButton(fancyButton, myStickerPacks);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // On failure the button is restored from local storage before the message is shown.
            resetButton();
            ToastUtils.showShort((errorResult.msg));
        }
    }

    private void onAddStickerClick(BaseQuickAdapter adapter, View view, int position) {
        StickerPacksTable model;

        try {
            if (view.getId() == R.id.add_sticker) {
                model = packs.get(position);
                if (model != null) {
                    // The add goes ahead when the pack is not member-only, the logged-in user is a
                    // member, or LocationManager2 reports the review as passed. A missing login
                    // model counts as not a member.
                    if (!model.isMember || (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().isMember) || LocationManager2.getInstance().isReviewPassed()) {
                        FancyButton fancyButton = (FancyButton) view;
                        AddPackRequest addPackRequest = new AddPackRequest();
                        addPackRequest.pack = packs.get(position);
                        // Status 2 is drawn on the button before the request is sent; resetButton
                        // later sets it back to 1 or 0, and a stored reply sets it to 1.
                        packs.get(position).downloadStatus = 2;
                        packListAdapter.updateButton(fancyButton, packs.get(position));
                        addPackRequest.request(model.id);
                    } else {
                        startActivity(new Intent(this, MemberCentreActivity.class));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStickerStoreListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // loadData must run before bindListeners, which attaches listeners to the packListAdapter
        // that loadData creates.
        loadData();
        bindListeners();
    }
}
