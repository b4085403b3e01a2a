/*
 * Robolectric tests of TreasureHuntDialog against a FakeServer stub of the treasure detail
 * endpoint. setUp logs in and builds a plain host activity. Each test registers the reply or
 * failure first and only then calls open(), so the dialog's request finds the stub.
 * showsTheHuntDetail polls find() until the coin count view holds text. serverErrorIsShown polls
 * the latest toast instead.
 */
package com.melvovex.app.container.room.active.treasurehunt;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.user;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;


import com.melvovex.app.R;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetTreasureDetail;
import com.melvovex.app.proto.TreasureAwardItem;
import com.melvovex.app.proto.TreasureDetailItem;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The room's treasure hunt panel shows the hunt the server reports, or the server's error. */
@RunWith(RobolectricTestRunner.class)
public class TreasureHuntDialogTest {
    /**
     * Host activity, built anew by setUp for every test; open() and find() both use its fragment
     * manager.
     */
    private androidx.fragment.app.FragmentActivity room;

    @Before
    public void setUp() throws Exception {
        // The session user is 4242, unrelated to the room id 900 and user 900 that open() passes
        // to the dialog.
        TestSession.login(4242L);
        // a plain screen of the app hosts the panel here (the room screen itself needs a live room)
        room = Robolectric.buildActivity(com.melvovex.app.container.active.exam.ActiveRuleActivity.class).setup().get();
    }

    /**
     * Shows the dialog for room 900 with the info of user 900. The five-argument listener does
     * nothing, so any send choice made in the panel is ignored here.
     */
    private void open() {
        // as RoomActiveFragment opens it from the room's activity icon
        new TreasureHuntDialog().show(room.getSupportFragmentManager(), 900L, ModelConverter.toBaseInfo(user(900L)),
                (type, isAll, selects, giftInfo, count) -> { });
    }

    /** A view of a shown dialog or of its pages. */
    public static <V extends android.view.View> V find(androidx.fragment.app.FragmentManager fm, int id) {
        // Checks fragments in manager order and returns the first match, or null when none has the
        // id. For each fragment it tries the fragment's own view, then a DialogFragment's window
        // decor view, then recurses into its child fragments.
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            V v = f.getView() == null ? null : f.getView().findViewById(id);
            if (v == null && f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow() != null) {
                v = ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView().findViewById(id);
            }
            // Recursing into the child manager reaches pages hosted as nested fragments, at any
            // depth.
            if (v == null) v = find(f.getChildFragmentManager(), id);
            if (v != null) return v;
        }
        return null;
    }

    @Test
    public void showsTheHuntDetail() throws Exception {
        // The stub sends a coin count of 250 out of a maximum of 1000; the URLs and tips are empty
        // strings.
        FakeServer.reply("active/heyheytreasure/detail/", new RetTreasureDetail.Builder().Title("Hunt").Tips("Find the box")
                .State(1).StateStr("Running").Bg("").RuleUrl("")
                .DetailItem(new TreasureDetailItem.Builder().BoxUrl("").MaxCoinCount(1000L).CoinCount(250L).Tips("").build())
                .AwardItem(new TreasureAwardItem.Builder().BoxState(1).NoAwardTips("Nobody yet").build()).build());
        open();
        // The view can exist before the reply fills it, so the lambda returns it only once its
        // text is non-empty; until then null keeps await polling.
        TextView coin = await(() -> {
            TextView t = find(room.getSupportFragmentManager(), R.id.coin_count);
            return t != null && t.getText().length() > 0 ? t : null;
        });
        // The text is the coin count 250 followed by the unit; the maximum of 1000 does not appear
        // in it.
        assertEquals("250钻石", coin.getText().toString());
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        // A failure with code 5001 and a message; the dialog surfaces it as a toast.
        FakeServer.fail("active/heyheytreasure/detail/", 5001, "hunt closed");
        open();
        // The toast text is the message followed by the code in parentheses: "hunt closed" and
        // 5001 give "hunt closed(5001)". Until a toast is shown, the latest toast text is null and
        // await keeps polling.
        assertEquals("hunt closed(5001)", await(ShadowToast::getTextOfLatestToast));
    }
}
