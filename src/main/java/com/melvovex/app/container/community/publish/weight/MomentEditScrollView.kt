/*
 * A NestedScrollView that lets an optional TouchInterceptor swallow touch events before normal
 * dispatch, and that logs any exception thrown during normal dispatch and reports the event as
 * unhandled.
 */
package com.melvovex.app.container.community.publish.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * touchCallback 返回 true 时消耗掉触摸事件
 */
class MomentEditScrollView : NestedScrollView {

    var touchCallback: TouchInterceptor? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only an explicit true consumes the event; a null callback or false falls through.
        if (touchCallback?.interceptTouch(ev) == true) {
            return true
        }
        try {
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    interface TouchInterceptor {
        fun interceptTouch(event: MotionEvent?): Boolean

    }
}
