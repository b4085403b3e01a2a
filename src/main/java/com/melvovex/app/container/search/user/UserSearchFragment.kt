/*
 * Shows paged user search results for a keyword taken from the fragment arguments. onViewCreated
 * sets up pull-to-refresh and registers SearchUserViewHolder for Search2UserNode items. It then
 * gets UserSearchDataSource, gives it the keyword and observes its list and load-more status. A
 * list update either feeds the adapter or swaps in the empty view, and a status update may end the
 * refresh spinner and set the adapter's initial-loading flag. Pull-to-refresh calls postInit() and
 * the adapter's retry callback calls reTryLoadMore() on the same view model.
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

class UserSearchFragment : BaseViewModelFragment(), OnRefreshListener {

    private var listViewModel: UserSearchDataSource? = null

    private var keyWord : String = ""

    /**
     * The adapter is created with the fragment, not the view. Its retry lambda goes through
     * listViewModel, which is null until onViewCreated, so an earlier retry does nothing.
     */
    private val listAdapter: PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> = UserSearchListAdapter(PageAdapter.RetryCallback {
        onRetryLoadMore()
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_user_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setRefreshHeader(MyRefreshHead(activity))
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(this)

        // A missing argument and a blank one both end up as "", for example "  " becomes "".
        val kw = arguments?.getString(KEY_WORD)?.takeIf { it.isNotBlank() } ?: ""

        // Rows whose item class is Search2UserNode get a SearchUserViewHolder that carries the
        // keyword.
        listAdapter.addViewType(Search2UserNode::class.java) {
            createItemViewHolder(kw, it)
        }
        // listViewModel is assigned only here, and observeViewModel() and both callbacks reach the
        // view model through it.
        listViewModel = getViewModel(UserSearchDataSource::class.java)
        // The keyword is set before observeViewModel() attaches the observers.
        listViewModel!!.keyword = kw
        observeViewModel()

        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).adapter = listAdapter
        // With both cleared, rows appear and change without animation.
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).layoutAnimation = null
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).itemAnimator = null

        val decoration = DividerDecoration()
        // The divider is 1 dp, converted to pixels for this activity, in the v_separator color.
        val spec = DividerSpec.Builder().setSize(UiUtils.dp2px(activity, 1.0))
                .setColor(resources.getColor(R.color.v_separator)).build()
        decoration.setProvider(UserSearchDividerProvider(spec))
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).addItemDecoration(decoration)
    }

    /**
     * A null keyword becomes "". The cast to BaseViewHolder<Any> is unchecked.
     */
    private fun createItemViewHolder(keyword: String?, parent: ViewGroup): RecyclerListAdapter.BaseViewHolder<Any> {
        return SearchUserViewHolder(parent, keyword ?: "") as RecyclerListAdapter.BaseViewHolder<Any>
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return arrayOf(UserSearchDataSource::class.java)
    }

    private fun onRetryLoadMore() {
        listViewModel?.reTryLoadMore()
    }

    /**
     * The fragment itself is the lifecycle owner for both observers. While listViewModel is null,
     * nothing is registered.
     */
    fun observeViewModel() {
        listViewModel?.list?.observe(this, Observer<PagedList<Any>> { list: PagedList<Any>? ->
            this.onListChanged(list)
        })
        listViewModel?.loadMoreStatus?.observe(this, Observer<PageLoadMoreStatus> { status: PageLoadMoreStatus? ->
            this.onLoadMoreStatusChanged(status)
        })
    }

    private fun onListChanged(pagedList: PagedList<Any>?) {
        // A null list and a list of size 0 both take the empty branch. That list is not submitted,
        // so the adapter keeps its previous contents while hidden.
        if (pagedList != null && pagedList.size > 0) {
            listAdapter.submitList(pagedList)
            view?.findViewById<FrameLayout>(R.id.fl_empty)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.vRecyclerView)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<EmptyView2>(R.id.empty).setEmptyText("暂无数据")
            view?.findViewById<FrameLayout>(R.id.fl_empty)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.vRecyclerView)?.visibility = View.GONE
        }
    }

    /**
     * A null status skips updateLoadState but is still handed to setMoreStatus.
     */
    private fun onLoadMoreStatusChanged(status: PageLoadMoreStatus?) {
        if (status != null) {
            updateLoadState(status)
        }
        listAdapter.setMoreStatus(status)
    }

    /**
     * Cases: with more pages, the refresh spinner finishes after a 100 ms delay, and initial
     * loading is enabled only when status is 0. Without more pages, initial loading is disabled
     * and the spinner is not finished here.
     */
    private fun updateLoadState(status: PageLoadMoreStatus) {
        if (status.hasMore()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(100)
            if (status.status == 0) {
                listAdapter.setInitLoadingEnable(true)
            } else {
                listAdapter.setInitLoadingEnable(false)
            }
        } else {
            listAdapter.setInitLoadingEnable(false)
        }
    }

    /**
     * The spinner started by this pull is stopped in updateLoadState, once a status that reports
     * more pages arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        listViewModel?.postInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val KEY_WORD = "KeyWord"

        /**
         * The keyword is stored under KEY_WORD, which onViewCreated reads back.
         */
        fun newInstance(keyWord: String): BaseViewModelFragment {
            val fragment = UserSearchFragment()

            val bundle = Bundle()
            bundle.putString(KEY_WORD, keyWord)
            fragment.arguments = bundle
            return fragment
        }
    }


}
