/*
 * Lists job categories with one highlighted selected row and an optional colored tag per row. The
 * selection lives in the adapter, and changing it redraws every row.
 */
package com.belvinex.shejiao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.JobCategoryModel;
import com.belvinex.shejiao.ui.widget.TagView;

import java.util.List;

public class JobCategoryAdapter extends BaseQuickAdapter<JobCategoryModel, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until a selection is set.
     */
    private int selectedPosition;

    public JobCategoryAdapter(@Nullable List<JobCategoryModel> data) {
        super(R.layout.item_job_category, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, JobCategoryModel model) {
        try {

            TextView name = holder.getView(R.id.name);
            TagView tag = holder.getView(R.id.tag);

            name.setText(model.name);

            if (holder.getAdapterPosition() == selectedPosition) {
                holder.itemView.setBackgroundColor(Color.parseColor("#dedede"));
            } else {
                // Unselected rows take the theme's selectableItemBackground. When the attribute
                // resolves to a plain color instead of a resource, resourceId is 0 and the color
                // is in data.
                TypedValue typedValue = new TypedValue();
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                if (typedValue.resourceId != 0) {
                    holder.itemView.setBackgroundResource(typedValue.resourceId);
                } else {
                    holder.itemView.setBackgroundColor(typedValue.data);
                }
            }

            // Hidden first so recycled rows lose old tags. Because parseColor runs before the tag
            // is shown, an unparsable color throws, is caught, and the tag stays hidden.
            tag.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.tagColor)
                    && !TextUtils.isEmpty(model.tagName)) {
                tag.setBackgroundColor(Color.parseColor(model.tagColor));
                tag.setText(model.tagName);
                tag.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectedPosition(int position) {
        // Out-of-range positions, including any on an empty list, are ignored and keep the old
        // selection.
        if (position < 0 || position >= getData().size()) return;
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
