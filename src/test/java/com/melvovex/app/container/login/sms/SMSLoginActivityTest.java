/*
 * Tests SMS login. setUp starts the fake server, marks the login agreement as accepted and builds
 * SMSLoginActivity fresh for each test. In the success case the test requests a code, enters it,
 * and follows check, login and login-info fetch to the profile editing screen, because the login
 * reply marks the user as newly registered. In the failure case the code check fails, and the test
 * confirms the error toast and that no screen opens. await is shared with the tests through
 * package access.
 */
package com.melvovex.app.container.login.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melvovex.app.R;
import com.melvovex.app.container.login.eidt.LoginEditUserInfoActivity;
import com.melvovex.app.proto.ReqLoginSmsLogin;
import com.melvovex.app.proto.ReqSmsCheck;
import com.melvovex.app.proto.ReqSmsSend;
import com.melvovex.app.proto.RetFetchLoginInfo;
import com.melvovex.app.proto.RetLoginLogin;
import com.melvovex.app.proto.RetSmsCheck;
import com.melvovex.app.proto.RetSmsSend;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.util.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SMSLoginActivityTest {
    /**
     * A new instance is built in setUp, so no state is carried over between tests.
     */
    private SMSLoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // There is no logged-in session here, because the login flow under test creates it.
        FakeServer.start();
        AppPreferences.getInstance().setUserConsentLoginAgreement(true);
        activity = Robolectric.buildActivity(SMSLoginActivity.class).setup().get();
    }

    /**
     * Idles the main looper every 20 ms for at most 10 seconds, then asserts the condition, so a
     * timeout fails inside await.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void newUserLogsInBySmsAndGoesToProfileEditing() throws Exception {
        FakeServer.reply("sms/send/", new RetSmsSend.Builder(true).build());
        FakeServer.reply("sms/check/", new RetSmsCheck.Builder(true).Token("tok").build());
        // IsRegister is true, which sends this login on to LoginEditUserInfoActivity rather than
        // the main screen.
        FakeServer.reply("login/sms/login/", new RetLoginLogin.Builder(true).UserId(77L)
                .SessionId("s77").WebToken("w").UploadAddr("").GwAddr("127.0.0.1:9").IsRegister(true).ShowHyHyTip(false).build());
        FakeServer.reply("login/fetch/logininfo/", new RetFetchLoginInfo.Builder(true)
                .User(TestSession.user(77L, "New")).Token("t").GwAddr("127.0.0.1:9").build());

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        activity.findViewById(R.id.get_code_button).performClick();
        // The code request is sent as soon as get_code_button is clicked. The phone number stays
        // text here, unlike the numeric fields of other requests.
        await(() -> FakeServer.lastRequest("sms/send/") != null);
        assertEquals("13800000000", FakeServer.lastRequest("sms/send/", ReqSmsSend.ADAPTER).Phone);

        ((EditText) activity.findViewById(R.id.et_password)).setText("1234");
        activity.findViewById(R.id.login_button).performClick();
        // Waits for a started activity. By then the check, login and fetch calls must all have
        // been made in order.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ReqSmsCheck check = FakeServer.lastRequest("sms/check/", ReqSmsCheck.ADAPTER);
        assertEquals("1234", check.Code);
        // The login request carries "tok" from the check reply, which links the two calls.
        assertEquals("tok", FakeServer.lastRequest("login/sms/login/", ReqLoginSmsLogin.ADAPTER).Token);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginEditUserInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsServerMessageAndStays() throws Exception {
        // Only the check is faked. The login button is pressed without first requesting a code, so
        // no earlier step is needed to reach the check.
        FakeServer.fail("sms/check/", 1001, "bad code");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_password)).setText("9999");
        activity.findViewById(R.id.login_button).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast joins the server message with its code in parentheses, so message "bad code"
        // and code 1001 give "bad code(1001)".
        assertEquals("bad code(1001)", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
