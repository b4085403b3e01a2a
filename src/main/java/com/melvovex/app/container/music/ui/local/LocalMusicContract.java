/*
 * Splits the local-import screen in two. One side is a presenter API, which MusicLocalActivity
 * calls with a Context. The other is the view callbacks that the activity implements for the load
 * result, the insert result and, through LoadingView, the wait.
 */
package com.melvovex.app.container.music.ui.local;

import android.content.Context;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.MusicInfo;

import java.util.ArrayList;
import java.util.Map;

/**
 * Contract between the local music screen and its presenter: scan the device for tracks not yet in
 * my list, and add the chosen ones to it.
 */
public interface LocalMusicContract {

    interface PresenterApi extends Presenter {
        void loadLocalMusic(Context context);

        /**
         * The map is keyed by track id. MusicLocalActivity passes its own live selectedMap field
         * here, not a copy.
         */
        void addSelectedMusic(Context context, Map<String, MusicInfo> musics);
    }

    interface ViewApi extends LoadingView {
        void onGetLocalMusicSucceed(ArrayList<MusicInfo> musics);

        void onGetLocalMusicFailed();

        void onInsertSucc();

        void onInsertFailed();
    }
}
