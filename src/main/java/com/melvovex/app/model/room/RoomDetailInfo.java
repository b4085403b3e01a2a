/*
 * Gathers the state of one room into a single Parcelable: a RoomInfo, seat, emotion, tag and
 * BaseInfo lists, channel keys, numeric counters, public messages and a star flag. It is filled
 * through one all-field constructor or the setters. Serialization is strictly positional:
 * writeToParcel emits 19 values in a fixed order, and both the protected Parcel constructor and
 * readFromParcel read them back in that order, so all three methods must change together.
 * readFromParcel refills an existing instance, while CREATOR builds a new one. Nested RoomInfo,
 * RoomSeatInfo and BaseInfo objects write their own layouts inside this one.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.Emotion;
import com.melvovex.app.proto.RoomTag;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间详细信息
 */
public class RoomDetailInfo implements Parcelable {
    private RoomInfo roomInfo;
    private List<RoomSeatInfo> seatInfoList;
    private List<Emotion> emotions;//表情列表
    private String channelKey, permissionKey, password, gameLogo;
    private int status, roomType, hotDegree, channelMode, engineType;
    /**
     * Both are longs and are written with writeLong. Reading either with readInt would shift every
     * later field.
     */
    private long roomCode, adMeili;
    private List<String> publicMessage;
    /**
     * Kept separate from publicMessage and parcelled much later, after mBaseInfoList. It is not
     * next to publicMessage in the stream.
     */
    private List<String> noCachePublicMessages;
    private List<RoomTag> mRoomTagList;//房间标签列表
    private boolean isStarRoom;
    private List<BaseInfo> mBaseInfoList;

    public List<String> getNoCachePublicMessages() {
        return noCachePublicMessages;
    }

    public void setNoCachePublicMessages(List<String> noCachePublicMessages) {
        this.noCachePublicMessages = noCachePublicMessages;
    }

    public void setStarRoom(boolean isStarRoom) {
        this.isStarRoom = isStarRoom;
    }

    public boolean isStarRoom() {
        return isStarRoom;
    }

    public List<Emotion> getEmotions() {
        return emotions;
    }

    public void setEmotions(List<Emotion> emotions) {
        this.emotions = emotions;
    }

    /**
     * The argument order differs from both the field order and the parcel order; for example,
     * emotions come first and roomCode comes before roomInfo. Several neighbours share a type
     * (channelKey, permissionKey, password; status, hotDegree, channelMode, engineType), so
     * swapping them at a call site still compiles and silently assigns the wrong fields.
     */
    public RoomDetailInfo(List<Emotion> mEmotions, String gameLogo, int roomType, long roomCode, RoomInfo mRoomInfo, List<RoomSeatInfo> seatInfoList, long mAdMeili,
                          String channelKey, String permissionKey, String password, int status, int hotDegree,
                          int channelMode, int engineType, List<String> publicMessage,
                          boolean isStarRoom, List<RoomTag> mRoomTagList, List<BaseInfo> baseInfoList, List<String> noCachePublicMessages) {
        this.emotions = mEmotions;
        this.roomInfo = mRoomInfo;
        this.seatInfoList = seatInfoList;
        this.channelKey = channelKey;
        this.permissionKey = permissionKey;
        this.password = password;
        this.status = status;
        this.roomType = roomType;
        this.roomCode = roomCode;
        this.hotDegree = hotDegree;
        this.channelMode = channelMode;
        this.engineType = engineType;
        this.adMeili = mAdMeili;
        this.publicMessage = publicMessage;
        this.isStarRoom = isStarRoom;
        this.mRoomTagList = mRoomTagList;
        this.mBaseInfoList = baseInfoList;
        this.gameLogo = gameLogo;
        this.noCachePublicMessages = noCachePublicMessages;
    }

    public String getGameLogo() {
        return gameLogo;
    }

