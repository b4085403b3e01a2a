/*
 * Checks the muted and banned lists of one room, whose screen sends two getbearlist requests per
 * load. listRequests counts recorded getbearlist paths, so a test can wait for new requests past a
 * baseline. open starts the screen through its start helper from a bare host and returns the
 * recorded intent. The first test recreates the activity and expects both requests again for the
 * same room id. The second makes the load fail and expects a toast and an idle refresh layout.
 */
package com.melvovex.app.container.room.visitor;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.user;
import static com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqRoomGetBearList;
import com.melvovex.app.proto.RetRoomGetBearList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The room menu's muted and banned lists of one room. */
@RunWith(RobolectricTestRunner.class)
public class RoomVisitorListActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(9L);
    }

    /**
     * The screen is launched through the app's own start helper, so room 77 arrives in the intent
     * the same way it does in the app.
     */
    private static Intent open(long roomId) {
        Activity host = Robolectric.setupActivity(Activity.class);
        RoomVisitorListActivity.start(host, roomId);
        return shadowOf(host).getNextStartedActivity();
    }

    private static long listRequests() {
        return FakeServer.paths().stream().filter("room/getbearlist/"::equals).count();
    }

    @Test
    public void recreatedScreenListsTheSameRoom() throws Exception {
        FakeServer.reply("room/getbearlist/", new RetRoomGetBearList.Builder().Total(1)
                .list(Collections.singletonList(user(21L, "Muted"))).build());
        long before = listRequests();
        ActivityController<RoomVisitorListActivity> controller =
                Robolectric.buildActivity(RoomVisitorListActivity.class, open(77L)).setup();
        // Reaching before + 2 means both of the load's requests have been sent, not just the
        // first.
        waitFor(() -> listRequests() >= before + 2);

        // e.g. a rotation: both tabs load again, still for room 77
        long loaded = listRequests();
        // recreate reuses the original intent, so the room id must come through it again. The
        // baseline is taken just before.
        controller.recreate();
        waitFor(() -> listRequests() >= loaded + 2);
        assertEquals(77L, (long) FakeServer.lastRequest("room/getbearlist/", ReqRoomGetBearList.ADAPTER).roomID);
    }

    @Test
    public void failedLoadEndsTheRefresh() throws Exception {
        // Queues a failure with code 1 and message Busy, and the toast is expected to begin with
        // that message.
        FakeServer.fail("room/getbearlist/", 1, "Busy");
        Activity activity = Robolectric.buildActivity(RoomVisitorListActivity.class, open(77L)).setup().get();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // Both the toast and the refresh state are awaited, because a failed load must still end
        // the refresh in RefreshState.None.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && refresh.getState() == RefreshState.None);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Busy"));
        assertEquals(RefreshState.None, refresh.getState());
    }
}
