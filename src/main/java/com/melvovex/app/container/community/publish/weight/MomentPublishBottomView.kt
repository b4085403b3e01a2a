/*
 * Builds the bottom toolbar of the moment editor: album, voice, emoji and @ icons, plus topic and
 * location chips, with each click forwarded to one BottomItemListener. The property setters push
 * topic and location text into the inflated children, looking them up again on every call. A
 * horizontal list of suggested topics is filled by showTopics, and the topicText setter hides it
 * once a topic is set. Changes to vertical translation are also reported to the listener, so the
 * host can track where the toolbar sits.
 */
package com.melvovex.app.container.community.publish.weight

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.container.topic.HySubTopicInfo
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter

/**
 * 发布时底部工具栏
 */
class MomentPublishBottomView : FrameLayout, LifecycleObserver {

    /**
     * Read at click time, so it may be set after construction; while it is null, clicks do
     * nothing.
     */
    var onBottomItemClickListener: BottomItemListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attaches the layout directly to this FrameLayout, so the findViewById calls below search
        // its children.
        LayoutInflater.from(context)
                .inflate(R.layout.moment_publish_include_publish_tools_layout, this, true)

        // The safe calls mean a child missing from the layout simply gets no listener.
        findViewById<ImageView>(R.id.albumItem)?.setOnClickListener {
            onBottomItemClickListener?.onAlbumClick()
        }
        findViewById<ImageView>(R.id.voiceItem)?.setOnClickListener {
            onBottomItemClickListener?.onVoiceClick()
        }
        findViewById<ImageView>(R.id.emotionItem)?.setOnClickListener {
            onBottomItemClickListener?.onEmotionClick()
        }
        findViewById<ImageView>(R.id.aiTeItem)?.setOnClickListener {
            onBottomItemClickListener?.onAiteClick()
        }

        findViewById<MomentToolTopicAndLocationView>(R.id.topicItem)?.also {
            it.setIcon(R.mipmap.moment_publish_bottom_tools_new_topic_icon)
            // The second argument is false for placeholder titles here, while the setters below
            // pass true for a chosen value.
            it.setTitle("加话题", false)
            it.setTextColor(Color.parseColor("#FFFFFF"))
            it.setBackgroundResource(R.drawable.radius_16_solid_ffc811)
            // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            it.setCloseTintColor(-0x1)
            it.setArrowIconVisible(true)

            // Taps on the chip body and taps on its close icon reach different listener methods.
            it.setOnClickListener {
                onBottomItemClickListener?.onTopicClick()
            }
            it.setOnCloseListener {
                onBottomItemClickListener?.onTopicClose()
            }
        }

