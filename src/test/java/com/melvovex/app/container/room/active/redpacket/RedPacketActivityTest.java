/*
 * Drives the red packet screen in two modes, chosen by extra_event_type: 2 opens a room packet by
 * id and 1 opens the send form. enterRoom and leaveRoom set and clear RoomEngine's private room
 * data by reflection, and the lottery and lucky draw tests call them too. The tests check the list
 * request and the packet shown, and the payment dialog after sending from the form. They also
 * check that a failed goods fetch keeps the user on the form. Two more tests close the screen
 * while a taken packet is opening: one at the moment the cover lifts, one while the amount is
 * still on its way. stepUntil drives the main looper one task at a time for these two.
 */
package com.melvovex.app.container.room.active.redpacket;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.engine.RoomData;
import com.melvovex.app.event.RedPackageListEvent;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.manager.pay.PayMethodDialog;
import com.melvovex.app.model.room.RoomDetailInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.proto.RedPackage;
import com.melvovex.app.proto.RedPackageGift;
import com.melvovex.app.proto.ReqActiveRedpackageList;
import com.melvovex.app.proto.RetActiveRedpackageGet;
import com.melvovex.app.proto.RetActiveRedpackageGoodsList;
import com.melvovex.app.proto.RetActiveRedpackageList;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** A red packet in the room chat opens the packet screen with the room's packets; a packet with no greeting goes to payment. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketActivityTest {

    /** Puts the app in room roomId, as a finished join leaves RoomEngine (the join itself is the room part's). */
    public static void enterRoom(long roomId) throws Exception {
        // The room id also serves as the owner's user id, so room 900 is owned by user(900).
        RoomInfo info = new RoomInfo();
        info.setRoomId(roomId);
        info.setOwner(com.melvovex.app.convert.ModelConverter.toBaseInfo(user(roomId)));
        RoomDetailInfo detail = new RoomDetailInfo(new ArrayList<>(), "", 1, roomId, info, new ArrayList<>(), 0L, "", "", "",
                0, 0, 0, 0, new ArrayList<>(), false, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        RoomData data = new RoomData();
        data.setRoomDetail(detail);
        // roomData is private in RoomEngine, so it is set by reflection on the singleton; code
        // that reads the current room from RoomEngine then sees room roomId.
        Field field = RoomEngine.class.getDeclaredField("roomData");
        field.setAccessible(true);
        field.set(RoomEngine.getInstance(), data);
    }

    @After
    public void tearDown() throws Exception {
        leaveRoom();
    }

    /**
     * Sets roomData back to null, so one test's room can't carry into the next through the
     * singleton.
     */
    public static void leaveRoom() throws Exception {
        Field field = RoomEngine.class.getDeclaredField("roomData");
        field.setAccessible(true);
        field.set(RoomEngine.getInstance(), null);
    }

    @Test
    public void opensTheRoomsUngrabbedPacket() throws Exception {
        TestSession.login(4242L);
        enterRoom(900L);
        // One packet, id 55 in room 900, with 5 of 5 shares left and not yet taken (IsGet 0).
        FakeServer.reply("active/redpackage/list/", new RetActiveRedpackageList.Builder().List(Collections.singletonList(
                new RedPackage.Builder().Id(55L).Sender(user(7L)).Number(100L).PackageNum(5).LeftPackageNum(5).Content("Lucky")
                        .Duration(60L).Status(1).SendTime(0L).EndTime(0L).RoomId(900L).IsGet(0).PackageType(1).Follow(false).Delay(0L)
                        .Gift(new RedPackageGift.Builder().GiftID(0).GiftName("").Price(0).Url("").build()).build())).build());
        // as ScreenMessageFragment opens it: RedPacketActivity.open(context, id)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketActivity.class)
                .putExtra("extra_event_type", 2).putExtra("extra_event_package_id", 55L);
        Activity activity = Robolectric.buildActivity(RedPacketActivity.class, intent).setup().get();

        TextView content = await(() -> activity.findViewById(R.id.red_packet_content));
        assertEquals("Lucky", content.getText().toString());
        // RoomId comes from the room set by enterRoom, and PackageId comes from the
        // extra_event_package_id extra.
        ReqActiveRedpackageList req = FakeServer.lastRequest("active/redpackage/list/", ReqActiveRedpackageList.ADAPTER);
        assertEquals(Long.valueOf(900L), req.RoomId);
        assertEquals(Long.valueOf(55L), req.PackageId);

        // One builder serves all three goods. Name, Url, Number and PackageNum are shared, and
        // each build takes the Id, Coin and Money set just before it.
        RetActiveRedpackageGoodsList.RedpackageGoods.Builder good = new RetActiveRedpackageGoodsList.RedpackageGoods.Builder()
                .Name("").Url("").Number(100).PackageNum(0);
        FakeServer.reply("active/redpackage/pay_list/", new RetActiveRedpackageGoodsList.Builder().DelayTxt("Later").DelayTxt2("Now")
                .List(Arrays.asList(good.Id("1").Coin(100).Money(10.0).build(), good.Id("2").Coin(200).Money(20.0).build(),
                        good.Id("3").Coin(500).Money(50.0).build())).build());
        // as the room's More panel opens it: RedPacketActivity.send(context)
        RedPacketActivity.send(activity);
        // send only starts an intent; the sender screen is built from that intent, as the system
        // would build it.
        RedPacketActivity sender = Robolectric.buildActivity(RedPacketActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // the goods have come once the send-now choice has its text
        TextView count = await(() -> {
            // The send-now text fills in only once the goods list has arrived, so empty text means
            // keep waiting.
            TextView now = sender.findViewById(R.id.red_packet_immediately);
            return now != null && now.getText().length() > 0 ? sender.findViewById(R.id.red_packet_count) : null;
        });
        // Types a count of 7 into the form before sending.
        count.setText("7");
        sender.findViewById(R.id.room_red_packet_send_button).performClick();
        PayMethodDialog pay = await(() -> (PayMethodDialog) sender.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PayMethodDialog).findFirst().orElse(null));
        // 10.0 is the Money of the first listed good, the one with id 1.
        assertEquals("10.0", ((TextView) pay.getDialog().findViewById(R.id.tv_pay_method_money)).getText().toString());
    }

    @Test
    public void sendAfterTheGoodsFailedToComeStaysOnTheForm() throws Exception {
        TestSession.login(4242L);
        enterRoom(900L);
        // The goods request fails with code 1 and this message; the toast shows the message
        // followed by the code in parentheses.
        FakeServer.fail("active/redpackage/pay_list/", 1, "Try again later");
        // as the room's More panel opens it: RedPacketActivity.send(context)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketActivity.class).putExtra("extra_event_type", 1);
        RedPacketActivity sender = Robolectric.buildActivity(RedPacketActivity.class, intent).setup().get();
        assertEquals("Try again later(1)", await(ShadowToast::getTextOfLatestToast));

        ((TextView) sender.findViewById(R.id.red_packet_count)).setText("7");
        sender.findViewById(R.id.room_red_packet_send_button).performClick();
        // Idling lets any reaction to the click run before the test checks that no payment dialog
        // opened.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sender.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PayMethodDialog));
        assertFalse(sender.isFinishing());
    }

    @Test
    public void closingWhileThePacketOpensEndsCleanly() throws Exception {
        ActivityController<RedPacketActivity> controller = openPacket();
        Activity activity = controller.get();
        // the app runs a step at a time until the amount has come and the cover starts to lift; the user closes the screen then
        View packetView = activity.findViewById(R.id.open_redpacket);
        // Runs tasks one at a time until the cover view is hidden, the step after the amount has
        // come but before the result list appears.
        stepUntil(() -> packetView.getVisibility() == View.GONE);
        // Asserted again because stepUntil also returns after 5 seconds, even if the condition
        // never held.
        assertEquals(View.GONE, packetView.getVisibility());
        // The result list is still hidden, so the close falls in the middle of the opening.
        assertEquals(View.GONE, activity.findViewById(R.id.show_result_list).getVisibility());
        activity.findViewById(R.id.close_button).performClick();
        // Takes the activity through pause, stop and destroy while steps of the opening are still
        // queued.
        controller.pause().stop().destroy();
        // Moves the looper clock one second ahead and runs what falls due, so delayed steps of the
        // opening run after the destroy.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void closingWhileTheAmountWaitsLeavesThePacketAsItWas() throws Exception {
        boolean[] opened = new boolean[1];
        // The test takes a RedPackageListEvent on RxBus as the sign that the amount has come.
        RxBus.getInstance().toObservable(RedPackageListEvent.class).subscribe(event -> opened[0] = true);
        ActivityController<RedPacketActivity> controller = openPacket();
        Activity activity = controller.get();
        // the app runs a step at a time until the amount has come; the user closes the screen before the cover starts to lift
        stepUntil(() -> opened[0]);
        // Asserted because stepUntil can also end on its 5-second limit.
        assertTrue(opened[0]);
        View packetView = activity.findViewById(R.id.open_redpacket);
        activity.findViewById(R.id.close_button).performClick();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The cover view was fetched before closing; it must still be visible after the delayed
        // steps have run.
        assertEquals(View.VISIBLE, packetView.getVisibility());
    }

    /** In room 900, opens the red packet screen on a packet that the server gives 20 of, and taps Open. */
    private static ActivityController<RedPacketActivity> openPacket() throws Exception {
        TestSession.login(4242L);
        FakeServer.gateway();
        enterRoom(900L);
        RedPackage.Builder packet = new RedPackage.Builder().Id(55L).Sender(user(7L)).Number(100L).PackageNum(5).LeftPackageNum(5)
                .Content("Lucky").Duration(60L).Status(1).SendTime(0L).EndTime(0L).RoomId(900L).IsGet(0).PackageType(1).Follow(false)
                .Delay(0L).Gift(new RedPackageGift.Builder().GiftID(0).GiftName("").Price(0).Url("").build());
        // Built before IsGet(1) changes the shared builder. The list therefore shows the packet as
        // not taken, while the get reply returns it taken, with an amount of 20.
        FakeServer.reply("active/redpackage/list/", new RetActiveRedpackageList.Builder().List(Collections.singletonList(packet.build())).build());
        FakeServer.reply("active/redpackage/get/", new RetActiveRedpackageGet.Builder().RedPackage_(packet.IsGet(1).build())
                .Number(20L).List(new ArrayList<>()).build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketActivity.class)
                .putExtra("extra_event_type", 2).putExtra("extra_event_package_id", 55L);
        ActivityController<RedPacketActivity> controller = Robolectric.buildActivity(RedPacketActivity.class, intent).setup();
        Activity activity = controller.get();
        // Waits for the Open button and taps it. The controller is returned so that callers can
        // drive the activity's lifecycle themselves.
        View open = await(() -> activity.findViewById(R.id.open_button));
        open.performClick();
        return controller;
    }

    /**
     * Runs the main looper's tasks one at a time, waiting for the network when none is due, until done or 5 s have passed;
     * unlike idling, an animation that something keeps restarting can't hold it.
     */
    public static void stepUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // A wall-clock deadline 5000 ms from now bounds the loop even if no task ever satisfies
        // done.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // A zero next-task time means nothing is queued. Sleeping 20 ms gives background work,
            // such as network replies, time to post to the looper before checking again.
            if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) Thread.sleep(20);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }
}
