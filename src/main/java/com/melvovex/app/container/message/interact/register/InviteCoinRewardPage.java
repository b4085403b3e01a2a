/*
 * Supplies paged coin-reward records. The first page starts with a header string holding the total
 * diamonds, followed by the converted records, and later pages hold only records. Because headers
 * and records share one list, the element type is Object. totalRecordCount is overwritten with the
 * server's count on every fetch.
 */
package com.melvovex.app.container.message.interact.register;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetInviteCoinReward;

import java.util.ArrayList;
import java.util.List;

public class InviteCoinRewardPage extends PagedViewModel<Object> {

    private long totalRecordCount = 0;

    @Override
    protected boolean isEnableLock() {
        return true;
    }

    @Override
    protected List<Object> getInitDataSync(int initSize) {
        List<Object> dataList = new ArrayList<>();
        RetInviteCoinReward response = ActivityApi.getInstance().fetchInviteCoinReward(0, initSize);
        totalRecordCount = response.TotalRecordCount;
        // The header takes index 0, so records on the first page start at index 1. For example, a
        // total of 500 gives "500钻石" followed by the items.
        dataList.add(response.TotalAwardCoin + "钻石");
        int size = response.CoinRewardItems.size();
        for (int i = 0; i < size; i++) {
            dataList.add(ModelConverter.toInteractionCoinInfo(response.CoinRewardItems.get(i)));
        }
        return dataList;
    }

    @Override
    protected List<Object> getMoreDataSync(int startIndex, int count) {
        List<Object> dataList = new ArrayList<>();
        // startIndex and count go to the server unchanged, and the returned items are converted
        // one by one.
        RetInviteCoinReward response = ActivityApi.getInstance().fetchInviteCoinReward(startIndex, count);
        totalRecordCount = response.TotalRecordCount;
        int size = response.CoinRewardItems.size();
        for (int i = 0; i < size; i++) {
            dataList.add(ModelConverter.toInteractionCoinInfo(response.CoinRewardItems.get(i)));
        }
        return dataList;
    }
}
