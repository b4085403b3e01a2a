/*
 * Shows party rooms matching a search word in a paged list with pull-to-refresh, driven by
 * PartySearchPager. newInstance stores the word as an argument, and onViewCreated reads it, maps
 * Search2RoomNode items to a row holder, gives the word to the view model and observes its list
 * and load-more status. Each list emission fills the adapter or shows the empty view, and each
 * status updates the adapter's loading state and may end a refresh. The refresh gesture and the
 * adapter's retry callback both go back to the view model.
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
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.BaseViewHolder
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PartySearchFragment : BaseViewModelFragment(), OnRefreshListener {
    companion object Factory {

        /**
         * Stores keyWord under "KeyWord", the key onViewCreated reads, and because fragment
         * arguments are restored after recreation the word is kept.
         */
        fun newInstance(keyWord: String): BaseViewModelFragment {
            val fragment = PartySearchFragment()
            val args = Bundle()
            args.putString("KeyWord", keyWord)
            fragment.arguments = args
            return fragment
        }
    }

    private var keyWord = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Built with the fragment, so a retry before onViewCreated assigns viewModel finds it null and
     * does nothing.
     */
    private val adapter: PartySearchAdapter = PartySearchAdapter { this@PartySearchFragment.retryLoadMore() }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_party_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .setRefreshHeader(MyRefreshHead(requireContext()))
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .setOnRefreshListener(this)

        //默认每个被查询到的item的样式，或者需要定制的可以自定类型
        var searchWord =  arguments?.getString("KeyWord")?.run { if (isBlank()) "" else this } ?: ""

        // Search2RoomNode rows are bound by a SearchRoomViewHolder that receives the cleaned word.
        adapter.addViewType(Search2RoomNode::class.java
        ) { parent ->
            createViewHolder(searchWord,parent)
        }


        // The lookup uses PartySearchPager, the same class listed by getViewModelClasses.
        viewModel = getViewModel(PartySearchPager::class.java)
        viewModel!!.keyword = searchWord
        observeViewModel()
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView)
                .apply {

                    layoutManager = LinearLayoutManager(requireContext(),
                            RecyclerView.VERTICAL,
                            false)
                    adapter = this@PartySearchFragment.adapter

                    // Animations are off, so a submitted list redraws rows without item
                    // animations.
                    layoutAnimation = null
                    itemAnimator = null
                    val dividerDecor = DividerDecoration()
                    val spec = DividerSpec.Builder().setSize(ScreenUtils.UiUtils.dp2px(requireContext(),1.0)).setColor(this@PartySearchFragment.resources.getColor(R.color.v_separator)).build()
                    // The provider returns one 1dp separator-colored spec for every row position
                    // and null for vertical dividers.
                    dividerDecor.setProvider(PartySearchDividerProvider(spec))
                    addItemDecoration(dividerDecor)
                }
    }

    class PartySearchDividerProvider(val spec:DividerSpec) : DividerDecoration.DividerProvider {
        override fun getHorizontalDivider(position: Int): DividerSpec {
            return spec
        }

        override fun getVerticalDivider(position: Int): DividerSpec? {
            return null
        }
    }

    private fun createViewHolder(keyWord:String,parent: ViewGroup): RecyclerListAdapter.BaseViewHolder<Any> {
       // Unchecked cast so the holder fits the adapter's BaseViewHolder<Any> type.
       return SearchRoomViewHolder(parent,keyWord) as BaseViewHolder<Any>
    }


    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return arrayOf(PartySearchPager::class.java)
    }

    private var viewModel: PartySearchPager? = null
    fun observeViewModel() {
        // Observers are bound to the fragment's lifecycle, with lists going to renderList and
        // statuses to onLoadMoreStatus.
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

    private fun renderList(list: PagedList<Any>?) {
        // A list of size 3 is submitted and shown, while size 0 or null leaves the adapter's old
        // list untouched and shows the empty view instead.
        if(list!=null&&list.size>0){
            adapter.submitList(list)
            view?.findViewById<FrameLayout>(R.id.fl_empty)?.apply {
                visibility = View.GONE
            }
            view?.findViewById<RecyclerView>(R.id.vRecyclerView)?.apply {
                visibility = View.VISIBLE
            }


        }else{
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

    private fun onLoadMoreStatus(loadMoreStatus: PageLoadMoreStatus?) {
        // Even a null status reaches setMoreStatus, but only a non-null one is examined.
        loadMoreStatus?.let {
            handleLoadMoreStatus(it)
        }
        adapter.setMoreStatus(loadMoreStatus)
    }

    private fun handleLoadMoreStatus(it: PageLoadMoreStatus) {
        // With more pages, the refresh indicator is finished after 100 ms, and status 0 enables
        // initial loading while other values disable it. With no more pages, initial loading is
        // disabled and the indicator is left as is.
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
        // Pull-to-refresh only triggers postInit, and the refreshed rows arrive through the list
        // observer.
        viewModel?.postInit()
    }

    class PartySearchAdapter(retryCallback: PageAdapter.RetryCallback) : PagedRecyclerAdapter<Any, BaseViewHolder<Any>>(retryCallback) {
        override fun onCurrentListChanged(currentList: PagedList<Any>?) {
            super.onCurrentListChanged(currentList)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
