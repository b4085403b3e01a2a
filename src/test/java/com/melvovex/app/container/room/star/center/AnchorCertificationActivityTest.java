/*
 * Tests the certification entry and hosts two helpers that other screen tests import. await polls
 * a supplier while advancing the main looper, and user builds a user ready for a list entry. setUp
 * queues a verify detail with Status 0 before each test. clickCertification waits for the entry
 * row to get its click listener, taps it, then waits for whatever activity the tap starts.
 */
package com.melvovex.app.container.room.star.center;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.proto.RetGetUserCardID;
import com.melvovex.app.proto.RetStarVerifyDetail;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

/** The certification center reads the verify status; "not applied" goes on to the avatar step. */
@RunWith(RobolectricTestRunner.class)
public class AnchorCertificationActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSession.login(4242L);
        // Status 0 is the not-applied case that the test follows; NextTime 0 is queued with it.
        FakeServer.reply("star/verify_detail/", new RetStarVerifyDetail.Builder().Status(0).NextTime(0L).build());
    }

    /** Waits up to 5 s for value, letting the main looper run (its clock moves with the wait). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        T v;
        // The deadline is 5 s of wall-clock time. idleFor also moves the looper's fake clock 20 ms
        // on each pass, so delayed posts fire, unlike with idle(). On timeout the last null is
        // returned, and callers that dereference it fail with a NullPointerException.
        while ((v = value.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return v;
    }

    /** A user as a list entry carries it (UserBase with its level). */
    public static com.melvovex.app.proto.UserBase user(long uid) {
        // The phone number and HyId both reuse uid, and the nickname is User plus uid, so user(77)
        // gives User77. The level is an empty level with score 0.
        return new com.melvovex.app.proto.UserBase.Builder(true).PhoneNumber(uid).NickName("User" + uid).Icon("").Sex(1)
                .HyId(uid).Level(new com.melvovex.app.proto.LevelBase.Builder(true).score(0).name("").icon("").build()).build();
    }

    private Intent clickCertification() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(AnchorCertificationActivity.class,
                new Intent().setClass(org.robolectric.RuntimeEnvironment.getApplication(), AnchorCertificationActivity.class)).setup().get();
        // Waiting for a click listener, and not just the view, keeps the tap from landing before
        // the row is wired up.
        View item = await(() -> activity.findViewById(R.id.anchor_certification).hasOnClickListeners()
                ? activity.findViewById(R.id.anchor_certification) : null);
        item.performClick();
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void notAppliedGoesToTheAvatarStep() throws Exception {
        // The user card reply is queued as well, so the flow started by the tap has an answer for
        // that request.
        FakeServer.reply("user/getusercard/", new RetGetUserCardID.Builder(true).Name("N").CardID("C").build());
        Intent next = clickCertification();
        assertEquals(AvatarCertificationActivity.class.getName(), next.getComponent().getClassName());
    }
}
