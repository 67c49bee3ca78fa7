/*
 * Holds one movie's details and carries them between Android components as a Parcel. writeToParcel
 * writes all seventeen fields in one fixed order. CREATOR hands a Parcel to the protected
 * constructor, which reads them back in that same order. The two field sequences must therefore be
 * edited together.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电影实体
 */
public class MovieModel implements Parcelable {

    /**
     * 卡司
     */
    public String casts;
    /**
     * 导演
     */
    public String directors;
    /**
     * 评分
     */
    public double rating;
    /**
     * 封面
     */
    public String image;
    /**
     * 电影简介
     */
    public String introd;
    /**
     * 上映地区
     */
    public String country;
    /**
     * 上映日期描述
     */
    public String pubdatesDescr;
    /**
     * 上映日期时间戳
     */
    public long pubdates;
    /**
     * 电影片长
     */
    public int duration;
    /**
     * 电影类型
     */
    public String genres;
    /**
     * Id
     */
    public int id;
    /**
     * 上映年份
     */
    public String year;
    /**
     * 片名
     */
    public String title;
    /**
     * 点赞数
     */
    public int loveNum;
    /**
     * 收藏时间
     */
    public long createTime;
    /**
     * 电影Id
     */
    public int movieId;
    /**
     * 来源
     */
    public int source;

    /**
     * Parcel data carries no field names, only values in sequence, so this order must match
     * writeToParcel read for write. If one read is moved or given the wrong type, for example
     * readInt where a long was written, every later field is misread.
     */
    protected MovieModel(Parcel in) {
        id = in.readInt();
        movieId = in.readInt();
        casts = in.readString();
        directors = in.readString();
        genres = in.readString();
        title = in.readString();
        year = in.readString();
        image = in.readString();
        source = in.readInt();
        loveNum = in.readInt();
        country = in.readString();
        // rating is read as a double between country and createTime, because writeToParcel writes
        // it at that position with writeDouble.
        rating = in.readDouble();
        createTime = in.readLong();
        introd = in.readString();
        pubdatesDescr = in.readString();
        pubdates = in.readLong();
        duration = in.readInt();
    }

    /**
     * Android finds this public static final field by name when it rebuilds a MovieModel from a
     * Parcel, so the field must keep that name and those modifiers.
     */
    public static final Creator<MovieModel> CREATOR = new Creator<MovieModel>() {
        @Override
        public MovieModel createFromParcel(Parcel in) {
            return new MovieModel(in);
        }

        @Override
        public MovieModel[] newArray(int size) {
            // Returns an array of the requested size holding only nulls; the caller fills the
            // slots.
            return new MovieModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them. A null String passes
     * through writeString and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(movieId);
        dest.writeString(casts);
        dest.writeString(directors);
        dest.writeString(genres);
        dest.writeString(title);
        dest.writeString(year);
        dest.writeString(image);
        dest.writeInt(source);
        dest.writeInt(loveNum);
        dest.writeString(country);
        dest.writeDouble(rating);
        dest.writeLong(createTime);
        dest.writeString(introd);
        dest.writeString(pubdatesDescr);
        dest.writeLong(pubdates);
        dest.writeInt(duration);
    }
}
