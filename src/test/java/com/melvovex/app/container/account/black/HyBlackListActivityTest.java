/*
 * Loads the blacklist of logged-in user 501 from FakeServer, with one blocked user. The test lays
 * out the list, long-presses the row and picks delete from the popup. It then checks that a
 * CancelBlackList relation request for that user was sent and that the list became empty.
 */
package com.melvovex.app.container.account.black;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.ReqBlackList;
import com.melvovex.app.proto.ReqRelation;
import com.melvovex.app.proto.RetBlackList;
import com.melvovex.app.proto.RetRelation;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HyBlackListActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(501L);
    }

    @Test
    public void listsBlockedUsersAndRemovesOneFromTheList() throws Exception {
        // The Level is borrowed from a TestSession user so the blocked user has a complete value
        // for it.
        UserBase blocked = new UserBase.Builder(true).PhoneNumber(777L).HyId(100777L).NickName("Blocked")
                .Icon("").Sex(0).Level(TestSession.user(777L, "").Level).build();
        FakeServer.reply("user/getblacklist/", new RetBlackList.Builder(true)
                .List(Collections.singletonList(new RetBlackList.BlackNode.Builder(true).User(blocked).build())).All(1).build());
        FakeServer.reply("user/relation/", new RetRelation.Builder(true).Type(0).build());

        HyBlackListActivity activity = Robolectric.buildActivity(HyBlackListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list fills asynchronously, so the test waits for its single row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(501L, (long) FakeServer.lastRequest("user/getblacklist/", ReqBlackList.ADAPTER).User);
        // Without an explicit measure and layout the RecyclerView creates no child views, and
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        row.performLongClick();
        ShadowPopupMenu popup = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        // The menu item's listener is called directly with the del item instead of clicking the
        // popup.
        popup.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.del));

        // The row disappears only after the relation reply, so the removal is awaited.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        ReqRelation request = FakeServer.lastRequest("user/relation/", ReqRelation.ADAPTER);
        assertEquals(RelationAction.CancelBlackList, request.Acction);
        assertEquals(777L, (long) request.Bear);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
