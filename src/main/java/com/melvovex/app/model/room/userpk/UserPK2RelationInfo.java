/*
 * Mutable entry linking a user to a relation code, a room id and a room quality value, with a
 * getter and setter for each.
 */
package com.melvovex.app.model.room.userpk;

import com.melvovex.app.model.BaseInfo;

public class UserPK2RelationInfo {

    private BaseInfo user;
    /**
     * Capitalised field name; the constructor and setRelation assign it without this. because the
     * lower-case parameter relation is a different identifier, and getRelation reads it back.
     */
    private int Relation;
    private long roomId;
    private int roomQuality;

    public UserPK2RelationInfo(BaseInfo user, int relation, long roomId, int roomQuality) {
        this.user = user;
        Relation = relation;
        this.roomId = roomId;
        this.roomQuality = roomQuality;
    }

    public BaseInfo getUser() {
        return user;
    }

    public int getRelation() {
        return Relation;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setUser(BaseInfo user) {
        this.user = user;
    }

    public void setRelation(int relation) {
        Relation = relation;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getRoomQuality() {
        return roomQuality;
    }

    public void setRoomQuality(int roomQuality) {
        this.roomQuality = roomQuality;
    }

}
