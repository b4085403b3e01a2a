/*
 * Holds one block of recommended users plus a flag; RecommendHolder shows its empty tip when the
 * flag is set.
 */
package com.melvovex.app.ui.main.room.relation;

import java.util.List;

public class RecommendSection {
    private List<RecommendInfo> items;
    private boolean showEmpty;

    public RecommendSection(List<RecommendInfo> items, boolean showEmpty) {
        this.items = items;
        this.showEmpty = showEmpty;
    }

    public List<RecommendInfo> getItems() {
        return items;
    }

    public boolean isShowEmpty() {
        return showEmpty;
    }
}
