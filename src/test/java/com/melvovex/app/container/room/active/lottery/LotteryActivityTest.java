/*
 * Covers the lottery screen in two modes, chosen by the extra_event_type extra: 2 shows an
 * existing lottery by id and 1 opens the composer. Each test logs in as 4242 and enters room 900
 * first, then leaves the room afterwards, because RoomEngine is a shared singleton. The viewing
 * tests reply to the info request with a given status and check either the award text or the
 * closing toast. The composer tests wait for a page whose time choices have loaded. They then
 * check that confirming a gift lottery with no award sends no set request, and that the winner
 * count field takes new input after being cleared.
 */
package com.melvovex.app.container.room.active.lottery;

import static com.melvovex.app.container.room.active.redpacket.RedPacketActivityTest.enterRoom;
import static com.melvovex.app.container.room.active.redpacket.RedPacketActivityTest.leaveRoom;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvovex.app.R;
import com.melvovex.app.proto.GiftBaseNode;
import com.melvovex.app.proto.LotteryGiftNode;
import com.melvovex.app.proto.ReqScreenLotteryInfo;
import com.melvovex.app.proto.RetLotteryGoodsEntrance;
import com.melvovex.app.proto.RetScreenLotteryConfig;
import com.melvovex.app.proto.RetScreenLotteryInfo;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The room's lottery icon opens the running lottery with its award; an ended one closes. */
@RunWith(RobolectricTestRunner.class)
public class LotteryActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSession.login(4242L);
        enterRoom(900L);
    }

    /**
     * status goes straight into the info reply; the tests below use 1 for a running lottery and 3
     * for an ended one.
     */
    private Activity open(int status) {
        FakeServer.reply("active/screenlottery/info/", new RetScreenLotteryInfo.Builder().AwardUser(user(7L)).Attentioned(false)
                .LotteryType(1).AwardType(1).ArawdUrl("").AwarderCount(1).AwardContent("A phone").ReachUserCount(0L)
                .EndTime(0L).HasJoined(false).Status(status).build());
        // as RoomActiveFragment opens it: LotteryActivity.show(context, activeId)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class)
                .putExtra("extra_event_type", 2).putExtra("extra_event_active_id", 66L);
        // setup() takes the activity through create, start and resume; the tests then await the
        // views that the info answer fills.
        return Robolectric.buildActivity(LotteryActivity.class, intent).setup().get();
    }

    @Test
    public void runningLotteryShowsItsAward() throws Exception {
        Activity activity = open(1);
        TextView award = await(() -> activity.findViewById(R.id.award_content));
        assertEquals("A phone", award.getText().toString());
        // The lottery id in the request comes from the extra_event_active_id extra, 66.
        assertEquals(Long.valueOf(66L), FakeServer.lastRequest("active/screenlottery/info/", ReqScreenLotteryInfo.ADAPTER).LotteryActiveId);
    }

    @Test
    public void endedLotteryCloses() throws Exception {
        Activity activity = open(3);
        // With status 3, the screen shows this toast and finishes on its own, with no user action.
        assertEquals("活动已结束", await(ShadowToast::getTextOfLatestToast));
        assertTrue(activity.isFinishing());
    }

    /** The composer, as the room's More panel opens it (LotteryActivity.send), with the gift lottery offered. */
    private FragmentActivity compose() {
        FakeServer.reply("active/screenlottery/goodsentrance/", new RetLotteryGoodsEntrance.Builder().Show(true).build());
        GiftBaseNode rose = new GiftBaseNode.Builder().GiftID(3).GiftName("Rose").Price(10).Url("").build();
        // One open time, 60, which is also the default, and one gift, Rose, at quantity 1; this
        // time list fills the radio group that page() waits on.
        FakeServer.reply("active/screenlottery/config/", new RetScreenLotteryConfig.Builder().TimeList(Arrays.asList(60L))
                .DefaultTime(60L).RuleUrl("").GiftNodes(Arrays.asList(new LotteryGiftNode.Builder().GInfo(rose).GiftNum(1).build()))
                .build());
        // Type 1 with no active id opens the composer instead of an existing lottery.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class).putExtra("extra_event_type", 1);
        return Robolectric.buildActivity(LotteryActivity.class, intent).setup().get();
    }

    /** The view of the composer's page of the given kind once its config (the open times) has come. */
    private static View page(FragmentActivity activity, Class<? extends Fragment> kind) throws Exception {
        return await(() -> {
            // Pages sit one level down, inside the child fragment manager of each top-level
            // fragment, so both levels are searched.
            for (Fragment input : activity.getSupportFragmentManager().getFragments()) {
                for (Fragment page : input.getChildFragmentManager().getFragments()) {
                    View view = page.getView();
                    // A page counts as ready only once its radio group has buttons, meaning the
                    // config's time list has arrived; null until then keeps await polling.
                    if (kind.isInstance(page) && view != null
                            && ((RadioGroup) view.findViewById(R.id.radio_group)).getChildCount() > 0) {
                        return view;
                    }
                }
            }
            return null;
        });
    }

    @Test
    public void giftLotteryConfirmedBeforeAnAwardIsChosenSendsNothing() throws Exception {
        FragmentActivity activity = compose();
        View page = page(activity, RoomLotteryFragment.class);
        // Confirms with no award chosen, then answers the dialog that follows with its btn_p
        // button.
        page.findViewById(R.id.confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_p).performClick();
        // Idling runs whatever the confirmation queued on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // lastRequest gives null here, meaning no set request went out.
        assertNull(FakeServer.lastRequest("active/screenlottery/set/"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void winnerCountCanBeTypedAnewAfterClearingIt() throws Exception {
        EditText count = page(compose(), WordLotteryFragment.class).findViewById(R.id.member_count);
        // Focus comes first so that the key events reach the field's editor.
        count.requestFocus();
        // Traced: 3 and 0 give 30, two deletes clear it, then 2 and 5 give 25. Each key is sent as
        // a down event and then an up event.
        for (int key : new int[] {KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_5}) {
            count.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            count.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("25", count.getText().toString());
    }

    /**
     * RoomEngine keeps its room data between tests, so the room is cleared after each one.
     */
    @After
    public void tearDown() throws Exception {
        leaveRoom();
    }
}
