/*
 * Maps an original image size to a display size in pixels, built from a 96dp width S and a 4dp gap
 * P and shaped by the width-to-height ratio.
 */
package com.melvovex.app.util

import com.melvovex.app.lib.application.HyApplicationProxy
import com.melvovex.app.lib.core.utils.LogUtil
import com.melvovex.app.lib.view.util.UiUtils

object ImageSizeCalculator {

    fun calculateDisplaySize(originW: Int, originH: Int): Pair<Int, Int> {
        val ratio = originW.toFloat() / originH.toFloat()
        val singleWidth = UiUtils.dp2px(HyApplicationProxy.getInstance().applicationContext, 96.0)
        val space = UiUtils.dp2px(HyApplicationProxy.getInstance().applicationContext, 4.0).toFloat()
        var newW = 1.5f * singleWidth + space
        var newH = newW
        when {
            // Ratios below 0.75, including zero and negatives, get a fixed tall height of 2.5S+2P.
            ratio > 0 && ratio < 1f / 3 || ratio < 0.75f -> {
                newH = 2.5f * singleWidth + 2 * space
            }

            ratio <= 1 -> {
                newH = newW / ratio
            }

            // Ratios from 1 up to 2 keep height 1.5S+P and widen it; 600x400 gives width
            // 1.5(1.5S+P).
            ratio < 4f / 3 || ratio < 16f / 9 || ratio < 2 -> {
                newW *= ratio
            }

            ratio >= 2 -> {
                newW = 3 * singleWidth + 2 * space
                newH = newW / 2
            }
        }
        LogUtil.info("MomentView", "originW=$originW, originH=$originH，ratio=$ratio,newW=$newW,newH=$newH")
        return Pair(newW.toInt(), newH.toInt())
    }
}
