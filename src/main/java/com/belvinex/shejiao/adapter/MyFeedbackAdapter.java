/*
 * Lists the user's feedback entries, each with its feedback text and a 1-based sequence number
 * taken from the row's adapter position.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FeedbackModel;
import com.belvinex.shejiao.ui.widget.TagView;

import java.util.List;

public class MyFeedbackAdapter extends BaseQuickAdapter<FeedbackModel, BaseViewHolder> {

    public MyFeedbackAdapter(@Nullable List<FeedbackModel> data) {
        super(R.layout.item_my_feedback, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FeedbackModel model) {
        try {
            TagView sequence = holder.getView(R.id.sequence);
            TextView title = holder.getView(R.id.title);

            // Position 0 shows 1. Numbers follow the row's current place in the adapter, not any
            // value stored in the model.
            sequence.setText(String.valueOf(holder.getAdapterPosition() + 1));
            title.setText(model.content);


        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
