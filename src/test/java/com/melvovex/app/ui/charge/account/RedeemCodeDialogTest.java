/*
 * Drives the recharge screen's two dialogs: converting black coins to gold, and redeeming a code.
 * setUp opens HyRechargeActivity the way the app does. A plain caller activity calls start with a
 * callback that sets recharged, and the intent it launched is used to build the screen. setUp
 * waits for the coin request before any test clicks. dialogOf finds a shown dialog fragment's view
 * by class. The conversion test expects the callback and a success toast. The failing redeem call
 * must leave the callback untouched and show the server's text with its code.
 */
package com.melvovex.app.ui.charge.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqBlack2Gold;
import com.melvovex.app.proto.ReqFillRedeemCode;
import com.melvovex.app.proto.RetBlack2Gold;
import com.melvovex.app.proto.RetGetUserCoin2;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.charge.pay.HyRechargeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

/** Redeem a code and turn black coins into gold, from the recharge screen. */
@RunWith(RobolectricTestRunner.class)
public class RedeemCodeDialogTest {
    /**
     * Set only by the callback given to HyRechargeActivity.start. The tests use it to see whether
     * the screen reported a recharge.
     */
    private final AtomicBoolean recharged = new AtomicBoolean();
    private HyRechargeActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSession.login(603L);
        FakeServer.reply("user/getcoin2/", new RetGetUserCoin2.Builder(true).Coin(0).BlackCoin(250.0).ColdBlackCoin(0.0).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyRechargeActivity.start(caller, () -> recharged.set(true));
        activity = Robolectric.buildActivity(HyRechargeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(() -> FakeServer.paths().contains("user/getcoin2/"));
        // waitFor only proves the request was sent. The sleep and idle let the reply reach the
        // main thread and update the balances before a test clicks.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so a just-requested dialog fragment is committed before the fragments are
     * listed. It throws if no fragment of that type is shown.
     */
    private View dialogOf(Class<?> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void blackCoinsTurnIntoGold() throws Exception {
        FakeServer.reply("coin/black2gold/", new RetBlack2Gold.Builder(true).build());
        activity.findViewById(R.id.black2gold).performClick();
        View dialog = dialogOf(BlackToGoldDialog.class);
        ((EditText) dialog.findViewById(R.id.edit)).setText("150");
        dialog.findViewById(R.id.sure).performClick();
        waitFor(recharged::get);
        // The amount typed, 150 of the 250 black coins, goes out as BCoin.
        assertEquals(150L, (long) FakeServer.lastRequest("coin/black2gold/", ReqBlack2Gold.ADAPTER).BCoin);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedRedeemCodeShowsTheServerText() throws Exception {
        // Code 7 and the text come back in the toast as message then code in brackets: "code
        // used(7)".
        FakeServer.fail("login/redeemcode/", 7, "code used");
        activity.findViewById(R.id.duihuan).performClick();
        View dialog = dialogOf(RedeemCodeDialog.class);
        ((EditText) dialog.findViewById(R.id.edit)).setText("ABCDE0499XYZ");
        dialog.findViewById(R.id.sure).performClick();
        // String.valueOf turns a missing toast into "null", so startsWith never throws while
        // waiting.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("code used"));
        assertEquals("ABCDE0499XYZ", FakeServer.lastRequest("login/redeemcode/", ReqFillRedeemCode.ADAPTER).RedeemCode);
        assertEquals("code used(7)", ShadowToast.getTextOfLatestToast());
        // A refused code must not fire the recharge callback.
        assertTrue(!recharged.get());
    }
}
