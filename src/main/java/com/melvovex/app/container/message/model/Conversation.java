/*
 * One entry in a conversation list. It holds display data (name, avatar, latest message text,
 * draft, unread count), delivery and read flags, separate display and sorting times, the ids of
 * both sides or a room, and the group's info. It is a plain holder filled through setters. The
 * static isSame compares two entries field by field and returns false as soon as any compared
 * field differs.
 */
package com.melvovex.app.container.message.model;

import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.model.BaseInfo;

/**
 * 会话
 */
public class Conversation {
    /**
     * 会话消息的类型
     */
    private int type;
    /**
     * 会话头像
     */
    private String avatar;
    /**
     * 会话名称
     */
    private String name;
    /**
     * 会话未读消息条数
     */
    private int messageCount;
    /**
     * 会话最新的消息
     */
    private String message = "";
    /**
     * 会话消息是否发送成功
     */
    private boolean isDelivered;
    /**
     * 会话消息是否已读
     */
    private boolean isAcked;
    /**
     * 会话消息最新的时间
     */
    private long time;

    /**
     * 会话最新消息的草稿
     */
    private String draft;
    //会话发送方id
    private long fromId;
    //会话接收方id
    private long toId;
    //房间id
    private String roomId;

    /**
     * Not part of isSame, so replacing it alone does not make two conversations differ.
     */
    private BaseInfo baseInfo;

    //是否静音
    private boolean silence = false;

    /**
     * silence defaults to false and is compared in isSame.
     */
    public boolean isSilence() {
        return silence;
    }

    public void setSilence(boolean silence) {
        this.silence = silence;
    }

    //排序时间
    private long orderTime = 0;

    /**
     * orderTime starts at 0 and is kept apart from time; isSame compares both.
     */
    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public long getToId() {
        return toId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    //单个群的信息
    private ChatGroupInfo groupInfo;


    public ChatGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(ChatGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    /**
     * Returns the empty string set at construction until setMessage replaces it; it can still
     * become null if null is passed in.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isDelivered() {
        return isDelivered;
    }

    public void setDelivered(boolean delivered) {
        isDelivered = delivered;
    }

    public boolean isAcked() {
        return isAcked;
    }

    public void setAcked(boolean acked) {
        isAcked = acked;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * 判断是否相等
     */
    public static boolean isSame(Conversation t1, Conversation t2) {
        // Two nulls count as the same; one null alone does not.
        if (t1 == null && t2 == null) {
            return true;
        }

        if (t1 == null || t2 == null) {
            return false;
        }

        // Fields are checked in turn through CommonUtils.isEqual, and the first mismatch returns
        // false. fromId, toId and baseInfo are left out of the comparison.
        if (!CommonUtils.isEqual(t1.getTime(), t2.getTime())) {
            return false;
        }

        if (!CommonUtils.isEqual(t1.getRoomId(), t2.getRoomId())) {
            return false;
        }

        if (!CommonUtils.isEqual(t1.getAvatar(), t2.getAvatar())) {
            return false;
        }

        if (!CommonUtils.isEqual(t1.getName(), t2.getName())) {
            return false;
        }

        // A change in unread count alone makes the result false.
        if (!CommonUtils.isEqual(t1.getMessageCount(), t2.getMessageCount())) {
            return false;
        }

        if (!CommonUtils.isEqual(t1.isAcked(), t2.isAcked())) {
            return false;
        }

        if (!CommonUtils.isEqual(t1.isDelivered(), t2.isDelivered())) {
            return false;
        }

        // Editing only the draft is enough to make the two entries differ.
        if (!CommonUtils.isEqual(t1.getDraft(), t2.getDraft())) {
            return false;
        }
        if (!CommonUtils.isEqual(t1.isSilence(), t2.isSilence())) {
            return false;
        }
        if (!CommonUtils.isEqual(t1.getOrderTime(), t2.getOrderTime())) {
            return false;
        }
        if (!CommonUtils.isEqual(t1.getType(), t2.getType())) {
            return false;
        }
        if (!CommonUtils.isEqual(t1.getMessage(), t2.getMessage())) {
            return false;
        }

        // Group info is compared last and handed to ChatGroupInfo.isSame, so that method decides
        // how nulls and the group's fields count.
        if (!ChatGroupInfo.isSame(t1.getGroupInfo(), t2.getGroupInfo())) {
            return false;
        }

        return true;
    }
}
