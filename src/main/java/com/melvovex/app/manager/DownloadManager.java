/*
 * Downloads files through an API client, either one-shot with a result callback or as queued tasks
 * keyed by URL that move through statuses none, waiting, running, error and complete. enqueue goes
 * through addTask to scheduleTask, which on an IO thread stores the task in the shared map and
 * promotes waiting tasks to running, at most five at once. executeTask then streams each body into
 * a locked temporary file and renames it into place. Per-task IDownload callbacks get status and
 * progress on the main thread through DownloadHandler; registered DownloadListeners hear about
 * finished tasks, and each pipeline that completes calls scheduleNext to fill the freed slot. The
 * tasks map is guarded by lock, and callbacks and listeners are held through soft references.
 */
package com.melvovex.app.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.util.AssetFileTimes;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.SoftReference;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DownloadManager {
    /**
     * Soft references keep registration from holding listeners reachable; entries whose referent
     * was cleared are pruned during notification.
     */
    private List<SoftReference<DownloadListener>> listeners = new ArrayList<>();
    /**
     * Tasks keyed by URL in insertion order, and that order decides which waiting tasks start
     * first; access goes through lock.
     */
    private Map<String, DownloadTask> tasks = new LinkedHashMap<>();

    /**
     * Lazily created placeholder that scheduleNext passes through scheduleTask; it is never stored
     * in tasks.
     */
    private EmptyDownloadTask idleTask;

    private static DownloadManager instance;
    private DownloadHandler handler = new DownloadHandler();
    private final Object lock = new Object();

    private DownloadHandler getHandler() {
        return handler;
    }

    /**
     * Runs task callbacks on the main looper: message 1 carries a status update to onStatus and
     * message 2 a progress update to onProgress. Values are read from the task when the message is
     * handled, not when it was posted, so each delivery reports the latest state.
     */
    private static class DownloadHandler extends Handler {
        public DownloadHandler() {
            super(Looper.getMainLooper());
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj != null && msg.obj instanceof DownloadTask) {
                DownloadTask task = (DownloadTask) msg.obj;
                switch (msg.what) {
                    case 1:
                        if (task.getCallback() != null) {
                            task.getCallback().onStatus(task.url, task.getStatus());
                        }
                        break;
                    case 2:
                        if (task.getCallback() != null) {
                            task.getCallback().onProgress(task.url, task.getProgress());
                        }
                        break;
                }
            }
        }

        /**
         * Posts the status: on the main thread it calls onStatus directly, elsewhere it queues
         * message 1.
         */
        private void postProgress(DownloadTask task) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (task.getCallback() != null) {
                    task.getCallback().onStatus(task.url, task.getStatus());
                }
            } else {
                Message message = obtainMessage(1);
                message.obj = task;
                message.sendToTarget();
            }
        }

        private void postCompletion(DownloadTask task) {
            // Dropping queued progress messages loses nothing, because handleMessage reads
            // getProgress at delivery. This keeps writeTaskFile's per-chunk updates from piling up
            // on the main queue.
            removeMessages(2);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (task.getCallback() != null) {
                    task.getCallback().onProgress(task.url, task.getProgress());
                }
            } else {
                Message message = obtainMessage(2);
                message.obj = task;
                message.sendToTarget();
            }
        }
    }

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches url synchronously on the calling thread and returns whatever
     * AssetFileTimes.saveToFile returns. A null response or body, or any exception, falls through
     * to deleting a leftover destFile and returning null.
     */
    public File downloadFile(File destFile, String url) {
        long start = System.currentTimeMillis();

        InputStream inputStream = null;

        try {
            Response<ResponseBody> response = ActivityApi.getInstance().getApi().getByUrl(url).execute();
            if (response != null && response.body() != null) {
                inputStream = response.body().byteStream();
                return AssetFileTimes.saveToFile(destFile, inputStream);
            }
        } catch (Exception e) {
        }

        if (destFile != null && destFile.exists()) {
            destFile.delete();
        }

        return null;
    }

    /**
     * Same as downloadInternal without clearing the directory first.
     */
    public void download(String dir, String fileName, String url, final DownloadCallback<File> callback) {
        downloadInternal(false, dir, fileName, url, callback);
    }

    /**
     * Streams url on an IO thread, saves it with AssetFileTimes.saveToDir(dir, fileName, ...), and
     * reports the File, or the error's localized message, on the main thread. It bypasses the task
     * map, the five-download limit and the listeners.
     */
    public void downloadInternal(final boolean isDeleteDir, final String dir, final String fileName, String url, final DownloadCallback<File> callback) {
        ActivityApi
                .getInstance()
                .getApi()
                .downloadStreaming(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        // Deleting inside map means the directory is cleared only after the
                        // response has arrived, so a failed request leaves it untouched.
                        if (isDeleteDir) {
                            AssetFileTimes.deletePath(dir);
                        }
                        return AssetFileTimes.saveToDir(dir, fileName, ((ResponseBody) o).byteStream());
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        if (callback != null) {
                            callback.onSuccess(file);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.onFailure(throwable.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * Deletes path on an IO thread without waiting; failures go to AnalyticsTracker instead of the
     * caller.
     */
    public void deleteFile(final String path) {
        Single.create(new SingleOnSubscribe<Void>() {
            @Override
            public void subscribe(SingleEmitter<Void> e) throws Exception {
                try {
                    AssetFileTimes.deletePath(path);
                } catch (Exception ex) {
                    AnalyticsTracker.getInstance().reportError(ex);
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }


    /**
     * A listener already registered by identity is skipped; a cleared entry does not count as
     * registered.
     */
    public void addListener(DownloadListener listener) {
        if (!containsListener(listener)) {
            listeners.add(new SoftReference<>(listener));
        }
    }

    private void notifyComplete(String url, String filePath) {
        // Walks backwards so that removing a cleared reference at i does not shift entries still
        // to be visited.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            SoftReference<DownloadListener> listenerRef = listeners.get(i);
            if (listenerRef != null) {
                if (listenerRef.get() != null) {
                    listenerRef.get().onComplete(url, filePath);
                } else {
                    listeners.remove(i);
                }
            }
        }
    }

    private void notifyStatus(String url, int status) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            SoftReference<DownloadListener> listenerRef = listeners.get(i);
            if (listenerRef != null) {
                if (listenerRef.get() != null) {
                    listenerRef.get().onStatusChanged(url, status);
                } else {
                    listeners.remove(i);
                }
            }
        }
    }

    /**
     * Compares by identity (==), ignoring cleared references.
     */
    private boolean containsListener(DownloadListener listener) {
        int cnt = listeners.size();
        for (int i = 0; i < cnt; i++) {
            SoftReference<DownloadListener> listenerRef = listeners.get(i);
            if (listenerRef != null) {
                if (listenerRef.get() != null) {
                    if (listenerRef.get() == listener) return true;
                }
            }
        }
        return false;
    }

    /**
     * State of one queued download: url, target file, a status code from the constants below,
     * progress normally between 0 and 1, and an optional soft-referenced IDownload. The setters
     * broadcast through the singleton's handler only when a value changes, unless the broadcast is
     * forced.
     */
    public static class DownloadTask {
        /**
         * New tasks start at STATUS_NONE; enqueueAll replaces a stored task only when it is in
         * this state.
         */
        static final int STATUS_NONE = 0;
        static final int STATUS_WAITING = 1;
        static final int STATUS_RUNNING = 2;
        static final int STATUS_ERROR = 3;
        static final int STATUS_COMPLETE = 4;

        private SoftReference<IDownload> callbackRef = null;
        private int status = 0;
        private String url;
        private File file;
        private float progress;

        DownloadTask(String url, File file) {
            this.url = url;
            this.file = file;
        }

        private IDownload getCallback() {
            return callbackRef == null ? null : callbackRef.get();
        }

        private void setCallback(IDownload callback) {
            if (callback == null) {
                callbackRef = null;
            } else {
                callbackRef = new SoftReference<>(callback);
            }
        }

        private int getStatus() {
            return status;
        }

        private void updateStatus(@IDownload.DownloadStatus int status) {
            setStatus(status, false);
        }

        /**
         * Broadcasts on a change or when forced, and only if a callback was ever attached. A
         * reference whose referent was cleared still posts, and the handler then finds no
         * callback.
         */
        private void setStatus(int status, boolean forceBroadcast) {
            if (this.status != status || forceBroadcast) {
                this.status = status;
                if (callbackRef != null) {
                    DownloadManager.getInstance().getHandler().postProgress(this);
                }
            }
        }

        private void updateProgress(float progress) {
            setProgress(progress, false);
        }

        /**
         * Same rule as setStatus, but sent through postCompletion, which carries progress. The
         * float comparison means each differing chunk ratio from writeTaskFile posts.
         */
        private void setProgress(float progress, boolean forceBroadcast) {
            if (this.progress != progress || forceBroadcast) {
                this.progress = progress;
                if (callbackRef != null) {
                    DownloadManager.getInstance().getHandler().postCompletion(this);
                }
            }
        }

        public String getUrl() {
            return url;
        }

        public File getFile() {
            return file;
        }

        public float getProgress() {
            return progress;
        }
    }

    /**
     * Marker task with null url and file. scheduleTask's worker recognises it by type and does not
     * store it, so it only triggers a promotion pass.
     */
    private static class EmptyDownloadTask extends DownloadTask {
        public EmptyDownloadTask() {
            super(null, null);
        }
    }

    /**
     * The task starts at status none with no callback and is not added to tasks.
     */
    public DownloadTask createTask(String url, File saveFile) {
        return new DownloadTask(url, saveFile);
    }

    /**
     * Clears the callback of each stored task whose callback is this same instance, so later
     * updates are not delivered to it; the downloads keep running.
     */
    public void detachCallback(IDownload callback) {
        synchronized (lock) {
            Set<String> keySets = tasks.keySet();
            for (String key : keySets) {
                DownloadTask task = tasks.get(key);
                if (task.getCallback() == callback) {
                    task.setCallback(null);
                }
            }
        }
    }

    /**
     * Attaches callback to the stored task for url, or to a fresh task that is not stored, and
     * replays its state with forced broadcasts; no download is started. If the file is already on
     * disk, the callback gets progress 1 and complete; otherwise it gets the current progress and
     * status, e.g. 0 and none for a fresh task.
     */
    public void startDownload(String url, String path, IDownload callback) {
        DownloadTask task;
        synchronized (lock) {
            task = tasks.get(url);
            if (task == null) {
                File saveFile = new File(path);
                task = createTask(url, saveFile);
            }
            task.setCallback(callback);
        }
        if (task.getFile().exists()) {
            task.setProgress(1, true);
            task.setStatus(DownloadTask.STATUS_COMPLETE, true);
        } else {
            task.setProgress(task.getProgress(), true);
            task.setStatus(task.getStatus(), true);
        }
    }

    /**
     * Returns false when a task for url is already waiting or running; otherwise schedules this
     * task, or the stored one carrying this callback.
     */
    public boolean enqueue(String url, String path, IDownload callback) {
        DownloadTask task = createTask(url, new File(path));
        task.setCallback(callback);

        return addTask(task);
    }

    /**
     * Stores each task whose url is absent or whose stored task is still none, marks it waiting,
     * and returns how many were stored. A stored task in error blocks replacement, and among
     * duplicate urls in list only the first is kept. Nothing starts here; the tasks run on the
     * next scheduleTask pass, such as a scheduleNext call.
     */
    public int enqueueAll(Iterable<DownloadTask> list) {
        synchronized (lock) {
            int result = 0;
            for (DownloadTask task : list) {
                DownloadTask oldTask = tasks.get(task.getUrl());
                if (oldTask == null || oldTask.getStatus() == DownloadTask.STATUS_NONE) {
                    task.updateStatus(DownloadTask.STATUS_WAITING);
                    tasks.put(task.getUrl(), task);
                    result++;
                }
            }
            return result;
        }
    }


    /**
     * A stored task in any state other than waiting or running is reused with the new callback and
     * rescheduled, and true is returned; e.g. a task that ended in error is retried this way.
     */
    private boolean addTask(DownloadTask task) {
        boolean result = true;
        DownloadTask oldTask = getTask(task.getUrl());
        if (oldTask != null) {
            if (oldTask.getStatus() == DownloadTask.STATUS_WAITING || oldTask.getStatus() == DownloadTask.STATUS_RUNNING) {
                result = false;
            } else {
                oldTask.setCallback(task.getCallback());
                scheduleTask(oldTask);
            }
        } else {
            scheduleTask(task);
        }

        return result;
    }

    public DownloadTask getTask(String url) {
        synchronized (lock) {
            return tasks.get(url);
        }
    }

    public void scheduleNext() {
        scheduleTask((DownloadTask) null);
    }

    /**
     * Marks task waiting on the calling thread, then on an IO thread stores it and promotes
     * waiting tasks in map order until five are running. Example: with 3 running and 4 waiting,
     * the first two waiting tasks become running, the loop stops, and each promoted task is handed
     * to executeTask.
     */
    private void scheduleTask(DownloadTask task) {
        if (task != null) {
            task.updateStatus(DownloadTask.STATUS_WAITING);
        } else {
            if (idleTask == null) {
                idleTask = new EmptyDownloadTask();
            }
            task = idleTask;
        }
        io.reactivex.Observable.just(task)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<DownloadTask, List<DownloadTask>>() {
                    @Override
                    public List<DownloadTask> apply(DownloadTask task) throws Exception {
                        synchronized (lock) {
                            List<DownloadTask> result = new ArrayList<>();
                            // The scheduleNext placeholder is not stored, so its pass only
                            // promotes tasks that are already waiting.
                            if (!(task instanceof EmptyDownloadTask)) {
                                tasks.put(task.getUrl(), task);
                            }
                            int numRunning = 0;

                            Set<String> keySets = tasks.keySet();
                            for (String key : keySets) {
                                DownloadTask task1 = tasks.get(key);
                                if (task1.getStatus() == DownloadTask.STATUS_RUNNING) {
                                    numRunning++;
                                }
                            }

                            // at most 5 downloads run at the same time
                            for (String key : keySets) {
                                DownloadTask task2 = tasks.get(key);
                                if (task2.getStatus() != DownloadTask.STATUS_WAITING) continue;

                                if (numRunning < 5) {
                                    task2.updateStatus(DownloadTask.STATUS_RUNNING);
                                    result.add(task2);
                                    numRunning++;
                                } else {
                                    break;
                                }
                            }
                            return result;
                        }
                    }
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<List<DownloadTask>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(List<DownloadTask> newTasks) {
                        for (DownloadTask task : newTasks) {
                            executeTask(task);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void executeTask(DownloadTask task) {
        io.reactivex.Observable.just(task)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<DownloadTask, DownloadTask>() {
                    @Override
                    public DownloadTask apply(DownloadTask task) throws Exception {
                        // Makes sure the destination's parent directory exists; if a regular file
                        // sits at that path, it is deleted.
                        File destFile = task.getFile();
                        File parent = destFile.getParentFile();
                        if (parent.exists()) {
                            if (parent.isFile()) {
                                parent.delete();
                            }
                        } else {
                            parent.mkdirs();
                        }
                        return task;
                    }
                })
                .map(new io.reactivex.functions.Function<DownloadTask, DownloadTask>() {
                    @Override
                    public DownloadTask apply(DownloadTask task) throws Exception {
                        // A destination already on disk counts as complete without any request,
                        // and the task stays in tasks with status complete.
                        if (task.getFile().exists()) {
                            task.updateProgress(1);
                            task.updateStatus(DownloadTask.STATUS_COMPLETE);
                        } else {
                            // Writes go to a sibling file with a .download suffix, so the
                            // destination appears only after a full body has been written and
                            // renamed.
                            File tmpFile = new File(task.getFile().getParentFile(), task.getFile().getName() + ".download");
                            task.updateStatus(DownloadTask.STATUS_RUNNING);
                            task.updateProgress(0);
                            // The loop retries only when locking throws IOException; a temp file
                            // that cannot be opened ends with STATUS_ERROR. writeTaskFile catches its own exceptions, so a
                            // failed download returns false and ends the loop with STATUS_ERROR
                            // instead of retrying.
                            while (true) {
                                //remove old tmp file
                                if (tmpFile.exists()) {
                                    // An old temp file is deleted; the RandomAccessFile opened
                                    // below in "rw" mode creates it again.
                                    tmpFile.delete();
                                } else {
                                    try {
                                        tmpFile.createNewFile();
                                    } catch (IOException e) {
                                    }
                                }
                                FileLock lock = null;
                                RandomAccessFile file;
                                try {
                                    file = new RandomAccessFile(tmpFile, "rw");
                                } catch (FileNotFoundException e) {
                                    file = null;
                                }

                                if (file == null) {
                                    task.updateProgress(0);
                                    task.updateStatus(DownloadTask.STATUS_ERROR);
                                    return task;
                                }
                                FileChannel channel = file.getChannel();
                                boolean success;
                                try {
                                    // The exclusive lock is held for the whole download and
                                    // released in finally before the file is closed.
                                    lock = channel.lock();
                                    success = writeTaskFile(tmpFile, task);
                                } catch (IOException e) {
                                    Thread.yield();
                                    continue;
                                } finally {
                                    if (lock != null) {
                                        try {
                                            lock.release();
                                        } catch (Exception ex) {
                                        }
                                    }
                                    if (file != null) {
                                        try {
                                            file.close();
                                        } catch (Exception ex) {
                                        }
                                    }
                                }
                                // The old destination is removed before the rename. Only a
                                // successful task leaves tasks; a failed one stays stored in error
                                // state, where addTask can retry it.
                                if (success) {
                                    if (task.getFile().exists()) {
                                        task.getFile().delete();
                                    }
                                    tmpFile.renameTo(task.getFile());
                                    task.updateProgress(1);
                                    task.updateStatus(DownloadTask.STATUS_COMPLETE);

                                    // Names the manager's field explicitly, because the local
                                    // FileLock named lock shadows it here.
                                    synchronized (DownloadManager.this.lock) {
                                        tasks.remove(task.getUrl());
                                    }
                                } else {
                                    task.updateProgress(0);
                                    task.updateStatus(DownloadTask.STATUS_ERROR);
                                }

                                return task;
                            }
                        }
                        return task;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver());
    }

    /**
     * Streams the response body for the task url into destFile in 2048-byte chunks, setting
     * progress to bytes read divided by contentLength; e.g. for a 10240-byte body, the fifth chunk
     * brings it to 10240 / 10240 = 1.0. Returns true only when a successful response is read to
     * the end; a non-success code or any exception gives false. Both streams are closed in every
     * case.
     */
    private boolean writeTaskFile(File destFile, DownloadTask task) {
        long start = System.currentTimeMillis();

        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            Response<ResponseBody> response = ActivityApi.getInstance().getApi().downloadStreamingBody(task.getUrl()).execute();
            if (response != null && response.isSuccessful()) {
                long size = response.body().contentLength();
                inputStream = response.body().byteStream();
                fileOutputStream = new FileOutputStream(destFile);
                byte[] buffer = new byte[2048];
                int len;
                long readCount = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    readCount += len;
                    task.updateProgress((float) (1.0 * (double) readCount / size));
                }
                fileOutputStream.flush();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                }
            }
        }

        return false;
    }

    /**
     * Observer on the main thread for one executeTask pipeline: onNext informs listeners about the
     * finished task, and onComplete calls scheduleNext to fill the freed slot. onError clears
     * every stored task.
     */
    private Observer<DownloadTask> createObserver() {
        return new Observer<DownloadTask>() {
            @Override
            public void onComplete() {
                scheduleNext();
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(DownloadTask task) {
                notifyTask(task);
            }

            @Override
            public void onError(Throwable e) {
                tasks.clear();
            }

            // Complete tasks report their absolute file path through onComplete. Error tasks are
            // reported to listeners as STATUS_NONE, and other statuses trigger no call.
            public void notifyTask(DownloadTask task) {
                if (task.getStatus() == DownloadTask.STATUS_COMPLETE) {
                    notifyComplete(task.getUrl(), task.getFile().getAbsolutePath());
                } else if (task.getStatus() == DownloadTask.STATUS_ERROR) {
                    notifyStatus(task.getUrl(), DownloadTask.STATUS_NONE);
                }
            }
        };
    }

    /**
     * Result of download and downloadInternal, delivered on the main thread; onFailure receives
     * the throwable's localized message, which may be null.
     */
    public interface DownloadCallback<T> {
        void onSuccess(T data);

        void onFailure(String errorMsg);
    }

    /**
     * Registered through addListener; onStatusChanged is only called with STATUS_NONE, after a
     * task ends in error.
     */
    public interface DownloadListener {
        void onStatusChanged(String url, int status);

        void onComplete(String url, String filePath);
    }

    /**
     * Per-task callback run on the main thread, either through DownloadHandler or directly when
     * the update already happens there.
     */
    public interface IDownload {
        void onStatus(String url, @DownloadStatus int status);

        void onProgress(String url, float progress);

        /**
         * Source-only marker for int status parameters; it declares no list of allowed values.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface DownloadStatus {
        }
    }
}
