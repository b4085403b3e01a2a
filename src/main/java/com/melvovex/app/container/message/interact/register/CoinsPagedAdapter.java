/*
 * Paged adapter for the coin reward screen. It gives the retry callback to the base adapter and
 * pairs InteractionCoinInfo items with CoinItemCreator and String items with SumCoinsCreator.
 * After each list change it asks the owning activity to update its empty view.
 */
package com.melvovex.app.container.message.interact.register;

import androidx.paging.PagedList;

import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.model.interaction.InteractionCoinInfo;

class CoinsPagedAdapter extends PagedRecyclerAdapter {

    final HyInteractCoinsActivity activity;

    CoinsPagedAdapter(HyInteractCoinsActivity activity, RetryCallback retryCallback) {
        super(retryCallback);
        this.activity = activity;
        addViewType(InteractionCoinInfo.class, new CoinItemCreator(this));
        addViewType(String.class, new SumCoinsCreator(this));
    }

    @Override
    public void onCurrentListChanged(PagedList currentList) {
        // The base update runs first so that updateEmptyView sees the new item count.
        super.onCurrentListChanged(currentList);
        activity.updateEmptyView();
    }
}
