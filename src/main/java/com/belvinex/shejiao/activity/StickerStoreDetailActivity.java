/*
 * Shows one sticker pack, loaded by the sticker_packs_id extra, and lets the user add it to their
 * collection. onCreate sizes the cover and requests the pack; PackDetailCallback stores it in
 * mStickerPack, and bindStickerPack swaps the loading shimmer for the content and fills the views,
 * price label and sticker grid. Tapping a sticker opens a preview dialog whose button, like the
 * main addSticker button, ends in startDownload. That either opens the membership page or sends
 * AddStickerPackCallback, which saves the pack locally and posts a StickerPacksEvent.
 * updateDownloadState turns 0, 1 and 2 into the button's download, downloaded and downloading
 * looks.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.StickerDetailAdapter;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.db.table.StickersTable;
import com.belvinex.shejiao.db.table.UsersStickersTable;
import com.belvinex.shejiao.eventbus.StickerPacksEvent;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.net.AddStickerPacksRequest;
import com.belvinex.shejiao.net.StickerPacksDetailRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import app.ui.binding.StickerStoreDetailBinding;

import app.db.BoxStoreHolder;

import app.db.dao.StickerPacksDao;
import app.db.dao.UsersStickersDao;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class StickerStoreDetailActivity extends BaseActivity {
    StickerStoreDetailBinding binding;
    /**
     * A new adapter is built on each call to setupStickerList, replacing any earlier one.
     */
    StickerDetailAdapter mStickerAdapter;
    /**
     * Set only by PackDetailCallback when it gets a non-null pack; the bind, preview and download
     * code all read it.
     */
    StickerPacksTable mStickerPack;

    private void adjustCoverHeight() {
        final double maxScale = 0.53;
        // Cover height is 0.53 of ScreenUtils.getScreenWidth(), e.g. 2000 gives 1060. It is set in onCreate,
        // before the first layout pass.
        int maxHeight = (int) (ScreenUtils.getScreenWidth() * maxScale);
        ViewGroup.LayoutParams params = binding.coverBg.getLayoutParams();
        params.height = maxHeight;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StickerStoreDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Cover sizing comes first so the height is set before the first layout. The click
        // listener is attached before the pack arrives asynchronously.
        adjustCoverHeight();
        loadStickerPack();
        bindListeners();

    }
    private void bindListeners() {
        binding.addSticker.setOnClickListener(v -> startDownload());
    }

    private void loadStickerPack() {
        // -1 marks a missing extra, and then nothing is requested; the long id is cast to int for
        // the request.
        long stickerPacksId = getIntent().getLongExtra("sticker_packs_id", -1);
        if (stickerPacksId != -1) {
            new PackDetailCallback().request((int) stickerPacksId);
        }
    }

/**
 * A null pack is ignored and an error only shows its message, so in both cases the page is never
 * bound.
 */
