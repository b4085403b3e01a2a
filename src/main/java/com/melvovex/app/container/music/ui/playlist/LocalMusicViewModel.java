/*
 * Holds the login uid and a ResultLiveData for the user's stored music; loadLocalMusic hands exec
 * a LocalMusicTask, which reads userId back from this view model.
 */
package com.melvovex.app.container.music.ui.playlist;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.MusicInfo;

import java.util.List;

public class LocalMusicViewModel extends BaseViewModel {
    long userId;

    private ResultLiveData<List<MusicInfo>> localMusic = new ResultLiveData<>();

    public LocalMusicViewModel() {
        long uid =  LoginManager2.getInstance().getUid();
        // The uid is read once at construction; when getUid returns 0, the field keeps its default
        // of 0 anyway.
        if(uid!=0) {
            userId = uid;
        }
    }

    public ResultLiveData<List<MusicInfo>> getLocalMusic() {
        return localMusic;
    }

    public void loadLocalMusic() {
        // Each call creates a fresh task that shares the one localMusic holder.
        exec(new LocalMusicTask(this, localMusic));
    }
}
