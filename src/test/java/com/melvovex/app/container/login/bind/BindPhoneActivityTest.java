/*
 * Follows phone binding across two screens. On BindPhoneActivity the number is entered and
 * confirmed, and the test expects a verification code request and then BindVerifyPhoneActivity
 * started for a result. On the verify screen four digits are tapped, and the test expects a bind
 * request carrying them, a finish and RESULT_OK. await bounds each wait at 10 seconds and then
 * asserts the condition, so a timeout fails at the wait itself.
 */
package com.melvovex.app.container.login.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqBindPhone;
import com.melvovex.app.proto.ReqLoginVerify2;
import com.melvovex.app.proto.RetBindPhone;
import com.melvovex.app.proto.RetLoginVerify2;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.widget.PhoneEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    /**
     * Polls the condition, idling the main looper every 20 ms, for at most 10 seconds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checks the condition one last time, so that a timeout fails right here and is not hidden
        // by later assertions.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void freeNumberGetsCodeThenBinds() throws Exception {
        TestSession.login(81L);
        // The phone lookup is made to fail, and the test then expects a code to be requested. A
        // failed lookup is therefore the path that goes on to verification.
        FakeServer.fail("user/getuserinfobyphone/", 20109, "no user");
        FakeServer.reply("login/verify2/", new RetLoginVerify2.Builder(true).code(0).build());
        FakeServer.reply("user/bind/phone/", new RetBindPhone.Builder(true).code(0).build());
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();

        ((PhoneEditor) activity.findViewById(R.id.phone_edit)).setText("13900000001");
        activity.findViewById(R.id.btn_confirm).performClick();
        // The next screen is started for a result, so it is read from the for-result queue, not
        // from the plain started-activity queue.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // The phone number typed as text must reach the code request as a number.
        assertEquals(Long.valueOf(13900000001L), FakeServer.lastRequest("login/verify2/", ReqLoginVerify2.ADAPTER).PhoneNum);
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BindVerifyPhoneActivity.class.getName(), next.getComponent().getClassName());

        BindVerifyPhoneActivity verify = Robolectric.buildActivity(BindVerifyPhoneActivity.class, next).setup().get();
        // Each digit goes in as if typed on the keypad. Filling all four, "1" to "4", is what
        // sends the bind request.
        for (String digit : new String[] {"1", "2", "3", "4"}) verify.onTextClick(digit, true);
        await(verify::isFinishing);
        ReqBindPhone bind = FakeServer.lastRequest("user/bind/phone/", ReqBindPhone.ADAPTER);
        assertNotNull(bind);
        // The four tapped digits arrive as a single number, so "1", "2", "3" and "4" become the
        // code 1234.
        assertEquals(Long.valueOf(1234), bind.VerifyCode);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }
}
