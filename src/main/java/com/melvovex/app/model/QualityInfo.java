/*
 * Mutable Parcelable option entry holding an id, a name, tips text, an int res and a checked flag.
 * It can be built step by step with the no-arg constructor and setters, or all at once with the
 * full constructor. writeToParcel and the Parcel constructor must keep the same order: id, name,
 * tips, res, then isCheck as one byte.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QualityInfo implements Parcelable {
    private int id;
    private String name;
    private String tips;
    private int res;
    private boolean isCheck;

    public QualityInfo(int id, String name, String tips, int res, boolean isCheck) {
        this.id = id;
        this.name = name;
        this.tips = tips;
        this.res = res;
        this.isCheck = isCheck;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setRes(int res) {
        this.res = res;
    }

    /**
     * The setter is named setCheck while the field is isCheck; only the checked state changes.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTips() {
        return tips;
    }

    public int getRes() {
        return res;
    }

    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(tips);
        dest.writeInt(res);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    /**
     * Leaves name and tips null, id and res 0, and isCheck false until the setters are called.
     */
    public QualityInfo() {
    }

    protected QualityInfo(Parcel in) {
        id = in.readInt();
        name = in.readString();
        tips = in.readString();
        res = in.readInt();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isCheck = in.readByte() != 0;
    }

    public static final Creator<QualityInfo> CREATOR = new Creator<QualityInfo>() {
        @Override
        public QualityInfo createFromParcel(Parcel in) {
            return new QualityInfo(in);
        }

        @Override
        public QualityInfo[] newArray(int size) {
            return new QualityInfo[size];
        }
    };
}
