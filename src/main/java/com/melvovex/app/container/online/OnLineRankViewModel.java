/*
 * Supplies the paged rank list and a summary of the viewer's own rank for one activity. The caller
 * sets the type, scope and activity id, then starts a load. The initial load fetches the whole
 * ranked list in one call, numbers the seats from 1, and stores a RankSummary for the fragment to
 * read.
 */
package com.melvovex.app.container.online;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetActiveRankList;
import com.melvovex.app.proto.UserBase;

import java.util.ArrayList;
import java.util.List;

public class OnLineRankViewModel extends PagedViewModel<OnLineListeners.OnLineSeat> {
    private int pageOffset = 0;
    private int rankType = 0;
    private int rankScope = 0;
    private long activityId = 0;
    private RankSummary rankSummary = null;

    public RankSummary getRankSummary() {
        return rankSummary;
    }

    public void setRankType(int type) {
        this.rankType = type;
    }

    public void setRankScope(int type) {
        this.rankScope = type;
    }

    public void setActivityId(long id) {
        this.activityId = id;
    }

    @Override
    protected List<OnLineListeners.OnLineSeat> getInitDataSync(int page) {
        // This is a blocking call that uses the fields set beforehand, so the setters must run
        // before each reload.
        RetActiveRankList res = ActivityApi.getInstance().fetchActiveRankList(activityId, rankType, rankScope, 0, 100);
        List<UserBase> higherusers = res.List;
        List<OnLineListeners.OnLineSeat> dataList = new ArrayList<>();
        int size = higherusers.size();
        UserBase userBase;
        OnLineListeners.OnLineSeat baseInfo;
        for (int i = 0; i < size; i++) {
            userBase = higherusers.get(i);
            baseInfo = new OnLineListeners.OnLineSeat();
            // Seats are 1-based list positions, so the first user returned is seat 1.
            baseInfo.seat = i + 1;
            baseInfo.user = ModelConverter.toBaseInfo(userBase);
            dataList.add(baseInfo);
        }
        // This is replaced on every initial load; an Atack Item of 1 marks a gift as available.
        rankSummary = new RankSummary(res.Atack.Rank, res.Atack.Value, res.Atack.Item == 1);
        return dataList;
    }

    @Override
    protected List<OnLineListeners.OnLineSeat> getMoreDataSync(int page, int skip) {
        // Later pages always come back empty, so the list holds only what the initial fetch
        // returned.
        return new ArrayList<>();
    }

    /**
     * Immutable rank, score and gift flag taken from the last initial load.
     */
    public class RankSummary {
        private int rank;
        private int score;
        private boolean giftAvailable;

        public RankSummary(int rank, int score, boolean giftAvailable) {
            this.rank = rank;
            this.score = score;
            this.giftAvailable = giftAvailable;
        }

        public int getRank() {
            return rank;
        }

        public int getScore() {
            return score;
        }

        public boolean isGiftAvailable() {
            return giftAvailable;
        }
    }

}
