/*
 * Keeps the current Application in a static singleton and forwards its lifecycle to helper classes
 * chosen per process. init creates or replaces the singleton. attachBaseContext then loads each
 * class in PROXY_CLASSES whose AppProxy annotation names the running process. Every later callback
 * is repeated on the loaded proxies in list order.
 */
package com.melvovex.app.lib.application;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.process.ProcessInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the running Application for code that has no Context at hand, and forwards the
 * Application callbacks to the proxies bound to the current process through
 * {@link ProxyAnnotation.AppProxy}.
 */
public class HyApplicationProxy implements ApplicationLifecycle {
    /**
     * Proxy classes, each bound to its process by its AppProxy annotation.
     */
    private static final String[] PROXY_CLASSES = {"com.melvovex.app.acore.app.ToolsAppProxy"};

    /**
     * Replaced whenever init sees a different Application, and the replacement starts with an
     * empty proxy list.
     */
    private static HyApplicationProxy instance;

    /**
     * Read by Kotlin callers as a property.
     */
    public final Application application;
    /**
     * Filled only by loadProxies during attachBaseContext, so any callback that arrives before
     * that reaches no proxy.
     */
    private final List<ApplicationLifecycle> proxies = new ArrayList<>();

    private HyApplicationProxy(Application application) {
        this.application = application;
    }

    /**
     * Called first from attachBaseContext; a call with the same Application keeps its proxy.
     */
    public static void init(Application application) {
        // An identity check: the same Application object keeps this instance and its loaded
        // proxies, while a different one drops them.
        if (instance == null || instance.application != application) {
            instance = new HyApplicationProxy(application);
        }
    }

    public static HyApplicationProxy getInstance() {
        return instance;
    }

    public static Application getApplication() {
        return instance == null ? null : instance.application;
    }

    public static Context getContext() {
        return getApplication();
    }

    /**
     * Null until init has run.
     */
    public static IApplication getApplicationInstance() {
        if (instance == null) {
            return null;
        }
        // Returns a new wrapper on each call. The wrapper reads the static instance only when its
        // getApplication runs, so after init replaces the instance it returns the newer
        // Application.
        return new IApplication() {
            @Override
            public Application getApplication() {
                return instance.application;
            }
        };
    }

    public Context getApplicationContext() {
        return application.getApplicationContext();
    }

    private void loadProxies(Context base) {
        String processName = ProcessInfo.getProcessName();
        for (String className : PROXY_CLASSES) {
            try {
                Class<?> cls = Class.forName(className);
                ProxyAnnotation.AppProxy appProxy = cls.getAnnotation(ProxyAnnotation.AppProxy.class);
                if (appProxy == null) {
                    continue;
                }
                // With isSubName, the expected process name is the package name followed by value,
                // for example the package name plus ":tools". Otherwise value must be the full
                // process name. A proxy is created only when this name equals the running
                // process's name.
                String name = appProxy.isSubName() ? base.getPackageName() + appProxy.value() : appProxy.value();
                if (name.equals(processName)) {
                    // newInstance needs an accessible no-argument constructor, and the cast needs
                    // the class to implement ApplicationLifecycle. Any exception, including one
                    // for a missing class, lands in the catch below.
                    proxies.add((ApplicationLifecycle) cls.newInstance());
                }
            } catch (Exception e) {
                // A failing class is passed to LogUtil.error and skipped, so the remaining classes
                // still load.
                LogUtil.error("HyApplicationProxy", "load proxy " + className, e);
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Proxies are loaded and then handed the base context, so attachBaseContext is the first
        // call each proxy receives.
        loadProxies(base);
        for (ApplicationLifecycle proxy : proxies) {
            proxy.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        for (ApplicationLifecycle proxy : proxies) {
            proxy.onCreate();
        }
    }

    @Override
    public void onTerminate() {
        for (ApplicationLifecycle proxy : proxies) {
            proxy.onTerminate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        for (ApplicationLifecycle proxy : proxies) {
            proxy.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        for (ApplicationLifecycle proxy : proxies) {
            proxy.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        for (ApplicationLifecycle proxy : proxies) {
            proxy.onTrimMemory(level);
        }
    }

    @Override
    public void registerOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {
        for (ApplicationLifecycle proxy : proxies) {
            proxy.registerOnProvideAssistDataListener(callback);
        }
    }

    @Override
    public void unregisterOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {
        for (ApplicationLifecycle proxy : proxies) {
            proxy.unregisterOnProvideAssistDataListener(callback);
        }
    }

    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        for (ApplicationLifecycle proxy : proxies) {
            proxy.registerComponentCallbacks(callback);
        }
    }

    @Override
    public void unregisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        for (ApplicationLifecycle proxy : proxies) {
            proxy.unregisterActivityLifecycleCallbacks(callback);
        }
    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        for (ApplicationLifecycle proxy : proxies) {
            proxy.unregisterComponentCallbacks(callback);
        }
    }
}
