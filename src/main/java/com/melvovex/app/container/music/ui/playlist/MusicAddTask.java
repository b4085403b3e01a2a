/*
 * Calls MusicListDao.deleteMusics with the current login uid and the list given at construction,
 * and returns its Integer through a LiveDataTask tied to the caller's ResultLiveData.
 */
package com.melvovex.app.container.music.ui.playlist;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.music.MusicListDao;
import com.melvovex.app.manager.LoginManager2;

import java.util.List;

class MusicAddTask extends BaseViewModel.LiveDataTask<Integer> {
    final MusicAddViewModel viewModel;
    final List musicList;

    MusicAddTask(MusicAddViewModel viewModel,
        BaseViewModel.ResultLiveData<Integer> resultLiveData, List musicList) {
        viewModel.super(resultLiveData);
        this.viewModel = viewModel;
        this.musicList = musicList;
    }

    @Override
    public Integer call() throws Exception {
        return addMusicToPlaylist();
    }

    public Integer addMusicToPlaylist() throws Exception {
        // Unlike the other playlist tasks, this one reads the uid from LoginManager2 when the task
        // runs, not from the view model.
        return  MusicListDao.deleteMusics(LoginManager2.getInstance().getUid(), musicList);
    }
}
