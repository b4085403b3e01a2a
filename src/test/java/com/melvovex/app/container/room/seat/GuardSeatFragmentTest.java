/*
 * Checks that the room owner can take one boss seat away from the guard seat picker while the
 * other seats keep their places. The room reply lists three VIP uids. The test enters the room and
 * then serves the user details for those uids. It opens the boss seat panel and presses its commit
 * button to reach the picker, removes the second seat, and dismisses the channel dialog. It
 * finally decodes the room setting that the owner sends.
 */
package com.melvovex.app.container.room.seat;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.container.room.HyAudioRoomActivity;
import com.melvovex.app.container.room.HyAudioRoomActivityTest;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.proto.ReqRoomSet;
import com.melvovex.app.proto.RetGetUserList;
import com.melvovex.app.proto.RetJoinRoom;
import com.melvovex.app.proto.RoomCmd;
import com.melvovex.app.proto.SocketMainCmd;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.GatewayServer;

/** The owner opens the boss seats, removes one in the guard seat picker, and the room keeps the others. */
@RunWith(RobolectricTestRunner.class)
public class GuardSeatFragmentTest {

    /**
     * A depth-first search through a fragment manager and its nested child managers. It returns
     * the first fragment of the given type, or null. Child managers are searched only for added
     * fragments, because getChildFragmentManager throws for a fragment with no host.
     */
    private static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void ownerRemovesABossSeat() throws Exception {
        TestSession.login(4375L);
        GatewayServer gateway = FakeServer.gateway();
        RetJoinRoom reply = HyRoomJoinLoadingActivityTest.room(875L, "Boss room", 4375L, 0);
        // The Vips order [7575, 22, 33] matters: each uid's slot is its seat index.
        reply = reply.newBuilder().Room(reply.Room.newBuilder().Vips(Arrays.asList(7575L, 22L, 33L)).build()).build();
        HyAudioRoomActivity room = HyAudioRoomActivityTest.enter(gateway, 875L, reply);

        // Given only now: the app also reads the logged-in user from this path while entering.
        FakeServer.reply("user/list/", new RetGetUserList.Builder().UserList(Arrays.asList(
                TestSession.user(7575L, "Ann"), TestSession.user(22L, "Bo"), TestSession.user(33L, "Cy"))).build());
        room.findViewById(R.id.boss_layout).performClick();
        HyRoomJoinLoadingActivityTest.waitFor(() -> find(room.getSupportFragmentManager(), BossSeatFragment.class) != null);
        // Commit on the boss seat panel opens the guard seat picker.
        find(room.getSupportFragmentManager(), BossSeatFragment.class).getView().findViewById(R.id.commit).performClick();
        // The remove badge shows once the picker has the seats.
        HyRoomJoinLoadingActivityTest.waitFor(() -> {
            GuardSeatFragment picker = find(room.getSupportFragmentManager(), GuardSeatFragment.class);
            // The second remove badge is shown only after the picker has loaded the seats, so the
            // wait is for the badge and not for the fragment.
            return picker != null && picker.getView().findViewById(R.id.remo_user2).getVisibility() == View.VISIBLE;
        });
        find(room.getSupportFragmentManager(), GuardSeatFragment.class).getView().findViewById(R.id.remo_user2).performClick();
        find(room.getSupportFragmentManager(), ChannelSelectDialog.class).dismiss();
        // Waits for the owner's room-setting command, which is sent after the channel dialog is
        // dismissed.
        HyRoomJoinLoadingActivityTest.waitFor(() -> gateway.last(SocketMainCmd.Room.getValue(), RoomCmd.Owner_RoomInfoSet.getValue()) != null);

        ReqRoomSet sent = ReqRoomSet.ADAPTER.decode(gateway.last(SocketMainCmd.Room.getValue(), RoomCmd.Owner_RoomInfoSet.getValue()));
        assertEquals(875L, (long) sent.RoomId);
        // The removed seat at index 1 becomes 0, and seats 0 and 2 keep their uids, so the list
        // length stays 3.
        assertEquals(Arrays.asList(7575L, 0L, 33L), sent.Vips);
    }
}
