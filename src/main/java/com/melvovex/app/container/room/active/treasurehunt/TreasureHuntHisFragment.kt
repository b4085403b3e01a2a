/*
 * Shows a paged, pull-to-refresh list of treasure-hunt records inside the dialog. The view model's
 * paged list is observed and submitted to the adapter. The adapter's list-change hook toggles the
 * empty view, and its retry callback asks the view model to retry loading more. Load-status
 * updates end the refresh animation, fill the header from values the view model fetched with the
 * first page, and are then passed on to the adapter. Back and close clicks go to the
 * HisPageListener given through setCallback; if none was set, they do nothing.
 */
package com.melvovex.app.container.room.active.treasurehunt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseFragment
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.arepository.page.PageLoadMoreStatus
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.arepository.page.RetryCallback
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.model.room.treasurehunt.TreasureHuntHisInfo
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec
import com.melvovex.app.util.ImageUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat

class TreasureHuntHisFragment : HyBaseFragment<Presenter>(), OnRefreshListener {
    /**
     * Assigned in onViewCreated, so retry and refresh calls made before then are skipped by the
     * safe calls.
     */
    private var viewModel: TreasureHuntHisViewModel? = null
    private var callback: HisPageListener? = null

    /**
     * Registers a single view type, so each TreasureHuntHisInfo row is built by
     * TreasureHuntHisViewHolder, and a failed load-more is retried through retryLoad.
     */
    val adapter = object : PagedRecyclerAdapter<TreasureHuntHisInfo, RecyclerListAdapter.BaseViewHolder<TreasureHuntHisInfo>>(
        RetryCallback {
            retryLoad()
        }
    ) {
        init {
            addViewType(TreasureHuntHisInfo::class.java) { viewGroup ->
                createViewHolder(viewGroup)
            }
        }

        private fun createViewHolder(viewGroup: ViewGroup): RecyclerListAdapter.BaseViewHolder<TreasureHuntHisInfo> {
            return TreasureHuntHisViewHolder(viewGroup)
        }

        override fun onCurrentListChanged(pagedList: PagedList<TreasureHuntHisInfo>?) {
            super.onCurrentListChanged(pagedList)
            // Runs after every submitted list, so the empty view follows the current item count.
            this@TreasureHuntHisFragment.updateEmptyView()
        }
    }

    fun setCallback(callback: HisPageListener) {
        this.callback = callback
    }

    private fun updateEmptyView() {
        // An item count of zero shows the empty layout, and any rows hide it; the lookup is
        // skipped while the fragment has no view.
        if (adapter.itemCount < 1) {
            view?.findViewById<LinearLayout>(R.id.empty_view)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<LinearLayout>(R.id.empty_view)?.visibility = View.GONE
        }
    }

    private fun retryLoad() {
        viewModel?.reTryLoadMore()
    }

