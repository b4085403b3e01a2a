/*
 * Invitation prompt for joining a room, built on PushInviteActivity. It closes itself at once if
 * the user is already in the invited room. On confirm it leaves the current room and then joins
 * the invited one; cancel has no extra handling here.
 */
package com.melvovex.app.container.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.model.InviteInfo;

public class RoomInviteActivity extends PushInviteActivity {

    public static void start(Context context, InviteInfo inviteInfo) {
        Intent intent = new Intent(context, RoomInviteActivity.class);
        intent.putExtra("room_invite_info", inviteInfo);
        // startActivity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so it is
        // added for service or application contexts.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inviteInfo comes from the base class and is read only after super.onCreate has run.
        if (RoomEngine.getInstance().isInRoom() && RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId() == inviteInfo.getInviteId()) {
            finish();
        }
    }

    @Override
    public void onConfirmClick(final InviteInfo inviteInfo) {
        // The join starts in both onSuccess and onError, so a failed exit does not stop the join;
        // it is launched from the application context.
        RoomEngine.getInstance().exitRoomById(new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long o) {
                HyRoomJoinLoadingActivity.join(HyApplicationProxy.getInstance().getApplication(), inviteInfo.getInviteId());
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                HyRoomJoinLoadingActivity.join(HyApplicationProxy.getInstance().getApplication(), inviteInfo.getInviteId());
            }
        });
    }

    @Override
    public void onCancelClick(InviteInfo inviteInfo) {

    }

}
