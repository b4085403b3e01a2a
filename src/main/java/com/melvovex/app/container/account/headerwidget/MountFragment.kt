/*
 * Shows the user's dress items in a four-column grid, with a default entry of Id 0 always placed
 * first, and marks the item whose Id equals selectedId. Data comes from DressViewModel, while
 * Vip2ViewModel supplies the VIP remaining time that sets vipActive. On load, the listener is told
 * which item is selected with init true. Later clicks go to the VIP callback while vipActive is
 * false, or move selectedId and report the item with init false. Because vipActive starts false,
 * clicks made before the info result arrives take the VIP path.
 */
package com.melvovex.app.container.account.headerwidget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.container.vip.vip2.Vip2ViewModel
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.manager.youth.YouthModeManager
import com.melvovex.app.proto.Vip2DressRet
import com.melvovex.app.proto.Vip2InfoRet
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil
import kotlinx.android.synthetic.main.user_mount_fragment.*
import kotlinx.android.synthetic.main.user_mount_fragment.view.*

class MountFragment : BaseViewModelFragment() {

    private val adapter = object :
        RecyclerListAdapter<Vip2DressRet.DressItem, RecyclerListAdapter.BaseViewHolder<Vip2DressRet.DressItem>>() {

        init {
            register(Vip2DressRet.DressItem::class.java) {
                DressItemHolder(it)
            }
        }

    }

    // Starts at 0, the default item's Id, and is replaced by the server's SelectedId when the
    // dress result arrives.
    private var selectedId: Long = 0
    private var vipActive: Boolean = false

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? = arrayOf(
        DressViewModel::class.java,
        Vip2ViewModel::class.java
    )

    // Must be set before the dress result arrives, or the initial selection callback is skipped.
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.user_mount_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.recycler_view.layoutManager = GridLayoutManager(mContext, 4)
        view.recycler_view.adapter = adapter

        getViewModel(DressViewModel::class.java).loadDress()
        val dressLiveData = getViewModel(DressViewModel::class.java).getDressLiveData()
        dressLiveData.observe(this, object : ResultObserver<Vip2DressRet>() {
            override fun onSuccess(ret: Vip2DressRet) {
                selectedId = ret.SelectedId
                // Reports the selection to the host before the list is filled; the host receives
                // the default item when no entry matches.
                listener?.onEnterAnimItemClick(findSelectedItem(ret), true);
                // The default entry always comes first in the list
                adapter.setData(copyList(ret.Items).also { it.add(0, createDefaultItem()) })
                // Tests the server list, not the adapter data, so the grid is hidden even though
                // it still holds the prepended default entry.
                if (ret.Items.isEmpty()) {
                    recycler_view.visibility = View.GONE
                    empty.visibility = View.VISIBLE
                    empty.setEmptyText("还没有哦")
                } else {
                    recycler_view.visibility = View.VISIBLE
                    empty.visibility = View.GONE
                }
            }
        })

        getViewModel(Vip2ViewModel::class.java).loadInfo()
        getViewModel(Vip2ViewModel::class.java).getInfoData()
            .observe(this, object : ResultObserver<Vip2InfoRet?>() {
                override fun onSuccess(ret: Vip2InfoRet?) {
                    // A null result or a missing time gives 0, so the user counts as non-VIP; any
                    // positive remaining time counts as active.
                    vipActive = (ret?.LeftTime ?: 0L) > 0
                }
            })
    }

    // Id 0 is the marker that bind uses to show the placeholder icon instead of loading images.
    private fun createDefaultItem(): Vip2DressRet.DressItem {
        return Vip2DressRet.DressItem.Builder().Id(0).Name("默认").PreUrl("").EnterRoomUrl("").TipUrl("").LeftTime(0).build();
    }

    // Returns the first item whose Id matches SelectedId. For example, SelectedId 0 with no item
    // of Id 0 falls back to a new default item.
    private fun findSelectedItem(ret: Vip2DressRet): Vip2DressRet.DressItem {

        for (item in ret.Items) {
            if (item.Id == ret.SelectedId) {
                return item
            }
        }
        return createDefaultItem()
    }

    // Builds a new mutable list, so prepending the default entry leaves ret.Items untouched.
    private fun copyList(list: List<Vip2DressRet.DressItem>): MutableList<Vip2DressRet.DressItem> {
        val resultList = mutableListOf<Vip2DressRet.DressItem>()
        for (item in list) {
            resultList.add(item)
        }
        return resultList
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class DressItemHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<Vip2DressRet.DressItem>(
            LayoutInflater.from(parent.context).inflate(
                R.layout.user_room_enter_anim_item, parent, false
            )
        ) {
        /**
         * Holders are recycled, so every branch sets each view's visibility and text again,
         * clearing state left from an earlier item.
         */
        override fun bind(item: Vip2DressRet.DressItem, i: Int) {
            itemView.findViewById<TextView>(R.id.title).text = item.Name
            itemView.findViewById<ImageView>(R.id.luck).visibility = View.GONE
            if (item.Id != 0L) {
                itemView.findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.default_icon).visibility = View.INVISIBLE

                itemView.findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.default_icon).visibility = View.GONE
                ImageUtil.loadWithGlideDefault(
                    itemView.context,
                    item.PreUrl,
                    itemView.findViewById(R.id.icon)
                )
                if (!TextUtils.isEmpty(item.TipUrl)) {
                    ImageUtil.loadWithGlideDefault(
                        itemView.context,
                        item.TipUrl,
                        itemView.findViewById<ImageView>(R.id.luck)
                    )
                    itemView.findViewById<ImageView>(R.id.luck).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.luck).visibility = View.GONE
                }

                // For example, LeftTime 90000 gives 90000 / 86400 = 1, plus one, so the label
                // shows 2 days; 0 or less clears the label.
                if (item.LeftTime > 0) {
                    // LeftTime is in seconds; shown as whole days plus one
                    itemView.findViewById<TextView>(R.id.level).text =
                        "剩余" + (item.LeftTime.toLong() / 60 / 60 / 24 + 1) + "天"
                } else {
                    itemView.findViewById<TextView>(R.id.level).text = ""
                }


            } else {
                itemView.findViewById<ImageView>(R.id.icon).visibility = View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.default_icon).visibility = View.VISIBLE
            }

            // Compares against the fragment's shared selectedId, so only one row shows the check
            // after a redraw.
            if (item.Id == selectedId) {
                itemView.findViewById<ImageView>(R.id.check).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.check).visibility = View.GONE
            }
            // A youth-mode check runs first and only shows a toast. Otherwise, a non-VIP click
            // leaves selectedId unchanged and goes to the VIP callback.
            itemView.setOnClickListener {
                if (YouthModeManager.getInstance().isYouthMode) {
                    ToastUtils.show("青少年模式禁止使用该功能");
                } else {
                    if (!vipActive) {
                        listener?.onEnterAnimVipClickListener(item)
                    } else {
                        selectedId = item.Id;
                        listener?.onEnterAnimItemClick(item, false)
                    }
                    // Redraws every row, so the check moves off the previously selected item.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    interface Listener {
        /**
         * init is true for the selection reported when the data loads and false for a user click.
         */
        fun onEnterAnimItemClick(item: Vip2DressRet.DressItem, init: Boolean)
        fun onEnterAnimVipClickListener(item: Vip2DressRet.DressItem)
    }

    companion object {

        @JvmStatic
        fun create(): MountFragment {
            return MountFragment()
        }

    }
}
