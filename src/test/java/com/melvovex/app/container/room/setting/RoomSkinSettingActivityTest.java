/*
 * Drives the room skin picker from launch to finish under Robolectric and checks the result it
 * sends back. Each test queues replies for the skin list and the personal background tip on
 * FakeServer. It then starts the screen for a result from a bare host activity and rebuilds it
 * from the intent the host recorded. waitFor and layout come from the visit history test; they
 * pump the main looper and force a layout until rows exist, because rows only become child views
 * after a measure.
 */
package com.melvovex.app.container.room.setting;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.layout;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.RetPersonalRoomBgTip;
import com.melvovex.app.proto.RetRoomBGList;
import com.melvovex.app.proto.RoomBGInfo;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The room menu's skin page lists the server's skins; a tapped skin goes back to the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomSkinSettingActivityTest {
    @Before
    public void setUp() throws Exception {
        // Each test runs as logged-in user 15.
        TestSession.login(15L);
    }

    @Test
    public void tappedSkinIsReturned() throws Exception {
        // Two skins with ids 3 and 7. Row index 1 is Forest, so id 7 is the value the tap test
        // expects back.
        FakeServer.reply("room/getbglist/", new RetRoomBGList.Builder().list(Arrays.asList(
                new RoomBGInfo.Builder().id(3).name("Sea").big("").small("").build(),
                new RoomBGInfo.Builder().id(7).name("Forest").big("").small("").build())).build());
        // The tip reply is queued next to the list reply, with no tickets left and the entrance
        // hidden.
        FakeServer.reply("user/personal_roombg_tip/", new RetPersonalRoomBgTip.Builder()
                .LeftTicketCount(0L).ShowEntrance(false).build());
        Activity host = Robolectric.setupActivity(Activity.class);
        // start launches for a result, so the host's recorded intent is read with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        RoomSkinSettingActivity.Companion.start(host, 3, 11003);
        Activity activity = Robolectric.buildActivity(RoomSkinSettingActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // More than one row must be laid out before index 1 is clicked, because with a single row
        // getChildAt(1) would return null.
        waitFor(() -> layout(list) > 1);

        // Tapping row 1 must finish the screen with RESULT_OK and id 7 under EXTRA. The default of
        // 0 in getIntExtra makes a missing extra fail the last assert.
        list.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra(RoomSkinSettingActivity.EXTRA, 0));
    }

    @Test
    public void backWithoutChoiceReturnsNoSkin() throws Exception {
        FakeServer.reply("room/getbglist/", new RetRoomBGList.Builder().list(Arrays.asList(
                new RoomBGInfo.Builder().id(3).name("Sea").big("").small("").build(),
                new RoomBGInfo.Builder().id(7).name("Forest").big("").small("").build())).build());
        FakeServer.reply("user/personal_roombg_tip/", new RetPersonalRoomBgTip.Builder()
                .LeftTicketCount(0L).ShowEntrance(false).build());
        Activity host = Robolectric.setupActivity(Activity.class);
        RoomSkinSettingActivity.Companion.start(host, 3, 11003);
        Activity activity = Robolectric.buildActivity(RoomSkinSettingActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> layout(list) > 1);

        // the room keeps its skin: no skin id goes back to it
        activity.findViewById(R.id.toolbar).findViewById(R.id.toolbar_back).performClick();
        assertTrue(activity.isFinishing());
        // Going back yields RESULT_CANCELED, which is also what an activity reports when no result
        // was set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
