/*
 * Drives SchemeActivity with ACTION_VIEW intents, once on a cold start and otherwise with
 * MainActivity already set up. Each test logs in, creates SchemeActivity for a melvovex or file
 * URI, and then reads what it did: activities started on the shadow application, a bottom sheet in
 * MainActivity's fragment manager, or whether SchemeActivity is finishing. Started intents are
 * drained from the application's queue with getNextStartedActivity until it returns null, and each
 * assertion message lists what was started.
 */
package com.melvovex.app.container.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest;
import com.melvovex.app.container.settings.SettingsFeedBackActivity;
import com.melvovex.app.manager.pay.PayMethodDialog;
import com.melvovex.app.proto.RetGetMelvovexPayGoodList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.error.AppealEditActivityTest;
import com.melvovex.app.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {

    @Test
    public void deepLinkOpensMainThenTheLinkedScreen() throws Exception {
        TestSession.login(86L);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("melvovex://feedback"));
        // it finishes in onCreate, so it never comes on screen
        SchemeActivity activity = Robolectric.buildActivity(SchemeActivity.class, link).create().get();
        Application app = RuntimeEnvironment.getApplication();
        // On a cold start the first intent SchemeActivity starts must be MainActivity.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // the system brings MainActivity on screen before the delayed dispatch
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Moves the main looper's clock forward 300 ms so that work posted with a delay up to then
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        List<String> started = new ArrayList<>();
        // Drains every remaining started intent; the feedback screen may come after others, so the
        // check is contains and not the first one.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(i.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(SettingsFeedBackActivity.class.getName()));
        assertTrue(activity.isFinishing());
    }

    /** melvovex://pay with the app open: the pay sheet for the goods of that money opens on the main screen. */
    @Test
    public void payLinkWhileMainIsOpenShowsThePaySheet() throws Exception {
        TestSession.login(111L);
        // One good with gold 980 and money 98.0, matching the money=98 in the link.
        FakeServer.reply("pay/haiyaagoodlistv2/", new RetGetMelvovexPayGoodList.Builder().list(Arrays.asList(
                new RetGetMelvovexPayGoodList.GoodInfo.Builder().id("g98").name("980").gold(980).money(98.0).url("").build())).build());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("melvovex://pay?money=98"));
        Robolectric.buildActivity(SchemeActivity.class, link).create();
        FragmentManager fragments = main.getSupportFragmentManager();
        // The pay sheet is looked up by its tag in the already open MainActivity, which shows that
        // the link goes to the existing main screen.
        RoomVisitHisListActivityTest.waitFor(() -> fragments.findFragmentByTag("base_bottom_dialog") instanceof PayMethodDialog);
        TextView money = fragments.findFragmentByTag("base_bottom_dialog").getView().findViewById(R.id.tv_pay_method_money);
        // The sheet shows the amount as "98.0", the double form and not the "98" written in the
        // link.
        assertEquals("98.0", money.getText().toString());
    }

    /** melvovex://moment_detail with only the moment id, with the app open: the link is taken without a crash. */
    @Test
    public void momentLinkWithoutCommentIdIsTakenWithoutACrash() throws Exception {
        TestSession.login(112L);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("melvovex://moment_detail?momentid=7"));
        // The test passes only if create does not throw when commentid is absent and
        // SchemeActivity finishes.
        SchemeActivity activity = Robolectric.buildActivity(SchemeActivity.class, link).create().get();
        assertTrue(activity.isFinishing());
    }

    /** melvovex://h5 with the app open: a web page's url opens in the app's web view, a local file's does not, nor a file's own link. */
    @Test
    public void h5LinkOpensOnlyWebPages() throws Exception {
        TestSession.login(113L);
        Robolectric.buildActivity(MainActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        // Uri.encode keeps the inner url, with its colon and slashes, as one url query value.
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("melvovex://h5?url=" + Uri.encode("https://www.appsite.example/Help")))).create();
        List<String> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(i.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(HyWebViewActivity.class.getName()));

        // Both a file url passed through the h5 link and a bare file URI must start no web view.
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("melvovex://h5?url=" + Uri.encode("file:///sdcard/Download/page.html")))).create();
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("file:///sdcard/Download/page.html"))).create();
        // The first queue drain already emptied the queue, so this one sees only what the two file
        // links started.
        started.clear();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(i.getComponent().getClassName());
        assertFalse(started.toString(), started.contains(HyWebViewActivity.class.getName()));
    }
}
