/*
 * Checks the level screen under Robolectric. Each test logs user 505 in, then either stubs or
 * fails the level request. It opens MyLevelActivity with the user info as an intent extra and
 * polls the main looper until the expected text or toast appears. The first test checks both the
 * request that was sent and the level names shown. The second checks that a server failure reaches
 * the user as a toast.
 */
package com.melvovex.app.container.account.level;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.ActiveLevel;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.ReqLevel;
import com.melvovex.app.proto.RetLevel;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyLevelActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(505L);
    }

    /**
     * setup() drives the activity through create, start and resume, so whatever the activity asks
     * for in those callbacks is already under way when the test starts waiting.
     */
    private MyLevelActivity open() throws Exception {
        // melvovex://my_level hands over the logged-in user under "extra".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyLevelActivity.class)
                .putExtra("extra", LoginManager2.UserInfoWrapper.getUserInfo());
        return Robolectric.buildActivity(MyLevelActivity.class, intent).setup().get();
    }

    /**
     * Polls for up to 5000 ms and idles the paused main looper between checks so posted callbacks,
     * such as a handled reply, get to run. With 20 ms sleeps that is at most about 250 rounds. On
     * timeout it just returns and leaves the failure to the caller's assertions.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void showsMyLevelAndTheScoreToTheNext() throws Exception {
        FakeServer.reply("user/getuserheylevel/", new RetLevel.Builder(true)
                .base(new LevelBase.Builder(true).score(1200).name("Silver").icon("").build())
                .next(new LevelBase.Builder(true).score(1500).name("Gold").icon("").build())
                .last(1000).yesterday(0).ActiveLevelInfo(new ActiveLevel.Builder(true).Level(2).Score(10).NextScore(20).build()).active(1).charm(2).asset(3).build());
        MyLevelActivity activity = open();
        TextView next = activity.findViewById(R.id.more_level);
        // The next level's name appears only after the reply is bound, so it marks the response as
        // handled.
        idleUntil(() -> "Gold".contentEquals(next.getText()));
        // Bear must be the logged-in user's id, 505, from setUp.
        assertEquals(505L, (long) FakeServer.lastRequest("user/getuserheylevel/", ReqLevel.ADAPTER).Bear);
        assertEquals("Silver", ((TextView) activity.findViewById(R.id.level_name)).getText().toString());
        assertEquals("Gold", next.getText().toString());
    }

    @Test
    public void aServerErrorShowsItsMessage() throws Exception {
        FakeServer.fail("user/getuserheylevel/", 5, "level busy");
        open();
        // The toast joins message and code as message(code): failing with 5 and "level busy" gives
        // "level busy(5)".
        idleUntil(() -> "level busy(5)".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("level busy(5)", ShadowToast.getTextOfLatestToast());
    }
}
