/*
 * Shows the user's saved sticker packs, read from the local UsersStickersDao store, opens a pack's
 * detail screen when a row is tapped, and deletes a pack when its remove button is tapped.
 * Deletion happens locally first. The row leaves the database and the adapter, and an IdEvent with
 * the pack id is posted on the default EventBus. Only then does a server delete request run behind
 * a progress dialog, which its callbacks close.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.MyStickerAdapter;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.eventbus.IdEvent;
import com.belvinex.shejiao.net.DeleteStickerPacksRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.util.List;

import app.ui.binding.MyStickerBinding;

import app.db.dao.UsersStickersDao;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MyStickerActivity extends BaseActivity {

    MyStickerBinding binding;

    MyStickerAdapter adapter;
    /**
     * This is the same list handed to the adapter in setupAdapter. The click handlers index into
     * it by adapter position, so it must stay in step with the rows shown.
     */
    List<StickerPacksTable> stickerPacks;

    private View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView button = view.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_08);
        // Only the tip text is shown; the layout's action button is hidden.
        button.setVisibility(View.GONE);
        return view;
    }

    private void loadStickerPacks() {
        // The whole set is read once, at creation. After that, the list changes only through the
        // remove handler below.
        stickerPacks = UsersStickersDao.getStickerPacks();
        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new MyStickerAdapter(stickerPacks);
        adapter.setAnimationEnable(true);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // 添加事件监听
        adapter.setOnItemClickListener((baseAdapter, view, position) -> openStickerDetail(baseAdapter, view, position));
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> onRemoveStickerClick(baseAdapter, view, position));
    }

    // 查看贴纸详情
    private void openStickerDetail(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        try {
            // A position past the end of the list makes the tap do nothing.
            if (stickerPacks.size() > position) {
                Intent intent = new Intent(this, StickerStoreDetailActivity.class);
                intent.putExtra("sticker_packs_id", stickerPacks.get(position).id);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 删除贴纸包
    private void onRemoveStickerClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        try {
            // The child-click listener fires for any registered child view of a row, so only the
            // remove_sticker id starts a deletion.
            if (view.getId() == R.id.remove_sticker) {
                // The model is read before the row is removed, because its id is still needed
                // after the row is gone.
                StickerPacksTable model = stickerPacks.get(position);
                UsersStickersDao.remove(model.id);
                // Removing at the same position keeps the adapter rows aligned with the list read
                // by openStickerDetail.
                adapter.removeAt(position);
                IdEvent idEvent = new IdEvent(model.id);
                // Lets other subscribers holding this pack id react to the removal.
                EventBus.getDefault().post(idEvent);
                StickerPackDeleteRequest request = new StickerPackDeleteRequest();
                // The server call runs after the local removal. A failed request therefore leaves
                // the pack gone locally and only shows the error toast.
                request.request(model.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the shared progress dialog when the call starts and closes it on either success or
     * error.
     */
    class StickerPackDeleteRequest extends DeleteStickerPacksRequest {
        @Override
        public void onPostExecute(Boolean aBoolean) {
            // 关闭对话框
            ProgressDialogHelper.getInstance().dismiss();
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // 关闭对话框
            ProgressDialogHelper.getInstance().dismiss();
            // 错误弹窗
            ToastUtils.showShort(result.msg);
        }

        @Override
        public Call request(long ids) {
            // 显示对话框
            ProgressDialogHelper.getInstance().showMessageRes(MyStickerActivity.this, R.string.dialog_request_submit);
            // The dialog is shown before delegating, so it is already up when either callback
            // dismisses it.
            return super.request(ids);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyStickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 加载列表
        loadStickerPacks();

    }

}
