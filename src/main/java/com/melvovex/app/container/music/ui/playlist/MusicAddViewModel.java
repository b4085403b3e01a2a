/*
 * Exposes addResult; addMusic runs a MusicAddTask with the given list, and that task's Integer
 * outcome is tied to addResult.
 */
package com.melvovex.app.container.music.ui.playlist;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.MusicInfo;

import java.util.List;

public class MusicAddViewModel extends BaseViewModel {

    private ResultLiveData<Integer> addResult = new ResultLiveData<>();

    public ResultLiveData<Integer> getAddResult() {
        return addResult;
    }

    public void addMusic(List<MusicInfo> musicList) {
        // Each call makes a new task.
        exec(new MusicAddTask(this, addResult, musicList));
    }
}
