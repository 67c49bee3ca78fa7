/*
 * Binds a list of places to item_poi rows, putting each PoiModel's title and snippet into the two
 * text views; no row in this list shows the checkmark.
 */
package com.belvinex.shejiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.PoiModel;

import java.util.List;

public class PoiAdapter extends BaseQuickAdapter<PoiModel, BaseViewHolder> {

    public PoiAdapter(List<PoiModel> list) {
        super(R.layout.item_poi, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PoiModel model) {
        try {
            TextView address = (TextView) holder.getView(R.id.title);
            TextView addressDetail = (TextView) holder.getView(R.id.address);
            ImageView checkmark = (ImageView) holder.getView(R.id.checkmark);

            // Hidden explicitly because the same layout is used by the adapters that do show the
            // checkmark.
            checkmark.setVisibility(View.GONE);
            address.setText(model.title);
            addressDetail.setText(model.snippet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
