package com.melvovex.app.container.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.dialog.AwardDialog;
import com.melvovex.app.proto.ReqTodaySign;
import com.melvovex.app.proto.RetSigndetail;
import com.melvovex.app.proto.RetTodaySign;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HySignRewardActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(511L);
    }

    private static void idleUntil(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void signsInShowsTheRewardAndRepairsAMissedDay() throws Exception {
        FakeServer.reply("user/todaysign/", new RetTodaySign.Builder(true).GetGold(10).Serial(3).Desc("").build());
        FakeServer.reply("user/signdetail/", new RetSigndetail.Builder(true).LeftRepairNum(1).LeakNum(1).SerialNum(3)
                .List(Arrays.asList(new RetSigndetail.SignNode.Builder(true).Date("12-13").Status(0).build(),
                        new RetSigndetail.SignNode.Builder(true).Date("12-14").Status(1).build())).build());
        // melvovex://signAward: HySignRewardActivity.start(context, false), so the page signs in itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HySignRewardActivity.class).putExtra("is_sign", false);
        HySignRewardActivity activity = Robolectric.buildActivity(HySignRewardActivity.class, intent).setup().get();
        TextView serial = activity.findViewById(R.id.sign_num);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AwardDialog && "3".contentEquals(serial.getText()));
        assertEquals(511L, (long) FakeServer.lastRequest("user/todaysign/", ReqTodaySign.ADAPTER).User);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AwardDialog);
        assertEquals("3", serial.getText().toString());

        assertTrue(activity.findViewById(R.id.resign_btn).isEnabled());
        activity.findViewById(R.id.resign_btn).performClick();
        idleUntil(() -> FakeServer.paths().contains("user/signrepair/"));
        assertTrue(FakeServer.paths().contains("user/signrepair/"));
    }
}
