/*
 * Shows the user's owned mounts as groups of four-column grids and lets the user pick one,
 * reporting choices to a MountListener. On view creation it asks MountViewModel for the dress type
 * list, and only once that arrives non-null does it load the mount list, so every bound item can
 * look up its type's level in dressTypeList. selectedMountId is shared by all item holders: the
 * loaded value marks the first check, a tap replaces it, and every grid adapter kept in adapters
 * is refreshed so only one check shows.
 */
package com.melvovex.app.container.account.headerwidget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.manager.youth.YouthModeManager
import com.melvovex.app.proto.RetDressTypeList
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil
import kotlinx.android.synthetic.main.user_mount_fragment.*
import kotlinx.android.synthetic.main.user_mount_fragment.view.*
import kotlinx.android.synthetic.main.user_mount_group_item.view.*
import kotlinx.android.synthetic.main.user_mount_list_item.view.*

class UserMountFragment : BaseViewModelFragment() {

    // Id of the mount that shows the check mark; compared against each item's mountId during bind.
    private var selectedMountId = 0L
    // Every item grid adapter created by a group holder is kept here so a tap in one grid can
    // redraw all grids and clear the old check.
    private val adapters = arrayListOf<RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>>()

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(MountViewModel::class.java)
    }

    private var listener: MountListener? = null

    fun setListener(listener: MountListener) {
        this.listener = listener
    }

    interface MountListener {
        /**
         * 点击拥有的座驾
         *
         * @param mountItem 切换座驾
         * @param mountId 穿戴座驾
         */
        fun onMountItemClick(mountItem: UserMountItem?, mountId: Long, pearFrom: Boolean)

        fun onMountHightVipClickListener(item: UserMountItem?, mountTypeList: RetDressTypeList?)
    }

    // Filled by the type-list observer and read with !! when items bind; the mount list is only
    // requested after this is non-null.
    var dressTypeList: RetDressTypeList? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? { // Inflate the layout for this fragment
        return inflater.inflate(R.layout.user_mount_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private val groupAdapter = MountGroupAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.recycler_view.layoutManager = LinearLayoutManager(mActivity)
        view.recycler_view.adapter = groupAdapter

        getViewModel(
            MountViewModel::class.java
        )
            .loadTypeList()

        getViewModel(
            MountViewModel::class.java
        )
            .getTypeListLiveData().observe(
                this,
                object : ResultObserver<com.melvovex.app.proto.RetDressTypeList?>() {
                    public override fun onSuccess(retDressTypeList: com.melvovex.app.proto.RetDressTypeList?) {
                        dressTypeList = retDressTypeList

                        // A null type list stops here, so the mount list is never loaded and no
                        // items bind.
                        if (retDressTypeList != null) {
                            getViewModel(
                                MountViewModel::class.java
                            )
                                .loadMountList(LoginManager2.getInstance().uid, true)
                        }
                    }
                })

        getViewModel(
            MountViewModel::class.java
        )
            .getMountListLiveData().observe(this, object :
                ResultObserver<UserMountInfo>() {
                public override fun onSuccess(userMountInfo: UserMountInfo) {
                    selectedMountId = userMountInfo.mountId
                    // The flag is true here and false from item clicks, letting the listener tell
                    // the loaded selection from a tap; no item is passed on load.
                    listener?.onMountItemClick(null, userMountInfo.mountId, true)
                    groupAdapter.setData(userMountInfo.list)

                    // A single group holding a single item is treated like an empty list, e.g. one
                    // group with one entry shows the empty text instead of the grid.
                    if (userMountInfo.list.isEmpty() || (userMountInfo.list.size == 1 && userMountInfo.list[0].infos.size == 1)){
                        recycler_view.visibility = View.GONE
                        empty.visibility = View.VISIBLE
                        empty.setEmptyText("还没有座驾哦")
                    }else{
                        recycler_view.visibility = View.VISIBLE
                        empty.visibility = View.GONE
                    }
                }
            })
    }

    // Root adapter with one row type: each UserMountGroup becomes a MountGroupViewHolder.
    private inner class MountGroupAdapter :
        RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            register<UserMountGroup>(com.melvovex.app.container.account.headerwidget.UserMountGroup::class.java
            ) { parent: ViewGroup ->
                MountGroupViewHolder(
                    parent
                )
            }
        }
    }

    private inner class MountGroupViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<UserMountGroup>(
            LayoutInflater.from(parent.context).inflate(
                R.layout.user_mount_list_item, parent, false
            )
        ) {
        /**
         * Each group holder owns one item adapter, added to adapters when the holder is created so
         * click refreshes reach it.
         */
        private val itemAdapter: MountItemAdapter = MountItemAdapter()

        init {
            adapters.add(itemAdapter as RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>)
        }

        override fun bind(item: UserMountGroup, position: Int) {
            // Grids use four columns; the layout manager and adapter are reassigned on every bind,
            // and the item list is then replaced with this group's infos.
            itemView.group_list.layoutManager = GridLayoutManager(itemView.context, 4)
            itemView.group_list.adapter = itemAdapter
            itemView.group_list.itemAnimator = null
            itemAdapter.setData(item.infos)
        }

        private inner class MountItemAdapter :
            RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
            init {
                register<UserMountItem>(com.melvovex.app.container.account.headerwidget.UserMountItem::class.java
                ) { parent: ViewGroup ->
                    MountItemViewHolder(
                        parent
                    )
                }
            }
        }
    }

    private inner class MountItemViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<UserMountItem>(
            LayoutInflater.from(parent.context).inflate(
                R.layout.user_mount_group_item,
                parent,
                false
            )
        ) {
        /**
         * Views are recycled, so level text and the luck badge are reset before the item's own
         * values are applied.
         */
        override fun bind(item: UserMountItem, position: Int) {
            itemView.title.text = item.name
            itemView.level.text = ""

            var needVip = false
            itemView.luck.visibility = View.GONE

            // An item named 默认 shows default_icon in place of a loaded image and skips the badge,
            // level and VIP checks.
            if (item.name == "默认") {
                itemView.icon.visibility = View.INVISIBLE
                itemView.default_icon.visibility = View.VISIBLE
            } else {
                itemView.icon.visibility = View.VISIBLE
                itemView.default_icon.visibility = View.GONE
                ImageUtil.loadWithGlideDefault(itemView.context, item.url, itemView.icon)
                // The badge prefers iconPlus, falls back to tipUrl, and stays hidden when both are
                // empty.
                if (item.iconPlus.isEmpty()) {
                    if (TextUtils.isEmpty(item.tipUrl)) {
                        itemView.luck.visibility = View.GONE
                    } else {
                        itemView.luck.visibility = View.VISIBLE
                        ImageUtil.loadWithGlideDefault(itemView.context, item.tipUrl, itemView.luck)
                    }
                } else {
                    itemView.luck.visibility = View.VISIBLE
                    ImageUtil.loadWithGlideDefault(itemView.context, item.iconPlus, itemView.luck)
                }
                if (!TextUtils.isEmpty(item.tipNode)) {
                    itemView.level.text = item.tipNode
                } else {
                    // Duration is capped for display: 120 shows "99+天", 30 shows "30天"; a
                    // non-empty tipNode replaces it entirely.
                    if (item.duration > 99L) {
                        itemView.level.text = "99+天"
                    } else {
                        itemView.level.text = "${item.duration}天"
                    }
                }
                if (item.type != null) {
                    // The item's vipLevel is compared to its type's Level: vipLevel 3 against
                    // Level 2 dims the item to 0.4 and marks it as needing VIP, while vipLevel 2
                    // stays fully opaque.
                    if (item.vipLevel <= dressTypeList!!.DressTypeList.get(item.type)!!.Level) {
                        itemView.item_root.setAlpha(1f)
                    } else {
                        itemView.item_root.setAlpha(0.4f)
                        needVip = true
                    }
                }
            }


            if (item.mountId == selectedMountId) {
                itemView.check.visibility = View.VISIBLE
            } else {
                itemView.check.visibility = View.GONE
            }

            // needVip is captured per bind, so the click reflects the level check of the item just
            // bound.
            itemView.setOnClickListener {
                if (YouthModeManager.getInstance().isEnabled()) {
                    ToastUtils.show("青少年模式禁止使用该功能")
                } else {
                    // Items above the type's level go to the high-VIP callback with the type list
                    // instead of being selected.
                    if (needVip) {
                        listener?.onMountHightVipClickListener(item, dressTypeList)
                    } else {
                        // The new id is stored before refreshing so each grid's rebind moves the
                        // check to this item.
                        selectedMountId = item.mountId
                        adapters.forEach {
                            it.notifyDataSetChanged()
                        }
                        listener?.onMountItemClick(item, selectedMountId, false)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Creates the fragment with no arguments; the listener is set separately through setListener.
    companion object{
        @JvmStatic
        fun newInstance() = UserMountFragment()
    }
}
