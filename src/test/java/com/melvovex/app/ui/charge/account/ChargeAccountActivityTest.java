/*
 * Checks that the account screen's diamond page shows each balance from the coin reply and that
 * its recharge button opens HyRechargeActivity. The test logs in as 601 and queues the coin reply.
 * It opens ChargeAccountActivity with the diamond page index, waits for the diamond count, and
 * then reads the other balance views.
 */
package com.melvovex.app.ui.charge.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import android.content.Intent;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqGetUserCoin;
import com.melvovex.app.proto.RetGetUserCoin2;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.charge.pay.HyRechargeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChargeAccountActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(601L);
    }

    @Test
    public void showsTheBalancesTheServerSends() throws Exception {
        FakeServer.reply("user/getcoin2/", new RetGetUserCoin2.Builder(true).Coin(120).RedCoinCount(7).GoldCount(33)
                .BlackCoin(1.5).ColdBlackCoin(2.25).build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeAccountActivity.class)
                .putExtra(ChargeAccountActivity.PAGE_INDEX, ChargeAccountActivity.PAGE_INDEX_DIAMOND);
        ChargeAccountActivity activity = Robolectric.buildActivity(ChargeAccountActivity.class, intent).setup().get();
        TextView diamonds = activity.findViewById(R.id.money_huangzuan);
        // The coin reply arrives asynchronously, so the other views are read only after the
        // diamond count has appeared.
        waitFor(() -> "120".contentEquals(diamonds.getText()));
        assertEquals("120", diamonds.getText().toString());
        assertEquals("7", ((TextView) activity.findViewById(R.id.money_honggzuan)).getText().toString());
        assertEquals("33", ((TextView) activity.findViewById(R.id.money_jingbi)).getText().toString());
        // The screen shows the sum of BlackCoin and ColdBlackCoin: 1.5 plus 2.25 gives 3.75.
        assertEquals("3.75", ((TextView) activity.findViewById(R.id.money_heizuan)).getText().toString());
        // The request is decoded with ReqGetUserCoin's adapter, even though the reply type is
        // RetGetUserCoin2. It must carry the logged-in uid.
        assertEquals(601L, (long) FakeServer.lastRequest("user/getcoin2/", ReqGetUserCoin.ADAPTER).Userid);

        activity.findViewById(R.id.chongzhi).performClick();
        // The click should start HyRechargeActivity, which is read back from the next intent
        // Robolectric recorded.
        assertEquals(HyRechargeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
