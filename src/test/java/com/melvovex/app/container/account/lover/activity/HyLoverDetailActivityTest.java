/*
 * Tests for the intimacy detail screen, which is started with another user's uid under
 * "LOVER_USER_ID". The first test answers "intimacy/info/" and checks that the request names that
 * uid and that the screen shows the name and level. The second answers "intimacy/record/" with
 * letters from two different years. It then triggers a pull to refresh and checks that the
 * refreshed paged list begins and ends the same as the first one. Both tests poll, because the
 * replies arrive asynchronously.
 */
package com.melvovex.app.container.account.lover.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.melvovex.app.R;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.proto.ReqIntimacyInfo;
import com.melvovex.app.proto.RetIntimacyDolist;
import com.melvovex.app.proto.RetIntimacyInfo;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HyLoverDetailActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(508L);
    }

    @Test
    public void showsTheIntimacyWithThatUser() throws Exception {
        // The friend's Level is copied from the test session's user so that the proto holds a
        // valid value. The other fields are kept minimal.
        UserBase friend = new UserBase.Builder(true).PhoneNumber(88L).HyId(100088L).NickName("Friend").Icon("").Sex(0)
                .Level(TestSession.user(88L, "").Level).build();
        // An intimacy of 350 together with the three counters is what the level and name checks
        // below depend on.
        FakeServer.reply("intimacy/info/", new RetIntimacyInfo.Builder(true).Who(friend).Intimacy(350).state(0).time(0)
                .lovetime(0).likeNum(1).coinNum(2).accompanyNum(3).lovemsgid(0L).build());
        // The profile's intimacy badge starts it with the profile's uid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyLoverDetailActivity.class).putExtra("LOVER_USER_ID", 88L);
        HyLoverDetailActivity activity = Robolectric.buildActivity(HyLoverDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.lover_main_right_name);
        // The loop idles the main looper and sleeps 20 ms until the name is bound, for at most 5
        // s.
        long end = System.currentTimeMillis() + 5000;
        while (!"Friend".contentEquals(name.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The info request carries the started uid in bear.
        assertEquals(88L, (long) FakeServer.lastRequest("intimacy/info/", ReqIntimacyInfo.ADAPTER).bear);
        assertEquals("Friend", name.getText().toString());
        // The test expects the level text "3" for the intimacy of 350 sent above.
        assertEquals("3", ((TextView) activity.findViewById(R.id.lover_main_level)).getText().toString());
    }

    /** A pull to refresh shows the letters as the first load did: today's under their day, with no year row above. */
    @Test
    public void refreshShowsTheLettersAsTheFirstLoadDid() throws Exception {
        // Seconds since the epoch, which is the unit the letter timestamps use.
        int now = (int) (System.currentTimeMillis() / 1000L);
        // newest first: one of today, one of a year before
        FakeServer.reply("intimacy/record/", new RetIntimacyDolist.Builder().List(Arrays.asList(
                new RetIntimacyDolist.IntimacyDo(now, "A gift"),
                new RetIntimacyDolist.IntimacyDo(now - 366 * 24 * 3600, "A gift a year ago"))).total(2).build());
        // The same start intent as the badge uses, so the screen loads its letters right away.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyLoverDetailActivity.class).putExtra("LOVER_USER_ID", 88L);
        HyLoverDetailActivity activity = Robolectric.buildActivity(HyLoverDetailActivity.class, intent).setup().get();
        // The letters are read through the LiveData of the screen's LoverLetterListRepository,
        // which lets the test compare list instances directly.
        LiveData<PagedList<Object>> letters = activity.getViewModel(LoverLetterListRepository.class).getList();
        HyRoomJoinLoadingActivityTest.waitFor(() -> letters.getValue() != null && !letters.getValue().isEmpty());
        // The first list is kept so that the refreshed list can be told apart by identity.
        PagedList<Object> first = letters.getValue();

        // Lets delayed main-looper work from the first load run, so that the refresh does not
        // overlap it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ((SmartRefreshLayout) activity.findViewById(R.id.melvovex_refresh_layout)).autoRefresh();
        // A refresh publishes a new PagedList instance, so a change of reference marks its
        // arrival.
        HyRoomJoinLoadingActivityTest.waitFor(() -> letters.getValue() != first);
        // The first entry and the size must match the first load. A year row added above today's
        // letter would change both of them.
        assertEquals(first.get(0), letters.getValue().get(0));
        assertEquals(first.size(), letters.getValue().size());
    }
}
