/*
 * Shows a heart icon that beats in place while a second copy drifts up and fades, and loops both
 * animations for as long as the view is visible. setVisibility and window detachment drive the
 * lifecycle: becoming VISIBLE restarts both animations, while any other visibility or leaving the
 * window cancels them. The two animator fields hold the running instances so stopAnimations can
 * find them. setSex only swaps the image shown by both heart views.
 */
package com.melvovex.app.ui.widget.account;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;

public class AccountHeartView extends FrameLayout{

    private ImageView heartIcon, heartMove;
    /**
     * Running animators are kept here so they can be cancelled, and each is reset to null once
     * cancelled.
     */
    private ObjectAnimator scaleAnimator = null;
    private ObjectAnimator pulseAnimator = null;

    public AccountHeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.account_heart_view, this);
        heartIcon = findViewById(R.id.heart_icon);
        heartMove = findViewById(R.id.heart_move);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE){
            startAnimations();
        } else {
            stopAnimations();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimations();
    }
    /**
     * Cancels any earlier pair first, so repeated VISIBLE calls never leave two animators driving
     * the same views.
     */
    private void startAnimations() {
        stopAnimations();

        ObjectAnimator scaleAnimator = null;
        // Nine keyframes are spread evenly over the 1800 ms cycle, one every 225 ms, and both axes
        // share them so the heart scales uniformly.
        float[] scales = new float[]{0.8f, 1.1f, 0.8f, 1.1f, 0.9f,0.8f,0.82f,0.8f,0.82f};
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(heartIcon
                , PropertyValuesHolder.ofFloat("scaleX", scales)
                , PropertyValuesHolder.ofFloat("scaleY", scales));
        scaleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAnimator.setDuration(1800L);
        scaleAnimator.start();
        this.scaleAnimator = scaleAnimator;

        // The copy moves 5 dp left and 20 dp up while fading from opaque to clear, starting 300 ms
        // after the beat.
        ObjectAnimator pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(heartMove
                , PropertyValuesHolder.ofFloat("translationX", 0, -UiUtils.dp2px(getContext(), 5.0))
                , PropertyValuesHolder.ofFloat("translationY", 0, -UiUtils.dp2px(getContext(), 20.0))
                , PropertyValuesHolder.ofFloat("alpha", 1f, 0));
        pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        pulseAnimator.setDuration(1800L);
        pulseAnimator.setStartDelay(300L);
        pulseAnimator.start();
        this.pulseAnimator = pulseAnimator;
    }

    private void stopAnimations(){
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.cancel();
            scaleAnimator = null;
        }
        // This uses isStarted rather than isRunning so the pulse is also cancelled during its 300
        // ms start delay, when it is started but not yet running.
        if (pulseAnimator != null && pulseAnimator.isStarted()) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
    }

    /**
     * Only 1 selects the blue heart; every other value gives pink.
     */
    public void setSex(int sex){
        if (sex == 1){
            heartIcon.setImageResource(R.mipmap.lover_blue_heart);
            heartMove.setImageResource(R.mipmap.lover_blue_heart);
        } else {
            heartIcon.setImageResource(R.mipmap.lover_pink_heart);
            heartMove.setImageResource(R.mipmap.lover_pink_heart);
        }
    }
}
