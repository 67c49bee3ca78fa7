/*
 * Formats each coin bill record as a row with its remark, a signed amount and a short timestamp.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CoinBillModel;

import java.util.List;

public class CoinBillAdapter extends BaseQuickAdapter<CoinBillModel, BaseViewHolder> {
    public CoinBillAdapter(@Nullable List<CoinBillModel> data) {
        super(R.layout.item_coin_bill, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoinBillModel item) {
        try {
            TextView price = helper.getView(R.id.price);
            TextView title = helper.getView(R.id.title);
            TextView date = helper.getView(R.id.date);
            title.setText(item.remark);
            // billType 0 gives a "+" sign and any other value gives "-"; e.g. billType 1 with
            // number 30 passes "-" and 30 into bill_price_format_02.
            price.setText(getContext().getString(R.string.bill_price_format_02, (item.billType == 0 ? "+" : "-"), item.number));
            // createTime is epoch milliseconds, shown as month-day hour:minute without the year.
            date.setText(TimeUtils.millis2String(item.createTime, "MM-dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
