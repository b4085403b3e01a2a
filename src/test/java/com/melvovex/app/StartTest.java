package com.melvovex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.http.HttpResponseCache;
import android.os.Looper;

import com.melvovex.app.acore.app.MelvovexApp;
import com.melvovex.app.arepository.crash.CrashManager;
import com.melvovex.app.arepository.log.ErrorLogReporter;
import com.melvovex.app.container.login.sms.SMSLoginActivity;
import com.melvovex.app.container.splash.SplashActivity;
import com.melvovex.app.lib.core.process.ProcessUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A first start: the app comes up in the main process, asks for consent, then shows SMS login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartLeadsThroughConsentToSmsLogin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MelvovexApp);
        assertEquals(0, ProcessUtil.getCurrentProcess());
        assertNotNull(HttpResponseCache.getInstalled());

        Activity splash = AppLauncher.launch();
        assertTrue(splash instanceof SplashActivity);

        Dialog consent = AppLauncher.shownDialog(splash);
        assertNotNull("no privacy consent on a first start", consent);
        consent.findViewById(R.id.comfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Activity login = AppLauncher.next(splash);
        assertTrue(String.valueOf(login), login instanceof SMSLoginActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void crashIsInTheErrorLogWhenTheSystemEndsTheApp() throws Exception {
        // as the start does once the user has agreed
        CrashManager.init();
        // the app has logged a burst of lines when a thread crashes
        for (int i = 0; i < 2000; i++) {
            ErrorLogReporter.getInstance().appendLog("line " + i);
        }
        // as the runtime passes it on; the system's handler, called last, ends the process
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread("worker"), new IllegalStateException("boom"));
        assertTrue(ErrorLogReporter.getInstance().readLog().contains("boom"));
    }
}
