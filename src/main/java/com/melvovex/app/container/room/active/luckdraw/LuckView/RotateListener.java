/*
 * Callbacks from the wheel: center-button taps, each rotation frame, and the final index with its
 * space-free description.
 */
package com.melvovex.app.container.room.active.luckdraw.LuckView;

import android.animation.ValueAnimator;

public interface RotateListener {

    /**
     * 点击中心
     */
    void onCenterClick();

    /**
     * 转动结束
     */
    void onRotateEnd(int selectIndex, String selected);

    /**
     * 每次改变角度
     */
    void onRotateUpdate(ValueAnimator animation);
}
