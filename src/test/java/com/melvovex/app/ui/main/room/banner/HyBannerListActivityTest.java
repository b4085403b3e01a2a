/*
 * Checks that the notice list screen, opened through its companion start helper, asks for user
 * 28's notices and shows the title of the single notice in the reply. Once the adapter has an
 * item, the list is measured and laid out by hand at 320 by 470. The shows helper then searches
 * the view tree for the title text.
 */
package com.melvovex.app.ui.main.room.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;

import com.melvovex.app.proto.ReqNotice;
import com.melvovex.app.proto.RetNotice;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The notice list (melvovex://notice) asks for the user's notices and lists them. */
@RunWith(RobolectricTestRunner.class)
public class HyBannerListActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(28L);
    }

    @Test
    public void listsTheUsersNotices() throws Exception {
        FakeServer.reply("room/notice/", new RetNotice.Builder(true).List(Collections.singletonList(
                new RetNotice.Node.Builder(true).Id(7L).Url("").RedirectUrl("").Title("Maintenance tonight").SubTitle("22:00").build())).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyBannerListActivity.Companion.start(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        HyBannerListActivity activity = Robolectric.buildActivity(HyBannerListActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The adapter count turning non-zero is the sign that the reply has been applied; the loop
        // gives up after 5 seconds.
        for (long end = System.currentTimeMillis() + 5000; list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The shared toolbar takes the whole window height here, so the list is laid out by hand.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        assertEquals(Long.valueOf(28L), FakeServer.lastRequest("room/notice/", ReqNotice.ADAPTER).User);
        assertTrue(shows(list, "Maintenance tonight"));
    }

    /**
     * Depth-first search that returns true as soon as a TextView holding exactly this text is
     * found, descending into every ViewGroup; other views and empty groups yield false. A
     * RecyclerView has row children only after layout, which is why the list is laid out before
     * this is called.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
