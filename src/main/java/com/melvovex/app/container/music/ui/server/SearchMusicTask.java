/*
 * Runs one online music search. It records the keyword on the view model, calls
 * ActivityApi.searchMusic with the keyword and extra, and turns each returned entry into a
 * MusicIndexItem through ModelConverter.toMusicInfo, keeping the API's order. For example, a
 * response with three entries yields a list of three items in the same order, and an empty
 * response yields an empty list.
 */
package com.melvovex.app.container.music.ui.server;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.music.ui.MusicIndexItem;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetMusicSearch;

import java.util.ArrayList;
import java.util.List;

class SearchMusicTask extends BaseViewModel.LiveDataTask {

    final SearchViewModel viewModel;

    final String keyword;

    final String extra;

    SearchMusicTask(SearchViewModel viewModel, BaseViewModel.ResultLiveData liveData, String keyword, String extra) {
        viewModel.super(liveData);
        this.viewModel = viewModel;
        this.keyword = keyword;
        this.extra = extra;
    }

    @Override
    public Object call() throws Exception {
        return searchMusic();

    }

    public List<MusicIndexItem> searchMusic() throws Exception {
        // The keyword is stored on the view model before the request is made, so it holds the
        // latest requested keyword even when the request fails.
        viewModel.keyword = keyword;
        RetMusicSearch ret = ActivityApi.getInstance().searchMusic(viewModel.keyword, extra);
        List<MusicIndexItem> list = new ArrayList<>();
        // Only the conversion loop is wrapped. An exception thrown while reading Musics or
        // converting an entry is rethrown as an ApiException with code -1 and the original
        // message. An exception from searchMusic itself propagates unchanged.
        try {
            for (int i = 0; i < ret.Musics.size(); i++) {
                com.melvovex.app.model.MusicInfo m = ModelConverter.toMusicInfo(ret.Musics.get(i));
                list.add(new MusicIndexItem(m));
            }
        }catch (Exception e){
            throw new NetworkClient.ApiException(-1, e.getMessage());
        }
        return list;
    }
}
