/*
 * Checks two labels the anchor center derives from star info, and the sign request it sends. Each
 * test queues a star info reply for the logged-in user and builds the screen. It then uses await
 * to poll the content view inside a row such as clan_state or verify_time until the reply has been
 * rendered. The sign flow passes through a dialog whose button sends the request that FakeServer
 * records.
 */
package com.melvovex.app.container.room.star.center;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.proto.ReqApplySignFamily;
import com.melvovex.app.proto.RetApplySignFamily;
import com.melvovex.app.proto.RetStarInfo;
import com.melvovex.app.proto.StarInfo;
import com.melvovex.app.proto.StarStampInfo;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The anchor center shows the family sign state; confirming asks the family to sign. */
@RunWith(RobolectricTestRunner.class)
public class AnchorCenterActivityTest {

    @Test
    public void unsignedAnchorAppliesToItsFamily() throws Exception {
        TestSession.login(4242L);
        // FamilySign 0 sets up the unsigned case, with family 9 named Fam. An empty stamp is still
        // supplied.
        FakeServer.reply("star/starinfo/", new RetStarInfo.Builder().Info(new StarInfo.Builder(true).UserId(4242L)
                .FamilyId(9L).FamilyName("Fam").FamilySign(0).Stamp(new StarStampInfo.Builder(true).build()).build()).build());
        FakeServer.reply("family/apply_signfamily/", new RetApplySignFamily.Builder().build());
        Activity activity = Robolectric.buildActivity(AnchorCenterActivity.class).setup().get();
        TextView content = await(() -> {
            TextView t = activity.findViewById(R.id.clan_state).findViewById(R.id.content);
            // Waiting for Fam in the text, and not just for a non-null view, ensures the reply's
            // data has reached the label before the exact string is compared.
            return t != null && t.getText().toString().contains("Fam") ? t : null;
        });
        assertEquals("未签约#Fam#", content.getText().toString());

        activity.findViewById(R.id.clan_state).performClick();
        // The row's click opens a dialog, and its btn_p sends the request. The request is only
        // read after await sees one recorded.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_p).performClick();
        await(() -> FakeServer.lastRequest("family/apply_signfamily/"));
        ReqApplySignFamily req = FakeServer.lastRequest("family/apply_signfamily/", ReqApplySignFamily.ADAPTER);
        assertEquals(Long.valueOf(9L), req.FamilyId);
        // The request carries family 9 from the star info, and SignCancel must be 1 for this apply
        // from an unsigned anchor.
        assertEquals(Integer.valueOf(1), req.SignCancel);
    }

    @Test
    public void anHourSinceVerifyShowsSixtyMinutes() throws Exception {
        TestSession.login(4243L);
        // Sets the verify time 3630 seconds before server time, counted in seconds. That is 60.5
        // minutes, and the label must read 60, so the partial minute is dropped.
        long verifyTime = ServerTime.getServerTime() / 1000 - 3630;
        FakeServer.reply("star/starinfo/", new RetStarInfo.Builder().Info(new StarInfo.Builder(true).UserId(4243L)
                .VerifyTime(verifyTime).Stamp(new StarStampInfo.Builder(true).build()).build()).build());
        Activity activity = Robolectric.buildActivity(AnchorCenterActivity.class).setup().get();
        TextView content = await(() -> {
            TextView t = activity.findViewById(R.id.verify_time).findViewById(R.id.content);
            return t != null && t.getText().length() > 0 ? t : null;
        });
        assertEquals("60分钟", content.getText().toString());
    }
}
