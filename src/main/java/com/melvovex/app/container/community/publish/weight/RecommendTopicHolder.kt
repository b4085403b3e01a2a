/*
 * Inflates one suggested-topic item, shows the topic's subTopicName, and reports taps with the
 * bound topic and its position to the listener given at construction.
 */
package com.melvovex.app.container.community.publish.weight

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.melvovex.app.R
import com.melvovex.app.container.topic.HySubTopicInfo
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter

class RecommendTopicHolder(
        parent: ViewGroup,
        private val clickListener: OnTopicClickListener
) : RecyclerListAdapter.BaseViewHolder<HySubTopicInfo>(
        LayoutInflater.from(parent.context)
                .inflate(
                        R.layout.moment_publish_recommend_topic_item,
                        parent,
                        false
                )
) {

    override fun bind(bean: HySubTopicInfo, position: Int) {
        itemView.findViewById<TextView>(R.id.topic_title).text = bean.subTopicName
        // The click listener is replaced on each bind, so a recycled view reports the item it
        // currently shows.
        itemView.setOnClickListener {
            clickListener.onTopicSelected(bean, position)
        }
    }

    interface OnTopicClickListener {
        fun onTopicSelected(topic: HySubTopicInfo, position: Int)
    }

}
