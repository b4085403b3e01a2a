/*
 * Checks the booking form for a player's game. open() stubs the config and the player's games,
 * launches the form through HyPayBillActivity.start from a bare caller and waits until the game
 * name appears. Each test then taps complete and confirms in the dialog, with the create-order
 * request either failed or answered. The static config() is reused by tests in other classes, so
 * changing its game list changes those tests too.
 */
package com.melvovex.app.container.acmp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.melvovex.app.R;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.GodBase;
import com.melvovex.app.proto.GodOrderNode;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.OrderState;
import com.melvovex.app.proto.ReqCreatOrder;
import com.melvovex.app.proto.RetCreatOrder;
import com.melvovex.app.proto.RetAccompanyplayConfig;
import com.melvovex.app.proto.RetGetUserGods;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.container.settings.SettingItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The booking form shows the player's game; an order the server refuses to charge stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class HyPayBillActivityTest {
    /**
     * One empty item block, used for both aCTags and aTags in the config JSON.
     */
    static final String ITEM = "{\"iItemId\":1,\"iData\":[]}";

    /** An accompany config with one visible game, id 3. */
    public static RetAccompanyplayConfig config() {
        // The game sits in the gContent of group gId 1 with aId 3 and aVisiable 1. The god stubbed
        // in open() has ChanID 3 and start() is given 3 as well, so all three line up on the same
        // id.
        return new RetAccompanyplayConfig.Builder(true).CfgVer(2L).cfgData(
                "{\"accompanies\":[{\"gId\":1,\"gName\":\"\",\"gSummary\":\"\",\"gIcon\":\"\",\"gBg\":\"\",\"gContent\":[{\"aId\":3,"
                        + "\"aName\":\"Ball Battle\",\"aIcon\":\"\",\"aDemo\":\"\",\"aCTip\":\"\",\"aATip\":\"\",\"aVTip\":\"\",\"aVisiable\":1,"
                        + "\"aCTags\":" + ITEM + ",\"aTags\":" + ITEM + ",\"aCoins\":[10]}]}]}").build();
    }

    private static UserBase player(long phone) {
        // HyId is 100000 plus the phone number, so player(807) gets HyId 100807. The empty
        // LevelBase fills the Level field.
        return new UserBase.Builder(true).PhoneNumber(phone).HyId(100000L + phone).NickName("Player").Icon("").Sex(1)
                .Level(new LevelBase.Builder(true).score(0).name("").icon("").build()).build();
    }

    /** Opens the order screen for the player's game 3 and waits until the game is shown. */
    private static HyPayBillActivity open(UserBase player) throws Exception {
        // Both replies are registered before the form opens, because the form is then awaited
        // until it shows "Ball Battle", which comes from this config.
        FakeServer.reply("accompanyplay/fetchconfig/", config());
        FakeServer.reply("accompanyplay/getusergods/", new RetGetUserGods.Builder(true).list(Collections.singletonList(
                new GodBase.Builder(true).GodId(1L).ChanID(3).Sales(0).UPrice(10).UTime(30).Time(0).Stars(5).build())).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Game 3 matches the config's aId and the god's ChanID. The later check on order.ChanID
        // reads this value back.
        HyPayBillActivity.start(caller, ModelConverter.toBaseInfo(player), 3, 10);
        HyPayBillActivity activity = Robolectric.buildActivity(HyPayBillActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        SettingItem category = activity.findViewById(R.id.category);
        // waitFor polls until the category row's content text is the game name.
        waitFor(() -> "Ball Battle".contentEquals(category.getContentView().getText()));
        assertEquals("Ball Battle", category.getContentView().getText().toString());
        return activity;
    }

    @Before
    public void setUp() throws Exception {
        TestSession.login(619L);
    }

    @Test
    public void aRefusedChargeLeavesTheOrderUnpaid() throws Exception {
        HyPayBillActivity activity = open(player(807L));
        // Registered after open(); the create-order request only follows the confirm tap below.
        FakeServer.fail("accompanyplay/creatorder/", 2, "not enough diamonds");
        activity.findViewById(R.id.complete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // complete opens a confirm dialog, and btn_p in that dialog is what sends the order.
        confirm.findViewById(R.id.btn_p).performClick();
        long end = System.currentTimeMillis() + 5000;
        // Any toast ends the wait; the loop runs up to 5000 ms in 20 ms steps.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ReqCreatOrder order = FakeServer.lastRequest("accompanyplay/creatorder/", ReqCreatOrder.ADAPTER);
        // Seller is the booked player's phone number, 807, and ChanID is the game 3 given to
        // start().
        assertEquals(807L, (long) order.Seller);
        assertEquals(3, (int) order.ChanID);
        // The failure shows as message(code): "not enough diamonds" with code 2 gives "not enough
        // diamonds(2)".
        assertEquals("not enough diamonds(2)", ShadowToast.getTextOfLatestToast());
        // No started activity means no order detail opened for the refused order.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anOrderOfAGameMissingFromTheConfigStillOpens() throws Exception {
        UserBase player = player(808L);
        // The created order names GameId 9, which the config does not list (it holds only game 3),
        // so the test can check the detail screen opens anyway.
        FakeServer.reply("accompanyplay/creatorder/", new RetCreatOrder.Builder(true).Order(new GodOrderNode.Builder(true).OrderId(4713L)
                .State(OrderState.Pending).PlayerUserBase(player).OrderDate(0L).OrderDuration(1).GameId(9).Cost(10).Stars(0).BuyCount(1).build()).build());
        HyPayBillActivity activity = open(player);
        activity.findViewById(R.id.complete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_p).performClick();
        // Ends on either outcome, a started activity or a toast. peek leaves the intent in place
        // so getNextStartedActivity can still take it below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        // A null toast shows the order went through without any error message.
        assertNull(ShadowToast.getTextOfLatestToast());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HyOrdersDetailsActivity.class.getName(), detail.getComponent().getClassName());
    }
}
