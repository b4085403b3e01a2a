/*
 * Immutable record tying a user's mount in a room to its id, URL, background colour and
 * description; the constructor sets every field once, and with no setters they are only read
 * afterwards.
 */
package com.melvovex.app.model.room;

public class RoomMount {
    private long roomId;
    private long uid;
    private long mountId;
    private String  mountUrl;
    private String bgColor;
    private String desc;

    public RoomMount(long roomId, long uid, long mountId, String mountUrl, String bgColor, String desc) {
        this.roomId = roomId;
        this.uid = uid;
        this.mountId = mountId;
        this.mountUrl = mountUrl;
        this.bgColor = bgColor;
        this.desc = desc;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getUid() {
        return uid;
    }

    public long getMountId() {
        return mountId;
    }

    public String getMountUrl() {
        return mountUrl;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getDesc() {
        return desc;
    }
}
