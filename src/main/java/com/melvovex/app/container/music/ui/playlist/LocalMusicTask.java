/*
 * Loads the stored music list for the view model's user through MusicListDao, as a LiveDataTask
 * tied to the ResultLiveData given at construction.
 */
package com.melvovex.app.container.music.ui.playlist;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.music.MusicListDao;
import com.melvovex.app.model.MusicInfo;

import java.util.List;

class LocalMusicTask extends BaseViewModel.LiveDataTask<List<MusicInfo>> {
    final LocalMusicViewModel viewModel;

    LocalMusicTask(LocalMusicViewModel viewModel, BaseViewModel.ResultLiveData<List<MusicInfo>> resultLiveData) {
        // LiveDataTask is an inner class of BaseViewModel, so the view model is named as the
        // enclosing instance for the superclass constructor.
        viewModel.super(resultLiveData);
        this.viewModel = viewModel;
    }

    @Override
    public List<MusicInfo> call() throws Exception {
        return queryLocalMusic();
    }

    public List<MusicInfo> queryLocalMusic() throws Exception {
        return MusicListDao.getMusicList(viewModel.userId);
    }
}
