/*
 * Searches the view model user's stored music for a keyword and keeps, in list order, the tracks
 * whose name or artist contains it.
 */
package com.melvovex.app.container.music.ui.playlist;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.music.MusicListDao;
import com.melvovex.app.model.MusicInfo;

import java.util.ArrayList;
import java.util.List;

class MusicSearchTask extends BaseViewModel.LiveDataTask<List<MusicInfo>> {
    final MusicSearchViewModel viewModel;
    final String keyword;

    MusicSearchTask(MusicSearchViewModel viewModel,
        BaseViewModel.ResultLiveData<List<MusicInfo>> resultLiveData, String keyword) {
        viewModel.super(resultLiveData);
        this.viewModel = viewModel;
        this.keyword = keyword;
    }

    @Override
    public List<MusicInfo> call() throws Exception {
        return filterMusic();
    }

    public List<MusicInfo> filterMusic() throws Exception {
        List<MusicInfo> musicList = MusicListDao.getMusicList(viewModel.userId);
        List<MusicInfo> filteredList = new ArrayList<>();
        MusicInfo musicInfo;
        for (int i = 0; i < musicList.size(); i++) {
            musicInfo = musicList.get(i);
            // The match is a case-sensitive substring test: an empty keyword matches every track,
            // and a null keyword or name throws NullPointerException from String.contains.
            if (musicInfo.getName().contains(keyword)) {
                filteredList.add(musicInfo);
                // The continue keeps a track that matches on both name and artist from being added
                // twice; for example, keyword "lo" with name "Hello" and artist "Carlo" adds the
                // track once.
                continue;
            }

            if (musicInfo.getArtist().contains(keyword)) {
                filteredList.add(musicInfo);
            }
        }

        return filteredList;
    }
}
