/*
 * Collects everything the glory account screen shows. That covers total count and score, a tip
 * line, the user, the number details, one fragment group per type, and the rule text. The view
 * model builds it in a single constructor call. Fields are parcelled in declaration order, and the
 * parcel constructor reads them back in that same order.
 */
package com.melvovex.app.container.glory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

import java.util.ArrayList;
import java.util.List;

public class GloryAccountInfo implements Parcelable{

    private long totalCount;
    private long totalScore;
    private String tip;
    private BaseInfo user;
    /**
     * The empty list is replaced by whatever the constructor receives, so it only applies to the
     * parcel path before that list is read.
     */
    private List<GloryNumDetailInfo> numDetails = new ArrayList<>();
    private List<GloryFragmentInfo> fragments;
    /**
     * Filled from the config rule's content by the view model.
     */
    private String ruleText;

    /**
     * The last parameter, text, is stored as ruleText.
     */
    public GloryAccountInfo(long totalCount, long totalScore, String tip, BaseInfo user,
                            List<GloryNumDetailInfo> numDetails, List<GloryFragmentInfo> fragments, String text) {
        this.totalCount = totalCount;
        this.totalScore = totalScore;
        this.tip = tip;
        this.user = user;
        this.numDetails = numDetails;
        this.fragments = fragments;
        this.ruleText = text;
    }

    public long getTotalScore() {
        return totalScore;
    }

    public BaseInfo getUser() {
        return user;
    }

    public List<GloryNumDetailInfo> getNumDetails() {
        return numDetails;
    }

    public List<GloryFragmentInfo> getFragments() {
        return fragments;
    }

    public String getRuleText() {
        return ruleText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.totalCount);
        dest.writeLong(this.totalScore);
        dest.writeString(this.tip);
        dest.writeParcelable(this.user, flags);
        // writeTypedList writes a null list as a null marker, and createTypedArrayList turns that
        // marker back into null, so null lists survive the round trip as null.
        dest.writeTypedList(this.numDetails);
        dest.writeTypedList(this.fragments);
        dest.writeString(this.ruleText);
    }

    protected GloryAccountInfo(Parcel in) {
        this.totalCount = in.readLong();
        this.totalScore = in.readLong();
        this.tip = in.readString();
        // BaseInfo's class loader is passed so the nested Parcelable can be resolved when it is
        // read back.
        this.user = in.readParcelable(BaseInfo.class.getClassLoader());
        this.numDetails = in.createTypedArrayList(GloryNumDetailInfo.CREATOR);
        this.fragments = in.createTypedArrayList(GloryFragmentInfo.CREATOR);
        this.ruleText = in.readString();
    }

    public static final Creator<GloryAccountInfo> CREATOR = new Creator<GloryAccountInfo>() {
        @Override
        public GloryAccountInfo createFromParcel(Parcel source) {
            return new GloryAccountInfo(source);
        }

        @Override
        public GloryAccountInfo[] newArray(int size) {
            return new GloryAccountInfo[size];
        }
    };
}
