/*
 * Tests two actions on the main settings screen against the fake server. The logout test clicks
 * the logout row, confirms in the latest dialog and polls until an activity is started. It then
 * checks that the server saw logout/, that the SMS login screen opened and that the local session
 * is gone. The message-settings test opens the new-message screen, flips the ringtone item and
 * checks the one setting that user/savesettings/ received.
 */
package com.melvovex.app.container.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melvovex.app.R;
import com.melvovex.app.container.login.sms.SMSLoginActivity;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.ReqSaveSettings;
import com.melvovex.app.proto.RetLogout;
import com.melvovex.app.proto.RetSaveSettings;
import com.melvovex.app.proto.SettingsFiled;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void logoutAsksThenTellsServerAndOpensLogin() throws Exception {
        TestSession.login(88L);
        FakeServer.reply("logout/", new RetLogout.Builder(true).build());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();

        activity.findViewById(R.id.login_out).performClick();
        // The logout row only opens a confirmation dialog. The positive button btn_p of the latest
        // dialog is what sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_p).performClick();
        long end = System.currentTimeMillis() + 10000;
        // Polls up to 10 seconds, idling the main looper and sleeping 20 ms each pass. peek leaves
        // the started intent queued, so the assertion below can still take it.
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(FakeServer.lastRequest("logout/"));
        assertEquals(SMSLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // assertEquals with false boxes the boolean. The check is that after logout LoginManager2
        // reports no login.
        assertEquals(false, LoginManager2.isLoggedIn());
    }

    @Test
    public void messageSettingsSaveTheRingtoneSwitch() throws Exception {
        TestSession.login(98L);
        FakeServer.reply("user/savesettings/", new RetSaveSettings.Builder(true).build());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        activity.findViewById(R.id.message_setting).performClick();
        // The started intent is used as it is, so the new-message screen gets the same extras the
        // settings screen put in.
        SettingNewMessageActivity messages = Robolectric.buildActivity(SettingNewMessageActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        SettingItem ringtone = messages.findViewById(R.id.setting_ringtone);
        // The expected value is read before the click. If the switch was off, on is true and the
        // saved Value must be 1; if it was on, the Value must be 2.
        boolean on = !ringtone.isChecked();
        ringtone.performClick();
        long end = System.currentTimeMillis() + 10000;
        while (FakeServer.lastRequest("user/savesettings/") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Only the first entry of Settings is checked, and it must have index 3 for the ringtone
        // switch.
        SettingsFiled saved = FakeServer.lastRequest("user/savesettings/", ReqSaveSettings.ADAPTER).Settings.get(0);
        assertEquals(Integer.valueOf(3), saved.Idx);
        assertEquals(Integer.valueOf(on ? 1 : 2), saved.Value);
    }
}
