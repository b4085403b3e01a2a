/*
 * Runs YoungPassActivity's password steps for turning youth mode on and for closing it after
 * finding the password by phone. typePassword builds a screen from an intent, enters 2580 and
 * presses next. Each step's next screen is taken from Robolectric's record of started activities
 * and fed to the next call, so the chain of intents the app builds is what drives each test. The
 * final submission is checked on the youthset path, where Op tells which action was sent.
 */
package com.melvovex.app.container.young;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melvovex.app.R;
import com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest;
import com.melvovex.app.container.verify.HyPhoneVerifyActivity;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.ReqYouthSetting;
import com.melvovex.app.proto.RetHasYouthUpdate;
import com.melvovex.app.proto.RetYouthSetting;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YoungPassActivityTest {

    /**
     * Builds and sets up the screen, enters the digits 2, 5, 8, 0 through onTextClick with false
     * as its second argument, and clicks next_young. It returns the screen so the caller can read
     * what it started.
     */
    private static YoungPassActivity typePassword(Intent intent) {
        YoungPassActivity activity = Robolectric.buildActivity(YoungPassActivity.class, intent).setup().get();
        for (String digit : new String[] {"2", "5", "8", "0"}) activity.onTextClick(digit, false);
        activity.findViewById(R.id.next_young).performClick();
        return activity;
    }

    @Test
    public void passwordTwiceTurnsYouthModeOn() throws Exception {
        TestSession.login(97L);
        // A single reply serves the one submission, which happens on the confirming step.
        FakeServer.reply("system/youthset/", new RetYouthSetting.Builder(true).build());
        // As YoungDetailActivity starts the first step: YoungPassActivity.start(this, 0).
        YoungPassActivity first = typePassword(new Intent(RuntimeEnvironment.getApplication(), YoungPassActivity.class)
                .putExtra("extra_type", YoungPassActivity.TYPE_START_YOUNG));
        // The first step starts a second screen, and typing the same digits there confirms the
        // password.
        YoungPassActivity again = typePassword(shadowOf(first).getNextStartedActivity());
        long end = System.currentTimeMillis() + 10000;
        // Polls the same way as await, but asserts nothing when it ends. If no activity was
        // started within 10 s, the last assertion fails instead.
        while (shadowOf(again).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ReqYouthSetting req = FakeServer.lastRequest("system/youthset/", ReqYouthSetting.ADAPTER);
        // Op 1 is sent for turning youth mode on, with the password as typed.
        assertEquals(Integer.valueOf(1), req.Op);
        assertEquals("2580", req.Pwd);
        assertEquals(YoungDetailActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** On the close step the user finds the password by phone and sets a new one: youth mode is closed with it. */
    @Test
    public void closeStepWithFoundPasswordClosesYouthMode() throws Exception {
        TestSession.login(99L);
        // The primary token gives the phone-verify step its phone number.
        LoginManager2.setPrimaryToken("13800000099");
        FakeServer.reply("system/youthupdatepwd/", new RetHasYouthUpdate.Builder(true).build());
        FakeServer.reply("system/youthset/", new RetYouthSetting.Builder(true).build());
        // As YoungDetailActivity starts the close step: YoungPassActivity.start(this, 5).
        YoungPassActivity close = Robolectric.buildActivity(YoungPassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YoungPassActivity.class)
                        .putExtra("extra_type", YoungPassActivity.TYPE_CLOSE_YOUNG)).setup().get();
        // The check_pwd_editor_count view starts phone verification for a result.
        close.findViewById(R.id.check_pwd_editor_count).performClick();
        Intent verify = shadowOf(close).getNextStartedActivityForResult().intent;
        assertEquals(HyPhoneVerifyActivity.class.getName(), verify.getComponent().getClassName());
        // An OK result from verification is what makes the close screen start the new-password
        // step.
        shadowOf(close).receiveResult(verify, Activity.RESULT_OK, null);

        // The first call sets the new password and the second confirms it. The confirming step is
        // the one that submits to youthset.
        YoungPassActivity reset = typePassword(shadowOf(close).getNextStartedActivity());
        typePassword(shadowOf(reset).getNextStartedActivity());
        RoomVisitHisListActivityTest.waitFor(() -> FakeServer.lastRequest("system/youthset/") != null);
        ReqYouthSetting req = FakeServer.lastRequest("system/youthset/", ReqYouthSetting.ADAPTER);
        assertNotNull(req);
        // Op 2 closes youth mode, sent with the newly set password.
        assertEquals(Integer.valueOf(2), req.Op);
        assertEquals("2580", req.Pwd);
    }
}
