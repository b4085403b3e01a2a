/*
 * Logs in as 4242 and enters room 4242, so the user owns the room. It then shows WishGiftDialog on
 * a plain activity with a RoomWishGift whose user wish is empty. It waits for two signs that the
 * setting page opened: the gift list request and a WishGiftSetFragment among the children of a
 * shown fragment. tearDown leaves the room after every test, so the entered room does not carry
 * over.
 */
package com.melvovex.app.container.room.active.wish;

import static com.melvovex.app.container.room.active.redpacket.RedPacketActivityTest.enterRoom;
import static com.melvovex.app.container.room.active.redpacket.RedPacketActivityTest.leaveRoom;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.melvovex.app.container.active.exam.ActiveRuleActivity;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.room.wish.UserWishGift;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In my own room with no wish set, the wish star panel opens its setting page and loads the gifts. */
@RunWith(RobolectricTestRunner.class)
public class WishGiftDialogTest {

    /**
     * Runs after every test, including failed ones, so leaveRoom always undoes enterRoom.
     */
    @After
    public void tearDown() throws Exception {
        leaveRoom();
    }

    @Test
    public void ownerWithoutAWishGetsTheGiftChoice() throws Exception {
        TestSession.login(4242L);
        enterRoom(4242L); // the room's owner is the logged-in user
        // a plain screen of the app hosts the panel here (the room screen itself needs a live room)
        FragmentActivity room = Robolectric.buildActivity(ActiveRuleActivity.class).setup().get();
        // Built with 4242, the same id as the login and the entered room, and with a UserWishGift
        // made of null and zeros.
        RoomWishGift wish = new RoomWishGift(4242L, 5L, 0, null, new UserWishGift(null, 0, 0L, 0L), "", "", "", 0L, 0L);
        // as RoomActiveFragment opens it from the wish icon
        new WishGiftDialog().showWithGift(room.getSupportFragmentManager(), wish);

        // Waits until the dialog has sent the gift list request; await polls until lastRequest
        // returns non-null.
        assertNotNull(await(() -> FakeServer.lastRequest("api/v9/wishgift/gift/list/")));
        assertNotNull(await(() -> {
            // The search covers only one level of children under each top-level fragment, which is
            // where the set page is expected.
            for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof WishGiftSetFragment) return c;
                }
            }
            return null;
        }));
    }
}
