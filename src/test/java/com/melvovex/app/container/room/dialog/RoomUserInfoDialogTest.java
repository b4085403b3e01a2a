/*
 * Logs in as 18 and stubs the personal card of user 71 with RelationType 0. It sets up
 * SeatOptionsDialog for that user and shows it with show2, then waits until the card view holds
 * the nickname field. It checks that the card request named user 71 and the nickname is shown. It
 * then taps the relation area and checks that a follow request for user 71 went out.
 */
package com.melvovex.app.container.room.dialog;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.user;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melvovex.app.R;
import com.melvovex.app.container.room.guide.RoomGuideBTest2Activity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.ReqPersonalCard;
import com.melvovex.app.proto.ReqRelation;
import com.melvovex.app.proto.RetPersonalCard;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tapping a user in the room loads the user's card and shows it; follow asks the server. */
@RunWith(RobolectricTestRunner.class)
public class RoomUserInfoDialogTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(18L);
    }

    @Test
    public void showsCardAndFollows() throws Exception {
        // RelationType 0 is the state in which tapping the relation area sends DoAttention, as
        // asserted below.
        FakeServer.reply("user/personal_card/", new RetPersonalCard.Builder()
                .User(TestSession.user(71L, "Singer")).RelationType(0).Intimacy(0).build());
        FragmentActivity host = Robolectric.setupActivity(RoomGuideBTest2Activity.class);
        SeatOptionsDialog dialog = new SeatOptionsDialog();
        // As HyAudioRoomActivity.showUserCard opens it for a tapped seat or message.
        dialog.setup(0, ModelConverter.toBaseInfo(user(71L, "Singer")), null, null);
        dialog.show2(host.getSupportFragmentManager());
        // The view and its fields appear only after the dialog is shown, so the test polls for
        // both.
        waitFor(() -> dialog.getView() != null && dialog.getView().findViewById(R.id.tv_nickname) != null);
        View card = dialog.getView();

        // The card request names the tapped user in its Bear field.
        assertEquals(71L, (long) FakeServer.lastRequest("user/personal_card/", ReqPersonalCard.ADAPTER).Bear);
        assertEquals("Singer", ((TextView) card.findViewById(R.id.tv_nickname)).getText().toString());
        card.findViewById(R.id.relation_layout).performClick();
        // The relation request is sent asynchronously after the click, so the test waits for it
        // before decoding.
        waitFor(() -> FakeServer.lastRequest("user/relation/") != null);
        ReqRelation follow = FakeServer.lastRequest("user/relation/", ReqRelation.ADAPTER);
        assertEquals(RelationAction.DoAttention, follow.Acction);
        assertEquals(71L, (long) follow.Bear);
    }
}
