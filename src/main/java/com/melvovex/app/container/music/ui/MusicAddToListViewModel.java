/*
 * Appends tracks to the logged-in user's music list through a LiveDataTask built around addResult,
 * which getAddResult() exposes to observers.
 */
package com.melvovex.app.container.music.ui;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.music.MusicListDao;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.MusicInfo;

import java.util.List;

public class MusicAddToListViewModel extends BaseViewModel {

    private ResultLiveData<Integer> addResult = new ResultLiveData<>();

    public ResultLiveData<Integer> getAddResult() {
        return addResult;
    }

    public void addToPlaylist(final long listId, final List<MusicInfo> musicInfoList) {

        exec(new LiveDataTask<Integer>(addResult) {
            @Override
            public Integer call() throws Exception {
                return appendMusicsToList();
            }

            private Integer appendMusicsToList() throws Exception {
                // The uid is read when the task runs, not when addToPlaylist is called, and the
                // Integer comes straight from MusicListDao.appendMusics.
                return MusicListDao.appendMusics(LoginManager2.getInstance().getUid(), musicInfoList);
            }
        });
    }
}
