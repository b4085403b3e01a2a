/*
 * Pages through the stamps the user has and converts each API entry to a StartStatusInfo, keeping
 * API order. The first page always requests offset 0 and count 20 and ignores the offset passed
 * in. Later pages pass the paging offset and count straight to the API. Both methods block on the
 * API call before returning.
 */
package com.melvovex.app.ui.badge.fans;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.star.StartStatusInfo;
import com.melvovex.app.proto.RetGuardHasedstamps;

import java.util.ArrayList;
import java.util.List;

public class HasBadgeDataSource extends PagedViewModel<StartStatusInfo> {

    public HasBadgeDataSource() {
    }

    @Override
    protected List<StartStatusInfo> getInitDataSync(int offset) {
        List<StartStatusInfo> result = new ArrayList<>();
        RetGuardHasedstamps guardHasedStamps = ActivityApi.getInstance().getGuardHasedStamps(0, 20);
        for (int i = 0; i < guardHasedStamps.List.size(); ++i) {
            result.add(ModelConverter.toStartStatusInfoFromHased(guardHasedStamps.List.get(i)));
        }

        return result;
    }

    @Override
    protected List<StartStatusInfo> getMoreDataSync(int offset, int count) {
        List<StartStatusInfo> result = new ArrayList<>();
        RetGuardHasedstamps guardHasedStamps = ActivityApi.getInstance().getGuardHasedStamps(offset, count);
        for (int i = 0; i < guardHasedStamps.List.size(); ++i) {
            result.add(ModelConverter.toStartStatusInfoFromHased(guardHasedStamps.List.get(i)));
        }
        return result;
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }
}
