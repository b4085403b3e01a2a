/*
 * A base class for managers that keep a list of items parsed from a zip package in the app's files
 * directory. The constructor subscribes to result events for the zip name and starts an initial
 * load. A load runs loadItems on the IO thread under a lock, unpacking the zip when forced or when
 * the existing files fail to parse. The list is then published on the main thread and onRefreshed
 * is called. startUpdate asks PackageConfigManager to fetch the package, and its result event
 * starts another load, with bounded retries. The updating and loadingInitial flags allow one
 * update at a time and none during the initial load.
 */
package com.melvovex.app.manager.config.zipdata;

import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.event.ResultEvent;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.manager.config.PackageConfigManager;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.util.ImageUtil;
import com.keyboard.userdef.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;

public abstract class ZipDataLoader<T extends ZipDataItem> {
    /**
     * Serialises loadItems, so two loads never unpack or parse at once.
     */
    private Object lock;
    private String dataDir, zipName;
    /**
     * Replaced as a whole on the main thread when a forced load succeeds; subclasses hand it out
     * directly.
     */
    private List<T> items;

    public volatile boolean updating = false;
    public volatile boolean loadingInitial = false;
    /**
     * Counts consecutive failed results for this zip and is reset to 0 on a success.
     */
    private int retryCount = 0;

    protected ZipDataLoader(String dataDir, String zipName) {
        lock = new Object();
        items = new ArrayList<T>();

        this.dataDir = dataDir;
        this.zipName = zipName;

        // This runs before the subclass constructor body, but the load itself finishes
        // asynchronously.
        initialize();
    }

    protected void onRefreshed(boolean changed) {
        if (PackageConfigManager.getInstance().isPending(zipName)) {
            // The package is still pending after this refresh, so another update is tried while
            // fewer than 6 failures have been counted. With retryCount 4 an update starts; at 6
            // none does.
            if (retryCount < 6) {
                startUpdate();
            }
        }
    }

    private void initialize() {
        subscribeEvents();
        // Set before loading starts, so startUpdate does nothing until the initial load reports
        // back.
        loadingInitial = true;
        loadAsync(true, true);
    }

    private void subscribeEvents() {
        Disposable resultEventDis = RxBus.getInstance().toObservable(ResultEvent.class)
                .subscribe(new Consumer<ResultEvent>() {
                    @Override
                    public void accept(ResultEvent resultEvent) throws Exception {
                        if (zipName.equals(resultEvent.getMessage())) {
                            // A success forces a reload that unpacks the new zip. A failure only
                            // reparses existing files, and onNext discards that list because
                            // forceLoad is false.
                            loadAsync(false, resultEvent.isSuccess());
                            if (!resultEvent.isSuccess()) {
                                // An immediate retry is tried only while fewer than 3 failures
                                // have been counted. The counter keeps growing after that, which
                                // also limits retries in onRefreshed.
                                if (retryCount < 3) {
                                    startUpdate();
                                }
                                retryCount++;
                            } else {
                                retryCount = 0;
                            }
                        }
                    }
                });
        new CompositeDisposable().add(resultEventDis);
    }

