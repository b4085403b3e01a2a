/*
 * Holds the hot-music ResultLiveData and starts a HotMusicTask for it in loadHotMusic; hotMusic is
 * public and is also returned by the getter.
 */
package com.melvovex.app.container.music.ui.server;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.music.ui.MusicIndexItem;

import java.util.List;

public class HotMusicViewModel extends BaseViewModel {

    public ResultLiveData<List<MusicIndexItem>> hotMusic = new ResultLiveData<>();

    public ResultLiveData<List<MusicIndexItem>> getHotMusic() {
        return hotMusic;
    }

    public void loadHotMusic() {
        exec(10, new HotMusicTask(this, hotMusic));
    }
}
