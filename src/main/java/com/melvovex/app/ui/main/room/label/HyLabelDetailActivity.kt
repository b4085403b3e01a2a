/*
 * Shows a paged list of rooms for one channel; callers open it through start, which packs a
 * channel id and name into a bundle extra. onCreate reads that bundle, ties the collapsing app bar
 * to the toolbar summary and to pull-to-refresh, and attaches LabelRoomAdapter to the
 * RecyclerView. LabelDetailViewModel pushes pages through list, which submitList hands to the
 * adapter, and through loadMoreStatus, which onLoadMoreStatus uses to close the refresh spinner
 * and report errors. Pulling to refresh sets the channel id again and calls postInit to reload.
 * Tapping a room joins it by its id.
 */
package com.melvovex.app.ui.main.room.label

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.arepository.page.PageAdapter
import com.melvovex.app.arepository.page.PageLoadMoreStatus
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.ui.main.home.AppBarStateListener
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.model.room.RecomRoomListNodeInfo
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.RoomLabelRectItem
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class HyLabelDetailActivity : HyBaseActivity2(), OnRefreshListener {

    /**
     * Stays null when no bundle was passed; it becomes 0 wherever it is handed to the view model.
     */
    private var channelId: Int? = null
    private var channelName: String? = ""

    var model: LabelDetailViewModel? = null

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return arrayOf(LabelDetailViewModel::class.java)
    }

    /**
     * The retry lambda reads model only when it runs, so it reaches the view model that onCreate
     * assigns later; while model is still null a retry does nothing.
     */
    private val adapter = LabelRoomAdapter(PageAdapter.RetryCallback { model?.reTryLoadMore() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_label_detail)
        // Without the bundle, channelId stays null and channelName stays an empty string; a bundle
        // without the key yields 0 from getInt.
        if (intent?.getBundleExtra("extra_info") != null) {
            channelId = intent?.getBundleExtra("extra_info")?.getInt("channel_id")
            channelName = intent?.getBundleExtra("extra_info")?.getString("channel_name")
        }
        // Two listeners share the app bar: this one gates pull-to-refresh on the offset, and the
        // next one switches the toolbar summary on the collapse state.
        findViewById<AppBarLayout>(R.id.appbarlayout)
                .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> onAppBarOffsetChanged(this@HyLabelDetailActivity, appBarLayout, verticalOffset) })
        // The channel name and icon appear in the toolbar only when the header is fully collapsed;
        // when it is expanded or partly scrolled they stay hidden and the name is shown in
        // topic_name instead.
        findViewById<AppBarLayout>(R.id.appbarlayout).addOnOffsetChangedListener(object : AppBarStateListener() {

            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateListener.ScrollState) {
                when (state) {
                    AppBarStateListener.ScrollState.COLLAPSED -> {
                        findViewById<BToolBar>(R.id.toolbar).summaryIcon.visibility =  View.VISIBLE
                        findViewById<BToolBar>(R.id.toolbar).toolSummary.visibility =  View.VISIBLE
                    }
                    AppBarStateListener.ScrollState.EXPANDED -> {
                        findViewById<BToolBar>(R.id.toolbar).toolSummary.visibility =  View.GONE
                        findViewById<BToolBar>(R.id.toolbar).summaryIcon.visibility =  View.GONE
                    }
                    AppBarStateListener.ScrollState.IDLE -> {
                        findViewById<BToolBar>(R.id.toolbar).toolSummary.visibility =  View.GONE
                        findViewById<BToolBar>(R.id.toolbar).summaryIcon.visibility =  View.GONE
                     }
                }
            }
        })
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .setRefreshHeader(MyRefreshHead(getContext()))
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(this)
        findViewById<BToolBar>(R.id.toolbar).setToolSummary(channelName)
        findViewById<BToolBar>(R.id.toolbar).setSummaryIcon(R.mipmap.slash_icon)
        findViewById<BToolBar>(R.id.toolbar).setTitle("")
        // Hidden from the start to match the expanded header, before any state callback arrives.
        findViewById<BToolBar>(R.id.toolbar).summaryIcon.visibility =  View.GONE
        findViewById<BToolBar>(R.id.toolbar).toolSummary.visibility =  View.GONE
        findViewById<TextView>(R.id.topic_name).text = channelName
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = null
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        model = getViewModel(LabelDetailViewModel::class.java)
        // The id is set before the observers are attached, and onRefresh sets it again with the
        // same fallback of 0.
        model?.channelId = channelId ?: 0
        model?.list?.observe(this, Observer<PagedList<Any>> { submitList(this@HyLabelDetailActivity,it) })
        model?.loadMoreStatus?.observe(this, Observer<PageLoadMoreStatus> { onLoadMoreStatus(this@HyLabelDetailActivity,it) })
    }

    /**
     * An offset of 0 means the app bar is fully expanded, and it turns negative as the bar
     * collapses; for example, -40 turns refresh off, so the pull gesture only works at the top.
     */
    private fun onAppBarOffsetChanged(activity: HyLabelDetailActivity, appBarLayout: AppBarLayout, verticalOffset: Int) {
        activity.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .isEnabled = verticalOffset >= 0
    }

    /**
     * A null or empty page is dropped, so an empty result leaves the previous items on screen.
     */
    private fun submitList(activity: HyLabelDetailActivity, list: PagedList<Any>?) {
        if (null != list && list.size > 0) activity.adapter.submitList(list)
    }

    /**
     * The spinner closes, after a 200 ms delay, only when the status reports more pages and a
     * nonzero status code. The adapter receives every status, and an error not already marked
     * handled is shown as a toast.
     */
    private fun onLoadMoreStatus(activity: HyLabelDetailActivity, status: PageLoadMoreStatus) {
        if(status.hasMore() && status.status != 0){
            activity.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishRefresh(200)
        }
        activity.adapter.setMoreStatus(status)
        if(status.error != null && !status.error!!.isHandled() ){
            ToastUtils.show(status.error!!.getMessage())
        }
    }

    /**
     * Reloads from the first page, which resets the view model's creation-time cursor.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        model?.channelId = channelId ?: 0
        model?.postInit()
    }

    companion object {
        /**
         * The bundle keys written here must match the ones onCreate reads.
         */
        fun start(context: Context, channelId: Int, channelName: String) {
            val intent = Intent(context, HyLabelDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("channel_id", channelId)
            bundle.putString("channel_name", channelName)
            intent.putExtra("extra_info", bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Binds one room into the room_recom_label_item view. showRecReason is false unless the
     * two-argument constructor sets it, and it is passed through to bindRoomInfo.
     */
    class RecomRoomViewHolder: RecyclerListAdapter.BaseViewHolder<RecomRoomListNodeInfo> {
        private var showRecReason: Boolean = false
        constructor(parent: ViewGroup): super(LayoutInflater.from(parent.context).inflate(R.layout.room_list_recom_label_item, parent, false))

        constructor(parent: ViewGroup, showRecReason: Boolean) : this(parent) {
            this.showRecReason = showRecReason
        }

        /**
         * The click listener is set again on every bind, so a recycled holder opens the room it
         * currently shows.
         */
        override fun bind(data: RecomRoomListNodeInfo?, indexPostion: Int) {
            itemView.findViewById<RoomLabelRectItem>(R.id.room_recom_label_item).bindRoomInfo(data, showRecReason)
            itemView.setOnClickListener {
                onItemClick(data, this@RecomRoomViewHolder, it)
            }
        }

        private fun onItemClick(data: RecomRoomListNodeInfo?, holder: RecomRoomViewHolder, v: View) {
            // A room id of 0 is treated as no room, and the tap does nothing.
            if (0.toLong() != data!!.roomId) {
                HyRoomJoinLoadingActivity.join(holder.itemView.context, data.roomId)
            }
        }
    }

    /**
     * Only RecomRoomListNodeInfo is registered as a view type, and every such item is drawn
     * without the recommendation reason.
     */
    class LabelRoomAdapter(retryCallback: PageAdapter.RetryCallback) : PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>(retryCallback) {
        init {
            addViewType(RecomRoomListNodeInfo::class.java) { createViewHolder(it) }
        }

        private fun createViewHolder(parent: ViewGroup): RecyclerListAdapter.BaseViewHolder<Any> {
            // The cast is needed because the adapter is typed over Any while the holder binds
            // RecomRoomListNodeInfo.
            return RecomRoomViewHolder(parent, false) as RecyclerListAdapter.BaseViewHolder<Any>
        }

    }
}
