/*
 * Binds one Search2FamilyNode search hit into a family list row: avatar, name with the search
 * keyword highlighted, member count, Hy id and an optional type badge. Tapping the row opens
 * HyAccountClanActivity for that FamilyId. The child views are looked up once in init and reused
 * on every bind call, so bind has to set or reset each view every time.
 */
package com.melvovex.app.container.search.acore

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.github.siyamed.shapeimageview.RoundedImageView
import com.melvovex.app.R
import com.melvovex.app.container.clan.HyAccountClanActivity
import com.melvovex.app.proto.Search2FamilyNode
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil

/**
 * The row is inflated with attachToRoot false, since the RecyclerView attaches it itself. The
 * keyword is fixed for the life of the holder.
 */
class FamilyItemViewHolder(parent: ViewGroup, private val keyWord: String) : RecyclerListAdapter.BaseViewHolder<Search2FamilyNode>(LayoutInflater.from(parent.context).inflate(R.layout.search_all_family_list_item1, parent, false)) {

    private var iconView: RoundedImageView? = null
    private var nameView: TextView? = null
    private var idView: TextView? = null
    private var membernumsView: TextView? = null
    private var typeView: TextView? = null
    private var channelView: LinearLayout? = null

    init {
        if (itemView != null) {
            iconView = itemView.findViewById(R.id.clan_icon)
            nameView = itemView.findViewById(R.id.family_list_item_family_name)
            idView = itemView.findViewById(R.id.family_list_item_family_id)
            membernumsView = itemView.findViewById(R.id.family_list_item_family_membernums)
            typeView = itemView.findViewById(R.id.family_list_item_family_type)
            channelView = itemView.findViewById(R.id.channel)
        }
    }

    override fun bind(item: Search2FamilyNode,positon:Int) {
        ImageUtil.loadWithGlideDefault(itemView.context, item.FamilyPic, iconView)
        nameView!!.setText(item.FamilyName)
        // This runs after setText because it is given the TextView, not the string.
        SearchHighlighter.highlightKeyword(nameView!!, keyWord, Color.parseColor("#FFC811"))
        // MemCount is truncated with toInt and the "人" suffix is appended, so 12 is shown as
        // "12人".
        membernumsView!!.setText(item.MemCount.toInt().toString()+"人")
        val family = item.FamilyType
        // The badge appears only when FamilyType exists and its Val is not blank. Otherwise the
        // text is cleared and the container hidden, so a recycled row does not keep the previous
        // family's badge.
        if (family == null || family.Val.isNullOrBlank()) {
            typeView!!.setText("")
            channelView!!.visibility = View.GONE
        } else {
            typeView!!.setText(family.Val)
            channelView!!.visibility = View.VISIBLE
        }
        idView!!.setText(item.FamilyHyId.toString())
        // The listener is replaced on every bind so that it captures the FamilyId of the item
        // currently shown.
        itemView.setOnClickListener {
            HyAccountClanActivity.start(itemView.context,item.FamilyId)
        }
    }
}
