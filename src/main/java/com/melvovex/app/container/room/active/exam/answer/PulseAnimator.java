/*
 * Plays a quick pulse on a view: a scale from 0.7 to full size over 200 ms with ease-in-out, run
 * through ViewAnimator.
 */
package com.melvovex.app.container.room.active.exam.answer;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.github.florent37.viewanimator.ViewAnimator;

/**
 *  脉冲动画
 */
public class PulseAnimator {

    //  脉冲
    public static void pulse(View view) {
        ViewAnimator.animate(view)
                .scale(0.7f, 1.0f)
                .duration(200L)
                .interpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

}
