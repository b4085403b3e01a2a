/*
 * Covers both ends of an anchor's live show. The first test enters a room through
 * HyAudioRoomActivityTest.enter against the fake gateway, taps the start-live button and waits
 * until FakeServer has recorded the start request. The second test builds
 * RoomLiveAnchorEndActivity directly with a roomId extra and waits until the summary reply fills
 * in its description. Each test registers its FakeServer reply before it builds the screen that
 * asks for it.
 */
package com.melvovex.app.container.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.proto.ReqRoomLiveSummary;
import com.melvovex.app.proto.RetRoomLiveSummary;
import com.melvovex.app.proto.RetRoomStartLive;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import server.GatewayServer;

/** The anchor starts the live show in their own live room, then sees the end-of-live summary. */
@RunWith(RobolectricTestRunner.class)
public class RoomLiveAnchorEndActivityTest {

    @Before
    public void setUp() throws Exception {
        // The logged-in user id, 4347, is also the room id and the third argument of room below.
        TestSession.login(4347L);
    }

    @Test
    public void anchorStartsTheLiveShow() throws Exception {
        GatewayServer gateway = FakeServer.gateway();
        // The reply is registered before the room is entered, so the start request gets an empty
        // success reply whenever it is sent.
        FakeServer.reply("room/live/start/", new RetRoomStartLive.Builder().build());
        HyAudioRoomActivity room = HyAudioRoomActivityTest.enter(gateway, 4347L, HyRoomJoinLoadingActivityTest.room(4347L, "My live", 4347L, 3));

        room.findViewById(R.id.tv_start_live).performClick();
        // Advances the main looper's clock by four seconds so that work the tap delayed gets to
        // run. The request itself may still go out later, hence the waitFor that follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        HyRoomJoinLoadingActivityTest.waitFor(() -> FakeServer.lastRequest("room/live/start/") != null);
        assertNotNull(FakeServer.lastRequest("room/live/start/"));
    }

    @Test
    public void endScreenShowsTheSummary() throws Exception {
        // The summary has LiveTimes 12, one list entry with 58 listeners and the words the test
        // looks for; only the words and the request's RoomId are checked.
        FakeServer.reply("room/livedata/summary/", new RetRoomLiveSummary.Builder().UserId(4347L).LiveTimes(12L)
                .EncouragingWords("Great show tonight").Icon("")
                .Lists(Collections.singletonList(new RetRoomLiveSummary.LiveData.Builder().name("Listeners").value("58").build()))
                .build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomLiveAnchorEndActivity.class).putExtra("roomId", 4347L);
        RoomLiveAnchorEndActivity end = Robolectric.buildActivity(RoomLiveAnchorEndActivity.class, intent).setup().get();
        TextView words = end.findViewById(R.id.tv_live_desc);
        // The summary reply arrives asynchronously, so the test polls until the description
        // matches instead of reading it straight after setup.
        HyRoomJoinLoadingActivityTest.waitFor(() -> "Great show tonight".contentEquals(words.getText()));

        assertEquals("Great show tonight", words.getText().toString());
        // The roomId extra, 4347, must come back as RoomId in the summary request the screen sent.
        assertEquals(4347L, (long) FakeServer.lastRequest("room/livedata/summary/", ReqRoomLiveSummary.ADAPTER).RoomId);
    }
}

