/*
 * Opens Vip2CenterActivity with FakeServer answers for VIP info, rights and plans, checks the days
 * it shows, then opens the plan sheet and taps pay against a pay path that refuses. The sheet is
 * the first fragment the activity adds. The test waits for the sheet, then its plan request, then
 * the pay request, because each step depends on an asynchronous reply. The waitFor helper comes
 * from RoomVisitHisListActivityTest.
 */
package com.melvovex.app.container.vip.vip2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.proto.Vip2InfoRet;
import com.melvovex.app.proto.Vip2PayInfosRet;
import com.melvovex.app.proto.Vip2PayReq;
import com.melvovex.app.proto.Vip2RightsRet;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class Vip2CenterActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(510L);
    }

    @Test
    public void showsMyMembershipAndARefusedPurchaseStaysUnpaid() throws Exception {
        // Duration 2592000 s is 30 days and LeftTime 86400 s is one day. From this reply, vip_day
        // is expected to show "2".
        FakeServer.reply("vip2/info/", new Vip2InfoRet.Builder().StartTime(1000L).Duration(2592000L)
                .LeftTime(86400L).BecomeTime(90000L).build());
        FakeServer.reply("vip2/rights/", new Vip2RightsRet.Builder().Url("").build());
        FakeServer.reply("vip2/payinfos/", new Vip2PayInfosRet.Builder().LeftTime(0L).Items(Collections.singletonList(
                new Vip2PayInfosRet.PayItem.Builder().Id(7L).Desc("Month").Coin(30L).OriginCoin(40L).Days(30L).build())).build());
        FakeServer.fail("vip2/pay/", 3, "not enough coins");
        // The "me" tab passes the VIP info it has, which is still null before its first load.
        Vip2CenterActivity activity = Robolectric.buildActivity(Vip2CenterActivity.class).setup().get();
        TextView days = activity.findViewById(R.id.vip_day);
        // getText returns a CharSequence, so contentEquals compares its text without converting it
        // to a String first.
        waitFor(() -> "2".contentEquals(days.getText()));
        assertEquals("2", days.getText().toString());

        activity.findViewById(R.id.pay_button).performClick();
        // The pay button adds the plan sheet as a fragment. Until it is there, get(0) below would
        // throw.
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> FakeServer.paths().contains("vip2/payinfos/"));
        // Idling after the plan request has been recorded runs the posted callbacks that bind the
        // plans into the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        View sheetPay = dialog.getView().findViewById(R.id.pay_button);
        // The sheet takes the tap once the plans it asked for are bound.
        waitFor(() -> {
            sheetPay.performClick();
            return FakeServer.lastRequest("vip2/pay/") != null;
        });
        waitFor(() -> "not enough coins(3)".equals(ShadowToast.getTextOfLatestToast()));
        // Id 7 is the id of the single plan served above.
        assertEquals(7L, (long) FakeServer.lastRequest("vip2/pay/", Vip2PayReq.ADAPTER).Id);
        assertEquals("not enough coins(3)", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded()); // the plan sheet stays: nothing was bought
    }
}
