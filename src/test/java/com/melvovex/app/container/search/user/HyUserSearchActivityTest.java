/*
 * Opens the user search with the word ann and checks both the request it sends and that a found
 * user's nickname appears in the list. The screen is started from a caller activity and rebuilt
 * from the recorded intent. The test then polls the main looper until the adapter has items, lays
 * the list out at a fixed size and searches the view tree with shows.
 */
package com.melvovex.app.container.search.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqSearch2RecommandAll;
import com.melvovex.app.proto.RetSearch2RecommandAll;
import com.melvovex.app.proto.Search2UserNode;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** "more users" of a search opens the user search, which asks for the word and lists the users found. */
@RunWith(RobolectricTestRunner.class)
public class HyUserSearchActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(29L);
    }

    @Test
    public void searchesUsersByTheWordAndListsThem() throws Exception {
        // The nickname annie contains the word ann, which the reply also sends back as the
        // highlight word.
        UserBase user = new UserBase.Builder(true).PhoneNumber(5L).NickName("annie").Icon("").Sex(1).HyId(100005L).build();
        FakeServer.reply("search2/recommandall/", new RetSearch2RecommandAll.Builder(true).UserList(Collections.singletonList(
                new Search2UserNode.Builder().User(user).HighlightWord("ann").build())).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyUserSearchActivity.Companion.start(caller, "ann");
        HyUserSearchActivity activity = Robolectric.buildActivity(HyUserSearchActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.vRecyclerView);
        // Polls for up to 5 s on the adapter's item count. idle runs the main-looper tasks that
        // are due, and the sleep gives other threads time between passes.
        for (long end = System.currentTimeMillis() + 5000; list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        ReqSearch2RecommandAll request = FakeServer.lastRequest("search2/recommandall/", ReqSearch2RecommandAll.ADAPTER);
        assertEquals("ann", request.KeyWord);
        // Besides the word, T must be 1 in the request.
        assertEquals(Integer.valueOf(1), request.T);
        // Without this measure and layout at 320 by 470, the adapter's items have no attached
        // views for shows to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        assertTrue(shows(list, "annie"));
    }

    /**
     * Searches depth-first and returns true at the first TextView whose text has exactly these
     * characters; contentEquals ignores spans such as a highlight. Returns false when no view in
     * the tree matches.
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
