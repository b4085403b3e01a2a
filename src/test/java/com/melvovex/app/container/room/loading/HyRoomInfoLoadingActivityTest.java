/*
 * Checks the preview of a user's room when that room has a password. The test queues a room info
 * reply with PwdSet 1, starts HyRoomInfoLoadingActivity through its start helper, builds the
 * activity from the intent that helper produced, waits for the lock layout, and then checks that
 * name_text shows the name set on the BaseInfo.
 */
package com.melvovex.app.container.room.loading;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RetGetRoomInfo;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preview of a user's room: a locked room shows the lock and the user's name. */
@RunWith(RobolectricTestRunner.class)
public class HyRoomInfoLoadingActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(4343L);
    }

    @Test
    public void lockedRoomShowsTheName() throws Exception {
        // The helper's room 61 is copied with newBuilder, so only PwdSet changes to 1 and every
        // other field stays as the helper builds it.
        FakeServer.reply("room/roominfo/", new RetGetRoomInfo.Builder().room(RoomVisitHisListActivityTest
                .room(61L, "Night talk").newBuilder().PwdSet(1).build()).build());
        BaseInfo user = new BaseInfo(9L);
        user.setName("Lucy");
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records the started intent instead of launching it, so the test takes it
        // from the application's shadow and builds the activity from it, keeping whatever extras
        // start put in.
        HyRoomInfoLoadingActivity.start(app, user);
        Intent intent = shadowOf(app).getNextStartedActivity();
        HyRoomInfoLoadingActivity activity = Robolectric.buildActivity(HyRoomInfoLoadingActivity.class, intent).setup().get();
        // The reply is handled after setup, so the test polls until the lock layout is actually
        // shown.
        waitFor(() -> activity.findViewById(R.id.room_lock_layout).isShown());

        TextView name = activity.findViewById(R.id.name_text);
        assertTrue(name.isShown());
        assertEquals("Lucy", name.getText().toString());
    }
}
