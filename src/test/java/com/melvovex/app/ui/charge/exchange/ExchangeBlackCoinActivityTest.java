package com.melvovex.app.ui.charge.exchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.melvovex.app.proto.ReqGetConvertGoodsList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J114: the coin shop asks for the goods bought with black coins (nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class ExchangeBlackCoinActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(622L);
    }

    @Test
    public void asksForTheGiftModeGoods() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ExchangeBlackCoinActivity.start(caller, true);
        Robolectric.buildActivity(ExchangeBlackCoinActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        long end = System.currentTimeMillis() + 5000;
        while (!FakeServer.paths().contains("pay/convertgoodslist/") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ReqGetConvertGoodsList request = FakeServer.lastRequest("pay/convertgoodslist/", ReqGetConvertGoodsList.ADAPTER);
        assertEquals(622L, (long) request.Userid);
        assertEquals(0, (int) request.CoinType);
    }
}
