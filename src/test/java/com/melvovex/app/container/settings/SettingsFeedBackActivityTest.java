/*
 * Checks the feedback screen: the typed message and contact must be sent to system/suggest/, and
 * the screen must finish once the reply arrives.
 */
package com.melvovex.app.container.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqSuggestMessage;
import com.melvovex.app.proto.RetSuggestMessage;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.widget.NoCloseCounterEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsFeedBackActivityTest {

    @Test
    public void feedbackIsSentWithContactAndScreenCloses() throws Exception {
        TestSession.login(87L);
        FakeServer.reply("system/suggest/", new RetSuggestMessage.Builder(true).build());
        SettingsFeedBackActivity activity = Robolectric.buildActivity(SettingsFeedBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsFeedBackActivity.class)).setup().get();

        ((NoCloseCounterEditor) activity.findViewById(R.id.sign_edit)).setText("noisy_room");
        ((EditText) activity.findViewById(R.id.new_phone_number)).setText("a@b.c");
        // Clicking save must send both fields. The loop waits up to 10 seconds, idling the main
        // looper every 20 ms, until the activity is finishing.
        activity.findViewById(R.id.btn_save).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Msg must hold the text from the counter editor and Contact the text from the second
        // field, both exactly as typed.
        ReqSuggestMessage req = FakeServer.lastRequest("system/suggest/", ReqSuggestMessage.ADAPTER);
        assertEquals("noisy_room", req.Msg);
        assertEquals("a@b.c", req.Contact);
        assertTrue(activity.isFinishing());
    }
}
