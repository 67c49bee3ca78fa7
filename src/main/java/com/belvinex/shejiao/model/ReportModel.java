/*
 * Forms a tree of report categories, where each node holds an id, label text, a prompt for its
 * next level, and child ReportModel nodes. The whole tree goes through one Parcel: each node
 * writes its own fields and then its children, which repeat the same layout.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 举报内容实体
 */
public class ReportModel implements Parcelable {
    /**
     * 举报类目Id
     */
    public int id;
    /**
     * 标签内容
     */
    public String content;
    /**
     * 引导语
     */
    public String childAsk;
    /**
     * 下级类目
     */
    public List<ReportModel> reports;

    protected ReportModel(Parcel in) {
        id = in.readInt();
        content = in.readString();
        childAsk = in.readString();
        // Reads the children with this class's own CREATOR, so the nested nodes are read
        // depth-first. The recursion ends at a node whose list was written as empty or null.
        reports = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<ReportModel> CREATOR = new Creator<ReportModel>() {
        @Override
        public ReportModel createFromParcel(Parcel in) {
            return new ReportModel(in);
        }

        @Override
        public ReportModel[] newArray(int size) {
            return new ReportModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(content);
        dest.writeString(childAsk);
        // Writes the children recursively through writeTypedList. A null reports list comes back
        // as null, and an empty list comes back as an empty list.
        dest.writeTypedList(reports);
    }
}
