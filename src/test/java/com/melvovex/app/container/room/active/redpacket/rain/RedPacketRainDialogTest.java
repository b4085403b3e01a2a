/*
 * Enters room 853 through the fake gateway and queues replies for the packet-open and settle
 * calls. It then pushes a red-packet-rain message for that room over the gateway socket. Once
 * RedPacketRainDialog is shown and its packet view has a size, the test draws frames itself and
 * taps a grid of points until it has hit two packets. It checks the two open requests and the
 * per-packet tip, then keeps drawing until RedPacketAwardDialog appears with the settled award.
 */
package com.melvovex.app.container.room.active.redpacket.rain;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.HyAudioRoomActivity;
import com.melvovex.app.container.room.HyAudioRoomActivityTest;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.proto.PushCmd;
import com.melvovex.app.proto.PushSystemRedPackge;
import com.melvovex.app.proto.ReqGetRoomSystemRedPackge;
import com.melvovex.app.proto.ReqSettleRoomSystemRedPackge;
import com.melvovex.app.proto.RetGetRoomSystemRedPackge;
import com.melvovex.app.proto.RetSettleRoomSystemRedPackge;
import com.melvovex.app.proto.SocketMainCmd;
import com.melvovex.app.proto.SystemredpackageAwardNode;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.GatewayServer;

/** A red-packet rain pushed to the room; two falling packets are caught, each opened, and the rain's awards shown. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketRainDialogTest {
    /**
     * OPEN is the path of the call made for each caught packet, and SETTLE is the path of the call
     * made once for the whole rain. Both are matched against the paths FakeServer has recorded.
     */
    private static final String OPEN = "active/systemredpackage/get/";
    private static final String SETTLE = "active/systemredpackage/settle/";

    /**
     * A single award node whose AwardCount is the number shown after the multiplication sign.
     */
    private static SystemredpackageAwardNode award(int count) {
        return new SystemredpackageAwardNode.Builder().AwardId(1).AwardName("Coin").AwardUrl("").AwardType(1).AwardCount(count).build();
    }

    /** Taps the rain where a packet is falling now; false when none is on screen. */
    private static boolean tapAPacket(View rain) {
        // Probes the view every 20 pixels, row by row from the top, and stops at the first
        // ACTION_DOWN the view consumes. A packet smaller than the step can fall between probes.
        for (int y = 0; y < rain.getHeight(); y += 20) {
            for (int x = 0; x < rain.getWidth(); x += 20) {
                long now = SystemClock.uptimeMillis();
                // dispatchTouchEvent returns true when the view consumed the down event; that is
                // how a hit on a packet is told from a miss.
                if (rain.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))) return true;
            }
        }
        return false;
    }

    /**
     * Returns the first fragment of the given type in the room's fragment manager, or null. It is
     * used for both the rain dialog and the award dialog.
     */
    private static <T> T find(HyAudioRoomActivity room, Class<T> type) {
        return room.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    @Test
    public void catchesTwoPacketsAndShowsTheAwards() throws Exception {
        TestSession.login(4353L);
        GatewayServer gateway = FakeServer.gateway();
        HyAudioRoomActivity room = HyAudioRoomActivityTest.enter(gateway, 853L, HyRoomJoinLoadingActivityTest.room(853L, "Rain room"));
        // Each open returns an award count of 5 and the settle returns 12; the tip and the award
        // dialog are checked for these numbers.
        FakeServer.reply(OPEN, new RetGetRoomSystemRedPackge.Builder().Award(Collections.singletonList(award(5))).build());
        FakeServer.reply(SETTLE, new RetSettleRoomSystemRedPackge.Builder().Award(Collections.singletonList(award(12))).build());
        // The push is for room 853 with ActiveId 31, Status 3 and a status window from 100 to 103.
        // It is encoded to bytes and sent under the push main command with the system red packet
        // sub command.
        gateway.push(SocketMainCmd.Push.getValue(), PushCmd.SystemRedPackge.getValue(), new PushSystemRedPackge.Builder().RoomId(853L)
                .Type(1).ActiveId(31L).Status(3).ArchiveNum(0L).TotalNum(0L).StatusBtime(100L).StatusEtime(103L).Url("").ReadyFrame(0).build().encode());
        // Tapping waits until the view has been laid out, because tapAPacket scans its width and
        // height, and a zero size would find nothing.
        HyRoomJoinLoadingActivityTest.waitFor(() -> {
            RedPacketRainDialog shown = find(room, RedPacketRainDialog.class);
            return shown != null && shown.getDialog() != null && shown.getDialog().findViewById(R.id.red_packets_view).getWidth() > 0;
        });
        View rain = find(room, RedPacketRainDialog.class).getDialog().findViewById(R.id.red_packets_view);

        // The packets fall a step each frame the rain is drawn; Robolectric draws no frames, so the test draws them.
        Canvas screen = new Canvas(Bitmap.createBitmap(rain.getWidth(), rain.getHeight(), Bitmap.Config.ARGB_8888));
        // An array lets the lambda keep a count. waitFor calls the lambda repeatedly, drawing one
        // frame per call, until the second hit.
        int[] taps = {0};
        HyRoomJoinLoadingActivityTest.waitFor(() -> {
            rain.draw(screen);
            // Because of the &&, the counter moves only on a frame where a packet was hit.
            return tapAPacket(rain) && ++taps[0] == 2;
        });
        // The packets are opened asynchronously, so the test waits until exactly two open paths
        // have been recorded.
        HyRoomJoinLoadingActivityTest.waitFor(() -> FakeServer.paths().stream().filter(OPEN::equals).count() == 2);
        assertEquals(2, FakeServer.paths().stream().filter(OPEN::equals).count());
        // The push's ActiveId, 31, is carried into the open request.
        assertEquals(31L, (long) FakeServer.lastRequest(OPEN, ReqGetRoomSystemRedPackge.ADAPTER).ActiveId);
        TextView tip = find(room, RedPacketRainDialog.class).getDialog().findViewById(R.id.tips_msg);
        // The tip is the multiplication sign followed by AwardCount 5 from the open reply.
        HyRoomJoinLoadingActivityTest.waitFor(() -> "×5".equals(tip.getText().toString()));
        assertEquals("×5", tip.getText().toString());

        // The rain advances only when it is drawn, so the test keeps drawing frames until the
        // award dialog appears.
        HyRoomJoinLoadingActivityTest.waitFor(() -> {
            rain.draw(screen);
            return find(room, RedPacketAwardDialog.class) != null;
        });
        // The settle request carries the same ActiveId, 31.
        assertEquals(31L, (long) FakeServer.lastRequest(SETTLE, ReqSettleRoomSystemRedPackge.ADAPTER).ActiveId);
        // The 12 here is the AwardCount from the settle reply, not from the open replies.
        assertEquals("×12", ((TextView) find(room, RedPacketAwardDialog.class).getDialog().findViewById(R.id.one_text)).getText().toString());
    }
}
