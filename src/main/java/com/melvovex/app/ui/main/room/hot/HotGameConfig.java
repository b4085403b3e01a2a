/*
 * Carries the game items and notice version built by the presenter's refresh; getGames returns a
 * fresh empty list when none was stored, so callers never iterate null.
 */
package com.melvovex.app.ui.main.room.hot;

import java.util.ArrayList;
import java.util.List;

public class HotGameConfig {
    private List<HotGameItem> games;
    private long noticeVersion;

    public HotGameConfig(List<HotGameItem> games, long noticeVersion) {
        this.games = games;
        this.noticeVersion = noticeVersion;
    }

    public long getNoticeVersion() {
        return noticeVersion;
    }

    public List<HotGameItem> getGames() {
        return games == null ? new ArrayList<HotGameItem>() : games;
    }
}
