/*
 * Drives HyPhoneVerifyActivity under Robolectric with a logged-in session and a code already
 * typed, answers the check-code path through FakeServer, and asserts both on the request the
 * screen sends and on how the screen ends. The static await helper polls a condition while
 * draining the main looper, and the other verify tests reuse it. setUp builds every test's
 * activity from callerIntent, so each case starts from the same extras and the same typed code.
 */
package com.melvovex.app.container.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqCheckVerifyCode;
import com.melvovex.app.proto.RetCheckVerifyCode;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HyPhoneVerifyActivityTest {
    private HyPhoneVerifyActivity activity;

    /**
     * Polls every 20 ms for up to 10 s. The closing assertTrue makes a condition that never held
     * fail the test, instead of letting the caller go on with stale state.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Callbacks posted to the main looper, such as a delivered server reply, run only when
            // the looper is idled here, so without this the condition could never change.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The intent HyPhoneVerifyActivity.start builds for a real-name check (type 5). */
    static Intent callerIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), HyPhoneVerifyActivity.class)
                .putExtra("extra_phone", 13800000000L).putExtra("extra_tip", "verify first")
                .putExtra("extra_verifytype", 5).putExtra(HyPhoneVerifyActivity.EXTRA_FOEGET, false);
    }

    @Before
    public void setUp() throws Exception {
        TestSession.login(82L);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the code field is filled.
        activity = Robolectric.buildActivity(HyPhoneVerifyActivity.class, callerIntent()).setup().get();
        ((EditText) activity.findViewById(R.id.code)).setText("4321");
    }

    @Test
    public void rightCodeReturnsOk() throws Exception {
        FakeServer.reply("user/checkverifycode/", new RetCheckVerifyCode.Builder(true).build());
        activity.findViewById(R.id.next_btn).performClick();
        // Finishing is the success signal. Waiting for it before reading the request also makes
        // sure the request has reached FakeServer.
        await(activity::isFinishing);
        ReqCheckVerifyCode req = FakeServer.lastRequest("user/checkverifycode/", ReqCheckVerifyCode.ADAPTER);
        // The typed text "4321" is sent as the integer 4321, and the type and phone echo the
        // intent's extras 5 and 13800000000.
        assertEquals(Integer.valueOf(4321), req.VerifyCode);
        assertEquals(Integer.valueOf(5), req.VerifyType);
        assertEquals(Long.valueOf(13800000000L), req.PhoneNum);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void wrongCodeShowsMessageAndStays() throws Exception {
        // The check is answered with code 20101 and the message "wrong". startsWith lets the toast
        // carry more text after the server's message.
        FakeServer.fail("user/checkverifycode/", 20101, "wrong");
        activity.findViewById(R.id.next_btn).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("wrong"));
        assertFalse(activity.isFinishing());
    }
}
