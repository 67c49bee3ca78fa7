/*
 * Shows payment methods as selectable rows. Each row has a logo, a name, an optional outlined
 * description badge and an optional filled tag badge, and only the balance method shows a wallet
 * balance line. A single selection lives in selectedPosition: while nothing is chosen, the first
 * bound item flagged defaultSelect claims it. setSelectedPosition replaces the selection and
 * rebinds every row, so only one check mark shows. Badge colors arrive from the model as hex
 * strings and are parsed at bind time.
 */
package com.belvinex.shejiao.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.PayMethodModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.text.DecimalFormat;
import java.util.List;

//支付适配器
public class PayMethodAdapter extends BaseQuickAdapter<PayMethodModel, BaseViewHolder> {

    /**
     * A value of -1 means no row is selected yet. While it stays -1, binding lets a defaultSelect
     * item claim the slot.
     */
    private int selectedPosition = -1;

    public PayMethodAdapter(@Nullable List<PayMethodModel> data) {
        super(R.layout.item_pay, data);
    }

    // 使用hex字符串应用边框样式
    private void applyOutlineStyle(TextView textView, String color) {
        // If the color string fails to parse, the exception is thrown before setBackground, so the
        // badge keeps whatever background and text color it already had.
        try {
            // 将hex颜色字符串转换为int
            int colorInt = Color.parseColor(color);

            // 创建GradientDrawable以更改边框颜色
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.TRANSPARENT); // 透明背景
            gradientDrawable.setCornerRadius(8); // 可选的圆角
            gradientDrawable.setStroke(2, colorInt); // 设置边框宽度和颜色

            // 应用到TextView
            textView.setBackground(gradientDrawable);
            textView.setTextColor(Color.parseColor(color)); // 可选的文本颜色
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 使用hex字符串应用填充样式
    private void applyFilledStyle(TextView textView, String color) {
        try {
            // 将hex颜色字符串转换为int
            int colorInt = Color.parseColor(color);

            // 创建GradientDrawable以更改背景色
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(colorInt);
            // 设置左上、右上和右下三个角的圆角半径为20，左下角的圆角半径为0
            gradientDrawable.setCornerRadii(new float[]{
                    20, 20,  // 左上角
                    20, 20,  // 右上角
                    20, 20,  // 右下角
                    0, 0   // 左下角
            });

            // 应用到TextView
            textView.setBackground(gradientDrawable);
            textView.setTextColor(Color.WHITE); // 可选的文本颜色
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayMethodModel item) {
        try {
            ImageView logo = helper.getView(R.id.logo);
            ImageView check_view = helper.getView(R.id.check_view);
            TextView title = helper.getView(R.id.title);
            TextView desc = helper.getView(R.id.desc);
            TextView tag_desc = helper.getView(R.id.tag_desc);
            TextView balance = helper.getView(R.id.balance);
            ImageLoadUtils.loadWebpUrl(getContext(), logo, item.logoUrl);
            title.setText(item.payName);

            if (!TextUtils.isEmpty(item.desc)) {
                desc.setVisibility(View.VISIBLE);
                desc.setText(item.desc);
                applyOutlineStyle(desc, item.descColor);
            } else {
                desc.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.tagDesc)) {
                tag_desc.setVisibility(View.VISIBLE);
                tag_desc.setText(item.tagDesc);
                applyFilledStyle(tag_desc, item.descTagColor);
            } else {
                tag_desc.setVisibility(View.GONE);
            }

            // The model's payCode is the receiver of equals, so a null payCode throws here and
            // skips the rest of this row's binding, including the check mark.
            if (item.payCode.equals("balance")) {
                balance.setVisibility(View.VISIBLE);
                // The pattern gives at least one integer digit and exactly two decimals. For
                // example, 5.5 becomes 5.50 and 0.456 becomes 0.46.
                DecimalFormat df = new DecimalFormat("##0.00");
                // With no login model or no wallet, the line is hidden right after being made
                // visible.
                if (UserSessionManager.getInstance().getLoginModel() == null || UserSessionManager.getInstance().getLoginModel().wallet == null) {
                    balance.setVisibility(View.GONE);
                } else if (UserSessionManager.getInstance().getLoginModel().wallet.walletBalance >= item.price) {
                    balance.setText(getContext().getString(R.string.balance_01, df.format(UserSessionManager.getInstance().getLoginModel().wallet.walletBalance)));
                } else {
                    balance.setText(getContext().getString(R.string.balance_02, df.format(UserSessionManager.getInstance().getLoginModel().wallet.walletBalance)));
                }
            } else {
                balance.setVisibility(View.GONE);
            }

            //设置默认项
            if (item.defaultSelect == true && selectedPosition == -1 || (selectedPosition != -1 && selectedPosition == helper.getBindingAdapterPosition())) {
                selectedPosition = helper.getBindingAdapterPosition();
                check_view.setImageResource(R.mipmap.check_icon_01);
                check_view.setColorFilter(Color.parseColor("#4385F4"));
            } else {
                check_view.setImageResource(R.mipmap.check_icon_02);
                check_view.setColorFilter(Color.parseColor("#D9D8D9"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 until a default row has been bound or a position has been set.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Rebinds the whole list so the previously checked row loses its mark. Passing -1 lets a
     * defaultSelect row claim the selection again on the next bind.
     */
    public final void setSelectedPosition(int position) {
        try {
            this.selectedPosition = position;
            this.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
