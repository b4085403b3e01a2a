/*
 * Checks the members screen opened for a room: it asks for page data with the room id, puts the
 * page total in the title, and lists the owner node before the other users. The screen is opened
 * for a result from a plain host activity. The test builds the screen from that intent and waits
 * until the list has laid out more than one row.
 */
package com.melvovex.app.container.room.member;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.layout;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.user;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.QiuqiuPlayStateType;
import com.melvovex.app.proto.ReqRoomMemberPage;
import com.melvovex.app.proto.RetRoomMemberPage;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The room's member list asks for the members page and shows the owner first, then users. */
@RunWith(RobolectricTestRunner.class)
public class RoomMemberActivity2Test {
    @Before
    public void setUp() throws Exception {
        TestSession.login(11L);
    }

    /**
     * Builds a member row at position 0 with status 0 and the offline play state. It is used for
     * both the owner and the guest.
     */
    private static RetRoomMemberPage.UserListNode node(long uid, String name) {
        return new RetRoomMemberPage.UserListNode.Builder().User(user(uid, name)).Postion(0).Status(0)
                .BbPlayType(QiuqiuPlayStateType.BBPST_Offline).OpenId("").build();
    }

    @Test
    public void listsOwnerAndMembers() throws Exception {
        // Total is 5 while only two nodes are sent, so the title shows the total and not the
        // number of rows.
        FakeServer.reply("room/member/page/", new RetRoomMemberPage.Builder().Total(5).TouriseNum(0L)
                .UserOwner(node(9L, "Owner")).UserList(Collections.singletonList(node(31L, "Guest"))).build());
        Activity host = Robolectric.setupActivity(Activity.class);
        // Uses room 66, a 0 argument and request code 1101. Because it is started for a result,
        // the intent is read with getNextStartedActivityForResult.
        RoomMemberActivity2.start(host, 66L, 0, 1101);
        Activity activity = Robolectric.buildActivity(RoomMemberActivity2.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.list) != null && layout(activity.findViewById(R.id.list)) > 1);
        RecyclerView list = activity.findViewById(R.id.list);

        assertEquals(66L, (long) FakeServer.lastRequest("room/member/page/", ReqRoomMemberPage.ADAPTER).RoomId);
        assertEquals("Online (5)", ((TextView) activity.findViewById(R.id.toolbar_title_center)).getText().toString());
        // Row 0 is the UserOwner node and row 1 is the only UserList node. This shows that the
        // owner is placed ahead of the page's list.
        assertEquals("Owner", ((TextView) list.getChildAt(0).findViewById(com.dl7.tag.R.id.title)).getText().toString());
        assertEquals("Guest", ((TextView) list.getChildAt(1).findViewById(com.dl7.tag.R.id.title)).getText().toString());
    }
}
