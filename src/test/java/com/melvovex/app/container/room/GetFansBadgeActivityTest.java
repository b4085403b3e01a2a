/*
 * Robolectric tests of GetFansBadgeActivity. The open helper starts the activity the way the app
 * does and returns it once pending main-thread work has run. The dialog helper takes the first
 * fragment the activity holds as the dialog it shows. With code 0, the tests expect a
 * FansBadgeTipsDialog showing the stamp's "Moon fans" and "3"; with code 5, they expect the passed
 * message in the tip.
 */
package com.melvovex.app.container.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.model.room.star.StarStampInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fans badge push opens a card with the badge, or a tip with the server's text. */
@RunWith(RobolectricTestRunner.class)
public class GetFansBadgeActivityTest {

    private GetFansBadgeActivity open(int code, String message) {
        Application app = RuntimeEnvironment.getApplication();
        StarStampInfo stamp = new StarStampInfo(7, 42, "Moon fans", "", "#ff0000", 0, 0, 3, 0, 0, 1);
        GetFansBadgeActivity.start(app, "1001", stamp, code, message);
        // start is handed the application, so the intent it launches is taken back from the
        // application's shadow and used to build the activity, carrying whatever start put into
        // it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        GetFansBadgeActivity activity = Robolectric.buildActivity(GetFansBadgeActivity.class, intent).setup().get();
        // Idling the main looper runs posted work, such as a dialog fragment's pending commit,
        // before the fragments are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private DialogFragment dialog(GetFansBadgeActivity activity) {
        // If no fragment was added, getFragments() is empty and get(0) throws.
        Fragment f = activity.getSupportFragmentManager().getFragments().get(0);
        return (DialogFragment) f;
    }

    @Test
    public void badgeCardShowsTheStamp() {
        DialogFragment card = dialog(open(0, "ignored"));
        assertEquals(FansBadgeTipsDialog.class, card.getClass());
        assertEquals("Moon fans", ((TextView) card.getDialog().findViewById(R.id.now_name)).getText().toString());
        assertEquals("3", ((TextView) card.getDialog().findViewById(R.id.now_number)).getText().toString());
    }

    @Test
    public void otherCodeShowsTheMessage() {
        DialogFragment tip = dialog(open(5, "Not enough stamps"));
        TextView content = tip.getDialog().findViewById(R.id.tip_content);
        assertNotNull(content);
        assertEquals("Not enough stamps", content.getText().toString());
    }
}
