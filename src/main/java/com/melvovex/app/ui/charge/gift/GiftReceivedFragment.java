/*
 * Received-gift tab of the gift record list. It sets its empty text and pages bills with isSend
 * false, 20 per request.
 */
package com.melvovex.app.ui.charge.gift;

import android.os.Bundle;
import android.view.View;

public class GiftReceivedFragment extends GiftRecordFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView.setEmptyText("暂时还未收到任何礼物");
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The last row's bill id is the cursor for the next page, and a non-empty cursor makes the
        // presenter append.
        GiftBillContract.GiftBillItem giftBillItem = (GiftBillContract.GiftBillItem) adapter.getItem(adapter.getItemCount() - 1);
        presenter.loadBills(giftBillItem.getBillId(), 20, false);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadBills("", 20, false);
    }
}
