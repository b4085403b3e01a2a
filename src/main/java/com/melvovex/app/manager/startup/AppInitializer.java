/*
 * Runs one-time application startup: it guards against repeat calls and stops early for one
 * process type. It then sets up signalling, analytics, file logging, the Glide HTTP stack and a
 * global Rx error handler, and limits push, login and web-core setup to the main process.
 */
package com.melvovex.app.manager.startup;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.crash.CrashManager;
import com.melvovex.app.arepository.getui.GetuiManager;
import com.melvovex.app.arepository.log.LogRedirector;
import com.melvovex.app.lib.core.process.ProcessType;
import com.melvovex.app.lib.core.process.ProcessUtil;
import com.melvovex.app.manager.push.AppPushManager;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.HttpClientProvider;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.InputStream;
import java.util.HashMap;

/**
 * App initializer
 */
public class AppInitializer {

    private static boolean initialized = false;

    public static void init(Application application) {
        if (initialized)
            return;
        // The flag is set before the process check, so even a process that stops early ignores
        // later calls.
        initialized = true;
        // Process type 10 skips all remaining setup; type 9 skips only signal listening below.
        if (ProcessUtil.getProcessType() == 10)
        {
            return;
        }
        if (ProcessUtil.getProcessType() != 9) {
            ComponentSignalManager.startListening();
        }
        AnalyticsTracker.getInstance().onAppStart();
        LogRedirector.getInstance().installFileLogger();
        try {
            // Routes Glide image loads through the shared OkHttp client; a failure is only printed
            // and startup goes on.
            Glide.get(application).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpClientProvider.getClient()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Errors reaching the global Rx handler are ignored
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onRxError(throwable);
            }

            public void onRxError(Throwable e) throws Exception {
            }
        });

        if (ProcessUtil.getProcessType() == ProcessType.MAIN) {

            GetuiManager.init(application);
            AppPushManager.getInstance().onCleared();
            // This also refreshes package config and starts the cache file sync in
            // FileCacheManager.
            LoginManager.getInstance().init();

            QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {

                }
                @Override
                public void onViewInitFinished(boolean b) {

                }
            });

        }
        if (AppPreferences.getInstance().isFirstBoot()) {
            // The flag is cleared before the event is sent, so the install event is tracked once
            // per preference store.
            AppPreferences.getInstance().setFirstBoot(false);
            HashMap<String, String> params = new HashMap<>();
            params.put("version", "5.1.9");
            AnalyticsTracker.getInstance().trackClickWithParams("BETA_INSTALL", params);
        }
        initCrashReport(application);
    }

    private static void initCrashReport(Application application) {
        CrashManager.init();
    }
}
