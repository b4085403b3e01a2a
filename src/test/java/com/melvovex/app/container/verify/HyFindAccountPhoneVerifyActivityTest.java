/*
 * Drives the find-account phone step. start builds the intent from a phone and a token, and the
 * screen is built from that intent. A different phone is typed, and the countdown text sends
 * login/verify/ for it. The typed code then goes to user/checkverifycode/. Once the screen starts
 * the success screen, the test checks both requests.
 */
package com.melvovex.app.container.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqCheckVerifyCode;
import com.melvovex.app.proto.ReqLoginVerify;
import com.melvovex.app.proto.RetCheckVerifyCode;
import com.melvovex.app.proto.RetLoginVerify;
import com.melvovex.app.testing.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The new phone typed on the find-account phone step gets the code and is verified. */
@RunWith(RobolectricTestRunner.class)
public class HyFindAccountPhoneVerifyActivityTest {

    @Test
    public void typedPhoneGetsCodeAndIsVerified() throws Exception {
        FakeServer.start();
        FakeServer.reply("login/verify/", new RetLoginVerify.Builder(true).build());
        FakeServer.reply("user/checkverifycode/", new RetCheckVerifyCode.Builder(true).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The phone passed to start differs from the one typed below, so the assertions show that
        // the typed number is used. "tok" is passed on as the token.
        HyFindAccountPhoneVerifyActivity.start(caller, "13800000001", "tok");
        HyFindAccountPhoneVerifyActivity activity = Robolectric.buildActivity(HyFindAccountPhoneVerifyActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.phone_number)).setText("13900000002");
        // The countdown text view is the send-code control, and clicking it is what sends
        // login/verify/.
        activity.findViewById(R.id.count_down_timer_text_view).performClick();
        HyPhoneVerifyActivityTest.await(() -> FakeServer.lastRequest("login/verify/") != null);
        // The typed string must be sent as the long PhoneNum.
        assertEquals(Long.valueOf(13900000002L), FakeServer.lastRequest("login/verify/", ReqLoginVerify.ADAPTER).PhoneNum);

        ((EditText) activity.findViewById(R.id.code)).setText("4321");
        activity.findViewById(R.id.next_btn).performClick();
        HyPhoneVerifyActivityTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ReqCheckVerifyCode check = FakeServer.lastRequest("user/checkverifycode/", ReqCheckVerifyCode.ADAPTER);
        assertEquals(Long.valueOf(13900000002L), check.PhoneNum);
        assertEquals(Integer.valueOf(4321), check.VerifyCode);
        // login/verify/ is read again after the second step and must still carry the typed number
        // and the token given to start.
        ReqLoginVerify token = FakeServer.lastRequest("login/verify/", ReqLoginVerify.ADAPTER);
        assertEquals(Long.valueOf(13900000002L), token.PhoneNum);
        assertEquals("tok", token.Token);
        // The flow ends by starting the success screen, which is the intent the wait above stopped
        // on.
        assertEquals(HyFindAccountSuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
