/*
 * Paged list adapter for the badge picker that renders each StartStatusInfo row through
 * FansBadgeViewHolderFactory and tells the owning fragment to refresh its empty view whenever a
 * new page list is applied.
 */
package com.melvovex.app.ui.badge.fans;

import androidx.paging.PagedList;

import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.model.room.star.StartStatusInfo;

class FansBadgeAdapter extends PagedRecyclerAdapter {
    final FansSelectBadgeFragment fragment;

    FansBadgeAdapter(FansSelectBadgeFragment fansSelectBadgeFragment, PageAdapter.RetryCallback retryCallback) {
        super(retryCallback);
        this.fragment = fansSelectBadgeFragment;
        addViewType(StartStatusInfo.class, new FansBadgeViewHolderFactory(this));
    }

    @Override
    public void onCurrentListChanged(PagedList list) {
        super.onCurrentListChanged(list);
        // Runs after super so getItemCount already reflects the new list when the empty view is
        // decided.
        fragment.updateEmptyView();
    }
}
