/*
 * Loads every track from MusicListManager and marks each one as selected when MusicListDao reports
 * it is already in the current user's list. The result is published through musicListLive.
 */
package com.melvovex.app.container.music.ui;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.music.MusicListDao;
import com.melvovex.app.container.music.MusicListManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.MusicInfo;

import java.util.ArrayList;
import java.util.List;

public class MyMusicViewModel extends BaseViewModel {

    public ResultLiveData<List<MusicIndexItem>> musicListLive = new ResultLiveData<>();

    long userId;

    public MyMusicViewModel() {
        long uid = LoginManager2.getInstance().getUid();
        // A uid of 0 leaves userId at its default, which is also 0.
        if (uid != 0) {
            userId = uid;
        }
    }

    public ResultLiveData<List<MusicIndexItem>> getMusicListLive() {
        return musicListLive;
    }

    public void loadMusic() {
        exec(new LiveDataTask<List<MusicIndexItem>>(musicListLive) {
            @Override
            public List<MusicIndexItem> call() throws Exception {

                return buildMusicList();
            }

            private List<MusicIndexItem> buildMusicList() throws Exception {
                List<MusicInfo> musicInfoList = new ArrayList<>();

                List<MusicIndexItem> allMusicList = MusicListManager.getInstance().fetchMusicList();
                // Each item's flag is set to true or false, so flags from an earlier load are
                // overwritten, and the list returned is the same one that was fetched.
                for (int i = 0; i < allMusicList.size(); i++) {
                    if (MusicListDao.existsInList(userId, allMusicList.get(i).getMusicInfo().getId())) {
                        allMusicList.get(i).setSelected(true);
                    } else {
                        allMusicList.get(i).setSelected(false);
                    }
                }

                return allMusicList;
            }
        });
    }
}
