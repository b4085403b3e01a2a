/*
 * Parcelable holding id, name, image, icon and a String field lvPro, plus a list of PgiftInfo
 * gifts. writeToParcel writes id, name, image, icon and lvPro as a String, followed by the gift
 * list. The Parcel constructor reads them in that same order. The nested list is written and read
 * through PgiftInfo's own Parcelable code.
 */
package com.melvovex.app.model.pata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PataCardInfo implements Parcelable {
    private int id;
    private String lvName;
    private String lvImage;
    private String lvIcon;
    private String lvPro;
    /**
     * Starts as an empty list for the no-arg constructor. The other constructor and setPgiftInfos
     * replace it with whatever list is passed, including null.
     */
    private List<PgiftInfo> pgiftInfos = new ArrayList<PgiftInfo>();

    public PataCardInfo() {
    }

    /**
     * The id is not a parameter, so it stays 0 until setId is called. Note that lvIcon is the last
     * argument, while the parcel stores it before lvPro.
     */
    public PataCardInfo(String lvName, String lvImage, String lvPro, List<PgiftInfo> pgiftInfos,String lvIcon) {
        this.lvName = lvName;
        this.lvImage = lvImage;
        this.lvPro = lvPro;
        this.pgiftInfos = pgiftInfos;
        this.lvIcon = lvIcon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLvName() {
        return lvName;
    }

    public void setLvName(String lvName) {
        this.lvName = lvName;
    }

    public String getLvImage() {
        return lvImage;
    }

    public void setLvImage(String lvImage) {
        this.lvImage = lvImage;
    }

    public String getLvIcon() {
        return lvIcon;
    }

    public void setLvIcon(String lvIcon) {
        this.lvIcon = lvIcon;
    }

    public String getLvPro() {
        return lvPro;
    }

    public void setLvPro(String lvPro) {
        this.lvPro = lvPro;
    }

    public List<PgiftInfo> getPgiftInfos() {
        return pgiftInfos;
    }

    public void setPgiftInfos(List<PgiftInfo> pgiftInfos) {
        this.pgiftInfos = pgiftInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.lvName);
        dest.writeString(this.lvImage);
        dest.writeString(this.lvIcon);
        dest.writeString(this.lvPro);
        // Each gift is written through PgiftInfo.writeToParcel. This must stay paired with
        // createTypedArrayList and PgiftInfo.CREATOR when reading.
        dest.writeTypedList(this.pgiftInfos);
    }

    protected PataCardInfo(Parcel in) {
        // The read order must mirror writeToParcel: id, lvName, lvImage, lvIcon, lvPro, then the
        // gift list.
        this.id = in.readInt();
        this.lvName = in.readString();
        this.lvImage = in.readString();
        this.lvIcon = in.readString();
        this.lvPro = in.readString();
        this.pgiftInfos = in.createTypedArrayList(PgiftInfo.CREATOR);
    }

    public static final Parcelable.Creator<PataCardInfo> CREATOR = new Parcelable.Creator<PataCardInfo>() {
        @Override
        public PataCardInfo createFromParcel(Parcel source) {
            return new PataCardInfo(source);
        }

        @Override
        public PataCardInfo[] newArray(int size) {
            return new PataCardInfo[size];
        }
    };
}
