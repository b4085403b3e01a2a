/*
 * Tests the sign-in reward screens. idleUntil runs the main looper in 20 ms steps and also sleeps,
 * so both posted UI work and server replies can arrive. The first test opens the sign page with
 * is_sign false. It expects an AwardDialog and a serial count of 3, and then expects a tap on
 * resign to request a repair. The second test creates the reward-centre screen and lets its
 * daily-action load land before start and resume. It then checks the sign text and that the sign
 * button is disabled.
 */
package com.melvovex.app.container.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.dialog.AwardDialog;
import com.melvovex.app.proto.ReqTodaySign;
import com.melvovex.app.proto.ReqUserDailyAction;
import com.melvovex.app.proto.RetSigndetail;
import com.melvovex.app.proto.RetTodaySign;
import com.melvovex.app.proto.RetUserDailyAction;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Each test logs in as user 511, the id that the requests checked below must carry.
 */
@RunWith(RobolectricTestRunner.class)
public class HySignRewardActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(511L);
    }

    /**
     * Polls until done holds or 5000 ms of wall time pass, at most about 250 rounds of 20 ms. On
     * timeout it returns quietly, so callers repeat the check as an assert to get a failure.
     */
    private static void idleUntil(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor advances the looper clock by 20 ms and runs the tasks that fall due; the
            // real sleep lets work on other threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void signsInShowsTheRewardAndRepairsAMissedDay() throws Exception {
        FakeServer.reply("user/todaysign/", new RetTodaySign.Builder(true).GetGold(10).Serial(3).Desc("").build());
        // The sign detail reports one repair left and one missed day; this is the state in which
        // the test expects resign_btn to be enabled.
        FakeServer.reply("user/signdetail/", new RetSigndetail.Builder(true).LeftRepairNum(1).LeakNum(1).SerialNum(3)
                .List(Arrays.asList(new RetSigndetail.SignNode.Builder(true).Date("12-13").Status(0).build(),
                        new RetSigndetail.SignNode.Builder(true).Date("12-14").Status(1).build())).build());
        // melvovex://signAward: HySignRewardActivity.start(context, false), so the page signs in itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HySignRewardActivity.class).putExtra("is_sign", false);
        HySignRewardActivity activity = Robolectric.buildActivity(HySignRewardActivity.class, intent).setup().get();
        TextView serial = activity.findViewById(R.id.sign_num);
        // The test waits for both the dialog and the serial text, since they come from two
        // separate replies, either of which carries 3.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AwardDialog && "3".contentEquals(serial.getText()));
        assertEquals(511L, (long) FakeServer.lastRequest("user/todaysign/", ReqTodaySign.ADAPTER).User);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AwardDialog);
        assertEquals("3", serial.getText().toString());

        assertTrue(activity.findViewById(R.id.resign_btn).isEnabled());
        activity.findViewById(R.id.resign_btn).performClick();
        // No reply is scripted for the repair path; the test only checks that the path was
        // requested.
        idleUntil(() -> FakeServer.paths().contains("user/signrepair/"));
        assertTrue(FakeServer.paths().contains("user/signrepair/"));
    }

    @Test
    public void rewardCentreShowsTheDailySignState() throws Exception {
        // SignIn 1 with SerialSign 5 is the state behind the expected text and the disabled
        // do_sign button below.
        FakeServer.reply("user/get_dailyact/", new RetUserDailyAction.Builder().UserId(511L).SignIn(1).SerialSign(5).build());
        // melvovex://awardcenter: HyActiveRewardListActivity.start. Its first load is autoRefresh(); the pull
        // runs before the screen starts, as on a network slower than the stand-in (the first page of awards
        // ends a pull still under way: finishRefresh).
        Activity host = Robolectric.setupActivity(Activity.class);
        HyActiveRewardListActivity.start(host);
        ActivityController<HyActiveRewardListActivity> screen = Robolectric.buildActivity(
                HyActiveRewardListActivity.class, shadowOf(host).getNextStartedActivity()).create();
        TextView signTime = screen.get().findViewById(R.id.sign_time);
        // contentEquals compares the CharSequence that getText returns without converting it
        // first.
        idleUntil(() -> "已连续签到5天".contentEquals(signTime.getText()));
        screen.start().resume().visible();
        assertEquals("已连续签到5天", signTime.getText().toString());
        assertEquals(511L, (long) FakeServer.lastRequest("user/get_dailyact/", ReqUserDailyAction.ADAPTER).UserId);
        // With SignIn at 1, the do_sign button must not accept another sign-in.
        assertFalse(screen.get().findViewById(R.id.do_sign).isEnabled());
    }
}
