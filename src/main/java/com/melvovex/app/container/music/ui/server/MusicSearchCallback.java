/*
 * Lets a host receive a track with an add flag and learn when the search fragment finishes.
 */
package com.melvovex.app.container.music.ui.server;

import com.melvovex.app.model.MusicInfo;

public interface MusicSearchCallback {
    void onItemAdd(boolean isAdd, MusicInfo musicInfo);

    void onFragmentFinsh();
}
