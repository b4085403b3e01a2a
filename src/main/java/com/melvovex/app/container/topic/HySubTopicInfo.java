/*
 * Describes a chosen sub-topic together with its parent topic, and is the value the topic picker
 * returns to its caller inside a Bundle. It can be parcelled. Equality covers the sub-topic part
 * only, so two instances under different parent topics compare equal when their sub-topic id, name
 * and description match.
 */
package com.melvovex.app.container.topic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class HySubTopicInfo implements Parcelable {

    private long topicId;
    private String topicName;
    private String topicIcon;
    private long subTopicId;
    private String subTopicName;
    private String subTopicDesc;

    public HySubTopicInfo(long topicId, String topicName, String topicIcon, long subTopicId, String subTopicName, String subTopicDesc) {
        this.topicId = topicId;
        this.topicName = topicName;
        this.topicIcon = topicIcon;
        this.subTopicId = subTopicId;
        this.subTopicName = subTopicName;
        this.subTopicDesc = subTopicDesc;
    }

    public long getTopicId() {
        return topicId;
    }

    public long getSubTopicId() {
        return subTopicId;
    }

    public String getSubTopicName() {
        return subTopicName;
    }

    public String getSubTopicDesc() {
        return subTopicDesc;
    }

    public final static Creator<HySubTopicInfo> CREATOR = new Creator<HySubTopicInfo>() {

        @Override
        public HySubTopicInfo[] newArray(int size) {
            return new HySubTopicInfo[size];
        }

        @Override
        public HySubTopicInfo createFromParcel(Parcel source) {
            return new HySubTopicInfo(source);
        }
    };

    /**
     * Field order here must mirror writeToParcel: a long, two strings, a long, then two strings.
     */
    protected HySubTopicInfo(Parcel parcel) {
        topicId = parcel.readLong();
        topicName = parcel.readString();
        topicIcon = parcel.readString();
        subTopicId = parcel.readLong();
        subTopicName = parcel.readString();
        subTopicDesc = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(topicId);
        dest.writeString(topicName);
        dest.writeString(topicIcon);
        dest.writeLong(subTopicId);
        dest.writeString(subTopicName);
        dest.writeString(subTopicDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the sub-topic id, name and description count; topicId, topicName and topicIcon are
     * ignored. TextUtils.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HySubTopicInfo topic = (HySubTopicInfo) o;
        return subTopicId == topic.subTopicId &&
                TextUtils.equals(subTopicName, topic.subTopicName) &&
                TextUtils.equals(subTopicDesc, topic.subTopicDesc);
    }

    /**
     * Hashes the concatenated string, e.g. id 12, name "Cats", desc "Pets" hashes "12CatsPets",
     * and null parts become "null". Instances that are equal under equals therefore always hash
     * alike.
     */
    @Override
    public int hashCode() {
        return (subTopicId+subTopicName+subTopicDesc).hashCode();
    }
}
