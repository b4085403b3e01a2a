/*
 * Shows a vertical list of groups, and each group holds its own four-column grid of UserQipaoItem
 * cells. Loading runs in a fixed order: the MountViewModel type list comes first, and only a
 * non-null result triggers the ItemListViewModel load whose groups feed groupAdapter. bubbleUrl is
 * shared by every cell and marks the selected item. Each group's grid adapter is collected in
 * adapters, so a click that changes the selection refreshes every grid. Clicks then go to an
 * optional QipaoClickListener, which must be set from outside through setQipaoClickListener.
 */
package com.melvovex.app.container.account.headerwidget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.lib.core.utils.CommonUtils
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.manager.youth.YouthModeManager
import com.melvovex.app.manager.startup.ServerTime
import com.melvovex.app.proto.RetDressTypeList
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.BaseViewHolder
import com.melvovex.app.util.ImageUtil

class UserWidgetFragment : BaseViewModelFragment() {
    /**
     * Set by the type-list observer. bind dereferences it with !! for typed items, so it must be
     * loaded before any typed cell binds.
     */
    var dressTypeList: RetDressTypeList? = null
    /**
     * May stay null; the safe calls then just skip the callback, and the selection still updates.
     */
    private var listener: QipaoClickListener? = null
    /**
     * Url of the item whose check mark is shown. It is seeded in onViewCreated and replaced on
     * each selecting click.
     */
    private var bubbleUrl: String? = null
    inner class QipaoItemViewHolder internal constructor(parent: ViewGroup) :
        BaseViewHolder<UserQipaoItem>(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_qipao_group_item, parent, false)
        ) {
        /**
         * Recomputed in bind for non-default items and read later by the click lambda, which sees
         * the holder's current value.
         */
        private var locked = false
        override fun bind(item: UserQipaoItem, pos: Int) {
            itemView.findViewById<TextView>(R.id.title).text = item.name
            if (TextUtils.isEmpty(item.tipUrl)) {
                itemView.findViewById<ImageView>(R.id.luck).visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(R.id.luck).visibility = View.VISIBLE
                ImageUtil.loadWithGlideDefault(
                    itemView.context,
                    item.tipUrl,
                    itemView.findViewById(R.id.luck)
                )
            }
            // expireAt is in seconds and formatDateIso gets milliseconds, so for example
            // 1700000000 becomes 1700000000000, shifted by the server offset and followed by the
            // suffix 过期.
            itemView.findViewById<TextView>(R.id.level).text =
                CommonUtils.formatDateIso(item.expireAt * 1000, ServerTime.getOffset()) + "过期"
            itemView.findViewById<TextView>(R.id.level).setTextColor(
                UiUtils.getThemeColorAttr(
                    itemView.findViewById<TextView>(R.id.level).context,
                    R.attr.color_ignore
                )
            )
            // Only the cell whose url equals bubbleUrl shows the check. INVISIBLE rather than GONE
            // keeps the cell layout stable.
            if (item.url == bubbleUrl) {
                itemView.findViewById<ImageView>(R.id.check).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.check).visibility = View.INVISIBLE
            }
            LoginManager2.getInstance().getUserInfo()
            // The entry named 默认 is matched by name. It shows the default icon, hides the level
            // text and always stays fully opaque.
            if (item.name == "默认")
            {
                itemView.findViewById<ImageView>(R.id.icon_qi).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.icon_def).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.item_qproot).alpha = 1f
                itemView.findViewById<TextView>(R.id.level).visibility = View.INVISIBLE
                itemView.isEnabled = true
            } else {
                itemView.findViewById<ImageView>(R.id.icon_qi).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.icon_def).visibility = View.GONE
                // Holders are recycled, so any background is cleared before Glide loads this
                // item's image.
                itemView.findViewById<ImageView>(R.id.icon_qi).setBackgroundResource(0)
                ImageUtil.loadWithGlideDefault(
                    itemView.findViewById<ImageView>(R.id.icon_qi).context,
                    item.url,
                    itemView.findViewById(R.id.icon_qi)
                )
                // When tipNode is present it replaces the expiry text set above; otherwise the
                // level line is removed.
                if (TextUtils.isEmpty(item.tipNode)) {
                    itemView.findViewById<TextView>(R.id.level).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.level).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.level).text = item.tipNode
                }
                if (item.type != null) {
                    // Throws if dressTypeList is still null or has no entry for this type.
                    val dressType = dressTypeList!!.DressTypeList[item.type]!!
                    // The cell is locked only when the item's level is above the type's Level.
                    // With vipLevel 5 and Level 3 it is dimmed to 0.4 and locked; with vipLevel 3
                    // and Level 3 it is not.
                    if (item.vipLevel <= dressType.Level.toLong()) {
                        itemView.findViewById<LinearLayout>(R.id.item_qproot).alpha = 1f
                        locked = false
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.item_qproot).alpha = 0.4f
                        locked = true
                    }
                } else {
                    itemView.findViewById<LinearLayout>(R.id.item_qproot).alpha = 1f
                    locked = false
                }
            }
            // Checks run in order. Youth mode blocks every click, id 0 selects even if locked, a
            // locked item goes to the high-VIP callback without changing the selection, and
            // anything else is selected.
            itemView.setOnClickListener {
                if (YouthModeManager.get().isOpenFree) {
                    ToastUtils.show("青少年模式禁止使用该功能")
                } else if (item.id == 0) {
                    bubbleUrl = item.url
                    // Every group's adapter is refreshed so the check mark leaves the previously
                    // selected cell, even when that cell is in another group.
                    for (adapter in adapters) {
                        adapter.notifyDataSetChanged()
                    }
                    getQipaoClickListener()?.onQipaoItemClickListener(item)
                } else if (locked) {
                    getQipaoClickListener()?.onQipaoHightVipClickListener(item, dressTypeList)
                } else {
                    bubbleUrl = item.url
                    for (adapter in adapters) {
                        adapter.notifyDataSetChanged()
                    }
                    getQipaoClickListener()?.onQipaoItemClickListener(item)
                }
            }
        }
    }

    /**
     * Each holder owns one grid adapter for its whole life and reuses it across binds; only the
     * data is swapped.
     */
    inner class QipaoGroupViewHolder internal constructor(parent: ViewGroup) :
        BaseViewHolder<QipaoGroup>(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_widget_list_item, parent, false)
        ) {
        private val itemAdapter: QipaoItemAdapter = QipaoItemAdapter()
        override fun bind(item: QipaoGroup, pos: Int) {
            // Four columns per group. The layout manager and adapter are reassigned on every bind.
            itemView.findViewById<RecyclerView>(R.id.group_list).setLayoutManager(
                GridLayoutManager(
                    itemView.context,
                    4
                )
            )
            itemView.findViewById<RecyclerView>(R.id.group_list).setAdapter(itemAdapter)
            // No item animator, so the full refresh after a selection redraws without change
            // animations.
            itemView.findViewById<RecyclerView>(R.id.group_list).setItemAnimator(null)
            itemAdapter.setData(item.items)
        }

        /**
         * The grid renders only UserQipaoItem rows.
         */
        private inner class QipaoItemAdapter :
            RecyclerListAdapter<Any, BaseViewHolder<Any>>() {
            init {
                register(
                    UserQipaoItem::class.java
                ) { parent -> QipaoItemViewHolder(parent) }
            }
        }

        /**
         * Runs after itemAdapter's initializer, so the adapter added here is already built; this
         * is what lets item clicks reach this group's grid.
         */
        init {
            adapters.add(itemAdapter)
        }
    }

    /**
     * Holds every grid adapter created by group holders; click handlers iterate it to refresh all
     * the grids.
     */
    private val adapters = ArrayList<RecyclerListAdapter<Any, BaseViewHolder<Any>>>()
    /**
     * The outer list renders only QipaoGroup rows, one grid per group.
     */
    private val groupAdapter: RecyclerListAdapter<Any, BaseViewHolder<Any>> =
        object : RecyclerListAdapter<Any, BaseViewHolder<Any>>() {
            init {
                register(
                    QipaoGroup::class.java
                ) { parent -> QipaoGroupViewHolder(parent) }
            }
        }

    interface QipaoClickListener {
        fun onQipaoHightVipClickListener(item: UserQipaoItem, dressTypeList: RetDressTypeList?)
        fun onQipaoItemClickListener(item: UserQipaoItem)
    }

    fun getQipaoClickListener(): QipaoClickListener? {
        return listener
    }

    fun setQipaoClickListener(listener: QipaoClickListener) {
        this.listener = listener
    }

    /**
     * Both view models are fetched through getViewModel below. The array is cast unchecked to the
     * required type.
     */
    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf<Class<*>>(
            ItemListViewModel::class.java,
            MountViewModel::class.java
        ) as Array<Class<out BaseViewModel>>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.user_widget_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(
            LinearLayoutManager(
                mActivity
            )
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setItemAnimator(null)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setAdapter(groupAdapter)
        // Falls back to an empty string when the user info has no viplevInfo or no bubble.
        bubbleUrl = if (LoginManager2.getInstance().getUserInfo().viplevInfo != null && LoginManager2.getInstance().getUserInfo().viplevInfo.bubble != null) {
            LoginManager2.getInstance().getUserInfo().viplevInfo.bubble.url
        } else {
            ""
        }
        // The load is started before the observer attaches. LiveData hands the latest value to a
        // new observer, so the result is not missed.
        getViewModel(MountViewModel::class.java).loadTypeList()
        getViewModel(MountViewModel::class.java).getTypeListLiveData()
            .observe(this, object : ResultObserver<RetDressTypeList?>() {
                override fun onSuccess(data: RetDressTypeList?) {
                    dressTypeList = data
                    // Items are requested only after a non-null type list is stored, which keeps
                    // the !! lookup in bind from meeting a null dressTypeList.
                    if (data != null) {
                        getViewModel(ItemListViewModel::class.java).loadList()
                    }
                }
            })
        getViewModel(ItemListViewModel::class.java).getListLiveData()
            .observe(this, object : ResultObserver<List<QipaoGroup?>?>() {
                override fun onSuccess(data: List<QipaoGroup?>?) {
                    submitGroups(data)
                }

                private fun submitGroups(mounts: List<QipaoGroup?>?) {
                    // Each delivery replaces the whole group list.
                    groupAdapter.setData(mounts)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): UserWidgetFragment {
            return UserWidgetFragment()
        }
    }
}
