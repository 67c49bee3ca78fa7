/*
 * Lists cities by name, one item_city_sel row per CityModel, with the name placed in the tv1 view.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CityModel;

import java.util.List;

public class CitySelectAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {
    public CitySelectAdapter(@Nullable List<CityModel> data) {
        super(R.layout.item_city_sel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityModel item) {
        try {
            ((TextView) helper.getView(R.id.tv1)).setText(item.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
