/*
 * Tests that entering a room by id sends one join request through the fake gateway and then leaves
 * the loading screen. Each test first registers the gateway's answer to the join command. It then
 * starts the loading activity the same way the app does, and runs the main looper until the
 * expected next screen or dialog appears. The room builders and waitFor are public static because
 * the member, play-game and seat tests reuse them to build join replies and to wait on the
 * real-time clock.
 */
package com.melvovex.app.container.room.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melvovex.app.container.room.HyAudioRoomActivity;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.MPhoneState;
import com.melvovex.app.proto.MicrophoneInfo;
import com.melvovex.app.proto.PbError;
import com.melvovex.app.proto.ReqJoinRoom;
import com.melvovex.app.proto.RetJoinRoom;
import com.melvovex.app.proto.RoomCmd;
import com.melvovex.app.proto.RoomInfo;
import com.melvovex.app.proto.SocketMainCmd;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.home.ContainerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import server.GatewayServer;

/** Entering a room by id goes through the gateway's join and opens the room screen. */
@RunWith(RobolectricTestRunner.class)
public class HyRoomJoinLoadingActivityTest {

    /** Runs the main looper, its clock moving with real time (the voice SDK polls), until condition. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 15 seconds of wall time and returns without failing, so each caller
        // asserts afterwards. If the condition is never true, this means at most about 750 rounds
        // of 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round first moves the looper's clock 20 ms and runs what falls due, then sleeps
            // the same 20 ms of real time. This keeps both clocks roughly in step for work polled
            // from outside the looper.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The join reply of a room owned by another user, with eight empty open seats. */
    public static RetJoinRoom room(long roomId, String name) {
        // Uses owner uid 9001 and room type 0, so the logged-in users of these tests are never the
        // owner.
        return room(roomId, name, 9001L, 0);
    }

    /** The join reply of a room of ownerUid and the given room type (the reply's groupindex). */
    public static RetJoinRoom room(long roomId, String name, long ownerUid, int type) {
        // Every seat gets position 0 to 7, state MPS_OK and zero charm, so all eight are open and
        // empty.
        List<MicrophoneInfo> seats = new java.util.ArrayList<>();
        for (int i = 0; i < 8; i++) {
            seats.add(new MicrophoneInfo.Builder().Postion(i).State(MPhoneState.MPS_OK).CharmScore(0L).build());
        }
        // HyId is derived from the uid: owner 9001 gives 109001.
        UserBase owner = new UserBase.Builder(true).PhoneNumber(ownerUid).NickName("Owner").Icon("").Sex(1).HyId(100000L + ownerUid)
                .Level(new LevelBase.Builder(true).score(0).name("").icon("").build()).build();
        RoomInfo info = new RoomInfo.Builder(true).RId(roomId).Owner(owner).Name(name).Topic("").UserTotal(1)
                .ScreenState(1).OwnerIn(1).PwdSet(0).Skin("").build();
        // The room type travels in groupindex. The play-game test passes 1 here to get a different
        // room screen.
        return new RetJoinRoom.Builder().MessageId(1L).Room(info).ChannelKey("key").PermissionKey("{\"Sdk\":3}").Status(0).MPhone(seats).groupindex(type).build();
    }

    /**
     * A fresh fake gateway is assigned in setUp for each test, after the session is logged in.
     */
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        TestSession.login(4310L);
        gateway = FakeServer.gateway();
    }

    /**
     * HyRoomJoinLoadingActivity.join only starts an intent from the application. The intent is
     * taken from the application's shadow and used to build the activity, which setup() carries
     * through create, start and resume.
     */
    private HyRoomJoinLoadingActivity join(long roomId) {
        Application app = RuntimeEnvironment.getApplication();
        HyRoomJoinLoadingActivity.join(app, roomId);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(HyRoomJoinLoadingActivity.class, intent).setup().get();
    }

    @Test
    public void joinByIdOpensTheRoom() throws Exception {
        // The reply is registered before the activity exists so that it is ready when the join
        // request reaches the gateway.
        gateway.reply(SocketMainCmd.Room.getValue(), RoomCmd.User_JoinRoom.getValue(), 0, room(777L, "Night talk").encode());
        HyRoomJoinLoadingActivity activity = join(777L);
        // A one-slot array lets the lambda keep the intent. getNextStartedActivity removes the
        // intent from the queue, so the intent must be stored the first time it is seen.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(HyAudioRoomActivity.class.getName(), next[0].getComponent().getClassName());
        ReqJoinRoom sent = ReqJoinRoom.ADAPTER.decode(gateway.last(SocketMainCmd.Room.getValue(), RoomCmd.User_JoinRoom.getValue()));
        assertEquals(777L, (long) sent.RoomId);
        // Create 0 marks the request as joining an existing room by id, not creating one.
        assertEquals(0, (int) sent.Create);
    }

    @Test
    public void lockedRoomAsksForThePassword() throws Exception {
        // The join answer carries status 20810 and a PbError with the same code instead of a room.
        gateway.reply(SocketMainCmd.Room.getValue(), RoomCmd.User_JoinRoom.getValue(), 20810,
                new PbError.Builder(true).ErrorMsg("password needed").ErrCode(20810).build().encode());
        HyRoomJoinLoadingActivity activity = join(778L);
        // Waits for any fragment and then checks that one of them is a ContainerDialog. The
        // assertion also fails if the wait ran out with no fragment.
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        assertNotNull(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContainerDialog).findFirst().orElse(null));
    }
}
