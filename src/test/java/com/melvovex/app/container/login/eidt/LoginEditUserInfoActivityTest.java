/*
 * Drives the two screens that finish a new account through Robolectric and checks what each sends
 * to the stubbed server and which screen opens next. In each test, the server's reply is stubbed
 * first, the activity is built and its fields are filled, and then submit is clicked. The test
 * then polls the main looper until a next activity is started, reads the last request recorded for
 * the path and asserts on its fields. The second test reaches its screen through
 * SetPassWordActivity.start, so the activity gets the same intent extras that a real caller would
 * give it.
 */
package com.melvovex.app.container.login.eidt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.melvovex.app.R;
import com.melvovex.app.proto.FieldPair;
import com.melvovex.app.proto.ReqSetLoginPwd;
import com.melvovex.app.proto.ReqUpdateUserInfo;
import com.melvovex.app.proto.RetSetLoginPwd;
import com.melvovex.app.proto.RetUpdateUserInfo;
import com.melvovex.app.proto.UserInfoFiledIdx;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.MainActivity;
import com.melvovex.app.ui.widget.PassWordEditor;
import com.melvovex.app.ui.widget.UserNameEditor;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginEditUserInfoActivityTest {

    @Test
    public void newNicknameIsSentAndMainOpens() throws Exception {
        TestSession.login(80L);
        // The reply is stubbed before the activity is built, so it is already in place when the
        // click sends the edit request.
        FakeServer.reply("user/edit/", new RetUpdateUserInfo.Builder(true).User(TestSession.user(80L, "Neo")).build());
        LoginEditUserInfoActivity activity = Robolectric.buildActivity(LoginEditUserInfoActivity.class).setup().get();

        ((UserNameEditor) activity.findViewById(R.id.username_edit)).setText("Neo");
        activity.findViewById(R.id.start_come).performClick();
        // Polls for at most ten seconds. Each pass drains the main looper so that the callbacks
        // posted from the reply run, then sleeps 20 ms. If time runs out, no activity has been
        // started and the final assertion fails.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ReqUpdateUserInfo req = FakeServer.lastRequest("user/edit/", ReqUpdateUserInfo.ADAPTER);
        boolean nameSent = false;
        // The flag is ORed over every pair, so the order of the pairs and any other fields sent
        // with them do not matter. It is true only if some pair carries the NickName index with
        // the value "Neo". An empty UpdateField leaves it false.
        for (FieldPair p : req.UpdateField) nameSent |= p.NameIdx == UserInfoFiledIdx.NickName && "Neo".equals(p.Value);
        assertTrue(nameSent);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** On the registration path the password step sends the password for the given user and goes on. */
    @Test
    public void registrationPasswordIsSentAndMainOpens() throws Exception {
        TestSession.login(80L);
        FakeServer.reply("login/setpwd/", new RetSetLoginPwd.Builder(true).build());
        // A bare host activity gives the start call a context whose shadow records the intent, and
        // that intent then builds the real screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The 80L passed here is the uid that the sent request must carry later on.
        SetPassWordActivity.start(from, 0L, 80L, TestSession.SESSION);
        SetPassWordActivity activity = Robolectric.buildActivity(SetPassWordActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        ((PassWordEditor) activity.findViewById(R.id.password_edit)).setText("abc123");
        ((PassWordEditor) activity.findViewById(R.id.password_edit_recheck)).setText("abc123");
        activity.findViewById(R.id.submit).performClick();
        // This is the same bounded poll as in the first test: ten seconds at most, draining the
        // main looper every 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ReqSetLoginPwd req = FakeServer.lastRequest("login/setpwd/", ReqSetLoginPwd.ADAPTER);
        assertEquals("abc123", req.Pwd);
        // The uid is unboxed to long so that assertEquals(long, long) is chosen and not the Object
        // overload, which would compare a Long against a Long.
        assertEquals(80L, (long) req.UserId);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
