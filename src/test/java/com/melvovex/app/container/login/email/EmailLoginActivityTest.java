/*
 * Tests email login from start to end. From the SMS login screen the email button opens the email
 * login screen. The typed code is checked at verifycodecheck, the token it returns is passed to
 * the email login call, and the login info is then fetched. The test expects MainActivity to be
 * started and the email screen to be finishing. The login consent preference is set first, so the
 * agreement step does not stop the flow.
 */
package com.melvovex.app.container.login.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melvovex.app.R;
import com.melvovex.app.container.login.sms.SMSLoginActivity;
import com.melvovex.app.proto.ReqEmailVerifyCodeCheck;
import com.melvovex.app.proto.ReqLoginEmailV2Login;
import com.melvovex.app.proto.RetEmailVerifyCodeCheck;
import com.melvovex.app.proto.RetFetchLoginInfo;
import com.melvovex.app.proto.RetLoginLogin;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.MainActivity;
import com.melvovex.app.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailLoginActivityTest {

    @Test
    public void emailButtonOpensEmailLoginWhichLogsInAndOpensMain() throws Exception {
        // Starts the fake server without logging in, because this flow creates the session itself.
        FakeServer.start();
        // Marks the login agreement as accepted in the stored preferences before any screen is
        // built.
        AppPreferences.getInstance().setUserConsentLoginAgreement(true);
        FakeServer.reply("login/email/verifycodecheck/", new RetEmailVerifyCodeCheck.Builder(true).Token("etok").build());
        // IsRegister is false, so this account counts as already registered, and the flow ends at
        // MainActivity instead of profile editing.
        FakeServer.reply("login/email/v2/login/", new RetLoginLogin.Builder(true).UserId(78L)
                .SessionId("s78").WebToken("w").UploadAddr("").GwAddr("127.0.0.1:9").IsRegister(false).build());
        FakeServer.reply("login/fetch/logininfo/", new RetFetchLoginInfo.Builder(true)
                .User(TestSession.user(78L, "Old")).Token("t").GwAddr("127.0.0.1:9").build());

        SMSLoginActivity sms = Robolectric.buildActivity(SMSLoginActivity.class).setup().get();
        // The email screen is reached through the SMS screen's button, so the Intent tested is the
        // one the app builds itself.
        sms.findViewById(R.id.email_button).performClick();
        Intent intent = shadowOf(sms).getNextStartedActivity();
        EmailLoginActivity activity = Robolectric.buildActivity(EmailLoginActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_email)).setText("a@b.com");
        ((EditText) activity.findViewById(R.id.et_password)).setText("1234");
        activity.findViewById(R.id.login_button).performClick();
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 seconds for the next activity. peek leaves the Intent queued for the
        // final check.
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("1234", FakeServer.lastRequest("login/email/verifycodecheck/", ReqEmailVerifyCodeCheck.ADAPTER).Code);
        // The login request must carry "etok", the token from the code check reply, which shows
        // that the two calls are chained.
        assertEquals("etok", FakeServer.lastRequest("login/email/v2/login/", ReqLoginEmailV2Login.ADAPTER).Token);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
