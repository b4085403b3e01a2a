/*
 * Pages award-center entries into ActiveAwardInfo items with a cursor instead of a page number.
 * getInitDataSync resets the cursor, and then both load paths call loadAwards. loadAwards sends
 * the cursor fields and awardType to the awards-center API, then moves the cursor forward from the
 * response. Because the cursor fields carry state from one call to the next, pages must load in
 * order after an initial load.
 */
package com.melvovex.app.container.reward;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.model.ActiveAwardInfo;
import com.melvovex.app.proto.RetAwardscenter;

import java.util.ArrayList;
import java.util.List;

public class ActiveAwardPager extends PagedViewModel<ActiveAwardInfo> {

    private String lastObjId;
    private long timeCursor;
    private int stateCursor;

    /**
     * Sent with every request and not reset by getInitDataSync, so set it before the initial load.
     */
    public int awardType;

    public ActiveAwardPager() {
        super(20);
        lastObjId = "";
        timeCursor = 0;
        stateCursor = 1;
        awardType = 0;
    }

    @Override
    protected List<ActiveAwardInfo> getInitDataSync(int pageSize) {
        // The cursor is reset here so that a refresh starts from the beginning rather than after
        // the last item already loaded.
        lastObjId = "";
        timeCursor = 0;
        stateCursor = 1;

        return loadAwards(pageSize);
    }

    @Override
    protected List<ActiveAwardInfo> getMoreDataSync(int page, int pageSize) {
        // The page index is ignored, because the position comes only from the cursor fields.
        return loadAwards(pageSize);
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }

    // Paging continues from the server time and the last item's id and state.
    private ArrayList loadAwards(int pageSize) {
        RetAwardscenter retAwardscenter = ActivityApi.getInstance().getAwardsCenter(lastObjId, timeCursor, stateCursor,
                pageSize, awardType);

        ArrayList<ActiveAwardInfo> list = new ArrayList<>();
        // The time cursor is updated from the server even when the response has no items.
        timeCursor = retAwardscenter.CurrentTime.longValue();

        for (RetAwardscenter.AwardItem item : retAwardscenter.items) {
            ActiveAwardInfo activeAwardInfo = new ActiveAwardInfo(item.Icon, item.AwardName.intValue(),
                    item.AwardCount.intValue(), item.GetAwardTime.longValue(), item.ValidTime.longValue(),
                    item.State.intValue(), item.ActiveName, item.ActiveID.longValue(), item.TopID.longValue(),
                    item.Idx.longValue(), item.ObjId, item.AwardShowName, item.JumpUrl);

            list.add(activeAwardInfo);

            // These are overwritten for each item, so after the loop they hold the last item's
            // values; an empty response leaves them unchanged.
            lastObjId = item.ObjId;
            stateCursor = item.State.intValue();
        }

        return list;
    }

}
