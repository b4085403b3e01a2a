/*
 * Tests for the album entry detail screen. The first test opens the detail screen from the user's
 * own album grid, which the album test's helpers fill, and opens the like list. It then recreates
 * the activity and checks that the restored like list still takes a pull-up with its dialog
 * showing. The second opens the detail screen by comment id, gets a shared text post back from
 * "comment/one/" and expects the screen to finish. Fragments are looked up again after each step,
 * because recreation replaces them.
 */
package com.melvovex.app.container.album.detail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.album.other.HyDynamicOtherActivity;
import com.melvovex.app.container.album.other.HyDynamicOtherActivityTest;
import com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RetCommentGet;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The owner of an album entry opens its like list from the detail page; the list stays usable after the page is recreated. */
@RunWith(RobolectricTestRunner.class)
public class HyDynamicDetailActivityTest {
    @Before
    public void setUp() throws Exception {
        // User 96 is logged in, the same uid as the album owner below, so the viewer is the owner.
        TestSession.login(96L);
    }

    @Test
    public void likeListTakesPullUpAfterRecreate() throws Exception {
        BaseInfo me = new BaseInfo(96L);
        me.setName("Me");
        HyDynamicOtherActivity album = HyDynamicOtherActivityTest.openAlbum(me, HyDynamicOtherActivityTest.photo("c1", me));
        RecyclerView grid = album.findViewById(R.id.recycler_view);
        // Waits until the grid lays out at least one entry before it is tapped.
        RoomVisitHisListActivityTest.waitFor(() -> RoomVisitHisListActivityTest.layout(grid) >= 1);
        grid.getChildAt(0).performClick();
        // The detail activity is built from the intent that the tap started, so it gets the real
        // extras.
        ActivityController<HyDynamicDetailActivity> controller = Robolectric.buildActivity(HyDynamicDetailActivity.class,
                shadowOf(album).getNextStartedActivity()).setup();
        // A one-element array lets the lambda keep the fragment it found.
        DynamicDetailFragment[] page = new DynamicDetailFragment[1];
        RoomVisitHisListActivityTest.waitFor(() -> (page[0] = detailPage(controller.get())) != null && page[0].getView() != null);
        page[0].requireView().findViewById(R.id.like_layout).performClick();
        // Waits until the like list appears as a child fragment of the detail page.
        RoomVisitHisListActivityTest.waitFor(() -> likeList(detailPage(controller.get())) != null);

        // Recreation destroys the activity and its fragments. The lookups below therefore go
        // through controller.get() again and find the restored instances.
        controller.recreate();
        LikeListFragment[] likes = new LikeListFragment[1];
        RoomVisitHisListActivityTest.waitFor(() -> (likes[0] = likeList(detailPage(controller.get()))) != null && likes[0].getView() != null);
        ((SmartRefreshLayout) likes[0].requireView().findViewById(R.id.refresh_layout)).autoLoadMore();
        // Two seconds of main-looper time lets the load-more attempt finish before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(likes[0].isAdded());
        // The like list must still be attached, and its dialog must be present and showing, after
        // recreation and the load more.
        assertNotNull(likes[0].getDialog());
        assertTrue(likes[0].getDialog().isShowing());
    }

    /** A link to an entry sharing a text post, which the page can't show, ends as a failed load does: the page closes. */
    @Test
    public void linkToSharedTextPostCloses() throws Exception {
        BaseInfo owner = new BaseInfo(7L);
        owner.setName("Bella");
        // The entry c2 is a share of a text post, which the page cannot render.
        FakeServer.reply("comment/one/", new RetCommentGet.Builder().Comments(HyDynamicOtherActivityTest.sharedTextPost("c2", owner)).build());
        Activity caller = Robolectric.setupActivity(Activity.class);
        // The screen is started through its own start method, so the intent carries the id as the
        // app passes it.
        HyDynamicDetailActivity.start(caller, "c2");
        HyDynamicDetailActivity detail = Robolectric.buildActivity(HyDynamicDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // The only expected result is that the page finishes itself.
        RoomVisitHisListActivityTest.waitFor(detail::isFinishing);
        assertTrue(detail.isFinishing());
    }

    /**
     * Returns the first DynamicDetailFragment in the activity's fragment manager, or null before
     * one is added.
     */
    private static DynamicDetailFragment detailPage(HyDynamicDetailActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicDetailFragment) return (DynamicDetailFragment) f;
        }
        return null;
    }

    /**
     * Returns null for a missing or detached page, because getChildFragmentManager throws on a
     * fragment that is not attached.
     */
    private static LikeListFragment likeList(DynamicDetailFragment page) {
        if (page == null || !page.isAdded()) return null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof LikeListFragment) return (LikeListFragment) f;
        }
        return null;
    }
}
