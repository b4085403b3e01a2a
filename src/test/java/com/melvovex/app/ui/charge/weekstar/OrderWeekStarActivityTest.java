/*
 * Checks that the week-star ranking screen, started with activity id 5, asks for that activity's
 * ranking as user 608 with a count of 100. No reply is set up beforehand; the test only inspects
 * the request.
 */
package com.melvovex.app.ui.charge.weekstar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.melvovex.app.proto.ReqActiveTopListNew2;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The week-star ranking of the activity named by the link is asked for. */
@RunWith(RobolectricTestRunner.class)
public class OrderWeekStarActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(608L);
    }

    @Test
    public void asksForTheActivitysRanking() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OrderWeekStarActivity.start(caller, 5);
        Robolectric.buildActivity(OrderWeekStarActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        // The loop idles the main looper every 20 ms for at most 5 seconds until the top-list path
        // appears; if it never does, the loop simply ends and the request checks below run anyway.
        long end = System.currentTimeMillis() + 5000;
        while (!FakeServer.paths().contains("active/top_list_new2/") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ReqActiveTopListNew2 request = FakeServer.lastRequest("active/top_list_new2/", ReqActiveTopListNew2.ADAPTER);
        assertEquals(5, (int) request.Aid);
        assertEquals(608L, (long) request.UserId);
        assertEquals(100, (int) request.Count);
    }
}
