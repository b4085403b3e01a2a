package com.melvovex.app.container.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melvovex.app.R;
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

@RunWith(RobolectricTestRunner.class)
public class AccountEditActivityTest {

    @Test
    public void editedSignatureIsSentToServer() throws Exception {
        TestSession.login(91L);
        FakeServer.reply("user/edit/", new RetUpdateUserInfo.Builder(true).User(TestSession.user(91L, "Tester91")).build());
        AccountEditActivity activity = Robolectric.buildActivity(AccountEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountEditActivity.class)).setup().get();

        activity.findViewById(R.id.sign_layout).performClick();
        ShadowActivity.IntentForResult signScreen = shadowOf(activity).getNextStartedActivityForResult();
        SettingsSignEditorActivity editor = Robolectric.buildActivity(SettingsSignEditorActivity.class, signScreen.intent).setup().get();
        ((TextCounterEditor) editor.findViewById(R.id.sign_edit)).setText("hello");
        editor.findViewById(R.id.toolbar).findViewById(R.id.tool_menu_icon).performClick();
        shadowOf(activity).receiveResult(signScreen.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        long end = System.currentTimeMillis() + 10000;
        while (FakeServer.lastRequest("user/edit/") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        boolean signSent = false;
        for (FieldPair p : FakeServer.lastRequest("user/edit/", ReqUpdateUserInfo.ADAPTER).UpdateField) {
            signSent |= p.NameIdx == UserInfoFiledIdx.Signature && "hello".equals(p.Value);
        }
        assertTrue(signSent);
    }
}
