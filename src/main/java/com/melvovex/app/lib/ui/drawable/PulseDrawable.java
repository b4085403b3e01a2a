/*
 * Animates expanding, fading white rings from the center of its bounds in response to pulse calls.
 * Callers queue pulses with pulse or enqueuePulse. Each draw that finds fewer than two rings in
 * the list takes one queued pulse, if any, and spawns a staggered pair of rings. While rings
 * exist, draw keeps invalidating itself so the animation advances frame by frame, and clearPulses
 * drops both the queue and the rings.
 */
package com.melvovex.app.lib.ui.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.melvovex.app.lib.view.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class PulseDrawable extends Drawable {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * startRatio and endRatio scale half the shorter bounds side to give the radii at which rings
     * start and end.
     */
    private float startRatio = 0;
    private float endRatio = 1;

    /**
     * Each entry in this queue spawns one pair of rings when it is taken.
     */
    private List<Float> pendingPulses = new ArrayList<>();
    private List<Ring> mRings = new ArrayList<>();

    /**
     * The width a ring reaches at the end of its life; it grows from 0 up to this value.
     */
    private float strokeWidth = 0.0f;

    private float defaultStroke = 0.0f;

    private static class Ring {
        float startStroke;
        long startTime;
        long endTime;
    }

    public PulseDrawable(Context context, float startRatio, float endRatio) {
        // The full ring width defaults to 3dp, and setStrokeWidth replaces it with a pixel value.
        strokeWidth = UiUtils.dp2px(context, 3.0);
        defaultStroke = UiUtils.dp2px(context, 1.0);

        paint.setColor(Color.parseColor("#ffffffff"));
        paint.setStyle(Paint.Style.STROKE);

        this.startRatio = startRatio;
        this.endRatio = endRatio;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void pulse(float alpha) {
        enqueuePulse(alpha, 0);
    }

    public void enqueuePulse(float alpha, float threshold) {
        // Values at or below the threshold are ignored; pulse uses a threshold of 0, so only
        // positive values queue.
        if (alpha > threshold) {
            // At most five pulses stay pending: with five queued, the oldest is dropped before the
            // new one is added.
            if (pendingPulses.size() > 4) {
                pendingPulses.remove(0);
            }

            pendingPulses.add(alpha);
            invalidateSelf();
        }
    }

    public void clearPulses() {
        mRings.clear();
        pendingPulses.clear();
    }

    private void drawRings(Canvas canvas) {
        long now = System.currentTimeMillis();
        final Rect sbounds = getBounds();
        // The center is half the bounds' width and height, measured from the canvas origin.
        float cx = sbounds.width() / 2.0f;
        float cy = sbounds.height() / 2.0f;

        float endRadius = Math.min(cx, cy);
        endRadius = endRatio * endRadius;
        float startRadius = Math.min(cx, cy);
        // For example, with 200x100 bounds, startRatio 0.2 and endRatio 1, half the shorter side
        // is 50, so rings grow from radius 10 to 50.
        startRadius *= startRatio;

        // Iterating backwards lets finished rings be removed inside the loop without skipping
        // entries.
        for (int i = mRings.size() - 1; i >= 0; --i) {
            Ring r = mRings.get(i);
            // A ring is drawn only strictly between its start and end times; rings that have not
            // started yet stay in the list untouched.
            if (now > r.startTime && now < r.endTime) {
                // pct is the elapsed share of the ring's life, from 0 to 1; alpha falls from 255
                // to 0 while the stroke grows from 0 to strokeWidth.
                float pct = (now - r.startTime) / (float) (r.endTime - r.startTime);
                paint.setAlpha((int) (255 - pct * 255));
                paint.setStrokeWidth(strokeWidth * pct);
                // Subtracting half the stroke keeps the ring's outer edge on the interpolated
                // radius; at pct 0.5 in the example above, that is 30 minus a quarter of
                // strokeWidth.
                canvas.drawCircle(cx, cy, startRadius +
                                (endRadius - startRadius) * pct - paint.getStrokeWidth() / 2.0f,
                        paint);
            } else if (now > r.endTime) {
                mRings.remove(r);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!mRings.isEmpty()) {
            drawRings(canvas);
            // Invalidating after every draw keeps frames coming while any ring is in the list,
            // including rings still waiting to start.
            invalidateSelf();
        }

        // New rings spawn only when fewer than two are in the list, so queued pulses are consumed
        // one pair at a time instead of stacking.
        if (mRings.size() < 2) {
            if (spawnRings()) {
                invalidateSelf();
            }
        }
    }

    private static final int RING_COUNT = 2;
    private static final int RING_FADE_MS = 500;
    /**
     * This gives 500 / 2 = 250 ms between the two rings of one pulse.
     */
    private static final int RING_SPACING_MS = RING_FADE_MS / RING_COUNT;

    private boolean spawnRings() {
        if (!pendingPulses.isEmpty()) {
            pendingPulses.remove(0);

            List<Ring> rings = createRings(RING_COUNT);
            if (rings != null) {
                mRings.addAll(rings);
            }
            return true;
        }
        return false;
    }


    private List<Ring> createRings(int count) {
        if (count <= 0) {
            return null;
        }

        List<Ring> rings = new ArrayList<>();
        long now = System.currentTimeMillis();
        // Each ring lasts 500 ms: ring 0 runs from now to now+500, and ring 1 from now+250 to
        // now+750.
        long fadeMillis = RING_FADE_MS + now;
        float startStroke = strokeWidth;

        for (int i = 0; i < count; ++i) {
            Ring r = new Ring();
            long start = i * RING_SPACING_MS;
            r.startTime = now + start;
            r.endTime = start + fadeMillis;
            r.startStroke = startStroke;
            // Inserting at the front puts the later-starting ring first in the returned list.
            rings.add(0, r);
        }

        return rings;
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
