/*
 * Joins room 991 through the loading screen. The fake gateway answers User_JoinRoom with a room
 * that has ten open seats. The test builds the loading activity from the join intent, polls until
 * the loading screen starts its next activity, and builds PlayGameRoomActivity from that intent.
 * It taps the toolbar's share button, finds the ShareDialog and asserts five share targets.
 * Tapping the last target starts HyShareManagerActivity.
 */
package com.melvovex.app.container.room.dialog;

import static com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.melvovex.app.R;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.container.room.playgame.PlayGameRoomActivity;
import com.melvovex.app.manager.share.HyShareManagerActivity;
import com.melvovex.app.proto.MPhoneState;
import com.melvovex.app.proto.MicrophoneInfo;
import com.melvovex.app.proto.RoomCmd;
import com.melvovex.app.proto.SocketMainCmd;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.GatewayServer;

/** The room's share button offers the share targets; sharing in the app opens the share screen. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    @Test
    public void shareInAppOpensShareScreen() throws Exception {
        TestSession.login(4490L);
        GatewayServer gateway = FakeServer.gateway();
        List<MicrophoneInfo> seats = new ArrayList<>();
        // Ten seats at positions 0 to 9, all MPS_OK with a charm score of 0.
        for (int i = 0; i < 10; i++) {
            seats.add(new MicrophoneInfo.Builder().Postion(i).State(MPhoneState.MPS_OK).CharmScore(0L).build());
        }
        // The join reply is registered before join is called, with code 0, so the loading screen's
        // request gets it.
        gateway.reply(SocketMainCmd.Room.getValue(), RoomCmd.User_JoinRoom.getValue(), 0, HyRoomJoinLoadingActivityTest.room(991L, "Squad", 9001L, 1)
                .newBuilder().MPhone(seats).build().encode());
        Application app = RuntimeEnvironment.getApplication();
        // join records its start intent on the application, which the next line reads through
        // shadowOf(app).
        HyRoomJoinLoadingActivity.join(app, 991L);
        HyRoomJoinLoadingActivity loading = Robolectric.buildActivity(HyRoomJoinLoadingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Intent[] next = new Intent[1];
        // The loading screen starts the room only after handling the join reply, so the test polls
        // for the intent.
        waitFor(() -> (next[0] = shadowOf(loading).getNextStartedActivity()) != null);
        PlayGameRoomActivity room = Robolectric.buildActivity(PlayGameRoomActivity.class, next[0]).setup().get();

        room.findViewById(R.id.toolbar).findViewById(R.id.share_button).performClick();
        // Runs pending main-looper tasks so the dialog's fragment is added before the search.
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialog dialog = (ShareDialog) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareDialog).findFirst().get();
        ViewGroup targets = dialog.getDialog().findViewById(R.id.share_dialog_share_linearlayout);
        assertEquals(5, targets.getChildCount());
        // Index 4 is the last of the five targets, the in-app share that opens the share screen.
        targets.getChildAt(4).performClick();
        assertEquals(HyShareManagerActivity.class.getName(),
                shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }
}
