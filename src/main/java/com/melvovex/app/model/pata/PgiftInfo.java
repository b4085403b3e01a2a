/*
 * Parcelable gift entry holding a long id, an image string and a name string. It is built through
 * the no-arg constructor and setters. writeToParcel writes gid, image, name, and the Parcel
 * constructor reads them in that order. This is how PataCardInfo carries its gift list through a
 * Parcel.
 */
package com.melvovex.app.model.pata;

import android.os.Parcel;
import android.os.Parcelable;

public class PgiftInfo implements Parcelable {
    private long gid;
    private String gImage;
    private String gName;

    /**
     * The only public constructor; gid starts at 0 and both strings at null.
     */
    public PgiftInfo() {
    }

    public long getGid() {
        return gid;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public String getgImage() {
        return gImage;
    }

    public void setgImage(String gImage) {
        this.gImage = gImage;
    }

    public String getgName() {
        return gName;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long goes first, then the two strings, mirroring the read order in the Parcel
        // constructor below.
        dest.writeLong(this.gid);
        dest.writeString(this.gImage);
        dest.writeString(this.gName);
    }

    protected PgiftInfo(Parcel in) {
        this.gid = in.readLong();
        this.gImage = in.readString();
        this.gName = in.readString();
    }

    public static final Parcelable.Creator<PgiftInfo> CREATOR = new Parcelable.Creator<PgiftInfo>() {
        @Override
        public PgiftInfo createFromParcel(Parcel source) {
            return new PgiftInfo(source);
        }

        @Override
        public PgiftInfo[] newArray(int size) {
            return new PgiftInfo[size];
        }
    };
}
