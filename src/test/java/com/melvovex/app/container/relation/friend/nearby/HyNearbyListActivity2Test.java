/*
 * Drives the nearby-people screen under Robolectric. Each test clears the stored location, logs in
 * user 61, grants both location permissions and opens the screen through its own start helper. In
 * the first test a simulated GPS fix and a canned reply holding one nearby user are set up. On two
 * visits in a row it checks that the list shows that one user and that the sync request carries
 * the fix in both its device info and its body. The second test has no fix; it waits for the
 * location failure callback and for the pull-to-refresh layout to settle back to its idle state.
 */
package com.melvovex.app.container.relation.friend.nearby;

import static com.melvovex.app.container.relation.HyRelationActivityTest.listed;
import static com.melvovex.app.container.relation.HyRelationActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.melvovex.app.R;
import com.melvovex.app.manager.location.LocationInfo;
import com.melvovex.app.manager.location.SessionManager;
import com.melvovex.app.proto.NearbyUser;
import com.melvovex.app.proto.ReqBase;
import com.melvovex.app.proto.ReqSyncNearbyUserList;
import com.melvovex.app.proto.RetSyncNearbyUserList;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.util.AppPreferences;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** People nearby (melvovex://near) are asked for with the device's location and listed. */
@RunWith(RobolectricTestRunner.class)
public class HyNearbyListActivity2Test {

    /**
     * Calls HyNearbyListActivity2.Companion.start from a throwaway host activity, then builds the
     * screen from the intent that call started, so the test opens the screen with the intent the
     * app itself builds.
     */
    private Activity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HyNearbyListActivity2.Companion.start(from);
        return Robolectric.buildActivity(HyNearbyListActivity2.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void usersNearTheDeviceAreListed() throws Exception {
        // No location is known yet, so the first visit waits for the fix; the next finds it known.
        AppPreferences.getInstance().setLocationInfo(new LocationInfo());
        TestSession.login(61L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // A GPS fix at 22.54, 114.06; the loop below expects both numbers back in the request to
        // within 1e-9.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(114.06);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // The same canned reply serves both visits: one user, 62, so listed(...) == 1 shows that
        // the reply was drawn into the list.
        FakeServer.reply("search/syncnearbyuserlist/", new RetSyncNearbyUserList.Builder(true).UserList(Collections.singletonList(
                new NearbyUser.Builder(true).User(new UserBase.Builder(true).PhoneNumber(62L).HyId(100062L).NickName("Near62")
                        .Icon("").Sex(0).Level(TestSession.user(62L, "").Level).build()).build())).build());

        // Each visit's pull asks for the list around the location, in the device info and the request.
        for (int visit = 0; visit < 2; visit++) {
            Activity activity = open();
            waitFor(() -> listed(activity.getWindow().getDecorView()) == 1);
            // Without an adapter, lastRequest gives the common request header, whose Dev part
            // holds the device coordinates; with ReqSyncNearbyUserList.ADAPTER it decodes the body
            // of the same request.
            ReqBase request = FakeServer.lastRequest("search/syncnearbyuserlist/");
            assertEquals(22.54, request.Dev.Latitude, 1e-9);
            assertEquals(114.06, request.Dev.Longitude, 1e-9);
            ReqSyncNearbyUserList nearby = FakeServer.lastRequest("search/syncnearbyuserlist/", ReqSyncNearbyUserList.ADAPTER);
            // The visit number in the message tells which of the two visits failed.
            assertEquals("visit " + visit, 22.54, nearby.Latitude, 1e-9);
            assertEquals(114.06, nearby.Longitude, 1e-9);
        }
    }

    @Test
    public void noLocationEndsTheRefresh() throws Exception {
        // No location is known: the app's preferences outlive a test (PrefsStore) and may hold an earlier test's.
        AppPreferences.getInstance().setLocationInfo(new LocationInfo());
        TestSession.login(61L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals but must still flip the flag.
        boolean[] failed = {false};
        SessionManager.Listener told = new SessionManager.Listener() {
            @Override
            public void onLocationFailed(int code, String msg) {
                failed[0] = true;
            }
        };
        // Registered before the screen opens, so the failure raised by its first location request
        // is not missed.
        SessionManager.getInstance().addListener(told);

        SmartRefreshLayout refresh = open().findViewById(R.id.swipe_refresh_layout);
        // Both conditions are needed. The failure alone doesn't prove that the screen stopped its
        // refresh, so the wait also requires RefreshState.None.
        waitFor(() -> failed[0] && refresh.getState() == RefreshState.None);
    }
}
