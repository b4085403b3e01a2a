/*
 * A paged RecyclerView adapter for family search rows of any type; it passes the retry callback to
 * its base class and only delegates list changes to it.
 */
package com.melvovex.app.container.search.family

import androidx.paging.PagedList
import com.melvovex.app.arepository.page.PageAdapter
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter

class FamilySearchAdapter(retryCallback: PageAdapter.RetryCallback) : PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>(retryCallback) {
    override fun onCurrentListChanged(
        currentList: PagedList<Any>?
    ) {
        super.onCurrentListChanged(currentList)
    }
}
