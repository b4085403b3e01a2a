/*
 * Immutable pairing of a user with an int status, the type UserPKInviteStatusInfo holds for each
 * side.
 */
package com.melvovex.app.model.room.userpk;

import com.melvovex.app.model.BaseInfo;

public class UserPKStatusInfo {

    private BaseInfo user;

    private int status;

    public UserPKStatusInfo(BaseInfo user, int status) {
        this.user = user;
        this.status = status;
    }

    public BaseInfo getUser() {
        return user;
    }

    public int getStatus() {
        return status;
    }

}
