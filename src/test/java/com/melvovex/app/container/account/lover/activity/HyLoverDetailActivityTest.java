/*
 * Checks the intimacy detail screen for another user. User 508 logs in, the intimacy info with
 * friend 88 is stubbed and the activity is opened with that uid under LOVER_USER_ID. The main
 * looper is then polled until the friend's name is shown. After that the test checks the request
 * and two of the displayed values.
 */
package com.melvovex.app.container.account.lover.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqIntimacyInfo;
import com.melvovex.app.proto.RetIntimacyInfo;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HyLoverDetailActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(508L);
    }

    @Test
    public void showsTheIntimacyWithThatUser() throws Exception {
        UserBase friend = new UserBase.Builder(true).PhoneNumber(88L).HyId(100088L).NickName("Friend").Icon("").Sex(0)
                .Level(TestSession.user(88L, "").Level).build();
        FakeServer.reply("intimacy/info/", new RetIntimacyInfo.Builder(true).Who(friend).Intimacy(350).state(0).time(0)
                .lovetime(0).likeNum(1).coinNum(2).accompanyNum(3).lovemsgid(0L).build());
        // The profile's intimacy badge starts it with the profile's uid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyLoverDetailActivity.class).putExtra("LOVER_USER_ID", 88L);
        HyLoverDetailActivity activity = Robolectric.buildActivity(HyLoverDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.lover_main_right_name);
        long end = System.currentTimeMillis() + 5000;
        // The name is set only once the reply is bound, so its appearance means the response has
        // been handled. After 5000 ms the loop gives up and the assertions report the failure.
        while (!"Friend".contentEquals(name.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The request's bear carries the uid from the intent, 88, rather than the logged-in 508.
        assertEquals(88L, (long) FakeServer.lastRequest("intimacy/info/", ReqIntimacyInfo.ADAPTER).bear);
        assertEquals("Friend", name.getText().toString());
        // The expected text is "3", not the Intimacy value of 350 from the stub.
        assertEquals("3", ((TextView) activity.findViewById(R.id.lover_main_level)).getText().toString());
    }
}
