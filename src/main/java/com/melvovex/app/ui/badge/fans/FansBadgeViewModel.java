/*
 * Loads the fans-badge screen's chosen-stamp list as a single page and keeps a copy of it that the
 * activity reads and edits. getInitDataSync fetches the chosen stamps synchronously and stores the
 * returned stamp id. It converts each entry and remembers an entry with status 1 as the selected
 * stamp. replaceBadges then copies the page into badgeList. getMoreDataSync always returns an
 * empty list, so only the initial page is ever loaded.
 */
package com.melvovex.app.ui.badge.fans;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.star.StartStatusInfo;
import com.melvovex.app.proto.RetGuardChosedstamps;

import java.util.ArrayList;
import java.util.List;

public class FansBadgeViewModel extends PagedViewModel<StartStatusInfo> {
    private long stampId = 0;
    /**
     * The same list instance lives for the whole view model. replaceBadges clears and refills it
     * rather than swapping it, so anyone holding the list returned by getBadgeList sees each
     * reload.
     */
    private List<StartStatusInfo> badgeList = new ArrayList<>();
    private StartStatusInfo selectedStamp;

    public StartStatusInfo getSelectedStamp() {
        return selectedStamp;
    }

    public List<StartStatusInfo> getBadgeList() {
        return badgeList;
    }

    public void replaceBadges(List<StartStatusInfo> data) {
        badgeList.clear();
        badgeList.addAll(data);
    }

    public void setStampId(long stampId) {
        this.stampId = stampId;
    }

    @Override
    protected List<StartStatusInfo> getInitDataSync(int offset) {
        // Cleared first so a reload with no status-1 entry leaves no stale selection. If several
        // entries have status 1, the last one in API order wins.
        selectedStamp = null;
        List<StartStatusInfo> result = new ArrayList<>();
        RetGuardChosedstamps guardHasedStamps = ActivityApi.getInstance().getGuardChosenStamps();
        setStampId(guardHasedStamps.StampId);
        for (int i = 0; i < guardHasedStamps.List.size(); ++i) {
            StartStatusInfo item = ModelConverter.toStartStatusInfoFromChosen(guardHasedStamps.List.get(i));
            if (item.getStatus() == 1) {
                selectedStamp = item;
            }
            result.add(item);
        }
        replaceBadges(result);
        return result;
    }

    @Override
    protected List<StartStatusInfo> getMoreDataSync(int offset, int count) {
        return new ArrayList<>();
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }
}
