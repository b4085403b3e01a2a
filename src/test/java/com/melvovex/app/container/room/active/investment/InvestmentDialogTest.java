/*
 * Opens the investment dialog on a plain app screen with a logged-in user and a canned config
 * reply, then reads the dialog's views. The config reports 40 of at most 100 gifts invested and
 * the state text "Investing", and the first test checks that both reach the panel. The second test
 * answers the reward-record request with one record whose reward gift list is empty. It then opens
 * the history view and checks that the record row still shows its sender and the capital gift's
 * count.
 */
package com.melvovex.app.container.room.active.investment;

import static com.melvovex.app.container.room.active.treasurehunt.TreasureHuntDialogTest.find;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.user;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melvovex.app.R;
import com.melvovex.app.container.active.exam.ActiveRuleActivity;
import com.melvovex.app.container.room.active.treasurehunt.TreasureHuntDialogTest;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.GetInvestmentConfigResponse;
import com.melvovex.app.proto.InvestmentAwardItem;
import com.melvovex.app.proto.InvestmentConfig;
import com.melvovex.app.proto.InvestmentDetailItem;
import com.melvovex.app.proto.InvestmentGiftInfo;
import com.melvovex.app.proto.InvestmentRewardRecordResponse;
import com.melvovex.app.proto.InvestmentUserRewardRecord;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The room's gift investment panel shows the invested amount and state the server reports. */
@RunWith(RobolectricTestRunner.class)
public class InvestmentDialogTest {

    /**
     * Host activity of the dialog. open() sets it, and each test searches its fragment manager for
     * the dialog's views.
     */
    private FragmentActivity room;

    private void open() throws Exception {
        TestSession.login(4242L);
        // Replied before the dialog is shown, so the config fetch the dialog makes finds this
        // answer ready.
        FakeServer.reply("active/investment/config/", new GetInvestmentConfigResponse.Builder().ActiveId(8L).IsShow(true).Icon("")
                .StartTime(0L).Config(new InvestmentConfig.Builder().Title("Invest").Tips("Pool").State(1).StateStr("Investing")
                        .Bg("").RuleUrl("")
                        .DetailItem(new InvestmentDetailItem.Builder().BoxUrl("").MaxGiftCount(100L).GiftCount(40L).Tips("").build())
                        .AwardItem(new InvestmentAwardItem.Builder().BoxState(1).NoAwardTips("Nobody yet").build()).build()).build());
        // a plain screen of the app hosts the panel here (the room screen itself needs a live room)
        room = Robolectric.buildActivity(ActiveRuleActivity.class).setup().get();
        // as RoomActiveFragment opens it from the room's activity icon
        new InvestmentDialog().show(room.getSupportFragmentManager(), 900L, ModelConverter.toBaseInfo(user(900L)),
                (targetId, group, targets, giftInfo, num) -> { });
    }

    @Test
    public void showsTheInvestmentState() throws Exception {
        open();
        // The amount view exists before the config arrives, so the wait also demands non-empty
        // text; returning null keeps await polling.
        TextView amount = await(() -> {
            TextView t = find(room.getSupportFragmentManager(), R.id.diamond_count);
            return t != null && t.getText().length() > 0 ? t : null;
        });
        // The 40 is the config's GiftCount(40), followed by the text the panel appends to it.
        assertEquals("40钻石", amount.getText().toString());
        // The panel shows StateStr from the config, not the numeric State(1).
        assertEquals("Investing", ((TextView) find(room.getSupportFragmentManager(), R.id.status)).getText().toString());
    }

    @Test
    public void rewardRecordWithoutRewardGiftsIsListed() throws Exception {
        open();
        // Capital gift Rose with Count 5, which the record row is expected to show as ×5.
        InvestmentGiftInfo rose = new InvestmentGiftInfo.Builder().GiftID(3).GiftName("Rose").GiftUrl("").Coin(10).GiftAttr(0).Count(5L).build();
        // Gifts is empty, so the record carries no reward gifts; the row must still be listed.
        FakeServer.reply("active/investment/bigreward/", new InvestmentRewardRecordResponse.Builder().Title("Records").TotalCount(1L).Bg("")
                .SubTitle1("").SubTitle2("").SubTitle3("").SubTitle4("").Items(Arrays.asList(new InvestmentUserRewardRecord.Builder()
                        .Capital(rose).Gifts(Collections.emptyList()).Timestamp(1700000000L).User(user(7L)).build())).build());
        // The explicit <View> type argument is needed because find is generic in its return type
        // and performClick is called straight on the awaited result.
        await(() -> TreasureHuntDialogTest.<View>find(room.getSupportFragmentManager(), R.id.his_button)).performClick();
        TextView sender = await(() -> find(room.getSupportFragmentManager(), R.id.sender_name));
        // The sender is the record's User, user(7L), whose name the test expects to read User7.
        assertEquals("User7", sender.getText().toString());
        assertEquals("×5", ((TextView) find(room.getSupportFragmentManager(), R.id.gift_count)).getText().toString());
    }
}
