/*
 * Carries one comment record made of ids and int values (aid, atype, attack, bear, nstart,
 * isniming, time), the comments text and a list of integer tags, plus a tagNameList held only in
 * memory. The constructor fills every field except tagNameList, which starts empty and is set
 * through setTagNameList. writeToParcel and the Parcel constructor, reached through CREATOR, carry
 * the other fields in a fixed order.
 */
package com.melvovex.app.model.accompany;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderCommentsInfo implements Parcelable {

    /**
     * tagNameList is not written to the parcel. An object rebuilt from a Parcel therefore holds
     * the empty list from this initializer, and names set before sending must be set again
     * afterwards.
     */
    private  List<String> tagNameList = new ArrayList<>();

    private long aid;
    private int atype;
    private long attack;
    private long bear;
    private String comments;
    private int nstart;
    private int isniming;
    private int time;
    /**
     * Stored by reference from the constructor or setTags. writeList writes each element together
     * with a type tag, which is why readList below takes a class loader.
     */
    private List<Integer> tags;

    public OrderCommentsInfo(long aid, int atype, long attack, long bear, String comments, int nstart,
                             int isniming, int time, List<Integer> tags)
    {
        this.aid = aid;
        this.atype = atype;
        this.attack = attack;
        this.bear = bear;
        this.comments = comments;
        this.nstart = nstart;
        this.isniming = isniming;
        this.time = time;
        this.tags = tags;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public void setTagNameList(List<String> tagNameList) {
        this.tagNameList = tagNameList;
    }

    public long getAid() {
        return aid;
    }

    public void setAid(long aid) {
        this.aid = aid;
    }

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public long getAttack() {
        return attack;
    }

    public void setAttack(long attack) {
        this.attack = attack;
    }

    public long getBear() {
        return bear;
    }

    public void setBear(long bear) {
        this.bear = bear;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getNstart() {
        return nstart;
    }

    public void setNstart(int nstart) {
        this.nstart = nstart;
    }

    public int getIsniming() {
        return isniming;
    }

    public void setIsniming(int isniming) {
        this.isniming = isniming;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.aid);
        dest.writeInt(this.atype);
        dest.writeLong(this.attack);
        dest.writeLong(this.bear);
        dest.writeString(this.comments);
        dest.writeInt(this.nstart);
        dest.writeInt(this.isniming);
        dest.writeInt(this.time);
        // The Parcel constructor reads these nine values in exactly this sequence, so both places
        // must change together.
        dest.writeList(this.tags);
    }

    protected OrderCommentsInfo(Parcel in) {
        this.aid = in.readLong();
        this.atype = in.readInt();
        this.attack = in.readLong();
        this.bear = in.readLong();
        this.comments = in.readString();
        this.nstart = in.readInt();
        this.isniming = in.readInt();
        this.time = in.readInt();
        // readList appends into an existing list, so a fresh ArrayList has to be created first.
        // Without it, readList would be called on null.
        this.tags = new ArrayList<Integer>();
        in.readList(this.tags, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderCommentsInfo> CREATOR = new Parcelable.Creator<OrderCommentsInfo>() {
        @Override
        public OrderCommentsInfo createFromParcel(Parcel source) {
            return new OrderCommentsInfo(source);
        }

        @Override
        public OrderCommentsInfo[] newArray(int size) {
            return new OrderCommentsInfo[size];
        }
    };
}
