/*
 * Drives the account edit screen through its child editor screens under Robolectric and checks
 * what reaches the fake server's user/edit/ endpoint. Each test logs a session in and queues a
 * successful reply for user/edit/. It then opens the account screen and clicks a row that starts
 * an editor for result, builds that editor from the captured intent, and edits and confirms it.
 * The editor's result code and intent are then handed back to the account screen by hand, because
 * Robolectric does not pass results between activities on its own. The account screen must then
 * send an update whose UpdateField list carries the edited value.
 */
package com.melvovex.app.container.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.container.relation.HyRelationActivityTest;
import com.melvovex.app.proto.FieldPair;
import com.melvovex.app.proto.ReqUpdateUserInfo;
import com.melvovex.app.proto.RetUpdateUserInfo;
import com.melvovex.app.proto.UserInfoFiledIdx;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.widget.TextCounterEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AccountEditActivityTest {

    @Test
    public void editedSignatureIsSentToServer() throws Exception {
        TestSession.login(91L);
        // The reply is queued before the activity is built, so the update call made after the
        // signature result has an answer. The returned user has the same id as the logged-in
        // session.
        FakeServer.reply("user/edit/", new RetUpdateUserInfo.Builder(true).User(TestSession.user(91L, "Tester91")).build());
        AccountEditActivity activity = Robolectric.buildActivity(AccountEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountEditActivity.class)).setup().get();

        activity.findViewById(R.id.sign_layout).performClick();
        // The signature row must start the editor with startActivityForResult. The captured intent
        // is what receiveResult uses later to find the matching request.
        ShadowActivity.IntentForResult signScreen = shadowOf(activity).getNextStartedActivityForResult();
        SettingsSignEditorActivity editor = Robolectric.buildActivity(SettingsSignEditorActivity.class, signScreen.intent).setup().get();
        ((TextCounterEditor) editor.findViewById(R.id.sign_edit)).setText("hello");
        // The confirm action is the menu icon inside the editor's toolbar. Clicking it must set
        // the editor's result, which the next line reads back from the editor's shadow.
        editor.findViewById(R.id.toolbar).findViewById(R.id.tool_menu_icon).performClick();
        // Passing the editor's result code and data to the account screen runs its
        // onActivityResult, which is where the server call starts.
        shadowOf(activity).receiveResult(signScreen.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        // Polls for up to 10 seconds. Each pass runs the queued main-looper tasks, then sleeps 20
        // ms so work on other threads can post its callbacks. The loop ends as soon as a
        // user/edit/ request is recorded.
        long end = System.currentTimeMillis() + 10000;
        while (FakeServer.lastRequest("user/edit/") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The update may carry several fields, so the loop ORs over every pair. The test passes if
        // any one pair has the Signature index with the value "hello", in any position.
        boolean signSent = false;
        for (FieldPair p : FakeServer.lastRequest("user/edit/", ReqUpdateUserInfo.ADAPTER).UpdateField) {
            signSent |= p.NameIdx == UserInfoFiledIdx.Signature && "hello".equals(p.Value);
        }
        assertTrue(signSent);
    }

    @Test
    public void pickedAreaIsSentToServer() throws Exception {
        TestSession.login(92L);
        FakeServer.reply("user/edit/", new RetUpdateUserInfo.Builder(true).User(TestSession.user(92L, "Tester92")).build());
        AccountEditActivity activity = Robolectric.buildActivity(AccountEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountEditActivity.class)).setup().get();

        activity.findViewById(R.id.location).performClick();
        ShadowActivity.IntentForResult areaScreen = shadowOf(activity).getNextStartedActivityForResult();
        // The picker has two levels: the province screen starts the city screen for result. The
        // relays below run innermost first, so the province screen has the city result before its
        // own result goes to the account screen.
        SettingsLocationEditorActivity provinces = Robolectric.buildActivity(SettingsLocationEditorActivity.class, areaScreen.intent).setup().get();
        // row finds the visible label "广东" and clicks the row that holds it, which must open the
        // city list.
        row(provinces, "广东").performClick();
        ShadowActivity.IntentForResult cityScreen = shadowOf(provinces).getNextStartedActivityForResult();
        SettingsLocationSecondEditorActivity cities = Robolectric.buildActivity(SettingsLocationSecondEditorActivity.class, cityScreen.intent).setup().get();
        row(cities, "深圳").performClick();
        shadowOf(provinces).receiveResult(cityScreen.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        shadowOf(activity).receiveResult(areaScreen.intent, shadowOf(provinces).getResultCode(), shadowOf(provinces).getResultIntent());

        // Same wait as the polling loop in the first test, through the helper shared from
        // HyRelationActivityTest.
        HyRelationActivityTest.waitFor(() -> FakeServer.lastRequest("user/edit/") != null);
        boolean areaSent = false;
        for (FieldPair p : FakeServer.lastRequest("user/edit/", ReqUpdateUserInfo.ADAPTER).UpdateField) {
            // The area reaches the server as the code "4403", not as the names that were clicked.
            areaSent |= p.NameIdx == UserInfoFiledIdx.Area && "4403".equals(p.Value);
        }
        assertTrue(areaSent);
    }

    /** The picker's row that shows name. */
    private static View row(Activity screen, String name) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches the view that shows the label, and its parent is the row that
        // is clicked. Only the first match is used. get(0) throws IndexOutOfBoundsException when
        // no view shows the text.
        return (View) found.get(0).getParent();
    }
}
