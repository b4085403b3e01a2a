/*
 * Shows a bottom-anchored confirmation dialog for the microphone seat passed in as a position, and
 * closes once the user answers, the socket disconnects, or a CountEvent carries MODE_MULTI. start
 * puts the seat index into the intent. onCreate rejects a missing index, shows the dialog, then
 * registers for socket connection callbacks and RxBus CountEvents. onDestroy unregisters the
 * socket listener again.
 */
package com.melvovex.app.container.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.CountEvent;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.StatusBarUtil;

import io.reactivex.functions.Consumer;

public class RoomToBeBroadcasterActivity extends HyBaseActivity implements SocketManager2.ConnectionListener{

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context launch this screen; any failure to start
     * is only printed, and nothing is reported to the caller.
     */
    public static void start(Context context, int position) {
        try {
            Intent intent = new Intent(context, RoomToBeBroadcasterActivity.class);
            intent.putExtra("extra_position", position);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        StatusBarUtil.setupStatusBar(this);
        // -1 is the fallback for a missing extra, so an activity started without start() finishes
        // before any dialog, socket listener or subscription is set up.
        int position = getIntent().getIntExtra("extra_position", -1);
        if (position == -1) {
            this.finish();
            return;
        }

        // The first listener keeps the seat and refreshes the microphone state, and the second
        // gives up the seat at the launch position; both close the activity afterwards.
        CommonDialogs.showToBeBroadcasterDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("toBeBroadcaster","用户被抱上麦之后====》setMicrophoneState(microphoneState)");
                RoomEngine.getInstance().refreshMicrophoneState();
                finish();
            }
        },new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomEngine.getInstance().downMicrophone(position);
                finish();
            }
        });
        // This is reached only after the position check passes, and it is paired with the removal
        // in onDestroy.
        SocketManager2.getInstance().addConnectionListener(this);
        subscribeEvents();
    }

    private void subscribeEvents(){
        // The subscription is handed to addSubscription in the base class rather than kept in a
        // field here.
        addSubscription(RxBus.getInstance().toObservable(CountEvent.class).subscribe(new Consumer() {
            @Override
            public void accept(final Object eventObj) throws Exception {
                onCountEvent((CountEvent) eventObj);
            }

            public void onCountEvent(final CountEvent event) {
                if (event.getCount() == CountEvent.MODE_MULTI) {
                    finish();
                }
            }
        }));
    }

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {
        // Losing the socket closes the prompt without running either dialog action.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SocketManager2.getInstance().removeConnectionListener(this);
    }

    /**
     * The back key does nothing here, so the user cannot dismiss the prompt without answering,
     * short of a disconnect or a MODE_MULTI event.
     */
    @Override
    public void onBackPressed() {
        // no super
    }
}
