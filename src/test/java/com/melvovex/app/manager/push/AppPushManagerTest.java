/*
 * Checks that two taps on the new-message notice setting lead the app to send a push token, and
 * that the About screen later shows the same token. The test knows the app only through
 * FakeServer: it answers the save-settings and push-token paths and reads the token back from the
 * recorded request. The waitFor helper is HyRelationActivityTest's.
 */
package com.melvovex.app.manager.push;

import static com.melvovex.app.container.relation.HyRelationActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.container.settings.SettingNewMessageActivity;
import com.melvovex.app.container.settings.SettingsAboutActivity;
import com.melvovex.app.proto.ReqPushToken;
import com.melvovex.app.proto.RetPushToken;
import com.melvovex.app.proto.RetSaveSettings;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Turning new-message notices back on registers the device for pushes and uploads its token,
 * the one the About screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppPushManagerTest {

    @Test
    public void noticesOnUploadThePushToken() throws Exception {
        TestSession.login(83L);
        // Both taps save the settings, so the save path needs an answer.
        FakeServer.reply("user/savesettings/", new RetSaveSettings.Builder(true).build());
        // The token upload needs only an empty reply.
        FakeServer.reply("user/pushtoken/", new RetPushToken());
        Application app = RuntimeEnvironment.getApplication();
        SettingNewMessageActivity messages = Robolectric.buildActivity(SettingNewMessageActivity.class,
                new Intent(app, SettingNewMessageActivity.class)).setup().get();
        SettingItem notices = messages.findViewById(R.id.message_setting);
        notices.performClick();
        notices.performClick();
        // The token upload is asynchronous, so the test waits for its path to be recorded before
        // decoding it.
        waitFor(() -> FakeServer.paths().contains("user/pushtoken/"));
        String token = FakeServer.lastRequest("user/pushtoken/", ReqPushToken.ADAPTER).Token;
        // A non-empty token shows that a device token was actually sent.
        assertFalse(token.isEmpty());
        // The About screen is built only after the upload, so it reads the token the app holds by
        // then.
        SettingsAboutActivity about = Robolectric.buildActivity(SettingsAboutActivity.class,
                new Intent(app, SettingsAboutActivity.class)).setup().get();
        assertEquals(token, ((TextView) about.findViewById(R.id.push_token)).getText().toString());
    }
}
