/*
 * Lays out visible children in a grid of perLineChild equal-width columns, with space pixels
 * between cells, wrapping into further rows as needed. onMeasure fills visibleViewList and sizes
 * every child. onLayout then reads that list, so layout depends on measure having run first, as
 * the Android view system does.
 */
package com.melvovex.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class MultiLineLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ViewGroup(context, attrs, defStyleAttr) {


    var space = 0

    /**
     * Columns per row. It must be above zero because measuring divides by it.
     */
    var perLineChild = 4

    /**
     * Rebuilt on each measure pass. Children that are GONE take no grid slot.
     */
    var visibleViewList: MutableList<View> = mutableListOf()


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        visibleViewList.clear()

        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView.visibility != View.GONE) {
                visibleViewList.add(childView)
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width: Int = MeasureSpec.getSize(widthMeasureSpec)

        var height = 0

        for (i in 0 until childCount) {

            val childView = getChildAt(i)

            if (childView.visibility != View.GONE) {

                val layoutParams = childView.layoutParams

                // Example: width 1000, space 20 and 4 per line give (1000 - 60) / 4 = 235 px per
                // child.
                var itemWidth = (width - (space * (perLineChild - 1))) / perLineChild

                childView.measure(
                    getChildMeasureSpec(widthMeasureSpec, 0, itemWidth),
                    getChildMeasureSpec(heightMeasureSpec, 0, layoutParams.height)
                )
                // Each visible child overwrites this value, so every row uses the last visible
                // child's height.
                height = childView.measuredHeight
            }
        }


        //行数
        val lineNumber = if (visibleViewList.size % perLineChild == 0) {
            (visibleViewList.size / perLineChild)
        } else {
            (visibleViewList.size / perLineChild) + 1
        }

        // With no visible children, the size from super.onMeasure stays. Example: 5 children at 4
        // per line give 2 lines, so the height is 2h + 20 for a space of 20.
        if (visibleViewList.size > 0) {

            //measure 自身
            setMeasuredDimension(width, height * lineNumber + ((lineNumber - 1) * space))
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        var totalT = 0

        var tempWidth = 0

        // Positions start at 0,0 and ignore padding. Each column advances by the child's width
        // plus space, so with 235 and 20 the second column starts at 255.
        visibleViewList.forEachIndexed { index, view ->

            if (index % perLineChild == 0) {
                //换行
                if (index != 0) {
                    // The row step uses the height of the first child in the new row, not the
                    // tallest child of the row above.
                    totalT += view.measuredHeight + space
                }
                tempWidth = 0
                view.layout(
                    tempWidth,
                    totalT,
                    view.measuredWidth + tempWidth,
                    view.measuredHeight + totalT
                )
            } else {
                view.layout(
                    tempWidth,
                    totalT,
                    view.measuredWidth + tempWidth,
                    view.measuredHeight + totalT
                )
            }


            tempWidth += view.measuredWidth + space


        }


    }


}
