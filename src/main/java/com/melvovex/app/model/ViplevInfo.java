/*
 * Holds the look of one VIP level: its number, background, dress, image and icon strings, a name
 * and a nested VipBubbluInfo, and can be sent through a Parcel. UserInfo's constructor takes one
 * of these and passes it on to BaseInfo. writeToParcel writes the six simple fields first and the
 * nested bubble last, and the Parcel constructor reads them back in that order.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ViplevInfo implements Parcelable {
    private int level = 1;
    private String background;
    private String dress;
    private String img;
    private String icon;
    private String name;
    private VipBubbluInfo bubble;

    public ViplevInfo(int level, String background, String dress, String img, String icon, String name, VipBubbluInfo bubble) {
        this.level = level;
        this.background = background;
        this.dress = dress;
        this.img = img;
        this.icon = icon;
        this.name = name;
        this.bubble = bubble;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getDress() {
        return dress;
    }

    public void setDress(String dress) {
        this.dress = dress;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public VipBubbluInfo getBubble() {
        return bubble;
    }

    public void setBubble(VipBubbluInfo bubble) {
        this.bubble = bubble;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.level);
        dest.writeString(this.background);
        dest.writeString(this.dress);
        dest.writeString(this.img);
        dest.writeString(this.icon);
        dest.writeString(this.name);
        // The bubble is written as a nested parcelable, together with its class name, using the
        // same flags; a null bubble is written as null and read back as null.
        dest.writeParcelable(this.bubble, flags);
    }

    protected ViplevInfo(Parcel in) {
        this.level = in.readInt();
        this.background = in.readString();
        this.dress = in.readString();
        this.img = in.readString();
        this.icon = in.readString();
        this.name = in.readString();
        // VipBubbluInfo's class loader lets the parcel create the nested object; this read must
        // stay last to match writeToParcel.
        this.bubble = in.readParcelable(VipBubbluInfo.class.getClassLoader());
    }

    /**
     * Lets Android rebuild ViplevInfo objects from parcels and allocate arrays of the requested
     * size.
     */
    public static final Creator<ViplevInfo> CREATOR = new Creator<ViplevInfo>() {
        @Override
        public ViplevInfo createFromParcel(Parcel source) {
            return new ViplevInfo(source);
        }

        @Override
        public ViplevInfo[] newArray(int size) {
            return new ViplevInfo[size];
        }
    };
}
