/*
 * Drives the recharge screen from its goods list to a payment order that never completes. The
 * goods reply holds two items, priced 6.0 and 30.0. Once both are in the list, the second row is
 * clicked and the payment-method dialog that appears is found among the activity's fragments. Its
 * pay button is then clicked. The test checks that the trade-pay path was called but the callback
 * handed to start never ran.
 */
package com.melvovex.app.ui.charge.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.manager.pay.PayMethodDialog;
import com.melvovex.app.proto.ReqGetMelvovexPayGoodList;
import com.melvovex.app.proto.RetGetMelvovexPayGoodList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class HyRechargeActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(602L);
    }

    /** The goods list comes from the server; an Alipay order the server does not make ends unpaid. */
    @Test
    public void listsGoodsAndAnUnansweredAlipayOrderStaysUnpaid() throws Exception {
        FakeServer.reply("pay/haiyaagoodlistv2/", new RetGetMelvovexPayGoodList.Builder().list(Arrays.asList(
                new RetGetMelvovexPayGoodList.GoodInfo.Builder().id("g6").name("60").gold(60).money(6.0).url("").build(),
                new RetGetMelvovexPayGoodList.GoodInfo.Builder().id("g30").name("300").gold(300).money(30.0).url("").build())).build());
        AtomicBoolean recharged = new AtomicBoolean();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The lambda is the callback given to start; it only sets the flag, which the last
        // assertion expects to still be false.
        HyRechargeActivity.start(caller, () -> recharged.set(true));
        HyRechargeActivity activity = Robolectric.buildActivity(HyRechargeActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView goods = activity.findViewById(R.id.recycler);
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals(1, (int) FakeServer.lastRequest("pay/haiyaagoodlistv2/", ReqGetMelvovexPayGoodList.ADAPTER).Channel);

        // A RecyclerView creates its row views only during layout, so getChildAt(1) would be null
        // without these two calls; child 1 is the 30.0 item.
        goods.measure(0, 0);
        goods.layout(0, 0, 480, 800);
        goods.getChildAt(1).performClick();
        // Idling the main looper runs the posted work that shows the dialog, before the fragment
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        PayMethodDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayMethodDialog) dialog = (PayMethodDialog) f;
        }
        TextView pay = dialog.getView().findViewById(R.id.tv_pay_method_money);
        assertEquals("30.0", pay.getText().toString());
        pay.performClick();
        waitFor(() -> FakeServer.paths().contains("pay/ali/app/trade_pay/"));
        assertTrue(FakeServer.paths().contains("pay/ali/app/trade_pay/"));
        // The pause and second idle give any late result of the order time to reach the main
        // thread, so the final check does not pass merely because nothing has run yet.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(recharged.get());
    }
}
