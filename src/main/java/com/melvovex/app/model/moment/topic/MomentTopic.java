/*
 * Parcelable value holding a topic and a sub-topic, each as an int id and a String name, with
 * getters and setters for all four. writeToParcel writes id, sub id, name, sub name, and the
 * Parcel constructor reads them back in that same order. CREATOR is how Android rebuilds
 * instances, for example from an Intent extra.
 */
package com.melvovex.app.model.moment.topic;

import android.os.Parcel;
import android.os.Parcelable;

public class MomentTopic implements Parcelable {

    private int topicId, subTopicId;
    private String topicName, subTopicName;

    public MomentTopic(int topicId, int subTopicId, String topicName, String subTopicName) {
        this.topicId = topicId;
        this.subTopicId = subTopicId;
        this.topicName = topicName;
        this.subTopicName = subTopicName;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getSubTopicId() {
        return subTopicId;
    }

    public void setSubTopicId(int subTopicId) {
        this.subTopicId = subTopicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getSubTopicName() {
        return subTopicName;
    }

    public void setSubTopicName(String subTopicName) {
        this.subTopicName = subTopicName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly. Parcel
        // data carries no field names, so swapping two lines would mix up values.
        dest.writeInt(this.topicId);
        dest.writeInt(this.subTopicId);
        dest.writeString(this.topicName);
        dest.writeString(this.subTopicName);
    }

    /**
     * Protected and reached only through CREATOR.createFromParcel during unparcelling.
     */
    protected MomentTopic(Parcel in) {
        this.topicId = in.readInt();
        this.subTopicId = in.readInt();
        this.topicName = in.readString();
        this.subTopicName = in.readString();
    }

    public static final Parcelable.Creator<MomentTopic> CREATOR = new Parcelable.Creator<MomentTopic>() {
        @Override
        public MomentTopic createFromParcel(Parcel source) {
            return new MomentTopic(source);
        }

        @Override
        public MomentTopic[] newArray(int size) {
            return new MomentTopic[size];
        }
    };
}