    private fun submitPage(pagedList: PagedList<TreasureHuntHisInfo>?) {
        adapter.submitList(pagedList)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-down asks the view model to load from the start; the spinner is stopped later in
        // onStatusChanged, not here.
        viewModel?.postInit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // dialog's container.
        return inflater.inflate(R.layout.treasure_his_list_fragment, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each new history fragment from onHistoryClick gets a fresh
        // view model and loads again.
        viewModel = ViewModelProviders.of(this).get(TreasureHuntHisViewModel::class.java)
        // Observed with the fragment itself as lifecycle owner, and each emitted paged list goes
        // straight to the adapter.
        this.viewModel?.list?.observe(this, Observer { pagedList -> this.submitPage(pagedList) })
        initViews()
    }

    private fun initViews() {
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setRefreshHeader(MyRefreshHead(requireContext()))
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener { onRefresh(it) }
        requireView().findViewById<LinearLayout>(R.id.back_button)
            .setOnClickListener { v -> onBackClicked(v) }
        requireView().findViewById<View>(R.id.dis_click)
            .setOnClickListener { v -> onDisClicked(v) }
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .setLayoutManager(LinearLayoutManager(activity))
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setAdapter(adapter)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setItemAnimator(null)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setLayoutAnimation(null)

        val dividerDecoration = DividerDecoration()
        val spec = DividerSpec.Builder()
            .setSize(UiUtils.dp2px(requireContext(), 1.0))
            .setColor(resources.getColor(R.color.white))
            .build()
        val specEmpty = DividerSpec.Builder()
            .setSize(UiUtils.dp2px(requireContext(), 0.0))
            .setColor(resources.getColor(R.color.white))
            .build()

        // The last item gets a zero-size divider
        dividerDecoration.setProvider(object : DividerDecoration.DividerProvider {
            override fun getVerticalDivider(position: Int): DividerSpec? {
                return null
            }

            // With five items, position 4 gets the 0dp spec and positions 0 to 3 get a 1dp white
            // line; vertical dividers are never drawn.
            override fun getHorizontalDivider(position: Int): DividerSpec? {
                return if (position == adapter.itemCount - 1) {
                    specEmpty
                } else {
                    spec
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(dividerDecoration)
        // Status observation starts only after the views are wired, because onStatusChanged looks
        // them up through requireView.
        viewModel?.loadMoreStatus?.observe(this, Observer { status -> onStatusChanged(status) })
    }

    private fun onBackClicked(v: View) {
        callback?.onBack()
    }

    private fun onDisClicked(v: View) {
        callback?.onDisClick()
    }

    private fun onStatusChanged(status: PageLoadMoreStatus?) {
        if (status != null) {
            // With no further pages, the loading dialog is hidden and the adapter's initial
            // loading is disabled, and the refresh and header steps below are skipped.
            if (!status.hasMore()) {
                hideLoadingDialog()
                adapter.setInitLoadingEnable(false)
            } else {
                // Any nonzero status ends the pull-to-refresh after a 200 ms delay.
                if (status.status != 0) {
                    val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    refreshLayout.finishRefresh(200)
                }

                // Statuses 1 and 2 set the header from the title and bgUrl saved by the first-page
                // load; the local background is set first and also serves as the placeholder while
                // bgUrl loads.
                if (status.status == 1 || status.status == 2) {
                    requireView().findViewById<TextView>(R.id.his_title).text = viewModel?.title
                    requireView().findViewById<ImageView>(R.id.his_big_bg)
                        .setImageResource(R.drawable.room_treasure_hunt_his_bg)
                    ImageUtil.loadWithPlaceholderResId(
                        activity,
                        viewModel?.bgUrl,
                        R.drawable.room_treasure_hunt_his_bg,
                        requireView().findViewById<ImageView>(R.id.his_big_bg)
                    )
                }
            }
        }

        // Runs for every status, null included, so the adapter sees each change.
        adapter.setMoreStatus(status)
    }

    class TreasureHuntHisViewHolder : RecyclerListAdapter.BaseViewHolder<TreasureHuntHisInfo> {
        constructor(parent: ViewGroup)
                : super(LayoutInflater.from(parent.context).inflate(R.layout.treasure_his_list_item, parent, false))

        override fun bind(item: TreasureHuntHisInfo, position: Int) {
            ImageUtil.loadWithGlideDefault(
                itemView.context,
                item.giftUrl,
                itemView.findViewById<ImageView>(R.id.gift_icon)
            )
            // A count of 3 is shown as "×3".
            itemView.findViewById<TextView>(R.id.gift_count).text = "×${item.giftCount}"
            itemView.findViewById<TextView>(R.id.trea_name).text = item.attack
            itemView.findViewById<TextView>(R.id.trea_diamonds).text = item.attackCoin
            itemView.findViewById<TextView>(R.id.get_name).text = item.bear
            itemView.findViewById<TextView>(R.id.get_diamonds).text = item.bearCoin

            // The record time is in seconds and is multiplied by 1000 for SimpleDateFormat, so a
            // time of 90 becomes 90000 ms; the date and clock text use the device's default locale
            // and time zone.
            itemView.findViewById<TextView>(R.id.date)
                .text = SimpleDateFormat("MM-dd").format(item.time * 1000L)

            itemView.findViewById<TextView>(R.id.time)
                .text = SimpleDateFormat("HH:mm").format(item.time * 1000L)
        }
    }

    /**
     * Implemented by ChildPageCallback, which maps onDisClick to closing the dialog and onBack to
     * restoring the main page.
     */
    interface HisPageListener {
        fun onDisClick()
        fun onBack()
    }
}
