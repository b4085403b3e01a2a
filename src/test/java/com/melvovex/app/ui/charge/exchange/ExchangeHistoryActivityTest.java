/*
 * Checks that the withdrawal history loads further pages as the user scrolls. The server always
 * answers with the same 20 records and a Total of 100, so every page request adds 20 rows. The
 * test waits for at least 40 items and scrolls to item 39, the end of the second page. It then
 * expects a third page, which brings the count to 60. The last request must carry Limit 40 and
 * Count 20. The layout and waitFor helpers come from RoomVisitHisListActivityTest.
 */
package com.melvovex.app.ui.charge.exchange;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.layout;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqWithDrawList;
import com.melvovex.app.proto.RetWithDrawList2;
import com.melvovex.app.proto.WithDrawNode2;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The withdrawal records list pages on through the user's records as they scroll. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeHistoryActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(114L);
    }

    @Test
    public void scrollingAsksForTheNextRecords() throws Exception {
        List<WithDrawNode2> page = new ArrayList<>();
        // Twenty records per reply. This fixes the page arithmetic: 20, 40, 60.
        for (int i = 0; i < 20; i++) {
            page.add(new WithDrawNode2.Builder(true).OrderId("o" + i).Time(1600000000).Money(10.0).CoinType(0)
                    .Title("Withdrawal " + i).Status(1).Desc("").build());
        }
        FakeServer.reply("user/getwithdrawlist2/", new RetWithDrawList2.Builder(true).List(page).Total(100).build());
        Activity host = Robolectric.setupActivity(Activity.class);
        ExchangeHistoryActivity.start(host, true);
        Activity activity = Robolectric.buildActivity(ExchangeHistoryActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Each try lays the list out again and requires a positive result from layout before the
        // item count is checked.
        waitFor(() -> layout(list) > 0 && list.getAdapter().getItemCount() >= 40);
        // the user scrolls to the end of the second page
        list.scrollToPosition(39);
        waitFor(() -> layout(list) > 0 && list.getAdapter().getItemCount() >= 60);
        ReqWithDrawList request = FakeServer.lastRequest("user/getwithdrawlist2/", ReqWithDrawList.ADAPTER);
        // Limit holds 40, the number of rows already loaded when the third page was asked for.
        // Count holds 20, the page size.
        assertEquals(40, (int) request.Limit);
        assertEquals(20, (int) request.Count);
    }
}
