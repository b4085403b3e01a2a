/*
 * Builds the hot-music list. It fetches the server's hot tracks through ApiService2, turns each
 * into a MusicIndexItem, and marks the ones whose id also appears in MusicListManager's saved
 * list. Items are gathered in a LinkedHashMap keyed by track id, which keeps server order and lets
 * the marking step look items up by id.
 */
package com.melvovex.app.container.music.ui.server;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.music.MusicListManager;
import com.melvovex.app.container.music.ui.MusicIndexItem;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.proto.RetHotMusicList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HotMusicTask extends BaseViewModel.LiveDataTask<List<MusicIndexItem>> {
    final HotMusicViewModel viewModel;

    HotMusicTask(HotMusicViewModel viewModel,
                 BaseViewModel.ResultLiveData<List<MusicIndexItem>> hotMusic) {
        viewModel.super(hotMusic);
        this.viewModel = viewModel;
    }

    @Override
    public List<MusicIndexItem> call() throws Exception {
        return queryHotMusic();
    }

    public List<MusicIndexItem> queryHotMusic() throws Exception {
        RetHotMusicList response = ApiService2.getInstance().fetchHotMusicList();
        List<MusicIndexItem> localSavedMusic = MusicListManager.getInstance().fetchMusicList();
        List<MusicIndexItem> result = new ArrayList<>();
        Map<String, MusicIndexItem> indexItemMap = new LinkedHashMap<>();
        // When the server repeats an id, put keeps the key's first position but replaces its
        // value, so the last item with that id is returned; for example, A, B, A2 gives A2, B.
        for (int i = 0; i < response.Musics.size(); i++) {
            MusicInfo musicInfo = ModelConverter.toMusicInfo(response.Musics.get(i));
            MusicIndexItem indexItem = new MusicIndexItem(musicInfo);
            indexItemMap.put(musicInfo.getId(), indexItem);
        }

        // Mark hot tracks that are already in the local list
        for (int j = 0; j < localSavedMusic.size(); j++) {
            MusicIndexItem localItem = localSavedMusic.get(j);
            // Local ids that are not on the server list are ignored, so nothing is added from the
            // local side.
            if (indexItemMap.containsKey(localItem.getMusicInfo().getId())) {
                MusicIndexItem indexItem = indexItemMap.get(localItem.getMusicInfo().getId());
                indexItem.setMarked(true);
                // The re-put stores the same object under the same key, so order and content are
                // unchanged.
                indexItemMap.put(indexItem.getMusicInfo().getId(), indexItem);
            }
        }

        // Result order follows the server's order, each id at its first place. An empty response
        // gives an empty list.
        for (Map.Entry<String, MusicIndexItem> cell : indexItemMap.entrySet()) {
            result.add(cell.getValue());
        }

        return result;
    }
}
