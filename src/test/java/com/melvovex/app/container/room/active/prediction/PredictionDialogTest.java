/*
 * Opens PredictionDialog on a plain ActiveRuleActivity. FakeServer answers two calls: the
 * prediction info call with the user's cost and award item counts, and the predictions call with
 * two topics. The test waits for the cost count to be filled and reads the award count from the
 * same parent layout. It then waits for the RecyclerView to lay out a row and checks the first
 * topic's title and its option A button.
 */
package com.melvovex.app.container.room.active.prediction;

import static com.melvovex.app.container.room.active.treasurehunt.TreasureHuntDialogTest.find;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.active.exam.ActiveRuleActivity;
import com.melvovex.app.proto.PredictTopic;
import com.melvovex.app.proto.RetPredictInfo;
import com.melvovex.app.proto.RetPredictions;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The prediction panel shows my betting items and the open predictions, a row each. */
@RunWith(RobolectricTestRunner.class)
public class PredictionDialogTest {

    @Test
    public void showsMyItemsAndLoadsThePredictions() throws Exception {
        TestSession.login(4242L);
        // CostItemCount 12 and AwardItemCount 3 are expected back as the texts "12" and "3".
        FakeServer.reply("active/prediction/info/", new RetPredictInfo.Builder(true).RedDot(false).CostItemIcon("")
                .CostItemCount(12).AwardItemIcon("").AwardItemCount(3).build());
        // Only the first topic is checked. Its OptionACount of 5 shows in the number view of its
        // left button.
        FakeServer.reply("active/prediction/predictions/", new RetPredictions.Builder(true).Predictions(Arrays.asList(
                new PredictTopic.Builder(true).Id(1L).Content("Rain tomorrow?").OptionAContent("Yes").OptionACount(5).OptionBContent("No").build(),
                new PredictTopic.Builder(true).Id(2L).Content("Snow tomorrow?").OptionAContent("Yes").OptionBContent("No").build())).build());
        // a plain screen of the app hosts the panel here (the room screen itself needs a live room)
        FragmentActivity room = Robolectric.buildActivity(ActiveRuleActivity.class).setup().get();
        // as RoomActiveFragment opens it from the prediction bubble
        new PredictionDialog().show(room.getSupportFragmentManager());

        // The counts are filled in when the info reply arrives, so the cost view is polled until
        // it has text.
        TextView cost = await(() -> {
            TextView t = find(room.getSupportFragmentManager(), R.id.cost_count);
            return t != null && t.getText().length() > 0 ? t : null;
        });
        assertEquals("12", cost.getText().toString());
        // The award count sits beside the cost count in the same parent, so it is taken from that
        // parent's direct children by id.
        ViewGroup panel = (ViewGroup) cost.getParent();
        TextView award = null;
        // If no child has the award_count id, award stays null and the next assertion throws a
        // NullPointerException.
        for (int i = 0; i < panel.getChildCount(); i++) if (panel.getChildAt(i).getId() == R.id.award_count) award = (TextView) panel.getChildAt(i);
        assertEquals("3", award.getText().toString());
        RecyclerView list = find(room.getSupportFragmentManager(), R.id.recyclerview);
        // Rows exist only after the predictions reply has been bound, so the test polls for the
        // list's first child.
        ViewGroup row = await(() -> list.getChildCount() > 0 ? (ViewGroup) list.getChildAt(0) : null);
        assertNotNull(row);
        assertEquals("Rain tomorrow?", ((TextView) row.findViewById(R.id.prediction_title)).getText().toString());
        // Option A is drawn inside the left button, which holds its text and its count in two
        // separate views.
        assertEquals("Yes", ((TextView) row.findViewById(R.id.room_prophesy_item_left_button).findViewById(R.id.btn_text)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.room_prophesy_item_left_button).findViewById(R.id.btn_number)).getText().toString());
    }
}
