/*
 * Holds one song's details and moves them through an Android Parcel. writeToParcel writes the
 * twelve fields in a fixed order. CREATOR passes the Parcel to the protected constructor, which
 * reads them back in that same order, so the two sequences must change together.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 音乐实体
 */
public class MusicModel implements Parcelable {
    /**
     * 收藏Id
     */
    public int id;
    /**
     * 收藏时间
     */
    public long createTime;
    /**
     * 歌手
     */
    public String singers;
    /**
     * 专辑名称
     */
    public String albumName;
    /**
     * 歌名
     */
    public String songName;
    /**
     * 专辑id
     */
    public int albumid;
    /**
     * 专辑mid
     */
    public String albummid;
    /**
     * 歌id
     */
    public int songid;
    /**
     * 歌mid
     */
    public String songmid;
    /**
     * 封面
     */
    public String image;
    /**
     * 来源
     */
    public int source;
    /**
     * 点赞数量
     */
    public int loveNum;

    /**
     * Reads the fields in the order writeToParcel writes them, starting with id, then the long
     * createTime. Swapping any two reads, or reading an int where a long was written, corrupts
     * every field after it.
     */
    protected MusicModel(Parcel in) {
        id = in.readInt();
        createTime = in.readLong();
        singers = in.readString();
        albumName = in.readString();
        songName = in.readString();
        albumid = in.readInt();
        albummid = in.readString();
        songid = in.readInt();
        songmid = in.readString();
        image = in.readString();
        source = in.readInt();
        loveNum = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling, so it must stay public
     * static final.
     */
    public static final Creator<MusicModel> CREATOR = new Creator<MusicModel>() {
        @Override
        public MusicModel createFromParcel(Parcel in) {
            return new MusicModel(in);
        }

        @Override
        public MusicModel[] newArray(int size) {
            return new MusicModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the constructor reads. Any field added here must be read at the
     * matching position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(createTime);
        dest.writeString(singers);
        dest.writeString(albumName);
        dest.writeString(songName);
        dest.writeInt(albumid);
        dest.writeString(albummid);
        dest.writeInt(songid);
        dest.writeString(songmid);
        dest.writeString(image);
        dest.writeInt(source);
        dest.writeInt(loveNum);
    }
}
