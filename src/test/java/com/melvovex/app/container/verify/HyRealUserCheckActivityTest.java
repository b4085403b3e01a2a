/*
 * Follows one unverified user through HyRealUserCheckActivity: the card check fails, the activity
 * starts the phone-verify screen for a result, and an OK result makes it start UserIdEditActivity,
 * which then submits a name and a card number. Each launch is read from Robolectric's record of
 * started activities instead of running the child screen, except the ID edit screen, which is
 * built from the captured intent. The asynchronous waits use the await helper of
 * HyPhoneVerifyActivityTest.
 */
package com.melvovex.app.container.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.melvovex.app.R;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.ReqCheckUserCardID;
import com.melvovex.app.proto.ReqSetUserCardID;
import com.melvovex.app.proto.RetSetUserCardID;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.charge.exchange.UserIdEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HyRealUserCheckActivityTest {

    @Test
    public void unverifiedUserChecksPhoneThenEditsIdCard() throws Exception {
        TestSession.login(83L);
        // The primary token is the phone number the verify intent must later carry as extra_phone
        // (13800000083).
        LoginManager2.setPrimaryToken("13800000083");
        // A failing check with code 20113 is the branch that leads to phone verification.
        FakeServer.fail("user/checkusercard/", 20113, "not verified");
        HyRealUserCheckActivity activity = Robolectric.buildActivity(HyRealUserCheckActivity.class).setup().get();
        // The launch follows the check's reply, which arrives asynchronously, so the test waits
        // for it before reading anything.
        HyPhoneVerifyActivityTest.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // The check is sent with HyId 100083 for the session logged in as 83.
        assertEquals(Long.valueOf(100083L), FakeServer.lastRequest("user/checkusercard/", ReqCheckUserCardID.ADAPTER).HyId);

        ShadowActivity.IntentForResult verify = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HyPhoneVerifyActivity.class.getName(), verify.intent.getComponent().getClassName());
        assertEquals(13800000083L, verify.intent.getLongExtra("extra_phone", 0));
        // receiveResult delivers RESULT_OK as if the verify screen had finished, and that result
        // is what makes the activity start the edit screen read next.
        shadowOf(activity).receiveResult(verify.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UserIdEditActivity.class.getName(), edit.intent.getComponent().getClassName());

        // The card is accepted; the reload of the card after it fails (no reply for user/getusercard/).
        FakeServer.reply("user/setusercard/", new RetSetUserCardID.Builder(true).build());
        // Building the edit screen from the captured intent hands it every extra the check
        // activity set.
        UserIdEditActivity idEdit = Robolectric.buildActivity(UserIdEditActivity.class, edit.intent).setup().get();
        ((EditText) idEdit.findViewById(R.id.username)).setText("李晓明");
        ((EditText) idEdit.findViewById(R.id.phone_edit)).setText("110101199003074512");
        idEdit.findViewById(R.id.finish).performClick();
        // Pressing finish opens a dialog, and the test confirms it through that dialog's btn_p
        // view before waiting for the screen to close.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_p).performClick();
        HyPhoneVerifyActivityTest.await(idEdit::isFinishing);
        ReqSetUserCardID card = FakeServer.lastRequest("user/setusercard/", ReqSetUserCardID.ADAPTER);
        assertEquals("李晓明", card.Name);
        assertEquals("110101199003074512", card.CardID);
        // A successful save returns RESULT_OK with the entered name under "name".
        assertEquals(Activity.RESULT_OK, shadowOf(idEdit).getResultCode());
        assertEquals("李晓明", shadowOf(idEdit).getResultIntent().getStringExtra("name"));
    }
}
