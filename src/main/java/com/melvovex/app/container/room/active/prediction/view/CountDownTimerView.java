/*
 * A text view that runs a countdown and reports each tick and the finish to a CountDownListener,
 * leaving the displayed text to the listener. startCountDown stores the remaining time, interval
 * and listener, then starts a CountDownTimer that keeps remainingMillis current. Detaching cancels
 * the timer and records the wall-clock time. Reattaching subtracts the elapsed time and either
 * restarts the countdown or reports the end at once.
 */
package com.melvovex.app.container.room.active.prediction.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class CountDownTimerView extends androidx.appcompat.widget.AppCompatTextView {

    private CountDownTimer timer;
    private long remainingMillis; // 剩余时间
    private long intervalMillis; // 间隔时间
    private CountDownListener listener;
    private long pauseTime; // 暂停时间

    public CountDownTimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 如果有暂停时间，说明之前被暂停了
        if (pauseTime > 0 & remainingMillis > 0) {
            // For example, if the last tick left 5000 ms, the view detached at time 10000 and
            // reattached at 12000, the delta is 2000 and the countdown resumes with 3000 ms. A
            // delta of 5000 or more reports a zero tick and the finish instead.
            long currentTime = System.currentTimeMillis();
            long deltaTime = currentTime - pauseTime;
            long newRemainingTime = remainingMillis - deltaTime;
            // 重新启动计时器
            if (newRemainingTime > 0) {
                startCountDown(newRemainingTime, intervalMillis, listener);
            } else {
                if (listener != null) {
                    listener.onTick2(0);
                    listener.onFinish2();
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is kept on detach so the reattach path can hand it back to startCountDown.
        super.onDetachedFromWindow();

        // 取消计时器
        pauseTime = System.currentTimeMillis(); // 记录暂停时间
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void startCountDown(long remainingMillis, long intervalMillis, final CountDownListener listener) {
        // cancelCountDown clears the listener field, so the new listener must be assigned after
        // it. The reattach path passes the old field value as an argument, which survives this
        // clearing.
        cancelCountDown();
        pauseTime = 0;
        this.remainingMillis = remainingMillis;
        this.intervalMillis = intervalMillis;
        this.listener = listener;

        if (this.listener != null) {
            this.listener.onTick2(remainingMillis);
        }

        timer = new CountDownTimer(remainingMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownTimerView.this.remainingMillis = millisUntilFinished;
                if (CountDownTimerView.this.listener != null) {
                    CountDownTimerView.this.listener.onTick2(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                CountDownTimerView.this.remainingMillis = 0;
                if (CountDownTimerView.this.listener != null) {
                    CountDownTimerView.this.listener.onFinish2();
                }
            }
        };
        timer.start();
    }

    public void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        listener = null;
    }

    public interface CountDownListener {
        void onTick2(long millisUntilFinished);

        void onFinish2();
    }
}
