/*
 * Checks that the find-a-playmate screen, opened through its companion start helper, asks the
 * publish path with action 1. On an empty successful reply, it must show the not-published layout
 * and hide the published one. The loop waits up to 5 seconds for the not-published layout to
 * become visible, idling the main looper every 20 ms.
 */
package com.melvovex.app.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqGameUserPublish;
import com.melvovex.app.proto.RetGameUserPublish;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Find-a-playmate asks what the user has posted; with nothing posted it offers to post. */
@RunWith(RobolectricTestRunner.class)
public class HyFindPlaymateActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(26L);
    }

    @Test
    public void nothingPostedYetShowsThePostForm() throws Exception {
        // An empty successful reply carries no posting, which is the case where the post form must
        // appear.
        FakeServer.reply("game/user/publish/", new RetGameUserPublish.Builder(true).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyFindPlaymateActivity.Companion.start(caller);
        HyFindPlaymateActivity activity = Robolectric.buildActivity(HyFindPlaymateActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        View notPublished = activity.findViewById(R.id.layout_not_publish);
        for (long end = System.currentTimeMillis() + 5000; notPublished.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(1), FakeServer.lastRequest("game/user/publish/", ReqGameUserPublish.ADAPTER).Action);
        assertEquals(View.VISIBLE, notPublished.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_publish).getVisibility());
    }
}
