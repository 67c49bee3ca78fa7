/*
 * Presents coin purchase packages as selectable cards and keeps a single selected position. When
 * nothing is selected yet, the first bind of an item marked defaultSel claims the selection; after
 * that, only the stored position is highlighted. An optional outside priceView mirrors the
 * selected price, and setSelectedPosition changes the choice and rebinds every row.
 */
package com.belvinex.shejiao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CoinPriceModel;

import java.text.DecimalFormat;
import java.util.List;

public class CoinPriceAdapter extends BaseQuickAdapter<CoinPriceModel, BaseViewHolder> {
    /**
     * -1 means nothing is chosen yet; convert sets it as a side effect when it binds the default
     * item.
     */
    private int selectedPosition = -1;
    private TextView priceView;

    public CoinPriceAdapter(@Nullable List<CoinPriceModel> data, TextView priceView) {
        super(R.layout.item_coin_price, data);
        this.priceView = priceView;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoinPriceModel item) {
        try {
            TextView price = helper.getView(R.id.price);
            TextView num = helper.getView(R.id.number);
            TextView tag_desc = helper.getView(R.id.tag_desc);
            LinearLayout content_lay = helper.getView(R.id.content_lay);
            // Always two decimals and at least one integer digit: 6 becomes "6.00" and 0.5 becomes
            // "0.50".
            DecimalFormat df = new DecimalFormat("##0.00");
            price.setText(getContext().getString(R.string.rmb_symbol_format, df.format(item.price)));
            num.setText(getContext().getString(R.string.coin_num_format, item.number));
            if (!TextUtils.isEmpty(item.tagDesc)) {
                tag_desc.setText(item.tagDesc);
                tag_desc.setVisibility(View.VISIBLE);
            } else {
                tag_desc.setVisibility(View.GONE);
            }
            // the default item is selected only while nothing has been picked yet
            if ((item.defaultSel && selectedPosition == -1) || (selectedPosition != -1 && selectedPosition == helper.getAdapterPosition())) {
                this.selectedPosition = helper.getAdapterPosition();
                content_lay.setBackgroundResource(R.drawable.corners_member_price_bg_select);

                if (priceView != null) {
                    priceView.setText(getContext().getString(R.string.rmb_symbol_format, df.format(item.price)));
                }
            } else {
                content_lay.setBackgroundResource(R.drawable.corners_member_price_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Passing -1 lets the defaultSel item claim the selection again on the next bind.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
