/*
 * Checks the screen for an invite to a 2v2 PK, built from an InviteInfo as it is when pushed.
 * Confirming sends a reply with the invite's id, an accept action and the invite's side. Ignoring
 * sends a refuse action. A failure code of 29006 from the reply call is shown as a toast. setUp
 * builds a new screen for each test after logging in, and reply() waits for the request before
 * decoding it.
 */
package com.melvovex.app.container.room.pk;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melvovex.app.R;
import com.melvovex.app.model.InviteInfo;
import com.melvovex.app.proto.ReqActivePk2Reply;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A pushed 2v2 PK invite is accepted or refused through the server's reply call. */
@RunWith(RobolectricTestRunner.class)
public class UserPK2InviteActivityTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSession.login(4242L);
        // as LoginManager's PK listener builds it from the push
        InviteInfo invite = new InviteInfo(31L, "room9", 0, "Rival", "2v2", 0L, 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPK2InviteActivity.class)
                .putExtra("room_invite_info", invite).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity = Robolectric.buildActivity(UserPK2InviteActivity.class, intent).setup().get();
    }

    private ReqActivePk2Reply reply() throws Exception {
        await(() -> FakeServer.lastRequest("active/pk2/reply/"));
        return FakeServer.lastRequest("active/pk2/reply/", ReqActivePk2Reply.ADAPTER);
    }

    @Test
    public void acceptingRepliesAgree() throws Exception {
        activity.findViewById(R.id.confirm).performClick();
        ReqActivePk2Reply req = reply();
        assertEquals(Long.valueOf(31L), req.PkId);
        // Accepting sends Action 3. Refusing, in the next test, sends Action 2.
        assertEquals(Integer.valueOf(3), req.Action);
        assertEquals(Integer.valueOf(2), req.RedOrBlue);
    }

    @Test
    public void refusingRepliesRefuse() throws Exception {
        activity.findViewById(R.id.ignore).performClick();
        assertEquals(Integer.valueOf(2), reply().Action);
    }

    @Test
    public void alreadyInAPkIsToldSo() throws Exception {
        // The reply call fails with code 29006, and the screen reports it with a toast.
        FakeServer.fail("active/pk2/reply/", 29006, "busy");
        activity.findViewById(R.id.confirm).performClick();
        // Expects the exact toast text that the app shows for that code.
        assertEquals("你已经在PK中了，不能再参加啦", await(ShadowToast::getTextOfLatestToast));
    }
}
