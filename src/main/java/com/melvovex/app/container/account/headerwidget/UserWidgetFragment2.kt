/*
 * Shows the user's header widgets as a list of groups, each group laid out as a four-column grid
 * of selectable items. BadgeViewModel loads the groups. The outer adapter makes one GroupHolder
 * per UserHeaderGroup, and each GroupHolder owns an ItemAdapter whose ItemHolders render the
 * individual UserHeaderItem entries. Two pieces of state are shared by all holders: `widget`, the
 * selected widget id, and `adapters`, every group's item adapter. Clicking an eligible item writes
 * `widget` and refreshes every adapter so the check mark moves, then reports the click through the
 * listener, which must be set beforehand to receive it.
 */
package com.melvovex.app.container.account.headerwidget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.lib.core.utils.CommonUtils
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.manager.youth.YouthModeManager
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.BaseViewHolder
import com.melvovex.app.util.ImageUtil
import kotlinx.android.synthetic.main.user_widget_fragment.*
import kotlinx.android.synthetic.main.user_widget_group_item.view.*
import kotlinx.android.synthetic.main.user_widget_list_item.view.*

class UserWidgetFragment2 : BaseViewModelFragment() {

    // Id of the selected widget. Every ItemHolder compares it with `item.widget` to decide whether
    // to show its check mark. It is null until onViewCreated seeds it from the logged-in user's
    // info.
    private var widget: String? = null

    // Receives item clicks. Callers use `?.` on it, so when no listener is set a click still
    // changes the selection but nobody is told.
    private var listener: WidgetListener? = null

    // Separates a normal selection from a click on an item the user's VIP level does not yet
    // reach.
    interface WidgetListener {
        fun onWidgetItemClickListener(item: UserHeaderItem)
        fun onWidgetHightVipClickListener(item: UserHeaderItem)
    }

    companion object {
        @JvmStatic
        fun newInstance(): UserWidgetFragment2 {
            return UserWidgetFragment2()
        }
    }

