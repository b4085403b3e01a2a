/*
 * Loads the music list for a MusicManagerContract view on a background thread and delivers it on
 * the main thread. loadMusicList first calls the view's showLoadingDialog. It then runs
 * MusicListManager.fetchMusicList inside an RxJava chain and reports through onGetMyMusicSucceed
 * or onGetMyMusicFailed.
 */
package com.melvovex.app.container.music.ui;

import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.music.MusicListManager;

import io.reactivex.Observable;

import java.util.List;

public class MusicManagerPresenter extends DefaultPresenter<MusicManagerContract.MusicManagerViewContract> implements MusicManagerContract.MusicManagerPresenterContract {

    public MusicManagerPresenter(MusicManagerContract.MusicManagerViewContract view) {
        super(view);
    }

    @Override
    public void loadMusicList() {
        view.showLoadingDialog();
        // The emitted 0 only starts the chain; map ignores it and does the fetch on the io
        // scheduler.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, List<MusicIndexItem>>() {
                    @Override
                    public List<MusicIndexItem> apply(Integer integer) throws Exception {
                        return MusicListManager.getInstance().fetchMusicList();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<List<MusicIndexItem>>() {
                    @Override
                    public void onResult(List<MusicIndexItem> indexItems) {
                        view.onGetMyMusicSucceed(indexItems);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.onGetMyMusicFailed(errorInfo.getMessage());
                    }
                }));
    }
}
