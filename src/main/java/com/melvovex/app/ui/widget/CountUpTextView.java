/*
 * Shows a number that counts up once per tick in an inflated text view, with a prefix, a unit and
 * an optional suffix around it. start builds a new CountUpTimer whose Handler messages call onTick
 * until count × speed milliseconds have passed. Then onFinish puts back the waiting text and
 * notifies the Callback2. The view and its inner timer share running, speed, waitText, unitText
 * and the bracket and format flags, and onTick reads these live on each tick. stop and detaching
 * from the window both cancel the timer, but only stop reports onStop.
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

/***
 * 开始计时条
 */
public class CountUpTextView extends LinearLayout {

    /**
     * Replaced on every start and null until the first one, so stop needs a prior start.
     */
    private CountUpTextView.CountUpTimer countUpTimer;

    private BTextView textView = null;

    /**
     * Set true by start; set false by stop, by detaching and by onFinish.
     */
    private boolean running = false;             //是否正在计时

    /**
     * Also the prefix of every tick's text and the text restored on finish; changing it shows
     * nothing new until the next tick or finish.
     */
    private String waitText = "";               //未开始时显示的文本

    /**
     * Appended directly after the number on each tick.
     */
    private String unitText = "";

    /**
     * Milliseconds per counted unit, used both as the tick interval and as the divisor in onTick,
     * so 1000 counts seconds and 500 would count half-seconds.
     */
    private long speed = 1000; //以秒为单位

    /**
     * True renders a tick as waitText(value+unit)suffix; false renders waitText value+unit and
     * drops the suffix.
     */
    private boolean hasBrackets = true;
    /**
     * Chooses clock-style output in formatTime; false prints the raw number of seconds.
     */
    private boolean formatTime = false;

    private Callback2 callBack = null;

    /**
     * Inflates z_count_down_text_view into this LinearLayout and starts out showing waitText.
     */
    public CountUpTextView(Context context, AttributeSet attr){
        super(context, attr);
        LayoutInflater.from(context).inflate(R.layout.z_count_down_text_view, this);
        textView = (BTextView)findViewById(R.id.count_down_texe_text_view);
        textView.setText(waitText);
    }

    public void setCallBack(Callback2 callBack) {
        this.callBack = callBack;
    }

    /**
     * Cancels the timer so its Handler stops writing into a detached view; unlike stop, no onStop
     * callback fires.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(countUpTimer != null){
            running = false;
            countUpTimer.cancel();
        }
    }

    /**
     * 停止计时
     */
    public void stop(){
        // Cancelling does not restore waitText, so the last tick's text stays visible; onStop is
        // reported only from here.
        running = false;
        countUpTimer.cancel();
        if(callBack != null){
            callBack.onStop();
        }
    }

    /**
     * 设置速度
     * @param speed
     */
    public void setSpeed(long speed){
        // Duration and tick interval change only at the next start, but a running timer's onTick
        // divides by the new value at once.
        this.speed = speed;
    }

    /**
     * 开始计时
     * @param count
     * @param suffix
     */
    public void start(final long count, final String suffix) {
        // Captured first so the end time is measured from the moment start was called.
        long interval= SystemClock.elapsedRealtime();
        // Cancelling the old timer drops its queued messages so two timers never write the same
        // text.
        if(countUpTimer != null){
            countUpTimer.cancel();
        }
        countUpTimer = new CountUpTimer() {
            @Override
            public void onTick(long millisUntilFinished) {
                if(hasBrackets()){
                    // Example with count 10 and speed 1000: with 4500 ms left, 4500/1000 is 4, so
                    // 6 is shown; a tick needs at least one interval left, so the highest value
                    // shown is count − 1 before onFinish.
                    textView.setText(waitText + "(" + formatTime(count - (millisUntilFinished/speed)) + unitText + ")" + suffix);
                }else{
                    // The suffix argument is not used in this branch.
                    textView.setText(waitText + formatTime(count - (millisUntilFinished/speed)) + unitText);
                }
            }
            @Override
            public void onFinish() {
                // Runs on the Handler's thread; clears running and swaps the number back to
                // waitText.
                running = false;
                textView.setText(waitText);
                if(callBack != null){
                    callBack.onFinish();
                }
            }
        };
        // Duration is count × speed ms; a count of 0 or less makes start call onFinish at once
        // without any tick.
        countUpTimer.start(interval,  count*speed, speed);
        running = true;
    }


    public void setUnitText(String unitText){
        this.unitText = unitText;
    }

    public boolean isRunning() {
        return running;
    }

    public void setETextColo(int color){
        if(textView != null){
            textView.setTextColor(color);
        }
    }

    public void setETextSize(float size){
        if(textView != null){
            textView.setTextSize(size);
        }
    }

    public void setETextBold(boolean bold){
        if(textView != null){
            // Fake bold thickens the drawn strokes through the paint instead of changing the
            // typeface.
            textView.getPaint().setFakeBoldText(bold);
        }
    }

    public void setWaitText(String waitText) {
        this.waitText = waitText;
    }

    public boolean hasBrackets() {
        return hasBrackets;
    }
    public void setHasBrackets(boolean hasBrackets) {
        this.hasBrackets = hasBrackets;
    }

