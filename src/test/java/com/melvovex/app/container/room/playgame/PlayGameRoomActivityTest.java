/*
 * Checks that joining a type-1 room with ten seats leads from the loading screen to the play-game
 * room, and not to the audio room. It also checks that the play-game room then asks for the room's
 * game items. The join reply is the shared room builder's reply, with its owner set to the
 * logged-in uid and its seat list replaced. The test opens each activity from the intent the
 * previous screen started.
 */
package com.melvovex.app.container.room.playgame;

import static com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.proto.MPhoneState;
import com.melvovex.app.proto.MicrophoneInfo;
import com.melvovex.app.proto.ReqRoomGameItems;
import com.melvovex.app.proto.RetJoinRoom;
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

/** Joining a team-up room (type 1, more than 8 seats) opens the play-game room, which loads its game items. */
@RunWith(RobolectricTestRunner.class)
public class PlayGameRoomActivityTest {
    @Test
    public void teamUpRoomOpensAndLoadsGameItems() throws Exception {
        TestSession.login(4480L);
        GatewayServer gateway = FakeServer.gateway();
        List<MicrophoneInfo> seats = new ArrayList<>();
        // Ten seats, positions 0 to 9, more than the eight the shared builder makes.
        for (int i = 0; i < 10; i++) {
            seats.add(new MicrophoneInfo.Builder().Postion(i).State(MPhoneState.MPS_OK).CharmScore(0L).build());
        }
        // newBuilder copies the reply and only the MPhone list is swapped. Owner 4480 is the
        // logged-in user, and room type 1 is carried in groupindex.
        RetJoinRoom join = HyRoomJoinLoadingActivityTest.room(990L, "Squad", 4480L, 1).newBuilder().MPhone(seats).build();
        gateway.reply(SocketMainCmd.Room.getValue(), RoomCmd.User_JoinRoom.getValue(), 0, join.encode());
        Application app = RuntimeEnvironment.getApplication();
        HyRoomJoinLoadingActivity.join(app, 990L);
        HyRoomJoinLoadingActivity loading = Robolectric.buildActivity(HyRoomJoinLoadingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(loading).getNextStartedActivity()) != null);
        assertEquals(PlayGameRoomActivity.class.getName(), next[0].getComponent().getClassName());

        // The play-game room must be built from the captured intent for its own start-up requests
        // to run.
        Robolectric.buildActivity(PlayGameRoomActivity.class, next[0]).setup();
        waitFor(() -> FakeServer.lastRequest("room/game/items/") != null);
        assertEquals(990L, (long) FakeServer.lastRequest("room/game/items/", ReqRoomGameItems.ADAPTER).RoomId);
    }
}
