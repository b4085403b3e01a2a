/*
 * Carries one room chat item, sent or received, with its type code, text, sender profile,
 * timestamps, optional extension payloads and star-stamp display data. Each instance gets its id
 * at construction, either from the caller or from MessageIds. Text set through setMessage passes
 * TextFilter first, while setMessageNotRe stores it unchanged.
 */
package com.melvovex.app.model.room;

import com.melvovex.app.arepository.socket.ids.MessageIds;
import com.melvovex.app.util.TextFilter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.star.StarStampInfo;

/**
 * 接收和发送消息.
 */
public class RoomMessage {
    public boolean isHistoryMessage() {
        return isHistoryMessage;
    }

    public void setHistoryMessage(boolean historyMessage) {
        isHistoryMessage = historyMessage;
    }

    /**
     * False unless a caller marks the message as history through setHistoryMessage.
     */
    private boolean isHistoryMessage =false;

    /**
     * Direction codes for the direct field; 1 means sent and 2 means received.
     */
    public static final int DIRECT_SEND = 1;
    public static final int DIRECT_RECEIVE = 2;
    /**
     * Type codes for the type field, numbered 100 through 109; getType returns whatever value the
     * caller stored, and nothing here checks that it is one of these codes.
     */
    public static final int TYPE_NOTICE = 100;
    public static final int TYPE_TIPS = 101;
    public static final int TYPE_MESSAGE = 102;
    public static final int TYPE_GIFT = 103;
    public static final int TYPE_PUSH_GIFT = 104;
    public static final int TYPE_OPERATE = 105;
    public static final int TYPE_RED_PACKET = 106;
    public static final int TYPE_LINK_TEXT = 107;
    public static final int TYPE_PIA_PRAISE = 108;
    public static final int TYPE_NEBULA_PRAISE = 109;

    private long id;
    private boolean force;
    private boolean isTopc;
    private int type;
    /**
     * Defaults to DIRECT_RECEIVE, so a message counts as sent only once setDirect(DIRECT_SEND) is
     * called.
     */
    private int direct = DIRECT_RECEIVE;
    private String message;
    private BaseInfo baseInfo;
    private long time;
    private long talkId;
    /**
     * Untyped extra payloads; callers must cast on read and agree on what each message type puts
     * here.
     */
    private Object extend;
    private Object extend1;
    private boolean showStar;
    private StarStampInfo starStampInfo;

    private boolean isStart = false;

    /**
     * Keeps the caller's id as is, for messages that already carry one; the no-argument
     * constructor instead asks MessageIds for a new id.
     */
    public RoomMessage(long id) {
        this.id = id;
    }

    public RoomMessage() {
        this.id = MessageIds.newMessageId();
    }

    public Object getExtend1() {
        return extend1;
    }

    public void setExtend1(Object extend1) {
        this.extend1 = extend1;
    }

    public boolean isTopc() {
        return isTopc;
    }

    public void setTopc(boolean topc) {
        isTopc = topc;
    }

    public long getId() {
        return id;
    }

    public boolean isShowStar() {
        return showStar;
    }

    public void setShowStar(boolean showStar) {
        this.showStar = showStar;
    }

    public StarStampInfo getStarStampInfo() {
        return starStampInfo;
    }

    public void setStarStampInfo(StarStampInfo starStampInfo) {
        this.starStampInfo = starStampInfo;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    /**
     * @return 消息类型
     */
    public int getType() {
        return type;
    }

    /**
     * @param type 消息类型
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getDirect() {
        return direct;
    }

    /**
     * @param direct 发送方向.
     */
    public void setDirect(int direct) {
        this.direct = direct;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        // Stores the result of TextFilter.filter rather than the raw text, so getMessage may
        // differ from what was passed in; use setMessageNotRe to keep the text exactly.
        this.message = TextFilter.filter(message);
    }

    public void setMessageNotRe(String message) {
        this.message = message;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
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

    public Object getExtend() {
        return extend;
    }

    /**
     * 扩充信息字段.
     *
     * @param extend Any type; 推荐直接使用定制的类型;
     */
    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
