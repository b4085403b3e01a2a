/*
 * Walks the two-screen phone change flow. The check screen sends the code for the bound number to
 * user/checkverifycode/ and then starts the number screen. That screen sends the new number and
 * its code to login/exchange/verify/, starts the result screen and stores the returned user's
 * number as the primary token. Both replies are queued before the first screen is built. Each step
 * waits with await until its screen has started the next activity.
 */
package com.melvovex.app.container.settings.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melvovex.app.R;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.ReqCheckVerifyCode;
import com.melvovex.app.proto.ReqExchangePhoneVerify;
import com.melvovex.app.proto.RetCheckVerifyCode;
import com.melvovex.app.proto.RetExchangePhoneVerify;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SettingChangePhoneCheckActivityTest {

    /**
     * Polls up to 10 seconds, running main-looper tasks and sleeping 20 ms between checks. It then
     * asserts the condition, so a timeout fails here rather than later at a null request.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void oldPhoneCodeThenNewPhoneCodeChangesTheNumber() throws Exception {
        TestSession.login(85L);
        // The primary token holds the current number, and the check request must carry it as
        // PhoneNum, as asserted below.
        LoginManager2.setPrimaryToken("13800000085");
        FakeServer.reply("user/checkverifycode/", new RetCheckVerifyCode.Builder(true).build());
        // The returned user's PhoneNumber equals the new number typed on the second screen. The
        // last assertion expects this value to become the primary token.
        FakeServer.reply("login/exchange/verify/", new RetExchangePhoneVerify.Builder().User(new UserBase.Builder(true)
                .PhoneNumber(13900000085L).NickName("n").Icon("").Sex(1).HyId(100085L).build()).build());
        SettingChangePhoneCheckActivity check = Robolectric.buildActivity(SettingChangePhoneCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingChangePhoneCheckActivity.class)).setup().get();
        ((EditText) check.findViewById(R.id.user_phone_code)).setText("1111");
        check.findViewById(R.id.confirm_button).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        await(() -> shadowOf(check).peekNextStartedActivity() != null);
        ReqCheckVerifyCode old = FakeServer.lastRequest("user/checkverifycode/", ReqCheckVerifyCode.ADAPTER);
        assertEquals(Long.valueOf(13800000085L), old.PhoneNum);
        // The check screen must send 3 as VerifyType for this step.
        assertEquals(Integer.valueOf(3), old.VerifyType);

        Intent next = shadowOf(check).getNextStartedActivity();
        // The number screen is built from the intent the check screen started, so it gets whatever
        // extras the check screen passed on.
        SettingChangePhoneNumberActivity number = Robolectric.buildActivity(SettingChangePhoneNumberActivity.class, next).setup().get();
        ((EditText) number.findViewById(R.id.user_phone_number)).setText("13900000085");
        ((EditText) number.findViewById(R.id.user_phone_code)).setText("2222");
        number.findViewById(R.id.confirm_button).performClick();
        await(() -> shadowOf(number).peekNextStartedActivity() != null);
        ReqExchangePhoneVerify req = FakeServer.lastRequest("login/exchange/verify/", ReqExchangePhoneVerify.ADAPTER);
        assertEquals(Long.valueOf(13900000085L), req.NewPhone);
        // The code is typed as the string "2222" and must arrive as the integer 2222.
        assertEquals(Integer.valueOf(2222), req.VCode);
        assertEquals(SettingChangePhoneResultActivity.class.getName(), shadowOf(number).getNextStartedActivity().getComponent().getClassName());
        // After the exchange the primary token changes from the old number to the number in the
        // reply.
        assertEquals("13900000085", LoginManager2.getInstance().getPrimaryToken());
    }
}
