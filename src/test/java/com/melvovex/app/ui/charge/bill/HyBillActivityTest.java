/*
 * Checks the diamond bill page of HyBillActivity. Each test logs in as 605 and finds the
 * BillListFragment view, which holds the list, the total line and the empty layout. With replies
 * queued for the bill list and the currency totals, the page shows one row and a total line built
 * from the totals. When the bill call fails, the page shows the server text and code in a toast
 * and reveals the empty layout.
 */
package com.melvovex.app.ui.charge.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqGetBill;
import com.melvovex.app.proto.RetGetBill;
import com.melvovex.app.proto.RetGetCurrencyTotal;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The diamond bill page lists the bills and totals the server sends. */
@RunWith(RobolectricTestRunner.class)
public class HyBillActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(605L);
    }

    /**
     * Relies on setup() having committed the activity's fragments. It throws if no
     * BillListFragment is present.
     */
    private View billPage(HyBillActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BillListFragment) return f.getView();
        }
        throw new AssertionError("no bill page");
    }

    @Test
    public void listsBillsAndTotals() throws Exception {
        FakeServer.reply("gift/getbill/new/", new RetGetBill.Builder(true).BillList(Collections.singletonList(
                new RetGetBill.BillNode.Builder(true).BillId("b1").Name("Recharge").Desc("+60").Time(1700000000).Url("").build())).build());
        // totalCount 1, Revenue 60 and Spend 0 make up the expected "1笔 | 收入60钻石 | 支出0钻石".
        FakeServer.reply("gift/currencytotal/", new RetGetCurrencyTotal.Builder(true).totalCount(1).Revenue(60).Spend(0).build());
        HyBillActivity activity = Robolectric.buildActivity(HyBillActivity.class).setup().get();
        View page = billPage(activity);
        RecyclerView list = page.findViewById(R.id.list);
        TextView total = page.findViewById(R.id.total);
        // The rows and the total come from two separate requests, so the test waits for both.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && total.getVisibility() == View.VISIBLE);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1笔 | 收入60钻石 | 支出0钻石", total.getText().toString());
        // The page asks for 20 bills at a time.
        assertEquals(20, (int) FakeServer.lastRequest("gift/getbill/new/", ReqGetBill.ADAPTER).Count);
    }

    @Test
    public void aFailedLoadShowsTheServerText() throws Exception {
        FakeServer.fail("gift/getbill/new/", 3, "busy");
        HyBillActivity activity = Robolectric.buildActivity(HyBillActivity.class).setup().get();
        View page = billPage(activity);
        // showedToast matches any toast shown so far, not only the latest. "busy(3)" is the
        // message followed by the code 3.
        waitFor(() -> ShadowToast.showedToast("busy(3)"));
        assertTrue(ShadowToast.showedToast("busy(3)"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_layout).getVisibility());
    }
}
