/*
 * Paged adapter over items of any type; the retry callback goes straight to PagedRecyclerAdapter.
 * Its list-change override only calls the base, so the base defines all behavior.
 */
package com.melvovex.app.container.search.user

import androidx.paging.PagedList
import com.melvovex.app.arepository.page.PageAdapter
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter

class UserSearchListAdapter(retryCallback: PageAdapter.RetryCallback) :
        PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>(retryCallback) {

    override fun onCurrentListChanged(currentList: PagedList<Any>?) {
        super.onCurrentListChanged(currentList)
    }

}
