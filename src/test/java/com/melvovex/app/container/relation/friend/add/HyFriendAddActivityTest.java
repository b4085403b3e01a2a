/*
 * Opens the add-friends screen under Robolectric as uid 4242 and counts its listed entries, with
 * the server's recommendation path either stubbed or failed. Each test opens the screen the way
 * the app does, through HyFriendAddActivity.start from a bare host, and then builds the activity
 * from the captured intent. The shared listed helper counts the entries on the decor view. One
 * recommendation gives 5 entries, and a failed load gives 2 together with the error toast. The
 * last test opens the contacts row and checks that the contacts list shows the one account from
 * the relation reply.
 */
package com.melvovex.app.container.relation.friend.add;

import static com.melvovex.app.container.relation.HyRelationActivityTest.listed;
import static com.melvovex.app.container.relation.HyRelationActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.relation.friend.add.contact.HyFriendContactListActivity;
import com.melvovex.app.proto.RecommendUser;
import com.melvovex.app.proto.RetRecommendList;
import com.melvovex.app.proto.RetUserRelationList;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The add-friends screen (melvovex://addfriends) lists the recommended users below its fixed rows. */
@RunWith(RobolectricTestRunner.class)
public class HyFriendAddActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSession.login(4242L);
    }

    private Activity open() {
        // The host activity's shadow records the intent that start builds, so the screen receives
        // the real intent.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HyFriendAddActivity.start(from);
        return Robolectric.buildActivity(HyFriendAddActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void recommendedUsersFollowSearchContactsAndNearbyRows() throws Exception {
        FakeServer.reply("user/recommend_ulist/", new RetRecommendList.Builder().All(1).UserList(Collections.singletonList(
                new RecommendUser.Builder().User(new UserBase.Builder(true).PhoneNumber(77L).HyId(177L).NickName("Rec77")
                        .Icon("").Sex(1).Level(TestSession.user(77L, "").Level).build()).HasFollowed(0).build())).build());
        Activity activity = open();
        waitFor(() -> listed(activity.getWindow().getDecorView()) == 5);
    }

    @Test
    public void failedLoadKeepsSearchAndContactsAndToasts() throws Exception {
        FakeServer.fail("user/recommend_ulist/", 7, "no recommendations");
        Activity activity = open();
        // Both conditions must hold at once: two entries are left, and the latest toast starts
        // with the server's message. String.valueOf guards against the case where no toast has
        // been shown yet.
        waitFor(() -> listed(activity.getWindow().getDecorView()) == 2
                && String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("no recommendations"));
    }

    @Test
    public void contactsRowListsTheContactsThatHaveAccounts() throws Exception {
        // Recommendations fail here, so only the fixed rows are shown, and position 1 is the
        // contacts row.
        FakeServer.fail("user/recommend_ulist/", 7, "no recommendations");
        FakeServer.reply("user/userrelationlist/", new RetUserRelationList.Builder().UserList(Collections.singletonList(
                new RetUserRelationList.UserRelation.Builder().User(new UserBase.Builder(true).PhoneNumber(78L).HyId(178L).NickName("Friend78")
                        .Icon("").Sex(1).Level(TestSession.user(78L, "").Level).build()).Type(0).Phone(13800000078L).build())).build());
        // Granting READ_CONTACTS lets the contacts screen go ahead without asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity add = open();
        RecyclerView rows = add.findViewById(R.id.recyclerview);
        // The wait lasts until the row at position 1 is bound, because clicking it needs its item
        // view.
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();

        Activity contacts = Robolectric.buildActivity(HyFriendContactListActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        // The list shows the one account from the relation reply and hides the empty view.
        waitFor(() -> listed(contacts.getWindow().getDecorView()) == 1
                && contacts.findViewById(R.id.empty).getVisibility() == View.GONE);
    }
}
