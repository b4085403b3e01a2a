/*
 * Checks the hot-activity picker. User 4242 logs in, the type list is stubbed with one kind whose
 * tid is 2, and the activity opens. The test waits for the item view, taps it and reads the
 * started intent. That intent must target HyJoinLoadingActivity and carry the join id plus an
 * IDValue holding the chosen tid.
 */
package com.melvovex.app.container.active.exam;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.container.loading.HyJoinLoadingActivity;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.proto.HACfgType;
import com.melvovex.app.proto.RetHATypeList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The hot-activity picker lists the server's activity kinds; picking one goes on to create it. */
@RunWith(RobolectricTestRunner.class)
public class SelectHotActiveActivityTest {

    @Test
    public void pickingAKindStartsItsCreation() throws Exception {
        TestSession.login(4242L);
        FakeServer.reply("hotactive/type/", new RetHATypeList.Builder().typelist(Collections.singletonList(
                new HACfgType.Builder().tid(2).tdesc("Gift challenge").short_("").build())).build());
        Activity activity = Robolectric.buildActivity(SelectHotActiveActivity.class).setup().get();

        // The item view exists only once the type list is bound, so await keeps polling until
        // findViewById stops returning null.
        View item = await(() -> activity.findViewById(R.id.select_item));
        item.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HyJoinLoadingActivity.class.getName(), next.getComponent().getClassName());
        // The join id is read with 0 as the default, so a missing extra fails as 0 instead of
        // passing.
        assertEquals(4, next.getIntExtra("extra_join_id", 0));
        IDValue picked = next.getParcelableExtra("create_exam_info");
        // The picked id 2 equals the stubbed tid, so the kind is handed on by its server id.
        assertEquals(2, picked.getId());
    }
}
