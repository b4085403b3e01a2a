/*
 * Holds one group chat's details and passes them between Android components as a Parcelable.
 * writeToParcel writes twelve fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two public constructors build it directly: the
 * longer one chains to the shorter and then sets silence and orderTime, which, like ownerInfo, can
 * also be changed later through setters. The class does not override equals; isSame offers a
 * null-tolerant, field-by-field comparison instead.
 */
package com.melvovex.app.container.message.model.group;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.model.BaseInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupInfo implements Parcelable {
    private long groupId;
    private String name;
    private String icon;
    private ArrayList<String> preview;
    private String topic;
    private BaseInfo ownerInfo;
    private long count;
    private boolean silence;
    private long orderTime;
    private long createTime;
    private long updateTime;
    private boolean confirmByMaster;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read. Booleans travel as one byte,
     * and any nonzero byte reads as true.
     */
    protected ChatGroupInfo(Parcel in) {
        groupId = in.readLong();
        name = in.readString();
        icon = in.readString();
        preview = in.createStringArrayList();
        topic = in.readString();
        // BaseInfo's class loader is needed to re-create the nested Parcelable; a null owner
        // written on the other side comes back as null.
        ownerInfo = in.readParcelable(BaseInfo.class.getClassLoader());
        count = in.readLong();
        silence = in.readByte() != 0;
        orderTime = in.readLong();
        createTime = in.readLong();
        updateTime = in.readLong();
        confirmByMaster = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(groupId);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeStringList(preview);
        dest.writeString(topic);
        dest.writeParcelable(ownerInfo, flags);
        dest.writeLong(count);
        // Writes 1 for true and 0 for false, matching the != 0 test on the read side.
        dest.writeByte((byte) (silence ? 1 : 0));
        dest.writeLong(orderTime);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeByte((byte) (confirmByMaster ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatGroupInfo> CREATOR = new Creator<ChatGroupInfo>() {
        @Override
        public ChatGroupInfo createFromParcel(Parcel in) {
            return new ChatGroupInfo(in);
        }

        @Override
        public ChatGroupInfo[] newArray(int size) {
            return new ChatGroupInfo[size];
        }
    };

    public long getGroupId() {
        return groupId;
    }

    public String getName() {
        // Falls back to a fixed default label when name is null or empty, so isSame sees two
        // groups with blank names as having the same name.
        return TextUtils.isEmpty(name) ? "群聊" : name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTopic() {
        return topic;
    }

    public void setOwnerInfo(BaseInfo ownerInfo) {
        this.ownerInfo = ownerInfo;
    }

    public BaseInfo getOwnerInfo() {
        return ownerInfo;
    }

    public long getCount() {
        return count;
    }

    public boolean isSilence() {
        return silence;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isConfirmByMaster() {
        return confirmByMaster;
    }

    /**
     * Leaves silence false and orderTime 0, the Java defaults, until setSilence or setOrderTime is
     * called. The preview list is stored as given, so later changes to that list show through
     * getPreview.
     */
    public ChatGroupInfo(long groupId, String name, String icon, ArrayList<String> preview, String topic,
                         BaseInfo ownerInfo, long count, long createTime, long updateTime, boolean confirmByMaster) {
        this.groupId = groupId;
        this.name = name;
        this.icon = icon;
        this.preview = preview;
        this.topic = topic;
        this.ownerInfo = ownerInfo;
        this.count = count;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.confirmByMaster = confirmByMaster;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setSilence(boolean silence) {
        this.silence = silence;
    }

    public ChatGroupInfo(long groupId, String name, String icon, ArrayList<String> preview, String topic,
                         BaseInfo ownerInfo, long count, boolean silence, long orderTime, long createTime,
                         long updateTime, boolean confirmByMaster) {
        // Delegates the shared fields to the shorter constructor, then sets the two fields it does
        // not take.
        this(groupId, name, icon, preview, topic, ownerInfo, count, createTime, updateTime, confirmByMaster);
        this.silence = silence;
        this.orderTime = orderTime;
    }


    /**
     * Both null counts as the same, and exactly one null as different. Otherwise it compares id,
     * display name, icon, count, silence, order time, both timestamps and confirmByMaster, and
     * stops at the first mismatch. Topic and preview are not compared, and the owner is compared
     * only through isSameBaseInfo.
     */
    public static boolean isSame(ChatGroupInfo info1, ChatGroupInfo info2) {
        if (info1 == null && info2 == null)
            return true;
        if (info1 == null || info2 == null)
            return false;

        if (!CommonUtils.isEqual(info1.getGroupId(), info2.getGroupId()))
            return false;

        if (!CommonUtils.isEqual(info1.getName(), info2.getName()))
            return false;

        if (!CommonUtils.isEqual(info1.getIcon(), info2.getIcon()))
            return false;

        if (!CommonUtils.isEqual(info1.getCount(), info2.getCount()))
            return false;

        if (!CommonUtils.isEqual(info1.isSilence(), info2.isSilence()))
            return false;

        if (!CommonUtils.isEqual(info1.getOrderTime(), info2.getOrderTime()))
            return false;

        if (!CommonUtils.isEqual(info1.getCreateTime(), info2.getCreateTime()))
            return false;

        if (!CommonUtils.isEqual(info1.getUpdateTime(), info2.getUpdateTime()))
            return false;

        if (!CommonUtils.isEqual(info1.isConfirmByMaster(), info2.isConfirmByMaster()))
            return false;

        if (!isSameBaseInfo(info1.getOwnerInfo(), info2.getOwnerInfo()))
            return false;

        return true;
    }

    /**
     * Uses the same null rules as isSame; two non-null values match when their uids are equal,
     * whatever their other fields hold.
     */
    private static boolean isSameBaseInfo(BaseInfo info1, BaseInfo info2) {
        if (info1 == null && info2 == null)
            return true;
        if (info1 == null || info2 == null)
            return false;

        if (!CommonUtils.isEqual(info1.getUid(), info2.getUid()))
            return false;

        return true;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getPreview() {
        return preview;
    }

}
