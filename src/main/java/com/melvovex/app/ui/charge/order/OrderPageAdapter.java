/*
 * Paged adapter that registers OrderItem rows with OrderViewHolderFactory. Whenever a new paged
 * list becomes current, it asks its OrderFragment to recheck the empty state.
 */
package com.melvovex.app.ui.charge.order;

import androidx.paging.PagedList;

import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;

class OrderPageAdapter extends PagedRecyclerAdapter {

    final OrderFragment fragment;

    OrderPageAdapter(OrderFragment fragment, PageAdapter.RetryCallback retryCallback) {
        super(retryCallback);
        this.fragment = fragment;
        addViewType(
                OrderModels.OrderItem.class,
                new OrderViewHolderFactory(this)
        );
    }

    @Override
    public void onCurrentListChanged(PagedList pagedList) {
        super.onCurrentListChanged(pagedList);
        fragment.updateEmptyState();
    }
}
