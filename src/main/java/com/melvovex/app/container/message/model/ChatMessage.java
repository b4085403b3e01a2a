/*
 * Generic chat message holding routing ids (message, room, talk, sender, receiver), type, time,
 * direction, delivery and read flags, an error text, sender info and a typed body T. Callers fill
 * it through setters. getOwner lazily creates an empty BaseInfo, so it never returns null. clone
 * makes a shallow copy, and the static isSame compares two messages field by field.
 */
package com.melvovex.app.container.message.model;

import com.melvovex.app.container.message.model.group.ChatGroupMember;
import com.melvovex.app.type.ChatType;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.model.BaseInfo;

/**
 * 聊天消息结构
 */
public class ChatMessage<T extends AbsBody> implements Cloneable {
    /**
     * 消息Id
     */
    private long messageId;

    /*
    群组房间Id
     */
    private String roomId;
    /*
    会话消息id
     */
    private long talkId;
    /*
      发送方Id
   */
    private long fromId;
    /*
     接收方Id
  */
    private long toId;

    /**
     * 聊天消息类型
     */
    private int type = -1;
    /**
     * Defaults to the value of ChatType.Single, while type starts at -1 until setType is called.
     */
    private int chatType = ChatType.Single.getValue();
    /**
     * 聊天消息时间
     */
    private long time;
    /**
     * 聊天消息方向
     */
    private int direct;

    /**
     * 是否发送成功
     */
    private boolean isDelivered;

    /**
     * 是否对方已读
     */
    private boolean isAcked;

    /**
     * 是否未读
     */
    private boolean isUnread;

    /**
     * 发送消息错误
     */
    private String error;

    /**
     * Public, and also exposed through isPlaying and setPlaying; it takes part in isSame, so
     * toggling it makes two otherwise equal messages differ.
     */
    public boolean isPlaying = false;
    private BaseInfo owner;
    private ChatGroupMember.Member member;
    /**
     * T must extend AbsBody; bodyId below is a field of its own, apart from the body's own
     * getBodyId.
     */
    private T body;
    //消息主体id
    private long bodyId;


    public long getBodyId() {
        return bodyId;
    }

    public void setBodyId(long bodyId) {
        this.bodyId = bodyId;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public ChatGroupMember.Member getMember() {
        return member;
    }

    public void setMember(ChatGroupMember.Member member) {
        this.member = member;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String groupId) {
        this.roomId = groupId;
    }

    public long getTalkId() {
        return talkId;
    }

    public void setTalkId(long talkId) {
        this.talkId = talkId;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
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

    public boolean isUnread() {
        return isUnread;
    }

    public void setUnread(boolean unread) {
        isUnread = unread;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Creates and stores an empty BaseInfo on the first call if none was set, so after
     * setOwner(null) the next call yields a fresh empty instance.
     */
    public BaseInfo getOwner() {
        if (owner == null) {
            owner = new BaseInfo();
        }
        return owner;
    }

    public void setOwner(BaseInfo owner) {
        this.owner = owner;
    }

    /**
     * Object.clone copies each field as is, so the clone shares body, owner and member with the
     * original, and a change made to the body through one shows in the other.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    /**
     * 判断是否相等
     */
    public static boolean isSame(ChatMessage t1, ChatMessage t2) {
        // Two nulls count as the same; one null alone does not.
        if (t1 == null && t2 == null) {
            return true;
        }

        if (t1 == null || t2 == null) {
            return false;
        }

        // Fields are checked one after another through CommonUtils.isEqual, and the first mismatch
        // returns false. fromId, toId, chatType, owner, member and body are not compared, so
        // messages that differ only in those count as the same.
        if (!CommonUtils.isEqual(t1.getMessageId(), t2.getMessageId())) {
            return false;
        }

        if (!CommonUtils.isEqual(t1.getTime(), t2.getTime())) {
            return false;
        }

        if (!CommonUtils.isEqual(t1.getRoomId(), t2.getRoomId())) {
            return false;
        }

        if (!CommonUtils.isEqual(t1.getDirect(), t2.getDirect())) {
            return false;
        }

        if (!CommonUtils.isEqual(t1.isUnread(), t2.isUnread())) {
            return false;
        }
        if (!CommonUtils.isEqual(t1.getError(), t2.getError())) {
            return false;
        }

        if (!CommonUtils.isEqual(t1.isAcked(), t2.isAcked())) {
            return false;
        }

        if (!CommonUtils.isEqual(t1.isDelivered(), t2.isDelivered())) {
            return false;
        }

        if (!CommonUtils.isEqual(t1.isPlaying(), t2.isPlaying())) {
            return false;
        }

        if (!CommonUtils.isEqual(t1.getType(), t2.getType())) {
            return false;
        }

        if (!CommonUtils.isEqual(t1.getTalkId(), t2.getTalkId())) {
            return false;
        }
        if (!CommonUtils.isEqual(t1.getBodyId(), t2.getBodyId())) {
            return false;
        }
        return true;
    }
}
