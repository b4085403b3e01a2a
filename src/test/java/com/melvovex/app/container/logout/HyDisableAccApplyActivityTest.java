/*
 * Drives the account-suspension apply screen against canned server replies and checks what it
 * loads and what a submit does. Each test logs in a user, queues replies for the config and
 * log-off-conditions paths, builds the activity, then polls until the conditions list is filled,
 * since the replies arrive off the main thread. The second test also works the reason and duration
 * pickers through pickFirst, which depends on the picker dialog's view order. It then checks that
 * a one-day suspension starts no further screen.
 */
package com.melvovex.app.container.logout;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqDisabledAccConfig;
import com.melvovex.app.proto.LogOffConditions;
import com.melvovex.app.proto.RetDisabledAccConfig;
import com.melvovex.app.proto.RetLogOffConditions;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HyDisableAccApplyActivityTest {

    @Test
    public void configAndLogOffConditionsAreLoadedAndListed() throws Exception {
        // The config request must carry this uid, which the test's last assertion reads back.
        TestSession.login(95L);
        // Two durations in seconds, with 86400 listed first; the -1 entry is the deletion choice,
        // which the second test puts first instead.
        FakeServer.reply("login/disableaccount/config/", new RetDisabledAccConfig.Builder()
                .Reasons(Collections.singletonList("rest")).Times(Arrays.asList(86400L, -1L)).build());
        // Two conditions with different Status values, so the list must hold both rows whatever
        // their status.
        FakeServer.reply("login/logoff/conditions/", new RetLogOffConditions.Builder().Conditions(Arrays.asList(
                new LogOffConditions.Builder().Condition("no balance").Status(1).build(),
                new LogOffConditions.Builder().Condition("no clan").Status(0).build())).build());
        HyDisableAccApplyActivity activity = Robolectric.buildActivity(HyDisableAccApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HyDisableAccApplyActivity.class)).setup().get();
        RecyclerView conditions = activity.findViewById(R.id.conditions_view);
        // Polls for up to ten seconds. Each pass runs the main looper's queued work, then sleeps
        // 20 ms so replies from other threads can land. The assertion after the loop fails if the
        // two rows never appear.
        long end = System.currentTimeMillis() + 10000;
        while (conditions.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, conditions.getAdapter().getItemCount());
        // Decodes the last body sent to the config path and checks that it names the logged-in
        // user, 95.
        assertEquals(Long.valueOf(95L), FakeServer.lastRequest("login/disableaccount/config/", ReqDisabledAccConfig.ADAPTER).UserId);
    }

    @Test
    public void firstListedDurationIsNotTakenForDeletion() throws Exception {
        TestSession.login(96L);
        // -1 (deletion) is not offered, so the picker lists 86400 alone.
        FakeServer.reply("login/disableaccount/config/", new RetDisabledAccConfig.Builder()
                .Reasons(Collections.singletonList("rest")).Times(Arrays.asList(-1L, 86400L)).build());
        FakeServer.reply("login/logoff/conditions/", new RetLogOffConditions.Builder().Conditions(Collections.singletonList(
                new LogOffConditions.Builder().Condition("no balance").Status(1).build())).build());
        HyDisableAccApplyActivity activity = Robolectric.buildActivity(HyDisableAccApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HyDisableAccApplyActivity.class)).setup().get();
        RecyclerView conditions = activity.findViewById(R.id.conditions_view);
        // Only one condition was queued, so one row means the conditions reply has been bound.
        waitFor(() -> conditions.getAdapter().getItemCount() == 1);

        // Reason picker: its only option is "rest".
        pickFirst(activity.findViewById(R.id.reason));
        // Duration picker: with -1 left out, the first option is 86400.
        pickFirst(activity.findViewById(R.id.time_view));
        // Submits the application with the picked reason and duration.
        activity.findViewById(R.id.subscribe_v2).performClick();

        // A suspension of one day goes on to the code check, not to the delete-account screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Opens the picker of row and taps its submit with the first option selected. */
    private static void pickFirst(View row) {
        // The click opens the picker as a dialog, which is then fetched as the latest one shown.
        row.performClick();
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // Walks two levels of first children down to the picker's top bar; any change in the
        // picker layout breaks this path.
        ViewGroup top = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // The third child of that bar is taken as the submit control, so the option selected by
        // default, the first one, is confirmed.
        top.getChildAt(2).performClick();
    }
}
