/*
 * Pairs a PinEntryEditText for the verification code with a resend button that counts down 60
 * seconds. When the pin field reports a finished entry, its text is parsed as a long and passed to
 * CodeCallback.onCodeEntered. startCountdown takes its start time from CountDownStore under
 * countNo, reusing one under 60 seconds old. It then drives a CountdownTimer that keeps the button
 * disabled until onFinish. Detaching cancels the timer, and attaching resumes it from the same
 * start if the button is still disabled.
 */
package com.melvovex.app.container.login.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melvovex.app.R;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.PinEntryEditText;
import com.melvovex.app.ui.widget.countdown.CountDownStore;

public class LoginCheckCodeEditor2 extends FrameLayout implements View.OnClickListener {
    /**
     * Key for the countdown start time in CountDownStore; set it before the first startCountdown.
     */
    private long countNo = 0L;
    private PinEntryEditText pinEntry = null;
    private BTextView countButton = null;
    private CodeCallback callback = null;
    private CountdownTimer countdownTimer = null;
    private boolean counting = false;
    private boolean fullNotified = true;

    public LoginCheckCodeEditor2(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.login_check_code_editor2, this);
        pinEntry = findViewById(R.id.txt_pin_entry);
        // Text that does not parse as a long is dropped without notice, so the callback only ever
        // receives a number. Leading zeros are lost, so "0123" arrives as 123.
        pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                if (callback != null) {
                    try {
                        callback.onCodeEntered(Long.parseLong(str.toString()));
                    } catch (Exception e) {

                    }
                }
            }
        });
        countButton = findViewById(R.id.check_code_editor_count);
        countButton.setOnClickListener(this);
    }

    public void setCountNo(long countNo) {
        this.countNo = countNo;
    }

    public String getText() {
        // Returns whatever the pin field holds right now, complete or not.
        return pinEntry.getText().toString();
    }

    public PinEntryEditText getEditView(){
        return pinEntry;
    }

    public void setCallBack(CodeCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes a countdown that a detach stopped before it finished.
        if (countdownTimer != null && !countButton.isEnabled()) {
            counting = true;
            countdownTimer.start(countdownTimer.stopTimeInFuture - countdownTimer.millisInFuture,
                    countdownTimer.millisInFuture, countdownTimer.countDownInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countdownTimer != null) {
            counting = false;
            countdownTimer.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        // The button is disabled during a countdown, and startCountdown reuses a start under 60
        // seconds old, so a second call inside the window cannot lengthen the wait.
        startCountdown();
    }

    /**
     * Reuses the saved start for countNo when it is under 60 seconds old, and otherwise saves and
     * uses the current time. Example: with a start saved 45000 ms ago, the timer stops 15000 ms
     * from now and the first tick shows 14.
     */
    public void startCountdown() {
        Long startTime = CountDownStore.getStartTime(countNo);
        long newStartTime = SystemClock.elapsedRealtime();
        if(startTime == null){
            CountDownStore.saveStartTime(countNo, newStartTime);
        } else {
            if(newStartTime - startTime >= 60*1000){
                CountDownStore.saveStartTime(countNo, newStartTime);
            } else {
                newStartTime = startTime;
            }
        }
        // Cancelling the old timer stops its queued messages from changing the button after the
        // new timer takes over.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new CountdownTimer() {

            @Override
            public void onTick(long millis) {
                // Whole seconds left, truncated, so 8700 ms shows 8.
                countButton.setText(HyApplicationProxy.getApplication().getApplicationContext()
                        .getString(R.string.login_activity_check_code_count_resend_cout, "" + millis / 1000));
            }

            @Override
            public void onFinish() {
                counting = false;
                countButton.setText(HyApplicationProxy.getApplication().getApplicationContext()
                        .getString(R.string.login_activity_check_code_count_resend));
                countButton.setEnabled(true);
            }
        }.start(newStartTime, 60000L, 1000L);
        // start only posts the first tick, so the button is disabled here before any tick runs.
        counting = true;
        countButton.setEnabled(false);
    }

    public interface CodeCallback{
        void onCodeEntered(long code);
    }

    /**
     * A countdown that reposts handler messages. Each message recomputes the time left from
     * stopTimeInFuture with SystemClock.elapsedRealtime, so delayed messages do not build up
     * drift. Passing the start time to start lets onAttachedToWindow resume a run from where it
     * would be.
     */
    private static abstract class CountdownTimer {
        private long millisInFuture;
        private long countDownInterval;
        private long stopTimeInFuture;
        private boolean mCancelled = false;
        /**
         * The no-argument Handler runs on the looper of the thread that constructs the timer.
         */
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                synchronized (CountdownTimer.this) {
                    if (mCancelled) {
                        return;
                    }
                    final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                    // Once the stop time is reached, onFinish runs and the loop ends, because no
                    // message is reposted.
                    if (millisLeft <= 0) {
                        onFinish();
                    } else if (millisLeft < countDownInterval) {
                        // no tick, just delay until done
                        sendMessageDelayed(obtainMessage(1), millisLeft);
                    } else {
                        // Example: with a 1000 ms interval and a 2300 ms onTick, delay is -1300,
                        // raised twice to 700.
                        long lastTickStart = SystemClock.elapsedRealtime();
                        onTick(millisLeft);
                        // take into account user's onTick taking time to execute
                        long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();
                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += countDownInterval;
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        };
        public abstract void onTick(long millisUntilFinished);
        public abstract void onFinish();
        /**
         * handleMessage checks mCancelled under the same lock, so a message delivered after cancel
         * does nothing.
         */
        public final synchronized void cancel() {
            mCancelled = true;
            mHandler.removeMessages(MSG);
        }
        /**
         * Clears any previous run and posts an immediate message; the stop time is startTime plus
         * millisInFuture, and a duration of zero or less calls onFinish at once.
         */
        public final synchronized CountdownTimer start(long startTime, long millisInFuture, long countDownInterval) {
            this.millisInFuture = millisInFuture;
            this.countDownInterval = countDownInterval;
            mCancelled = false;
            mHandler.removeMessages(MSG);
            if (this.millisInFuture <= 0) {
                onFinish();
                return this;
            }
            stopTimeInFuture = startTime + this.millisInFuture;
            mHandler.sendMessage(mHandler.obtainMessage(MSG));
            return this;
        }
        /**
         * Same value as the 1 used for reposts, so removeMessages(MSG) catches those as well.
         */
        private static final int MSG = 1;
    }
}
