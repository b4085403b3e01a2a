/*
 * Describes one system red packet in a room: its activity id, type, status with a begin and end
 * time, progress as archiveNum out of totalNum, an image url and readyFrame. RedPacketsManager
 * builds one for each packet slot returned by the server, sets its roomId to the requested room,
 * and passes it to room state. clone gives a field-by-field copy.
 */
package com.melvovex.app.model.room.redpacket;

public class SystemRedPackageInfo implements Cloneable{
    public SystemRedPackageInfo(){}

    /**
     * Arguments are stored as given with no checks. Several neighbouring parameters share a type
     * (archiveNum and totalNum, statusBeginTime and statusEndTime), so swapping them compiles
     * without any warning.
     */
    public SystemRedPackageInfo(long roomId, long activeId, int type, int status, long archiveNum, long totalNum, long statusBeginTime, long statusEndTime, String url, int readyFrame) {
        this.roomId = roomId;
        this.activeId = activeId;
        this.type = type;
        this.status = status;
        this.archiveNum = archiveNum;
        this.totalNum = totalNum;
        this.statusBeginTime = statusBeginTime;
        this.statusEndTime = statusEndTime;
        this.url = url;
        this.readyFrame = readyFrame;
    }

    /**房间id*/
    private long roomId;
    /**活动Id*/
    private long activeId;
    /**类型*/
    private int type;
    /**状态*/
    private int status;
    /**当前获得数量*/
    private long archiveNum;
    /**总数量*/
    private long totalNum;
    /**状态开始时间*/
    private long statusBeginTime;
    /**状态结束时间*/
    private long statusEndTime;
    /**图片地址*/
    private String url;
    /**准备时间跨度*/
    private int readyFrame;

    public long getRoomId() {
        return roomId;
    }

    /**
     * syncSystemPacketsInfo uses this to tag each converted entry with the room id that its
     * request used.
     */
    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getActiveId() {
        return activeId;
    }

    public void setActiveId(long activeId) {
        this.activeId = activeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getArchiveNum() {
        return archiveNum;
    }

    public void setArchiveNum(long archiveNum) {
        this.archiveNum = archiveNum;
    }

    public long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }

    public long getStatusBeginTime() {
        return statusBeginTime;
    }

    public void setStatusBeginTime(long statusBeginTime) {
        this.statusBeginTime = statusBeginTime;
    }

    public long getStatusEndTime() {
        return statusEndTime;
    }

    public void setStatusEndTime(long statusEndTime) {
        this.statusEndTime = statusEndTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * readyFrame has no setter, so it is set only through the full constructor or carried over by
     * clone.
     */
    public int getReadyFrame() {
        return readyFrame;
    }

    /**
     * Shallow copy through Object.clone. Every field is a primitive or an immutable String, so
     * changing the copy never changes the original.
     */
    @Override
    public SystemRedPackageInfo clone() {
        try {
            return (SystemRedPackageInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Reached only if super.clone throws CloneNotSupportedException, in which case the caller
        // gets null.
        return null;
    }
}
