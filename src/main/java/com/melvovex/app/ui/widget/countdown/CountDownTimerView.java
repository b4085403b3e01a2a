package com.melvovex.app.ui.widget.countdown;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melvovex.app.R;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.ui.widget.BTextView;

/**
 * 倒计时控件
 */

public class CountDownTimerView extends LinearLayout implements View.OnClickListener {
    /**
     * Key under which the start time is stored and looked up in CountDownStore.
     */
    private long countNo = 0;
    private BTextView timerTextView = null;
    private Callback2 callBack = null;     //回调函数，决定是否开始倒计时
    private CountDownTimer2 countDownTimer = null;
    private boolean counting = false;
    private boolean resendEnabled = true;
    /**
     * Both texts are read once from the application context when the view is created. The setters
     * only replace them for later updates.
     */
    private String waitText = HyApplicationProxy.getInstance().getApplicationContext().getString(R.string.login_activity_check_code_count_resend);
    private String defaultText = HyApplicationProxy.getInstance().getApplicationContext().getString(R.string.login_activity_check_code_count);
    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.z_count_down_timer_view, this);
        timerTextView = (BTextView) findViewById(R.id.count_down_timer_text_view);
        timerTextView.setText(defaultText);
        timerTextView.setOnClickListener(this);
    }

    public void setCountNo(long i) {
        countNo = i;
    }

    public void setCallBack(Callback2 cb) {
        callBack = cb;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes a countdown that a detach stopped before it finished.
        if (countDownTimer != null && !timerTextView.isEnabled()) {
            counting = true;
            countDownTimer.start(countDownTimer.stopTimeMillis - countDownTimer.millisInFuture,
                    countDownTimer.millisInFuture, countDownTimer.countDownInterval);
        }
    }

    /**
     * Cancels the handler chain so it stops updating a detached view. Reattaching resumes the
     * same countdown.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            counting = false;
            countDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // 如果当前按钮已经结束了倒计时了
        if (!counting) {
            // With no callback set, a click always starts the countdown.
            if (callBack != null ? callBack.shouldStart() : true) {
                startCountDown();
            }
        }
    }

    /**
     * If a stored start is under 60 s old, the countdown resumes from it instead of restarting.
     * For example, a start 20 s ago leaves 40 s. The start is stored only when absent or expired.
     */
    public void startCountDown() {
        // 注意，这里需要判断一下，60秒内只能点击一次。
        Long startTime = CountDownStore.getStartTime(countNo);
        // elapsedRealtime is monotonic and includes sleep, so wall-clock changes do not affect the
        // window.
        long cur = SystemClock.elapsedRealtime();
        if (startTime == null) {
            CountDownStore.saveStartTime(countNo, cur);
        } else {
            if (cur - startTime >= 60 * 1000) {
                // 如果当前时间已经超出上次重发验证码的时间60秒。可以重新开始了
                CountDownStore.saveStartTime(countNo, cur);
            } else {
                cur = startTime;
            }
        }
        // Only one timer may post ticks to the text view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        final long startTimeFinal = cur;
        countDownTimer = new CountDownTimer2() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates. The first tick usually sees 59999 ms and shows 59.
                timerTextView.setText(waitText + "(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                counting = false;
                timerTextView.setText(waitText);
                timerTextView.setEnabled(true);
            }
        }.start(startTimeFinal, 60000, 1000);
        // Stays disabled until onFinish re-enables the text view.
        counting = true;
        timerTextView.setEnabled(false);
    }

    public void setETextColo(int color) {
        if (timerTextView != null) {
            timerTextView.setTextColor(color);
        }
    }

    public void setETextSize(float textSize) {
        if (timerTextView != null) {
            timerTextView.setTextSize(textSize);
        }
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void setWaitText(String waitText) {
        this.waitText = waitText;
    }

    public interface Callback2 {
        boolean shouldStart(); //是否应该继续倒计时
    }


    /**
     * 倒计时器抽象类；
     * <p>
     * Schedule a countdown until a time in the future, with
     * regular notifications on intervals along the way.
     * <p>
     * <p>
     * The calls to {@link #onTick(long)} are synchronized to this object so that
     * one call to {@link #onTick(long)} won't ever occur before the previous
     * callback is complete.  This is only relevant when the implementation of
     * {@link #onTick(long)} takes an amount of time to execute that is significant
     * compared to the countdown interval.
     */
    private static abstract class CountDownTimer2 {
        /**
         * The interval in millis that the user receives callbacks
         */
        private long countDownInterval;
        /**
         * boolean representing if the timer was cancelled
         */
        private boolean cancelled = false;
        private long millisInFuture;
        /**
         * real time in millis at which the timer will finish
         */
        private long stopTimeMillis;
        /**
         * Created with the no-arg Handler constructor, so the timer must be constructed on a
         * thread with a Looper.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Synchronized with cancel and start, so a message already being handled still
                // sees cancelled.
                synchronized (CountDownTimer2.this) {
                    if (cancelled) {
                        return;
                    }
                    final long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();
                    if (millisLeft <= 0) {
                        onFinish();
                    } else if (millisLeft < countDownInterval) {
                        // no tick, just delay until done
                        sendMessageDelayed(obtainMessage(1), millisLeft);
                    } else {
                        // Delay is measured from when the tick started, so onTick's own run time
                        // does not shift the schedule.
                        long lastTickStart = SystemClock.elapsedRealtime();
                        onTick(millisLeft);
                        // take into account user's onTick taking time to execute
                        long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();
                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += countDownInterval;

                        // For example, with a 1000 ms interval and an onTick taking 2300 ms, delay
                        // goes -1300, then -300, then 700.
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        };

        public CountDownTimer2() {
        }

        /**
         * Cancel the countdown.
         */
        public final synchronized void cancel() {
            // The flag stops a message already being handled; removeMessages drops queued ones.
            cancelled = true;
            handler.removeMessages(1);
        }

        /**
         * Start the countdown.
         */
        //startTimeMills 表示开始的时间；millis 表示倒计时时长
        public synchronized final CountDownTimer2 start(long startTimeMills, long millis, long countDownInterval) {
            millisInFuture = millis;
            this.countDownInterval = countDownInterval;
            cancelled = false;
            // Drops any chain left from an earlier start before re-arming.
            handler.removeMessages(1);
            // A non-positive duration finishes at once with no ticks.
            if (millisInFuture <= 0) {
                onFinish();
                return this;
            }
            // The stop time is based on the given start, not now. An earlier start therefore
            // shortens the run.
            stopTimeMillis = startTimeMills + millisInFuture;

            // The first message is sent without delay, so the first tick comes right away.
            handler.sendMessage(handler.obtainMessage(1));
            return this;
        }

        //millisUntilFinished：剩余时间
        public abstract void onTick(long millisUntilFinished);

        public abstract void onFinish();
    }
}
