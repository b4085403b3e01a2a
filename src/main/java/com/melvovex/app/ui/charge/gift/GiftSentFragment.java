/*
 * Sent-gift tab of the gift record list. It sets its empty text and pages bills with isSend true,
 * 20 per request.
 */
package com.melvovex.app.ui.charge.gift;

import android.os.Bundle;
import android.view.View;

public class GiftSentFragment extends GiftRecordFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView.setEmptyText("暂时还未送出任何礼物");
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        GiftBillContract.GiftBillItem giftBillItem = (GiftBillContract.GiftBillItem) adapter.getItem(adapter.getItemCount() - 1);
        presenter.loadBills(giftBillItem.getBillId(), 20, true);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // An empty cursor reloads from the first page, which the presenter delivers with append
        // false, so the list is replaced.
        presenter.loadBills("", 20, true);
    }
}
