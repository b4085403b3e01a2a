/*
 * Checks how the admin picker counts when it asks for the next page of room members. The first
 * answer is a full page of 20 nodes out of a total of 40, and the first node is also the owner.
 * The picker leaves that node out of the list. The test scrolls the laid-out list until a second
 * request goes out, and checks that this request counts all 20 fetched nodes, not the 19 shown.
 */
package com.melvovex.app.container.room.picker;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.layout;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.room;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.user;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.convert.ModelConverter;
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

import java.util.ArrayList;
import java.util.List;

/** From "add admin": the admin picker pages through the room's members, leaving out owner and admins. */
@RunWith(RobolectricTestRunner.class)
public class UserPickerActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(14L);
    }

    @Test
    public void nextPageStartsAfterTheMembersFetched() throws Exception {
        // a full first page of 20, the first of them the owner, whom the admin picker leaves out
        List<RetRoomMemberPage.UserListNode> page = new ArrayList<>();
        // Users 100 to 119 are named User0 to User19. Only the first has status 1, the owner's
        // status in these tests.
        for (int i = 0; i < 20; i++) {
            page.add(new RetRoomMemberPage.UserListNode.Builder().User(user(100L + i, "User" + i)).Postion(-1)
                    .Status(i == 0 ? 1 : 0).BbPlayType(QiuqiuPlayStateType.BBPST_Offline).OpenId("").build());
        }
        // Total 40 against 20 rows leaves a second page to fetch. The same first node is passed
        // both as UserOwner and inside UserList.
        FakeServer.reply("room/member/page/", new RetRoomMemberPage.Builder().Total(40).TouriseNum(0L)
                .UserOwner(page.get(0)).UserList(page).build());
        Activity host = Robolectric.setupActivity(Activity.class);
        // as the admin page's add button opens it
        UserPickerActivity.startForResult(host, ModelConverter.toRoomModel(room(89L, "Den")),
                UserPickerActivity.PICKER_FROM_ADMIN, 1);
        Activity activity = Robolectric.buildActivity(UserPickerActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // scrolling through the first page asks for the next one
        waitFor(() -> layout(list) > 1 && FakeServer.lastRequest("room/member/page/") != null
                && lastOffset() > 0);

        // Worked example: 20 nodes fetched, one of them left out as owner. The next page starts at
        // 20, not 19.
        assertEquals(20, lastOffset());
    }

    /**
     * Returns the Limit field of the last recorded members-page request. Decoding errors become an
     * AssertionError, so a failed decode fails the test instead of being declared on every caller.
     */
    private static int lastOffset() {
        try {
            return FakeServer.lastRequest("room/member/page/", ReqRoomMemberPage.ADAPTER).Limit;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
