/*
 * Paged list adapter for award entries. It registers one holder creator for ActiveAwardInfo items,
 * and each time the paged list is replaced it asks the owning activity to recompute its empty
 * view.
 */
package com.melvovex.app.container.reward;

import androidx.paging.PagedList;

import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.model.ActiveAwardInfo;

class ActiveRewardAdapter extends PagedRecyclerAdapter {

  final HyActiveRewardListActivity activity;

  ActiveRewardAdapter(HyActiveRewardListActivity activity, PageAdapter.RetryCallback retryCallback) {
    super(retryCallback);
    this.activity = activity;

    addViewType(ActiveAwardInfo.class, new ActiveRewardViewHolderCreator(this));
  }

  @Override
  public void onCurrentListChanged(PagedList pagedList) {
    super.onCurrentListChanged(pagedList);
    activity.updateEmptyView();
  }
}
