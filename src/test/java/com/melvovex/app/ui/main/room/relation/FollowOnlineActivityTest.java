/*
 * Drives FollowOnlineActivity under Robolectric. Reached through focus_forward_btn on
 * MainActivity, it must request room/attentionin2/ starting at offset 0. Given a reply with a zero
 * total, it must show the empty state of the page held in contain_fragment. After a recreate,
 * exactly one RoomRelationFragment may remain. In both tests the reply is queued with FakeServer
 * before any activity is built.
 */
package com.melvovex.app.ui.main.room.relation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqRoomAttentionIn;
import com.melvovex.app.proto.RetRoomAttentionIn;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rooms tab's "followed online" button opens the screen, which asks for the followed users' rooms. */
@RunWith(RobolectricTestRunner.class)
public class FollowOnlineActivityTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test, so both screens are built with user 25 logged in.
        TestSession.login(25L);
    }

    @Test
    public void followedOnlineAsksForFollowedRoomsAndShowsNoneYet() throws Exception {
        // A total count of 0 with no list is the empty result that should reveal empty_container.
        FakeServer.reply("room/attentionin2/", new RetRoomAttentionIn.Builder(true).TotalCount(0).build());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.focus_forward_btn).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FollowOnlineActivity.class.getName(), started.getComponent().getClassName());

        FollowOnlineActivity activity = Robolectric.buildActivity(FollowOnlineActivity.class, started).setup().get();
        // Waits up to five seconds, idling every 20 ms, because setup alone does not make the
        // request.
        for (long end = System.currentTimeMillis() + 5000; FakeServer.lastRequest("room/attentionin2/") == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle, so the reply that follows the request is applied to the views before they
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Offset 0 is the first page of followed rooms.
        assertEquals(Integer.valueOf(0), FakeServer.lastRequest("room/attentionin2/", ReqRoomAttentionIn.ADAPTER).Offset);
        // The list page lives in the contain_fragment container; requireView throws if the page's
        // view was never created.
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.contain_fragment);
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.empty_container).getVisibility());
    }

    /** Recreated (a turn of the screen), the screen keeps one followed-rooms page, the one restored. */
    @Test
    public void recreatedScreenKeepsOneFollowedRoomsPage() throws Exception {
        FakeServer.reply("room/attentionin2/", new RetRoomAttentionIn.Builder(true).TotalCount(0).build());
        ActivityController<FollowOnlineActivity> controller = Robolectric.buildActivity(FollowOnlineActivity.class).setup();
        // recreate goes through destroy and create with saved state, so the fragment manager
        // restores the page it held.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Counts every RoomRelationFragment the manager holds; a count of 2 would mean a new page
        // was added beside the restored one.
        long pages = controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RoomRelationFragment).count();
        assertEquals(1L, pages);
    }
}
