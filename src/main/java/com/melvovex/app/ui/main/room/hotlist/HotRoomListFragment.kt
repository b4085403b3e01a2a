/*
 * Shows hot rooms of one type as a paged two-column grid, and swaps in an empty view when there
 * are no items. HotRoomPageLoader supplies a list and a load-more status as LiveData. The
 * observers push the list into the adapter and turn the status into loading-dialog, adapter and
 * listener updates. The last list is cached in pagedList, so a recreated view reuses it instead of
 * registering the observers again.
 */
package com.melvovex.app.ui.main.room.hotlist

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseFragment
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.arepository.page.PageAdapter
import com.melvovex.app.arepository.page.PageLoadMoreStatus
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.lib.application.HyApplicationProxy
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.model.room.HotRoomListNodeInfo
import com.melvovex.app.ui.main.room.RoomRectItemHolder
import com.melvovex.app.ui.main.room.hot.HotRoomTabRefresher
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import kotlinx.android.synthetic.main.hot_fragment.*

class HotRoomListFragment : HyBaseFragment<Presenter>(), HotRoomTabRefresher {

    private var viewModel: HotRoomPageLoader? = null
    // A non-null value means the observers were already registered, because only the list observer
    // assigns it.
    private var pagedList: PagedList<Any>? = null
    private var roomType: Int = 0
    lateinit var layoutManager : GridLayoutManager

    private var listener: HotRoomListListener? = null
    // Controls how load-more status reaches the listener and the adapter. It is read from the
    // arguments on every view creation and replaced by refreshRooms.
    private var isRf : Boolean = true

    // Retry taps call reTryLoadMore. HotRoomListNodeInfo items are bound by RoomRectItemHolder,
    // and every list change re-runs updateEmptyState so the empty view tracks the adapter count.
    private val adapter: PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> = object : PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>(PageAdapter.RetryCallback { viewModel?.reTryLoadMore() }) {
        init {
            addViewType(HotRoomListNodeInfo::class.java) { parent -> RoomRectItemHolder(parent) }
        }

        override fun onCurrentListChanged(previousList: PagedList<Any>?) {
            super.onCurrentListChanged(previousList)
            updateEmptyState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.hot_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(HotRoomPageLoader::class.java)

        // The type is taken from the arguments only on first creation. After that, the value held
        // in roomType is kept, which may have been set by refreshRooms.
        if (pagedList == null) {
            roomType = arguments!!.getInt(KEY_TYPE)
        }
        // Both reads need the arguments set by newInstance; without them the !! throws.
        isRf = arguments!!.getBoolean(KEY_IS_RF)

        viewModel?.setForceRefresh(false)
        viewModel?.setTagId(roomType)

        recycler_view.adapter = adapter

        layoutManager =  GridLayoutManager(activity, 2)
        // Children are recycled when the RecyclerView detaches from the window. Both animators are
        // cleared, so list changes appear without animation.
        layoutManager.setRecycleChildrenOnDetach(true)
        recycler_view.layoutManager = layoutManager
        recycler_view.layoutAnimation = null
        recycler_view.itemAnimator = null
        recycler_view.addItemDecoration(ItemSpacingDecoration())

        if (pagedList == null) {
            observeViewModel()
        } else {
            if (pagedList!!.size > 0) {
                adapter.submitList(pagedList)
                fl_empty?.visibility = View.GONE
                recycler_view?.visibility = View.VISIBLE
            } else {
                empty.setEmptyText(R.string.hot_empty_text)
                fl_empty?.visibility = View.VISIBLE
                recycler_view?.visibility = View.GONE
            }
        }
    }

    private fun observeViewModel() {
        // The fragment is the lifecycle owner. A null or empty list shows the empty text, and
        // pagedList is cached in either case.
        viewModel?.list?.observe(this) { links ->
            if (links != null && links!!.size > 0) {
                adapter.submitList(links)
                fl_empty?.visibility = View.GONE
                recycler_view?.visibility = View.VISIBLE
            } else {
                empty.setEmptyText(R.string.hot_empty_text)
                fl_empty?.visibility = View.VISIBLE
                recycler_view?.visibility = View.GONE
            }

            pagedList = links
        }
        // A null status skips updateLoadMore but is still passed to setMoreStatus.
        viewModel?.loadMoreStatus?.observe(this) { status ->
            if (status != null) {
                updateLoadMore(status)
            }

            adapter.setMoreStatus(status)
        }
    }

    private fun updateEmptyState() {
        if (adapter.itemCount < 1) {
            empty.setEmptyText(R.string.hot_empty_text)
            recycler_view?.visibility = View.GONE
            fl_empty?.visibility = View.VISIBLE
        } else {
            fl_empty?.visibility = View.GONE
            recycler_view?.visibility = View.VISIBLE

        }
    }

    // When there are more pages and isRf is set, the dialog is hidden, and status 0 turns listener
    // loading and adapter init loading on while any other code turns them off. For example, status
    // 0 gives onLoadingChanged(true) and setInitLoadingEnable(true). Without isRf, the listener
    // only hears false. When there are no more pages, the listener is not called.
    private fun updateLoadMore(status: PageLoadMoreStatus) {
        if (status.hasMore()) {
            if (isRf) {
                hideLoadingDialog()
                if (status.getStatus() == 0) {
                    listener?.onLoadingChanged(true)
                } else {
                    listener?.onLoadingChanged(false)
                }
                if (status.getStatus() == 0) {
                    adapter.setInitLoadingEnable(true)
                }else {
                    adapter.setInitLoadingEnable(false)
                }
            } else {
                listener?.onLoadingChanged(false)
            }
        } else {
            hideLoadingDialog()
            adapter.setInitLoadingEnable(false)
        }
    }

    override fun refreshRooms(type: Int, refresh: Boolean) {
        roomType = type
        viewModel?.setTagId(roomType)
        viewModel?.setForceRefresh(false)
        // The loader gets the new tag and a cleared force-refresh flag before postInit. Any
        // resulting updates arrive through the observers registered earlier.
        viewModel?.postInit()

        isRf = refresh
    }

    fun setListener(listener: HotRoomListListener?) {
        this.listener = listener
    }


    interface HotRoomListListener {
        fun onLoadingChanged(loading: Boolean)
    }

    // Odd positions form the right column, because each item takes one of the two spans. They get
    // 7 dp inside and 16 dp at the edge, and even positions get the mirror of that. For example,
    // position 3 gets left 7 dp and right 16 dp, so the columns sit 14 dp apart. Pixel sizes are
    // computed once, and no vertical offset is set.
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        private val edgeSpacing : Int = UiUtils.dp2px(HyApplicationProxy.getInstance().applicationContext, 16.0)
        private val innerSpacing = UiUtils.dp2px(HyApplicationProxy.getInstance().applicationContext, 7.0)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildLayoutPosition(view) % 2 == 1) { // Right
                outRect.left = innerSpacing
                outRect.right = edgeSpacing
            } else {
                outRect.left = edgeSpacing
                outRect.right = innerSpacing
            }
        }
    }

    companion object HotRoomListFragmentFactory {
        private val KEY_TYPE = "extra_type"
        private val KEY_IS_RF = "extra_isrf"

        /**
         * Stores the type and isRf under the keys that onViewCreated reads back.
         */
        fun newInstance(type: Int, isRf: Boolean): HotRoomListFragment {
            val roomContentListFragment = HotRoomListFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE, type)
            bundle.putBoolean(KEY_IS_RF, isRf)
            roomContentListFragment.arguments = bundle
            return roomContentListFragment
        }
    }
}
