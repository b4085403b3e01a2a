/*
 * Supplies member search results for SearchMemberFragment through BaseSearchPresenter.
 * querySearchResults handles type 7 only: it asks the model for followed users matching the text
 * and converts every returned entry with ModelConverter.toRelationListRoomInfo. Any other type
 * yields an empty list, and the offset and retLength arguments are not read.
 */
package com.melvovex.app.container.message.chat;

import com.melvovex.app.container.search.acore.BaseSearchPresenter;
import com.melvovex.app.container.search.acore.SearchContract;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetSearchAttention;

import java.util.ArrayList;
import java.util.List;

public class SearchMemberLoader extends BaseSearchPresenter<Object, SearchContract.SearchView<Object>> {
    public SearchMemberLoader(SearchContract.SearchView view) {
        super(view);
    }
    @Override
    protected int getSearchType() {
        return 1;
    }

    @Override
    protected List<Object> querySearchResults(int type, String content, int offset, int retLength) {
        // A new list per call, so an unhandled type returns an empty list, not null.
        List<Object> searchList = new ArrayList<>();
        switch (type) {
            // 7: search among the users the current user follows
            case 7: {
                RetSearchAttention retSearchAttention = model.searchAttentionByName(content);
                // The response's List field holds one entry per matching user; each is converted
                // in order.
                int uinfoNum = retSearchAttention.List.size() ;
                for (int i = 0; i < uinfoNum; i++) {
                    searchList.add(ModelConverter.toRelationListRoomInfo(retSearchAttention.List.get(i)));
                }
                break;
            }
        }
        return searchList;
    }

}
