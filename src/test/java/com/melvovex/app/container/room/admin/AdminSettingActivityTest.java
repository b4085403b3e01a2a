/*
 * Logs in as 13 and stubs the admin list with one admin and a limit of 3. It calls
 * AdminSettingActivity.Companion.start on a bare activity, then builds the activity from the
 * intent that start recorded. Once the list has laid out rows, the test checks the decoded
 * request, the first row's name, the count header and the add button.
 */
package com.melvovex.app.container.room.admin;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.layout;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.room;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.user;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.ReqAdminList;
import com.melvovex.app.proto.RetAdminList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The room menu's admin page loads the owner's admins and the admin limit. */
@RunWith(RobolectricTestRunner.class)
public class AdminSettingActivityTest {
    @Before
    public void setUp() throws Exception {
        // User 13 is not among the listed admins; the request below asks for another user's
        // admins.
        TestSession.login(13L);
    }

    @Test
    public void listsAdminsOfTheOwner() throws Exception {
        // One admin, 51 "Helper", with MaxMgrNum 3; the header later shows listed admins over this
        // limit, 1/3.
        FakeServer.reply("room/adminlist/", new RetAdminList.Builder()
                .UserList(Collections.singletonList(user(51L, "Helper"))).MaxMgrNum(3).build());
        Activity host = Robolectric.setupActivity(Activity.class);
        // Under Robolectric, start only records the intent on the host. The next line runs it, so
        // the activity gets the room extras that start wrote.
        AdminSettingActivity.Companion.start(host, ModelConverter.toRoomModel(room(88L, "Den")));
        Activity activity = Robolectric.buildActivity(AdminSettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.admin_list);
        // The list fills asynchronously from the server reply, so the test polls until at least
        // one row is laid out.
        waitFor(() -> layout(list) > 0);

        ReqAdminList request = FakeServer.lastRequest("room/adminlist/", ReqAdminList.ADAPTER);
        assertEquals(88L, (long) request.RoomId);
        assertEquals(9L, (long) request.User); // the owner's admins, for a user who is no admin
        assertEquals("Helper", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Admins (1/3)", ((TextView) activity.findViewById(R.id.admin_members)).getText().toString());
        // With one admin out of three allowed, the add button is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.admin_add).getVisibility());
    }
}
