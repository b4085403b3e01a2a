/*
 * Matches the intent's action against a fixed string. On a match it asks the RoomEngine singleton
 * to leave the room, passing null. Any other action is ignored.
 */
package com.melvovex.app.container.room;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvovex.app.container.room.engine.RoomEngine;

/**
 * The exit button of the room notification: leaves the current room.
 */
public class RoomNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Same action as AudioRoomService puts on the exit intent.
        if ("com.melvovex.app.notification.room.exit".equals(intent.getAction())) {
            RoomEngine.getInstance().exitRoom(null);
        }
    }
}
