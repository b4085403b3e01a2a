/*
 * First step of a two-screen room guide, shown as a full-window overlay with one recommended room
 * card that gets a tinted gradient and a visible channel badge. The room data travels in the
 * launch Intent as a nested Bundle and is bound to the card in onCreate. Tapping the OK button or
 * anywhere on the root layout finishes this screen and opens RoomGuideBTest2Activity, while the
 * first back press is consumed.
 */
package com.melvovex.app.container.room.guide

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.model.room.RecomRoomListNodeInfo
import com.melvovex.app.ui.widget.RoomRecomRectItem

class RoomGuideBTest1Activity : HyBaseActivity2() {
    companion object {
        /**
         * The info is wrapped twice, under node_info inside a Bundle stored as extra_info;
         * onCreate reads the same two keys, so they must change together.
         */
        fun launch(context: Context, info: RecomRoomListNodeInfo) {
            val intent = Intent(
                context,
                RoomGuideBTest1Activity::class.java
            )
            val bundle = Bundle()
            bundle.putParcelable("node_info", info)
            intent.putExtra("extra_info", bundle)
            context.startActivity(intent)
        }
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_guide_btest1)
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        window.setLayout(-1,-1)

        // On KITKAT and later the status_bar spacer, if the layout has one, is resized to the
        // status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, UiUtils.getStatusBarHeight(this))
            if (findViewById<View?>(R.id.status_bar) != null) {
                findViewById<View>(R.id.status_bar).layoutParams = lp
            }
        }

        // Without the extra the card is left unbound, but it is still styled below.
        if (getIntent().getBundleExtra("extra_info") != null) {
            val bundle = getIntent()?.getBundleExtra("extra_info")
            val info: RecomRoomListNodeInfo? = bundle?.getParcelable<RecomRoomListNodeInfo?>("node_info")
            findViewById<RoomRecomRectItem>(R.id.room_recom_rect_item).bindInfo(info,true)
        }

        // 设置渐变背景色
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor("#33767FFF"), Color.parseColor("#00767FFF")))
        // The gradient runs left to right from the 767FFF colour at 0x33 alpha to the same colour
        // fully transparent, with 16dp corners converted to pixels.
        gradientDrawable.cornerRadius = UiUtils.dp2px(getContext2(), 16.0).toFloat()
        // The background property maps to setBackground, which JELLY_BEAN introduced, so older
        // versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            (findViewById<RoomRecomRectItem>(R.id.room_recom_rect_item).findViewById<View>(R.id.root) as ConstraintLayout).setBackgroundDrawable(gradientDrawable)
        } else {
            (findViewById<RoomRecomRectItem>(R.id.room_recom_rect_item).findViewById<View>(R.id.root) as ConstraintLayout).background = gradientDrawable
        }
        // 设置角标背景色
        val rcChannelBgDrawable = GradientDrawable()
        // The badge gets a solid fill of the same hue with 9dp corners, and the reason and count
        // texts are recoloured to match it.
        rcChannelBgDrawable.cornerRadius = UiUtils.dp2px(getContext2(), 9.0).toFloat()
        rcChannelBgDrawable.setColor(Color.parseColor("#767FFF"))
        // 显示角标
        (findViewById<RoomRecomRectItem>(R.id.room_recom_rect_item).findViewById<View>(R.id.channel_layout) as LinearLayout).visibility = LinearLayout.VISIBLE
        (findViewById<RoomRecomRectItem>(R.id.room_recom_rect_item).findViewById<View>(R.id.recom_reason) as TextView).setTextColor(Color.parseColor("#767FFF"))
        (findViewById<RoomRecomRectItem>(R.id.room_recom_rect_item).findViewById<View>(R.id.count) as TextView).setTextColor(Color.parseColor("#767FFF"))
        (findViewById<RoomRecomRectItem>(R.id.room_recom_rect_item).findViewById<View>(R.id.channel_layout) as LinearLayout).setBackgroundDrawable(rcChannelBgDrawable)
        (findViewById<RoomRecomRectItem>(R.id.room_recom_rect_item).findViewById<View>(R.id.channel_layout) as LinearLayout).setOnClickListener { v -> onChannelClick(v) }

        findViewById<Button>(R.id.btn_ok).setOnClickListener { v -> onGuideOkClick(v) }
        findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener { v -> onGuideRootClick(v) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first KEYCODE_BACK event is consumed by returning true; repeated events from a
        // held key reach super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun onGuideOkClick(view: View) {
        // This screen is finished before step two starts, so leaving step two does not bring step
        // one back.
        finish()
        RoomGuideBTest2Activity.launch(this)
    }
    private fun onGuideRootClick(view: View) {
        finish()
        RoomGuideBTest2Activity.launch(this)
    }
    private fun onChannelClick(view: View) {
    }


}
