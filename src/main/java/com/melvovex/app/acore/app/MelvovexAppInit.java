/*
 * Performs startup for the Application that owns it. attachBaseContext sets up the application
 * proxy, multidex and the binder providers, and onCreate then runs initializers, most of which are
 * skipped in the tools process. The static block installs global SmartRefreshLayout defaults.
 * Memory callbacks go to the proxy and then clear or trim the Glide cache and the recycle and
 * cache registries. The register and unregister methods only forward to HyApplicationProxy.
 */
package com.melvovex.app.acore.app;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.net.http.HttpResponseCache;

import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.melvovex.app.acore.content.BinderProvider;
import com.melvovex.app.acore.content.EmptyBinderProvider;
import com.melvovex.app.arepository.log.ErrorLogReporter;
import com.melvovex.app.container.splash.SplashInitializer;
import com.melvovex.app.lib.application.ApplicationLifecycle;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.bindermanager.BinderInfo;
import com.melvovex.app.lib.bindermanager.BinderManager;
import com.melvovex.app.lib.core.process.ProcessType;
import com.melvovex.app.lib.core.process.ProcessUtil;
import com.melvovex.app.lib.permission.PermissionManager;
import com.melvovex.app.lib.process.ProcessInfo;
import com.melvovex.app.manager.ActivityTracker;
import com.melvovex.app.manager.badge.BadgeManager;
import com.melvovex.app.manager.init.MainProcessInitializer;
import com.melvovex.app.manager.startup.AppInitializer;
import com.melvovex.app.memory.CacheRegistry;
import com.melvovex.app.recycle.RecycleRegistry;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.util.AppPreferences;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tencent.android.tpush.XGPushConfig;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Startup and memory handling for MelvovexApp. Several steps depend on the process type reported by
 * ProcessUtil.
 */
public class MelvovexAppInit implements ApplicationLifecycle {
    /**
     * The Application given to the constructor. onCreate, the memory handlers and the HTTP cache
     * all use it.
     */
    private Application application;

