/*
 * Tests the moments tab of MainActivity against queued recommended and followed feed replies. Each
 * test builds MainActivity, switches to tab 1 and pumps the main looper until the feed requests or
 * their rows arrive. The first test checks the first page parameters of both requests and the
 * empty view; shownText puts one system moment with two text entries into the followed feed and
 * returns the text its row shows, which the other two tests compare.
 */
package com.melvovex.app.ui.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.community.list.moment.RecommendFragment;
import com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest;
import com.melvovex.app.proto.MomTextData;
import com.melvovex.app.proto.MomentBase;
import com.melvovex.app.proto.MomentInfo;
import com.melvovex.app.proto.ReqMomentsList;
import com.melvovex.app.proto.ReqRecomMomentList;
import com.melvovex.app.proto.RetMomentsList;
import com.melvovex.app.proto.RetRecomMomentList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.MainActivity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The moments tab loads the recommended and the followed feeds; an empty followed feed shows its empty view,
 * and a system moment shows its text with its link, with or without the link's colour.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTrendFragmentTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(90L);
    }

    @Test
    public void momentsTabLoadsBothFeeds() throws Exception {
        // Both replies are empty, so the page checked below has nothing to list.
        FakeServer.reply("moment/get_recom_moment/", new RetRecomMomentList.Builder(true).build());
        FakeServer.reply("moment/get_atten_moment/", new RetMomentsList.Builder(true).build());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 holds the moments fragment, found later under tag "1".
        activity.tabHostV4.setCurrentTab(1);
        // Pumps the main looper every 20 ms for up to 5 s until both feed requests are recorded;
        // on timeout the loop just ends and the assertions below fail.
        for (long end = System.currentTimeMillis() + 5000; (FakeServer.lastRequest("moment/get_recom_moment/") == null
                || FakeServer.lastRequest("moment/get_atten_moment/") == null) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Fragment trend = activity.tabHostV4.findFragmentByTag("1");
        assertTrue(trend instanceof CommunityTrendFragment);
        // A first page has an empty StartKey for the recommended feed and starts at index 0 with
        // 10 items for the followed feed.
        assertEquals("", FakeServer.lastRequest("moment/get_recom_moment/", ReqRecomMomentList.ADAPTER).StartKey);
        ReqMomentsList followed = FakeServer.lastRequest("moment/get_atten_moment/", ReqMomentsList.ADAPTER);
        assertEquals(Integer.valueOf(0), followed.StartIndex);
        assertEquals(Integer.valueOf(10), followed.Count);
        // One more idle lets the empty replies be handled before the empty view is read.
        shadowOf(Looper.getMainLooper()).idle();
        View empty = null;
        // If several RecommendFragment pages exist, the last one found is checked; if none exists,
        // empty stays null and the check below throws.
        for (Fragment page : trend.getChildFragmentManager().getFragments()) {
            if (page instanceof RecommendFragment) empty = page.requireView().findViewById(R.id.moment_empty_layout);
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void systemMomentShowsItsLinkText() throws Exception {
        // The row joins the plain entry "Host won " with the link entry "the weekly star".
        assertEquals("Host won the weekly star", shownText(new MomTextData.Builder(true).LinkTips("the weekly star").Color("#FF8800").Url("http://127.0.0.1/star").build()));
    }

    @Test
    public void linkWithoutColourStillShows() throws Exception {
        // Without a Color the link entry must still appear in the text, giving the same string.
        assertEquals("Host won the weekly star", shownText(new MomTextData.Builder(true).LinkTips("the weekly star").Url("http://127.0.0.1/star").build()));
    }

    /** The text that the followed feed shows for a system moment of "Host won " and the given link entry. */
    private static String shownText(MomTextData link) throws Exception {
        // A moment of MomType 4 by user 8 whose text is a plain entry followed by the given link
        // entry.
        MomentInfo notice = new MomentInfo.Builder(true).Ubase(RoomVisitHisListActivityTest.user(8L, "Host"))
                .MomBase(new MomentBase.Builder(true).MomId(600L).UserId(8L).MomType(4).TextData(Arrays.asList(
                        new MomTextData.Builder(true).Tips("Host won ").build(),
                        link))
                        .build()).build();
        FakeServer.reply("moment/get_recom_moment/", new RetRecomMomentList.Builder(true).build());
        // The moment goes only into the followed feed reply; the recommended reply stays empty.
        FakeServer.reply("moment/get_atten_moment/", new RetMomentsList.Builder(true).Moms(Collections.singletonList(notice)).build());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.tabHostV4.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView[] list = new RecyclerView[1];
        // Polls until a RecommendFragment has a view and its list has at least one row; as above,
        // the last such page wins.
        RoomVisitHisListActivityTest.waitFor(() -> {
            for (Fragment page : activity.tabHostV4.findFragmentByTag("1").getChildFragmentManager().getFragments()) {
                if (page instanceof RecommendFragment && page.getView() != null) list[0] = page.requireView().findViewById(R.id.recyclerView);
            }
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        // The RecyclerView's rows exist as child views only after layout, so findViewById below
        // can find tv_content only after this.
        RoomVisitHisListActivityTest.layout(list[0]);
        // Takes the first tv_content under the list, that of the single moment.
        TextView text = list[0].findViewById(R.id.tv_content);
        return text.getText().toString();
    }
}
