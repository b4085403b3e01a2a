/*
 * Collects a four-box verification code entered one piece at a time, and runs a 60-second resend
 * countdown on a button. setCode and deleteLast fill or clear boxes in order. checkComplete then
 * reports changes between full and not full, and a newly completed code is parsed and passed to
 * the Callback2. A button tap asks the callback whether to send. startCountdown then starts a
 * CountdownTimer from a start time shared through CountDownStore under countNo, so a later start
 * for the same countNo within 60 seconds carries on rather than restarting. Detaching cancels the
 * timer and attaching resumes it from the same start.
 */
package com.melvovex.app.container.login.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.countdown.CountDownStore;

public class LoginCheckCodeEditor extends FrameLayout implements View.OnClickListener {
    /**
     * Key under which the countdown start time is saved and looked up in CountDownStore; set it
     * through setCountNo before the first startCountdown.
     */
    private long countNo = 0L;
    private TextView[] codeViews = null;
    private BTextView countButton = null;
    private Callback2 callback = null;
    private CountdownTimer countdownTimer = null;

    /**
     * True from startCountdown until onFinish; onClick ignores taps while it is set.
     */
    private boolean counting = false;
    /**
     * True while the callback has not yet been told the boxes are full; checkComplete flips it so
     * onContextClear fires only when full and not full swap.
     */
    private boolean fullNotified = true;
    public LoginCheckCodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.login_check_code_editor, this);
        codeViews = new TextView[]{
                findViewById(R.id.check_code_editor_edit_0),
                findViewById(R.id.check_code_editor_edit_1),
                findViewById(R.id.check_code_editor_edit_2),
                findViewById(R.id.check_code_editor_edit_3),
        };
        countButton = findViewById(R.id.check_code_editor_count);
        countButton.setOnClickListener(this);
    }

    public void setCountNo(long countNo) {
        this.countNo = countNo;
    }

    /**
     * Puts the whole charSequence into the first empty box, scanning left to right. needVerify
     * stays false when every box was already full, so extra input after completion sends nothing.
     * Example: with "1", "2", "3" filled, setCode("4") fills the last box and onVerifyCode gets
     * 1234; a later setCode("5") changes nothing.
     */
    public void setCode(CharSequence charSequence) {
        boolean needVerify = false;
        for (int i = 0; i < codeViews.length; i++) {
            if (TextUtils.isEmpty(codeViews[i].getText())) {
                codeViews[i].setText(charSequence);
                needVerify = true;
                break;
            }
        }
        // checkComplete runs before needVerify is tested, so onContextClear(false) reaches the
        // callback before onVerifyCode.
        if (checkComplete() && needVerify) {
            if(callback != null){
                // Leading zeros are lost in the parse, so "0123" arrives as 123.
                callback.onVerifyCode(Long.parseLong(getText()));
            }
        }
    }

    /**
     * Clears the rightmost non-empty box, the mirror of setCode, then rechecks so the callback
     * hears onContextClear(true) when a full code loses a digit.
     */
    public void deleteLast(){
        for (int i = codeViews.length - 1; i >= 0; i--) {
            if (!TextUtils.isEmpty(codeViews[i].getText())) {
                codeViews[i].setText("");
                break;
            }
        }
        checkComplete();
    }

    /**
     * Returns whether every box holds text. Because fullNotified starts true, an editor that has
     * never been full reports nothing. The first fill of all boxes sends onContextClear(false),
     * and the first box emptied after that sends onContextClear(true); repeated calls in the same
     * state send nothing.
     */
    private boolean checkComplete() {
        boolean isFull = true;
        for (int i = 0; i < codeViews.length; i++) {
            if (TextUtils.isEmpty(codeViews[i].getText())) {
                isFull = false;
                break;
            }
        }
        if(isFull) {
            if (fullNotified) {
                fullNotified = false;
                if (callback != null) {
                    callback.onContextClear(fullNotified);
                }
            }
        } else {
            if(!fullNotified){
                fullNotified = true;
                if (callback != null) {
                    callback.onContextClear(fullNotified);
                }
            }
        }
        return isFull;
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // stopTimeInFuture minus millisInFuture is the start time the timer was given, so this
        // resumes the same 60 seconds. If that window has already passed, the first handler
        // message calls onFinish and the button is enabled again.
        if (countdownTimer != null) {
            counting = true;
            countButton.setEnabled(false);
            countdownTimer.start(countdownTimer.stopTimeInFuture - countdownTimer.millisInFuture,
                    countdownTimer.millisInFuture, countdownTimer.countDownInterval);
        }
    }

    /**
     * Joins the non-empty boxes in order, so with only the first two filled it returns just those
     * two entries.
     */
    public String getText() {
        StringBuilder builder = new StringBuilder();
        for (TextView textView : codeViews) {
            if (!TextUtils.isEmpty(textView.getText())) {
                builder.append(textView.getText());
            }
        }
        return builder.toString();
    }

    public void setCallBack(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the handler from updating a detached button. Reattaching resumes the
        // same countdown.
        if (countdownTimer != null) {
            counting = false;
            countdownTimer.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        if(!counting){
            // With no callback the send is allowed; otherwise shouldSend decides, and false leaves
            // the button untouched.
            if(null != callback ? callback.shouldSend() : true) {
                startCountdown();
            }
        }
    }

    /**
     * Reuses the saved start for countNo when it is under 60 seconds old, and otherwise saves and
     * uses the current time. Example: with a start saved 20000 ms ago, the timer stops 40000 ms
     * from now and the first tick shows 39.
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
        // Cancelling the old timer stops its pending messages from updating the button alongside
        // the new one.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new CountdownTimer() {

            @Override
            public void onTick(long millis) {
                // Shows whole seconds left, truncated, so 59400 ms shows 59.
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
        // start only posts the first tick and does not run it, so these lines take effect before
        // any tick.
        counting = true;
        countButton.setEnabled(false);
    }

    /**
     * onContextClear receives false once all boxes are full and true once one empties again;
     * onVerifyCode receives the parsed full code; shouldSend decides whether a tap starts the
     * countdown.
     */
    public interface Callback2 {
        void onContextClear(boolean contextClear);

        void onVerifyCode(long code);

        boolean shouldSend();
    }

    /**
     * A countdown driven by handler messages that repost themselves. Each message measures the
     * time left from stopTimeInFuture with SystemClock.elapsedRealtime, so late messages do not
     * add drift. start takes an explicit start time, so a countdown can resume where it would have
     * been.
     */
    private static abstract class CountdownTimer {
        private long millisInFuture;
        private long countDownInterval;
        private long stopTimeInFuture;
        private boolean mCancelled = false;
        /**
         * The no-argument Handler binds to the looper of the thread that constructs the timer.
         */
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                synchronized (CountdownTimer.this) {
                    if (mCancelled) {
                        return;
                    }
                    final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                    // Once the stop time is reached, onFinish runs and nothing is reposted, which
                    // ends the loop.
                    if (millisLeft <= 0) {
                        onFinish();
                    } else if (millisLeft < countDownInterval) {
                        // no tick, just delay until done
                        sendMessageDelayed(obtainMessage(1), millisLeft);
                    } else {
                        // Example: with a 1000 ms interval and an onTick taking 1200 ms, delay
                        // comes out at -200 and is raised to 800.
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
         * handleMessage checks mCancelled under the same lock first, so any message still
         * delivered after cancel returns without acting.
         */
        public final synchronized void cancel() {
            mCancelled = true;
            mHandler.removeMessages(MSG);
        }
        /**
         * Clears any earlier run and posts one immediate message. The stop time is startTime plus
         * millisInFuture, and a duration of zero or less finishes at once.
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
         * Equals the 1 the handler reposts with, so removeMessages(MSG) removes those reposts too.
         */
        private static final int MSG = 1;
    }
}
