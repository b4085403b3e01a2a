/*
 * Checks the pata page for the logged-in user's own sculpture. The test stubs the sculpture config
 * and info, then opens PataHomeActivity with user and activity ids the way the profile screen
 * does. It checks the info request, waits for the bottom dialog with the level awards and lays out
 * the dialog's list to read the first award. Last, it taps the claim button and checks the award
 * request. Each step waits with await, which polls until its supplier gives a non-null value, and
 * then uses that value.
 */
package com.melvovex.app.container.active.pata;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest;
import com.melvovex.app.proto.ReqGetSculpture;
import com.melvovex.app.proto.ReqGetSculptureAward;
import com.melvovex.app.proto.RetGetSculpture;
import com.melvovex.app.proto.RetGetSculptureConfig;
import com.melvovex.app.proto.SculptureDisplay;
import com.melvovex.app.proto.SculptureInfo;
import com.melvovex.app.proto.SculptureLevelAward;
import com.melvovex.app.proto.TowerAward;
import com.melvovex.app.proto.TowerItem;
import com.melvovex.app.proto.UserBasicInfo;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * A pata page loads the sculpture config, then that user's sculpture in the activity; on my
 * own pata with the level task done, the upgrade dialog shows the level's awards and claims them.
 */
@RunWith(RobolectricTestRunner.class)
public class PataHomeActivityTest {

    /**
     * Builds a display record for one level with every image field empty, so entries differ only
     * by level.
     */
    private static SculptureDisplay display(int level) {
        return new SculptureDisplay.Builder(true).Level(level).Icon("").Background("").Image("").LockImage("").build();
    }

    @Test
    public void loadsMySculptureAndClaimsTheLevelAward() throws Exception {
        TestSession.login(4242L);
        // A single Golden key award with count 1; its name is what the award row must show.
        TowerAward key = new TowerAward.Builder(true).Count(1L)
                .Item(new TowerItem.Builder().Id(5L).Type(1).Icon("").Name("Golden key").build()).build();
        // Displays exist for levels 0 and 1. The level-1 upgrade award has TaskLimit 10 and the
        // key as its only award.
        FakeServer.reply("tower/sculpture/config", new RetGetSculptureConfig.Builder(true).WorshipLimit(50).GiftLimit(10)
                .SculptureDisplay_(Arrays.asList(display(0), display(1)))
                .UpgradeAwards(Arrays.asList(new SculptureLevelAward.Builder(true).Level(1).TaskLimit(10).Awards(Arrays.asList(key)).build())).build());
        // The info is for user 4242, the logged-in user, at level 1 in activity 3, with
        // WorshipCount 10 equal to WorshipTask 10 and to the award's TaskLimit. These values set
        // up the own-pata, level-task-done state.
        FakeServer.reply("tower/sculpture/info", new RetGetSculpture.Builder(true).UnLockLevel(1).TotalWorshipCount(10)
                .SculptureInfo_(new SculptureInfo.Builder(true).User(new UserBasicInfo.Builder().UserId(4242L).NickName("Me").Icon("").build())
                        .Level(1).WorshipCount(10L).WorshipTask(10).Stars(0).Games(0).Display(display(1)).SentGift(0).TotalGift(3)
                        .WorshipLimit(50).WorshipsToday(0).ActivityId(3).build()).build());
        // as HyAccountActivity starts it: PataHomeActivity.start(context, profile uid, activity id)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PataHomeActivity.class)
                .putExtra(PataHomeActivity.PATA_USER_ID, 4242L).putExtra(PataHomeActivity.PATA_AC_ID, 3);
        PataHomeActivity activity = Robolectric.buildActivity(PataHomeActivity.class, intent).setup().get();

        // Polls until the info request has been recorded, then decodes it.
        await(() -> FakeServer.lastRequest("tower/sculpture/info"));
        ReqGetSculpture req = FakeServer.lastRequest("tower/sculpture/info", ReqGetSculpture.ADAPTER);
        // UserId and ActivityId come from PATA_USER_ID and PATA_AC_ID in the intent.
        assertEquals(Long.valueOf(4242L), req.UserId);
        assertEquals(Integer.valueOf(3), req.ActivityId);

        // The dialog is looked up by its fragment tag and appears only after the replies are
        // handled, hence the wait.
        Fragment dialog = await(() -> activity.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog"));
        // The dialog's view can still be null just after the fragment is added, so the lookup
        // yields null until the view exists.
        RecyclerView awards = await(() -> dialog.getView() == null ? null : dialog.getView().findViewById(R.id.recycler_view));
        // The RecyclerView has no children until it is measured and laid out.
        // RoomVisitHisListActivityTest.layout does both, so getChildAt(0) returns the first award
        // row.
        RoomVisitHisListActivityTest.layout(awards);
        assertEquals("Golden key", ((TextView) awards.getChildAt(0).findViewById(R.id.gift_name)).getText().toString());
        dialog.getView().findViewById(R.id.get_gold_button).performClick();
        await(() -> FakeServer.lastRequest("tower/sculpture/award"));
        ReqGetSculptureAward claim = FakeServer.lastRequest("tower/sculpture/award", ReqGetSculptureAward.ADAPTER);
        assertEquals(Long.valueOf(4242L), claim.UserId);
        assertEquals(Integer.valueOf(3), claim.ActivityId);
        // Level 1 in the claim matches the sculpture's level and the upgrade award's level.
        assertEquals(Integer.valueOf(1), claim.Level);
    }
}
