/*
 * Binds BaseInfo rows for the blocked-user screen: each row's holder comes from
 * BlackListAdapterFactory, and an empty-state observer is attached once at construction.
 */
package com.melvovex.app.container.account.black;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class BlackListAdapter extends RecyclerListAdapter{
    final HyBlackListActivity activity;

    BlackListAdapter(HyBlackListActivity activity) {
        super();
        this.activity = activity;
        register(BaseInfo.class, new BlackListAdapterFactory(this));

        registerAdapterDataObserver(new BlackListEmptyObserver(this));
    }
}
