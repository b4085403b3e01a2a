/*
 * Tests search by ID. The test scripts the search reply, opens the screen through its start method
 * and types an ID. It then clicks the search row and waits until the result view becomes visible.
 * Finally it checks the HyId that was sent and the nickname shown, and that tapping the result
 * starts the join-loading screen.
 */
package com.melvovex.app.container.relation.friend.search;

import static com.melvovex.app.container.relation.HyRelationActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.loading.HyJoinLoadingActivity;
import com.melvovex.app.proto.ReqSearchUserByHyId;
import com.melvovex.app.proto.RetSearchUserByHyId;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching a user by ID shows the found user; a tap opens the profile (through its loading screen). */
@RunWith(RobolectricTestRunner.class)
public class HyIdSearchActivityTest {

    @Before
    public void setUp() throws Exception {
        // Every test runs with user 4242 logged in.
        TestSession.login(4242L);
    }

    @Test
    public void foundUserShownAndOpensProfile() throws Exception {
        // The reply's HyId 177 matches the ID typed below, so the shown user is the one searched
        // for.
        FakeServer.reply("user/search/heyid/", new RetSearchUserByHyId.Builder().User(new UserBase.Builder(true).PhoneNumber(77L).HyId(177L)
                .NickName("Found77").Icon("").Sex(1).Level(TestSession.user(77L, "").Level).build()).build());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HyIdSearchActivity.start(from);
        Activity search = Robolectric.buildActivity(HyIdSearchActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.search)).setText("177");
        // The click on search_layout is what sends the search; the text "177" must arrive as HyId
        // 177 in the request.
        search.findViewById(R.id.search_layout).performClick();
        View result = search.findViewById(R.id.content);
        // The test uses the content view becoming visible as its signal that the reply has been
        // shown.
        waitFor(() -> result.getVisibility() == View.VISIBLE);
        assertEquals(177, (int) FakeServer.lastRequest("user/search/heyid/", ReqSearchUserByHyId.ADAPTER).HyId);
        assertEquals("Found77", ((TextView) result.findViewById(R.id.nick_name)).getText().toString());
        result.performClick();
        // The profile is reached through HyJoinLoadingActivity, so that loading screen, not a
        // profile screen, is the next activity started.
        assertEquals(HyJoinLoadingActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
