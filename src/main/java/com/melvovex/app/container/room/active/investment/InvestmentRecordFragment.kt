/*
 * Shows a pull-to-refresh list of investment reward records. InvestmentViewModel loads the records
 * and the header titles. The fragment observes its records LiveData to fill RewardRecordAdapter,
 * set the titles and toggle an empty view. Views are found through a per-fragment id cache, which
 * is cleared when the view is destroyed. The back and "my record" taps are passed to an
 * InvestmentRecordListener set through setCallback.
 */
package com.melvovex.app.container.room.active.investment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseFragment
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.model.gift.GiftInfo
import com.melvovex.app.model.room.investment.InvestmentUserRewardRecord
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat

class InvestmentRecordFragment : HyBaseFragment<Presenter>(), OnRefreshListener {

    /**
     * Set by the host. While it is null, the back and record clicks do nothing.
     */
    private var callback: InvestmentRecordListener? = null

    /**
     * Runs after both success and error. With zero items the empty view is shown; otherwise it is
     * hidden. After an error the adapter keeps its old data, so the empty view reflects that data.
     */
    private fun updateEmptyView() {
        if (adapter.itemCount < 1) {
            val emptyView = findCachedViewById(R.id.empty_view) as LinearLayout?
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE)
            }
        } else {
            val emptyView = findCachedViewById(R.id.empty_view) as LinearLayout?
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE)
            }
        }
    }

    private var viewModel: InvestmentViewModel? = null
    val adapter: RecyclerListAdapter<InvestmentUserRewardRecord, RecyclerListAdapter.BaseViewHolder<InvestmentUserRewardRecord>> =
        RewardRecordAdapter()

    fun setCallback(callback: InvestmentRecordListener) {
        this.callback = callback
    }

    /**
     * A pull-down, or the autoRefresh() at the end of initViews, starts a load. The result comes
     * back through the records observer.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel?.loadRecords()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.investment_record_list_fragment, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so it and its titles survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(InvestmentViewModel::class.java)
        // Observed with viewLifecycleOwner, so results stop arriving once the view is destroyed
        // and the view cache is empty.
        viewModel?.records?.observe(viewLifecycleOwner, object : BaseViewModel.ResultObserver<List<InvestmentUserRewardRecord>>() {
            override fun onSuccess(data: List<InvestmentUserRewardRecord>) {
                // The data is set before bindTitles and updateEmptyView, because the empty check
                // reads adapter.itemCount.
                adapter.setData(data)
                val smartRefresh = findCachedViewById(R.id.swipe_refresh_layout) as SmartRefreshLayout?
                smartRefresh?.finishRefresh()
                bindTitles()
                updateEmptyView()
            }

            override fun onError(error: ErrorInfo?) {
                updateEmptyView()
                val smartRefresh = findCachedViewById(R.id.swipe_refresh_layout) as SmartRefreshLayout?
                smartRefresh?.finishRefresh()
            }
        })
        // This runs after the observer is registered. initViews ends with autoRefresh(), which
        // triggers the first load.
        initViews()
    }

    /**
     * The non-null casts here throw if the layout lacks any of these ids. The later methods use
     * nullable casts.
     */
    private fun initViews() {
        (findCachedViewById(R.id.swipe_refresh_layout) as SmartRefreshLayout)
            .setRefreshHeader(MyRefreshHead(activity))
        (findCachedViewById(R.id.swipe_refresh_layout) as SmartRefreshLayout)
            .setOnRefreshListener(this)
        (findCachedViewById(R.id.back_button) as LinearLayout).setOnClickListener {
            callback?.onBack()
        }

        (findCachedViewById(R.id.my_record) as TextView).setOnClickListener {
            callback?.onRecordClicked()
        }

        (findCachedViewById(R.id.recycler_view) as RecyclerView)
            .setLayoutManager(LinearLayoutManager(mActivity))
        (findCachedViewById(R.id.recycler_view) as RecyclerView).setAdapter(adapter)
        (findCachedViewById(R.id.recycler_view) as RecyclerView).setItemAnimator(null)
        (findCachedViewById(R.id.recycler_view) as RecyclerView).setLayoutAnimation(null)

        // The divider colour is white at alpha 0x33, which is about 20% opacity.
        val groupHeaderDecoration = GroupHeaderDecoration(
            mActivity,
            Color.parseColor("#33FFFFFF")
        )
        // The same creator is used for both header and footer of group 0. It gives a HeaderSize of
        // 0, 0 and 1dp.
        val headerCreator = GroupHeaderDecoration.HeaderCreator {
            val padding = UiUtils.dp2px(mActivity, 0.0)
            GroupHeaderDecoration.HeaderSize(padding, padding, UiUtils.dp2px(mActivity, 1.0))
        }
        groupHeaderDecoration.putGroup(0, headerCreator, headerCreator)
        (findCachedViewById(R.id.recycler_view) as RecyclerView).addItemDecoration(groupHeaderDecoration)

        (findCachedViewById(R.id.swipe_refresh_layout) as SmartRefreshLayout).autoRefresh()
    }

    /**
     * A title overwrites the layout's text only when non-empty. Before the first successful load,
     * all view-model titles are "", so the layout defaults stay.
     */
    private fun bindTitles() {
        if (!TextUtils.isEmpty(viewModel?.title)) {
            (findCachedViewById(R.id.his_title) as TextView?)?.setText(viewModel?.title)
        }
        if (!TextUtils.isEmpty(viewModel?.subTitle1)) {
            (findCachedViewById(R.id.tabview1) as TextView?)?.setText(viewModel?.subTitle1)
        }
        if (!TextUtils.isEmpty(viewModel?.subTitle2)) {
            (findCachedViewById(R.id.tabview2) as TextView?)?.setText(viewModel?.subTitle2)
        }
        if (!TextUtils.isEmpty(viewModel?.subTitle3)) {
            (findCachedViewById(R.id.tabview3) as TextView?)?.setText(viewModel?.subTitle3)
        }
        if (!TextUtils.isEmpty(viewModel?.subTitle4)) {
            (findCachedViewById(R.id.tabview4) as TextView?)?.setText(viewModel?.subTitle4)
        }
    }

    // Views looked up by id; dropped when the view is destroyed
    val viewCache = mutableMapOf<Int, View>()

    /**
     * The first call looks the id up in getView() and caches any view it finds. A miss, or a call
     * before the view exists, returns null and is not cached, so the next call tries again.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Clearing here means a recreated view is looked up afresh instead of reusing views from the
     * old layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache is cleared after super.onDestroy(), so views from a destroyed layout are never
        // returned for a new one.
        clearViewCache()
    }

    class RewardRecordAdapter : RecyclerListAdapter<InvestmentUserRewardRecord, RecyclerListAdapter.BaseViewHolder<InvestmentUserRewardRecord>>() {
        init {
            // Every InvestmentUserRewardRecord item is bound by a new RewardRecordViewHolder built
            // on the parent.
            register(InvestmentUserRewardRecord::class.java) { parent -> RewardRecordViewHolder(parent) }
        }
    }

    class RewardRecordViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<InvestmentUserRewardRecord>(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.investment_record_list_item, parent, false)
        ) {
        @SuppressLint("SetTextI18n")
        override fun bind(item: InvestmentUserRewardRecord, position: Int) {
            // capital is the invested gift, shown on the left. The reward side comes from gifts.
            val investmentGift = item.capital
            val rewardGifts = item.gifts
            // Only the last reward gift is shown. An empty gifts list shows an empty gift (×0, 0钻).
            val rewardGift = rewardGifts.lastOrNull() ?: GiftInfo()

            itemView.findViewById<TextView>(R.id.gift_count).text = "×" + investmentGift.giftNum
            ImageUtil.loadWithGlideDefault(itemView.context, investmentGift.url, itemView.findViewById(R.id.gift_icon))
            ImageUtil.loadWithGlideDefault(itemView.context, rewardGift.url, itemView.findViewById(R.id.get_gift_icon))
            itemView.findViewById<TextView>(R.id.get_gift_count).text = "×" + rewardGift.giftNum
            // Diamonds are count times unit price, for example 3 gifts at price 50 show "150钻".
            itemView.findViewById<TextView>(R.id.get_diamonds).text = (rewardGift.giftNum * rewardGift.price).toString() + "钻"

            itemView.findViewById<TextView>(R.id.sender_name).text = "${item.baseInfo.name}"
            // timestamp is taken as seconds and multiplied by 1000 for milliseconds. Both formats
            // use the device's default time zone, so 1700000000 shows that instant's local date
            // and time.
            itemView.findViewById<TextView>(R.id.date).text = SimpleDateFormat("MM-dd").format(item.timestamp * 1000L)
            itemView.findViewById<TextView>(R.id.time).text = SimpleDateFormat("HH:mm").format(item.timestamp * 1000L)
        }

    }

    /**
     * Implemented by the host to react to the back and "my record" taps.
     */
    interface InvestmentRecordListener {
        fun onRecordClicked()
        fun onBack()
    }
}
