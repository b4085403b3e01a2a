/*
 * Holds boolean settings read as UTF-8 from "baseprop.prop" through a PropertiesLoader, which
 * prefers a downloaded copy newer than the bundled asset. Construction subscribes to result events
 * before the first load. Each getBoolean call passes through getProps, which asks
 * PackageConfigManager to fetch the file again at most once an hour while the network is up. A
 * successful result event for the file reloads the values in place.
 */
package com.melvovex.app.manager.config.properties;

import com.melvovex.app.event.ResultEvent;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.manager.config.PackageConfigManager;
import com.melvovex.app.route.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 配置
 */
public class BasePropManager {
    private static BasePropManager instance;

    private PropertiesLoader props = new PropertiesLoader();
    /**
     * Milliseconds of the last refresh request. 0 means none yet, so the first getProps call only
     * records the time, and the first fetch comes an hour later.
     */
    private long lastRefreshTime = 0;

    public static BasePropManager getInstance() {
        if (instance == null) {
            synchronized (BasePropManager.class) {
                instance = new BasePropManager();
            }
        }
        return instance;
    }

    private BasePropManager() {
        init();
    }

    private void init() {
        subscribeEvents();
        loadBaseProp();
    }

    private void loadBaseProp() {
        props.load(HyApplicationProxy.getInstance().getApplicationContext(), "baseprop.prop");
    }

    private void requestRefresh() {
        // The time is set before the request, so calls made while the download is pending do not
        // request it again.
        lastRefreshTime = System.currentTimeMillis();
        PackageConfigManager.getInstance().loadBundledPackage("baseprop.prop");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getProps().getBoolean(key, defaultValue);
    }

    private PropertiesLoader getProps() {
        if (NetworkUtils.isNetworkAvailable()) {
            long curTime = System.currentTimeMillis();
            if (lastRefreshTime == 0) {
                lastRefreshTime = curTime;
            }

            // 距上次请求超过1小时，则重新请求一次配置
            if (Math.abs(lastRefreshTime - curTime) > 60 * 60 * 1000l) {
                // Example: the last refresh was at t=0 and the call comes at t=3,600,001 ms, so
                // 3,600,001 > 3,600,000 and a refresh is requested. The values returned now are
                // still the old ones.
                requestRefresh();
            }
        }
        return props;
    }

    private void subscribeEvents() {
        Disposable resultEventDis = RxBus.getInstance().toObservable(ResultEvent.class)
                .subscribe(new Consumer<ResultEvent>() {
                    @Override
                    public void accept(ResultEvent resultEvent) throws Exception {
                        // Only results for this file count, and a failed fetch keeps the current
                        // values.
                        if ("baseprop.prop".equals(resultEvent.getMessage())) {
                            if (resultEvent.isSuccess()) {
                                loadBaseProp();
                            }
                        }
                    }
                });
        new CompositeDisposable().add(resultEventDis);
    }


}
