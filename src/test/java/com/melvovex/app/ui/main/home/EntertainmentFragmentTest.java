/*
 * Tests the rooms tab of the main screen. The first test replies to the home index with one
 * channel, id 3. It checks that the index request names user 22 and that the room-list request
 * which follows names channel 3. The second test gives the followed-rooms path one node that sets
 * only a room, with no user. It checks that tapping that row starts no activity.
 */
package com.melvovex.app.ui.main.home;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.layout;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.room;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqMainIndex;
import com.melvovex.app.proto.ReqRoomIndexList;
import com.melvovex.app.proto.RetHotRoomBanner;
import com.melvovex.app.proto.RetMainIndex;
import com.melvovex.app.proto.RetRoomAttentionIn3;
import com.melvovex.app.proto.RetRoomChanList;
import com.melvovex.app.proto.RoomChanListNode;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The rooms tab asks for the home index and opens the room list of the first channel it names. */
@RunWith(RobolectricTestRunner.class)
public class EntertainmentFragmentTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(22L);
    }

    @Test
    public void homeIndexChannelsOpenTheirRoomLists() throws Exception {
        // The hot-room banner is set to an empty message so the reply carries both parts; the test
        // only looks at the channel list.
        FakeServer.reply("logic/mainindex/", new RetMainIndex.Builder()
                .HotRoomBanner(new RetHotRoomBanner.Builder().build())
                .RoomChanList(new RetRoomChanList.Builder().list(Collections.singletonList(
                        new RoomChanListNode.Builder().ChanId(3).ChanName("Chat").build())).build()).build());
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting on the room-list request rather than the index request makes sure the whole
        // chain, index reply and then room list, has run.
        for (long end = System.currentTimeMillis() + 5000; FakeServer.lastRequest("room/indexlist/") == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Long.valueOf(22L), FakeServer.lastRequest("logic/mainindex/", ReqMainIndex.ADAPTER).User);
        assertEquals(Integer.valueOf(3), FakeServer.lastRequest("room/indexlist/", ReqRoomIndexList.ADAPTER).ChanId);
    }

    @Test
    public void followedRoomWithoutUserIgnoresTap() throws Exception {
        FakeServer.reply("room/attentionin3/", new RetRoomAttentionIn3.Builder().List(Collections.singletonList(
                new RetRoomAttentionIn3.Node.Builder(true).Room(room(31L, "Followed")).build())).build());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView followed = main.findViewById(R.id.care_online);
        // A row can be clicked only once the shared layout helper reports at least one laid-out
        // row.
        waitFor(() -> layout(followed) > 0);
        // Activities started during start-up are cleared so that the null check below sees only
        // what the tap started.
        shadowOf(main).clearNextStartedActivities();
        followed.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