        findViewById<MomentToolTopicAndLocationView>(R.id.locationItem)?.also {
            it.setIcon(R.mipmap.location_icon)
            it.setTitle("你在哪里", false)
            it.setArrowIconVisible(false)
            it.setCloseTintColor(-0x1)

            it.setOnClickListener {
                onBottomItemClickListener?.onLocationClick()
            }
            it.setOnCloseListener {
                onBottomItemClickListener?.onLocationClose()
            }
        }
    }

    /**
     * 获取地理位置选择View的宽度
     */
    fun getLocationItemW(): Int {
        // Unlike the setters, this lookup is not null-safe. The width is 0 until the first layout
        // pass has run.
        return findViewById<MomentToolTopicAndLocationView>(R.id.locationItem).width
    }

    /**
     * 获取话题选择View的宽度
     */
    fun getTopicItemW(): Int {
        return findViewById<MomentToolTopicAndLocationView>(R.id.topicItem).width
    }

    fun getTopicTextView(): TextView{
        // Returns the title TextView inside the topic chip, found through the chip's own tv_title
        // id.
        return findViewById<MomentToolTopicAndLocationView>(R.id.topicItem).findViewById<TextView>(R.id.tv_title)
    }

    fun getLocationTextView(): TextView{
        return findViewById<MomentToolTopicAndLocationView>(R.id.locationItem).findViewById<TextView>(R.id.tv_title)
    }

    /**
     * A null or empty value restores the placeholder chip with its arrow and shows the suggestion
     * row. A real topic shows its title, hides the arrow and removes the row with GONE.
     */
    var topicText: String? = ""
        set(value) {
            if (value.isNullOrEmpty()) {
                findViewById<MomentToolTopicAndLocationView>(R.id.topicItem)
                        ?.setTitle("加话题", false)
                findViewById<MomentToolTopicAndLocationView>(R.id.topicItem)?.setArrowIconVisible(true)
                findViewById<RecyclerView>(R.id.topic_list)?.visibility = View.VISIBLE
            } else {
                findViewById<MomentToolTopicAndLocationView>(R.id.topicItem)
                        ?.setTitle(value, true)

                findViewById<MomentToolTopicAndLocationView>(R.id.topicItem)?.setArrowIconVisible(false)
                findViewById<RecyclerView>(R.id.topic_list)?.visibility = View.GONE
            }
        }

    /**
     * Applies the same placeholder rule as topicText, but leaves the arrow and the suggestion list
     * alone.
     */
    var locationText: String? = null
        set(value) {
            if (value.isNullOrEmpty()) {
                findViewById<MomentToolTopicAndLocationView>(R.id.locationItem)
                        ?.setTitle("你在哪里", false)
            } else {
                findViewById<MomentToolTopicAndLocationView>(R.id.locationItem)
                        ?.setTitle(value, true)
            }
        }

    var albumSelected = true
        set(value) {
            if (value) {
                findViewById<ImageView>(R.id.albumItem)
                        ?.setImageResource(R.mipmap.moment_publish_bottom_tools_image_icon)
            } else {
                findViewById<ImageView>(R.id.albumItem)
                        ?.setImageResource(R.mipmap.moment_publish_bottom_tools_image_icon)
            }
            field = value
        }

    var voiceSelected = true
        set(value) {
            if (value) {
                findViewById<ImageView>(R.id.voiceItem)
                        ?.setImageResource(R.mipmap.moment_publish_bottom_tools_voice_icon)
            } else {
                findViewById<ImageView>(R.id.voiceItem)
                        ?.setImageResource(R.mipmap.moment_publish_bottom_tools_voice_icon)
            }
            field = value
        }

    var emotionSelected = true
        set(value) {
            if (value) {
                findViewById<ImageView>(R.id.emotionItem)
                        ?.setImageResource(R.mipmap.moment_publish_bottom_tools_emotion_icon)
            } else {
                findViewById<ImageView>(R.id.emotionItem)
                        ?.setImageResource(R.mipmap.moment_publish_bottom_tools_emotion_icon)
            }
            field = value
        }

    var aiteSelected = true
        set(value) {
            if (value) {
                findViewById<ImageView>(R.id.aiTeItem)
                        ?.setImageResource(R.mipmap.moment_publish_bottom_tools_at_icon)
            } else {
                findViewById<ImageView>(R.id.aiTeItem)
                        ?.setImageResource(R.mipmap.moment_publish_bottom_tools_at_icon)
            }
            field = value
        }


    /**
     * Adds 12 dp after every suggestion chip so that chips in the horizontal row are spaced apart.
     */
    private class TopicItemDecoration(private val recyclerView: RecyclerView) :
            RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The dp value is converted with the recycler's context, so the spacing scales with
            // screen density.
            outRect.right = UiUtils.dp2px(recyclerView.context, 12.0)
        }
    }

    fun showTopics(topics: List<HySubTopicInfo>?) {
        // A null list leaves any earlier suggestions as they were, while an empty list clears
        // them.
        if (topics == null) {
            return
        }
        bindTopicList(topics)
        notifyTopicsChanged()
    }

    private fun notifyTopicsChanged() {

    }

    private fun bindTopicList(topics: List<HySubTopicInfo>) {

        // Each read of topicAdapter builds a new adapter, so every call installs a fresh adapter
        // before filling it.
        val adapter = topicAdapter

        findViewById<RecyclerView>(R.id.topic_list)?.also {
            val mLayoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.layoutManager = mLayoutManager
            // Keeps repeated showTopics calls from stacking decorations, which would add the 12 dp
            // gap again each time.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(TopicItemDecoration(it))
            }
            it.adapter = adapter
        }

        // Clears the data before adding, so the row mirrors the latest topics instead of appending
        // to them.
        adapter.getData().clear()
        adapter.addAll(topics)
        // Stops the horizontal row from passing scroll deltas to an enclosing nested-scrolling
        // parent.
        findViewById<RecyclerView>(R.id.topic_list)?.setNestedScrollingEnabled(false)

    }

    private val topicAdapter: RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>
        get() {

            // Registers HySubTopicInfo as the only item type. Each item is bound by a
            // RecommendTopicHolder whose tap forwards the topic to onTopicItemClick, and the
            // position is not passed on.
            val adapter = object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
                init {
                    this.register(
                            HySubTopicInfo::class.java,
                            RecyclerListAdapter.ViewHolderCreator {
                                RecommendTopicHolder(
                                        it,
                                        object : RecommendTopicHolder.OnTopicClickListener{

                                            override fun onTopicSelected(item: HySubTopicInfo, position: Int) {
                                                onBottomItemClickListener?.onTopicItemClick(item)
                                            }

                                        }
                                )
                            }
                    )
                }
            }
            return adapter
        }

    public interface BottomItemListener {

        fun onAlbumClick()

        fun onVoiceClick()

        fun onEmotionClick()

        fun onAiteClick()

        fun onTopicClick()

        fun onTopicClose()

        fun onTopicItemClick(info: HySubTopicInfo?)

        fun onLocationClick()

        fun onLocationClose()

        fun onTranslationChanged(translation: Float)

    }

    /**
     * Applies the offset first and then reports it, so the listener sees the view already moved.
     */
    public override fun setTranslationY(translationY: Float) {
        super.setTranslationY(translationY)
        onBottomItemClickListener?.onTranslationChanged(translationY)
    }
}
