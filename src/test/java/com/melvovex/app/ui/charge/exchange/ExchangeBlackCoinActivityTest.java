/*
 * Checks that the coin shop asks for goods bought with black coins and lists what the server
 * returns. After logging in as 622 and queuing two goods, the test starts
 * ExchangeBlackCoinActivity through its start method, so the intent carries the shop's extras. It
 * pumps the main looper for up to five seconds until the adapter holds two items. It then lays the
 * list out, checks the rows, and checks the request's user id and CoinType 0.
 */
package com.melvovex.app.ui.charge.exchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqGetConvertGoodsList;
import com.melvovex.app.proto.RetGetConvertGoodsList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The coin shop asks for the goods bought with black coins and lists the goods the server
 * sends (nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class ExchangeBlackCoinActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(622L);
    }

    @Test
    public void listsTheGiftModeGoods() throws Exception {
        FakeServer.reply("pay/convertgoodslist/", new RetGetConvertGoodsList.Builder(true).list(Arrays.asList(
                new RetGetConvertGoodsList.GoodsInf.Builder(true).id("g1").name("Cup").coin(0).money(12.0).url("").build(),
                new RetGetConvertGoodsList.GoodsInf.Builder(true).id("g2").name("Pen").coin(0).money(30.0).url("").build())).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ExchangeBlackCoinActivity.start(caller, true);
        ExchangeBlackCoinActivity activity = Robolectric.buildActivity(ExchangeBlackCoinActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView goods = activity.findViewById(R.id.goods_rv);
        // A hand-written wait with a five-second deadline. If time runs out, the assertions below
        // fail instead.
        long end = System.currentTimeMillis() + 5000;
        while (goods.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Measuring with UNSPECIFIED specs and then laying out at 480 by 1000 makes the
        // RecyclerView create views for both rows.
        goods.measure(0, 0);
        goods.layout(0, 0, 480, 1000);
        assertEquals(2, goods.getChildCount());
        // The second good's money 30.0 is shown as "30".
        assertEquals("30", ((TextView) goods.getChildAt(1).findViewById(R.id.money)).getText().toString());
        ReqGetConvertGoodsList request = FakeServer.lastRequest("pay/convertgoodslist/", ReqGetConvertGoodsList.ADAPTER);
        // The request must carry the logged-in uid 622.
        assertEquals(622L, (long) request.Userid);
        assertEquals(0, (int) request.CoinType);
    }
}
