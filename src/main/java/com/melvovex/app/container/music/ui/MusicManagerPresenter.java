package com.melvovex.app.container.music.ui;

import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.music.MusicListManager;

import io.reactivex.e_2;

import java.util.List;

public class MusicManagerPresenter extends DefaultPresenter<MusicManagerContract.MusicManagerViewContract> implements MusicManagerContract.MusicManagerPresenterContract {

    public MusicManagerPresenter(MusicManagerContract.MusicManagerViewContract view) {
        super(view);
    }

    @Override
    public void loadMusicList() {
        // Calls the view's showLoadingDialog. MusicManagerActivity leaves that empty and shows its
        // own dialog from initCore.
        view.showLoadingDialog();
        // The seed value 0 is ignored. It only starts the chain whose step calls fetchMusicList.
        e_2.b_(0)
                .b(io.reactivex.e.a.b())
                .a(new io.reactivex.c.e<Integer, List<MusicIndexItem>>() {
                    @Override
                    public List<MusicIndexItem> apply(Integer integer) throws Exception {
                        return MusicListManager.getInstance().fetchMusicList();
                    }
                })
                .a(io.reactivex.android.b.a.a())
                .a(createObserver(new BaseCallback<List<MusicIndexItem>>() {
                    @Override
                    public void onResult(List<MusicIndexItem> indexItems) {
                        view.onGetMyMusicSucceed(indexItems);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Only the message reaches the view; the rest of ErrorInfo is dropped.
                        view.onGetMyMusicFailed(errorInfo.getMessage());
                    }
                }));
    }
}
