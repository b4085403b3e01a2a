/*
 * Shows a paged, pull-to-refresh list of investment reward records, each row holding a main gift
 * icon and count, up to four extra gifts, and the record's date and time. The view model's
 * paged-list LiveData feeds onListSubmitted, which hands the list to the adapter and then copies
 * the header titles the view model stored during its initial load. The adapter's list-change
 * callback toggles the empty view, and the load-more status observer ends the refresh animation or
 * turns off initial loading. A swipe calls postInit on the view model, and the back button calls
 * whatever BackClickListener was set.
 */
package com.melvovex.app.container.room.active.investment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseFragment
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.lib.view.ScreenUtils
import com.melvovex.app.model.room.investment.InvestmentUserRewardRecord
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat

class InvestmentUserRecordFragment: HyBaseFragment<Presenter>(), OnRefreshListener {
    private var backListener: BackClickListener? = null
    private var viewModel: InvestmentUserRecordViewModel? = null

    private val adapter: PagedRecyclerAdapter<InvestmentUserRewardRecord, RecyclerListAdapter.BaseViewHolder<InvestmentUserRewardRecord>> =
        @Suppress("UNCHECKED_CAST")
        object : PagedRecyclerAdapter<InvestmentUserRewardRecord, RecyclerListAdapter.BaseViewHolder<InvestmentUserRewardRecord>>({
            // The adapter's retry callback reaches the view model through the fragment; viewModel
            // is null until onViewCreated, so a retry before then does nothing.
            retryLoadMore()
        }
        ) {
            init {
                // Registers InvestmentUserRewardRecord as the only row type, and each row of it is
                // built as a RecordViewHolder.
                addViewType(
                    InvestmentUserRewardRecord::class.java
                ) { parent: ViewGroup -> createHolder(parent) }
            }

            private fun createHolder(parent: ViewGroup): RecyclerListAdapter.BaseViewHolder<InvestmentUserRewardRecord> {
                return RecordViewHolder(parent)
            }

            override fun onCurrentListChanged(currentList: PagedList<InvestmentUserRewardRecord>?) {
                super.onCurrentListChanged(currentList)
                // Re-checks the empty view after every list swap, so a refresh that returns no
                // items shows it and a non-empty list hides it again.
                refreshEmptyView()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // container.
        return inflater.inflate(R.layout.investment_user_record_list_fragment, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its loaded pages outlive configuration
        // changes but not the fragment.
        viewModel = ViewModelProviders.of(this).get(InvestmentUserRecordViewModel::class.java)
        viewModel?.let {
            // Tied to the view lifecycle, so the observer is dropped with the view and added again
            // on the next onViewCreated.
            it.list?.observe(
                viewLifecycleOwner
            ) { pagedList: PagedList<InvestmentUserRewardRecord>? ->
                onListSubmitted(
                    pagedList
                )
            }
        }

        // Runs after viewModel is assigned because initViews also observes the view model's
        // load-more status.
        initViews()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only starts the reload; the refresh indicator is ended by the status observer set up in
        // initViews.
        viewModel?.postInit()
    }

    interface BackClickListener {
        fun onBack()
    }

    fun setBackClickListener(callback: BackClickListener) {
        this.backListener = callback
    }

    private fun refreshEmptyView() {
        // The empty view shows only when the adapter reports no rows; once the view is destroyed
        // both lookups return null and nothing changes.
        if (adapter.itemCount < 1) {
            val view: LinearLayout? = this.view?.findViewById(R.id.empty_view)
            view?.visibility = View.VISIBLE
        } else {
            val view: LinearLayout? = this.view?.findViewById(R.id.empty_view)
            view?.visibility = View.GONE
        }
    }

    private fun initViews() {
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setRefreshHeader(MyRefreshHead(activity))
        // The fragment itself is the refresh listener, so pull-to-refresh lands in onRefresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(this)
        requireView().findViewById<LinearLayout>(R.id.back_button).setOnClickListener {
            backListener?.onBack()
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(
            activity
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // Animations are cleared so rows swap in place when a new paged list is submitted.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutAnimation = null
        // Divider colour is ARGB with alpha 0x33 over white, about 20% opaque white.
        val decoration = GroupHeaderDecoration(activity, Color.parseColor("#33FFFFFF"))
        // Both callbacks for group 0 return the same size, built from a 0 dp offset used twice and
        // a 1 dp value.
        decoration.putGroup(0,
            {
                val offset = ScreenUtils.UiUtils.dp2px(activity, 0.0)
                GroupHeaderDecoration.HeaderSize(offset, offset, ScreenUtils.UiUtils.dp2px(activity, 1.0))
            },
            {
                val offset = ScreenUtils.UiUtils.dp2px(activity, 0.0)
                GroupHeaderDecoration.HeaderSize(offset, offset, ScreenUtils.UiUtils.dp2px(activity, 1.0))
            })
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            decoration
        )
        // With more pages, any status other than 0 ends the refresh after 200 ms, while status 0
        // leaves it running; with no more pages, the loading dialog is hidden and the adapter's
        // initial-loading state is switched off.
        viewModel?.getLoadMoreStatus()
            ?.observe(viewLifecycleOwner
            ) { listFetcherStatus ->
                if (listFetcherStatus != null) {
                    if (listFetcherStatus.hasMore()) {
                        if (listFetcherStatus.status != 0) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(200)
                        }
                        if (listFetcherStatus.status != 1) {
                        }
                    } else {
                        hideLoadingDialog()
                        adapter.setInitLoadingEnable(false)
                    }
                }
            }
    }

    private fun retryLoadMore() {
        viewModel?.reTryLoadMore()
    }

    private fun onListSubmitted(pagedList: PagedList<InvestmentUserRewardRecord>?) {
        // Titles are read after submitting because the view model fills them during its initial
        // fetch, which has finished by the time a list holding its results arrives.
        adapter.submitList(pagedList)
        updateHeaderTitles()
    }

    private fun updateHeaderTitles() {
        // An empty title leaves the layout's existing text in place; a null viewModel also counts
        // as empty, so nothing is overwritten.
        if (!viewModel?.title.isNullOrEmpty()) {
            view?.findViewById<TextView>(R.id.his_title)?.text = viewModel?.title
        }
        if (!viewModel?.subTitle1.isNullOrEmpty()) {
            view?.findViewById<TextView>(R.id.tabview1)?.text = viewModel?.subTitle1
        }
        if (!viewModel?.subTitle2.isNullOrEmpty()) {
            view?.findViewById<TextView>(R.id.tabview2)?.text = viewModel?.subTitle2
        }
        if (!viewModel?.subTitle3.isNullOrEmpty()) {
            view?.findViewById<TextView>(R.id.tabview3)?.text = viewModel?.subTitle3
        }
    }

    class RecordViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<InvestmentUserRewardRecord>(
            LayoutInflater.from(parent.context).inflate(R.layout.investment_user_record_list_item, parent, false)) {
        /**
         * Holds the four gift slots view1 to view4 in display order; gift index n goes into slot
         * n.
         */
        private lateinit var viewList: ArrayList<LinearLayout?>
        init {
            viewList = ArrayList()
            viewList.add(itemView.findViewById(R.id.view1))
            viewList.add(itemView.findViewById(R.id.view2))
            viewList.add(itemView.findViewById(R.id.view3))
            viewList.add(itemView.findViewById(R.id.view4))
        }

        override fun bind(item: InvestmentUserRewardRecord, position: Int) {
            val sendIcon = itemView.findViewById<ImageView>(R.id.send_gift_icon)
            ImageUtil.loadWithGlideDefault(sendIcon.context,  item.capital.url,  sendIcon)
            itemView.findViewById<TextView>(R.id.send_gift_count).text = "x" + item.capital.giftNum

            // Slots are hidden first because holders are recycled; without this, slots used by an
            // earlier record with more gifts would stay visible.
            for (view in viewList) {
                view?.visibility = View.GONE
            }
            // Gifts past the fourth are dropped; six gifts fill indices 0 to 3. In each slot,
            // child 0 is the icon and child 1 the count.
            for ((index, gift) in item.gifts.withIndex()) {
                if (index < viewList.size) {
                    val layout = viewList[index]
                    layout?.visibility = View.VISIBLE
                    val icon = layout?.getChildAt(0) as ImageView
                    val num = layout.getChildAt(1) as TextView
                    ImageUtil.loadWithGlideDefault(layout.context, gift.url, icon)
                    num.text = "x" + gift.giftNum
                }
            }
            // timestamp is in seconds and is scaled to milliseconds, so 1000 becomes 1,000,000 ms;
            // both texts use the device's default time zone.
            itemView.findViewById<TextView>(R.id.date).text = SimpleDateFormat("MM-dd").format(item.timestamp * 1000L)
            itemView.findViewById<TextView>(R.id.time).text = SimpleDateFormat("HH:mm").format(item.timestamp * 1000L)
        }

    }
}
