/*
 * Counts down to a deadline by re-posting one message to a Handler, calling onTick with the time
 * left on each message and onFinish once the deadline passes. start fixes the deadline and posts
 * the first message at once. Every later delay is measured against SystemClock.elapsedRealtime, so
 * time spent in onTick does not add up as drift. cancel removes the pending message.
 */
package com.melvovex.app.container.room.active.exam.answer.widget;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 此类是一个使用handler延时发送消息独到倒计时效果
 */
public abstract class AnswerCountDownTimer {

    private final long millisInFuture;

    private final long countDownInterval;

    private long finishTime;

    private boolean cancelled = false;

    public AnswerCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }


    public abstract void onFinish();


    public abstract void onTick(long millisUntilFinished);

    public final void cancel() {
        handler.removeMessages(HAS_STARTED);
        cancelled = true;
    }

    public final synchronized AnswerCountDownTimer start() {
        // A zero or negative length finishes at once and posts nothing.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        finishTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(HAS_STARTED));
        cancelled = false;
        return this;
    }

    private static final int HAS_STARTED = 1;

    /**
     * Bound to the Looper of the constructing thread, where onTick and onFinish also run.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            synchronized (AnswerCountDownTimer.this) {
                final long millisLeft = finishTime - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();

                    onTick(millisLeft);

                    // Example with a 1000 ms interval: at 500 ms left, the next message is timed
                    // for the deadline and then calls onFinish.
                    if (millisLeft < countDownInterval) {
                        // last tick, just delay until done
                        sendMessageDelayed(obtainMessage(HAS_STARTED), millisLeft);
                    } else {
                        // take into account user's onTick taking time to execute
                        long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += countDownInterval;

                        // If onTick took 2300 ms, the delay goes from -1300 to 700 and lands on
                        // the next interval.
                        sendMessageDelayed(obtainMessage(HAS_STARTED), delay);
                    }
                }
            }
        }
    };
}
