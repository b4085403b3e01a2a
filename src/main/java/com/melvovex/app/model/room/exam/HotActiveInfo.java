/*
 * Bundles hid, time, room id, an owner, type and cfg IDValue pairs, ncoin and nnotice counts, an
 * id, a talk word, a HotActiveGiftInfo gift, a duration and a short name, and is Parcelable so
 * Android can pass it between components. Serialization nests BaseInfo, IDValue and
 * HotActiveGiftInfo through their own Parcelable code, so each of those types must stay
 * Parcelable. The Parcel constructor and writeToParcel share one fixed field order that must be
 * kept in step.
 */
package com.melvovex.app.model.room.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.IDValue;

public class HotActiveInfo implements Parcelable{

    private long hid;
    private long time;
    private long roomId;
    private BaseInfo owner;
    private IDValue type;
    private IDValue cfg;
    private int ncoin;
    private int nnotice;
    private int id;
    private String talkWord;
    private HotActiveGiftInfo gift;
    /**
     * The public constructor does not set this field, so it stays 0 until setIsFirstStart is
     * called; it is still carried through the Parcel.
     */
    private int isFirstStart;
    private int timelen; //活动持续时间
    private String shortName;

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getTimelen() {
        return timelen;
    }

    public void setTimelen(int timelen) {
        this.timelen = timelen;
    }

    public HotActiveInfo(long hid, long time, long roomId, BaseInfo owner, IDValue type, IDValue cfg, int ncoin, int nnotice, int id, String talkWord, HotActiveGiftInfo gift, int timelen, String shortName) {
        this.hid = hid;
        this.time = time;
        this.roomId = roomId;
        this.owner = owner;
        this.type = type;
        this.cfg = cfg;
        this.ncoin = ncoin;
        this.nnotice = nnotice;
        this.id = id;
        this.talkWord = talkWord;
        this.gift = gift;
        this.timelen = timelen;
        this.shortName = shortName;
    }

    /**
     * Overloads setTime(int) below. A long argument selects this version and an int argument
     * selects the int one; both store into the same long field.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public IDValue getType() {
        return type;
    }

    public void setType(IDValue type) {
        this.type = type;
    }

    public IDValue getCfg() {
        return cfg;
    }

    public void setCfg(IDValue cfg) {
        this.cfg = cfg;
    }

    public int getNcoin() {
        return ncoin;
    }

    public void setNcoin(int ncoin) {
        this.ncoin = ncoin;
    }

    public int getNnotice() {
        return nnotice;
    }

    public void setNnotice(int nnotice) {
        this.nnotice = nnotice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTalkWord() {
        return talkWord;
    }

    public void setTalkWord(String talkWord) {
        this.talkWord = talkWord;
    }

    public HotActiveGiftInfo getGift() {
        return gift;
    }

    public void setGift(HotActiveGiftInfo gift) {
        this.gift = gift;
    }

    public long getHid() {
        return hid;
    }

    public void setHid(long hid) {
        this.hid = hid;
    }

    public long getTime() {
        return time;
    }

    /**
     * Int overload of setTime. The int is widened to long, so it accepts a narrower range than the
     * long version above.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public BaseInfo getOwner() {
        return owner;
    }

    public void setOwner(BaseInfo owner) {
        this.owner = owner;
    }

    public int getIsFirstStart() {
        return isFirstStart;
    }

    public void setIsFirstStart(int isFirstStart) {
        this.isFirstStart = isFirstStart;
    }

    @Override
    public String toString() {
        // Returns Object's default identity string, not the field values.
        return super.toString();
    }

    @Override
    public int hashCode() {
        // Uses Object's identity-based hash, so two instances with equal fields generally hash
        // differently.
        return super.hashCode();
    }

    /**
     * Field order here must mirror writeToParcel exactly: hid, time, ncoin, nnotice, id, roomId,
     * talkWord, owner, type, cfg, gift, isFirstStart, timelen, shortName.
     */
    protected HotActiveInfo(Parcel in) {
        hid = in.readLong();
        time = in.readLong();
        ncoin = in.readInt();
        nnotice = in.readInt();
        id = in.readInt();
        roomId = in.readLong();
        talkWord = in.readString();
        // Each nested object is looked up by the class name that writeParcelable stored, using the
        // given class loader. A null written on the other side is read back as null.
        owner = in.readParcelable(BaseInfo.class.getClassLoader());
        type = in.readParcelable(IDValue.class.getClassLoader());
        cfg = in.readParcelable(IDValue.class.getClassLoader());
        gift = in.readParcelable(HotActiveGiftInfo.class.getClassLoader());
        isFirstStart = in.readInt();
        timelen = in.readInt();
        shortName = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(hid);
        dest.writeLong(time);
        dest.writeInt(ncoin);
        dest.writeInt(nnotice);
        dest.writeInt(id);
        dest.writeLong(roomId);
        dest.writeString(talkWord);
        dest.writeParcelable(owner, flags);
        dest.writeParcelable(type, flags);
        dest.writeParcelable(cfg, flags);
        dest.writeParcelable(gift, flags);
        // isFirstStart, timelen and shortName come after the nested objects. Appending a new field
        // at the end of both methods leaves the earlier order intact.
        dest.writeInt(isFirstStart);
        dest.writeInt(timelen);
        dest.writeString(shortName);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotActiveInfo> CREATOR = new Creator<HotActiveInfo>() {
        @Override
        public HotActiveInfo createFromParcel(Parcel in) {
            return new HotActiveInfo(in);
        }

        @Override
        public HotActiveInfo[] newArray(int size) {
            return new HotActiveInfo[size];
        }
    };
}
