/*
 * Runs a fan search by keyword through the presenter's model and maps each returned FanData to a
 * HyFansInfo for the search list.
 */
package com.melvovex.app.container.relation.fans;

import com.melvovex.app.container.search.acore.SearchContract;
import com.melvovex.app.container.search.acore.SimpleSearchPresenter;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.FanData;
import com.melvovex.app.proto.RetSearchFans;

import java.util.ArrayList;
import java.util.List;

public class FansSearchLoader extends SimpleSearchPresenter<HyFansInfo> {

    public FansSearchLoader(SearchContract.SearchView sv) {
        super(sv);
    }

    @Override
    protected List<HyFansInfo> querySearchResults(int position, String keyword, int page, int pageSize) {
        // position is not used; only keyword, page and pageSize reach the request.
        RetSearchFans fansList = model.searchFans(keyword, page, pageSize);
        List<HyFansInfo> list = new ArrayList<>();
        List<FanData> fanDataList = fansList.List;
        int count = fanDataList.size();
        for (int i = 0; i < count; i++) {
            FanData data = fanDataList.get(i);
            HyFansInfo info = ModelConverter.toFansInfo(data);
            // The fan's UserInRoom value is stored as targetId, which HyFansFragment's holder
            // checks against 0 to decide whether to show a room icon.
            info.setTargetId(data.UserInRoom);
            list.add(info);
        }
        return list;
    }

    @Override
    protected int getSearchType() {
        return 2;
    }
}
