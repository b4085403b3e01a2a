/*
 * Checks the forced-update screen. It loads the remote version on start, shows the version name in
 * the title and reveals the install button. A click on that button must open the download url with
 * a view intent.
 */
package com.melvovex.app.container.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.proto.RetGetRemoteVer;
import com.melvovex.app.proto.VersionInfo;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForceUpdateActivityTest {

    @Test
    public void newVersionIsShownAndInstallOpensItsUrl() throws Exception {
        TestSession.login(96L);
        // The reply marks the version as forced with IsForce 1 and gives a url. The other text
        // fields are empty strings.
        FakeServer.reply("system/remotever/", new RetGetRemoteVer.Builder().Ver(new VersionInfo.Builder().VerName("9.9.9")
                .UpVersion(99).IsForce(1).VerDesc("fixes").url("https://example.invalid/app.apk").md5("").switchInfo("")
                .IosExt("").AndroidExt("").BuildCode(2000).build()).build());
        ForceUpdateActivity activity = Robolectric.buildActivity(ForceUpdateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForceUpdateActivity.class)).setup().get();
        View install = activity.findViewById(R.id.install_button);
        long end = System.currentTimeMillis() + 10000;
        // The install button stays hidden until the version reply is applied. The loop polls up to
        // 10 seconds, idling the main looper every 20 ms.
        while (install.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The title is a fixed prefix followed by VerName.
        assertEquals("发现新版本:9.9.9", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        install.performClick();
        // The intent is read right after the click with no idling, so the screen must start it
        // synchronously, with ACTION_VIEW and the apk url as data.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.invalid/app.apk", view.getDataString());
    }
}
