/*
 * Loads device audio for the local-music screen and saves the songs the user picks. Both
 * operations run their work on the RxJava io scheduler and deliver the result to the view on the
 * Android main thread. loadLocalMusic merges MediaStore songs with files scanned from the Wi-Fi
 * transfer directory, drops songs already stored for the current uid, and reports success only for
 * a non-empty list. addSelectedMusic writes the chosen map for the same uid. Each operation shows
 * the loading dialog first and ends in a success or failure callback on the view.
 */
package com.melvovex.app.container.music.ui.local;

import android.content.Context;

import com.baidusoso.wifitransfer.WifiTransferManager;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.music.MusicListDao;
import com.melvovex.app.container.music.ui.local.scanner.MusicScanner;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.MusicInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

public class LocalMusicPresenter extends DefaultPresenter<LocalMusicContract.ViewApi> implements LocalMusicContract.PresenterApi {
    public LocalMusicPresenter(LocalMusicContract.ViewApi view) {
        super(view);
    }

    @Override
    public void loadLocalMusic(final Context context) {
        view.showLoadingDialog();
        // Observable.just(0) only triggers the chain; the 0 reaches loadMusic and is not used
        // there. Because subscribeOn comes first, the map runs on io, and observeOn moves the
        // callback to the main thread.
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, ArrayList<MusicInfo>>() {
            @Override
            public ArrayList<MusicInfo> apply(Integer integer) throws Exception {
                return loadMusic(integer);
            }

            /**
             *添加前去除已存在歌曲
             */
            public ArrayList<MusicInfo> loadMusic(Integer integer) {
                long uid = LoginManager2.getInstance().getUid();
                ArrayList<MusicInfo> localMusics = MusicScanner.queryMediaStore(context);
                // A null here means the MediaStore query threw. Returning null skips the Wi-Fi
                // scan, and onResult then reports failure.
                if (localMusics == null) {
                    return null;
                }
                ArrayList<MusicInfo> wifiMusics = MusicScanner.scanDirectory(WifiTransferManager.getInstance().getPath());
                // scanDirectory returns an empty list instead of null when the directory cannot be
                // read, so addAll needs no check. Wi-Fi entries use their file path as id.
                localMusics.addAll(wifiMusics);
                ArrayList<MusicInfo> data = new ArrayList<>();
                int size = localMusics.size();
                // Only songs whose id is not already stored for this uid are kept; duplicates
                // inside the merged list are not removed. Example: 3 MediaStore songs plus 2 Wi-Fi
                // files, with 1 already stored, return 4.
                for (int i = 0; i < size; i++) {
                    MusicInfo musicInfo = localMusics.get(i);
                    if (!MusicListDao.existsInLocale(uid, musicInfo.getId())) {
                        data.add(musicInfo);
                    }
                }
                return data;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<ArrayList<MusicInfo>>() {
            @Override
            public void onResult(ArrayList<MusicInfo> res) {
                // An empty result is reported the same way as an error.
                if (res != null && res.size() > 0) {
                    view.onGetLocalMusicSucceed(res);
                } else {
                    view.onGetLocalMusicFailed();
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                view.onGetLocalMusicFailed();
            }
        }));
    }

    @Override
    public void addSelectedMusic(final Context context, final Map<String, MusicInfo> musics) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                return insertMusics(integer);
            }

            private Integer insertMusics(Integer integer) {
                // The returned count reaches onResult but is not inspected, so onInsertSucc fires
                // whatever number comes back.
                return MusicListDao.insertLocaleMusicsFromMap(LoginManager2.getInstance().getUid(), musics);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<Integer>() {
            @Override
            public void onResult(Integer res) {
                view.onInsertSucc();
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                view.onInsertFailed();
            }
        }));
    }
}