    public void setGameLogo(String gameLogo) {
        this.gameLogo = gameLogo;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public List<RoomSeatInfo> getSeatInfoList() {
        return seatInfoList;
    }

    public void setSeatInfoList(List<RoomSeatInfo> seatInfoList) {
        this.seatInfoList = seatInfoList;
    }

    public String getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    public String getPermissionKey() {
        return permissionKey;
    }

    public void setPermissionKey(String permissionKey) {
        this.permissionKey = permissionKey;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public long getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(long roomCode) {
        this.roomCode = roomCode;
    }

    public int getHotDegree() {
        return hotDegree;
    }

    public void setHotDegree(int hotDegree) {
        this.hotDegree = hotDegree;
    }

    public int getChannelMode() {
        return channelMode;
    }

    public void setChannelMode(int channelMode) {
        this.channelMode = channelMode;
    }

    public int getEngineType() {
        return engineType;
    }

    public void setEngineType(int engineType) {
        this.engineType = engineType;
    }

    public long getAdMeili() {
        return adMeili;
    }

    public void setAdMeili(long adMeili) {
        this.adMeili = adMeili;
    }

    public List<String> getPublicMessage() {
        return publicMessage;
    }

    public void setPublicMessage(List<String> publicMessage) {
        this.publicMessage = publicMessage;
    }

    public List<RoomTag> getRoomTagList() {
        return mRoomTagList;
    }

    public void setRoomTagList(List<RoomTag> roomTagList) {
        this.mRoomTagList = roomTagList;
    }

    public List<BaseInfo> getBaseInfoList() {
        return mBaseInfoList;
    }

    public void setBaseInfoList(List<BaseInfo> baseInfoList) {
        this.mBaseInfoList = baseInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the RoomInfo class along with its data, and the readers resolve
        // it with RoomInfo's class loader. A null roomInfo round-trips as null.
        dest.writeParcelable(this.roomInfo, flags);
        dest.writeTypedList(this.seatInfoList);
        // Unlike the typed lists, writeList tags each element with its type. The reader therefore
        // needs a class loader that can find Emotion.
        dest.writeList(this.emotions);
        dest.writeString(this.channelKey);
        dest.writeString(this.permissionKey);
        dest.writeString(this.password);
        dest.writeInt(this.status);
        dest.writeInt(this.roomType);
        dest.writeLong(this.roomCode);
        dest.writeInt(this.hotDegree);
        dest.writeInt(this.channelMode);
        dest.writeInt(this.engineType);
        dest.writeLong(this.adMeili);
        dest.writeString(this.gameLogo);
        // The string lists use writeStringList. createStringArrayList returns null for a null list
        // and a new ArrayList otherwise.
        dest.writeStringList(this.publicMessage);
        dest.writeList(this.mRoomTagList);
        dest.writeTypedList(this.mBaseInfoList);
        dest.writeStringList(this.noCachePublicMessages);
        // The boolean travels as one byte, written as 1 or 0. The readers treat any nonzero byte
        // as true.
        dest.writeByte(this.isStarRoom ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites every field of this instance from the parcel, in the same order as writeToParcel.
     * Lists are replaced with new objects rather than cleared, so lists handed out earlier by the
     * getters keep their old contents.
     */
    public void readFromParcel(Parcel source) {
        this.roomInfo = source.readParcelable(RoomInfo.class.getClassLoader());
        this.seatInfoList = source.createTypedArrayList(RoomSeatInfo.CREATOR);
        // readList appends into an existing list instead of returning one, so an empty list is
        // created first. If null was written, the list stays empty rather than becoming null.
        this.emotions = new ArrayList<Emotion>();
        source.readList(this.emotions, Emotion.class.getClassLoader());
        this.channelKey = source.readString();
        this.permissionKey = source.readString();
        this.password = source.readString();
        this.status = source.readInt();
        this.roomType = source.readInt();
        this.roomCode = source.readLong();
        this.hotDegree = source.readInt();
        this.channelMode = source.readInt();
        this.engineType = source.readInt();
        this.adMeili = source.readLong();
        this.gameLogo = source.readString();
        this.publicMessage = source.createStringArrayList();
        this.mRoomTagList = new ArrayList<RoomTag>();
        // Same pattern as emotions: a fresh list filled in place. Tags therefore come back
        // non-null even when the written list was null.
        source.readList(this.mRoomTagList, RoomTag.class.getClassLoader());
        // Typed list rebuilt through BaseInfo.CREATOR; it comes back null if null was written.
        this.mBaseInfoList = source.createTypedArrayList(BaseInfo.CREATOR);
        this.noCachePublicMessages = source.createStringArrayList();
        this.isStarRoom = source.readByte() != 0;
    }

    /**
     * Field-for-field duplicate of readFromParcel. Any change to the layout must be made here, in
     * readFromParcel and in writeToParcel.
     */
    protected RoomDetailInfo(Parcel in) {
        this.roomInfo = in.readParcelable(RoomInfo.class.getClassLoader());
        this.seatInfoList = in.createTypedArrayList(RoomSeatInfo.CREATOR);
        this.emotions = new ArrayList<Emotion>();
        in.readList(this.emotions, Emotion.class.getClassLoader());
        this.channelKey = in.readString();
        this.permissionKey = in.readString();
        this.password = in.readString();
        this.status = in.readInt();
        this.roomType = in.readInt();
        this.roomCode = in.readLong();
        this.hotDegree = in.readInt();
        this.channelMode = in.readInt();
        this.engineType = in.readInt();
        this.adMeili = in.readLong();
        this.gameLogo = in.readString();
        this.publicMessage = in.createStringArrayList();
        this.mRoomTagList = new ArrayList<RoomTag>();
        in.readList(this.mRoomTagList, RoomTag.class.getClassLoader());
        this.mBaseInfoList = in.createTypedArrayList(BaseInfo.CREATOR);
        this.noCachePublicMessages = in.createStringArrayList();
        this.isStarRoom = in.readByte() != 0;
    }

    /**
     * Creates new instances through the Parcel constructor; readFromParcel is not used on this
     * path.
     */
    public static final Parcelable.Creator<RoomDetailInfo> CREATOR = new Parcelable.Creator<RoomDetailInfo>() {
        @Override
        public RoomDetailInfo createFromParcel(Parcel source) {
            return new RoomDetailInfo(source);
        }

        @Override
        public RoomDetailInfo[] newArray(int size) {
            return new RoomDetailInfo[size];
        }
    };
}
