package com.melvovex.app.container.room.active.prediction;

import static com.melvovex.app.container.room.active.treasurehunt.TreasureHuntDialogTest.find;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melvovex.app.R;
import com.melvovex.app.container.active.exam.ActiveRuleActivity;
import com.melvovex.app.proto.RetPredictInfo;
import com.melvovex.app.proto.RetPredictions;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J59: the prediction panel shows my betting items and asks for the open predictions. */
@RunWith(RobolectricTestRunner.class)
public class PredictionDialogTest {

    @Test
    public void showsMyItemsAndLoadsThePredictions() throws Exception {
        TestSession.login(4242L);
        FakeServer.reply("active/prediction/info/", new RetPredictInfo.Builder(true).RedDot(false).CostItemIcon("")
                .CostItemCount(12).AwardItemIcon("").AwardItemCount(3).build());
        FakeServer.reply("active/prediction/predictions/", new RetPredictions.Builder(true).build());
        // a plain screen of the app hosts the panel here (the room screen itself needs a live room)
        FragmentActivity room = Robolectric.buildActivity(ActiveRuleActivity.class).setup().get();
        // as RoomActiveFragment opens it from the prediction bubble
        new PredictionDialog().show(room.getSupportFragmentManager());

        TextView cost = await(() -> {
            TextView t = find(room.getSupportFragmentManager(), R.id.cost_count);
            return t != null && t.getText().length() > 0 ? t : null;
        });
        assertEquals("12", cost.getText().toString());
        assertEquals("3", ((TextView) find(room.getSupportFragmentManager(), R.id.award_count)).getText().toString());
        assertNotNull(await(() -> FakeServer.lastRequest("active/prediction/predictions/")));
    }
}
