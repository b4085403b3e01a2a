/*
 * Binds a section header row of the search lists. The item's id chooses which title resource is
 * shown or hides the title block. The item's value and show flag decide whether a more icon
 * appears and what it reports when tapped.
 */
package com.melvovex.app.container.search.acore

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.melvovex.app.R
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter

class SearchLineViewHolder(parent: ViewGroup,private val listener :TitleCallback?) : RecyclerListAdapter.BaseViewHolder<SearchKeyValueItem>(
    LayoutInflater.from(
        parent.context
    ).inflate(R.layout.search_line_item, parent, false)
) {

    private val titleLayout: FrameLayout = itemView.findViewById(R.id.title)

    private val titleView: TextView = itemView.findViewById(R.id.tv_subtitle)

    private val moreView: ImageView = itemView.findViewById(R.id.more)

    /**
     * Id 0 hides the title block, and ids 1, 2 and 3 show the room, user and family titles from
     * string resources, not from item.value.
     */
    override fun bind(item: SearchKeyValueItem, position: Int) {
        when(item.id){
            0->{
                titleLayout.visibility=View.GONE
            }
            1->{
                titleLayout.visibility=View.VISIBLE
                titleView.setText(R.string.search_room)
            }
            2->{
                titleLayout.visibility=View.VISIBLE
                titleView.setText(R.string.search_user)
            }
            3->{
                titleLayout.visibility=View.VISIBLE
                titleView.setText(R.string.search_family)
            }
        }
        // The more icon needs both a non-empty value and the show flag; the fragment sets that
        // flag only for sections with three or more entries.
        if(!TextUtils.isEmpty(item.value)&&item.show) {
            moreView.visibility = View.VISIBLE
        }else{
            moreView.visibility=View.GONE
        }
        // The listener is replaced on every bind, so a recycled row reports the value of the item
        // it now shows; with a null listener the tap does nothing.
        moreView.setOnClickListener {
            listener?.callback(item.value)
        }
    }
}
