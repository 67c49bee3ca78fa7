/*
 * Holds one place record: ids, administrative codes and names, distance, contact fields, title and
 * snippet, type, and coordinates. Code can build one with the public no-argument constructor and
 * fill its public fields. It can also restore one from a Parcel through CREATOR. writeToParcel and
 * the Parcel constructor share one order of seventeen fields, so they must be changed together.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地址位置信息
 */
public class PoiModel implements Parcelable {

    /**
     * POI Id
     */
    public String poiId;
    /**
     * 区域编码
     */
    public String adCode;
    /**
     * 区域名称
     */
    public String adName;
    /**
     * 商圈
     */
    public String businessArea;
    /**
     * 城市编码
     */
    public String cityCode;
    /**
     * 城市名称
     */
    public String cityName;
    /**
     * 距离
     */
    public int distance;
    /**
     * 邮件
     */
    public String email;
    /**
     * 邮编
     */
    public String postcode;
    /**
     * 省份编码
     */
    public String provinceCode;
    /**
     * 省份名称
     */
    public String provinceName;
    /**
     * 子内容
     */
    public String snippet;
    /**
     * 标题
     */
    public String title;
    /**
     * 类型编码
     */
    public String typeCode;
    /**
     * 类型描述
     */
    public String typeDes;
    /**
     * 经度
     */
    public double longitude;
    /**
     * 纬度
     */
    public double latitude;

    /**
     * Leaves every field at its Java default (null Strings, 0 distance, 0.0 coordinates) so
     * callers can set the public fields directly.
     */
    public PoiModel() {
    }

    /**
     * Reads the seventeen values in the same order writeToParcel writes them. Fifteen are Strings
     * or the int distance, and the last two are doubles.
     */
    protected PoiModel(Parcel in) {
        poiId = in.readString();
        adCode = in.readString();
        adName = in.readString();
        businessArea = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        // distance is an int at the seventh position; reading it with another type would misalign
        // every later String.
        distance = in.readInt();
        email = in.readString();
        postcode = in.readString();
        provinceCode = in.readString();
        provinceName = in.readString();
        snippet = in.readString();
        title = in.readString();
        typeCode = in.readString();
        typeDes = in.readString();
        // Longitude comes before latitude, mirroring the write order. Swapping these two reads
        // compiles without error but swaps the coordinates.
        longitude = in.readDouble();
        latitude = in.readDouble();
    }

    /**
     * Android finds this public static final field by name to turn a Parcel back into a PoiModel.
     */
    public static final Creator<PoiModel> CREATOR = new Creator<PoiModel>() {
        @Override
        public PoiModel createFromParcel(Parcel in) {
            return new PoiModel(in);
        }

        @Override
        public PoiModel[] newArray(int size) {
            return new PoiModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written order: poiId, adCode, adName, businessArea, cityCode, cityName, distance, email,
     * postcode, provinceCode, provinceName, snippet, title, typeCode, typeDes, longitude,
     * latitude.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeString(adCode);
        dest.writeString(adName);
        dest.writeString(businessArea);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeInt(distance);
        dest.writeString(email);
        dest.writeString(postcode);
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
        dest.writeString(snippet);
        dest.writeString(title);
        dest.writeString(typeCode);
        dest.writeString(typeDes);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
    }
}
