/*
 * Exercises the gift panel in Robolectric against FakeServer. Each test queues canned gift (and
 * blind box) replies, opens GiftSendDialog with showSingle for one seat user on a host activity,
 * then polls with waitFor or await until the reply has arrived and the views exist. setUp logs in
 * and clears the gift list that RoomRecyclable keeps shared, so each dialog loads its gifts from
 * the queued reply and not from a list left by an earlier test. The first test checks the
 * request's room id and the values handed to SendCallback; the second opens a blind box's
 * contents.
 */
package com.melvovex.app.container.room.dialog;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.user;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.guide.RoomGuideBTest2Activity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.room.RoomRecyclable;
import com.melvovex.app.proto.ReqGetGifts;
import com.melvovex.app.proto.RetGetBlinds;
import com.melvovex.app.proto.RetGetGifts;
import com.melvovex.app.ui.widget.dialog.LoadingDialog;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The gift panel of a seat's user loads the room's gifts and sends the chosen one to that user. */
@RunWith(RobolectricTestRunner.class)
public class GiftSendDialogTest {
    /**
     * Runs before each test, so every test starts logged in and with no shared gift list.
     */
    @Before
    public void setUp() throws Exception {
        // User 19 is only the session owner; no assertion in this file reads it.
        TestSession.login(19L);
        // a new start of the app has no gift list kept from an earlier one
        RoomRecyclable.getInstance().setGiftList(null);
    }

    @Test
    public void sendsDefaultGiftToSeatUser() throws Exception {
        // One gift, id 301, with GiftDefaultType 1; the assertion expects this id in the callback
        // even though the test never taps a gift itself.
        FakeServer.reply("gift/getgifts/", new RetGetGifts.Builder().list(Collections.singletonList(
                new RetGetGifts.GiftNode.Builder().GiftID(301).GiftName("Rose").Price(10).Url("")
                        .GiftDefaultType(1).build())).build());
        FragmentActivity host = Robolectric.setupActivity(RoomGuideBTest2Activity.class);
        // Callback arguments are appended in the order roomId, receiver uid, gift id, count, and
        // the assertion compares that order; a package send appends the PackageInfo instead and
        // would make the list differ.
        List<Object> sent = new ArrayList<>();
        // As HyAudioRoomActivity.sendGift opens it for the user of a tapped seat.
        GiftSendDialog dialog = new GiftSendDialog();
        // Room 5500 and receiver uid 81 are the values the two assertions later look for.
        dialog.showSingle(host.getSupportFragmentManager(), 5500L, ModelConverter.toBaseInfo(user(81L, "Seat")),
                new GiftSendDialog.SendCallback() {
                    public void onGiftSent(long roomId, boolean status, List<BaseInfo> receivers, GiftInfo gift, int count) {
                        sent.add(roomId); sent.add(receivers.get(0).getUid()); sent.add(gift.getId()); sent.add(count);
                    }
                    public void onPackageSent(long roomId, boolean status, List<BaseInfo> receivers, PackageInfo pack, int count) {
                        sent.add(pack);
                    }
                });
        // Waiting for the send button as well as the request matters, because clickSend calls
        // performClick on the found view and would throw if the dialog's views were not there yet.
        waitFor(() -> FakeServer.lastRequest("gift/getgifts/") != null && dialog.getDialog() != null
                && dialog.getDialog().findViewById(R.id.btn_send) != null);
        // the send button is pressed until the default gift of the reply is selected
        waitFor(() -> !sent.isEmpty() || clickSend(dialog));

        // The gift list request must carry the room id given to showSingle, not one taken from
        // anywhere else.
        assertEquals(5500L, (long) FakeServer.lastRequest("gift/getgifts/", ReqGetGifts.ADAPTER).RoomId);
        // List equality compares boxed values by type: 5500L and 81L are Long, 301 and 1 are
        // Integer, so getUid must give a long and getId and count an int for this to pass.
        assertEquals(java.util.Arrays.asList(5500L, 81L, 301, 1), sent);
    }

    @Test
    public void blindBoxGiftShowsItsContents() throws Exception {
        // The only gift has GiftAttribute 5 and is the default one; the test expects this gift to
        // show the gift_exp mark.
        FakeServer.reply("gift/getgifts/", new RetGetGifts.Builder().list(Collections.singletonList(
                new RetGetGifts.GiftNode.Builder().GiftID(302).GiftName("Box").Price(10).Url("")
                        .GiftAttribute(5).GiftDefaultType(1).build())).build());
        // The box reply holds exactly one entry, which is why the later search looks for a list
        // with one item; danmus is set to an empty list.
        FakeServer.reply("gift/blindbox/", new RetGetBlinds.Builder().list(Collections.singletonList(
                new RetGetBlinds.BlindNode.Builder().BlindID(1L).BlindName("Rose").Gold(10).Coin(10).Url("").BlindType(1)
                        .IconUrl("").GiftNum(1).RedCoin(0).build())).danmus(new ArrayList<>()).build());
        FragmentActivity host = Robolectric.setupActivity(RoomGuideBTest2Activity.class);
        GiftSendDialog dialog = new GiftSendDialog();
        // No callback is passed, since this test never sends.
        dialog.showSingle(host.getSupportFragmentManager(), 5500L, ModelConverter.toBaseInfo(user(81L, "Seat")), null);
        waitFor(() -> dialog.getDialog() != null && dialog.getDialog().findViewById(R.id.gift_exp) != null);
        // the box's "what's inside" mark on the gift
        dialog.getDialog().findViewById(R.id.gift_exp).performClick();
        // Searches every shown dialog for a RecyclerView with id rlv holding one item, giving null
        // meaning no such list yet; the cast is needed because findViewById on a Dialog returns a
        // plain View.
        RecyclerView boxes = await(() -> ShadowDialog.getShownDialogs().stream().map(d -> (RecyclerView) d.findViewById(R.id.rlv))
                .filter(list -> list != null && list.getAdapter().getItemCount() == 1).findFirst().orElse(null));

        // the box's contents show, and no loading spinner stays over them
        assertNotNull(boxes);
        // Any LoadingDialog still showing after the contents appear fails the test.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog && d.isShowing()));
    }

    /**
     * Returns false on every call, so the waitFor in sendsDefaultGiftToSeatUser ends only once the
     * callback has filled the list, and each poll in between presses send again.
     */
    private static boolean clickSend(GiftSendDialog dialog) {
        View send = dialog.getDialog().findViewById(R.id.btn_send);
        send.performClick();
        return false;
    }
}
