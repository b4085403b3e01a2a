/*
 * Checks the order detail screen when it is opened the way a chat card opens it. A bare host
 * activity calls HyOrdersDetailsActivity.start, and the intent it records is fed to a newly built
 * activity. The tests then check either the order id sent to the server or that a send-message tap
 * before any order data arrives starts nothing. The accompany config comes from
 * HyPayBillActivityTest.config().
 */
package com.melvovex.app.container.acmp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqOrderAllInfo;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An order opened from a chat card asks the server for that order's details. */
@RunWith(RobolectricTestRunner.class)
public class HyOrdersDetailsActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(620L);
    }

    @Test
    public void asksForTheOrder() throws Exception {
        FakeServer.reply("accompanyplay/fetchconfig/", HyPayBillActivityTest.config());
        // A plain Activity is the caller so that its shadow records the intent start() launches.
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        HyOrdersDetailsActivity.start(chat, 4711L);
        Robolectric.buildActivity(HyOrdersDetailsActivity.class, shadowOf(chat).getNextStartedActivity()).setup();
        long end = System.currentTimeMillis() + 5000;
        // Polls until the allinfo path shows up among the recorded requests or 5000 ms pass. No
        // reply is stubbed for it, since only the request's content is checked.
        while (!FakeServer.paths().contains("accompanyplay/getorder/allinfo/") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // OrderId must be the id given to start(), 4711, carried through the intent.
        assertEquals(4711L, (long) FakeServer.lastRequest("accompanyplay/getorder/allinfo/", ReqOrderAllInfo.ADAPTER).OrderId);
    }

    @Test
    public void sendMessageBeforeTheOrderLoadsOpensNothing() throws Exception {
        FakeServer.reply("accompanyplay/fetchconfig/", HyPayBillActivityTest.config());
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        HyOrdersDetailsActivity.start(chat, 4712L);
        HyOrdersDetailsActivity activity = Robolectric.buildActivity(HyOrdersDetailsActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        // The tap comes right after setup, with no looper idling and no allinfo reply stubbed, so
        // no order data is bound when it runs.
        activity.findViewById(R.id.sendmsg).performClick();
        // Nothing started from the detail activity means the tap was ignored while the order is
        // unknown.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
