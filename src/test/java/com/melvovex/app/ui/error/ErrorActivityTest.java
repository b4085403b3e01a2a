/*
 * Checks how the identity-check screen routes two server failures. Code 10000 opens the error page
 * carrying the server's message, and code 20103 logs the user out and opens SMS login. Both tests
 * share the login as user 94 and a primary token. Both use started to pick the wanted screen out
 * of everything the application started.
 */
package com.melvovex.app.ui.error;

import static com.melvovex.app.ui.error.AppealEditActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.melvovex.app.container.login.sms.SMSLoginActivity;
import com.melvovex.app.container.verify.HyRealUserCheckActivity;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Drains the application's queue of started intents through await and returns the first whose
     * component class is the given type, or null if none shows up within the wait. Intents for
     * other screens are consumed and lost along the way.
     */
    private Intent started(Class<?> type) throws InterruptedException {
        return await(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(type.getName())) return i;
            }
            return null;
        });
    }

    @Before
    public void setUp() throws Exception {
        TestSession.login(94L);
        LoginManager2.setPrimaryToken("13800000094");
    }

    @Test
    public void serverErrorCodeOpensErrorPageWithItsMessage() throws Exception {
        FakeServer.fail("user/checkusercard/", 10000, "Server busy");
        Robolectric.buildActivity(HyRealUserCheckActivity.class).setup();
        Intent error = started(ErrorActivity.class);
        assertNotNull(error);
        assertEquals("Server busy", error.getStringExtra("error_message"));
        // Once the error activity is set up from that intent, the page is checked through the
        // latest dialog being visible rather than through the activity's views.
        Robolectric.buildActivity(ErrorActivity.class, error).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void accountErrorLogsOutToLogin() throws Exception {
        FakeServer.fail("user/checkusercard/", 20103, "account error");
        Robolectric.buildActivity(HyRealUserCheckActivity.class).setup();
        assertNotNull(started(SMSLoginActivity.class));
        assertFalse(LoginManager2.isLoggedIn());
    }
}
