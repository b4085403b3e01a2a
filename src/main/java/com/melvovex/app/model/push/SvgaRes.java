/*
 * Describes one resource entry for an SVGA effect: a string key, an int type and a string payload.
 * GiftEffect holds a list of these, writes them with writeTypedList and rebuilds them through this
 * class's CREATOR, so writeToParcel and the Parcel constructor here must keep the order key,
 * resType, resData.
 */
package com.melvovex.app.model.push;

import android.os.Parcel;
import android.os.Parcelable;

public class SvgaRes implements Parcelable {

    private String key;

    private int resType;

    private String resData;

    /**
     * Besides CREATOR, the only way to make one; all three values are supplied at once, and the
     * setters can replace them afterwards.
     */
    public SvgaRes(String key, int resType, String resData) {
        this.key = key;
        this.resType = resType;
        this.resData = resData;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public String getResData() {
        return resData;
    }

    public void setResData(String resData) {
        this.resData = resData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeInt(this.resType);
        dest.writeString(this.resData);
    }

    /**
     * Reads each value with the same type and position used by writeToParcel; a string read in
     * place of the int would shift resData.
     */
    protected SvgaRes(Parcel in) {
        this.key = in.readString();
        this.resType = in.readInt();
        this.resData = in.readString();
    }

    public static final Creator<SvgaRes> CREATOR = new Creator<SvgaRes>() {
        @Override
        public SvgaRes createFromParcel(Parcel source) {
            return new SvgaRes(source);
        }

        @Override
        public SvgaRes[] newArray(int size) {
            return new SvgaRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
