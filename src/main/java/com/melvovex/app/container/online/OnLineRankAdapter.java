/*
 * Paged adapter for the online rank list: it renders OnLineSeat items through
 * OnLineRankViewHolderFactory and, once the fragment has a pending reload, refreshes the
 * fragment's empty view each time a new list is submitted.
 */
package com.melvovex.app.container.online;

import androidx.paging.PagedList;

import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.page.RetryCallback;

class OnLineRankAdapter extends PagedRecyclerAdapter {
    /**
     * Read by the factory so that each row holder gets this fragment.
     */
    final OnLineRankFragment fragment;
    OnLineRankAdapter(OnLineRankFragment fragment, RetryCallback retry) {
        super(retry);
        this.fragment = fragment;
        addViewType(OnLineListeners.OnLineSeat.class, new OnLineRankViewHolderFactory(this));
    }

    @Override
    public void onCurrentListChanged(PagedList currentList) {
        super.onCurrentListChanged(currentList);
        // the empty view is only updated once a reload has been requested
        if (fragment.scrollPending) {
            fragment.updateEmptyView();
        }
    }
}
