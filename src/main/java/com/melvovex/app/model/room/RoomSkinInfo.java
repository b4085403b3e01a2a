/*
 * Mutable bean for one room skin, filled through setters; all fields start as null or zero.
 */
package com.melvovex.app.model.room;

/**
 * A room background (skin): its id and name, small and big pictures, the big picture's type and the
 * time it expires.
 */
public class RoomSkinInfo {
    private int id;
    private String name;
    private String small;
    private String big;
    /**
     * The type of the big picture, an int kept as given; nothing here maps it to a format.
     */
    private int bigType;
    /**
     * Expiry time as a long, kept as given. This class applies no unit or clock, so comparing it
     * with the current time is left to the reader.
     */
    private long lastTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getBig() {
        return big;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public int getBigType() {
        return bigType;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
