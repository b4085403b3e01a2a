/*
 * Groups a list of this package's Parcelable MomTextData with a picture string and an int count
 * for a system moment. The list goes out with writeTypedList and comes back through
 * createTypedArrayList with MomTextData.CREATOR. The picture and the count follow it, so the read
 * order must track the write order.
 */
package com.melvovex.app.model.moment.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SysMomentText implements Parcelable {

    private List<MomTextData> text;
    private String picture;
    private int count;

    /**
     * Starts with a non-null empty list, an empty picture and a count of zero, so the getters
     * return usable values before any setter runs.
     */
    public SysMomentText() {
        text = new ArrayList<>();
        picture = "";
        count = 0;
    }

    /**
     * Stores the given list and picture as passed, with no copy and no null check.
     */
    public SysMomentText(List<MomTextData> text, String picture, int count) {
        this.text = text;
        this.picture = picture;
        this.count = count;
    }

    public List<MomTextData> getText() {
        return text;
    }

    public void setText(List<MomTextData> text) {
        this.text = text;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(text);
        parcel.writeString(picture);
        parcel.writeInt(count);
    }

    protected SysMomentText(Parcel parcel) {
        this.text = parcel.createTypedArrayList(MomTextData.CREATOR);
        this.picture = parcel.readString();
        this.count = parcel.readInt();
    }

    public static final Creator<SysMomentText> CREATOR = new Creator<SysMomentText>() {
        @Override
        public SysMomentText createFromParcel(Parcel in) {
            return new SysMomentText(in);
        }

        @Override
        public SysMomentText[] newArray(int size) {
            return new SysMomentText[size];
        }
    };
}
