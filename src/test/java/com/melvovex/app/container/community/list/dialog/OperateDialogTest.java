/*
 * Exercises the "more" menu on the user's own moment in the followed feed. The feed endpoint
 * returns one moment whose author ID matches the logged-in user, 94. MainActivity is switched to
 * the second tab, and the test searches the child fragments for a RecommendFragment with a filled
 * list. Once the list is laid out, the test opens the menu and clicks the same label twice, first
 * in the menu dialog and then in the confirm dialog that follows it. clickText and find walk the
 * dialog's view tree by visible text, because these dialogs are not reached through IDs.
 */
package com.melvovex.app.container.community.list.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.community.list.moment.RecommendFragment;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.MomentBase;
import com.melvovex.app.proto.MomentInfo;
import com.melvovex.app.proto.ReqDelMoment;
import com.melvovex.app.proto.RetDelMoment;
import com.melvovex.app.proto.RetMomentsList;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.function.BooleanSupplier;

/** On my own moment in the followed feed, "more" offers delete, and a confirmed delete goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class OperateDialogTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(94L);
    }

    @Test
    public void deletingMyMomentAsksTheServer() throws Exception {
        // UserId and the author's PhoneNumber both equal the logged-in ID 94, which marks the
        // moment as the user's own. MomId 555 is the value expected in the delete request.
        MomentInfo mine = new MomentInfo.Builder(true)
                .Ubase(new UserBase.Builder(true).PhoneNumber(94L).NickName("Me").Icon("").Sex(1).HyId(100094L)
                        .Level(new LevelBase.Builder(true).score(0).name("").icon("").build()).build())
                .MomBase(new MomentBase.Builder(true).MomId(555L).UserId(94L).build()).build();
        FakeServer.reply("moment/get_atten_moment/", new RetMomentsList.Builder(true).Moms(Collections.singletonList(mine)).build());
        FakeServer.reply("moment/del_moment/", new RetDelMoment.Builder(true).build());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 1 is selected, and the lookup below uses the fragment tag "1", so the two must
        // stay in step.
        activity.tabHostV4.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            // The child fragments are created asynchronously, so the search runs again on every
            // poll. The found list is stored in a one-element array because the lambda cannot
            // assign a local variable.
            for (Fragment f : activity.tabHostV4.findFragmentByTag("1").getChildFragmentManager().getFragments()) {
                if (f instanceof RecommendFragment && f.getView() != null) list[0] = f.requireView().findViewById(R.id.recyclerView);
            }
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        // Measures the list to exactly 320 by 470 and lays it out, so that its rows, including the
        // iv_more button, exist as child views.
        list[0].measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 320, 470);
        list[0].findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first dialog is the menu. The looper is idled first so that the dialog is showing
        // before the latest dialog is read.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the entry in the menu opens a second dialog, and the same label clicked there
        // confirms the delete and sends the request.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        waitFor(() -> FakeServer.lastRequest("moment/del_moment/") != null);
        assertEquals(Long.valueOf(555L), FakeServer.lastRequest("moment/del_moment/", ReqDelMoment.ADAPTER).MomId);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Fails with the searched text as its message if no view shows it. Otherwise it climbs from
     * the matching TextView to the nearest view that has a click listener, because rows often put
     * the listener on a parent container.
     */
    private static void clickText(View root, String text) {
        View found = find(root, text);
        assertNotNull(text, found);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        found.performClick();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given string exactly.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
