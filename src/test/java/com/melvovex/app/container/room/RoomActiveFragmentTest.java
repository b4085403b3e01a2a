/*
 * Enters room 863 through HyAudioRoomActivityTest.enter with one activity bubble scripted, then
 * waits until the panel's adapter has an item. It checks that the bubbles request carried the room
 * id and that exactly one item is listed. It then lays out the panel, runs a second of main-looper
 * time and taps the first row, expecting the web view screen to start next.
 */
package com.melvovex.app.container.room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.proto.ReqRoomBubbles;
import com.melvovex.app.proto.RetRoomBubbles;
import com.melvovex.app.proto.RoomBubble;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import server.GatewayServer;

/** The room's activity panel lists the server's activity bubbles; a tap opens the activity page. */
@RunWith(RobolectricTestRunner.class)
public class RoomActiveFragmentTest {

    @Test
    public void bubbleShowsAndOpensItsPage() throws Exception {
        TestSession.login(4363L);
        GatewayServer gateway = FakeServer.gateway();
        // The reply is scripted before entering, so it is ready for the room's bubbles request.
        FakeServer.reply("room/bubbles/", new RetRoomBubbles.Builder().Bubbles(Collections.singletonList(
                new RoomBubble.Builder().Id(31L).Name("Carnival").Icon("").Redirect("https://example.test/carnival")
                        .BubbleType(1).StartTime(1).StopTime(2).build())).build());
        HyAudioRoomActivity room = HyAudioRoomActivityTest.enter(gateway, 863L, HyRoomJoinLoadingActivityTest.room(863L, "Party"));
        RecyclerView panel = room.findViewById(R.id.active_content);
        // waitFor polls the adapter count, since the bubbles reply arrives after the room has been
        // set up.
        HyRoomJoinLoadingActivityTest.waitFor(() -> panel.getAdapter().getItemCount() > 0);
        assertEquals(863L, (long) FakeServer.lastRequest("room/bubbles/", ReqRoomBubbles.ADAPTER).RoomId);
        assertEquals(1, panel.getAdapter().getItemCount());

        // The panel has no child rows until it is measured and laid out; running a second of
        // looper time lets delayed main-thread work finish before the click.
        panel.measure(0, 0);
        panel.layout(0, 0, 300, 600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        panel.getChildAt(0).performClick();
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(HyWebViewActivity.class.getName(), next.getComponent().getClassName());
    }
}
