/*
 * Tests the login path that finishes a temporary session with a user ID and a code. The screen is
 * opened with the phone number and the temporary session ID as Intent extras. Once the ID and code
 * are typed and login is pressed, the test waits for the next activity. It checks that the request
 * carries the temporary session ID and the phone number from the extras, and that MainActivity was
 * started.
 */
package com.melvovex.app.container.login.uid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqLoginByTempSession;
import com.melvovex.app.proto.RetFetchLoginInfo;
import com.melvovex.app.proto.RetLoginByTempSession;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HyUidLoginActivityTest {

    @Test
    public void uidAndCodeFinishTheTemporaryLogin() throws Exception {
        FakeServer.start();
        // LoginResult true, with a user ID and session, is the success reply. The login info fetch
        // that follows is faked as well.
        FakeServer.reply("login/loginybytmpsession/", new RetLoginByTempSession.Builder(true)
                .LoginResult(true).UserId(79L).SessionId("s79").build());
        FakeServer.reply("login/fetch/logininfo/", new RetFetchLoginInfo.Builder(true)
                .User(TestSession.user(79L, "Uid")).Token("t").GwAddr("127.0.0.1:9").build());
        // The extras "extra_phone" and "extra_tempSessionId" must match the keys the activity
        // reads. Otherwise the request checks below fail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyUidLoginActivity.class)
                .putExtra("extra_phone", 13800000000L).putExtra("extra_tempSessionId", "tmp");
        HyUidLoginActivity activity = Robolectric.buildActivity(HyUidLoginActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.uid_edit)).setText("100079");
        ((EditText) activity.findViewById(R.id.verify_edit)).setText("5555");
        activity.findViewById(R.id.login).performClick();
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 seconds for the next activity. peek keeps the Intent for the final
        // assertion.
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ReqLoginByTempSession req = FakeServer.lastRequest("login/loginybytmpsession/", ReqLoginByTempSession.ADAPTER);
        // Both values come from the Intent extras, not from the typed fields, so this checks that
        // the extras are passed through.
        assertEquals("tmp", req.TmpSessionId);
        assertEquals(Long.valueOf(13800000000L), req.Phone);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
