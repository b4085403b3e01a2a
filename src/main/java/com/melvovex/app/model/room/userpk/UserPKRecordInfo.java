/*
 * Immutable match record: the red and blue sides as UserPKInfo, a time and an int recordType.
 */
package com.melvovex.app.model.room.userpk;

public class UserPKRecordInfo {

    private UserPKInfo redUser;
    private UserPKInfo blueUser;

    //时间
    private long time;

    /**
     * Kept as a raw int; this class gives its values no names or checks.
     */
    private int recordType;

    public UserPKRecordInfo(UserPKInfo redUser, UserPKInfo blueUser, long time, int recordType) {
        this.redUser = redUser;
        this.blueUser = blueUser;
        this.time = time;
        this.recordType = recordType;
    }

    public UserPKInfo getRedUser() {
        return redUser;
    }

    public UserPKInfo getBlueUser() {
        return blueUser;
    }

    public long getTime() {
        return time;
    }

    public int getRecordType() {
        return recordType;
    }

}
