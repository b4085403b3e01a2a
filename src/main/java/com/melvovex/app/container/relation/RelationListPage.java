/*
 * Declares the base for paged RecyclerView adapters of relation rows; it also receives accompany
 * clicks from AccompanyItemView, and view holders keep it softly as their page.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

public abstract class RelationListPage<T extends HyRelationListRoomInfo, VH extends RecyclerListAdapter.BaseViewHolder<T>> extends PagedRecyclerAdapter<T, VH> implements AccompanyItemView.OnAccompanyClickListener{

    public RelationListPage(PageAdapter.RetryCallback retryCallback) {
        super(retryCallback);
    }


}
