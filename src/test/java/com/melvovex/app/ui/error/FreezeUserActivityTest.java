/*
 * Checks the special care action from the account menu on a frozen user's page. The test queues a
 * relation reply, opens FreezeUserActivity for user 778, taps the menu icon, waits for the
 * OtherAccountDialog's care button to be visible and taps it, then reads the last relation request
 * to see that it asks for DoCare on that user.
 */
package com.melvovex.app.ui.error;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.ReqRelation;
import com.melvovex.app.proto.RetRelation;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.widget.OtherAccountDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** The account menu of a frozen user's page: special care is set for a followed user. */
@RunWith(RobolectricTestRunner.class)
public class FreezeUserActivityTest {
    @Before
    public void setUp() throws Exception {
        // Uid 503 is only the session owner; the asserts check the target uid instead.
        TestSession.login(503L);
    }

    @Test
    public void setSpecialCareSendsDoCare() throws Exception {
        // Type 2: followed, not yet cared for.
        FakeServer.reply("user/relation/", new RetRelation.Builder(true).Type(2).build());
        // The page's user travels as a BaseInfo under the extra key "extra"; 778 is the uid the
        // request must name.
        FreezeUserActivity activity = Robolectric.buildActivity(FreezeUserActivity.class,
                new android.content.Intent().putExtra("extra", new BaseInfo(778L))).setup().get();
        activity.findViewById(R.id.tool_menu_icon).performClick();
        // A one-element array lets the waitFor lambda store the found view, since locals captured
        // by a lambda must be effectively final.
        View[] care = new View[1];
        // Any OtherAccountDialog whose view exists is searched each poll, and the wait ends only
        // once the care button is visible.
        HyRoomJoinLoadingActivityTest.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof OtherAccountDialog && f.getView() != null) care[0] = f.requireView().findViewById(R.id.especially);
            }
            return care[0] != null && care[0].getVisibility() == View.VISIBLE;
        });
        care[0].performClick();
        // The last relation request is a GetRelation before the tap, so the test waits until a
        // later request replaces it.
        HyRoomJoinLoadingActivityTest.waitFor(() -> action() != RelationAction.GetRelation);
        assertEquals(RelationAction.DoCare, action());
        // Bear carries the uid of the page's user, 778.
        assertEquals(778L, (long) FakeServer.lastRequest("user/relation/", ReqRelation.ADAPTER).Bear);
    }

    /**
     * Wraps the IOException from reading the request so this can be called inside a waitFor
     * lambda.
     */
    private static RelationAction action() {
        try {
            return FakeServer.lastRequest("user/relation/", ReqRelation.ADAPTER).Acction;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
