package com.melvovex.app.container.active.pata;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melvovex.app.proto.ReqGetSculpture;
import com.melvovex.app.proto.RetGetSculptureConfig;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J64: a profile's pata page loads the sculpture config, then that user's sculpture in the activity. */
@RunWith(RobolectricTestRunner.class)
public class PataHomeActivityTest {

    @Test
    public void loadsTheUsersSculpture() throws Exception {
        TestSession.login(4242L);
        FakeServer.reply("tower/sculpture/config", new RetGetSculptureConfig.Builder().WorshipLimit(50).GiftLimit(10).build());
        // as HyAccountActivity starts it: PataHomeActivity.start(context, profile uid, activity id)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PataHomeActivity.class)
                .putExtra(PataHomeActivity.PATA_USER_ID, 77L).putExtra(PataHomeActivity.PATA_AC_ID, 3);
        Robolectric.buildActivity(PataHomeActivity.class, intent).setup();

        await(() -> FakeServer.lastRequest("tower/sculpture/info"));
        ReqGetSculpture req = FakeServer.lastRequest("tower/sculpture/info", ReqGetSculpture.ADAPTER);
        assertEquals(Long.valueOf(77L), req.UserId);
        assertEquals(Integer.valueOf(3), req.ActivityId);
    }
}
