/*
 * Builds a full-width, content-height popup from the hongzuan_pop_window layout that closes when
 * its container frame is tapped. Because it is focusable and outside-touchable, touches outside it
 * can also dismiss it.
 */
package com.melvovex.app.ui.charge.account

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.melvovex.app.R

/**
 * 红钻PopWindow
 */
class HongzuanPopWindow(private val context: Context) : PopupWindow(context) {
    private lateinit var container: FrameLayout

    init {
        initView()
    }

    private fun initView() {
        val inflate = LayoutInflater.from(context).inflate(R.layout.hongzuan_pop_window, null)
        contentView = inflate
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable())
        isFocusable = true
        isOutsideTouchable = true
        update()
        // container is lateinit, so bindDismissClick must run only after this lookup.
        container = inflate.findViewById<FrameLayout>(R.id.container)
        bindDismissClick()
    }

    /**
     * 点击空白处直接dismissPopwindow
     */
    fun bindDismissClick() {
        container.setOnClickListener { v: View? ->
            dismiss()
        }
    }
}
