/*
 * Shows one gift entry: a name, a centre-cropped avatar, a gift image and a summary line, all
 * filled in by bindData. A tap anywhere on the entry posts a UserInfoEvent carrying the bound
 * BaseInfo on RxBus, so the entry reacts to taps only after bindData has run.
 */
package com.melvovex.app.container.room.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovex.app.R
import com.melvovex.app.event.UserInfoEvent
import com.melvovex.app.model.BaseInfo
import com.melvovex.app.route.RxBus
import com.melvovex.app.util.ImageUtil

class SvgaExtroView constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true returns this layout itself, so the listener set on rootView
     * covers the whole view.
     */
    private val rootView: View =
        LayoutInflater.from(context).inflate(R.layout.svga_extra_view, this, true)

    private val nameView: TextView = rootView.findViewById(R.id.name)
    private val iconView: ImageView = rootView.findViewById(R.id.icon)
    private val giftIconView: ImageView = rootView.findViewById(R.id.gift_icon)
    private val summaryView: TextView = rootView.findViewById(R.id.summary)


    fun bindData(
        baseInfo: BaseInfo,
        nameT: String,
        iconT: String,
        giftIconT: String,
        summaryT: String
    ) {

        nameView.text = nameT
        ImageUtil.loadCenterCropped(getContext(), iconT, iconView)

        ImageUtil.loadWithGlideDefault(getContext(), giftIconT, giftIconView)
        summaryView.text = "送给  $summaryT"
        // Each call replaces the previous listener, so a tap reports the BaseInfo from the latest
        // bind.
        rootView.setOnClickListener { v: View -> onItemClick(baseInfo, v) }
    }

    private fun onItemClick(baseInfo: BaseInfo, v: View) {
        RxBus.getInstance().post(UserInfoEvent(baseInfo))
    }
}
