/*
 * Keeps the user's music collection in a process-wide singleton and coordinates it across the
 * server API, the per-user MusicLocale table, downloaded files and the player's playlist.
 * fetchMusicList rebuilds the shared id-to-MusicInfo map from the server list plus on-device rows.
 * The add, remove, download and report operations run their blocking work on the RxJava io
 * scheduler and report back on the Android main thread. Every access to the map happens inside
 * synchronized (musicMap). loadMusicList turns the map into a sorted playlist of playable entries
 * and runs again after fetchMusicList and after each finished download, since the instance
 * registers itself as a DownloadManager listener when created.
 */
package com.melvovex.app.container.music;

import android.text.TextUtils;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.R;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.music.ui.MusicIndexItem;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.DownloadManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.MusicInfo;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicListManager implements DownloadManager.DownloadListener{
    /**
     * Result channel for batch operations: onResult receives a count (tasks enqueued or entries
     * requested for removal) and onError a mapped error, both on the main thread.
     */
    public static interface MusicCallback {
        public void onResult(int count);
        public void onError(ErrorInfo error);
    }
    private ActivityApi musicApi;
    private static MusicListManager instance;
    private List<String> pendingIds;
    /**
     * Id-to-entry cache of the whole collection, network and on-device, guarded by its own
     * monitor; a later put with the same id replaces the earlier entry.
     */
    private Map<String, MusicInfo> musicMap;
    private com.mcxtzhang.indexlib.IndexBar.helper.IndexBarDataHelperImpl pinyinSorter;

    /**
     * Lazily creates the single instance with double-checked locking; through the constructor, the
     * first call also registers it with DownloadManager.
     */
    public static MusicListManager getInstance() {
        if (null == instance) {
            synchronized (MusicListManager.class) {
                if (null == instance) {
                    instance = new MusicListManager();
                }
            }
        }
        return instance;
    }

    private MusicListManager() {
        musicApi = new ActivityApi();
        pendingIds = new ArrayList<>();
        musicMap = new HashMap<>();
        pinyinSorter = new com.mcxtzhang.indexlib.IndexBar.helper.IndexBarDataHelperImpl();

        DownloadManager.getInstance().addListener(this);
    }

    public void addMusic(MusicInfo musicInfo) {
        updateMusic(musicInfo, 1);
    }

    /**
     * Adds (state 1) or removes (state 0) one entry. Network entries go through
     * musicApi.operateMusic with the state, and on removal their downloaded file is deleted too.
     * On-device entries only touch MusicLocale on removal, so adding one changes just the
     * in-memory map. An IOException from the API is rethrown unchecked so that it reaches onError.
     */
    private void updateMusic(MusicInfo musicInfo, int state) {
        if (pendingIds.contains(musicInfo.getId())) {
            return;
        }
        // Marked pending here on the caller's thread and cleared on the main thread in both onDone
        // and onFailure, so a failed call can be retried.
        pendingIds.add(musicInfo.getId());
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) {
                        long uid = LoginManager2.getInstance().getUid();
                        try {
                            if (!musicInfo.isLocale()) {
                                musicApi.operateMusic(musicInfo.getId(), state);
                                if (state == 0) {
                                    try {
                                        File file = new File(musicInfo.getTargetFilePath());
                                        file.delete();
                                    } catch (Exception e) {
                                    }
                                }
                            } else if (state == 0) {
                                MusicListDao.deleteLocaleMusic(uid, musicInfo.getId());
                            }
                            // The map is updated only after the server or table call has returned
                            // normally, so a failure leaves the cached collection as it was.
                            synchronized (musicMap) {
                                if (state == 0) {
                                    musicMap.remove(musicInfo.getId());
                                } else {
                                    musicMap.put(musicInfo.getId(), musicInfo);
                                }
                            }
                            return state;
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        onDone(integer);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onFailure(throwable);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    public void onFailure(Throwable e) {
                        pendingIds.remove(musicInfo.getId());
                        ErrorInfo info = ErrorHandler.handleError(e);
                        ToastUtils.show(info.getMessage());
                    }

                    public void onDone(Integer result) {
                        pendingIds.remove(musicInfo.getId());
                        notifyChanged();
                        // Signal 12 is sent after a removal and 11 after an add.
                        ComponentSignalManager.sendSignal(result==0?12:11);
                    }
                });
    }

    public void removeMusic(MusicInfo musicInfo) {
        updateMusic(musicInfo, 0);
    }

    /**
     * Creates one DownloadManager task per entry from its URL and target path, enqueues them
     * together on the io thread, then on the main thread calls scheduleNext and hands the enqueued
     * count to callback. The return value is fixed at false; the outcome arrives only through the
     * callback.
     */
    public boolean downloadMusics(Iterable<MusicInfo> musics, MusicCallback callback) {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) {
                        List<DownloadManager.DownloadTask> tasks = new ArrayList<>();
                        for (MusicInfo musicInfo : musics) {
                            DownloadManager.DownloadTask task = DownloadManager.getInstance().createTask(musicInfo.getUrl(), new File(musicInfo.getTargetFilePath()));
                            tasks.add(task);
                        }
                        return DownloadManager.getInstance().enqueueAll(tasks);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        onStart(integer);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onFailure(throwable);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    public void onFailure(Throwable e) {
                        ErrorInfo info = ErrorHandler.handleError(e);
                        callback.onError(info);
                    }

                    public void onStart(Integer size) {
                        DownloadManager.getInstance().scheduleNext();
                        callback.onResult(size);
                    }
                });
        return false;
    }

    /**
     * Removes a batch in one pass: network entries are deleted on the server with a single
     * ApiService2.deleteMusics call, then their files and map entries are removed, while on-device
     * entries lose their map entry and their MusicLocale rows. If the server call throws, nothing
     * local is changed and callback.onError runs.
     */
    public void removeMusics(final List<MusicInfo> musics, MusicCallback callback) {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) {
                        long uid = LoginManager2.getInstance().getUid();
                        // 分类，网络与本地
                        List<String> networkMusicIds = new ArrayList<>();
                        List<MusicInfo> networkMusics=new ArrayList<>();
                        List<String> localMusicIds = new ArrayList<>();
                        for (MusicInfo music :musics){
                            if (!music.isLocale()){
                                networkMusicIds.add(music.getId());
                                networkMusics.add(music);
                            } else {
                                localMusicIds.add(music.getId());
                            }
                        }
                        if (!networkMusicIds.isEmpty()){
                            ApiService2.getInstance().deleteMusics(networkMusicIds);
                        }
                        synchronized (musicMap) {
                            for (MusicInfo music : networkMusics) {
                                try {
                                    File file = new File(music.getTargetFilePath());
                                    file.delete();
                                } catch (Exception e) {
                                }
                                musicMap.remove(music.getId());
                            }
                            for (String musicId:localMusicIds){
                                musicMap.remove(musicId);
                            }
                            // Called even when localMusicIds is empty, in which case
                            // deleteLocaleMusics returns without contacting the provider.
                            MusicListDao.deleteLocaleMusics(uid, localMusicIds);
                            return integer;
                        }
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        onDone(integer);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onFailure(throwable);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    public void onFailure(Throwable e) {
                        ErrorInfo info = ErrorHandler.handleError(e);
                        callback.onError(info);
                    }

                    public void onDone(Integer result) {
                        notifyChanged();
                        ComponentSignalManager.sendSignal(12);
                        // The count is the size of the requested list, not a number reported by
                        // the server or the table.
                        callback.onResult(musics.size());
                    }
                });
    }

    /**
     * Sends a report for one entry through musicApi.reportText on the io thread, then shows either
     * a success string or the mapped error message as a toast on the main thread.
     */
    public void reportMusic(final MusicInfo musicInfo) {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer integer) {
                        musicApi.reportText(musicInfo.getId());
                        return true;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        onSuccess(aBoolean);
                    }

                    public void onSuccess(Boolean result) {
                            ToastUtils.show(R.string.music_complain_succ);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onFailure(throwable);
                    }

                    public void onFailure(Throwable e) {
                        ErrorInfo errorInfo = ErrorHandler.handleError(e);
                        ToastUtils.show(errorInfo.getMessage());
                    }
                });
    }

    /**
     * Builds the playlist from the map: each entry gets reLoadMusicForBadIds and is wrapped in a
     * MusicIndexItem, the items are sorted by the index-bar helper, and only playable entries are
     * kept. On-device entries always pass; a network entry passes only if a file exists at
     * getTargetFilePath, so an undownloaded song stays out until its download completes.
     */
    private List<MusicInfo> getAvailableMusics() {
        List<MusicIndexItem> sourceDateList = new ArrayList<>();
        // The lock is held only while copying; sorting and the file checks then run on the
        // snapshot.
        synchronized (musicMap) {
            for (String key : musicMap.keySet()) {
                MusicInfo musicInfo = musicMap.get(key);
                musicInfo.reLoadMusicForBadIds();
                MusicIndexItem item = new MusicIndexItem(musicInfo);
                sourceDateList.add(item);
            }
        }
        pinyinSorter.sortSourceDatas(sourceDateList);
        List<MusicInfo> list = new ArrayList<>();
        int size = sourceDateList.size();
        for (int i = 0; i < size; ++i) {
            MusicIndexItem item = sourceDateList.get(i);
            MusicInfo musicInfo = item.getMusicInfo();
            boolean availiable = false;
            if (musicInfo.isLocale()) {
                availiable = true;
            } else {
                String filePath = musicInfo.getTargetFilePath();
                File file = new File(filePath);
                if (file.exists()) {
                    availiable = true;
                }
            }
            if (availiable) {
                list.add(musicInfo);
            }
        }
        return list;
    }

    /**
     * Computes the available list on the io thread and installs it with MusicPlayer.setPlaylist on
     * the main thread; errors are dropped, so a failure leaves the previous playlist in place.
     */
    public void loadMusicList() {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, List<MusicInfo>>() {
                    @Override
                    public List<MusicInfo> apply(Integer integer) {
                        return getAvailableMusics();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MusicInfo>>() {
                    @Override
                    public void accept(List<MusicInfo> musics) throws Exception {
                        publish(musics);
                    }

                    public void publish(List<MusicInfo> musics) throws Exception {
                        MusicPlayer.getInstance().setPlaylist(musics);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onFailure(throwable);
                    }

                    public void onFailure(Throwable e) throws Exception {
                    }
                });
    }

    /**
     * Blocks on the network and the provider, returning only after both are read. Server entries
     * come first, converted with ModelConverter and passed through reLoadMusicForBadIds; if the
     * server call throws, it is only logged and the result holds just the on-device entries. The
     * items are sorted in place and returned, and loadMusicList then refreshes the playlist from
     * the rebuilt map.
     */
    public List<MusicIndexItem> fetchMusicList() {
        List<MusicIndexItem> output = new ArrayList<>();
        try {
            // 网络列表
            try {
                List<com.melvovex.app.proto.MusicInfo> list = musicApi.getMyMusicList().Musics;
                if (list!=null&&!list.isEmpty()) {
                    for (com.melvovex.app.proto.MusicInfo music : list) {
                        MusicInfo musicInfo = ModelConverter.toMusicInfo(music);
                        musicInfo.reLoadMusicForBadIds();

                        MusicIndexItem item = new MusicIndexItem(musicInfo);
                        output.add(item);
                    }
                }
            } catch (Exception e) {
                LogUtil.debug("getMyMusicListSync", "getMyMusicListSync", e);
            }

            // 本地列表
            long uid = LoginManager2.getInstance().getUid();
            List<MusicInfo> localMusics = MusicListDao.getLocaleMusics(uid);
            int size = localMusics.size();
            for (int i = 0; i < size; ++i){
                MusicInfo musicInfo = localMusics.get(i);
                MusicIndexItem item = new MusicIndexItem(musicInfo);
                output.add(item);
            }

            // 更新映射表
            synchronized (musicMap) {
                // Clearing before refilling drops ids missing from this fetch; since on-device
                // items follow server items, an on-device entry replaces a server entry with the
                // same id.
                musicMap.clear();
                for (MusicIndexItem item : output) {
                    MusicInfo musicInfo = item.getMusicInfo();
                    musicMap.put(musicInfo.getId(), musicInfo);
                }
            }
            pinyinSorter.sortSourceDatas(output);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        List<MusicInfo> list = new ArrayList<>();
        int count = output.size();
        for (int i = 0; i < count; ++i) {
            MusicIndexItem item = output.get(i);
            MusicInfo musicInfo = item.getMusicInfo();
            list.add(musicInfo);
        }

        loadMusicList();
        return output;
    }

    /**
     * Enqueues one entry's download and returns DownloadManager's result; startDownloadAsync below
     * calls DownloadManager.startDownload with the same arguments instead.
     */
    public boolean startDownload(MusicInfo musicInfo, DownloadManager.IDownload download) {
        return DownloadManager.getInstance().enqueue(musicInfo.getUrl(), musicInfo.getTargetFilePath(), download);
    }

    public void startDownloadAsync(MusicInfo musicInfo, DownloadManager.IDownload download) {
        DownloadManager.getInstance().startDownload(musicInfo.getUrl(), musicInfo.getTargetFilePath(), download);
    }

    private void notifyChanged() {
    }

    @Override
    public void onStatusChanged(String url, int status) {

    }

    /**
     * Runs when DownloadManager reports a finished file: removeByUrl passes the matching id to
     * musicApi.downloadMusic, and loadMusicList rebuilds the playlist so that the entry whose file
     * now exists becomes playable.
     */
    @Override
    public void onComplete(String url, String targetFile) {
        notifyChanged();
        removeByUrl(url);
        loadMusicList();
    }

    /**
     * Finds the first map entry whose URL equals url and, if one is found, calls
     * musicApi.downloadMusic with its id on the io thread. A missing match, an IOException and any
     * other error are all ignored, and the map is left unchanged.
     */
    private void removeByUrl(final String url) {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) {
                        String id = null;
                        synchronized (musicMap) {
                            Map<String, MusicInfo> tmp = musicMap;
                            for (String tmpId : tmp.keySet()) {
                                if (url.equals(tmp.get(tmpId).getUrl())) {
                                    id = tmp.get(tmpId).getId();
                                    break;
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(id)) {
                            try {
                                musicApi.downloadMusic(id);
                            } catch (IOException e) {
                            }
                        }
                        return 0;
                    }
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        onDone(integer);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    public void onDone(Integer v) {
                    }
                });
    }

}
