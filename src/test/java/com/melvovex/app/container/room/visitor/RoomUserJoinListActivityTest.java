/*
 * Opens the join list of room 77 through its start helper and checks the request, the rendered
 * counts and the single row. The helpers come from the visit history test: user builds the joined
 * user, waitFor polls the main looper, and layout forces a measure so that rows exist to be read.
 */
package com.melvovex.app.container.room.visitor;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.layout;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.user;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqRoomJoinHistory;
import com.melvovex.app.proto.RetRoomJoinHistory;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The room menu's join list shows today's and the total count and the users who joined. */
@RunWith(RobolectricTestRunner.class)
public class RoomUserJoinListActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(8L);
    }

    @Test
    public void showsCountsAndUsers() throws Exception {
        // Today 3 and Total 42 are checked as plain text in today_join and total_join. The single
        // node's user is named Visitor, with Time 3600.
        FakeServer.reply("room/joinhistory/", new RetRoomJoinHistory.Builder().Today(3L).Total(42L)
                .list(Collections.singletonList(new RetRoomJoinHistory.Node.Builder()
                        .User(user(21L, "Visitor")).Time(3600L).build())).build());
        Activity host = Robolectric.setupActivity(Activity.class);
        RoomUserJoinListActivity.start(host, 77L);
        // The intent that start recorded on the host carries room 77 into the screen, and the
        // RoomId check relies on it.
        Activity activity = Robolectric.buildActivity(RoomUserJoinListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.room_user_join_list);
        waitFor(() -> layout(list) > 0);

        assertEquals(77L, (long) FakeServer.lastRequest("room/joinhistory/", ReqRoomJoinHistory.ADAPTER).RoomId);
        assertEquals("3", ((TextView) activity.findViewById(R.id.today_join)).getText().toString());
        assertEquals("42", ((TextView) activity.findViewById(R.id.total_join)).getText().toString());
        // Row 0 is the single node, and its name label can only be read because layout() attached
        // it.
        assertEquals("Visitor", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }
}
