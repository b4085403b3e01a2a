/*
 * Robolectric tests for the add-friends screen. Each test scripts the FakeServer reply for the
 * recommend-list path, opens the screen through its own start method, and then polls the window's
 * decor view until the number of listed rows matches. One recommended user gives five rows. A
 * failed request leaves two rows and raises a toast that begins with the server's message.
 */
package com.melvovex.app.container.relation.friend.add;

import static com.melvovex.app.container.relation.HyRelationActivityTest.listed;
import static com.melvovex.app.container.relation.HyRelationActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.melvovex.app.proto.RecommendUser;
import com.melvovex.app.proto.RetRecommendList;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The add-friends screen (melvovex://addfriends) lists the recommended users below its fixed rows. */
@RunWith(RobolectricTestRunner.class)
public class HyFriendAddActivityTest {

    @Before
    public void setUp() throws Exception {
        // setUp logs in as user 4242 before every test, so each screen opens with a session.
        TestSession.login(4242L);
    }

    /**
     * Opens the screen the way app code does. HyFriendAddActivity.start records its intent on a
     * plain host activity, and getNextStartedActivity reads that intent back to build the screen,
     * so any extras start sets reach onCreate.
     */
    private Activity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HyFriendAddActivity.start(from);
        return Robolectric.buildActivity(HyFriendAddActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void recommendedUsersFollowSearchContactsAndNearbyRows() throws Exception {
        // Registered before open() so the reply is in place when the screen asks for the list.
        FakeServer.reply("user/recommend_ulist/", new RetRecommendList.Builder().All(1).UserList(Collections.singletonList(
                new RecommendUser.Builder().User(new UserBase.Builder(true).PhoneNumber(77L).HyId(177L).NickName("Rec77")
                        .Icon("").Sex(1).Level(TestSession.user(77L, "").Level).build()).HasFollowed(0).build())).build());
        Activity activity = open();
        // Five rows are expected with one recommended user; waitFor keeps polling until that count
        // is reached.
        waitFor(() -> listed(activity.getWindow().getDecorView()) == 5);
    }

    @Test
    public void failedLoadKeepsSearchAndContactsAndToasts() throws Exception {
        // 7 is the error code the server returns; the text is what the toast must start with.
        FakeServer.fail("user/recommend_ulist/", 7, "no recommendations");
        Activity activity = open();
        // String.valueOf turns a null toast text, before any toast exists, into "null", which
        // fails startsWith instead of throwing.
        waitFor(() -> listed(activity.getWindow().getDecorView()) == 2
                && String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("no recommendations"));
    }
}
