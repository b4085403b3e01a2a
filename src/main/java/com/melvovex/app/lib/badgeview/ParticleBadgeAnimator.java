/*
 * Turns a badge bitmap into a grid of colored circles that shrink and jitter over half a second.
 * The constructor samples the bitmap into particles, recycles it and registers two listeners. On
 * each animation frame the badge view is invalidated so it repaints, and draw(Canvas) renders
 * every particle using the current animated fraction, which runs from 0 to 1. When the animation
 * ends, or is cancelled because the view is gone or hidden, the view's reset() is called if the
 * view still exists.
 */
package com.melvovex.app.lib.badgeview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.lang.ref.WeakReference;
import java.util.Random;

public class ParticleBadgeAnimator extends ValueAnimator {

    /**
     * 咱就是设置弱引用防止内存泄漏
     * <p>
     * {@link QBadgeView}
     */
    private WeakReference<QBadgeView> viewRef;

    /**
     * Rows by columns; filled once in the constructor and read on every frame by draw.
     */
    private Particle[][] particles;

    public ParticleBadgeAnimator(Bitmap bitmap, PointF badgeCenter, QBadgeView badgeView) {
        viewRef = new WeakReference<QBadgeView>(badgeView);
        setFloatValues(0, 1);
        setDuration(500);
        // createParticles recycles the bitmap, so the caller must not use it after constructing
        // this animator.
        particles = createParticles(bitmap, badgeCenter);

        addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                QBadgeView badgeView = viewRef.get();
                if (badgeView != null && badgeView.isShown()) {
                    badgeView.invalidate();
                } else {
                    // Stops the animation once the view is collected or no longer shown;
                    // cancelling still fires onAnimationEnd, so reset runs if the view is still
                    // reachable.
                    cancel();
                }
            }
        });
        addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                QBadgeView badgeView = viewRef.get();
                if (badgeView != null) {
                    badgeView.reset();
                }
            }
        });
    }

    public void draw(Canvas canvas) {
        for (int i = 0; i < particles.length; i++) {
            for (int j = 0; j < particles[i].length; j++) {
                // The animated value goes from 0 to 1 and sets how far each particle has shrunk.
                particles[i][j].draw(Float.parseFloat(getAnimatedValue().toString()), canvas);
            }
        }
    }

    /**
     * create particles
     *
     * @param bitmap      particle's picture
     * @param badgeCenter particle's origin position
     * @return particles
     */
    private Particle[][] createParticles(Bitmap bitmap, PointF badgeCenter) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        //颗粒度
        float particleGranularity = Math.min(w, h) / 6F;

        float left = badgeCenter.x - bitmap.getWidth() / 2F;
        float top = badgeCenter.y - bitmap.getHeight() / 2F;

        // Example: a 60x30 bitmap gives granularity 5, so 6 rows by 12 columns, and each sampled
        // pixel (j*5, i*5) stays inside the bitmap.
        Particle[][] particles = new Particle[(int) (h / particleGranularity)][(int) (w / particleGranularity)];
        for (int i = 0; i < particles.length; i++) {
            for (int j = 0; j < particles[i].length; j++) {
                Particle particle = new Particle();
                float x = j * particleGranularity;
                float y = i * particleGranularity;
                int color = bitmap.getPixel((int) x, (int) y);
                particle.color = color;
                particle.x = x + left;
                particle.y = y + top;
                particle.radius = particleGranularity;
                particle.maxRange = Math.max(w, h);
                particles[i][j] = particle;
            }
        }
        bitmap.recycle();
        return particles;
    }

    private class Particle {

        int color;
        float x;
        float y;
        float radius;
        int maxRange;

        Paint paint;
        Random random;

        public Particle() {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            random = new Random();
        }

        public void draw(float fraction, Canvas canvas) {
            paint.setColor(color);
            //坐标大小计算故意让其随机偏移
            x += random.nextInt(maxRange) * 0.1F * (random.nextFloat() - 0.5F);
            y += random.nextInt(maxRange) * 0.1F * (random.nextFloat() - 0.5F);
            // The radius shrinks linearly with the fraction: radius 5 draws 2.5 at fraction 0.5
            // and 0 at fraction 1.
            canvas.drawCircle(x, y, radius - fraction * radius, paint);
        }

    }
}
