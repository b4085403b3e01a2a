/*
 * Checks both tabs of the relation screen against queued list replies. It also holds helpers other
 * tests import: shows searches a view tree for text, listed sums adapter items across every list
 * in a tree, and waitFor polls a condition while running the main looper. The fans test counts
 * bound items, since its lists are not laid out. The follow test gives its list a tall fixed size
 * so every row is created before searching for names.
 */
package com.melvovex.app.container.relation;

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
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.proto.AttentionData;
import com.melvovex.app.proto.FanData;
import com.melvovex.app.proto.ReqFansList;
import com.melvovex.app.proto.RetAttentionList;
import com.melvovex.app.proto.RetFansList;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The fans tab of the relation screen (melvovex://fans) loads the logged-in user's fans. */
@RunWith(RobolectricTestRunner.class)
public class HyRelationActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs as uid 4242, whose uid the fans request must carry.
        TestSession.login(4242L);
    }

    @Test
    public void fansTabListsTheUsersFans() throws Exception {
        // A single fan, user 77 with HyId 177, using the level of the session's sample user.
        FakeServer.reply("user/fetchfans/", new RetFansList.Builder().FanList(Collections.singletonList(
                new FanData.Builder().User(new UserBase.Builder(true).PhoneNumber(77L).HyId(177L)
                        .NickName("FanSeventySeven").Icon("").Sex(1).Level(TestSession.user(77L, "").Level).build())
                        .Time(0).FanCount(0).UserInRoom(0L).AttentionNum(0).RType(0).IsNearby(false).build()))
                .All(1).Time(0).build());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // true opens the fans tab; the follow test passes false.
        HyRelationActivity.start(from, true);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(HyRelationActivity.class, intent).setup().get();
        // Waits until the request has gone out and exactly one item is bound across all lists in
        // the window.
        waitFor(() -> FakeServer.lastRequest("user/fetchfans/") != null && listed(activity.getWindow().getDecorView()) == 1);
        assertEquals(4242L, (long) FakeServer.lastRequest("user/fetchfans/", ReqFansList.ADAPTER).Who);
    }

    /** The follow tab lists every special-care user, also those past the three kept on top. */
    @Test
    public void followTabListsEverySpecialCareUser() throws Exception {
        List<AttentionData> cared = new ArrayList<>();
        // Four users, 81 to 84, one more than the three kept on top.
        for (long uid = 81; uid <= 84; uid++) {
            // Each user has HyId 100 plus its uid (181 to 184) and a relation mask combining
            // attention and special care.
            cared.add(new AttentionData.Builder(true).User(new UserBase.Builder(true).PhoneNumber(uid).HyId(100 + uid).NickName("Cared" + uid)
                    .Icon("").Sex(1).Level(TestSession.user(uid, "").Level).build()).Time(0).UserInRoom(0L)
                    .RType(FriendStatus.RELATION_ATTENTION | FriendStatus.RELATION_DO_CAREED).build());
        }
        // All reports the same four.
        FakeServer.reply("user/fetchattentions/", new RetAttentionList.Builder().UserList(cared).All(4).build());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HyRelationActivity.start(from, false);
        Activity activity = Robolectric.buildActivity(HyRelationActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // More than one item means the special-care rows have been bound.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // A height of 1920 px leaves room for all rows to be laid out, so each name can be
        // searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 1920);
        for (long uid = 81; uid <= 84; uid++) assertTrue("Cared" + uid, shows(list, "Cared" + uid));
    }

    /**
     * Depth-first search: a text view matches if its text contains the string; otherwise each
     * child of a view group is searched in order, stopping at the first match. Only views that
     * exist are seen, so lists must be laid out first.
     */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Rows bound into every list under view (the lists have no height here, so their rows are not laid out). */
    public static int listed(View view) {
        // A RecyclerView counts all its adapter's items, laid out or not; any other view counts
        // zero.
        int rows = view instanceof RecyclerView ? ((RecyclerView) view).getAdapter().getItemCount() : 0;
        // Children are added in, so lists nested inside lists are counted too.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            rows += listed(((ViewGroup) view).getChildAt(i));
        }
        return rows;
    }

    /**
     * Polls for up to 5 seconds of real time. Each failed check advances the main looper by 20 ms,
     * running what is due, then sleeps 20 ms so other threads can deliver. The last result is kept
     * in met, so the final assert fails on timeout and passes at once if the condition already
     * holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        boolean met;
        while (!(met = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(met);
    }

}
