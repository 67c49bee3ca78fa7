/*
 * Binds place rows in which position 0 may hold a null entry. That entry is drawn as the
 * no_show_location text in a fixed blue-grey colour, with the checkmark shown and no detail line.
 * Every other row shows the title and snippet in black with the checkmark hidden.
 */
package com.belvinex.shejiao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.PoiModel;

import java.util.List;

public class PoiLocationAdapter extends BaseQuickAdapter<PoiModel, BaseViewHolder> {
    public PoiLocationAdapter(List<PoiModel> list) {
        super(R.layout.item_poi, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PoiModel model) {
        try {
            int position = holder.getAdapterPosition();
            TextView address = (TextView) holder.getView(R.id.title);
            TextView addressDetail = (TextView) holder.getView(R.id.address);
            ImageView checkmark = (ImageView) holder.getView(R.id.checkmark);

            if (position == 0 && model == null) {
                address.setText(getContext().getString(R.string.no_show_location));
                address.setTextColor(Color.parseColor("#596c96"));
                addressDetail.setVisibility(View.GONE);
                checkmark.setVisibility(View.VISIBLE);
            } else {
                address.setText(model.title);
                addressDetail.setText(model.snippet);

                // Both branches set the detail visibility, checkmark and text colour. A recycled
                // view may arrive from the other branch with blue text or a hidden detail line
                // still applied.
                addressDetail.setVisibility(View.VISIBLE);
                checkmark.setVisibility(View.GONE);
                address.setTextColor(getContext().getResources().getColor(android.R.color.black));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
