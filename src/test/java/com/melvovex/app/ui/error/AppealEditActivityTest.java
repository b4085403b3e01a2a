/*
 * Follows a ban from the identity-check screen to a sent appeal. The identity-card check is made
 * to fail with code 20117, while the status-detail reply names session ban-session. The test
 * expects the app to log out and start the appeal editor with that session id. It then types a
 * reason, submits, and checks the report request and the move to the finish screen. The await
 * helper defined here is also used by the error-page tests.
 */
package com.melvovex.app.ui.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melvovex.app.R;
import com.melvovex.app.container.verify.HyRealUserCheckActivity;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.ReqReport;
import com.melvovex.app.proto.RetGetUserSysStatusDetail;
import com.melvovex.app.proto.RetReport;
import com.melvovex.app.proto.UserSysStatus;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.widget.TextCounterEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class AppealEditActivityTest {

    /**
     * Polls the supplier every 20 ms, idling the main looper each time so posted work can run,
     * until it yields a non-null value or 10 seconds pass. It then returns the last value, which
     * is null on timeout, so callers must assert on it.
     */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        T result;
        while ((result = value.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result;
    }

    @Test
    public void banCodeLogsOutOpensAppealAndSendsIt() throws Exception {
        TestSession.login(93L);
        LoginManager2.setPrimaryToken("13800000093");
        FakeServer.fail("user/checkusercard/", 20117, "banned");
        FakeServer.reply("user/getusersysstatusdetail/", new RetGetUserSysStatusDetail.Builder().Status(new UserSysStatus.Builder()
                .time(0L).des("ads").hyid(100093).userId(93L).SessionId("ban-session").build()).build());
        FakeServer.reply("system/report/", new RetReport.Builder(true).build());
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(HyRealUserCheckActivity.class).setup();

        // Started intents are taken off the application's queue one by one, and those for other
        // screens are dropped, so the result is the first appeal intent. A null from one pass lets
        // await try again after another idle.
        Intent appeal = await(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(AppealEditActivity.class.getName())) return i;
            }
            return null;
        });
        assertNotNull(appeal);
        assertEquals("ban-session", appeal.getStringExtra("extra_sessionid"));
        assertTrue(!LoginManager2.isLoggedIn());

        AppealEditActivity activity = Robolectric.buildActivity(AppealEditActivity.class, appeal).setup().get();
        ((TextCounterEditor) activity.findViewById(R.id.edit_text)).setText("mistake");
        activity.findViewById(R.id.btn_submit).performClick();
        ReqReport req = await(() -> {
            try {
                // The wrapper turns the checked exception from lastRequest into an AssertionError,
                // because a Supplier cannot throw checked exceptions; a null result keeps await
                // polling.
                return FakeServer.lastRequest("system/report/", ReqReport.ADAPTER);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(Long.valueOf(93L), req.Bear);
        assertEquals("mistake", req.ReportInfo);
        assertEquals(AppealFinishActivity.class.getName(), await(() -> shadowOf(activity).getNextStartedActivity()).getComponent().getClassName());
    }
}
