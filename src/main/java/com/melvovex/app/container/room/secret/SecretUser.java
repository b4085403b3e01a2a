/*
 * Pairs a user's profile with an in-room time and a friend status for one row of the
 * secret-attention list; the activity reads all three when binding that row.
 */
package com.melvovex.app.container.room.secret;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.FriendStatus;

public class SecretUser {
    private BaseInfo userInfo;
    private long inRoomTime;
    /**
     * Each instance gets its own status object, and the constructor then sets its type.
     */
    private FriendStatus friendStatus = new FriendStatus(0);

    public SecretUser(BaseInfo userInfo, long inRoomTime, int type) {
        this.userInfo = userInfo;
        this.inRoomTime = inRoomTime;
        this.friendStatus.setType(type);
    }


    public BaseInfo getUserInfo() {
        return userInfo;
    }

    public long getInRoomTime() {
        return inRoomTime;
    }

    public FriendStatus getFriendStatus() {
        return friendStatus;
    }
}
