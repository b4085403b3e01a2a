/*
 * Describes an SVGA animation for a gift: an svga string, a list of SvgaRes entries, and three
 * ints for timing and repeat count. It is built only through the full constructor or from a
 * Parcel, since there is no no-arg constructor. writeToParcel and the Parcel constructor must keep
 * the order svga, res, start, length, times, because the Parcel stores values by position only.
 */
package com.melvovex.app.model.push;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GiftEffect implements Parcelable {

    private String svga;

    private List<SvgaRes> res;

    private int start; //开始时间

    private int length; //可见时长

    private int times; //次数

    public GiftEffect(String svga, List<SvgaRes> res, int start, int length, int times) {
        this.svga = svga;
        this.res = res;
        this.start = start;
        this.length = length;
        this.times = times;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public List<SvgaRes> getRes() {
        return res;
    }

    public void setRes(List<SvgaRes> res) {
        this.res = res;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.svga);
        // writeTypedList stores the entries without class names and writes a marker for a null
        // list; createTypedArrayList later rebuilds them through SvgaRes.CREATOR and returns null
        // for that marker, so a null res survives the round trip.
        dest.writeTypedList(this.res);
        dest.writeInt(this.start);
        dest.writeInt(this.length);
        dest.writeInt(this.times);
    }

    protected GiftEffect(Parcel in) {
        this.svga = in.readString();
        this.res = in.createTypedArrayList(SvgaRes.CREATOR);
        this.start = in.readInt();
        this.length = in.readInt();
        this.times = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftEffect> CREATOR = new Creator<GiftEffect>() {
        @Override
        public GiftEffect createFromParcel(Parcel source) {
            return new GiftEffect(source);
        }

        @Override
        public GiftEffect[] newArray(int size) {
            return new GiftEffect[size];
        }
    };
}
