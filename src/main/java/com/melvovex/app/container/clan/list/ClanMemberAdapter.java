/*
 * Paged adapter that maps ClanMemberItemInfo2 rows and GapIDVlaue rows to holder creators whose
 * holders are inner classes of the owning activity, and passes retry requests to the supplied
 * callback.
 */
package com.melvovex.app.container.clan.list;

import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.model.clan.ClanMemberItemInfo2;
import com.melvovex.app.model.clan.GapIDVlaue;

class ClanMemberAdapter extends PagedRecyclerAdapter {
    final HyClanMemberActivity activity;
    ClanMemberAdapter(HyClanMemberActivity activity, RetryCallback retryCallback){
        super(retryCallback);
        this.activity = activity;
        addViewType(ClanMemberItemInfo2.class, new ClanMemberViewHolderCreator(this));
        addViewType(GapIDVlaue.class, new GapViewHolderCreator(this));
    }
}