class PackDetailCallback extends StickerPacksDetailRequest {
        @Override
        public void onPostExecute(StickerPacksTable stickerPacks) {
            if (stickerPacks != null) {
                mStickerPack = stickerPacks;
                bindStickerPack();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showShort(result.msg);
        }
    }

/**
 * Cross-fades over 400 ms from the shimmer placeholder to rootLay, then fills the images, texts,
 * price, button state and sticker list from mStickerPack.
 */
private void bindStickerPack() {
        try {
            binding.includeShimmer.shimmerView.stopShimmer();
            binding.includeShimmer.shimmerView.setVisibility(View.GONE);
            AlphaAnimation alpha = new AlphaAnimation(1, 0);
            alpha.setDuration(400);
            binding.includeShimmer.shimmerView.startAnimation(alpha);

            binding.rootLay.setVisibility(View.VISIBLE);
            AlphaAnimation alphaIn = new AlphaAnimation(0, 1);
            alphaIn.setDuration(400);
            binding.rootLay.startAnimation(alphaIn);

            ImageLoadUtils.loadUrlWithPlaceholderAndError(this, binding.stickerImg, mStickerPack.iconUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            ImageLoadUtils.loadUrlWithPlaceholderAndError(this, binding.coverBg, mStickerPack.coverUrl, R.drawable.emojitoolbar_default_img_load_bg, R.drawable.emojitoolbar_default_img_load_bg);
            binding.title.setText(mStickerPack.name);
            binding.description.setText(mStickerPack.description);

            if (mStickerPack.isAnim) {
                binding.animTag.setVisibility(View.VISIBLE);
            } else {
                binding.animTag.setVisibility(View.GONE);
            }

            // toolbarTitle comes from BaseActivity and is checked because it may be null.
            if (toolbarTitle != null) {
                toolbarTitle.setText(mStickerPack.name);
            }

            // A member pack reads member-free only while review is not passed; in every other case
            // the label reads free.
            if (mStickerPack.isMember && !LocationManager2.getInstance().isReviewPassed()) {
                binding.price.setTextColor(Color.parseColor("#34A853"));
                binding.price.setText(R.string.member_free);
            } else {
                binding.price.setTextColor(Color.parseColor("#888888"));
                binding.price.setText(R.string.free);
            }

            // The starting button state is 1 if the pack is already in the user's stored stickers,
            // otherwise 0.
            if (UsersStickersDao.exists(mStickerPack.id)) {
                updateDownloadState(1);
            } else {
                updateDownloadState(0);
            }

            setupStickerList();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupStickerList() {
        // The adapter is given the pack's stickers list exactly as fetched.
        mStickerAdapter = new StickerDetailAdapter(mStickerPack.stickers);
        binding.recyclerView.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener((adapter, view, position) -> onStickerItemClick(adapter, view, position));
    }

    private void onStickerItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The item is cast by position from the adapter's data, which is the stickers list
            // passed in setupStickerList.
            StickersTable item = (StickersTable) adapter.getData().get(position);
            showStickerPreview(item);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 预览贴纸 dialog
     */
    private void showStickerPreview(StickersTable sticker) {
        // The dialog is shown before its views are looked up. The button label follows the same
        // member and review rule as updateDownloadState, and an already stored pack overrides it
        // with a disabled downloaded label.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(StickerStoreDetailActivity.this);
            View layout = LayoutInflater.from(StickerStoreDetailActivity.this).inflate(R.layout.dialog_view_07, null);
            builder.setView(layout);
            AlertDialog mDlg = builder.create();
            Window window = mDlg.getWindow();
            if (window != null)
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
            mDlg.show();

            final ImageView stickerImg = layout.findViewById(R.id.sticker_img);
            final ImageView closeImg = layout.findViewById(R.id.close);
            final FancyButton addSticker = layout.findViewById(R.id.add_sticker);
            if (mStickerPack.isMember && !LocationManager2.getInstance().isReviewPassed()) {
                addSticker.setText(getString(R.string.member_free));

            } else {
                addSticker.setText(getString(R.string.download));
            }
            if (UsersStickersDao.exists(mStickerPack.id)) {
                addSticker.setText(getResources().getString(R.string.already_download));
                addSticker.setEnabled(false);
            }

            // The preview is square with half of ScreenUtils.getScreenWidth() as its side, e.g. 1080 gives 540.
            int maxWidth = ScreenUtils.getScreenWidth() / 2;
            stickerImg.getLayoutParams().width = maxWidth;
            stickerImg.getLayoutParams().height = maxWidth;

            // The animated URI is used when present; otherwise the static uri is loaded.
            if (!TextUtils.isEmpty(sticker.animatedUri)) {
                ImageLoadUtils.loadUrlWithPlaceholderAndError(this, stickerImg, sticker.animatedUri, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);

            } else {
                ImageLoadUtils.loadUrlWithPlaceholderAndError(this, stickerImg, sticker.uri, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            }

            // 关闭
            closeImg.setOnClickListener(v -> mDlg.dismiss());

            // 下载
            addSticker.setOnClickListener(v -> onDownloadConfirmed(mDlg, v));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

/**
 * Closes the preview and then takes the same download path as the main button.
 */
private void onDownloadConfirmed(AlertDialog dialog, View v) {
        dialog.dismiss();
        startDownload();
    }

    private void startDownload() {
        try {
            // The member page opens only for a member pack, a user who is not a member, and a
            // review that is not passed; every other case sends the add request.
            if (mStickerPack.isMember && !UserSessionManager.getInstance().getLoginModel().isMember && !LocationManager2.getInstance().isReviewPassed()) {
                startActivity(new Intent(StickerStoreDetailActivity.this, MemberCentreActivity.class));

            }   else {
                // AddStickerPackCallback.request sets state 2 before sending.
                new AddStickerPackCallback().request(mStickerPack.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    class AddStickerPackCallback extends AddStickerPacksRequest {
        @Override
        public void onPostExecute(UsersStickersTable usersStickers) {
            try {
                if (usersStickers != null) {
                    // A pack is stored only if it is not already stored locally and it holds at
                    // least one sticker. A pack already stored sets 1, and any other outcome sets 0.
                    StickerPacksTable stickerPack = usersStickers.stickerPack;
                    if (stickerPack == null || !UsersStickersDao.exists(stickerPack.id)) {
                        if (stickerPack != null) {
                            List<StickersTable> stickers = stickerPack.stickers;
                            if (stickers != null && stickers.size() > 0) {
                                // 保存贴纸
                                BoxStoreHolder.getBoxStore().boxFor(StickerPacksTable.class).put(usersStickers.stickerPack);
                                // 把接口返回的贴纸加入关联列表
                                usersStickers.stickerPack.sticker.addAll(usersStickers.stickerPack.stickers);
                                // addAll copies the fetched stickers into the pack's sticker
                                // relation, and StickerPacksDao.save then stores the pack together
                                // with that relation.
                                StickerPacksDao.save(usersStickers.stickerPack);
                                // 添加贴纸
                                usersStickers.stickerPacks.setTarget(usersStickers.stickerPack);
                                // The user record is linked to the saved pack and then stored;
                                // only after both saves does the button show downloaded and the
                                // StickerPacksEvent go out.
                                UsersStickersDao.save(usersStickers);
                                updateDownloadState(1);
                                EventBus.getDefault().post(new StickerPacksEvent(usersStickers.stickerPack));
                            } else {
                                updateDownloadState(0);
                            }
                        } else {
                            updateDownloadState(0);
                        }
                    } else {
                        updateDownloadState(1);
                    }

                } else {
                    updateDownloadState(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showShort(result.msg);
            // Any error returns the button to state 0 so the user can try again.
            updateDownloadState(0);
        }

        @Override
        public Call request(long stickerPackId) {
            // State 2 disables the main button before the call, so it cannot be tapped again while
            // the request is pending.
            updateDownloadState(2);
            return super.request(stickerPackId);
        }
    }

    /**
     * 0 gives a clickable button labelled by the member and review rule, 1 a disabled
     * already-downloaded button, 2 a disabled downloading button; any other value leaves the
     * button as it is.
     */
    private void updateDownloadState(int state) {
        if (state == 0) {
            if (mStickerPack.isMember && !LocationManager2.getInstance().isReviewPassed()) {
                binding.addSticker.setText(getString(R.string.member_free));
            } else {
                binding.addSticker.setText(getString(R.string.download));
            }
            binding.addSticker.setEnabled(true);

        }   else if (state == 1) {
            binding.addSticker.setText(getResources().getString(R.string.already_download));
            binding.addSticker.setEnabled(false);

        }   else if (state == 2) {
            binding.addSticker.setText(getResources().getString(R.string.downloading));
            binding.addSticker.setEnabled(false);
        }
    }
}