    // Tells the base fragment which view models to create. BadgeViewModel is the only one, and
    // onViewCreated retrieves it with getViewModel.
    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        var classList: Array<Class<out BaseViewModel>>? = null
        classList = arrayOf(BadgeViewModel::class.java)
        return classList
    }

    fun getListener(): WidgetListener? {
        return listener
    }

    fun setListener(listener: WidgetListener) {
        this.listener = listener
    }

    // Top-level adapter. Only UserHeaderGroup rows have a registered holder.
    private var adapter =
        object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
            init {
                register(
                    UserHeaderGroup::class.java
                ) { parent -> GroupHolder(parent) }
            }

        }

    // Item adapters of all groups, refreshed together when the selected widget changes
    private val adapters =
        ArrayList<RecyclerListAdapter<Any, BaseViewHolder<Any>>>()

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

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before any data arrives. `widget` is read before observing so
        // that the first bind already knows which item is selected.
        recycler_view.setLayoutManager(LinearLayoutManager(mActivity))
        recycler_view.setItemAnimator(null)
        recycler_view.setAdapter(adapter);
        widget = LoginManager2.getInstance().getUserInfo().widget
        getViewModel(BadgeViewModel::class.java).loadBadges()

        getViewModel(BadgeViewModel::class.java)
            .getBadgeLiveData().observe(this, object : BaseViewModel.ResultObserver<List<UserHeaderGroup>>() {
                override fun onSuccess(data: List<UserHeaderGroup>) {
                    // Replaces the whole group list on each successful load.
                    adapter.setData(data)
                }
            })
    }

    // One group row. Its item adapter is created once per holder, not once per bind, so `adapters`
    // grows with the number of group holders that are created.
    inner class GroupHolder(parent: ViewGroup) : BaseViewHolder<UserHeaderGroup>(
        LayoutInflater.from(parent.context).inflate(R.layout.user_widget_list_item, parent, false)
    ) {
        private var groupAdapter: ItemAdapter
        override fun bind(item: UserHeaderGroup, position: Int) {
            // The grid is four items wide. Its layout manager and adapter are reattached on every
            // bind of a recycled row.
            itemView.group_list.setLayoutManager(GridLayoutManager(itemView.context, 4))
            itemView.group_list.setAdapter(groupAdapter)
            itemView.group_list.setItemAnimator(null)
            groupAdapter.setData(item.items)
        }

        init {
            groupAdapter = ItemAdapter()
            // Registered so that a selection made in any group also refreshes this group's grid.
            adapters.add(groupAdapter)
        }

        internal inner class ItemAdapter :
            RecyclerListAdapter<Any, BaseViewHolder<Any>>() {
            init {
                register(
                    UserHeaderItem::class.java
                ) { parent -> ItemHolder(parent) }
            }
        }
    }

    internal inner class ItemHolder(parent: ViewGroup) :
        BaseViewHolder<UserHeaderItem>(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_widget_group_item, parent, false)
        ) {
        override fun bind(item: UserHeaderItem, position: Int) {
            var llp = itemView.check.layoutParams as ConstraintLayout.LayoutParams
            var lpp = itemView.luck.layoutParams as ConstraintLayout.LayoutParams
            var ppp = itemView.icon.layoutParams as ConstraintLayout.LayoutParams
            itemView.title.text = item.name
            // Icon type 1 shows the capped hour count from `lastTime` in yellow. Icon type 3 shows
            // an optional tip image and the `tipNode` text in yellow. Any other type uses the
            // muted colour and falls back from `tipNode` to a level label.
            if (item.iconType == 1) {
                itemView.luck.visibility = View.VISIBLE
                itemView.level.visibility = View.VISIBLE
                itemView.level.text = CommonUtils.formatHoursCapped(item.lastTime.toLong()).toString()
                itemView.level.setTextColor(
                    UiUtils.getThemeColorAttr(itemView.level.context,R.attr.default_yellow)
                )
            }else if(item.iconType == 3){
                if (!TextUtils.isEmpty(item.tipUrl)) {
                    itemView.luck.visibility = View.VISIBLE
                    ImageUtil.loadWithGlideDefault(itemView.context, item.tipUrl, itemView.luck)
                }else{
                    itemView.luck.visibility = View.GONE
                }
                itemView.level.visibility = View.VISIBLE
                itemView.level.text = item.tipNode
                itemView.level.setTextColor(
                    UiUtils.getThemeColorAttr(itemView.level.context,R.attr.default_yellow)
                )
            }else{

                itemView.level.setTextColor(
                    UiUtils.getThemeColorAttr(itemView.level.context,R.attr.color_ignore)
                )
                if (!TextUtils.isEmpty(item.tipUrl)) {
                    itemView.luck.visibility = View.VISIBLE
                    ImageUtil.loadWithGlideDefault(itemView.context, item.tipUrl, itemView.luck)
                }else{
                    itemView.luck.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(item.tipNode)) {
                    itemView.level.visibility = View.VISIBLE
                    itemView.level.setText(item.tipNode)
                }else{
                    if(item.level>0){
                        itemView.level.visibility = View.VISIBLE
                        // A level of 5 gives the label "Lv.5".
                        itemView.level.text = "Lv."+item.level
                    }else{
                        // INVISIBLE rather than GONE, so the label still keeps its space in the
                        // item layout.
                        itemView.level.visibility = View.INVISIBLE
                    }
                }
            }

            // Only the item whose widget equals the shared selection shows the check mark.
            if(item.widget==widget){
                itemView.check.visibility = View.VISIBLE
            }else{
                itemView.check.visibility = View.GONE
            }
            // Captured by the click listener below, so the click acts on the eligibility computed
            // at this bind.
            var isNoVip = false
            val userInfo = LoginManager2.getInstance().getUserInfo()
            // The item with this literal name is the default entry. It shows a fixed header image
            // with an empty widget and is always enabled at full opacity.
            if(item.name =="默认"){
                itemView.icon.setHeader(R.mipmap.default_widget_icon)
                itemView.icon.setWidget("")
                itemView.item_root.alpha = 1f
                itemView.setEnabled(true);
            }else{
                itemView.icon.setWidget(item.widget)
                // A user whose VIP info has a non-empty icon is compared by VIP level. If that
                // level is below the item's, the item is dimmed and flagged, but it is not
                // disabled, so a click goes to the high-VIP callback; for example, VIP level 2
                // against an item vipLevel of 3 sets isNoVip. Any other user is compared by active
                // level, and an item above that level is dimmed and disabled; for example,
                // activeLevel 4 against an item level of 4 stays enabled.
                if (userInfo.viplevInfo!=null && !TextUtils.isEmpty(userInfo.viplevInfo!!.icon)) {
                    if (userInfo.viplevInfo!!.getLevel() < item.vipLevel) {
                        isNoVip = true
                        itemView.item_root.alpha = 0.4f
                    } else {
                        isNoVip = false
                        itemView.item_root.alpha = 1f
                    }
                }else{
                    if (userInfo.activeLevel < item.level) {
                        itemView.item_root.alpha = 0.4f
                        itemView.setEnabled(false);
                    } else {
                        itemView.item_root.alpha = 1f
                        itemView.setEnabled(true);
                    }
                }
            }




            itemView.setOnClickListener(View.OnClickListener {
                // Youth mode blocks the click with a toast before any selection or callback
                // happens.
                if (YouthModeManager.getInstance().isYouthModeOn()) {
                    ToastUtils.show("青少年模式禁止使用该功能");
                    return@OnClickListener
                }
                if(isNoVip){
                    getListener()?.onWidgetHightVipClickListener(item)
                }else{
                    // The new selection is stored and every group's adapter is refreshed, so
                    // visible items rebind and the check mark moves across groups before the
                    // listener is told.
                    widget = item.widget
                    for (adapter in adapters) {
                        adapter.notifyDataSetChanged()
                    }
                    getListener()?.onWidgetItemClickListener(item)
                }

            })
        }

    }
}
