/*
 * Tests the audio room screen, reached by joining through the loading screen. enter scripts the
 * gateway's join reply and calls the loading screen's join. It then polls until that screen starts
 * the next activity and builds that room; other tests reuse it. setUp logs in and enters room 880
 * before each test. The tests check that tapping the third seat sends a microphone request with
 * the room, position 2 and op 1. They also check that text sent from the keyboard dialog goes out
 * as a chat request and appears in the message list.
 */
package com.melvovex.app.container.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.container.room.seat2.SquareSeatLayout;
import com.melvovex.app.container.room.dialog.StarStampMessageDialog;
import com.melvovex.app.proto.ReqChatRoom;
import com.melvovex.app.proto.RetJoinRoom;
import com.melvovex.app.proto.ReqMPhoneOperate;
import com.melvovex.app.proto.RetChatRoom;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.proto.RoomCmd;
import com.melvovex.app.proto.SocketMainCmd;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GatewayServer;

/** The room screen after a join: going up the mic, chatting on the public screen. */
@RunWith(RobolectricTestRunner.class)
public class HyAudioRoomActivityTest {
    /**
     * Shared by setUp and the tests: replies are scripted on it, and sent commands are read back
     * with last(main, sub).
     */
    private GatewayServer gateway;
    private HyAudioRoomActivity room;

    /** Joins roomId through the loading screen as the app's callers do and opens the room it starts. */
    public static HyAudioRoomActivity enter(GatewayServer gateway, long roomId, RetJoinRoom reply) throws Exception {
        // Scripted before join() so the reply is ready when the join command goes out.
        gateway.reply(SocketMainCmd.Room.getValue(), RoomCmd.User_JoinRoom.getValue(), 0, reply.encode());
        Application app = RuntimeEnvironment.getApplication();
        HyRoomJoinLoadingActivity.join(app, roomId);
        HyRoomJoinLoadingActivity loading = Robolectric.buildActivity(HyRoomJoinLoadingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Intent[] next = new Intent[1];
        // The intent is stored inside the lambda because getNextStartedActivity removes it, so a
        // later call would not return it again.
        HyRoomJoinLoadingActivityTest.waitFor(() -> (next[0] = shadowOf(loading).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(HyAudioRoomActivity.class, next[0]).setup().get();
    }

    @Before
    public void setUp() throws Exception {
        TestSession.login(4330L);
        gateway = FakeServer.gateway();
        room = enter(gateway, 880L, HyRoomJoinLoadingActivityTest.room(880L, "Evening talk"));
    }

    @Test
    public void tappingAnEmptySeatGoesUpTheMic() throws Exception {
        RecyclerView seats = room.findViewById(R.id.visitor_list);
        // A RecyclerView creates its child views only after measure and layout; without them
        // getChildAt(2) would be null.
        seats.measure(0, 0);
        seats.layout(0, 0, 1080, 1000);
        // Child index 2 is the third seat, which must arrive as Postion 2 in the request.
        SquareSeatLayout seat = seats.getChildAt(2).findViewById(R.id.square_seat_layout);
        seat.getSeatStatus().performClick();
        HyRoomJoinLoadingActivityTest.waitFor(() -> gateway.last(SocketMainCmd.Room.getValue(), RoomCmd.User_OperateMicrophone.getValue()) != null);

        ReqMPhoneOperate sent = ReqMPhoneOperate.ADAPTER.decode(gateway.last(SocketMainCmd.Room.getValue(), RoomCmd.User_OperateMicrophone.getValue()));
        assertEquals(880L, (long) sent.RoomId);
        assertEquals(2, (int) sent.Postion);
        // Op 1 is the value that a tap on an empty seat sends.
        assertEquals(1, (int) sent.Op);
    }

    @Test
    public void typedTextGoesToThePublicScreen() throws Exception {
        // The talk reply carries the same text as the message typed, so the row can come from this
        // reply.
        gateway.reply(SocketMainCmd.Room.getValue(), RoomCmd.User_RoomTalk_Message.getValue(), 0, new RetChatRoom.Builder()
                .MessageId(1L).Time(0).TalkId(5L).Message("Hello room").RoomId(880L).build().encode());
        room.findViewById(R.id.room_keyboard).performClick();
        // The test idles so the input dialog opened by the keyboard tap is attached before it
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment bottom = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RoomBottomController).findFirst().get();
        // The input dialog is a child fragment of RoomBottomController, not of the activity, and
        // it is that fragment's first child.
        StarStampMessageDialog input = (StarStampMessageDialog) bottom.getChildFragmentManager().getFragments().get(0);
        ((EditText) input.getDialog().findViewById(R.id.text_message)).setText("Hello room");
        input.getDialog().findViewById(R.id.btn_send_parent).performClick();
        RecyclerView list = room.findViewById(R.id.message_list);
        HyRoomJoinLoadingActivityTest.waitFor(() -> hasText(list, "Hello room"));

        ReqChatRoom sent = ReqChatRoom.ADAPTER.decode(gateway.last(SocketMainCmd.Room.getValue(), RoomCmd.User_RoomTalk_Message.getValue()));
        assertEquals(880L, (long) sent.RoomId);
        assertEquals("Hello room", sent.Msg.Text);
        assertTrue(hasText(list, "Hello room"));
    }

    /**
     * Depth-first search for a TextView that contains text; it stops at the first match. Any
     * RecyclerView is measured and laid out at 1080 by 2000 first, so its rows exist. An empty
     * text matches any TextView, because contains("") is true.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1080, 2000);
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
