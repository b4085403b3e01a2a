/*
 * Mutable bean filled through setters and read when the notice is shown; every field starts as
 * null, zero or false.
 */
package com.melvovex.app.model.push;

/**
 * A server-wide notice pushed to the room screen: its room, title, body, icon, background and text
 * colour, and whether tapping it jumps to the room.
 */
public class PushNotice {
    /**
     * The room a tap leads to when jump is true; a long id that is 0 until set.
     */
    private long roomId;
    private String des;
    private String body;
    private String icon;
    private boolean jump;
    /**
     * Background picture url, kept separate from the icon url.
     */
    private String bgUrl;
    /**
     * The colour is kept as text exactly as supplied. Nothing here parses it, so its format is
     * whatever the sender used.
     */
    private String textColor;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isJump() {
        return jump;
    }

    public void setJump(boolean jump) {
        this.jump = jump;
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
}