    public void setTypeface(Typeface typeface){
        textView.setTypeface(typeface);
    }

    /**
     * Ticks on a Handler every interval milliseconds until an absolute end time on the
     * elapsedRealtime clock; cancel, start and the handler all lock the same instance, so a cancel
     * cannot interleave with a tick.
     */
    private abstract static class CountUpTimer {

        /**
         * Checked inside handleMessage so that a message already being dispatched after cancel
         * does nothing.
         */
        private boolean cancelled = false;

        /**
         * The interval (in milliseconds) until need to repeat
         */
        private long interval;

        /**
         * The end time of timer: start time + duration
         */
        private long endTime;

        /**
         * The duration of timer
         */
        private long duration;

        public CountUpTimer() {
        }

        /**
         * Cancel the countdown.
         */
        public synchronized final void cancel() {
            // Removing the messages with what 1 drops the pending tick; the flag covers a tick
            // that is already running.
            cancelled = true;
            handler.removeMessages(1);
        }

        /**
         * Resets cancelled so a cancelled timer can be restarted; endTime is based on the caller's
         * timestamp, not on the current time.
         */
        public synchronized final CountUpTimer start(long startTimerElapsedRealtime, long duration, long interval){
            this.duration = duration;
            this.interval = interval;
            cancelled = false;
            handler.removeMessages(1);

            if (this.duration <= 0) {
                onFinish();
                return this;
            }

            endTime = startTimerElapsedRealtime + this.duration;
            Message msg = handler.obtainMessage(1);
            // The first message is sent with no delay, so the first tick comes right away with
            // nearly the full duration left.
            handler.sendMessage(msg);
            return this;
        }

        /**
         * Callback fired on regular interval.
         *
         * @param millisUntilFinished The amount of time until finished.
         */
        public abstract void onTick(long millisUntilFinished);

        /**
         * Callback fired when the time is up.
         */
        public abstract void onFinish();


        /**
         * new Handler() binds to the Looper of the thread that constructs the timer, so the view's
         * start must run on a Looper thread; ticks and onFinish run there.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                synchronized (CountUpTimer.this) {
                    if (cancelled) {
                        return;
                    }

                    final long millisUntilFinished = endTime - SystemClock.elapsedRealtime();

                    if (millisUntilFinished <= 0) {
                        onFinish();
                    } else if (millisUntilFinished < interval) {
                        // With less than one interval left, no tick is shown; the handler only
                        // waits out the rest and then finishes.
                        sendMessageDelayed(obtainMessage(1), millisUntilFinished);
                    } else {
                        long lastTickStart = SystemClock.elapsedRealtime();
                        onTick(millisUntilFinished);
                        // Example with interval 1000: if onTick took 2300 ms, delay starts at
                        // −1300, then becomes −300, then 700, so missed ticks are skipped and the
                        // next tick stays on the interval grid.
                        long delay = lastTickStart + interval - SystemClock.elapsedRealtime();
                        // take into account user's onTick taking time to execute
                        while (delay < 0) delay += interval;
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        };
    }

    /**
     * onStop is called only by stop(); onFinish is called when the timer runs out.
     */
    public interface Callback2{
        void onStop();
        void onFinish();
    }

    public void setFormat(boolean format) {
        this.formatTime = format;
    }

    public boolean isFormat(){
        return formatTime;
    }


    /**
     * Example with format on: 75 s gives "01:15" and 3725 s gives "01:02:05". 90000 s gives 1 day
     * and 1 hour in the day/hour form. Exactly 86400 s is not more than a day, so it shows
     * "24:00:00". With format off, the seconds come back as plain digits.
     */
    private String formatTime(long seconds) {
        long time = seconds*1000;
        if(isFormat()){
            // Above one day, only days and whole hours are shown; minutes and seconds are dropped.
            if (time > 24 * 60 * 60 * 1000) {
                long day = time / (24 * 60 * 60 * 1000);
                long hour = (time % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                return day + "天" + hour + "小时";
            } else {

                long hour = time / (60 * 60 * 1000);

                if (hour == 0) {
                    long minute = (time % (60 * 60 * 1000)) / (60 * 1000);

                    long second = (time % (60 * 1000)) / 1000;

                    String min, sec, result;

                    if (minute < 10)
                        min = "0" + minute;
                    else
                        min = minute + "";

                    if (second < 10)
                        sec = "0" + second;
                    else
                        sec = second + "";

                    result = min + ":" + sec;

                    return result;
                } else {

                    long minute = (time % (60 * 60 * 1000)) / (60 * 1000);

                    long second = (time % (60 * 1000)) / 1000;

                    String min, sec, h, result;

                    if (hour < 10)
                        h = "0" + hour;
                    else
                        h = hour + "";

                    if (minute < 10)
                        min = "0" + minute;
                    else
                        min = minute + "";

                    if (second < 10)
                        sec = "0" + second;
                    else
                        sec = second + "";

                    result = h + ":" + min + ":" + sec;

                    return result;
                }
            }
        }else{
            return seconds + "";
        }
    }

}
