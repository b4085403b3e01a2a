/*
 * Loads a single page of mutual-attention entries for a paged list. The initial load asks the
 * activity API for entries starting at 0 with a size of 20 and converts each one into a
 * ClanRelationListRoomInfo. Load-more always returns an empty list, so paging never goes past that
 * first batch.
 */
package com.melvovex.app.manager.share;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.model.clan.ClanRelationListRoomInfo;
import com.melvovex.app.proto.AttentionData;

import java.util.ArrayList;
import java.util.List;

public class AttentionPageLoader extends PagedViewModel<ClanRelationListRoomInfo> {
    @Override
    protected List<ClanRelationListRoomInfo> getInitDataSync(int i) throws Exception {
        List<ClanRelationListRoomInfo> rets = new ArrayList<>();

        // The offset is fixed at 0, so the `i` argument passed by the base class does not affect
        // what is fetched.
        List<AttentionData> attentionDataList = ActivityApi.getInstance().getDoubleAttentionList(0, 20).UserList;
        for (int index = 0; index < attentionDataList.size(); index++) {
            rets.add(ModelConverter.toClanRelationListRoomInfo(attentionDataList.get(index)));
        }

        return rets;
    }

    @Override
    protected List<ClanRelationListRoomInfo> getMoreDataSync(int offset, int size) throws Exception {
        // An empty result is what tells the paging base class that there is nothing more to
        // append.
        return new ArrayList<>();
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }
}
