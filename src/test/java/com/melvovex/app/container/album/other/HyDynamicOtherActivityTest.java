package com.melvovex.app.container.album.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.ReqCommentListGet;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J95: a profile's album screen is titled after its owner and asks for that user's album entries. */
@RunWith(RobolectricTestRunner.class)
public class HyDynamicOtherActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(95L);
    }

    @Test
    public void albumOfAnotherUserAsksForTheirEntries() throws Exception {
        BaseInfo owner = new BaseInfo(7L);
        owner.setName("Bella");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyDynamicOtherActivity.start(caller, owner);
        HyDynamicOtherActivity activity = Robolectric.buildActivity(HyDynamicOtherActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        for (long end = System.currentTimeMillis() + 5000; FakeServer.lastRequest("comment/list/") == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        ReqCommentListGet request = FakeServer.lastRequest("comment/list/", ReqCommentListGet.ADAPTER);
        assertEquals(Long.valueOf(7L), request.Who);
        assertEquals(Long.valueOf(95L), request.Uid);
        assertTrue(shows(activity.getWindow().getDecorView(), "Bella的相册"));
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
