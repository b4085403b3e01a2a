/*
 * Subclass of HotRoomListNodeInfo that adds no fields or behaviour. Its one constructor forwards
 * all eighteen arguments unchanged and in the same order to the parent, so it differs from the
 * parent only in its runtime type.
 */
package com.melvovex.app.model.room;

public class RoomEssenceRoomListNodeInfo extends HotRoomListNodeInfo {

    /**
     * hideResults is a boxed Integer, so null can be passed through to the parent.
     */
    public RoomEssenceRoomListNodeInfo(long id, String name, long ownerId, String ownerName, String loadUrl, int userQuantity, int channel, String tag, String topic, int replace, int level,
                                       String display, int managerNum, int token, Integer hideResults, int hotDegree, String limitTime, String hideDate) {
        super(id, name, ownerId, ownerName, loadUrl, userQuantity, channel, tag, topic, replace, level, display, managerNum, token, hideResults, hotDegree, limitTime, hideDate);
    }

}
