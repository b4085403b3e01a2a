// Stand-in for com.opensource.svgaplayer.SVGAImageView of SVGAPlayer-Android: plays a movie; the stand-in shows nothing and plays it through at once.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.opensource.svgaplayer.utils.SVGARange;

public class SVGAImageView extends AppCompatImageView {

    private int loops;
    private boolean animating;
    private SVGACallback callback;

    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            animating = false;
            if (callback != null) {
                callback.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** How many times to play; 0 plays for ever. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem != null ? new SVGADrawable(videoItem) : null);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        startAnimation(null, false);
    }

    /** Plays the range of frames (all when null); a movie without frames ends at once. */
    public void startAnimation(SVGARange range, boolean reverse) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        SVGAVideoEntity videoItem = ((SVGADrawable) drawable).getVideoItem();
        int frames = range != null ? Math.min(range.getLength(), videoItem.getFrames()) : videoItem.getFrames();
        long duration = frames > 0 ? frames * 1000L / videoItem.getFPS() : 0;
        removeCallbacks(finish);
        // No frame is stepped, so onStep is never called, unlike the real view, which reports each
        // frame; only onFinished comes, once the whole time has passed, and never when loops is 0.
        animating = true;
        if (loops > 0 || frames <= 0) {
            postDelayed(finish, duration * Math.max(loops, 1));
        }
    }

    public void pauseAnimation() {
        removeCallbacks(finish);
        animating = false;
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(true);
    }

    /** Stops playing; the movie stays set (it draws nothing here, so there is nothing to clear). */
    public void stopAnimation(boolean clear) {
        removeCallbacks(finish);
        animating = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
