/*
 * Draws one pulsing circle at the view's centre: an endless one-second animator counts an alpha
 * from 200 down to 0, and each step derives a radius from that alpha and repaints. The pulse
 * starts when the size changes (unless one is already running) or the view is made visible. It
 * stops on detach or any other visibility, and stopping puts alpha and radius back to 200 and 20
 * so the next frame draws the resting circle.
 */
package com.melvovex.app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class BLoadingView2 extends View {

	private float radius = 20;
    private float centerX = 300;
    private float centerY = 300;
    private float maxRadius = 50;
    private Paint paint;
    private int alpha = 200;
    public ValueAnimator animator;
    /**
     * Set by the animator's start listener and cleared by its end listener; onSizeChanged reads it
     * so a relayout does not restart a running pulse.
     */
    private boolean animating = false;

    public BLoadingView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BLoadingView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
		if (paint != null) {
			paint.setColor(color);
		}
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldWH) {
        super.onSizeChanged(w, h, oldW, oldWH);
        if (!animating) {
        		startPulse();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPulse();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius > maxRadius) {
            radius = 20;
        }
        paint.setAlpha(alpha);
        // Integer division happens before widening to float, so a width of 101 gives a centre of
        // 50.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);

		if (visibility == View.VISIBLE) {
			startPulse();
		} else {
        		stopPulse();
			invalidate();
		}
	}

    private void stopPulse() {
		alpha = 200;
		radius = 20;
		if (animator != null) {
			// Calling end() before cancel() lets the end listener clear animating while it is
			// still attached. The listeners are removed afterwards so the discarded animator holds
			// no callbacks into this view.
			animator.end();
			animator.cancel();
			animator.removeAllUpdateListeners();
			animator.removeAllListeners();
			animator = null;
		}
	}

	private void startPulse() {
		stopPulse();
		animator = ValueAnimator.ofInt(200, 0);
		animator.setDuration(1000);
		animator.setRepeatMode(ValueAnimator.RESTART);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				alpha = (Integer) animation.getAnimatedValue();
				// Integer math maps alpha 200..0 to radius 20..50; for alpha 100, (100 * 30) / 200
				// = 15, so the radius is 35.
				radius = (200 - alpha) * 30 / 200 + 20;
				postInvalidate();
			}
		});
		animator.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				animating = false;
				postInvalidate();
			}

			@Override
			public void onAnimationStart(Animator animation) {
				animating = true;
			}
		});
		animator.start();
	}
}
