/*
 * Opens the lucky draw dialog on a plain app screen after logging in and entering room 900, with a
 * canned award reply whose single award has no image. openPanel waits until the dialog holds a
 * LuckDrawFragment with a view. The first test takes that as proof the wheel is shown despite the
 * failed image load. The second test counts the push listeners in PushManager that belong to
 * LuckDrawFragment, dismisses the dialog and expects one fewer.
 */
package com.melvovex.app.container.room.active.luckdraw;

import static com.melvovex.app.container.room.active.redpacket.RedPacketActivityTest.enterRoom;
import static com.melvovex.app.container.room.active.redpacket.RedPacketActivityTest.leaveRoom;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvovex.app.container.active.exam.ActiveRuleActivity;
import com.melvovex.app.manager.push2.PushManager;
import com.melvovex.app.proto.LuckAwardNode;
import com.melvovex.app.proto.RetLuckGetaward;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

/** The room's lucky draw panel shows its wheel once the award images are in, loaded or not. */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawDialogTest {

    /**
     * Clears the room that openPanel entered, so later tests start outside any room.
     */
    @After
    public void tearDown() throws Exception {
        leaveRoom();
    }

    @Test
    public void awardWhoseImageFailsStillGetsTheWheel() throws Exception {
        assertNotNull(openPanel());
    }

    @Test
    public void closedPanelNoLongerListensForPushes() throws Exception {
        LuckDrawFragment page = openPanel();
        // generalListeners is private, so it is read by reflection. ofPanels keeps the map itself
        // and recounts it on each call.
        Field field = PushManager.class.getDeclaredField("generalListeners");
        field.setAccessible(true);
        Map<?, ?> listeners = (Map<?, ?>) field.get(PushManager.getInstance());
        // Listeners the fragment registers are inner or anonymous classes of LuckDrawFragment, so
        // their enclosing class picks them out from all the others.
        Supplier<Long> ofPanels = () -> listeners.keySet().stream().filter(l -> l.getClass().getEnclosingClass() == LuckDrawFragment.class).count();
        // Counted before dismissal. Other panels' listeners may also be present, so the test
        // checks for a drop of one rather than for zero.
        long open = ofPanels.get();
        ((LuckDrawDialog) page.getParentFragment()).dismiss();
        // Yields page only once it is no longer added, so this waits for the dismissal to finish.
        assertNotNull(await(() -> page.isAdded() ? null : page));
        assertEquals(open - 1, (long) ofPanels.get());
    }

    private static LuckDrawFragment openPanel() throws Exception {
        TestSession.login(4242L);
        enterRoom(900L);
        // Server time is in seconds. The draw runs from a minute ago to an hour ahead, so it is
        // open now.
        long now = System.currentTimeMillis() / 1000;
        // the award comes without an image, so its image load fails
        LuckAwardNode award = new LuckAwardNode.Builder().AwardId(1).AwardName("Rose").AwardUrl("")
                .AwardBigUrl("").AwardType(1).AwardCount(1).ShowNote("").build();
        // Replied before the dialog is shown, so its award fetch finds this answer.
        FakeServer.reply("active/luckgetaward/", new RetLuckGetaward.Builder().ServerTime(now).Id(1).Name("Lucky").Icon("")
                .StartTime(now - 60).StopTime(now + 3600).Background("").NoLotteryNotice("")
                .AwardNodes(Collections.singletonList(award)).build());
        // a plain screen of the app hosts the panel here (the room screen itself needs a live room)
        FragmentActivity room = Robolectric.buildActivity(ActiveRuleActivity.class).setup().get();
        // as RoomActiveFragment opens it from the lucky draw icon
        LuckDrawDialog dialog = new LuckDrawDialog();
        dialog.show(room.getSupportFragmentManager());

        return await(() -> {
            // Returns null until the dialog is attached, because its child fragment manager is
            // only searched from then on.
            if (!dialog.isAdded()) return null;
            for (Fragment page : dialog.getChildFragmentManager().getFragments()) {
                if (page instanceof LuckDrawFragment && page.getView() != null) return (LuckDrawFragment) page;
            }
            return null;
        });
    }
}
