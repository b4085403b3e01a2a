/*
 * Shows InvestmentDialog over a plain ActiveRuleActivity while FakeServer answers the investment
 * config call, then reads the amount and status texts from the dialog's views. find and await are
 * shared helpers from other tests; find is given the activity's FragmentManager and a view id. The
 * callback passed to show does nothing, because no gift is sent here.
 */
package com.melvovex.app.container.room.active.investment;

import static com.melvovex.app.container.room.active.treasurehunt.TreasureHuntDialogTest.find;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.user;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melvovex.app.R;
import com.melvovex.app.container.active.exam.ActiveRuleActivity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.GetInvestmentConfigResponse;
import com.melvovex.app.proto.InvestmentAwardItem;
import com.melvovex.app.proto.InvestmentConfig;
import com.melvovex.app.proto.InvestmentDetailItem;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The room's gift investment panel shows the invested amount and state the server reports. */
@RunWith(RobolectricTestRunner.class)
public class InvestmentDialogTest {

    @Test
    public void showsTheInvestmentState() throws Exception {
        TestSession.login(4242L);
        // The reply holds GiftCount 40 out of MaxGiftCount 100 and StateStr "Investing", which are
        // the two values the assertions expect back.
        FakeServer.reply("active/investment/config/", new GetInvestmentConfigResponse.Builder().ActiveId(8L).IsShow(true).Icon("")
                .StartTime(0L).Config(new InvestmentConfig.Builder().Title("Invest").Tips("Pool").State(1).StateStr("Investing")
                        .Bg("").RuleUrl("")
                        .DetailItem(new InvestmentDetailItem.Builder().BoxUrl("").MaxGiftCount(100L).GiftCount(40L).Tips("").build())
                        .AwardItem(new InvestmentAwardItem.Builder().BoxState(1).NoAwardTips("Nobody yet").build()).build()).build());
        // a plain screen of the app hosts the panel here (the room screen itself needs a live room)
        FragmentActivity room = Robolectric.buildActivity(ActiveRuleActivity.class).setup().get();
        // as RoomActiveFragment opens it from the room's activity icon
        new InvestmentDialog().show(room.getSupportFragmentManager(), 900L, ModelConverter.toBaseInfo(user(900L)),
                (targetId, group, targets, giftInfo, num) -> { });

        // The dialog fills its views only once the config reply is in, so the test polls until the
        // amount view exists and has text.
        TextView amount = await(() -> {
            TextView t = find(room.getSupportFragmentManager(), R.id.diamond_count);
            return t != null && t.getText().length() > 0 ? t : null;
        });
        // The text is 40, the GiftCount from the reply, followed by the unit suffix the dialog
        // appends.
        assertEquals("40钻石", amount.getText().toString());
        // The status view shows StateStr as the server sent it.
        assertEquals("Investing", ((TextView) find(room.getSupportFragmentManager(), R.id.status)).getText().toString());
    }
}
