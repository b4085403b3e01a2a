/*
 * Holds the login uid and a ResultLiveData for search hits; search runs a MusicSearchTask that
 * filters this user's stored music by the keyword.
 */
package com.melvovex.app.container.music.ui.playlist;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.MusicInfo;

import java.util.List;

public class MusicSearchViewModel extends BaseViewModel {
    long userId;
    private ResultLiveData<List<MusicInfo>> searchResult = new ResultLiveData<>();

    public MusicSearchViewModel() {
        long uid =  LoginManager2.getInstance().getUid();
        // When getUid returns 0, the field stays at its default of 0.
        if(uid!=0) {
            userId = uid;
        }
    }

    public ResultLiveData<List<MusicInfo>> getSearchResult() {
        return searchResult;
    }

    public void search(String keyword) {
        // Every call starts a separate task, and all of them report to the one searchResult.
        exec(10, new MusicSearchTask(this, searchResult, keyword));
    }
}
