/*
 * Loads clan leaderboard pages from the remote API for the board set through setRankType, and
 * turns each entry into a RankItem with an absolute rank number. The paging base class calls the
 * first-page and next-page methods. Both request the same board with an offset and a page size.
 * They differ only in the offset and in where rank counting starts.
 */
package com.melvovex.app.container.clan.order;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.FamilyRankInfo;
import com.melvovex.app.proto.RetFamilyRankFamilys;

import java.util.ArrayList;
import java.util.List;

public class FamilyRankDataSource extends PagedViewModel {

    // 5: monthly hot degree, 4: monthly experience, 1: total experience
    private int rankType;

    /**
     * Must be called before loading starts; the value is never reset, so later reloads reuse the
     * same board.
     */
    public void setRankType(int rankType) {
        this.rankType = rankType;
    }


    @Override
    protected List getInitDataSync(int pageSize) throws Exception{
        List<RankItem> rankItems = new ArrayList<>();
        RetFamilyRankFamilys response = ActivityApi.getInstance().getFamilyRankFamilys(rankType, 0, pageSize);
        // Ranks follow the length of the response, not pageSize, so a short page simply yields
        // fewer items.
        int size = response.Family.size();
        for (int i = 0; i < size; i++) {
            FamilyRankInfo item = response.Family.get(i);
            // Only the hot board copies HotDegree, which the view holder shows for that board; an
            // unknown board code adds no items and returns an empty page.
            if (rankType == 5) {
                RankItem rankItem = new RankItem(i + 1, 5,
                        ModelConverter.toClanBaseInfo(item.Base),
                        ModelConverter.toClanExpInfo(item.Exp));
                rankItem.setHotDegree(item.HotDegree);
                rankItems.add(rankItem);
            } else if (rankType == 4) {
                rankItems.add(new RankItem(i + 1, 4,
                        ModelConverter.toClanBaseInfo(item.Base),
                        ModelConverter.toClanExpInfo(item.Exp)));
            } else if (rankType == 1) {
                rankItems.add(new RankItem(i + 1, 1,
                        ModelConverter.toClanBaseInfo(item.Base),
                        ModelConverter.toClanExpInfo(item.Exp)));
            }
        }
        return rankItems;
    }

    @Override
    protected List getMoreDataSync(int curSize, int pageSize) throws Exception {
        List<RankItem> rankItems = new ArrayList<>();
        RetFamilyRankFamilys response = ActivityApi.getInstance().getFamilyRankFamilys(rankType, curSize, pageSize);
        int size = response.Family.size();
        for (int i = 0; i < size; i++) {
            FamilyRankInfo item = response.Family.get(i);
            if (rankType == 5) {
                RankItem rankItem = new RankItem(i + curSize + 1, 5,
                        ModelConverter.toClanBaseInfo(item.Base),
                        ModelConverter.toClanExpInfo(item.Exp));
                rankItem.setHotDegree(item.HotDegree);
                rankItems.add(rankItem);
            } else if (rankType == 4) {
                rankItems.add(new RankItem(i + curSize + 1, 4,
                        ModelConverter.toClanBaseInfo(item.Base),
                        ModelConverter.toClanExpInfo(item.Exp)));
            } else if (rankType == 1) {
                rankItems.add(new RankItem(i + curSize + 1, 1,
                        ModelConverter.toClanBaseInfo(item.Base),
                        ModelConverter.toClanExpInfo(item.Exp)));
            }
        }
        return rankItems;
    }
}
