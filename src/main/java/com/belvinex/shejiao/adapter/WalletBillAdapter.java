/*
 * Binds wallet bill entries into item_wallet_bill rows: the remark as the title, a signed amount
 * and the creation time as month-day hour:minute.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.WalletBillModel;

import java.text.DecimalFormat;
import java.util.List;

public class WalletBillAdapter extends BaseQuickAdapter<WalletBillModel, BaseViewHolder> {

    public WalletBillAdapter(@Nullable List<WalletBillModel> data) {
        super(R.layout.item_wallet_bill, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WalletBillModel item) {
        try {
            TextView price = (TextView) helper.getView(R.id.price);
            TextView title = (TextView) helper.getView(R.id.title);
            TextView date = (TextView) helper.getView(R.id.date);
            title.setText(item.remark);
            // The pattern forces at least one integer digit and exactly two decimals, so 5 becomes
            // 5.00 and 0.5 becomes 0.50.
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");
            String ps = decimalFormat.format(item.money);
            // billType 0 gets a plus sign and every other type a minus; the sign and the formatted
            // amount then fill the two arguments of bill_price_format_01.
            String bill_price_format = getContext().getString(R.string.bill_price_format_01, (item.billType == 0 ? "+" : "-") , ps);
            price.setText(bill_price_format);
            // createTime is read as epoch milliseconds, and the pattern leaves out the year and
            // seconds.
            date.setText(TimeUtils.millis2String(item.createTime, "MM-dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
