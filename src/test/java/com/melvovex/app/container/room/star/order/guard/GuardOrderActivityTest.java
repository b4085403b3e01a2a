/*
 * Follows a star's guard ranking from its rank request into the all-fans screen. The star id
 * travels as hey_star_id inside the guard_order_info bundle, then as hey_id inside the all_fans
 * bundle that the fans entry sends. Each screen's request must carry it as OwnerUserId.
 * fansListCalls counts recorded fans-list paths, so the test can wait for a request made after the
 * count was taken.
 */
package com.melvovex.app.container.room.star.order.guard;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvovex.app.R;
import com.melvovex.app.container.room.star.order.fans.AllFansOrderActivity;
import com.melvovex.app.proto.ReqFansRanklist;
import com.melvovex.app.proto.ReqShouHuRanklist;
import com.melvovex.app.proto.RetShouHuRanklist;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A star's guard ranking asks for its lists, and its fans entry opens the star's fans ranking. */
@RunWith(RobolectricTestRunner.class)
public class GuardOrderActivityTest {

    @Test
    public void loadsTheDayRankAndOpensAllFans() throws Exception {
        TestSession.login(4242L);
        // CoinCount 5, Rank 1 and NeedCoinCount 0 give the screen a complete reply; only the
        // request is checked.
        FakeServer.reply("star/shouhuranklist/", new RetShouHuRanklist.Builder().CoinCount(5L).Rank(1L).NeedCoinCount(0L).build());
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putLong("hey_star_id", 77L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuardOrderActivity.class)
                .putExtra("guard_order_info", bundle).putExtra("FansRankSwitch", false);
        Activity activity = Robolectric.buildActivity(GuardOrderActivity.class, intent).setup().get();

        await(() -> FakeServer.lastRequest("star/shouhuranklist/"));
        ReqShouHuRanklist req = FakeServer.lastRequest("star/shouhuranklist/", ReqShouHuRanklist.ADAPTER);
        // The star id 77 from the bundle, not the logged-in 4242, must be the owner asked about.
        assertEquals(Long.valueOf(77L), req.OwnerUserId);

        activity.findViewById(R.id.all_fans_forward).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllFansOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77L, next.getBundleExtra("all_fans").getLong("hey_id"));

        // The count is taken before the fans screen is built. Waiting for it to grow skips any
        // earlier fans-list request, so lastRequest then reads the one this screen made.
        long asked = fansListCalls();
        Robolectric.buildActivity(AllFansOrderActivity.class, next).setup();
        await(() -> fansListCalls() > asked ? true : null);
        assertEquals(Long.valueOf(77L), FakeServer.lastRequest("star/shouhufanslist/", ReqFansRanklist.ADAPTER).OwnerUserId);
    }

    private static long fansListCalls() {
        return FakeServer.paths().stream().filter("star/shouhufanslist/"::equals).count();
    }
}
