/*
 * Checks the linked-accounts screen using a reply that lists only a phone binding. The phone row
 * must show the masked number sent by the server. Clicking the email row, which has no binding,
 * must start the email verify screen.
 */
package com.melvovex.app.container.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.login.email.verify.EmailVerifyActivity;
import com.melvovex.app.proto.AccountType;
import com.melvovex.app.proto.RetBindAccountInfo;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingsAccountActivityTest {

    @Test
    public void boundPhoneIsShownAndUnboundEmailStartsEmailVerify() throws Exception {
        TestSession.login(92L);
        FakeServer.reply("login/account/bindinfo/", new RetBindAccountInfo.Builder().Infos(Collections.singletonList(
                new RetBindAccountInfo.BindInfo.Builder().T(AccountType.AT_Phone).Account("138****0092").Ext("").build())).build());
        SettingsAccountActivity activity = Robolectric.buildActivity(SettingsAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsAccountActivity.class)).setup().get();
        // The lookup of phone_name is scoped to bind_phone_layout, so it finds the text view
        // inside the phone row.
        TextView phone = activity.findViewById(R.id.bind_phone_layout).findViewById(R.id.phone_name);
        long end = System.currentTimeMillis() + 10000;
        // Polls up to 10 seconds, idling the main looper every 20 ms, until the text equals the
        // masked number. contentEquals compares with the CharSequence directly, without building a
        // String.
        while (!"138****0092".contentEquals(phone.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("138****0092", phone.getText().toString());

        activity.findViewById(R.id.bind_email_layout).performClick();
        // The start is checked right after the click with no idling, so the click handler must
        // start the verify screen synchronously.
        assertEquals(EmailVerifyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
