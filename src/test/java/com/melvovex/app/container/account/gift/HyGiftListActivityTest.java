/*
 * Opens the gift list of logged-in user 506, passing that user's own info under "extra".
 * FakeServer answers with two received gifts. The test runs the main looper until both rows
 * appear, then checks that the request asked about user 506 and that exactly two rows are listed.
 */
package com.melvovex.app.container.account.gift;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.ReqUserGiftTotal;
import com.melvovex.app.proto.RetUserGiftTotal;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HyGiftListActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(506L);
    }

    @Test
    public void showsTheGiftsTheUserReceived() throws Exception {
        // Total and list both describe the same two gifts, so the screen sees a consistent count.
        FakeServer.reply("gift/usergifttotal/", new RetUserGiftTotal.Builder(true).Total(2).list(Arrays.asList(
                new RetUserGiftTotal.GTNode.Builder(true).GiftID(1).Total(4).Time(1).GiftName("Rose").Url("").build(),
                new RetUserGiftTotal.GTNode.Builder(true).GiftID(2).Total(1).Time(1).GiftName("Car").Url("").build())).build());
        // As the "me" tab's gift counter and melvovex://giftlist start it: the user under "extra".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyGiftListActivity.class)
                .putExtra("extra", LoginManager2.UserInfoWrapper.getUserInfo());
        // The gift request is sent during setup, and its reply fills the list later.
        HyGiftListActivity activity = Robolectric.buildActivity(HyGiftListActivity.class, intent).setup().get();
        RecyclerView gifts = activity.findViewById(R.id.child_gift_recycler);
        long end = System.currentTimeMillis() + 5000;
        // The wait ends on two rows or after 5 s; the assertions below fail if the rows never
        // came.
        while (gifts.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Bear is the user whose gifts are asked for: here the logged-in user passed in the extra.
        assertEquals(506L, (long) FakeServer.lastRequest("gift/usergifttotal/", ReqUserGiftTotal.ADAPTER).Bear);
        assertEquals(2, gifts.getAdapter().getItemCount());
    }
}
