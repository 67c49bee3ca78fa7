/*
 * Fills each bottom-sheet row, which is a single ItemView, with the model's title, icon and icon
 * tint.
 */
package com.belvinex.shejiao.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.itemview.ItemView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.BottomSheetItemModel;

import java.util.List;

public class BottomSheetAdapter extends BaseQuickAdapter<BottomSheetItemModel, BaseViewHolder> {
    public BottomSheetAdapter(@Nullable List<BottomSheetItemModel> data) {
        super(R.layout.item_bottom_sheet_dialog, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BottomSheetItemModel item) {
        try {
            ItemView setting_view = helper.getView(R.id.setting_view);
            setting_view.setLeftText(item.title);
            // item.icon is used as a drawable resource id; an invalid id throws, the catch below
            // prints it, and the row keeps the text already set.
            setting_view.setLeftIcon(getContext().getDrawable(item.icon));
            setting_view.setLeftIconColor(item.iconColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
