/*
 * Image view that plays one gift animation at a time and reports its stages to an AnimCallback
 * through onStatus codes. playOnce and playLooped set a GiftFrameDrawable, start it and post
 * runnables to this view's own queue. The show runnable reports 1 and then posts the hide
 * runnable, which stops and clears the drawable and reports 2. The current drawable and listener
 * are shared fields, so each play call first cancels pending runnables, and reset clears all of
 * it; playImage instead loads a GIF from a URL and resets when loading reports done.
 */
package com.melvovex.app.manager.anim;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.melvovex.app.util.ImageUtil;

public class AnimEffectView extends AppCompatImageView {

    private GiftFrameDrawable animation;
    private AnimCallback listener;

    public AnimEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Measures at 1.3 times the given size, truncated to int and forced EXACTLY; 200 by 100
     * becomes 260 by 130.
     */
    public void measureScaled(int width, int height) {
        int newWidth = (int) (width * 1.3);
        int newHeight = (int) (height * 1.3);
        measure(
                MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resetting here keeps posted runnables from firing and reaching the listener after the
        // view has left the window.
        reset();
    }

    private boolean canShow() {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // Playing needs a laid-out, attached view; below API 19 the attach check is skipped
        // because isAttachedToWindow does not exist there.
        return Build.VERSION.SDK_INT < 19 || isAttachedToWindow();
    }

    public void reset() {
        setImageDrawable(null);
        cancelCallbacks();
        if (animation != null) {
            animation.stop();
            animation = null;
        }

        listener = null;
    }

    private void cancelCallbacks() {
        removeCallbacks(hideRunnable);
        removeCallbacks(showRunnable);
    }

    public void playImage(String url, AnimCallback callback) {
        if (!canShow()) {
            return;
        }
        cancelCallbacks();
        listener = callback;
        ImageUtil.loadGifAnimated(getContext(), url, this, new ImageUtil.DoneCallback() {
            @Override
            public void onDone() {
                reset();
            }
        });
    }

    public void playLooped(GiftFrameDrawable animation, AnimCallback callback) {
        if (!canShow()) {
            return;
        }
        cancelCallbacks();
        this.animation = animation;
        listener = callback;
        setImageDrawable(animation);
        animation.start();
        removeCallbacks(hideRunnable);
        // The looped form ends only through this timer after the total duration, and it reports
        // only status 2.
        postDelayed(hideRunnable, animation.getTotalDuration());
    }

    public void playOnce(GiftFrameDrawable animation, AnimCallback callback) {
        if (!canShow()) {
            return;
        }
        cancelCallbacks();
        this.animation = animation;
        listener = callback;
        setImageDrawable(animation);
        animation.start();
        // After one loop the show runnable reports 1, then waits the extra duration before hiding.
        postDelayed(showRunnable, animation.getLoopDuration());
    }

    private Runnable hideRunnable = new Runnable() {
        public void run() {
            if (animation != null) {
                animation.stop();
            }
            setImageDrawable(null);

            if (listener != null) {
                listener.onStatus(2);
            }
            cancelCallbacks();
        }
    };

    private Runnable showRunnable = new Runnable() {
        public void run() {
            if (listener != null) {
                listener.onStatus(1);
            }
            cancelCallbacks();
            postDelayed(hideRunnable, animation.getExtraDuration());
        }
    };
}
