package com.melvovex.app.container.message.interact;

import static com.melvovex.app.container.relation.HyRelationActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvovex.app.R;
import com.melvovex.app.container.message.acore.OfficialUsers;
import com.melvovex.app.container.message.chat.ChatActivity;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.ReqHudongLikeListPage;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J82: the interaction account's chat opens the notices screen; its likes row opens the likes list, which asks the server. */
@RunWith(RobolectricTestRunner.class)
public class HyInteractActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSession.login(4242L);
    }

    @Test
    public void likesRowOpensLikesListThatLoadsMyLikes() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.start(from, new BaseInfo(OfficialUsers.userTwo));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(HyInteractActivity.class.getName(), intent.getComponent().getClassName());

        Activity interact = Robolectric.buildActivity(HyInteractActivity.class, intent).setup().get();
        interact.findViewById(R.id.interaction_praise_layout).performClick();
        Intent likes = shadowOf(interact).getNextStartedActivity();
        assertEquals(HyInteractLikeActivity.class.getName(), likes.getComponent().getClassName());

        Robolectric.buildActivity(HyInteractLikeActivity.class, likes).setup();
        waitFor(() -> FakeServer.lastRequest("hudong/comment/like/") != null);
        assertEquals(4242L, (long) FakeServer.lastRequest("hudong/comment/like/", ReqHudongLikeListPage.ADAPTER).Uid);
    }
}
