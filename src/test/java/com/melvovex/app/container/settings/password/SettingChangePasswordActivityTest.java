/*
 * Checks changing the password with a session and a primary token set. The screen is filled with
 * the old password, a new one and a matching confirmation, and the title bar action is clicked.
 * The test waits for the screen to finish. The login/chgpwd/ request must carry the old and new
 * values, and the success toast must be shown.
 */
package com.melvovex.app.container.settings.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melvovex.app.R;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.ReqChangeLoginPwd;
import com.melvovex.app.proto.RetChangeLoginPwd;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingChangePasswordActivityTest {

    @Test
    public void oldAndNewPasswordAreSentAndScreenCloses() throws Exception {
        TestSession.login(84L);
        // The primary token is set before the screen is built, so the screen starts in the
        // bound-phone case described below.
        LoginManager2.setPrimaryToken("13800000084");
        FakeServer.reply("login/chgpwd/", new RetChangeLoginPwd.Builder(true).build());
        // As SettingChangePasswordActivity.start builds it when a phone is bound.
        SettingChangePasswordActivity activity = Robolectric.buildActivity(SettingChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingChangePasswordActivity.class)).setup().get();
        // Runs half a second of posted main-looper work, so any delayed setup the screen does on
        // start is done before the fields are filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        ((EditText) activity.findViewById(R.id.old_password)).setText("abc12345");
        ((EditText) activity.findViewById(R.id.new_password)).setText("xyz12345");
        ((EditText) activity.findViewById(R.id.confirm_password)).setText("xyz12345");
        shadowOf(activity).setCurrentFocus(activity.findViewById(R.id.confirm_password)); // the field typed in last
        // The submit action is the menu icon inside the title bar view.
        activity.findViewById(R.id.titleBarView).findViewById(R.id.tool_menu_icon).performClick();
        long end = System.currentTimeMillis() + 10000;
        // Polls up to 10 seconds, idling the main looper every 20 ms, until the screen is
        // finishing.
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ReqChangeLoginPwd req = FakeServer.lastRequest("login/chgpwd/", ReqChangeLoginPwd.ADAPTER);
        assertEquals("abc12345", req.OldPwd);
        assertEquals("xyz12345", req.NewPwd);
        assertTrue(activity.isFinishing());
        // The latest toast must be the success text the screen shows after the server's reply.
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
    }
}
