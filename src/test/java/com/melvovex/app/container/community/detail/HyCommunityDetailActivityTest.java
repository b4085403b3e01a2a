/*
 * Covers the moment detail screen, opened by moment ID 77. The test waits for the comment list
 * request, then types and sends a comment through the CommentKeyBoard widget. The pub_comment
 * endpoint is set up to fail in advance, so the test can check both what was sent and that the
 * server's message reaches a toast. The waitFor helper idles the main looper between checks, so
 * that callbacks posted to it can run.
 */
package com.melvovex.app.container.community.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.melvovex.app.R;
import com.melvovex.app.container.community.comment.weight.CommentKeyBoard;
import com.melvovex.app.proto.ReqMomComList;
import com.melvovex.app.proto.ReqPubComment;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A moment opened by id loads its comments; a comment typed and sent goes to the server, whose refusal is shown. */
@RunWith(RobolectricTestRunner.class)
public class HyCommunityDetailActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(92L);
    }

    @Test
    public void loadsCommentsAndSendsOneRefusalShown() throws Exception {
        // Registered before the screen starts. Any comment post then fails with code 7 and this
        // message, which the toast must begin with.
        FakeServer.fail("moment/pub_comment/", 7, "Comments are closed");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyCommunityDetailActivity.start(caller, 77L, 0L);
        HyCommunityDetailActivity activity = Robolectric.buildActivity(HyCommunityDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The comment list is requested on its own when the screen starts. Waiting for it also
        // confirms that the start has finished.
        waitFor(() -> FakeServer.lastRequest("moment/get_mom_comlist/") != null);
        assertEquals(Long.valueOf(77L), FakeServer.lastRequest("moment/get_mom_comlist/", ReqMomComList.ADAPTER).MomId);

        CommentKeyBoard keyBoard = activity.findViewById(R.id.comment_ek_bar);
        keyBoard.getEtChat().setText("nice one");
        keyBoard.getBtnSend().performClick();
        // startsWith is used because the toast text may carry more than the message.
        // String.valueOf turns a null toast into the text "null", so the check returns false
        // instead of throwing.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Comments are closed"));
        ReqPubComment sent = FakeServer.lastRequest("moment/pub_comment/", ReqPubComment.ADAPTER);
        assertEquals(Long.valueOf(77L), sent.MomentId);
        assertEquals("nice one", sent.TextData.get(0).Tips);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Comments are closed"));
    }

    /**
     * Checks the condition, idles the main looper, and sleeps 20 ms, for at most 5 seconds. It
     * returns silently on timeout and leaves the failure to the caller's assertions.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
