/*
 * Image switcher that loads a URL into its hidden child, spins that child continuously, then
 * switches it into view. Only one animator is kept at a time: each new image cancels the previous
 * spin, and attaching to or detaching from the window starts or cancels the current one.
 */
package com.melvovex.app.ui.main.community;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;

import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HyImageSwitcher extends ImageSwitcher {

    /**
     * The spin of the most recently loaded child; null until the first setImageResource call.
     */
    private ObjectAnimator rotationAnimator;

    public HyImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageResource(String newImgUrl) {
        // getNextView returns the child that is not on screen, so the image loads off screen and
        // appears with showNext below. The cast requires the factory to produce CircleImageView
        // children.
        CircleImageView currentView = (CircleImageView) getNextView();
        currentView.setLayoutParams(new FrameLayout.LayoutParams(UIUtil.dip2px(getContext(), 16.0), UIUtil.dip2px(getContext(), 16.0)));

        ImageUtil.loadCenterCropped(getContext(), newImgUrl, currentView);

        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        // A linear turn from 0 to 360 degrees over 6000 ms, repeated forever, gives one steady
        // rotation every 6 seconds.
        rotationAnimator = ObjectAnimator.ofFloat(currentView, "rotation", new float[]{0f, 360f});
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);

        rotationAnimator.setDuration(6000);

        rotationAnimator.start();
        showNext();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts a spin that onDetachedFromWindow cancelled while an image is still set.
        if (rotationAnimator != null && !rotationAnimator.isStarted()) {
            rotationAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
