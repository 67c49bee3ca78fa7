/*
 * Lists the chosen tags as rows, each naming a DynamicTagModel. It registers the del_tag view for
 * child clicks, so the listener on this adapter handles removal, not the adapter itself.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicTagModel;

import java.util.List;

public class SelectedTagAdapter extends BaseQuickAdapter<DynamicTagModel, BaseViewHolder> {

    public SelectedTagAdapter(List<DynamicTagModel> data) {
        super(R.layout.item_sel_tag, data);
        addChildClickViewIds(R.id.del_tag);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DynamicTagModel item) {
        try {
            TextView tag = (TextView) helper.getView(R.id.tag);
            tag.setText(item.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
