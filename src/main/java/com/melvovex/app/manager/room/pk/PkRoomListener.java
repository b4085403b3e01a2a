/*
 * Base class of empty callbacks for PK room status, room changes, invitations and card updates;
 * subclasses override only the events they handle.
 */
package com.melvovex.app.manager.room.pk;

import com.melvovex.app.model.room.userpk.PKCardInfo;

public abstract class PkRoomListener {
    public void onPkRoomStatus(long pkId, int userStatus, long uid, int pkStatus, int endTimestamp) {

    }

    public void onPkRoomChanged(long uid, String roomName) {
    }

    public void onPkRoomInvited(long uid, String nickName, String avatar, String gender, long roomId) {
    }

    public void onPkCardChanged(PKCardInfo pkCardInfo) {
    }
}
