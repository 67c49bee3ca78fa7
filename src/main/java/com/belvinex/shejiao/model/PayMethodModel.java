/*
 * Describes one payment channel shown to the user. It holds the channel's code and name, logo URL,
 * description texts and their colour values, a default-selection flag, and two prices. The object
 * travels through a Parcel, with writeToParcel and the protected constructor sharing one field
 * order. PayModel nests a list of these objects using this CREATOR.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付方式
 */
public class PayMethodModel implements Parcelable {

    /**
     * 支付配置Id
     */
    public int id;
    /**
     * 支付渠道编码
     */
    public String payCode;
    /**
     * 支付渠道显示名称
     */
    public String payName;
    /**
     * 支付渠道Logo
     */
    public String logoUrl;
    /**
     * 是否默认选中
     */
    public boolean defaultSelect;
    /**
     * 描述文字颜色值
     */
    public String descColor;
    /**
     * 描述标签文字颜色值
     */
    public String descTagColor;
    /**
     * 价格
     */
    public double price;
    /**
     * 优惠后的价格
     */
    public double lessPrice;
    /**
     * 描述文字
     */
    public String desc;
    /**
     * 描述标签文字
     */
    public String tagDesc;

    /**
     * Reads in the same order writeToParcel writes. The boolean is stored as a byte, and both
     * prices are doubles, so each read must keep its type.
     */
    protected PayMethodModel(Parcel in) {
        id = in.readInt();
        payCode = in.readString();
        payName = in.readString();
        logoUrl = in.readString();
        // A non-zero byte becomes true. For example, the byte 1 written for a default-selected
        // channel reads back as true.
        defaultSelect = in.readByte() != 0;
        descColor = in.readString();
        descTagColor = in.readString();
        // price and lessPrice are read as two consecutive doubles, first price, then lessPrice,
        // matching the write order.
        price = in.readDouble();
        lessPrice = in.readDouble();
        desc = in.readString();
        tagDesc = in.readString();
    }

    public static final Creator<PayMethodModel> CREATOR = new Creator<PayMethodModel>() {
        @Override
        public PayMethodModel createFromParcel(Parcel in) {
            return new PayMethodModel(in);
        }

        @Override
        public PayMethodModel[] newArray(int size) {
            return new PayMethodModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(payCode);
        dest.writeString(payName);
        dest.writeString(logoUrl);
        // Encodes defaultSelect as byte 1 for true and 0 for false.
        dest.writeByte((byte) (defaultSelect ? 1 : 0));
        dest.writeString(descColor);
        dest.writeString(descTagColor);
        dest.writeDouble(price);
        dest.writeDouble(lessPrice);
        dest.writeString(desc);
        dest.writeString(tagDesc);
    }
}
