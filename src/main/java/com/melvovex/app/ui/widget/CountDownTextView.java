/*
 * Shows a countdown in one text view, optionally after a prefix, with a unit suffix and brackets.
 * start builds a new CountDownTicker, a Handler-driven timer, and each tick rewrites the text with
 * the remaining whole units. When time runs out, the text falls back to the prefix and the
 * callback's onFinish fires. Both stop and detaching from the window cancel the ticker, but only
 * stop reports onStop; running is cleared on finish, stop and detach.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melvovex.app.R;

public class CountDownTextView extends LinearLayout {
    private BTextView textView = null;
    private CountDownCallback callBack = null;
    private CountDownTicker ticker = null;
    private boolean running = false;

    private String prefixText = "";
    private String unitText = "";
    /**
     * Serves as both the tick interval and the unit of the displayed count: start multiplies its
     * argument by it, and each tick divides the remaining milliseconds by it.
     */
    private long speedMillis = 1000;
    private boolean hasBrackets = true;
    private boolean formatted = false;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.z_count_down_text_view, this);
        textView = (BTextView) findViewById(R.id.count_down_texe_text_view);
        textView.setText(prefixText);
    }

    public void setCallBack(CountDownCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (ticker != null) {
            running = false;
            ticker.cancel();
        }
    }

    /**
     * The ticker exists only after start, so stop relies on start having been called first.
     */
    public void stop() {
        running = false;
        ticker.cancel();
        if (callBack != null) {
            callBack.onStop();
        }
    }

    public void setSpeed(long milSecond) {
        speedMillis = milSecond;
    }

    /**
     * Any earlier ticker is cancelled first, so only one countdown runs at a time. With the
     * default 1000, start(60) runs for 60000 ms, and the shown number is truncated: a tick with
     * 59998 ms left shows 59. A time of 0 or less finishes at once.
     */
    public void start(long time) {
        long currentTime = SystemClock.elapsedRealtime();
        if (ticker != null) {
            ticker.cancel();
        }
        ticker = new CountDownTicker() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isHasBrackets()) {
                    textView.setText(prefixText + "(" + formatTime(millisUntilFinished / speedMillis) + unitText + ")");
                } else {
                    textView.setText(prefixText + formatTime(millisUntilFinished / speedMillis) + unitText);
                }
            }

            @Override
            public void onFinish() {
                running = false;
                textView.setText(prefixText);
                if (callBack != null) {
                    callBack.onFinish();
                }
            }
        };
        // Set before ticker.start so that an immediate finish, for a zero or negative time, leaves
        // it false again.
        running = true;
        ticker.start(currentTime, time * speedMillis, speedMillis);
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
    }

    public boolean isRunning() {
        return running;
    }

    public void setETextColo(int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    public void setETextSize(float textSize) {
        if (textView != null) {
            textView.setTextSize(textSize);
        }
    }

    public void setETextBold(boolean bold) {
        if (textView != null) {
            textView.getPaint().setFakeBoldText(bold);
        }
    }

    public void setWaitText(String prefixText) {
        this.prefixText = prefixText;
    }

    public boolean isHasBrackets() {
        return hasBrackets;
    }

    public void setHasBrackets(boolean hasBrackets) {
        this.hasBrackets = hasBrackets;
    }

    public void setTypeface(Typeface tf) {
        textView.setTypeface(tf);
    }

    public void setFormat(boolean format) {
        this.formatted = format;
    }

    public boolean isFormatted() {
        return formatted;
    }

    /**
     * 时间格式化 [00:00:00]，超过一天时为 [X天X小时]
     *
     * @param mSecond 秒数
     */
    private String formatTime(long mSecond) {
        // The argument is treated as seconds and converted to milliseconds. With formatting on,
        // 3725 gives 01:02:05, and 90000, which is over a day, gives 1天1小时. Exactly 86400 is not
        // over a day, so it gives 24:00:00. With formatting off, the seconds come back as plain
        // digits.
        mSecond = mSecond * 1000;
        if (isFormatted()) {
            if (mSecond > 1000 * 60 * 60 * 24) {
                return mSecond / (24 * 60 * 60 * 1000) + "天" + (mSecond % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000) + "小时";
            } else {
                long hour = mSecond / (60 * 60 * 1000);
                long minute = (mSecond % (60 * 60 * 1000)) / (60 * 1000);
                long second = (mSecond % (60 * 1000)) / 1000;
                String hD = hour + "";
                String mD = "";
                String sD = "";
                if (hour < 10) {
                    hD = 0 + "" + hour;
                } else {
                    hD = hour + "";
                }
                if (minute < 10) {
                    mD = 0 + "" + minute;
                } else {
                    mD = minute + "";
                }
                if (second < 10) {
                    sD = 0 + "" + second;
                } else {
                    sD = second + "";
                }
                return hD + ":" + mD + ":" + sD;
            }
        } else {
            return mSecond / 1000 + "";
        }
    }

    public interface CountDownCallback {
        public void onFinish();

        public void onStop();
    }

    private static abstract class CountDownTicker {
        private long endTime;
        private long durationMillis;
        private long intervalMillis;
        private boolean cancelled = false;

        public CountDownTicker() {
        }

        /**
         * Holds the same lock as handleMessage, so after cancel returns, this ticker delivers no
         * further tick or finish unless start is called again.
         */
        public synchronized final void cancel() {
            cancelled = true;
            handler.removeMessages(1);
        }

        public synchronized final CountDownTicker start(long currentTime, long durationMillis, long intervalMillis) {
            this.durationMillis = durationMillis;
            this.intervalMillis = intervalMillis;
            cancelled = false;
            handler.removeMessages(1);
            if (this.durationMillis <= 0) {
                onFinish();
                return this;
            }
            endTime = currentTime + this.durationMillis;
            handler.sendMessage(handler.obtainMessage(1));
            return this;
        }

        public abstract void onTick(long millisUntilFinished);

        public abstract void onFinish();

        /**
         * Built with the no-argument Handler constructor, so it runs on the Looper of the thread
         * that calls start; start therefore needs a thread with a Looper, normally the main
         * thread.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                synchronized (CountDownTicker.this) {
                    if (cancelled) {
                        return;
                    }
                    // Remaining time is always measured against the fixed end time, so a late
                    // message does not stretch the countdown.
                    final long millisLeft = endTime - SystemClock.elapsedRealtime();
                    // 滴答结束。
                    if (millisLeft <= 0) {
                        onFinish();
                    }
                    // 剩余不足一个间隔，到结束时间再通知。
                    else if (millisLeft < intervalMillis) {
                        sendMessageDelayed(obtainMessage(1), millisLeft);
                    } else {
                        // The next delay subtracts the time onTick took. If onTick overran, whole
                        // intervals are added until the delay is not negative, which skips the
                        // missed ticks: with an interval of 1000 and an onTick that takes 2300 ms,
                        // the delay goes -1300, then -300, then 700.
                        long lastTickStart = SystemClock.elapsedRealtime();
                        onTick(millisLeft);
                        // 补上下次通知时间.
                        long delay = lastTickStart + intervalMillis - SystemClock.elapsedRealtime();
                        // 如果调整长度超过上次，则跳过到下次.
                        while (delay < 0)
                            delay += intervalMillis;
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        };
    }

}
