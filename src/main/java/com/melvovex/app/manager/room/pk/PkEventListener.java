/*
 * Base class whose callbacks PkManager calls for each decoded PK push (start, end, status update
 * and invite); every body is empty, so subclasses override only the events they need.
 */
package com.melvovex.app.manager.room.pk;

import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.proto.Pk2StartUser;
import com.melvovex.app.proto.PkUserStatus;

import java.util.List;

/**
 * Pk信息监听
 */
public abstract class PkEventListener {
    /**
     * {@link com.melvovex.app.proto.HotActiveCmd#Pk2Start}
     */
    public void onPkStart(List<Pk2StartUser> list) {
    }

    /**
     * {@link com.melvovex.app.proto.HotActiveCmd#PK2End}
     */
    public void onPkEnd(int pkResult) {
    }

    /**
     * {@link com.melvovex.app.proto.HotActiveCmd#PK2Status}
     */
    public void onPkStatus(List<PkUserStatus> reds, List<PkUserStatus> blues, int status, PK2CardInfo pkCardInfo) {

    }

    /**
     * Called once per PK2Invite push, with the push's fields passed through unchanged.
     */
    public void onPkInvite(long pkId, String icon, String title, String desc, long cooling, int redOrBlue) {

    }
}
