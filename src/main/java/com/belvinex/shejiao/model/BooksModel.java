/*
 * Book record that can be passed through an Android Parcel: the protected constructor reads fields
 * in the exact order writeToParcel writes them, and CREATOR wraps that constructor for the
 * framework.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/** @noinspection unused*/
public class BooksModel implements Parcelable {

    public int id;

    public int booksId;

    public String title;

    public String author;

    public String image;

    public String pubdate;

    public String publisher;

    public int source;

    public double rating;

    public int loveNum;

    public long createTime;

    /**
     * Read order must mirror writeToParcel: source, loveNum, then rating, which differs from the
     * declaration order; swapping two reads would misread the bytes.
     */
    protected BooksModel(Parcel in) {
        id = in.readInt();
        booksId = in.readInt();
        title = in.readString();
        author = in.readString();
        image = in.readString();
        pubdate = in.readString();
        publisher = in.readString();
        source = in.readInt();
        loveNum = in.readInt();
        rating = in.readDouble();
        createTime = in.readLong();
    }

    public static final Creator<BooksModel> CREATOR = new Creator<BooksModel>() {
        @Override
        public BooksModel createFromParcel(Parcel in) {
            return new BooksModel(in);
        }

        @Override
        public BooksModel[] newArray(int size) {
            return new BooksModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means adding it here and in the constructor at the same position.
        dest.writeInt(id);
        dest.writeInt(booksId);
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(image);
        dest.writeString(pubdate);
        dest.writeString(publisher);
        dest.writeInt(source);
        dest.writeInt(loveNum);
        dest.writeDouble(rating);
        dest.writeLong(createTime);
    }
}
