/*
 * Shows photos as tiles with a checkbox for multi-selection. Each tile's height is fixed by the
 * container, and its width follows the image's aspect ratio. Selection is kept in each
 * MediaModel's selected flag. getSelectedItems scans the data for that flag, and updateSendButton
 * shows the resulting count on the shared send button. A tick beyond nine items is undone and a
 * toast is shown. setContainerHeight changes the height used by every tile and rebinds them all.
 */
package com.belvinex.library.chattoolbar.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.library.chattoolbar.ImageLoaderHolder;
import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class MediaAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    /**
     * Height in pixels available to the list. Each tile is drawn 50dp shorter than this.
     */
    private int containerHeight;
    private FancyButton sendButton;
    /**
     * The limit on selected items, enforced in the checkbox listener. The toast text states the
     * same number separately.
     */
    private final int maxSelectionCount = 9; // 最大选择数量

    public MediaAdapter(@Nullable List<MediaModel> list, int containerHeight, FancyButton sendButton) {
        super(R.layout.item_photo, list);
        this.containerHeight = containerHeight;
        this.sendButton = sendButton;
    }

    /**
     * With three items selected, the button is enabled and its label gets the count in
     * parentheses. With none selected, it returns to the plain label and is disabled. Exceptions
     * are printed and swallowed.
     */
    public void updateSendButton() {
        try {
            List<MediaModel> list = getSelectedItems();
            if (list.size() > 0) {
                sendButton.setEnabled(true);
                sendButton.setText("发送(" + list.size() + ")");
            } else {
                sendButton.setText("发送");
                sendButton.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder viewHolder, final MediaModel item) {
        try {
            final RoundedImageView img = viewHolder.getView(R.id.img);
            final MaterialCheckBox check = viewHolder.getView(R.id.checkbox);
            final FrameLayout container = viewHolder.getView(R.id.root_lay);
            final View checkBg = viewHolder.getView(R.id.check_bg);

            // Missing dimensions are read with inJustDecodeBounds, which fills outWidth and
            // outHeight without loading the pixels. They are written back into the model, so later
            // binds skip this step. A media-scan broadcast is also sent for the file.
            if (item.width == 0 || item.height == 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(new File(item.path).getAbsolutePath(), options);
                item.height = options.outHeight;
                item.width = options.outWidth;
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(item.path));
                scanIntent.setData(uri);
                getContext().sendBroadcast(scanIntent);
            }
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // Tile width is kept between 20% and 90% of the screen width.
            int min = (int) (ScreenUtils.getScreenWidth() * 0.2);
            int max = (int) (ScreenUtils.getScreenWidth() * 0.9);

            // Example: containerHeight is 1000px and 50dp is 150px, and the image is 4000x3000.
            // The ratio is 850/3000 ≈ 0.283, giving a width of 1133. On a 1080px screen the bounds
            // are 216 and 972, so the width is clamped to 972.
            final double ratio = (double) (containerHeight - SizeUtils.dp2px(50.0F)) / (double) item.height;
            layoutParams.height = containerHeight - SizeUtils.dp2px(50.0F);
            layoutParams.width = (int) (ratio * (double) item.width);
            if (layoutParams.width < min) {
                layoutParams.width = min;
            } else if (layoutParams.width > max) {
                layoutParams.width = max;
            }
            // The image view is given the same size as its container.
            FrameLayout.LayoutParams imgLp = (FrameLayout.LayoutParams) img.getLayoutParams();
            imgLp.width = layoutParams.width;
            imgLp.height = layoutParams.height;
            if (ImageLoaderHolder.getInstance().getLoader() != null) {
                ImageLoaderHolder.getInstance().getLoader().loadImage(getContext(), img, item.path, R.drawable.emojitoolbar_default_img_load_bg, R.drawable.emojitoolbar_default_img_load_bg);
            }
            // The listener is set before setChecked below, so that call fires this item's listener
            // rather than one left by a recycled holder. At that point item.selected already
            // equals the new state, so the call changes nothing.
            check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (item.selected != isChecked) {
                        // Unticking is always allowed; only a new tick is refused once nine items
                        // are selected. Calling setChecked(false) re-enters this listener, where
                        // the flag already matches, so nothing happens.
                        if (isChecked && getSelectedItems().size() >= maxSelectionCount) {
                            // 达到最大选择数量，阻止选择
                            compoundButton.setChecked(false);
                            ToastUtils.showShort("您最多只能选择9张图片");
                            return;
                        }
                        item.selected = isChecked;
                        if (item.selected) {
                            checkBg.setVisibility(View.VISIBLE);
                        } else {
                            checkBg.setVisibility(View.GONE);
                        }
                        updateSendButton();
                    }
                }
            });
            check.setChecked(item.selected);
            if (item.selected) {
                checkBg.setVisibility(View.VISIBLE);
            } else {
                checkBg.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh list on each call with one pass over all data. It returns an empty list when
     * nothing is selected.
     */
    public List<MediaModel> getSelectedItems() {
        List<MediaModel> selectedItems = new ArrayList<>();
        try {
            for (MediaModel mediaModel : getData()) {
                if (mediaModel.selected) {
                    selectedItems.add(mediaModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selectedItems;
    }

    /**
     * Rebinds every tile so that heights and clamped widths are recalculated from the new value.
     */
    public void setContainerHeight(int containerHeight) {
        this.containerHeight = containerHeight;
        notifyDataSetChanged();
    }
}
