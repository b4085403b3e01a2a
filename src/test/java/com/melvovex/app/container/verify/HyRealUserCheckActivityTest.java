package com.melvovex.app.container.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.ReqCheckUserCardID;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.charge.exchange.UserIdEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HyRealUserCheckActivityTest {

    @Test
    public void unverifiedUserChecksPhoneThenEditsIdCard() throws Exception {
        TestSession.login(83L);
        LoginManager2.setPrimaryToken("13800000083");
        FakeServer.fail("user/checkusercard/", 20113, "not verified");
        HyRealUserCheckActivity activity = Robolectric.buildActivity(HyRealUserCheckActivity.class).setup().get();
        HyPhoneVerifyActivityTest.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(Long.valueOf(100083L), FakeServer.lastRequest("user/checkusercard/", ReqCheckUserCardID.ADAPTER).HyId);

        ShadowActivity.IntentForResult verify = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HyPhoneVerifyActivity.class.getName(), verify.intent.getComponent().getClassName());
        assertEquals(13800000083L, verify.intent.getLongExtra("extra_phone", 0));
        shadowOf(activity).receiveResult(verify.intent, Activity.RESULT_OK, null);
        assertEquals(UserIdEditActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
