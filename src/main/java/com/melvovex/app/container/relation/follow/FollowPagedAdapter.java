/*
 * Maps item classes to holder factories for the follow list: HyRelationListRoomInfo rows,
 * TitleItem headers and String footers. It keeps the fragment because those holders are inner
 * classes built through fragment.new.
 */
package com.melvovex.app.container.relation.follow;

import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.relation.HyRelationListRoomInfo;

class FollowPagedAdapter extends PagedRecyclerAdapter {
    final FollowListFragment fragment;
    FollowPagedAdapter(FollowListFragment f, PageAdapter.RetryCallback retryCallback) {
        super(retryCallback);

        this.fragment = f;

        this.addViewType(HyRelationListRoomInfo.class, new RoomHolderFactory(this));

        this.addViewType(TitleItem.class, new TitleHolderFactory(this));

        this.addViewType(String.class, new FooterHolderFactory(this));
    }
}
