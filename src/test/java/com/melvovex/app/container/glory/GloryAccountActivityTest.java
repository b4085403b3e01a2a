/*
 * Checks that the medal screen shows the user's total medal score. The config endpoint gets a
 * minimal JSON with empty base, level and type lists and a rule text. The list endpoint returns a
 * total score of 321. The screen is opened with an Intent that carries the user ID, and the test
 * polls until the num view shows 321. It then checks that the list request asked for that user.
 */
package com.melvovex.app.container.glory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqUserModalList;
import com.melvovex.app.proto.RetModalConfig;
import com.melvovex.app.proto.RetUserModalList;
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
public class GloryAccountActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(507L);
    }

    @Test
    public void showsMyMedalScore() throws Exception {
        // A JSON config with empty lists and one rule text, which is enough for the screen to load
        // and then request the list.
        FakeServer.reply("modal/config/", new RetModalConfig.Builder(true).CfgVer(1L)
                .cfgData("{\"base\":[],\"level\":[],\"type\":[],\"rule\":{\"content\":\"rules\"}}").build());
        UserBase me = new UserBase.Builder(true).PhoneNumber(507L).HyId(100507L).NickName("Me").Icon("").Sex(1)
                .Level(TestSession.user(507L, "").Level).build();
        // TotalSocre is the score the test waits for. TotalCount 3 is set but never checked.
        FakeServer.reply("modal/list/", new RetUserModalList.Builder(true).User(me).Tip("").TotalSocre(321L).TotalCount(3L).build());
        // melvovex://account_glory and the "me" tab's medal entry: GloryAccountActivity.start(context, my uid).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GloryAccountActivity.class).putExtra("glory_user_id", 507L);
        // The extra key "glory_user_id" must match the key the activity reads. If they differ, the
        // user ID check below fails.
        GloryAccountActivity activity = Robolectric.buildActivity(GloryAccountActivity.class, intent).setup().get();
        TextView num = activity.findViewById(R.id.num);
        long end = System.currentTimeMillis() + 5000;
        // contentEquals compares the CharSequence from getText without first turning it into a
        // String. The loop ends after 5 seconds even if the text never arrives.
        while (!"321".contentEquals(num.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // BearId in the request must equal 507, the ID passed in the Intent extra.
        assertEquals(507L, (long) FakeServer.lastRequest("modal/list/", ReqUserModalList.ADAPTER).BearId);
        assertEquals("321", num.getText().toString());
    }
}
