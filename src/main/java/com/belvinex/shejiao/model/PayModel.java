/*
 * Carries a recharge product's id, name and price, the wallet balance, and the list of payment
 * channels as one Parcelable. The channel list is written with writeTypedList, and each
 * PayMethodModel writes its own fields in turn. On reading, the list is rebuilt through
 * PayMethodModel's CREATOR.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 支付实体
 */
public class PayModel implements Parcelable {

    /**
     * 充值商品ID
     */
    public int productId;
    /**
     * 充值商品名称
     */
    public String productName;
    /**
     * 充值商品价格
     */
    public double price;
    /**
     * 当前钱包余额
     */
    public double walletBalance;
    /**
     * 充值渠道
     */
    public List<PayMethodModel> payConfigs;

    /**
     * The read order is productId, price, productName, walletBalance, then the list. This differs
     * from the field declaration order but matches writeToParcel, which is what counts.
     */
    protected PayModel(Parcel in) {
        productId = in.readInt();
        price = in.readDouble();
        productName = in.readString();
        walletBalance = in.readDouble();
        // Rebuilds the channel list from its element count plus each element's own parcel data. A
        // list written as null comes back as null, not as an empty list.
        payConfigs = in.createTypedArrayList(PayMethodModel.CREATOR);
    }

    public static final Creator<PayModel> CREATOR = new Creator<PayModel>() {
        @Override
        public PayModel createFromParcel(Parcel in) {
            return new PayModel(in);
        }

        @Override
        public PayModel[] newArray(int size) {
            return new PayModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productId);
        dest.writeDouble(price);
        dest.writeString(productName);
        dest.writeDouble(walletBalance);
        // Writes the list's size and then each PayMethodModel, so any layout change in
        // PayMethodModel also changes this parcel's layout.
        dest.writeTypedList(payConfigs);
    }
}
