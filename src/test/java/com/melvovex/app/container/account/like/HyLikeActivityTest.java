/*
 * Checks that the like list screen asks who liked the logged-in user and shows the reply. User 504
 * logs in, one liker is stubbed for the list request and the activity is opened with the user info
 * under "extras". The test then polls the main looper until the list adapter holds an item, and
 * finally checks both the request and the count.
 */
package com.melvovex.app.container.account.like;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.LikeMeNode;
import com.melvovex.app.proto.ReqLikeMeList;
import com.melvovex.app.proto.RetLikeMeList;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HyLikeActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(504L);
    }

    @Test
    public void showsWhoLikedMe() throws Exception {
        // The fan's Level is borrowed from TestSession.user for phone 61 instead of being built by
        // hand.
        UserBase fan = new UserBase.Builder(true).PhoneNumber(61L).HyId(100061L).NickName("Fan").Icon("").Sex(1)
                .Level(TestSession.user(61L, "").Level).build();
        FakeServer.reply("user/likemelist/", new RetLikeMeList.Builder(true)
                .List(Collections.singletonList(new LikeMeNode.Builder(true).User(fan).LikeTime(5).LikeNum(3).build())).All(1).Time(1).build());
        // As the "me" tab's like counter starts it: the logged-in user under "extras".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyLikeActivity.class)
                .putExtra("extras", LoginManager2.UserInfoWrapper.getUserInfo());
        HyLikeActivity activity = Robolectric.buildActivity(HyLikeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Idles the main looper in 20 ms steps for up to 5000 ms. The loop ends as soon as the
        // adapter counts an item and otherwise falls through to the assertions, which then fail.
        long end = System.currentTimeMillis() + 5000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Who must be the logged-in user 504, not the fan's 61, since the list holds those who
        // liked the viewer.
        assertEquals(504L, (long) FakeServer.lastRequest("user/likemelist/", ReqLikeMeList.ADAPTER).Who);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
