/*
 * Walks the app from launch, through consent and SMS sign-in, to every main tab, using real
 * touches on a fixed-size phone configuration. The FakeServer replies are registered first so that
 * each request the walk triggers finds its answer. tap() locates a view and dispatches down and up
 * events to the window root at the view's centre, so a view covering it would take the touch
 * instead. shows() demands that a view be shown, have a size and be fully visible inside its
 * parents. Every tap goes through shows() first.
 */
package com.melvovex.app;

import static com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TabWidget;

import com.melvovex.app.proto.RetFetchLoginInfo;
import com.melvovex.app.proto.RetLoginLogin;
import com.melvovex.app.proto.RetSmsCheck;
import com.melvovex.app.proto.RetSmsSend;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.RealTabHost;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The way in from the start, by touch, on a phone of 360 x 740 dp: each control the walk uses or
 * passes must have a size, lie on the screen and take the touch that lands on its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class ScreenWalkTest {

    @Test
    public void fromTheStartThroughSignInToEachTab() throws Exception {
        // Every reply is registered before launch because the sign-in steps send these requests
        // while the walk runs.
        FakeServer.start();
        FakeServer.reply("sms/send/", new RetSmsSend.Builder(true).build());
        FakeServer.reply("sms/check/", new RetSmsCheck.Builder(true).Token("tok").build());
        FakeServer.reply("login/sms/login/", new RetLoginLogin.Builder(true).UserId(31L).SessionId("s31").WebToken("w")
                .UploadAddr("").GwAddr("127.0.0.1:9").IsRegister(false).ShowHyHyTip(false).build());
        FakeServer.reply("login/fetch/logininfo/", new RetFetchLoginInfo.Builder(true)
                .User(TestSession.user(31L, "Walker")).Token("t").GwAddr("127.0.0.1:9").build());

        Activity splash = AppLauncher.launch();
        Dialog consent = AppLauncher.shownDialog(splash);
        // The consent button is tapped inside the dialog's own window, not the activity's.
        tap(consent.getWindow().getDecorView(), R.id.comfirm);

        Activity login = AppLauncher.next(splash);
        View screen = login.getWindow().getDecorView();
        tap(screen, R.id.checkbox);
        tap(screen, R.id.et_phone);
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000000");
        tap(screen, R.id.get_code_button);
        // Waiting for the sms/send request keeps the code entry from racing the send.
        waitFor(() -> FakeServer.lastRequest("sms/send/") != null);
        tap(screen, R.id.et_password);
        ((EditText) screen.findViewById(R.id.et_password)).setText("1234");
        shows(screen, R.id.login_privacy_tip);
        tap(screen, R.id.login_button);
        // peek leaves the intent queued, so AppLauncher.next can still take it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity next = AppLauncher.next(login);
        assertTrue(String.valueOf(next), next instanceof MainActivity);

        MainActivity main = (MainActivity) next;
        screen = main.getWindow().getDecorView();
        TabWidget tabs = main.tabHostV4.getTabWidget();
        // TAB_CONTROLS needs one row per tab: a fifth tab would index past its four rows.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tap(tabs.getChildTabViewAt(i));
            assertEquals(i, main.tabHostV4.getCurrentTab());
            for (int id : TAB_CONTROLS[i]) {
                shows(screen, id);
            }
        }
        // The search controls are checked on tab 0, so the walk returns there after visiting the
        // last tab.
        tap(tabs.getChildTabViewAt(0));
        tap(screen, R.id.search_layout);
        shows(screen, R.id.search_edit);
        tap(screen, R.id.search_btn_toggle);
    }

    /** What each main tab shows a new user, who has no data yet (the messages tab: its empty state). */
    private static final int[][] TAB_CONTROLS = {
            {R.id.notice, R.id.guru, R.id.rank, R.id.create_button},
            {R.id.indicator, R.id.moment_publish_layout},
            {R.id.empty},
            {R.id.icon_layout, R.id.sider_follow_layout, R.id.sider_fans_layout, R.id.copy, R.id.ll_vip},
    };

    /** Fails unless the view has a size and shows whole: on the screen and not cut off by its parents. */
    static View shows(View screen, int id) {
        // The id is looked up from the screen root, so the view must belong to that window.
        View view = screen.findViewById(id);
        // isShown also requires every ancestor to be visible and attached.
        assertTrue(screen.getResources().getResourceEntryName(id) + " is not shown", view != null && view.isShown());
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        String where = name(view) + " at " + at[0] + "," + at[1] + " size " + view.getWidth() + "x" + view.getHeight();
        assertTrue(where + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when nothing shows. When it is true, a clipped rectangle
        // is smaller than the view: a 100x40 button half below its parent's edge shows 100x20 and
        // fails.
        boolean whole = view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
        assertTrue(where + " is off the screen or cut off: shows " + shown, whole);
        return view;
    }

    static void tap(View screen, int id) {
        // A control that fails shows() is never tapped.
        tap(shows(screen, id));
    }

    /** Touches the middle of the view as a finger does; fails unless the touch reaches it. */
    static void tap(View view) {
        // Dispatching to the root runs normal hit-testing, so whichever view lies on top at that
        // point gets the touch.
        View root = view.getRootView();
        int[] at = new int[2];
        // Window-relative coordinates match what the root expects. A view at 40,100 sized 200x48
        // is touched at 140,124.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Inside scrolling containers the pressed state is set only after the tap timeout.
        // Advancing the clock one millisecond past it makes isPressed meaningful.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 1));
        // The press check comes before the up event because the up clears the pressed state.
        assertTrue(name(view) + " at " + x + "," + y + " is covered: the touch does not reach it", view.isPressed());
        // The up event keeps the down time of the down event, so both form one gesture and a click
        // follows.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click that the up event posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String name(View view) {
        // Views without an id fall back to their toString in failure messages.
        return view == null || view.getId() == View.NO_ID ? String.valueOf(view) : view.getResources().getResourceEntryName(view.getId());
    }
}
