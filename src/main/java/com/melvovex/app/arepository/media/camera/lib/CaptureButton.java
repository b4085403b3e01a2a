/*
 * Turns touches into picture and recording events for a CaptureListener, and draws its own
 * progress. ACTION_DOWN schedules startRecord after the long-press delay. If the finger lifts
 * first, the runnable is removed and the tap becomes onTakePicture. Once startRecord runs, tick
 * redraws about every 16 ms until the duration passes or the finger lifts, and both paths end in
 * stopRecord, which reports the clamped time. All timing uses SystemClock.uptimeMillis and runs on
 * the view's thread through post and postDelayed.
 */
package com.melvovex.app.arepository.media.camera.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.melvovex.app.arepository.media.camera.lib.listener.CaptureListener;

/**
 * Round capture button. A tap takes a picture; a press held longer than LONG_PRESS_MS records
 * until it is released or the duration runs out, drawing the elapsed part as an arc. A recording
 * shorter than MIN_RECORD_MS is reported as short.
 */
public class CaptureButton extends View {

    public static final int BUTTON_STATE_ONLY_CAPTURE = 1;
    public static final int BUTTON_STATE_ONLY_RECORDER = 2;
    public static final int BUTTON_STATE_BOTH = 3;

    /**
     * Milliseconds a press must last before startRecord runs.
     */
    private static final long LONG_PRESS_MS = 500;
    /**
     * Milliseconds; a shorter recording goes to onRecordShort instead of onRecordEnd.
     */
    private static final long MIN_RECORD_MS = 1500;

    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private CaptureListener captureListener;
    /**
     * Maximum recording length in milliseconds, and also the denominator of the arc sweep in
     * onDraw.
     */
    private int duration = 10000;
    private int buttonState = BUTTON_STATE_BOTH;
    private boolean recording;
    private long recordStart;

    private final Runnable startRecord = new Runnable() {
        @Override
        public void run() {
            recording = true;
            recordStart = SystemClock.uptimeMillis();
            if (captureListener != null) {
                captureListener.onRecordStart();
            }
            // Starts the redraw loop at once, so the arc shows from the first frame.
            post(tick);
        }
    };

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            // Checked on every tick, so a recording stops at most one tick after duration even
            // while the finger stays down.
            if (SystemClock.uptimeMillis() - recordStart >= duration) {
                stopRecord();
            } else {
                invalidate();
                // About one frame; the loop reschedules itself until stopRecord clears recording
                // and removes the pending tick.
                postDelayed(this, 16);
            }
        }
    };

    public CaptureButton(Context context, int size) {
        super(context);
        this.size = size;
    }

    public void setCaptureLisenter(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setButtonFeatures(int state) {
        this.buttonState = state;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and is always size by size pixels.
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float c = size / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFDDDDDD);
        canvas.drawCircle(c, c, c, paint);
        paint.setColor(Color.WHITE);
        // The inner disc shrinks from 0.75 to 0.5 of the radius while recording, leaving room for
        // the arc.
        canvas.drawCircle(c, c, c * (recording ? 0.5f : 0.75f), paint);
        if (recording) {
            float stroke = size / 15f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(0xFF45C01A);
            // Inset by half the stroke, because a stroke is centred on the oval and would
            // otherwise be clipped at the view's edge.
            arcBounds.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
            // Elapsed share of duration in degrees: 2500 of 10000 ms gives 90. The arc starts at
            // -90, the top, and grows clockwise, capped at a full circle.
            float sweep = 360f * (SystemClock.uptimeMillis() - recordStart) / duration;
            canvas.drawArc(arcBounds, -90, Math.min(sweep, 360f), false, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Zero means no recording in this press. It stays zero unless startRecord runs, so
                // ACTION_UP can refuse a picture after a recording that already ended by timeout
                // while the finger was still down.
                recordStart = 0;
                // In picture-only mode no recording is scheduled, so every press ends as a tap.
                if (buttonState != BUTTON_STATE_ONLY_CAPTURE) {
                    postDelayed(startRecord, LONG_PRESS_MS);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Drops a pending start, so a press released before LONG_PRESS_MS never begins
                // recording.
                removeCallbacks(startRecord);
                // A release while recording ends the recording. Otherwise a picture needs a real
                // ACTION_UP (not CANCEL), a mode that allows pictures and no recording in this
                // press.
                if (recording) {
                    stopRecord();
                } else if (event.getAction() == MotionEvent.ACTION_UP && buttonState != BUTTON_STATE_ONLY_RECORDER
                        && recordStart == 0 && captureListener != null) {
                    captureListener.onTakePicture();
                }
                return true;
            default:
                return true;
        }
    }

    private void stopRecord() {
        recording = false;
        removeCallbacks(tick);
        invalidate();
        // Clamped because the last tick can run a little late: with duration 10000 and 10012 ms
        // elapsed, 10000 is reported.
        long time = Math.min(SystemClock.uptimeMillis() - recordStart, duration);
        if (captureListener == null) {
            return;
        }
        // Example: a release 1200 ms after recording began gives onRecordShort(1200), while 1500
        // or more gives onRecordEnd.
        if (time < MIN_RECORD_MS) {
            captureListener.onRecordShort(time);
        } else {
            captureListener.onRecordEnd(time);
        }
    }
}
