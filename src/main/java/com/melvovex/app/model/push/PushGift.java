/*
 * Models a pushed room gift with a sender, one or many receivers, the gift message, box and
 * display data, and double-hit and combo settings. A single receiver and a receivers list coexist:
 * getReceiver falls back to the first list entry and getReceivers falls back to a one-item list
 * around receiver, so either field alone is enough. oneToMany uses clone to split a multi-receiver
 * push into one copy per receiver. writeToParcel and the Parcel constructor handle all twenty
 * fields in one fixed order.
 */
package com.melvovex.app.model.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.gift.GiftBoxInfo;
import com.melvovex.app.model.room.GiftMessage;

import java.util.ArrayList;
import java.util.List;

public class PushGift implements Parcelable, Cloneable {

    private long roomId;

    private BaseInfo sender;

    private BaseInfo receiver;

    private List<BaseInfo> receivers;

    private GiftMessage giftMessage;

    private int giftType;

    private long time;

    private long talkId;

    private GiftBoxInfo boxInfo;

    private String bgUrl;

    private String blindBoxUrl;

    private String textColor;

    //双暴参数 start
    private long doubleHitId;

    private int doubleHitNum;

    private long doubleHitEndTime; //双暴结束时间

    private long doubleHitCloseTime; //双暴消息关闭时间
    //双暴参数 end

    //连击参数 start
    private int doubleHitType;

    private GiftEffect effect;

    private int doubleHitGiftNum;

    private int targetType;
    //连击参数 end


    public String getBlindBoxUrl() {
        return blindBoxUrl;
    }