    private void loadAsync(final boolean initial, final boolean forceLoad) {
        // A value of true passed to loadItems means unpack the zip before parsing.
        Observable.just(forceLoad || initial).subscribeOn(Schedulers.io()).map(new Function<Boolean, List<T>>() {
            @Override
            public List<T> apply(Boolean loadAssets) throws Exception {
                synchronized (lock) {
                    return loadItems(loadAssets);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<T>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<T> ts) {
                boolean itemsChanged = false;
                // A freshly parsed list is always a new object, so any non-null forced result
                // counts as a change. An unforced load never replaces the list.
                if (ts != null && forceLoad) {
                    if (items != ts) {
                        items = ts;
                        itemsChanged = true;
                    }
                }
                if (itemsChanged) {
                    // The files behind cached images may have been replaced, so the image cache is
                    // cleared.
                    ImageUtil.clearCacheSafely(HyApplicationProxy.getInstance().getApplicationContext());
                }

                if (initial) {
                    loadingInitial = false;
                    // The initial load always reports a change, even when the list came out empty.
                    onRefreshed(true);
                } else {
                    updating = false;
                    onRefreshed(itemsChanged);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Exceptions from loadItems, such as ApiException -4, end here. A failed initial
                // load leaves the list empty and does not call onRefreshed.
                if (initial) {
                    loadingInitial = false;
                } else {
                    updating = false;
                    onRefreshed(false);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public boolean isUpdating() {
        return updating;
    }

    public void startUpdate() {
        if (updating) {
            return;
        }

        if (loadingInitial) {
            return;
        }

        // Set before the fetch begins, and cleared in onNext or onError of the load that the
        // result event starts.
        updating = true;
        onDownloadStart();
        PackageConfigManager.getInstance().loadBundledPackage(zipName);
    }

    protected void onDownloadStart() {

    }

    protected T getItem(int id) {
        return findItem(id, true);
    }

    /**
     * 根据ID来查找数据
     *
     * @param id
     * @param shouldDownload 没有在本地数据文件中找到，是否要刷新数据
     * @return
     */
    protected T findItem(int id, boolean shouldDownload) {
        // A linear scan in which the first item with the id wins.
        for (T item : items) {
            if (id == item.getItemId()) {
                return item;
            }
        }
        // A miss asks for a fresh package, but this call still returns null.
        if (shouldDownload) {
            if (!isUpdating()) {
                startUpdate();
            }
        }
        return null;
    }

    protected void prepareFiles() {
        // The old data directory is deleted before unpacking; File.delete removes a directory only
        // when it is empty.
        deleteOldData();
        unzipFile();
    }

    private void unzipFile() {
        try {
            File zipFile = new File(HyApplicationProxy.getInstance().getApplicationContext().getFilesDir() + File.separator + zipName);
            FileUtils.unzip(new FileInputStream(zipFile),
                    HyApplicationProxy.getInstance().getApplicationContext().getFilesDir().getAbsolutePath());
        } catch (Exception e) {
            // Unpack failures become ApiException code -4. It is thrown inside the load's map
            // step, so it reaches onError.
            throw new NetworkClient.ApiException(-4, e.getMessage());
        }
    }

    protected abstract List<T> parseData();

    protected List<T> getItems() {
        return items;
    }

    private void deleteOldData() {
        File f = new File(dataDir);
        f.delete();
    }

    private List<T> loadItems(boolean forceReload) {
        List<T> parsed = null;
        // An unforced load first tries the already unpacked files and returns them without
        // touching the zip when they parse.
        if (!forceReload) {
            parsed = parseData();
        }
        if (parsed != null) {
            if (!forceReload) {
                return parsed;
            }
        }

        String zip = HyApplicationProxy.getInstance().getApplicationContext().getFilesDir() + File.separator + zipName;
        File zipFile = new File(zip);
        while (zipFile.exists()) {
            RandomAccessFile lockfile = null;
            try {
                lockfile = new RandomAccessFile(zipFile, "rw");
            } catch (FileNotFoundException e) {
                // lockfile stays null and is handled below
            }

            // If the zip cannot be opened and installPackage succeeds, the loop checks the file
            // again.
            if (lockfile == null && PackageConfigManager.getInstance().installPackage(zipName)) {
                continue;
            }

            FileChannel fc = lockfile.getChannel();
            FileLock file_lock = null;
            try {
                // lock blocks until no other holder has the file, and the lock is released right
                // away. It acts only as a wait for any writer of the zip to finish. An IOException
                // yields the thread and tries again.
                file_lock = fc.lock();
            } catch (IOException e) {
                Thread.yield();
                continue;
            } finally {
                if (file_lock != null) {
                    try {
                        file_lock.release();
                    } catch (Exception e) {
                        // no op
                    }
                }
                if (lockfile != null) {
                    try {
                        lockfile.close();
                    } catch (Exception e) {
                        // no op
                    }
                }
            }

            // Unpack and parse under the lock. A null parse right after a fresh unpack is turned
            // into ApiException -4.
            prepareFiles();
            parsed = parseData();
            if (parsed != null) {
                return parsed;
            } else {
                throw new NetworkClient.ApiException(-4, "新解压出来的又失败了？啥原因？");
            }
        }

        // With no zip present, installPackage is called and the result unpacked and parsed. Here a
        // failed parse returns null instead of throwing.
        PackageConfigManager.getInstance().installPackage(zipName);
        prepareFiles();
        return parseData();
    }
}
