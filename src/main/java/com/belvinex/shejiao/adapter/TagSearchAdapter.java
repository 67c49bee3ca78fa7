/*
 * Binds tag search results, each with its name and a second line that is either the
 * generate_custom_tag text or the tag's join count.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicTagModel;

import java.util.List;

public class TagSearchAdapter extends BaseQuickAdapter<DynamicTagModel, BaseViewHolder> {

    public TagSearchAdapter(List<DynamicTagModel> data) {
        super(R.layout.item_tag_search, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DynamicTagModel model) {
        try {
            TextView title = holder.getView(R.id.title);
            TextView description = holder.getView(R.id.description);

            title.setText(model.name);
            // Only the first row with a create_uid of zero or less gets the generate_custom_tag
            // text. Every other row, including later ones with the same create_uid, shows
            // joinCount through the dynamic_tag_join_num format.
            if (holder.getAdapterPosition() == 0
                    && model.create_uid <= 0) {
                description.setText(R.string.generate_custom_tag);
            } else {
                description.setText(
                        String.format(getContext().getString(R.string.dynamic_tag_join_num),
                                model.joinCount)
                );
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
