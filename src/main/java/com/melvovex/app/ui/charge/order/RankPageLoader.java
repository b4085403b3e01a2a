/*
 * Loads one ranking page synchronously for a paged view model. setRankType and setSubRankType
 * should be called before loading, because getInitDataSync reads both. It fetches a list from
 * ActivityApi, puts the first three entries into a separate top-three list and returns the rest as
 * the paged items. Side data is read through the getters: the Atack entry as attackInfo, plus
 * rankBase for the PK type or extraInfo for other types. Loading more always returns an empty
 * list, so every item comes from the initial load.
 */
package com.melvovex.app.ui.charge.order;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.proto.RetPk2RankList;
import com.melvovex.app.proto.RetRankList;

import java.util.ArrayList;
import java.util.List;

public class RankPageLoader extends PagedViewModel<Object> {
    private int rankType;
    private int subRankType;
    /**
     * These four fields are written only by getInitDataSync and stay null until it runs. rankBase
     * is set only for rank type 4, and extraInfo only for other types with a non-null Extra. A
     * value from an earlier load stays when a later load does not overwrite it.
     */
    private OrderModels.OrderList topThreeList;
    private OrderModels.OrderRank attackInfo;
    private OrderModels.OrderHeader extraInfo;
    private RetPk2RankList.RankBase rankBase;


    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public void setSubRankType(int subRankType) {
        this.subRankType = subRankType;
    }

    public OrderModels.OrderRank getAttackInfo() {
        return attackInfo;
    }

    public OrderModels.OrderHeader getExtraInfo() {
        return extraInfo;
    }

    public OrderModels.OrderList getTopThreeList() {
        return topThreeList;
    }

    public RetPk2RankList.RankBase getRankBase() {
        return rankBase;
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }

    @Override
    protected List<Object> getInitDataSync(int page) {

        List<Object> models = new ArrayList<>();
        OrderModels.OrderList orderList = new OrderModels.OrderList();
        // Rank type 4 uses the PK endpoint and its RankNode shape; every other type uses the
        // general rank list. Both calls pass 0 and 100 as the last two arguments.
        if (rankType == 4) {
            RetPk2RankList pk2List = ActivityApi.getInstance().fetchPk2RankList(rankType,subRankType,0,100);
            List<RetPk2RankList.RankNode> list = pk2List.List;
            rankBase = pk2List.RankInfo;
            for (int i =0;i < list.size();i++) {
                OrderModels.OrderItem orderItem = new OrderModels.OrderItem();
                RetPk2RankList.RankNode rankNode = list.get(i);
                orderItem.user = ModelConverter.toBaseInfo(rankNode.User);
                // rank is 1-based and taken from list order, so index 0 is rank 1 and the server's
                // order decides the numbering.
                orderItem.rank = i + 1;
                orderItem.wealth = rankNode.Value;
                orderItem.roomId = rankNode.RoomId;
                orderItem.roomStatus = rankNode.Status;
                orderItem.type = rankType;
                // The first three items go into orderList and only later ones into models. With 5
                // nodes, ranks 1 to 3 form the top three, and ranks 4 and 5 are returned as paged
                // items.
                if (orderList.getItems().size() < 3) {
                    orderList.addItem(orderItem);
                } else {
                    models.add(orderItem);
                }
            }
            topThreeList = orderList;
            attackInfo = new OrderModels.OrderRank(ModelConverter.toBaseInfo(pk2List.Atack.User),pk2List.Atack.Value,pk2List.Atack.Rank);
        } else {

            RetRankList rankList = ActivityApi.getInstance().fetchRankList(rankType, subRankType, 0, 100);
            List<RetRankList.RankNode> list = rankList.List;
            for (int i =0;i < list.size();i++) {
                OrderModels.OrderItem orderItem = new OrderModels.OrderItem();
                RetRankList.RankNode rankNode = list.get(i);
                orderItem.rank = i + 1;
                orderItem.wealth = rankNode.Value;
                orderItem.roomId = rankNode.RoomId;
                orderItem.roomStatus = rankNode.Status;
                orderItem.percent = rankNode.Score;
                orderItem.type = rankType;
                // A node with a Family is shown as a clan and its user is not converted; otherwise
                // the user is filled instead.
                if (rankNode.Family != null){
                    orderItem.clan = ModelConverter.toClanBaseInfo(rankNode.Family);
                }else {
                    orderItem.user = ModelConverter.toBaseInfo(rankNode.User);
                }
                if (orderList.getItems().size() < 3) {
                    orderList.addItem(orderItem);
                } else {
                    models.add(orderItem);
                }
            }
            topThreeList = orderList;
            attackInfo = new OrderModels.OrderRank(ModelConverter.toBaseInfo(rankList.Atack.User),rankList.Atack.Value,rankList.Atack.Rank);
            // Unlike the PK branch, this branch also copies visibility and score onto attackInfo
            // and attaches the clan when one is present.
            attackInfo.visible = rankList.Atack.IsShowAtack;
            attackInfo.percent = rankList.Atack.Score;
            if (rankList.Atack.Family != null){
                attackInfo.clan = ModelConverter.toClanBaseInfo(rankList.Atack.Family);
            }
            // Extra is optional. Its family and user are each converted only when present, so the
            // header can carry a null clan or a null user.
            if (rankList.Extra != null) {
                ClanBaseInfo clanBaseInfo = null;

                if (rankList.Extra.Family != null){
                    clanBaseInfo = ModelConverter.toClanBaseInfo(rankList.Extra.Family);
                }

                BaseInfo baseInfo = null;
                if (rankList.Extra.User != null) {
                    baseInfo = ModelConverter.toBaseInfo(rankList.Extra.User);
                }

                extraInfo = new OrderModels.OrderHeader(rankList.Extra.title,baseInfo,clanBaseInfo,rankList.Extra.SubRankType,rankList.Extra.RankName);
            }
        }

        return models;
    }

    @Override
    protected List<Object> getMoreDataSync(int offset, int limit) {
        List<Object> models = new ArrayList<>();
        return models;
    }

}
