package com.melvovex.app.container.splash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.melvovex.app.container.settings.SettingsFeedBackActivity;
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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {

    @Test
    public void deepLinkOpensMainThenTheLinkedScreen() throws Exception {
        TestSession.login(86L);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("melvovex://feedback"));
        SchemeActivity activity = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        Application app = RuntimeEnvironment.getApplication();
        List<String> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(i.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
        assertTrue(started.toString(), started.contains(SettingsFeedBackActivity.class.getName()));
        assertTrue(activity.isFinishing());
    }
}
