/*
 * Checks that the family ranking page shows the families from family/rank_familys/. The list lives
 * in a FamilyOrderFragment inside HyFamilyOrderActivity, so the test finds that fragment's view
 * before it waits on the adapter.
 */
package com.melvovex.app.container.clan.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.clan.HyAccountClanActivityTest;
import com.melvovex.app.proto.FamilyRankInfo;
import com.melvovex.app.proto.RetFamilyIndex;
import com.melvovex.app.proto.RetFamilyRankFamilys;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The family ranking lists the families the server ranks. */
@RunWith(RobolectricTestRunner.class)
public class HyFamilyOrderActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(617L);
    }

    /**
     * Reuses the shared clan index for base and experience info, so each ranked family has the
     * same fields as a clan page; every entry gets rank 1.
     */
    static FamilyRankInfo family(long id, String name) {
        RetFamilyIndex index = HyAccountClanActivityTest.index(id, name, 0);
        return new FamilyRankInfo.Builder(true).Base(index.FamilyBaseInfo).Exp(index.FamilyExpInfo).Rank(1).HotDegree(0L).build();
    }

    @Test
    public void listsTheRankedFamilies() throws Exception {
        FakeServer.reply("family/rank_familys/", new RetFamilyRankFamilys.Builder(true)
                .Family(Arrays.asList(family(84L, "First"), family(85L, "Second"))).build());
        HyFamilyOrderActivity activity = Robolectric.buildActivity(HyFamilyOrderActivity.class).setup().get();
        // Idling once lets the fragments attach and create their views. Without it getView would
        // return null and no list would be found.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FamilyOrderFragment && f.getView() != null) {
                list = f.getView().findViewById(R.id.family_order_recycler_view);
                break;
            }
        }
        RecyclerView shown = list;
        long end = System.currentTimeMillis() + 5000;
        // The loop idles the main looper every 20 ms until both families are listed or 5 seconds
        // pass.
        while (shown.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, shown.getAdapter().getItemCount());
    }
}
