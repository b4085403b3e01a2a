/*
 * Tests HyInviteFriendActivity in several modes: starting a group chat from chat settings,
 * inviting into a clan, a member row being reused, and a game invite the gateway does not deliver.
 * Every test serves the mutual-friend list through FakeServer and waits until listed (from
 * HyRelationActivityTest) counts the expected rows. When a row must be tapped or rebound, the test
 * creates and binds a view holder itself through the list's adapter. The game test also uses the
 * gateway from FakeServer.gateway to answer the multi-invite command.
 */
package com.melvovex.app.manager.share;

import static com.melvovex.app.container.relation.HyRelationActivityTest.listed;
import static com.melvovex.app.container.relation.HyRelationActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.chat.ChatSettingActivity;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.ReqDoubleAttentionList;
import com.melvovex.app.proto.AttentionData;
import com.melvovex.app.proto.ChatCmd;
import com.melvovex.app.proto.ReqInviteJoinFamily;
import com.melvovex.app.proto.RetDoubleAttentionList;
import com.melvovex.app.proto.RetInviteJoinFamily;
import com.melvovex.app.proto.SocketMainCmd;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import server.GatewayServer;

/** The friend picker: pick friends for a group chat, and invite a mutual friend into my clan. */
@RunWith(RobolectricTestRunner.class)
public class HyInviteFriendActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSession.login(4242L);
    }

    /**
     * One mutual friend, uid 77, with FamilyId 0, which the tests use for a friend outside any
     * clan.
     */
    private static void oneMutualFriend() {
        FakeServer.reply("user/fetchdoubleattentions/", new RetDoubleAttentionList.Builder().All(1).UserList(Collections.singletonList(
                friend(77L, 0L))).build());
    }

    /**
     * Builds a friend record: phone uid, HyId 100 + uid (77 gives 177), nickname "Friend" + uid,
     * and the level TestSession gives that uid. familyId puts the friend in a clan, for example 55
     * in the reuse test.
     */
    private static AttentionData friend(long uid, long familyId) {
        return new AttentionData.Builder().User(new UserBase.Builder(true).PhoneNumber(uid).HyId(100L + uid).NickName("Friend" + uid)
                .Icon("").Sex(1).Level(TestSession.user(uid, "").Level).build())
                .Time(0).UserInRoom(0L).RType(3).LastOnlineTime(0).Intimacy(0).FamilyId(familyId).build();
    }

    /** The chat settings' group row opens this picker to start a group chat with mutual friends. */
    @Test
    public void chatSettingsGroupRowPicksFromMutualFriends() throws Exception {
        oneMutualFriend();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Starting from a plain Activity lets the test capture the chat-settings intent, here for
        // the conversation between 4242 and 77.
        ChatSettingActivity.start(from, MessageManager.conversationKey(4242L, 77L), new BaseInfo(77L));
        Activity settings = Robolectric.buildActivity(ChatSettingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.group_layout).performClick();
        Intent picker = shadowOf(settings).getNextStartedActivity();
        // getIntExtra's default 0 makes a missing mode extra fail this check.
        assertEquals(HyInviteFriendActivity.VIEW_TYPE_CREATE_CHAT_GROUP, picker.getIntExtra("extra_type", 0));
        Activity invite = Robolectric.buildActivity(HyInviteFriendActivity.class, picker).setup().get();
        // Waits for both the recorded request and one listed row, because the list fills only
        // after the reply is bound.
        waitFor(() -> FakeServer.lastRequest("user/fetchdoubleattentions/") != null
                && listed(invite.getWindow().getDecorView()) == 1);
        // The request's Phone field carries the logged-in id 4242.
        assertEquals(4242L, (long) FakeServer.lastRequest("user/fetchdoubleattentions/", ReqDoubleAttentionList.ADAPTER).Phone);
    }

    @Test
    public void pickedFriendIsInvitedIntoClan() throws Exception {
        oneMutualFriend();
        // The invite path needs only an empty successful reply.
        FakeServer.reply("family/invite_user_join/", new RetInviteJoinFamily.Builder().build());
        Activity clan = Robolectric.buildActivity(Activity.class).setup().get();
        HyInviteFriendActivity.start(clan, 55L, HyInviteFriendActivity.VIEW_TYPE_INVITE_CLAN);
        Activity invite = Robolectric.buildActivity(HyInviteFriendActivity.class, shadowOf(clan).getNextStartedActivity()).setup().get();
        waitFor(() -> listed(invite.getWindow().getDecorView()) == 1);

        // Tap the friend's row, then the confirm button.
        RecyclerView list = invite.findViewById(R.id.recycler);
        // A holder for position 0 is created and bound directly through the adapter, so the click
        // reaches the row's own listener without waiting for a layout pass.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        // Clicking the implement view after a row is picked sends the invitation.
        invite.findViewById(R.id.implement).performClick();

        waitFor(() -> invite.isFinishing());
        ReqInviteJoinFamily sent = FakeServer.lastRequest("family/invite_user_join/", ReqInviteJoinFamily.ADAPTER);
        assertEquals(55L, (long) sent.FamilyId);
        // InvitedUserids carries uid 77, not the HyId 177.
        assertEquals(Collections.singletonList(77L), sent.InvitedUserids);
        // A successful invite toasts this text and the picker closes.
        assertEquals("邀请已发出", ShadowToast.getTextOfLatestToast());
    }

    /** A row that showed a member of the clan (collapsed) and is reused for a friend outside it shows that friend. */
    @Test
    public void reusedMemberRowShowsTheNextFriend() throws Exception {
        // Friend 77 is already in clan 55, the clan being invited into, and 78 is in no clan.
        FakeServer.reply("user/fetchdoubleattentions/", new RetDoubleAttentionList.Builder().All(2).UserList(Arrays.asList(
                friend(77L, 55L), friend(78L, 0L))).build());
        Activity clan = Robolectric.buildActivity(Activity.class).setup().get();
        HyInviteFriendActivity.start(clan, 55L, HyInviteFriendActivity.VIEW_TYPE_INVITE_CLAN);
        Activity invite = Robolectric.buildActivity(HyInviteFriendActivity.class, shadowOf(clan).getNextStartedActivity()).setup().get();
        // Both friends are listed, the member included.
        waitFor(() -> listed(invite.getWindow().getDecorView()) == 2);

        // The list recycles the member's row for the next friend, as it does on a scroll.
        RecyclerView list = invite.findViewById(R.id.recycler);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        // Binding the same holder to position 1 is what a RecyclerView does when it reuses a row
        // on a scroll.
        list.getAdapter().bindViewHolder(row, 1);

        // The member's row is expected to be shrunk to zero size. A nonzero width and height show
        // the size was restored for the next friend.
        assertNotEquals(0, row.itemView.getLayoutParams().width);
        assertNotEquals(0, row.itemView.getLayoutParams().height);
    }

    /** Inviting friends to a game: when the invitations are not delivered, the user is not told they were sent. */
    @Test
    public void undeliveredGameInviteIsNotReportedAsSent() throws Exception {
        oneMutualFriend();
        GatewayServer gateway = FakeServer.gateway();
        // The multi-invite command is answered with an empty body and 1 as the third argument,
        // where the replies FakeServer.gateway sets up pass 0. The test expects the app to treat
        // this answer as undelivered.
        gateway.reply(SocketMainCmd.Chat.getValue(), ChatCmd.MultiInvite.getValue(), 1, new byte[0]);
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        // Here start takes room 31 and a 1 ahead of the mode.
        HyInviteFriendActivity.start(room, 31L, 1, HyInviteFriendActivity.VIEW_TYPE_INVITE_GAME);
        Activity invite = Robolectric.buildActivity(HyInviteFriendActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        waitFor(() -> listed(invite.getWindow().getDecorView()) == 1);

        RecyclerView list = invite.findViewById(R.id.recycler);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        invite.findViewById(R.id.implement).performClick();

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The failure toast is shown and the picker stays open, so the user can try again.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertFalse(invite.isFinishing());
    }
}
