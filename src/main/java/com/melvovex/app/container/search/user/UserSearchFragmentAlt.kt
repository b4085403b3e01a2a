/*
 * Same flow as the user search fragment, but backed by UserSearchResultSource and its
 * getList()/getLoadMoreStatus() getters. onViewCreated sets up pull-to-refresh and a keyword-aware
 * SearchUserViewHolder, passes the keyword to the view model and observes both streams. A list
 * update either shows the list or the empty view. A status update ends the refresh spinner and
 * toggles initial loading. There is no factory, so whoever creates the fragment must set its
 * arguments.
 */
package com.melvovex.app.container.search.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.arepository.page.PageAdapter
import com.melvovex.app.arepository.page.PageLoadMoreStatus
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.container.search.acore.SearchUserViewHolder
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.proto.Search2UserNode
import com.melvovex.app.ui.widget.EmptyView2
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class UserSearchFragmentAlt : BaseViewModelFragment(), OnRefreshListener {
    companion object

    private var listViewModel: UserSearchResultSource? = null
    private var keyWord : String = ""
    /**
     * The adapter lives with the fragment. Retries before onViewCreated reach a null listViewModel
     * and do nothing.
     */
    private val listAdapter: PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> = UserSearchAltListAdapter(PageAdapter.RetryCallback {onRetryLoadMore()})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_user_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup is nullable but dereferenced with !!, so a layout without
        // swipe_refresh_layout throws here.
        val refreshLayout: SmartRefreshLayout? = requireView().findViewById(R.id.swipe_refresh_layout)
        refreshLayout!!.setRefreshHeader(MyRefreshHead(activity))
        refreshLayout.setOnRefreshListener(this)
        // The literal "KeyWord" must match the key the creator used. A null or blank value becomes
        // "".
        var kw = arguments?.getString("KeyWord")
        if (kw.isNullOrBlank()){
            kw = ""
        }

        // Search2UserNode rows get a SearchUserViewHolder that carries the keyword.
        listAdapter.addViewType(Search2UserNode::class.java) {createItemViewHolder(kw, it)}
        // This is the only assignment of listViewModel. The keyword is set before the observers
        // attach.
        listViewModel = getViewModel(UserSearchResultSource::class.java)
        listViewModel!!.keyword = kw
        observeViewModel()
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).adapter = listAdapter
        // Both animations are cleared, so rows change without animation.
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).layoutAnimation = null
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).itemAnimator = null

        val decoration: DividerDecoration = DividerDecoration()
        // A 1 dp divider in pixels with the v_separator color.
        val spec: DividerSpec = DividerSpec.Builder().setSize(UiUtils.dp2px(activity, 1.0))
                .setColor(resources.getColor(R.color.v_separator)).build()
        decoration.setProvider(UserSearchAltDividerProvider(spec))
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).addItemDecoration(decoration)
    }

    private fun createItemViewHolder(keyword: String?, parent: ViewGroup): RecyclerListAdapter.BaseViewHolder<Any> {
        // A null keyword becomes "". The cast is unchecked.
        return SearchUserViewHolder(parent, keyword ?: "") as RecyclerListAdapter.BaseViewHolder<Any>
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return arrayOf(UserSearchResultSource::class.java)
    }

    private fun onRetryLoadMore() {
        listViewModel?.reTryLoadMore()
    }

    fun observeViewModel() {
        // The observers are tied to the fragment's own lifecycle. If listViewModel is null,
        // nothing is registered.
        listViewModel?.getList()?.observe(this, Observer { list: PagedList<Any>? -> onListChanged(list) })
        listViewModel?.getLoadMoreStatus()?.observe(this, Observer { status: PageLoadMoreStatus? -> onLoadMoreStatusChanged(status) })
    }

    private fun onListChanged(pagedList: PagedList<Any>?) {
        // A null or empty list shows the empty view and is not submitted, so the old list stays in
        // the hidden adapter.
        if (pagedList != null && pagedList.size > 0) {
            listAdapter.submitList(pagedList)
            view?.findViewById<FrameLayout>(R.id.fl_empty)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.vRecyclerView)?.visibility = View.VISIBLE
        } else {
            val emptyText = "暂无数据"
            requireView().findViewById<EmptyView2>(R.id.empty).setEmptyText(emptyText)
            view?.findViewById<FrameLayout>(R.id.fl_empty)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.vRecyclerView)?.visibility = View.GONE
        }
    }

    /**
     * A null status skips updateLoadState but still reaches setMoreStatus.
     */
    private fun onLoadMoreStatusChanged(status: PageLoadMoreStatus?) {
        if (status != null) {
            updateLoadState(status)
        }
        listAdapter.setMoreStatus(status)
    }

    /**
     * With more pages, the spinner finishes after a 100 ms delay, and initial loading is on only
     * when getStatus() is 0. Otherwise initial loading is off and the spinner is left as is.
     */
    private fun updateLoadState(status: PageLoadMoreStatus) {
        if (status.hasMore()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishRefresh(100)
            if (status.getStatus() == 0) {
                listAdapter.setInitLoadingEnable(true)
            } else {
                listAdapter.setInitLoadingEnable(false)
            }
        } else {
            listAdapter.setInitLoadingEnable(false)
        }
    }

    /**
     * The spinner from this pull stops only when a status that reports more pages arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        listViewModel?.postInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
