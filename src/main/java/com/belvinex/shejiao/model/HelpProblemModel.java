/*
 * Holds one help question with its answer and category id, and can be parcelled. The only declared
 * constructor is the protected Parcel one, so Java supplies no default constructor. writeToParcel
 * and that constructor must keep the same order of the four fields.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HelpProblemModel implements Parcelable {

    public int id;
    public String title;/*问题标题*/
    public String answer;/*问题的答案*/
    public int categoryId;/*帮助中心分类ID*/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.answer);
        dest.writeInt(this.categoryId);
    }

    /**
     * Reads id, title, answer and categoryId in exactly the order writeToParcel wrote them.
     */
    protected HelpProblemModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.answer = in.readString();
        this.categoryId = in.readInt();
    }

    /**
     * Android finds this static CREATOR by name when it unparcels a help problem.
     */
    public static final Creator<HelpProblemModel> CREATOR = new Creator<HelpProblemModel>() {
        @Override
        public HelpProblemModel createFromParcel(Parcel source) {
            return new HelpProblemModel(source);
        }

        @Override
        public HelpProblemModel[] newArray(int size) {
            return new HelpProblemModel[size];
        }
    };
}
