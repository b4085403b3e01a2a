/*
 * Runs a follow search for the search screen and turns each returned AttentionData into a
 * HyRelationListRoomInfo row. querySearchResults passes the text and paging to
 * model.searchAttention. It then copies the converted user, the room target id, the relation type
 * and, when present, the intimacy into each row, keeping the order the server returned.
 */
package com.melvovex.app.container.relation.follow;

import com.melvovex.app.container.relation.HyRelationListRoomInfo;
import com.melvovex.app.container.search.acore.SearchContract;
import com.melvovex.app.container.search.acore.SimpleSearchPresenter;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.AttentionData;
import com.melvovex.app.proto.RetSearchAttention;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 搜索关注的Presenter
 */
public class FollowSearchDataSource extends SimpleSearchPresenter<HyRelationListRoomInfo> {

    public FollowSearchDataSource(SearchContract.SearchView view) {
        super(view);
    }

    @Override
    protected List<HyRelationListRoomInfo> querySearchResults(int type, String text, int pageIndex, int pageSize) {

        RetSearchAttention retSearchAttention = model.searchAttention(text, pageIndex, pageSize);
        List<HyRelationListRoomInfo> list = new ArrayList<>();

        List<AttentionData> data = retSearchAttention.List;
        int count = data.size();
        for (int i = 0; i < count; i++) {
            AttentionData entryData = data.get(i);
            HyRelationListRoomInfo roomInfo = new HyRelationListRoomInfo(ModelConverter.toBaseInfo(entryData.User));
            roomInfo.setTargetId(entryData.UserInRoom);

            roomInfo.setFriendType(entryData.RType);
            // Intimacy is optional. When it is null the sort order keeps its default; otherwise
            // the value is stored divided by 100.
            if(entryData.Intimacy != null) {
                roomInfo.setSortOrder(entryData.Intimacy / 100);
            }

            list.add(roomInfo);
        }

        return list;
    }

    @Override
    protected int getSearchType() {
        return 1;
    }
}
