/*
 * Checks reporting a user. A plain activity calls SettingsReportActivity.start with a user model,
 * and the intent it starts is used to build the report screen. Submitting a reason must send
 * system/report/ with the reported user's id and the reason, and must then finish the screen.
 */
package com.melvovex.app.container.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melvovex.app.R;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.ReqReport;
import com.melvovex.app.proto.RetReport;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.widget.TextCounterEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsReportActivityTest {

    @Test
    public void reportingAUserSendsReasonAndCloses() throws Exception {
        TestSession.login(89L);
        FakeServer.reply("system/report/", new RetReport.Builder(true).build());
        // A bare Activity acts as the caller so that the intent built by start can be taken from
        // its shadow.
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // The reported user has id 90 and the logged-in user has 89. So the assertion on Bear
        // shows the id comes from the model passed to start.
        SettingsReportActivity.start(chat, ModelConverter.toUserInfoModel(TestSession.user(90L, "Bad")));
        Intent intent = shadowOf(chat).getNextStartedActivity();
        SettingsReportActivity activity = Robolectric.buildActivity(SettingsReportActivity.class, intent).setup().get();

        ((TextCounterEditor) activity.findViewById(R.id.sign_edit)).setText("spam");
        // Waits up to 10 seconds, idling the main looper every 20 ms, until the report screen is
        // finishing.
        activity.findViewById(R.id.submit).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ReqReport req = FakeServer.lastRequest("system/report/", ReqReport.ADAPTER);
        assertEquals(Long.valueOf(90L), req.Bear);
        // ReportExtra carries the reason typed into the editor.
        assertEquals("spam", req.ReportExtra);
        assertTrue(activity.isFinishing());
    }
}
