/*
 * Shows party rooms matching a search word in a paged list with pull-to-refresh, driven by
 * PartySearchPagerV2. onViewCreated reads the word from the "KeyWord" argument, maps
 * Search2RoomNode items to a row holder, passes the word to the view model and then observes its
 * list and load-more status. Each list either fills the adapter or swaps in the empty view, and
 * each status updates the adapter and may close the refresh indicator. Pull-to-refresh and the
 * adapter's retry both call back into the view model.
 */
package com.melvovex.app.container.search.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.arepository.page.PageAdapter
import com.melvovex.app.arepository.page.PageLoadMoreStatus
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.container.search.acore.SearchRoomViewHolder
import com.melvovex.app.lib.view.ScreenUtils
import com.melvovex.app.proto.Search2RoomNode
import com.melvovex.app.ui.widget.EmptyView2
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.BaseViewHolder
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PartyRoomSearchFragment : BaseViewModelFragment(), OnRefreshListener {
    companion object Factory {

    }

    private var keyWord = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Created with the fragment, before viewModel is set in onViewCreated, so the safe call in
     * retryLoadMore makes an early retry do nothing.
     */
    private val adapter: PartyRoomSearchAdapter = PartyRoomSearchAdapter { this@PartyRoomSearchFragment.retryLoadMore() }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_party_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .apply {
                setRefreshHeader(MyRefreshHead(requireContext()))
                setOnRefreshListener(this@PartyRoomSearchFragment)
                // The layout's own load-more gesture is turned off, which leaves paging to the
                // adapter and view model.
                setEnableLoadMore(false)
            }

        //默认每个被查询到的item的样式，或者需要定制的可以自定类型
        var searchWord =
            arguments?.getString("KeyWord")?.run { if (isBlank()) "" else this } ?: ""

        // Each Search2RoomNode row is bound by a SearchRoomViewHolder that gets the word. A
        // missing or all-whitespace argument arrives as "", so "  " gives "" while " a" stays "
        // a".
        adapter.addViewType(
            Search2RoomNode::class.java
        ) { parent ->
            createViewHolder(searchWord, parent)
        }


        viewModel = getViewModel(PartySearchPagerV2::class.java)
        viewModel!!.keyword = searchWord
        observeViewModel()
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView)
            .apply {

                layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = this@PartyRoomSearchFragment.adapter

                // With both animations off, a new list redraws rows in place.
                layoutAnimation = null
                itemAnimator = null
                val dividerDecor = DividerDecoration()
                val spec = DividerSpec.Builder()
                    .setSize(ScreenUtils.UiUtils.dp2px(requireContext(), 1.0))
                    .setColor(this@PartyRoomSearchFragment.resources.getColor(R.color.v_separator)).build()
                // Every row gets the same 1dp spec in the separator color and no vertical divider.
                dividerDecor.setProvider(
                    PartyRoomDividerProvider(spec))
                addItemDecoration(dividerDecor)
            }
    }

    class PartyRoomDividerProvider(val spec: DividerSpec) :
        DividerDecoration.DividerProvider {
        override fun getHorizontalDivider(position: Int): DividerSpec {
            return spec
        }

        override fun getVerticalDivider(position: Int): DividerSpec? {
            return null
        }
    }

    private fun createViewHolder(
        keyWord: String,
        parent: ViewGroup
    ): BaseViewHolder<Any> {
        // Unchecked cast so the holder fits the adapter's BaseViewHolder<Any> type.
        return SearchRoomViewHolder(parent, keyWord) as BaseViewHolder<Any>
    }


    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return arrayOf(PartySearchPagerV2::class.java)
    }

    private var viewModel: PartySearchPagerV2? = null
    fun observeViewModel() {
        // Each list emission goes to renderList and each status to onLoadMoreStatus while the
        // fragment's lifecycle is active.
        viewModel?.list?.observe(this, { list ->
            renderList(list)
        })
        viewModel?.loadMoreStatus?.observe(this, { loadMoreStatus ->
            onLoadMoreStatus(loadMoreStatus)
        })
    }

    private fun retryLoadMore() {
        viewModel?.reTryLoadMore()
    }

    /**
     * A null or zero-size list is not submitted: the adapter keeps its previous list, but the
     * RecyclerView is hidden behind the empty view with its fixed text.
     */
    private fun renderList(list: PagedList<Any>?) {
        if (list != null && list.size > 0) {
            adapter.submitList(list)
            view?.findViewById<FrameLayout>(R.id.fl_empty)?.apply {
                visibility = View.GONE
            }
            view?.findViewById<RecyclerView>(R.id.vRecyclerView)?.apply {
                visibility = View.VISIBLE
            }


        } else {
            requireView().findViewById<EmptyView2>(R.id.empty).apply {
                setEmptyText("暂无数据")
            }
            view?.findViewById<FrameLayout>(R.id.fl_empty)?.apply {
                visibility = View.VISIBLE
            }
            view?.findViewById<RecyclerView>(R.id.vRecyclerView)?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * A null status skips handleLoadMoreStatus but is still handed to setMoreStatus.
     */
    private fun onLoadMoreStatus(loadMoreStatus: PageLoadMoreStatus?) {
        loadMoreStatus?.let {
            handleLoadMoreStatus(it)
        }
        adapter.setMoreStatus(loadMoreStatus)
    }

    private fun handleLoadMoreStatus(it: PageLoadMoreStatus) {
        // Only a status with more pages closes the pull-to-refresh indicator, after a 100 ms
        // delay. In that case status 0 turns initial loading on and any other value turns it off,
        // and without more pages it is always off.
        if (it.hasMore()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .finishRefresh(100)
            if (it.status == 0) {
                adapter.setInitLoadingEnable(true)
            } else {
                adapter.setInitLoadingEnable(false)
            }
        } else {
            adapter.setInitLoadingEnable(false)
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Asks the view model to load again, and fresh rows reach the screen through the list
        // observer.
        viewModel?.postInit()
    }

    class PartyRoomSearchAdapter(retryCallback: PageAdapter.RetryCallback) :
        PagedRecyclerAdapter<Any, BaseViewHolder<Any>>(retryCallback) {
        override fun onCurrentListChanged(currentList: PagedList<Any>?) {
            super.onCurrentListChanged(currentList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
