/*
 * Press-and-hold record button for voice clips, drawing a progress ring while a finger is down.
 * Touching down mutes the voice engine, starts the shared AudioRecorder singleton and a 15 s
 * countdown timer whose ticks grow the ring. Lifting or cancelling the touch stops or cancels the
 * recorder, restores audio and cancels the timer. Results come back through the recorder callback
 * registered in init, which resets the button and notifies the RecordAudioListener. release must
 * be called to detach that callback, because the recorder outlives this view.
 */
package com.melvovex.app.container.acmp.ui.tper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.acore.env.AppEnv;
import com.melvovex.app.manager.audio.AudioRecorder;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class RecordAudioButtonLayout extends FrameLayout {
    private Paint paint;
    /**
     * ARGB colour of the progress ring, with a nearly opaque alpha.
     */
    private int ringColor = 0xEEF8DA09;

    private com.melvovex.app.container.acmp.ui.tper.contract2.RecordAudioListener recordListener;

    private int maxDuration;
    private int remainingTime;
    /**
     * The initial 300 is replaced in init by 72 dp converted to pixels.
     */
    private int buttonSize = 300;
    private float strokeWidth;
    private float centerX, centerY, radius;
    /**
     * The arc's sweep angle in degrees, from 0 to 360, drawn clockwise from the top of the ring.
     */
    private float sweepAngle;
    private RectF arcBounds;
    private int state; // 1: idle, 2: recording
    private RecordTimer timer;
    private ImageView recordImage;

    public RecordAudioButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordAudioButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Found here rather than in the constructor, because a child of an inflated layout is not
        // yet added while the constructor runs. Until then it is null, and the animations check
        // for null and skip.
        recordImage = findViewById(R.id.audio_record_btn);
    }

    private void init(Context context) {
        buttonSize = UIUtil.dip2px(context, 72.0);
        maxDuration = 15000;
        state = 1;

        paint = new Paint();
        paint.setAntiAlias(true);

        radius = buttonSize / 2f;
        strokeWidth = UIUtil.dip2px(context, 4.0);

        // Integer division here: an odd buttonSize loses half a pixel from the centre, while
        // radius keeps the fraction.
        centerX = buttonSize / 2;
        centerY = buttonSize / 2;

        // The bounds are inset by half the stroke width, so the full stroke stays inside the
        // buttonSize square instead of being clipped at the edges.
        arcBounds = new RectF(centerX - (radius - strokeWidth / 2),
                centerY - (radius - strokeWidth / 2),
                centerX + (radius - strokeWidth / 2),
                centerY + (radius - strokeWidth / 2));

        // A tick interval of 15000 / 360 = 41 ms, after integer truncation, gives about one tick
        // per degree of the ring.
        timer = new RecordTimer(maxDuration, maxDuration / 360);

        // Registration happens once per instance; a second instance replaces this callback on the
        // shared recorder.
        registerVoiceCallbacks();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only the recording state draws anything: a stroked arc starting at -90 degrees, the top
        // of the circle.
        paint.setStyle(Paint.Style.FILL);

        if (state == 2) {
            paint.setColor(ringColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);

            canvas.drawArc(arcBounds, -90, sweepAngle, false, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // The listener hears the start before the recorder starts. The voice engine's audio is
            // turned off while recording, and returning true keeps the following move and up
            // events coming to this view.
            case MotionEvent.ACTION_DOWN:
                Log.d("MMM", "ACTION_DOWN");
                if (null != recordListener) {
                    recordListener.onRecordStart();
                }
                state = 2;
                VoiceEngineManager.getInstance().enableAudio(false);
                AudioRecorder.getInstance().startRecording();
                timer.start();
                startPressAnimation();
                return true;

            case MotionEvent.ACTION_MOVE:
                // Once the recorder reports its maximum, the move is refused; otherwise the
                // warning state makes the recorder announce the remaining time on each move.
                if (AudioRecorder.getInstance().isMaxReached()) {
                    return false;
                } else {
                    if (AudioRecorder.getInstance().isWarning()) {
                        AudioRecorder.getInstance().notifyRemaining();
                    }
                    return true;
                }
            case MotionEvent.ACTION_UP:
                Log.d("MMM", "ACTION_UP");
                state = 1;
                // If the maximum was already reached, stopRecording is skipped here, but audio,
                // the timer and the release animation are still restored.
                if (AudioRecorder.getInstance().isMaxReached()) {
                    VoiceEngineManager.getInstance().enableAudio(true);
                    timer.cancel();
                    startReleaseAnimation();
                    return false;
                } else {
                    AudioRecorder.getInstance().stopRecording();
                    VoiceEngineManager.getInstance().enableAudio(true);
                    timer.cancel();
                    startReleaseAnimation();
                }

                return true;

            // A cancelled gesture discards the recording through cancelRecording rather than
            // stopping it, and plays no release animation.
            case MotionEvent.ACTION_CANCEL:
                Log.d("MMM", "ACTION_CANCEL");

                state = 1;
                AudioRecorder.getInstance().cancelRecording();
                VoiceEngineManager.getInstance().enableAudio(true);
                timer.cancel();
                return true;
        }

        return false;
    }

    /**
     * With 7500 ms left of 15000, sweepAngle is 360 - 0.5 * 360 = 180 degrees and remainingTime
     * holds the elapsed 7500 ms.
     */
    private void updateProgress(long millisUntilFinished) {
        remainingTime = (int) (maxDuration - millisUntilFinished);
        sweepAngle = 360f - (1f * millisUntilFinished / maxDuration) * 360f;
        invalidate();
    }

    /**
     * Stops the recorder only if a recording is in progress. Clearing the recorder listener keeps
     * the singleton from calling back into this view after it is gone.
     */
    public void release() {
        if (timer != null) {
            timer.cancel();
        }
        if (state == 2) {
            AudioRecorder.getInstance().stopRecording();
            VoiceEngineManager.getInstance().enableAudio(true);
        }
        AudioRecorder.getInstance().setListener(null);
    }

    /**
     * Puts the button back to its idle look: visible, no ring, and redrawn at once.
     */
    public void resetButton() {
        setVisibility(View.VISIBLE);
        state = 1;
        sweepAngle = 0f;
        invalidate();
    }

    public void setRecordAudioListener(com.melvovex.app.container.acmp.ui.tper.contract2.RecordAudioListener listener) {
        recordListener = listener;
    }

    private class RecordTimer extends CountDownTimer {

        /**
         * onFinish also calls updateProgress with 0, so the ring ends as a full 360-degree circle
         * even if the last tick came early.
         */
        RecordTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            updateProgress(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            updateProgress(0);
        }
    }

    private void registerVoiceCallbacks() {
        // The output directory is set on the singleton each time an instance registers.
        AudioRecorder.getInstance().setDirPath(AppEnv.getAudioDir());
        AudioRecorder.getInstance().setListener(new AudioRecorder.RecorderCallback() {
            @Override
            public void onTick(int seconds) {
                if (null != recordListener) {
                    recordListener.loadPlayerGameState(seconds);
                }
            }

            @Override
            public void onComplete(String path, int seconds) {
                // A finished recording resets the button before its path and length go to the
                // listener for upload.
                resetButton();
                if (null != recordListener) {
                    recordListener.uploadAudio(path, seconds);
                }
            }

            @Override
            public void onCancel() {
                if (null != recordListener) {
                    recordListener.refreshSettings();
                }
            }

            @Override
            public void onError(String msg) {
                if (null != recordListener) {
                    recordListener.refreshSettings();
                }
            }

            @Override
            public void onVolumeChanged(float value, float maxValue) {

            }

            @Override
            public void onRemaining(int seconds) {

            }

            // A recording that is too short has its listener released first and then the button
            // reset, so no upload is triggered.
            @Override
            public void onTooShort() {
                if (null != recordListener) {
                    recordListener.release();
                }
                resetButton();
            }
        });
    }

    /**
     * Shrinks the record image to 70% over 200 ms on press; startReleaseAnimation scales it back.
     */
    private void startPressAnimation() {
        if (null != recordImage) {
            ViewAnimator.animate(recordImage)
                    .scale(1.f, 0.7f)
                    .duration(200)
                    .interpolator(new AccelerateDecelerateInterpolator())
                    .start();
        }
    }

    private void startReleaseAnimation() {
        if (null != recordImage) {
            ViewAnimator.animate(recordImage)
                    .scale(0.7f, 1.0f)
                    .duration(200)
                    .interpolator(new AccelerateDecelerateInterpolator())
                    .start();
        }
    }
}
