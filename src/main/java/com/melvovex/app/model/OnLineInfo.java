/*
 * Online event entry that extends RoomActiveInfo with server start and stop times, display options
 * and a gift list, and travels as a Parcelable. Server times are converted to device-clock times
 * by adding the local-minus-server offset recorded when the info was fetched, and isStart and
 * isStop compare the results with System.currentTimeMillis. writeToParcel writes the superclass
 * fields first and then this class's fields, and the Parcel constructor reads them in the same
 * order after super(in).
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.RoomActiveInfo;

import java.util.ArrayList;

public class OnLineInfo extends RoomActiveInfo {
    private String summary;
    private String background;

    private String url;
    private long startServerTime;
    private long stopServerTime;
    /**
     * Local clock time at the moment the info was fetched; paired with getInfoServerTime to give
     * the clock offset.
     */
    private long getInfoTime;
    /**
     * Server clock time at the same fetch moment.
     */
    private long getInfoServerTime;
    private boolean showQiu;
    private float aspectRatio = 1f;
    private ArrayList<GiftInfo> giftInfoList = new ArrayList<>();

    public OnLineInfo(long id, String name, String summary, String coverImage, String background, String url,
                      long startServerTime, long stopServerTime, long getInfoTime, long getInfoServerTime, boolean showQiu,
                      float aspectRatio,
                      ArrayList<GiftInfo> giftInfoList) {
        super(coverImage, id, name, "");
        this.summary = summary;
        this.background = background;
        this.url = url;
        this.stopServerTime = stopServerTime;
        this.startServerTime = startServerTime;
        this.getInfoTime = getInfoTime;
        this.getInfoServerTime = getInfoServerTime;
        this.showQiu = showQiu;
        this.aspectRatio = aspectRatio;
        this.giftInfoList = giftInfoList;
    }

    public String getBackground() {
        return background;
    }

    public String getSummary() {
        return summary;
    }

    public long getStartServerTime() {
        return startServerTime;
    }

    public long getStopServerTime() {
        return stopServerTime;
    }


    public float getAspectRatio() {
        return aspectRatio;
    }

    protected OnLineInfo(Parcel in) {
        super(in);
        summary = in.readString();
        background = in.readString();
        url = in.readString();
        startServerTime = in.readLong();
        stopServerTime = in.readLong();
        getInfoTime = in.readLong();
        getInfoServerTime = in.readLong();
        showQiu = in.readByte() != 0;
        aspectRatio = in.readFloat();
        // If a null list was written, writeTypedList and createTypedArrayList carry it through, so
        // giftInfoList can be null after a round trip.
        giftInfoList = in.createTypedArrayList(GiftInfo.CREATOR);
    }

    public ArrayList<GiftInfo> getGiftInfoList() {
        return giftInfoList;
    }

    /**
     * Shifts server time into local time. For example, with a start of 10000 and a fetch at local
     * 5000 while the server reported 4000, the result is 10000 + 5000 - 4000 = 11000.
     */
    public long getStartTime(){
        return startServerTime + getInfoTime - getInfoServerTime;
    }

    public long getStopTime(){
        return stopServerTime + getInfoTime - getInfoServerTime;
    }

    /**
     * Uses a strict comparison, so at exactly getStartTime() this still returns false.
     */
    public boolean isStart(){
        return System.currentTimeMillis() > getStartTime();
    }

    /**
     * Uses the same offset as getStopTime, so clock drift after the fetch is not accounted for.
     */
    public boolean isStop(){
        return System.currentTimeMillis() > getStopTime();
    }

    public boolean isShowQiu(){
        return showQiu;
    }

    public static final Creator<OnLineInfo> CREATOR = new Creator<OnLineInfo>() {
        @Override
        public OnLineInfo createFromParcel(Parcel in) {
            return new OnLineInfo(in);
        }

        @Override
        public OnLineInfo[] newArray(int size) {
            return new OnLineInfo[size];
        }
    };

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass must write first because the Parcel constructor calls super(in) before
        // reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(summary);
        dest.writeString(background);
        dest.writeString(url);
        dest.writeLong(startServerTime);
        dest.writeLong(stopServerTime);
        dest.writeLong(getInfoTime);
        dest.writeLong(getInfoServerTime);
        // Booleans travel as a byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (showQiu ? 1 : 0));
        dest.writeFloat(aspectRatio);
        dest.writeTypedList(giftInfoList);
    }
}
