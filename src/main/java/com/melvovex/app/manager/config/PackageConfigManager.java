/*
 * Installs packages that ship as app assets into the files directory, then tries to update them
 * from the server. refreshAll, on an IO thread, lists the asset names ending in ".v" and extracts
 * each one whose asset time is newer than the saved local time. It then posts one ResultEvent per
 * package on the main thread and, on completion, hands off to loadBundledPackages. That method
 * relists the names and starts one downloadPackage per name, which fetches server info, downloads
 * to a ".temp" file, checks its MD5, renames it, saves the version and posts the outcome. The lock
 * keeps extraction and version saving in refreshAll and installPackage from running at once, and
 * pendingNames holds names whose download did not match its MD5.
 */
package com.melvovex.app.manager.config;

import android.text.TextUtils;
import android.util.Pair;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.manager.DownloadManager;
import com.melvovex.app.proto.RetGetGiftPackageString;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ResultEvent;
import com.melvovex.app.util.AssetFileTimes;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PackageConfigManager {
    private static PackageConfigManager instance = null;
    /**
     * Set true when refreshAll starts and back to false in that pipeline's onComplete.
     */
    private volatile boolean loading = false;

    /**
     * Shared by refreshAll's worker and installPackage, so that an extraction and the saveVersion
     * call after it form one step that cannot interleave with another.
     */
    private Object lock = new Object();
    /**
     * Written from IO threads in downloadPackage and read by isPending; a name is added when the
     * downloaded file's MD5 differs from the server value and removed after a later verified
     * download.
     */
    private Set<String> pendingNames = new HashSet<>();

    private PackageConfigManager() {
    }

    public static PackageConfigManager getInstance() {
        if (instance == null) {
            synchronized (PackageConfigManager.class) {
                if (instance == null) {
                    instance = new PackageConfigManager();
                }
            }
        }
        return instance;
    }


    /**
     * Extraction runs on Schedulers.io and events are posted on the main thread;
     * loadBundledPackages starts only after onComplete, so the server check compares against times
     * this pass has just saved.
     */
    public void refreshAll() {
        loading = true;
        Observable
                .just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, List<Pair<String, Boolean>>>() {
                    @Override
                    public List<Pair<String, Boolean>> apply(Integer integer) throws Exception {
                        synchronized (lock) {
                            List<String> names = listPackageNames();
                            List<Pair<String, Boolean>> result = new ArrayList<>();
                            for (String name : names) {
                                // A false here covers both "already up to date" and "extraction
                                // failed", so listeners cannot tell these apart.
                                boolean installed = installIfNewer(name);
                                result.add(new Pair<>(name, installed));
                            }
                            return result;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Pair<String, Boolean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Pair<String, Boolean>> packages) {
                        for (Pair<String, Boolean> pair : packages) {
                            postStateEvent(pair.first, pair.second);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        loading = false;
                        // Not reached if the map step throws, since onError ends the stream
                        // without starting the server check.
                        loadBundledPackages();
                    }
                });
    }

    /**
     * Unlike installIfNewer, this extracts without comparing times and records the asset time even
     * when it is older than the saved one.
     */
    public boolean installPackage(String packageName) {
        synchronized (lock) {
            long time = AssetFileTimes.getAssetTime(HyApplicationProxy.getInstance().getApplicationContext(), packageName);
            boolean installed = extractPackage(packageName);
            if (installed) saveVersion(packageName, time);
            return installed;
        }
    }

    /**
     * Example: a saved local time of 100 and an asset time of 200 extract the package, save 200
     * and return true; equal times return false with no extraction.
     */
    private boolean installIfNewer(String packageName) {
        long localTime = AssetFileTimes.getLocalTime(HyApplicationProxy.getInstance().getApplicationContext(), packageName);
        long time = AssetFileTimes.getAssetTime(HyApplicationProxy.getInstance().getApplicationContext(), packageName);
        if (time > localTime) {
            boolean installed = extractPackage(packageName);
            if (installed) {
                saveVersion(packageName, time);
                return true;
            }
        }
        return false;
    }


    /**
     * Emits a list holding the name only if an asset named exactly "<name>.v" sits in the asset
     * root, and an empty list otherwise, so at most one download is started.
     */
    public void loadBundledPackage(final String packageName) {
        Observable
                .just(packageName)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, List<String>>() {
                    @Override
                    public List<String> apply(final String packageName) throws Exception {
                        String config = packageName + ".v";
                        List<String> packages = new ArrayList<>();
                        try {
                            String[] path = HyApplicationProxy.getInstance().getApplicationContext().getAssets().list("");
                            for (String file : path) {
                                if (config.equals(file)) {
                                    packages.add(packageName);
                                    return packages;
                                }
                            }
                        } catch (IOException e) {
                        }
                        return packages;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<String> versonPath) {
                        if (!versonPath.isEmpty()) {
                            for (String version : versonPath) {
                                downloadPackage(version);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Example: "a.b.v" splits into ["a","b","v"] and the parts before "v" are rejoined to "a.b";
     * an asset named just "v" or ".v" gives an empty name.
     */
    private List<String> listPackageNames() {
        List<String> packages = new ArrayList<>();
        try {
            String[] path = HyApplicationProxy.getInstance().getApplicationContext().getAssets().list("");
            for (String file : path) {
                if (TextUtils.isEmpty(file)) {
                    continue;
                }
                // asset names ending in ".v" give the package name without that suffix
                String[] split = file.split("\\.");
                if (split.length > 0 && "v".equals(split[split.length - 1])) {
                    StringBuilder config = new StringBuilder();
                    for (int i = 0; i < split.length - 1; i++) {
                        config.append(split[i]);
                        if (i < split.length - 2) {
                            config.append(".");
                        }
                    }
                    packages.add(config.toString());
                }
            }
        } catch (IOException e) {
        }
        return packages;
    }

    /**
     * Finds every package name again and runs loadBundledPackage for each; every call subscribes
     * on its own IO thread, so the downloads run concurrently.
     */
    public void loadBundledPackages() {
        Observable
                .just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, List<String>>() {
                    @Override
                    public List<String> apply(final Integer versonPath) throws Exception {
                        return listPackageNames();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<String> packageConfigs) {
                        if (!packageConfigs.isEmpty()) {
                            for (String config : packageConfigs) {
                                loadBundledPackage(config);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Each call posts exactly one ResultEvent for the name: true only after a verified download,
     * false when there is no network, no newer version, a failed fetch, an MD5 mismatch or an
     * exception.
     */
    private void downloadPackage(final String packageName) {
        Observable
                .just(packageName)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(final String packageName) throws Exception {
                        long now = System.currentTimeMillis();
                        long localTime =
                                AssetFileTimes.getLocalTime(HyApplicationProxy.getInstance().getApplicationContext(), packageName);

                        boolean network = NetworkUtils.isNetworkAvailable();
                        if (!network) return false;

                        // localTime is truncated to int for the request, and the server's Ver must
                        // exceed it for a download to start.
                        RetGetGiftPackageString info = fetchPackageInfo(packageName, localTime);
                        if (info != null && localTime < (info.Ver.intValue())) {
                            File file = downloadVerified(packageName, info.url, info.mdg5);
                            if (file != null) {
                                // Ver becomes the new local time, so later extractions and server
                                // checks compare against the server's number.
                                saveVersion(packageName, info.Ver.intValue());
                                pendingNames.remove(packageName);
                                return true;
                            } else {
                                // Marks the name as pending so isPending reports it until a later
                                // download succeeds.
                                pendingNames.add(packageName);
                            }
                        }
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean isChanged) {
                        postStateEvent(packageName, isChanged);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the one-event-per-call rule when the worker throws, for example
                        // from DownloadManager or the MD5 check.
                        postStateEvent(packageName, false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public boolean isPending(String name) {
        return pendingNames.contains(name);
    }

    /**
     * Unpacks the named asset into the root of the app's files directory; the boolean from
     * AssetFileTimes decides whether the version gets saved.
     */
    private boolean extractPackage(String packageName) {
        return AssetFileTimes.extractFromAssets(
                HyApplicationProxy.getInstance().getApplicationContext(),
                packageName,
                HyApplicationProxy.getInstance().getApplicationContext().getFilesDir().getAbsolutePath());
    }

    private void postStateEvent(String packageName, boolean isChanged) {
        RxBus.getInstance().post(new ResultEvent(packageName, isChanged));
    }

    /**
     * The time is stored under the full path filesDir/<packageName>, built here rather than passed
     * in by callers.
     */
    private void saveVersion(String packageName, long time) {
        AssetFileTimes.saveLocalTime(HyApplicationProxy.getInstance().getApplicationContext(),
                HyApplicationProxy.getInstance().getApplicationContext().getFilesDir() + File.separator + packageName, time);
    }

    /**
     * Downloads to "<name>.temp" and renames it to "<name>" only when its MD5 equals the given
     * value; on a mismatch it returns null and no rename happens.
     */
    private File downloadVerified(String packageName, String url, String md5) {
        File target = new File(HyApplicationProxy.getInstance().getApplicationContext().getFilesDir() + File.separator + packageName + ".temp");
        DownloadManager.getInstance().downloadFile(target, url);
        if (md5.equals(CommonUtils.md5File(target))) {
            File packageFile = new File(HyApplicationProxy.getInstance().getApplicationContext().getFilesDir() + File.separator + packageName);
            target.renameTo(packageFile);
            return packageFile;
        }
        return null;
    }

    /**
     * An IOException from the API becomes null, which downloadPackage treats the same as "no newer
     * version".
     */
    private RetGetGiftPackageString fetchPackageInfo(String packageName, long localTime) {
        try {
            return ActivityApi.getInstance().fetchGiftPackageString(packageName, (int) localTime);
        } catch (IOException e) {
            return null;
        }
    }
}
