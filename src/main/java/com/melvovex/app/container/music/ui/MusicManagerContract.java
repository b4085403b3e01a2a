/*
 * Defines the two sides of the music manager screen: the presenter loads the list, and the view
 * receives either the items or an error message.
 */
package com.melvovex.app.container.music.ui;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

import java.util.List;

public interface MusicManagerContract {

    interface MusicManagerPresenterContract extends Presenter{

        void loadMusicList();
    }

    interface MusicManagerViewContract extends LoadingView {

        void onGetMyMusicSucceed(List<MusicIndexItem> musicInfoList);

        void onGetMyMusicFailed(String message);
    }
}
