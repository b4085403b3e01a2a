/*
 * Checks the interaction notices screen and the two likes screens that can be reached from it,
 * under Robolectric with FakeServer stubs for each HTTP path. Opening a chat with
 * OfficialUsers.userTwo leads to HyInteractActivity and not to a chat. Its rows then start the
 * likes lists, and each started intent is used to build the next activity. The tests assert on the
 * recorded requests, on which views are visible after a refresh, and on the toast and refresh
 * state after a failure.
 */
package com.melvovex.app.container.message.interact;

import static com.melvovex.app.container.relation.HyRelationActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.message.acore.OfficialUsers;
import com.melvovex.app.container.message.chat.ChatActivity;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.HuDongDetailItem;
import com.melvovex.app.proto.ReqHudongLikeListPage;
import com.melvovex.app.proto.RetDelMomComNode;
import com.melvovex.app.proto.RetHudogDetail;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.community.message.HyCommunityLikeMessageActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** The interaction account's chat opens the notices screen; its likes row opens the likes list, which asks the server. */
@RunWith(RobolectricTestRunner.class)
public class HyInteractActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSession.login(4242L);
    }

    @Test
    public void likesRowOpensLikesListThatLoadsMyLikes() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // ChatActivity.start routes this account to the notices screen, so the next intent names
        // HyInteractActivity.
        ChatActivity.start(from, new BaseInfo(OfficialUsers.userTwo));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(HyInteractActivity.class.getName(), intent.getComponent().getClassName());

        Activity interact = Robolectric.buildActivity(HyInteractActivity.class, intent).setup().get();
        interact.findViewById(R.id.interaction_praise_layout).performClick();
        Intent likes = shadowOf(interact).getNextStartedActivity();
        assertEquals(HyInteractLikeActivity.class.getName(), likes.getComponent().getClassName());

        // The likes screen is built only so that it sends its first load. The test checks the
        // request and not the screen.
        Robolectric.buildActivity(HyInteractLikeActivity.class, likes).setup();
        waitFor(() -> FakeServer.lastRequest("hudong/comment/like/") != null);
        // The likes request is made for the logged-in uid 4242.
        assertEquals(4242L, (long) FakeServer.lastRequest("hudong/comment/like/", ReqHudongLikeListPage.ADAPTER).Uid);
    }

    /** The moment-likes list, once cleared, shows the new likes that a later pull brings. */
    @Test
    public void clearedMomentLikesShowNewLikesAfterPull() throws Exception {
        // The first detail reply has no items, so the list is hidden at first. The delete reply is
        // stubbed so that the clear action succeeds.
        FakeServer.reply("moment/moment_hudong_detail/", new RetHudogDetail.Builder(true).build());
        FakeServer.reply("moment/del_moment_hudong/", new RetDelMomComNode.Builder(true).build());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.start(from, new BaseInfo(OfficialUsers.userTwo));
        Activity interact = Robolectric.buildActivity(HyInteractActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        interact.findViewById(R.id.interaction_xinshui_layout).performClick();
        Intent intent = shadowOf(interact).getNextStartedActivity();
        assertEquals(HyCommunityLikeMessageActivity.class.getName(), intent.getComponent().getClassName());
        Activity likes = Robolectric.buildActivity(HyCommunityLikeMessageActivity.class, intent).setup().get();
        View list = likes.findViewById(R.id.recycler);
        // A hidden list shows that the empty first page was handled.
        waitFor(() -> list.getVisibility() == View.GONE);

        // Clear, then confirm (the dialog's second button)
        likes.findViewById(R.id.toolbar_menu_text).performClick();
        // The confirm action is the dialog's btn_n view. The test checks its label before clicking
        // it.
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.btn_n);
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        waitFor(() -> FakeServer.lastRequest("moment/del_moment_hudong/") != null);

        // The reply is swapped for one holding a single like before the pull, so the pull brings
        // new data.
        FakeServer.reply("moment/moment_hudong_detail/", new RetHudogDetail.Builder(true).Items(Collections.singletonList(
                new HuDongDetailItem.Builder(true).T(1).UBase(new UserBase.Builder(true).PhoneNumber(7L).HyId(107L)
                        .NickName("Liker").Icon("").Sex(1).build()).build())).build());
        // the pull comes after the first page's finishRefresh(200), as for a user
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ((SmartRefreshLayout) likes.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        // With one item back, the empty view must be gone while the list shows.
        assertEquals(View.GONE, likes.findViewById(R.id.empty_view).getVisibility());
    }

    /** When the likes list's load fails, the error is shown and the refresh header closes. */
    @Test
    public void failedLikesLoadEndsRefresh() throws Exception {
        // The likes path fails with code 7 and the message "likes closed".
        FakeServer.fail("hudong/comment/like/", 7, "likes closed");
        // The screen is built with no intent, because it needs no extras for the load that fails.
        Activity likes = Robolectric.buildActivity(HyInteractLikeActivity.class).setup().get();
        SmartRefreshLayout layout = likes.findViewById(R.id.refresh_layout);
        // String.valueOf turns a missing toast into "null", so the wait keeps polling and does not
        // throw.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("likes closed"));
        waitFor(() -> layout.getState() == RefreshState.None);
    }
}
