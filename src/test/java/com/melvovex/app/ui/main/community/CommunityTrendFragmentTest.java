/*
 * Checks that switching the main screen to tab 1 shows the community fragment. That fragment must
 * request the recommended feed with an empty start key and the followed feed from index 0 with 10
 * items. Both paths get empty successful replies. With nothing returned, the recommend page inside
 * the fragment must show its empty layout.
 */
package com.melvovex.app.ui.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.container.community.list.moment.RecommendFragment;
import com.melvovex.app.proto.ReqMomentsList;
import com.melvovex.app.proto.ReqRecomMomentList;
import com.melvovex.app.proto.RetMomentsList;
import com.melvovex.app.proto.RetRecomMomentList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.MainActivity;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The moments tab loads the recommended and the followed feeds; an empty followed feed shows its empty view. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTrendFragmentTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(90L);
    }

    @Test
    public void momentsTabLoadsBothFeeds() throws Exception {
        FakeServer.reply("moment/get_recom_moment/", new RetRecomMomentList.Builder(true).build());
        FakeServer.reply("moment/get_atten_moment/", new RetMomentsList.Builder(true).build());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.tabHostV4.setCurrentTab(1);
        // Polls until both feed requests have reached the fake server or 5 seconds pass; both must
        // be present, whichever arrived first.
        for (long end = System.currentTimeMillis() + 5000; (FakeServer.lastRequest("moment/get_recom_moment/") == null
                || FakeServer.lastRequest("moment/get_atten_moment/") == null) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Fragment trend = activity.tabHostV4.findFragmentByTag("1");
        assertTrue(trend instanceof CommunityTrendFragment);
        assertEquals("", FakeServer.lastRequest("moment/get_recom_moment/", ReqRecomMomentList.ADAPTER).StartKey);
        ReqMomentsList followed = FakeServer.lastRequest("moment/get_atten_moment/", ReqMomentsList.ADAPTER);
        assertEquals(Integer.valueOf(0), followed.StartIndex);
        assertEquals(Integer.valueOf(10), followed.Count);
        // One more idle lets the replies be applied before the child pages are looked at.
        shadowOf(Looper.getMainLooper()).idle();
        View empty = null;
        // The community fragment's child fragments are searched for the recommend page, and the
        // empty layout is read from that page's own view.
        for (Fragment page : trend.getChildFragmentManager().getFragments()) {
            if (page instanceof RecommendFragment) empty = page.requireView().findViewById(R.id.moment_empty_layout);
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
