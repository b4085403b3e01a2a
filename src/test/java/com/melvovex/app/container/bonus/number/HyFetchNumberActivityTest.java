/*
 * Checks the number-picking screen of a bonus activity. It is started with activity type, activity
 * id, idx and top id extras, asks active/goodidlist/ for numbers and shows them in a grid. One
 * test checks that the ids reach the request and that two numbers become two grid items. The other
 * checks that a failed request replaces the list with an inline error layout.
 */
package com.melvovex.app.container.bonus.number;

import static org.junit.Assert.assertEquals;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqActiveGoodIdList;
import com.melvovex.app.proto.RetActiveGoodIdList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HyFetchNumberActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(512L);
    }

    /** As melvovex://fetch_number?atype=1&activeid=9&idx=2&topid=3 starts it. */
    private static HyFetchNumberActivity open() {
        // The extras 9, 2 and 3 must come back as ActiveId, idx and topID in the request checked
        // below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyFetchNumberActivity.class)
                .putExtra("activeType", 1).putExtra("activeId", 9L).putExtra("idx", 2L).putExtra("topId", 3L);
        return Robolectric.buildActivity(HyFetchNumberActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheNumbersOfTheActivity() throws Exception {
        FakeServer.reply("active/goodidlist/", new RetActiveGoodIdList.Builder().List(Arrays.asList(888888, 666666)).build());
        HyFetchNumberActivity activity = open();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        // The reply holds two ids, 888888 and 666666, which must give exactly two grid items.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        ReqActiveGoodIdList request = FakeServer.lastRequest("active/goodidlist/", ReqActiveGoodIdList.ADAPTER);
        assertEquals(9L, (long) request.ActiveId);
        assertEquals(2L, (long) request.idx);
        assertEquals(3L, (long) request.topID);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void noQualificationShowsTheInlineError() throws Exception {
        // The request fails with code 21403. The screen must then show fetch_number_error_layout
        // and set smart_refresh to GONE instead of listing anything.
        FakeServer.fail("active/goodidlist/", 21403, "no");
        HyFetchNumberActivity activity = open();
        View error = activity.findViewById(R.id.fetch_number_error_layout);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.smart_refresh).getVisibility());
    }
}
