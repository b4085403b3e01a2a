/*
 * Checks that the user-to-mic picker, opened for a room where only the owner is present, shows its
 * empty view. The page holds the owner at position -1 with status 1, and an empty user list with
 * total 0. As a result the picker has no one to show. The wait uses the real-time looper helper
 * because the first load starts from the refresh layout.
 */
package com.melvovex.app.container.room.member;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.proto.QiuqiuPlayStateType;
import com.melvovex.app.proto.RetRoomMemberPage;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** From the seat menu: picking a room user for a mic lists the users who may take it. */
@RunWith(RobolectricTestRunner.class)
public class RoomMemberActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(12L);
    }

    @Test
    public void micPickerOfARoomWithoutOtherUsersSaysSo() throws Exception {
        // Only the owner is in the room, and the mic picker leaves out users who hold a place.
        RetRoomMemberPage.UserListNode owner = new RetRoomMemberPage.UserListNode.Builder().User(user(9L, "Owner"))
                .Postion(-1).Status(1).BbPlayType(QiuqiuPlayStateType.BBPST_Offline).OpenId("").build();
        // The owner row is sent only as UserOwner, never in UserList, and Total is 0.
        FakeServer.reply("room/member/page/", new RetRoomMemberPage.Builder().Total(0).TouriseNum(0L)
                .UserOwner(owner).UserList(Collections.emptyList()).build());
        Activity host = Robolectric.setupActivity(Activity.class);
        // as BaseRoomSeatFragment opens it from a seat's menu
        RoomMemberActivity.start(host, 67L, 2, RoomMemberActivity.TYPE_PICK_USER_TO_MIC, 102);
        Activity activity = Robolectric.buildActivity(RoomMemberActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        View empty = activity.findViewById(R.id.empty_view);
        // the list loads through the refresh layout's automatic pull, which runs on the clock
        HyRoomJoinLoadingActivityTest.waitFor(() -> empty.getVisibility() == View.VISIBLE);

        // The wait returns silently on timeout, so this assertion is what fails if the empty view
        // never appears.
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
