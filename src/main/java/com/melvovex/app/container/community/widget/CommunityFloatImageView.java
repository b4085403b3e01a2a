/*
 * Hold-to-record voice button for moments that also slides along the Y axis when told to. Pressing
 * starts EffectManager recording, a once-per-second tick runnable and a 60-second countdown.
 * Dragging outside the view's on-screen bounds marks the take for cancel. Releasing either
 * discards the take, rejects it as too short, or stops recording, converts the WAV file to MP3 and
 * reports a completed MomentContentVoice. Progress goes to RecordListener.onRecordStateChanged,
 * and show and hide are called from outside, for example by CommunityFloatBehavior.
 */
package com.melvovex.app.container.community.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.manager.audio.VoiceCallbacks;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.util.CountdownTimer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommunityFloatImageView extends ConstraintLayout {
    /**
     * Logical state read by isShownState. show and hide flip it before their animation starts.
     */
    private boolean shown = false;
    private ObjectAnimator animator;
    /**
     * Lets hideInitially run on the first size change only.
     */
    private boolean firstLayout = true;
    public RecordListener listener;
    private SmartRefreshLayout refreshLayout;
    /**
     * Whether the finger was inside the view at the last MOVE; at release it decides between
     * sending and discarding.
     */
    private boolean inArea = true;
    /**
     * Gates the tick reports. It is cleared when the finger leaves the view and set again when it
     * returns.
     */
    private boolean canSend = true;
    private TextView hintText;
    /**
     * On-screen rectangle of this view, refreshed on each touch event and compared with raw
     * pointer coordinates.
     */
    Rect bounds = new Rect();
    private long startTime;
    private long endTime;
    /**
     * Whole seconds counted by tickRunnable; reset on press and after release.
     */
    private int elapsedSeconds = 0;
    /**
     * Runs tickRunnable on the looper of the thread that created the view.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private MomentContentVoice voice;
    private View tipView;
    private RecordCountDownTimer countDownTimer;
    /**
     * Milliseconds of recording as measured by countdown ticks, not wall-clock time; it gates the
     * final completion report.
     */
    private int recordedDuration;


    public CommunityFloatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityFloatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.moment_float_imageview, this, true);
        hintText = findViewById(R.id.float_text);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        hideInitially();
    }

    /**
     * On the first size change, marks the view shown and moves it down by its height. After 500 ms
     * it calls hide, which animates translationY from the height back to 0.
     */
    private void hideInitially() {
        if (!firstLayout) {
            return;
        }
        shown = true;
        firstLayout = false;
        ViewCompat.setTranslationY(this, getHeight());
        postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, 500);

    }

    public boolean isShownState() {
        return shown;
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.end();
        }
    }

    public void setView(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * Does nothing when already shown. Otherwise it jumps translationY to 0 and animates it to the
     * view's height over 300 ms, ending the previous animator first so that animator stops writing
     * translationY.
     */
    public void show() {

        if (shown)
            return;
        shown = true;
        cancelAnimator();
        ViewCompat.setTranslationY(CommunityFloatImageView.this, 0);
        animator = ObjectAnimator.ofFloat(this, "translationY", 0, getHeight());
        animator.setDuration(300);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
    }


    /**
     * Mirror of show: does nothing when not shown; otherwise it jumps to the height and animates
     * translationY back to 0 over 300 ms.
     */
    public void hide() {
        if (!shown)
            return;
        shown = false;
        cancelAnimator();
        ViewCompat.setTranslationY(CommunityFloatImageView.this, getHeight());
        animator = ObjectAnimator.ofFloat(this, "translationY", getHeight(), 0);
        animator.setDuration(300);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
    }

    public void setTipView(View view) {
        tipView = view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Bounds are taken again on every event because translation can move the view between
        // events.
        getGlobalVisibleRect(bounds);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A fresh timer for each press: a 60000 ms limit with an interval of 500 / 3,
                // which is 166 ms in integer math.
                countDownTimer = new RecordCountDownTimer(60 * 1000, 50 * 10 / 3);
                if (listener != null) {
                    listener.onScrollLockChanged(true);
                    listener.onRecordStart();
                }
                elapsedSeconds = 0;
                startTime = System.currentTimeMillis();
                if (refreshLayout != null)
                    refreshLayout.setEnableLoadMore(false);
                setAlpha(0.6f);
                inArea = true;
                canSend = true;
                EffectManager.getInstance().startRecording();
                // Posting the tick immediately gives a first report at 0 s, then one each second.
                handler.post(tickRunnable);
                hintText.setText("松开发送");
                countDownTimer.start();
                break;
            case MotionEvent.ACTION_MOVE:
                setAlpha(0.6f);
                float x = event.getRawX();
                float y = event.getRawY();
                // Only the crossing itself notifies the listener and changes the hint ("release to
                // cancel" or "release to send"); later moves on the same side only keep the view
                // translucent.
                if (!bounds.contains((int) x, (int) y)) {
                    if (listener != null && inArea) {
                        listener.onRecordStateChanged(elapsedSeconds, true, false, false,voice);
                        canSend = false;
                    }
                    if (inArea)
                        hintText.setText("松开取消");
                    inArea = false;
                } else {
                    if (listener != null && !inArea) {
                        listener.onRecordStateChanged(elapsedSeconds, true, true, false,voice);
                        canSend = true;
                    }
                    if (!inArea)
                        hintText.setText("松开发送");
                    inArea = true;

                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // On cancel, the UI is restored, the listener hears not recording and not in area,
                // and recording, ticks and countdown all stop.
                hintText.setText("按住聊天");
                setAlpha(1f);
                if (refreshLayout != null)
                    refreshLayout.setEnableLoadMore(true);
                if (listener != null)
                    listener.onRecordStateChanged(elapsedSeconds, false, false, false,voice);
                inArea = false;
                if (tipView != null)
                    tipView.setVisibility(GONE);
                EffectManager.getInstance().stopRecord();
                handler.removeCallbacks(tickRunnable);
                if (countDownTimer != null)
                countDownTimer.cancel();
                break;
            case MotionEvent.ACTION_UP:
                hintText.setText("按住聊天");
                setAlpha(1f);
                if (refreshLayout != null)
                    refreshLayout.setEnableLoadMore(true);
                if (tipView != null)
                    tipView.setVisibility(GONE);
                // inArea reflects the last MOVE, so a release after dragging out takes the discard
                // branch.
                if (inArea){
                    endTime = System.currentTimeMillis();
                    // For example, a press at 10000 ms and a release at 10800 ms give 800, which
                    // is under 1000, so the take is rejected as too short and reported with a null
                    // voice.
                    if (endTime - startTime < 1000){
                        if (listener != null)
                            listener.onRecordStateChanged(elapsedSeconds, false, true, false,null);
                        ToastUtils.show("录制时间太短");
                        EffectManager.getInstance().stopRecord();
                        if (countDownTimer != null)
                        countDownTimer.cancel();
                    }
                    else{
                        // Stopping is asynchronous. The WAV-to-MP3 conversion starts in the stop
                        // callback, and the countdown is cancelled there too.
                        EffectManager.getInstance().requestStopRecord(new VoiceCallbacks.RecordStopCallback() {
                            @Override
                            public void onAudioRecordStop(String savedPath, int totalMs) {
                                final String wavPath = EffectManager.getInstance().getMomentWavPath();
                                final String mp3Path = EffectManager.getInstance().getMomentMp3Path();
                                EffectManager.getInstance().convertRecordFile(wavPath, mp3Path, new VoiceCallbacks.SaveCallback() {
                                    @Override
                                    public void onSaveAudioFileComplete(int code, String msg) {
                                        // The save callback's msg becomes the voice's first
                                        // constructor argument, and totalMs from the stop callback
                                        // becomes its duration; the code argument is not checked.
                                        voice = new MomentContentVoice(msg, totalMs,"", "");
                                        // Completion is reported only when the countdown measured
                                        // more than 1000 ms. For example, a tick with 58800 ms
                                        // remaining sets recordedDuration to 1200.
                                        if (recordedDuration > 1000)
                                        listener.onRecordStateChanged(elapsedSeconds, false, true, true,voice);
                                    }
                                });
                                if (countDownTimer != null)
                                countDownTimer.cancel();
                            }
                        });
                    }
                }
                else{
                    // Release outside the view: stop the timer and recording, then report not
                    // recording, not in area and not completed.
                    if (countDownTimer != null)
                    countDownTimer.cancel();
                    EffectManager.getInstance().stopRecord();
                    listener.onRecordStateChanged(elapsedSeconds, false, false, false,voice);
                }

                // Runs after both release branches: the seconds counter is reset and the ticks
                // stop.
                elapsedSeconds = 0;
                handler.removeCallbacks(tickRunnable);
        }

        return true;
    }

    public void setOnListener(RecordListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the current seconds and inArea while canSend holds, then reschedules itself every
     * 1000 ms. Seconds keep counting while reports are paused, until UP or CANCEL removes it.
     */
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null && canSend)
                listener.onRecordStateChanged(elapsedSeconds, true, inArea,false,voice);
            elapsedSeconds++;
            handler.postDelayed(this, 1000);
        }
    };


    public void setRecyclerView(RecyclerView recyclerView) {

    }

    /**
     * Returning true intercepts every touch, so the inflated children never receive one. Because
     * onTouchEvent returns true, the press is consumed and later MOVE and UP events come to this
     * view.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    /**
     * Host callbacks: onRecordStart and onScrollLockChanged(true) fire on press.
     * onRecordStateChanged carries elapsed seconds plus the recording, in-area and completed
     * flags, and its voice is non-null only after a conversion has finished.
     */
    public interface RecordListener {
        void onRecordStateChanged(int elapsedSeconds, boolean isRecording, boolean isInArea, boolean isCompleted, MomentContentVoice voice);
        void onScrollLockChanged(boolean isLocked);

        void onRecordStart();
    }

    private class RecordCountDownTimer extends CountdownTimer {

        RecordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Elapsed time is 60000 minus the time remaining; for example, 58800 remaining gives
            // 1200.
            recordedDuration = (int)(60 * 1000 - millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // At the 60-second limit, recording is asked to stop with an empty callback, so this
            // path builds and reports no voice.
            EffectManager.getInstance().requestStopRecord(new VoiceCallbacks.RecordStopCallback() {
                @Override
                public void onAudioRecordStop(String savedPath, int totalMs) {

                }
            });
        }
    }
}
