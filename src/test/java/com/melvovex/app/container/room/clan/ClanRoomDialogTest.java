/*
 * Sends a full page of 20 clan rooms, one of them locked, out of a total of 25. It shows
 * ClanRoomDialog for clan 61 and waits until the list holds 19 items and the refresh layout is
 * idle. Then it triggers load-more and checks that the next family/rooms request carries the clan
 * id and the time of the page's last node. Loading the next page despite showing fewer than 20
 * rows is the point of the test.
 */
package com.melvovex.app.container.room.clan;

import static com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.guide.RoomGuideBTest2Activity;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.proto.ReqFamilyRooms;
import com.melvovex.app.proto.RetFamilyRooms;
import com.melvovex.app.proto.RoomInfo;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The clan's room list of a room: a full page from the server lets the user load the next one. */
@RunWith(RobolectricTestRunner.class)
public class ClanRoomDialogTest {

    @Test
    public void fullPageWithALockedRoomStillLoadsTheNextPage() throws Exception {
        TestSession.login(4371L);
        List<RetFamilyRooms.RetFamilyRoomsNode> page = new ArrayList<>();
        // Rooms 7100 to 7119 with times 1000 down to 981, so the last node of the page has time
        // 981.
        for (int i = 0; i < 20; i++) {
            RoomInfo info = HyRoomJoinLoadingActivityTest.room(7100L + i, "Room " + i).Room;
            // Only node i == 5 gets PwdSet 1; all others get 0.
            page.add(new RetFamilyRooms.RetFamilyRoomsNode.Builder().Room(info.newBuilder().PwdSet(i == 5 ? 1 : 0).build())
                    .Time(1000L - i).Channel("").Role(0).Hot(0).Title("").build());
        }
        // Total 25 is more than the 20 sent, so another page exists.
        FakeServer.reply("family/rooms/", new RetFamilyRooms.Builder().List(page).Total(25L).build());
        FragmentActivity host = Robolectric.setupActivity(RoomGuideBTest2Activity.class);
        ClanBaseInfo base = new ClanBaseInfo();
        base.setFamilyId(61L);
        base.setFamilyName("Stars");
        MyClanInfo clan = new MyClanInfo();
        clan.setBaseInfo(base);
        // As RoomWidgetFragment opens it from the room's clan widget.
        ClanRoomDialog dialog = new ClanRoomDialog();
        dialog.show(host.getSupportFragmentManager(), clan, null);
        // 19 items, one fewer than the 20 nodes sent, even though the server page was full.
        waitFor(() -> dialog.getDialog() != null
                && ((RecyclerView) dialog.getDialog().findViewById(R.id.recycler)).getAdapter().getItemCount() == 19);
        SmartRefreshLayout refresh = dialog.getDialog().findViewById(R.id.refresh_layout);
        // Waits until the layout has settled to RefreshState.None, so autoLoadMore below starts
        // from an idle layout.
        waitFor(() -> refresh.getState() == RefreshState.None);

        // the user pulls the list up for more rooms
        assertTrue(refresh.autoLoadMore());
        // Polls until a request with Unix 981 has been sent, which is the Time of the 20th node.
        // The lambda cannot throw the checked IOException from decoding, so it rethrows as
        // AssertionError.
        waitFor(() -> {
            try {
                return FakeServer.lastRequest("family/rooms/", ReqFamilyRooms.ADAPTER).Unix == 981L;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(981L, (long) FakeServer.lastRequest("family/rooms/", ReqFamilyRooms.ADAPTER).Unix);
        // The family id comes from the ClanBaseInfo set up above, 61.
        assertEquals(61L, (long) FakeServer.lastRequest("family/rooms/", ReqFamilyRooms.ADAPTER).FamilyId);
    }
}
