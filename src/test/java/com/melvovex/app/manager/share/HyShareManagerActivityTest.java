/*
 * Starts HyShareManagerActivity through its clan-share helper from a plain activity, builds it
 * from the captured intent, and checks that it forwards to the friend picker in clan-share mode
 * with clan id 55 and then finishes itself. The test sets no FakeServer replies and waits on
 * nothing: the forward is expected to have happened by the time setup() returns.
 */
package com.melvovex.app.manager.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sharing a clan inside the app hands it to the friend picker in clan-share mode and closes. */
@RunWith(RobolectricTestRunner.class)
public class HyShareManagerActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSession.login(4242L);
    }

    @Test
    public void clanShareInAppOpensFriendPicker() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The helper only records the intent on the plain activity, and the share screen itself is
        // built from that intent on the next line.
        HyShareManagerActivity.startActivityForShareClanToHeyHey(from, 55L);
        Activity share = Robolectric.buildActivity(HyShareManagerActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        Intent picker = shadowOf(share).getNextStartedActivity();
        assertEquals(HyInviteFriendActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(HyInviteFriendActivity.VIEW_TYPE_SHARE_CLAN, picker.getIntExtra("extra_type", 0));
        // The clan id travels under extra_create_clanid. The default 0 makes a missing extra fail.
        assertEquals(55L, picker.getLongExtra("extra_create_clanid", 0));
        assertTrue(share.isFinishing());
    }
}
