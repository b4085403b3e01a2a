/*
 * Tests for the screen that publishes a moment. A tap on send first sends the text to
 * "system/isdirty/". Only when that check succeeds does the screen send "moment/pub_moment/" and
 * close. A refused check shows the server's message in a toast, and the screen stays open. The
 * last test opens the voice panel and checks that a show called while the record time's hide is
 * still running leaves the view visible.
 */
package com.melvovex.app.container.community.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.melvovex.app.R;
import com.melvovex.app.container.community.widget.TimeTextView;
import com.melvovex.app.proto.ReqCheckDirty;
import com.melvovex.app.proto.ReqPubMoment;
import com.melvovex.app.proto.RetCheckDirty;
import com.melvovex.app.proto.RetPubMoment;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A text moment is checked for bad words, then published, and the screen closes; the voice panel shows its record time. */
@RunWith(RobolectricTestRunner.class)
public class HyCommunityPublishActivityTest {
    @Before
    public void setUp() throws Exception {
        // User 91 is logged in, and the published moment must carry this id.
        TestSession.login(91L);
    }

    @Test
    public void checksThenPublishesTextMoment() throws Exception {
        // Both the word check and the publish succeed, so the full path can run to the end.
        FakeServer.reply("system/isdirty/", new RetCheckDirty.Builder(true).build());
        FakeServer.reply("moment/pub_moment/", new RetPubMoment.Builder(true).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyCommunityPublishActivity.start(caller);
        HyCommunityPublishActivity activity = Robolectric.buildActivity(HyCommunityPublishActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("sunny day");
        activity.findViewById(R.id.send_btn).performClick();
        // The loop polls until the publish request is seen, for at most 5 s, and idles the main
        // looper on each pass so that posted callbacks run.
        for (long end = System.currentTimeMillis() + 5000; FakeServer.lastRequest("moment/pub_moment/") == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The check must receive exactly the typed text.
        assertEquals("sunny day", FakeServer.lastRequest("system/isdirty/", ReqCheckDirty.ADAPTER).words);
        ReqPubMoment published = FakeServer.lastRequest("moment/pub_moment/", ReqPubMoment.ADAPTER);
        assertEquals(Long.valueOf(91L), published.UserId);
        // The text goes into the first TextData entry as Tips.
        assertEquals("sunny day", published.TextData.get(0).Tips);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedWordsKeepTheScreenAndPublishNothing() throws Exception {
        // The word check fails with code 3, and the test expects its message to be shown to the
        // user.
        FakeServer.fail("system/isdirty/", 3, "Contains a banned word");
        // The screen is built without the start intent, because the tests here do not use its
        // extras.
        HyCommunityPublishActivity activity = Robolectric.buildActivity(HyCommunityPublishActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("bad text");
        activity.findViewById(R.id.send_btn).performClick();
        // String.valueOf turns a missing toast into "null", so the loop keeps waiting until a
        // toast appears rather than failing.
        for (long end = System.currentTimeMillis() + 5000; !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Contains") && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Contains a banned word"));
        // No publish request may follow a refused check.
        assertNull(FakeServer.lastRequest("moment/pub_moment/"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void recordTimeShownWhileItsHideRunsStaysVisible() {
        // The permissions are granted before the voice item is tapped, so a permission check there
        // finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.READ_MEDIA_AUDIO);
        HyCommunityPublishActivity activity = Robolectric.buildActivity(HyCommunityPublishActivity.class).setup().get();
        activity.findViewById(R.id.voiceItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Stages hide the record time (the start and countdown stages) and show it (recording and
        // preview); one may show it while another's fade-out still runs.
        TimeTextView recordTime = activity.findViewById(R.id.record_time);
        // The hide starts a fade-out, and the show comes before that fade-out ends.
        recordTime.hide();
        recordTime.show();
        // One second lets the fade-out finish. The view must then still be visible, so the end of
        // the hide must not undo the later show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, recordTime.getVisibility());
    }
}
