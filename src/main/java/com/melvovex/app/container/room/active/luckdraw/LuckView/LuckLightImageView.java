/*
 * Spins the wheel's light ring in an endless linear rotation and stops it when asked.
 * startRotation builds an ObjectAnimator on the view's rotation property. The animator's own start
 * and end callbacks keep the animating flag in step with it, so start calls made while it turns do
 * nothing, and stopRotation acts only while it turns.
 */
package com.melvovex.app.container.room.active.luckdraw.LuckView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * 转盘灯光画轮盘
 */
public class LuckLightImageView extends ImageView {

    ObjectAnimator rotationAnimator;
    /**
     * Set true by the start callback and false by the end callback; cancel also fires the end
     * callback, so stopRotation clears it.
     */
    private boolean animating = false;

    public LuckLightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public LuckLightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * 设置灯光旋转
     */
    public void startRotation(int dir){
        // Only a call made while nothing turns builds a fresh animator: 0 to 359 degrees every 800
        // ms, repeated forever at constant speed.
        if (!animating) {
            rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0, 359);
            rotationAnimator.setDuration(800);
            rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    animating = false;
                }
            });
            rotationAnimator.start();
        }
    }

    public void stopRotation(){
        if (animating && rotationAnimator!=null){
            rotationAnimator.cancel();
            clearAnimation();
        }
    }

}
