package com.melvovex.app.manager.share;

import static com.melvovex.app.container.relation.HyRelationActivityTest.listed;
import static com.melvovex.app.container.relation.HyRelationActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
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
import com.melvovex.app.proto.ReqInviteJoinFamily;
import com.melvovex.app.proto.RetDoubleAttentionList;
import com.melvovex.app.proto.RetInviteJoinFamily;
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

/** The friend picker: J80 (pick friends for a group chat) and J127 (invite a mutual friend into my clan). */
@RunWith(RobolectricTestRunner.class)
public class HyInviteFriendActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSession.login(4242L);
    }

    private static void oneMutualFriend() {
        FakeServer.reply("user/fetchdoubleattentions/", new RetDoubleAttentionList.Builder().All(1).UserList(Collections.singletonList(
                new AttentionData.Builder().User(new UserBase.Builder(true).PhoneNumber(77L).HyId(177L).NickName("Friend77")
                        .Icon("").Sex(1).Level(TestSession.user(77L, "").Level).build())
                        .Time(0).UserInRoom(0L).RType(3).LastOnlineTime(0).Intimacy(0).FamilyId(0L).build())).build());
    }

    /** J80: the chat settings' group row opens this picker to start a group chat with mutual friends. */
    @Test
    public void chatSettingsGroupRowPicksFromMutualFriends() throws Exception {
        oneMutualFriend();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatSettingActivity.start(from, MessageManager.conversationKey(4242L, 77L), new BaseInfo(77L));
        Activity settings = Robolectric.buildActivity(ChatSettingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.group_layout).performClick();
        Intent picker = shadowOf(settings).getNextStartedActivity();
        assertEquals(HyInviteFriendActivity.VIEW_TYPE_CREATE_CHAT_GROUP, picker.getIntExtra("extra_type", 0));
        Activity invite = Robolectric.buildActivity(HyInviteFriendActivity.class, picker).setup().get();
        waitFor(() -> FakeServer.lastRequest("user/fetchdoubleattentions/") != null
                && listed(invite.getWindow().getDecorView()) == 1);
        assertEquals(4242L, (long) FakeServer.lastRequest("user/fetchdoubleattentions/", ReqDoubleAttentionList.ADAPTER).Phone);
    }

    @Test
    public void pickedFriendIsInvitedIntoClan() throws Exception {
        oneMutualFriend();
        FakeServer.reply("family/invite_user_join/", new RetInviteJoinFamily.Builder().build());
        Activity clan = Robolectric.buildActivity(Activity.class).setup().get();
        HyInviteFriendActivity.start(clan, 55L, HyInviteFriendActivity.VIEW_TYPE_INVITE_CLAN);
        Activity invite = Robolectric.buildActivity(HyInviteFriendActivity.class, shadowOf(clan).getNextStartedActivity()).setup().get();
        waitFor(() -> listed(invite.getWindow().getDecorView()) == 1);

        // Tap the friend's row, then the confirm button.
        RecyclerView list = invite.findViewById(R.id.recycler);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        invite.findViewById(R.id.implement).performClick();

        waitFor(() -> invite.isFinishing());
        ReqInviteJoinFamily sent = FakeServer.lastRequest("family/invite_user_join/", ReqInviteJoinFamily.ADAPTER);
        assertEquals(55L, (long) sent.FamilyId);
        assertEquals(Collections.singletonList(77L), sent.InvitedUserids);
        assertEquals("邀请已发出", ShadowToast.getTextOfLatestToast());
    }
}
