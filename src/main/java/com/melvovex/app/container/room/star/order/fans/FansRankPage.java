/*
 * Loads an anchor's fan ranking page by page and turns each entry into a GuardOrderItem for the
 * list adapter. setAnchorId must run before any load, because both loaders pass the stored id to
 * fetchFansRanklist. It does not start a load itself.
 */
package com.melvovex.app.container.room.star.order.fans;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.container.room.star.order.guard.GuardOrderItem;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetFansRanklist;

import java.util.ArrayList;
import java.util.List;

public class FansRankPage extends PagedViewModel{
    private long anchorId;

    public void setAnchorId(long anchorId){
        this.anchorId = anchorId;
    }

    @Override
    protected List getInitDataSync(int size) throws Exception {
        RetFansRanklist ranklist = ApiService2.getInstance().fetchFansRanklist(anchorId, 0, size);
        List<GuardOrderItem> resultList = new ArrayList<>();
        for (int i = 0; i < ranklist.Items.size(); i++) {
            // Ranks are 1-based within this first page: the entry at index 0 gets rank 1, and the
            // one at index 2 gets rank 3.
            resultList.add(new GuardOrderItem(ModelConverter.toBaseInfo(ranklist.Items.get(i).User), ranklist.Items.get(i).ShouHuValue, 4, i + 1, ModelConverter.toStarStampInfo(ranklist.Items.get(i).Stamp)));

        }
        return resultList;
    }

    @Override
    protected List getMoreDataSync(int size, int nextPageNum) throws Exception {

        RetFansRanklist ranklist = ApiService2.getInstance().fetchFansRanklist(anchorId, size, nextPageNum);
        List<GuardOrderItem> resultList = new ArrayList<>();
        for (int i = 0; i < ranklist.Items.size(); i++) {
            // Ranks continue from size: with size 20, the first entry of this batch gets rank 21
            // and the third gets 23.
            resultList.add(new GuardOrderItem(ModelConverter.toBaseInfo(ranklist.Items.get(i).User), ranklist.Items.get(i).ShouHuValue, 4, size + i + 1, ModelConverter.toStarStampInfo(ranklist.Items.get(i).Stamp)));
        }
        return resultList;
    }
}