    static {
        // Runs once per process when the class loads, which is when MelvovexApp is constructed. The
        // refresh defaults apply to SmartRefreshLayout instances created after this point.
        SplashInitializer.init();
        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new MyRefreshHead(context);
            }
        });

        // 设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20.0F);
            }
        });

        // 设置全局初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(Context context, RefreshLayout layout) {
                // Every layout starts with load-more on, pull-to-refresh off, no automatic
                // load-more, and no load-more while content does not fill the view. A screen that
                // wants pull-to-refresh must enable it itself.
                layout.setEnableLoadMore(true);
                layout.setEnableRefresh(false);
                layout.setEnableAutoLoadMore(false);
                layout.setEnableLoadMoreWhenContentNotFull(false);
            }
        });
    }

    public MelvovexAppInit(Application application) {
        this.application = application;
    }

    @Override
    public void onCreate() {

        // Runs before any other startup step.
        bypassHiddenApiWarning();

        // The proxy's onCreate runs in every process, including the tools process that returns
        // just below.
        HyApplicationProxy.getInstance().onCreate();

        // The tools process stops here and gets no activity tracker, permission manager,
        // consent-gated init or HTTP cache.
        if (ProcessUtil.getCurrentProcess() == ProcessType.TOOLS) {
            return;
        }

        // Badge and main-process init run only in the main process. Other processes that are not
        // tools skip them and continue below.
        if (ProcessUtil.getCurrentProcess() == ProcessType.MAIN) {
            BadgeManager.getInstance().init(application);
            MainProcessInitializer.getInstance().init(application);

        }

        ActivityTracker.getInstance().register(application);

        PermissionManager.getInstance().init(application);

        // AppInitializer runs in this onCreate only if the user consent flag is already stored.
        if (AppPreferences.getInstance().isUserConsentAgreement()) {
            AppInitializer.init(application);
        }

        installHttpCache();
    }

    @Override
    public void onTerminate() {
        HyApplicationProxy.getInstance().onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        HyApplicationProxy.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        HyApplicationProxy.getInstance().onLowMemory();
        ErrorLogReporter.getInstance().report(2, "", 5, "客户端内存高", "onLowMemory");
        // A Glide failure is swallowed so the registries below are still trimmed.
        try {
            Glide.get(application).clearMemory();
        } catch (Exception e) {

        }
        // Runs the same registry trimming as onTrimMemory, with the fixed level 120.
        RecycleRegistry.getInstance().onTrimMemory(120);
        CacheRegistry.getInstance().onTrimMemory(120);
    }

    @Override
    public void onTrimMemory(int level) {
        // The proxy receives onLowMemory here, while the level itself goes only to Glide and the
        // two registries.
        HyApplicationProxy.getInstance().onLowMemory();
        try {
            Glide.get(application).trimMemory(level);
        } catch (Exception e) {

        }
        RecycleRegistry.getInstance().onTrimMemory(level);
        CacheRegistry.getInstance().onTrimMemory(level);
        ProcessUtil.getCurrentProcess();
    }

    @Override
    public void registerOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {
        HyApplicationProxy.getInstance().registerOnProvideAssistDataListener(callback);
    }

    @Override
    public void unregisterOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {
        HyApplicationProxy.getInstance().unregisterOnProvideAssistDataListener(callback);
    }

    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        HyApplicationProxy.getInstance().registerComponentCallbacks(callback);
    }

    @Override
    public void unregisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        HyApplicationProxy.getInstance().unregisterActivityLifecycleCallbacks(callback);
    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        HyApplicationProxy.getInstance().unregisterComponentCallbacks(callback);
    }

    @Override
    public void attachBaseContext(Context base) {
        // HyApplicationProxy 代理类赋值
        HyApplicationProxy.init(application);
        // HyApplicationProxy.init must come before any getInstance call. Every proxy call in
        // onCreate depends on this method having run first.
        HyApplicationProxy.getInstance().attachBaseContext(base);

        System.currentTimeMillis();
        MultiDex.install(base);

        // Both authorities are built from the package name; for example, package "a.b" gives
        // "a.b.content.MainProvider". Both are registered in every process.
        BinderManager.register(ProcessType.fromValue(ProcessType.MAIN), BinderInfo.createDefault(base.getPackageName() + ".content.MainProvider"));
        BinderManager.register(ProcessType.fromValue(ProcessType.CORE), BinderInfo.createDefault(base.getPackageName() + ".socket.SocketProvider"));

        int process = ProcessUtil.getCurrentProcess();

        // Only the main and core processes set a local provider: main gets a BinderProvider, core
        // an EmptyBinderProvider, and any other process gets none.
        if (process == ProcessType.MAIN) {
            BinderManager.setLocalProvider(new BinderProvider(),ProcessInfo.getCurrent());
        }
        else if (process == ProcessType.CORE) {
            BinderManager.setLocalProvider(new EmptyBinderProvider(), ProcessInfo.getCurrent());

        }

        // Turns off automatic initialization of the push SDK.
        XGPushConfig.setAutoInit(false);

    }

    /**
     * Installs a cache of 134,217,728 bytes under cacheDir/http. On failure the stack trace is
     * printed and startup continues without a cache.
     */
    private void installHttpCache() {
        try {
            // 128M
            HttpResponseCache.install(new File(application.getCacheDir(), "http"), 128L * 1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each reflective step has its own try block, so a failure in the first one does not stop the
     * second.
     */
    private void bypassHiddenApiWarning() {
        try {
            Class<?> baseDexClassLoaderClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> constructor = baseDexClassLoaderClass.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            // Gets the current ActivityThread, then sets its mHiddenApiWarningShown field to true.
            Object activityThread = method.invoke(null);
            Field filed = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            filed.setAccessible(true);
            filed.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
