/*
 * Loads the ranking in pages from ActivityApi.fetchUserRankList for DiamondsOrderActivity. On the
 * first page, the first three entries become one OrderModels.OrderList placed at index 0 and every
 * later entry becomes an AnswerOrderInfo row. Later pages contain only rows. Because the header
 * item stands for up to three entries, list positions and server positions differ by two, and
 * getMoreDataSync adds that difference back.
 */
package com.melvovex.app.container.active.exam.order;

import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.model.exam.AnswerOrderInfo;
import com.melvovex.app.proto.AnswerQuestionRankNode;
import com.melvovex.app.proto.RetGetRankList;
import com.melvovex.app.ui.charge.order.OrderModels;

import java.util.ArrayList;
import java.util.List;

public class RankViewModel extends PagedViewModel {


    @Override
    protected List getInitDataSync(int size) throws Exception {
        RetGetRankList response = ActivityApi.getInstance().fetchUserRankList(0, size);

        List<Object> resultList = new ArrayList<>();


        List<AnswerQuestionRankNode> rankNode = response.rankNode;

        // The first three entries are grouped into one header item
        OrderModels.OrderList topList = new OrderModels.OrderList();
        for (int i = 0; i < rankNode.size(); i++) {
            OrderModels.OrderItem topItem = new OrderModels.OrderItem();
            AnswerOrderInfo info = new AnswerOrderInfo();
            if (topList.getItems().size() < 3) {
                topItem.user = ModelConverter.toBaseInfo(rankNode.get(i).UserInfo);
                // Header ranks come from the entry's position, 1 to 3, while the rows below use
                // the rank the server sent; the header's diamond count is narrowed to int with
                // intValue.
                topItem.rank=i+1;
                topItem.wealth=rankNode.get(i).diamonCount.intValue();
                topList.addItem(topItem);
            } else {
                info.setOwner(ModelConverter.toBaseInfo(rankNode.get(i).UserInfo));
                info.setDiamonCount(rankNode.get(i).diamonCount);
                info.setRank(rankNode.get(i).rank);
                resultList.add(info);
            }


        }
        // The header is inserted only when at least one entry came back, so an empty response
        // yields an empty list.
        if(topList.getItems().size()!=0) {
            resultList.add(0,topList);
        }
        return resultList;
    }

    @Override
    protected List getMoreDataSync(int offset, int size) throws Exception {
        // The grouped header item stands for three entries
        RetGetRankList response = ActivityApi.getInstance().fetchUserRankList(offset + 2, size);

        List<Object> resultList = new ArrayList<>();


        List<AnswerQuestionRankNode> rankNode = response.rankNode;

        for (int i = 0; i < rankNode.size(); i++) {
            AnswerOrderInfo info = new AnswerOrderInfo();
            info.setOwner(ModelConverter.toBaseInfo(rankNode.get(i).UserInfo));
            info.setDiamonCount(rankNode.get(i).diamonCount);
            info.setRank(rankNode.get(i).rank);
            resultList.add(info);

        }
        return resultList;
    }
}
