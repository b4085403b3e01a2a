/*
 * Lists family search results page by page for a keyword that newInstance stores in the fragment
 * arguments. When the view is created, it reads the keyword back, registers FamilyItemViewHolder
 * for Search2FamilyNode rows and sets the keyword on the FamilySearchPager. It then observes the
 * pager and attaches the adapter with a 1 dp separator. List emissions switch between the
 * RecyclerView and the empty view. Status emissions end the refresh header and toggle initial
 * loading. Pull-to-refresh calls postInit, and the adapter's retry callback calls reTryLoadMore.
 */
package com.melvovex.app.container.search.family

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
import com.melvovex.app.container.search.acore.FamilyItemViewHolder
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.proto.Search2FamilyNode
import com.melvovex.app.ui.widget.EmptyView2
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FamilySearchFragment : BaseViewModelFragment() ,OnRefreshListener{
    private var viewModel: FamilySearchPager? = null;

    private var keyWord:String = ""
    /**
     * Created with the fragment rather than with each view; retries reach the pager through
     * retryLoadMore, which does nothing until viewModel is assigned in onViewCreated.
     */
    private val adapter =
        FamilySearchAdapter(PageAdapter.RetryCallback { retryLoadMore() })

    companion object FamilySearchFragmentFactory{
        // The keyword is stored under "KeyWord", the same key onViewCreated reads, so the two must
        // stay in step.
        fun newInstance(keyWord: String) : BaseViewModelFragment{
            val fragment = FamilySearchFragment()
            val args = Bundle()
            args.putString("KeyWord",keyWord)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_family_search, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setRefreshHeader(MyRefreshHead(activity))
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(this)

        // A missing, empty or whitespace-only argument keeps this at "", and that empty string
        // becomes the pager's keyword.
        var keyWord = ""
        arguments?.getString("KeyWord")?.let {
            if(!it.isNullOrBlank()){
                keyWord = it
            }
        }

        // The captured keyWord is handed to every FamilyItemViewHolder this factory creates for a
        // Search2FamilyNode row.
        adapter.addViewType(
            Search2FamilyNode::class.java, { parent -> createItemView(keyWord, parent) }
        )

        // The keyword is set on the pager before observeViewModel starts observing it.
        viewModel = getViewModel(FamilySearchPager::class.java)
        viewModel!!.keyword = keyWord

        observeViewModel()

        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).layoutAnimation = null
        // Clearing both animations makes submitted pages and the empty/list swap take effect
        // without animated transitions.
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).itemAnimator = null
        val divider = DividerDecoration()
        val spec: DividerSpec = DividerSpec.Builder()
            .setSize(UiUtils.dp2px(activity, 1.0))
            .setColor(resources.getColor(R.color.v_separator))
            .build()
        // The provider returns this spec for every horizontal divider and none for vertical ones,
        // so each row gets a 1 dp separator.
        divider.setProvider(FamilySeparatorProvider(spec))
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).addItemDecoration(divider)
    }

    private fun createItemView(keyWord: String, parent: ViewGroup): RecyclerListAdapter.BaseViewHolder<Any> {
        return FamilyItemViewHolder(
            parent,
            keyWord
        ) as RecyclerListAdapter.BaseViewHolder<Any>
    }
    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return arrayOf(FamilySearchPager::class.java)
    }

    private fun retryLoadMore() {
        viewModel?.reTryLoadMore()
    }

    /**
     * Both observers are tied to the fragment as lifecycle owner; when viewModel is null, the safe
     * calls skip registration entirely.
     */
    fun observeViewModel() {
        viewModel?.list?.observe(this, { renderList(it) })
        viewModel?.loadMoreStatus?.observe(this, { loadMoreStatus ->
            renderLoadMoreStatus(
                loadMoreStatus
            )
        })
    }

    private fun renderList(it: PagedList<Any>?) {
        // Treats null as size 0. For example, a list of 3 items is submitted and the RecyclerView
        // is shown, while null or 0 items shows fl_empty and leaves the adapter's previous list in
        // place.
        if((it?.size ?: 0) > 0){
            adapter.submitList(it)
            view?.findViewById<FrameLayout>(R.id.fl_empty)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.vRecyclerView)?.visibility = View.VISIBLE
        }else{
            requireView().findViewById<EmptyView2>(R.id.empty).setEmptyText("暂无数据")
            view?.findViewById<FrameLayout>(R.id.fl_empty)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.vRecyclerView)?.visibility = View.GONE
        }
    }

    private fun renderLoadMoreStatus(loadMoreStatus: PageLoadMoreStatus?) {
        // The refresh and loading-state updates run only for a non-null status, but setMoreStatus
        // receives the status even when it is null.
        if (loadMoreStatus != null) {
            updateLoadMoreStatus(loadMoreStatus)
        }
        adapter.setMoreStatus(loadMoreStatus)
    }

    private fun updateLoadMoreStatus(loadMoreStatus: PageLoadMoreStatus) {
        // The outcomes are: hasMore true with status 0 enables initial loading, and every other
        // case disables it. The refresh header is finished with a 100 ms delay only in the hasMore
        // branch.
        if (loadMoreStatus.hasMore()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(100)
            if (loadMoreStatus.status == 0) {
                adapter.setInitLoadingEnable(true)
            } else {
                adapter.setInitLoadingEnable(false)
            }
        } else {
            adapter.setInitLoadingEnable(false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh is delegated to postInit; the header is stopped by updateLoadMoreStatus once a
        // status with hasMore true arrives.
        viewModel?.postInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
