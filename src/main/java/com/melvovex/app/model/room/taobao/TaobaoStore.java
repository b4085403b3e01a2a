/*
 * Carries a room's store banner (icon, text, colours, jump link) and its item list, and decides
 * from the times it was given whether the banner applies. isShow compares the stored times only
 * with each other, not with the device clock.
 */
package com.melvovex.app.model.room.taobao;

import java.util.List;

public class TaobaoStore {

    private long roomId;
    private String icon;
    private String text;
    private String textColor;
    private String bgColor;
    private String jumpUrl;
    private long startTime;
    private long endTime;
    private long nowTime;
    private List<TaobaoStoreItem> items;

    public TaobaoStore(long roomId, String icon, String text, String
            textColor, String bgColor, String jumpUrl, long startTime, long endTime,
                       long nowTime, List<TaobaoStoreItem> items) {
        this.roomId = roomId;
        this.icon = icon;
        this.text = text;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.jumpUrl = jumpUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.nowTime = nowTime;
        this.items = items;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getNowTime() {
        return nowTime;
    }

    public List<TaobaoStoreItem> getItems() {
        return items;
    }

    /**
     * Any of the three times at zero counts as missing and hides the banner; otherwise the window
     * is half-open. With startTime 100 and endTime 200, nowTime 100 shows it and nowTime 200 does
     * not.
     */
    public boolean isShow() {
        if (nowTime == 0 || startTime == 0 || endTime == 0) {
            return false;
        }

        return nowTime >= startTime && nowTime < endTime;
    }
}
