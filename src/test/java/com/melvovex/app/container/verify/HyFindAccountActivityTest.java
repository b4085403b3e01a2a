/*
 * Checks the first find-account step, which runs with no session. The typed id is sent to
 * user/checkusercard/, the server refuses it, and the error message must show in a toast.
 */
package com.melvovex.app.container.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqCheckUserCardID;
import com.melvovex.app.testing.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HyFindAccountActivityTest {

    @Test
    public void unknownIdIsCheckedAndItsErrorShown() throws Exception {
        // FakeServer.start is used instead of TestSession.login, since this step runs before any
        // login.
        FakeServer.start();
        FakeServer.fail("user/checkusercard/", 20109, "no such id");
        HyFindAccountActivity activity = Robolectric.buildActivity(HyFindAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HyFindAccountActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.hey_id)).setText("123456");
        activity.findViewById(R.id.next_btn).performClick();
        // await comes from HyPhoneVerifyActivityTest. Here it waits until any toast has been
        // shown.
        HyPhoneVerifyActivityTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // startsWith lets the screen add text after the server's message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("no such id"));
        // The typed text "123456" must reach the server as the long 123456 in HyId.
        assertEquals(Long.valueOf(123456L), FakeServer.lastRequest("user/checkusercard/", ReqCheckUserCardID.ADAPTER).HyId);
    }
}
