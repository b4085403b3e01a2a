/*
 * Checks two paths out of the player centre. setUp logs user 621 in, stubs the accompany config
 * and opens a fresh HyMyAcmpActivity for each test. One test follows the order list button and
 * waits for the order list request. The other goes through the pre-verify page to the game list
 * and waits for the config request. Each step reads the intent the previous screen started and
 * builds the next activity from it.
 */
package com.melvovex.app.container.acmp.ui.tper.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melvovex.app.R;
import com.melvovex.app.container.acmp.ui.HyFierceListActivity;
import com.melvovex.app.container.acmp.ui.HyPayBillActivityTest;
import com.melvovex.app.proto.ReqGodOrderList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player centre leads to the received orders and to the skill verification. */
@RunWith(RobolectricTestRunner.class)
public class HyMyAcmpActivityTest {
    /**
     * Rebuilt in setUp for every test, so one test's clicks leave no started intents behind for
     * the next.
     */
    private HyMyAcmpActivity centre;

    @Before
    public void setUp() throws Exception {
        TestSession.login(621L);
        // Registered before any screen opens, so every config request in the chain of screens gets
        // this reply.
        FakeServer.reply("accompanyplay/fetchconfig/", HyPayBillActivityTest.config());
        centre = Robolectric.buildActivity(HyMyAcmpActivity.class).setup().get();
    }

    @Test
    public void receivedOrdersAreAskedFor() throws Exception {
        centre.findViewById(R.id.top_player_order_list).performClick();
        Intent list = shadowOf(centre).getNextStartedActivity();
        assertEquals(HyFierceListActivity.class.getName(), list.getComponent().getClassName());
        // Only the requests this activity makes are checked, so the built controller is not kept.
        Robolectric.buildActivity(HyFierceListActivity.class, list).setup();
        long end = System.currentTimeMillis() + 5000;
        // Polls up to 5000 ms, idling the main looper, for the order list path among the recorded
        // requests.
        while (!FakeServer.paths().contains("accompanyplay/getorderlist/") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // UserId must be the logged-in user 621, whose received orders are listed.
        assertEquals(621L, (long) FakeServer.lastRequest("accompanyplay/getorderlist/", ReqGodOrderList.ADAPTER).UserId);
    }

    @Test
    public void verificationLeadsToTheGameList() throws Exception {
        centre.findViewById(R.id.top_player_verify).performClick();
        Intent intro = shadowOf(centre).getNextStartedActivity();
        assertEquals(HyTPerPreVerifyActivity.class.getName(), intro.getComponent().getClassName());
        HyTPerPreVerifyActivity pre = Robolectric.buildActivity(HyTPerPreVerifyActivity.class, intro).setup().get();
        // The pre-verify page's btn leads on to the game list.
        pre.findViewById(R.id.btn).performClick();
        Intent games = shadowOf(pre).getNextStartedActivity();
        assertEquals(HyTPerGameListActivity.class.getName(), games.getComponent().getClassName());
        Robolectric.buildActivity(HyTPerGameListActivity.class, games).setup();
        long end = System.currentTimeMillis() + 5000;
        // Polls up to 5000 ms, idling the main looper, until the config path has been requested.
        while (!FakeServer.paths().contains("accompanyplay/fetchconfig/") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Restates the loop's exit condition so that a timeout fails here.
        assertEquals(true, FakeServer.paths().contains("accompanyplay/fetchconfig/"));
    }
}
