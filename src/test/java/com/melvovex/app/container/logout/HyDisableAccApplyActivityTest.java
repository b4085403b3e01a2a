package com.melvovex.app.container.logout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqDisabledAccConfig;
import com.melvovex.app.proto.LogOffConditions;
import com.melvovex.app.proto.RetDisabledAccConfig;
import com.melvovex.app.proto.RetLogOffConditions;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HyDisableAccApplyActivityTest {

    @Test
    public void configAndLogOffConditionsAreLoadedAndListed() throws Exception {
        TestSession.login(95L);
        FakeServer.reply("login/disableaccount/config/", new RetDisabledAccConfig.Builder()
                .Reasons(Collections.singletonList("rest")).Times(Arrays.asList(86400L, -1L)).build());
        FakeServer.reply("login/logoff/conditions/", new RetLogOffConditions.Builder().Conditions(Arrays.asList(
                new LogOffConditions.Builder().Condition("no balance").Status(1).build(),
                new LogOffConditions.Builder().Condition("no clan").Status(0).build())).build());
        HyDisableAccApplyActivity activity = Robolectric.buildActivity(HyDisableAccApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HyDisableAccApplyActivity.class)).setup().get();
        RecyclerView conditions = activity.findViewById(R.id.conditions_view);
        long end = System.currentTimeMillis() + 10000;
        while (conditions.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, conditions.getAdapter().getItemCount());
        assertEquals(Long.valueOf(95L), FakeServer.lastRequest("login/disableaccount/config/", ReqDisabledAccConfig.ADAPTER).UserId);
    }
}