    public void setBlindBoxUrl(String blindBoxUrl) {
        this.blindBoxUrl = blindBoxUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public BaseInfo getSender() {
        return sender;
    }

    public void setSender(BaseInfo sender) {
        this.sender = sender;
    }


    /**
     * When receiver is null and receivers is null or empty, this returns null. Example: receiver
     * null with receivers [A, B] gives A; receiver C with receivers [A, B] gives C.
     */
    public BaseInfo getReceiver() {
        //receiver未设置时，取receivers中的第一个
        if (receiver == null && (receivers != null && !receivers.isEmpty())) {
            return receivers.get(0);
        }
        return receiver;
    }

    public void setReceiver(BaseInfo receiver) {
        this.receiver = receiver;
    }

    /**
     * When the field is set, the stored list itself is returned, not a copy, so changes made
     * through it change this object. Only a null field triggers the fallback; a non-null empty
     * list is returned empty. The fallback list holds receiver even when that is null, giving one
     * null entry.
     */
    public List<BaseInfo> getReceivers() {
        List<BaseInfo> receivers = this.receivers;
        if (receivers == null) {
            //判断多选情况下，可能仅用receiver记录收礼人，receivers为空
            receivers = new ArrayList<>();
            receivers.add(receiver);
        }
        return receivers;
    }

    public void setReceivers(List<BaseInfo> receivers) {
        this.receivers = receivers;
    }

    public GiftMessage getGiftMessage() {
        return giftMessage;
    }

    public void setGiftMessage(GiftMessage giftMessage) {
        this.giftMessage = giftMessage;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTalkId() {
        return talkId;
    }

    public void setTalkId(long talkId) {
        this.talkId = talkId;
    }

    public GiftBoxInfo getBoxInfo() {
        return boxInfo;
    }

    public void setBoxInfo(GiftBoxInfo boxInfo) {
        this.boxInfo = boxInfo;
    }

    public long getDoubleHitId() {
        return doubleHitId;
    }

    public void setDoubleHitId(long doubleHitId) {
        this.doubleHitId = doubleHitId;
    }

    public int getDoubleHitNum() {
        return doubleHitNum;
    }

    public void setDoubleHitNum(int doubleHitNum) {
        this.doubleHitNum = doubleHitNum;
    }

    public long getDoubleHitCloseTime() {
        return doubleHitCloseTime;
    }

    public void setDoubleHitCloseTime(long doubleHitCloseTime) {
        this.doubleHitCloseTime = doubleHitCloseTime;
    }

    public long getDoubleHitEndTime() {
        return doubleHitEndTime;
    }

    public void setDoubleHitEndTime(long doubleHitEndTime) {
        this.doubleHitEndTime = doubleHitEndTime;
    }

    public int getDoubleHitType() {
        return doubleHitType;
    }

    public void setDoubleHitType(int doubleHitType) {
        this.doubleHitType = doubleHitType;
    }

    public GiftEffect getEffect() {
        return effect;
    }

    public void setEffect(GiftEffect effect) {
        this.effect = effect;
    }

    public int getDoubleHitGiftNum() {
        return doubleHitGiftNum;
    }

    public void setDoubleHitGiftNum(int doubleHitGiftNum) {
        this.doubleHitGiftNum = doubleHitGiftNum;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    /**
     * super.clone copies every field by reference, so the copy shares sender, receiver, receivers,
     * boxInfo and effect with this object; only giftMessage is replaced by the result of its own
     * clone. giftMessage must be non-null here, or the call throws NullPointerException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        PushGift pushGift = (PushGift) super.clone();
        pushGift.giftMessage = (GiftMessage) giftMessage.clone();
        return pushGift;
    }

    /**
     * 一多送礼一转多
     */
    public List<PushGift> oneToMany() {
        // Example: receivers [A, B, C] yields three copies whose receiver is A, B and C, all still
        // sharing one receivers list. With receivers null, one copy is made with the current
        // receiver; with a non-null empty list the result is empty.
        List<PushGift> pushGifts = new ArrayList<>();
        try {
            for (BaseInfo receiver: getReceivers()) {
                PushGift pushGift = (PushGift) this.clone();
                // Setting receiver on the copy makes its getReceiver return this entry instead of
                // falling back to receivers.get(0).
                pushGift.setReceiver(receiver);
                pushGifts.add(pushGift);
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return pushGifts;
    }

    public PushGift() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor: each field must be read back
        // at the same position with the matching type, or every later field is read from the wrong
        // bytes.
        dest.writeLong(this.roomId);
        // writeParcelable records the class name with the data and accepts null, so an unset
        // sender, receiver, giftMessage, boxInfo or effect comes back as null.
        dest.writeParcelable(this.sender, flags);
        dest.writeParcelable(this.receiver, flags);
        // writeTypedList stores no class names; the list is rebuilt through BaseInfo.CREATOR, and
        // a null list is read back as null.
        dest.writeTypedList(this.receivers);
        dest.writeParcelable(this.giftMessage, flags);
        dest.writeInt(this.giftType);
        dest.writeLong(this.time);
        dest.writeLong(this.talkId);
        dest.writeParcelable(this.boxInfo, flags);
        dest.writeString(this.bgUrl);
        dest.writeString(this.blindBoxUrl);
        dest.writeString(this.textColor);
        dest.writeLong(this.doubleHitId);
        dest.writeInt(this.doubleHitNum);
        dest.writeLong(this.doubleHitEndTime);
        dest.writeLong(this.doubleHitCloseTime);
        dest.writeInt(this.doubleHitType);
        dest.writeParcelable(this.effect, flags);
        dest.writeInt(this.doubleHitGiftNum);
        dest.writeInt(this.targetType);
    }

    protected PushGift(Parcel in) {
        this.roomId = in.readLong();
        this.sender = in.readParcelable(BaseInfo.class.getClassLoader());
        this.receiver = in.readParcelable(BaseInfo.class.getClassLoader());
        this.receivers = in.createTypedArrayList(BaseInfo.CREATOR);
        this.giftMessage = in.readParcelable(GiftMessage.class.getClassLoader());
        this.giftType = in.readInt();
        this.time = in.readLong();
        this.talkId = in.readLong();
        this.boxInfo = in.readParcelable(GiftBoxInfo.class.getClassLoader());
        this.bgUrl = in.readString();
        this.blindBoxUrl = in.readString();
        this.textColor = in.readString();
        this.doubleHitId = in.readLong();
        this.doubleHitNum = in.readInt();
        this.doubleHitEndTime = in.readLong();
        this.doubleHitCloseTime = in.readLong();
        this.doubleHitType = in.readInt();
        this.effect = in.readParcelable(GiftEffect.class.getClassLoader());
        this.doubleHitGiftNum = in.readInt();
        this.targetType = in.readInt();
    }

    public static final Creator<PushGift> CREATOR = new Creator<PushGift>() {
        @Override
        public PushGift createFromParcel(Parcel source) {
            return new PushGift(source);
        }

        @Override
        public PushGift[] newArray(int size) {
            return new PushGift[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
