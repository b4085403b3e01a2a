/*
 * Draws an icon with a circular progress arc. In record mode a RecordTimer drives a tap cycle of
 * start, pause and resume. Each timer tick recomputes the arc and reports progress to the
 * PlaybackControl listener. When the timer ends, finishRecording either reports a pause point or,
 * once the minimum is reached, reports the stop point and returns the button to idle click mode.
 * In click mode, taps go to a plain OnClickListener instead. Nothing is drawn until setButtonMode
 * or setImageResource supplies the icon.
 */
package com.melvovex.app.container.community.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.melvovex.app.R;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.util.CountdownTimer;

public class CommunityRecordButton extends View{
    private RecordTimer countdownTimer;
    // 1: idle, 2: recording, 3: paused
    private int recordState;

    /**
     * Holds duration minus the value last passed to updateProgress, and finishRecording compares
     * it with minDuration.
     */
    private int remainingTime;

    //能够按照最小时间来进行
    private int minDuration;

    /**
     * Five dp by default, replaced by styleable index 1 when the XML sets it.
     */
    private float strokeWidth = UiUtils.dp2px(HyApplicationProxy.getInstance().getApplication(),5);
    /**
     * Side length in pixels of the square the icon is drawn into: 200 unless styleable index 0
     * sets it.
     */
    private int circleSize;
    //当前圆弧扫过的大小,起始大小为0度
    private float sweepAngle;
    private Paint paint;
    /**
     * Inset by strokeWidth on every side so that the stroke, which is centred on the arc path,
     * stays inside the view.
     */
    private RectF arcBounds;
    private Drawable icon = null;

    // 257: click mode, 258: record mode
    private int buttonMode;

    //录制时长
    private  int duration;
    private PlaybackControl recordListener;
    private OnClickListener clickListener;

    public CommunityRecordButton(Context context, AttributeSet attrs){
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CommunityRecordButton(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
    }

    /**
     * Styleable entries are read by raw index 0 and 1 and the array is recycled. resetState then
     * leaves the button idle in click mode, so record taps do nothing until setButtonMode passes
     * 258.
     */
    private void initAttributes(Context context, AttributeSet attrs){
        int circle = 200;

        if (attrs != null){
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MomentRecordButton);

            circle = (int)attributes.getDimension(0, circle);
            strokeWidth = attributes.getDimension(1, strokeWidth);

            attributes.recycle();
        }

        circleSize = circle;

        paint = new Paint();
        paint.setAntiAlias(true);

        resetState();

        // In record mode, one tap moves idle to recording, recording to paused, and paused back to
        // recording. Finishing happens only through stopRecording or the timer's onFinish.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonMode == 257){
                    if (clickListener != null){
                        clickListener.onClick(v);
                    }
                }else if (buttonMode == 258){
                    if (recordState==1){
                        startRecording();
                    }else if (recordState==2){
                        pauseRecording();
                    }else if (recordState==3 ){
                        resumeRecording();
                    }
                }

                return;
            }
        });
    }

    /**
     * Cancels the timer but keeps sweepAngle, so the arc stays at its last angle until
     * resetProgress or startRecording clears it. It also forces click mode.
     */
    private void resetState(){
        recordState = 1;
        buttonMode = 257;
        if (countdownTimer!=null){
            countdownTimer.cancel();
        }
    }

    public void resetProgress(){
        sweepAngle =  0;
    }

    /**
     * arcBounds is built from the width and height at the moment of this call and is not rebuilt
     * when the view resizes.
     */
    public void setImageResource(@DrawableRes int drawableRes){
        icon = getResources().getDrawable(drawableRes);
        icon.setBounds(0 , 0 , circleSize,circleSize);

        arcBounds = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (icon==null){
            return;
        }
        canvas.save();

        // Centres the icon. With a 300-pixel-wide view and the default 200-pixel icon, centerX is
        // 100, so iconDx is 50.
        int iconDx =  getWidth()/2 - icon.getBounds().centerX();
        int iconDy =  getHeight()/2 - icon.getBounds().centerY();
        canvas.translate(iconDx, iconDy);
        icon.draw(canvas);

        // All three states pass this test, so the arc is drawn whenever the icon is, in either
        // mode. Translating back puts the arc in view coordinates; it starts at the top (-90°) and
        // sweeps clockwise.
        if (recordState==2 ||
        recordState==3 ||
        recordState ==1){
            //录制进度
            paint.setColor(0xFFFFC811);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.translate(-iconDx, -iconDy);
            canvas.drawArc(arcBounds, -90, sweepAngle, false, paint);
        }

        canvas.restore();
    }



    /**
     * Below the minimum it only reports pauseAt and leaves both state and timer alone. Otherwise
     * it goes idle, cancels the timer, reports stopAt and calls resetState, which switches to
     * click mode, so recording again needs setButtonMode with 258. From onFinish, remainingTime
     * equals duration, so the short branch runs there only if duration is below minDuration.
     */
    private void finishRecording(){
        if (remainingTime < minDuration){
            if (recordListener != null){
                recordListener.pauseAt(remainingTime);
            }
        } else {
            setRecordState(1);

            if (countdownTimer != null){
                countdownTimer.cancel();
            }
            invalidate();

            runCallback(new Runnable() {
                @Override
                public void run() {
                    if (recordListener != null && remainingTime >= minDuration){
                        recordListener.stopAt(remainingTime);
                    }
                    resetState();
                }
            });

        }
    }

    /**
     * runAction and runCallback run the Runnable immediately on the calling thread and ignore
     * null, so the ordered steps inside each Runnable finish before the caller returns.
     */
    private void runAction(Runnable runnable){
        if (runnable != null){
            runnable.run();
        }
    }

    private void runCallback(Runnable runnable){
        if (runnable != null){
            runnable.run();
        }
    }


    // Called on each timer tick with the time the timer still has left
    private void updateProgress(long elapsedTime){
        // With duration 60000 and a tick value of 15000, remainingTime is 45000 and sweepAngle is
        // 360 - 0.25 * 360 = 270. The cast makes the division floating-point, and onFinish's call
        // with 0 gives the full 360. With duration 0 the division yields NaN or infinity.
        remainingTime = (int)(duration - elapsedTime);

        sweepAngle =  360 - (float)elapsedTime/duration* 360;
        invalidate();

        if (recordListener != null){
            recordListener.playFrom(remainingTime);
        }
    }

    /**
     * Acts only in record mode from idle. The timer is rebuilt with a tick interval of
     * duration/360 in integer milliseconds; for example, 60000 gives 166, about one degree of arc
     * per tick. The listener's play() runs before the state becomes 2 and the timer starts.
     */
    public void startRecording(){
        if (buttonMode != 258) {
            return;
        }
        if (recordState!= 1){
            return;
        }

        sweepAngle= 0;

        if (countdownTimer != null){
            countdownTimer.cancel();
        }
        countdownTimer = new RecordTimer(duration, duration/360);

        //启动定时器任务执行逻辑
        runAction(new Runnable() {
            @Override
            public void run() {
                if (recordListener != null){
                    recordListener.play();
                }

                setRecordState(2);

                if (countdownTimer != null){
                    countdownTimer.start();
                }
            }
        });
    }

    /**
     * Checks only the mode, so it also runs from idle or paused. finishRecording decides by
     * remainingTime alone.
     */
    public void stopRecording(){
        if (buttonMode != 258) {
            return;
        }

        finishRecording();
    }

    /**
     * Acts only while recording. The listener is told first, then the state becomes paused and the
     * timer is paused.
     */
    public void pauseRecording(){

        if (buttonMode != 258) {
            return;
        }

        if (recordState != 2){
            return;
        }

        runCallback(new Runnable() {
            @Override
            public void run() {
                if (recordListener != null){
                    // The listener's stop() is its pause handler (RecordFragment pauses the recorder).
                    recordListener.stop();
                }

                setRecordState(3);

                if (countdownTimer != null){
                    countdownTimer.pause();
                }
            }
        });
    }

    /**
     * Acts only while paused, mirroring pauseRecording: listener first, then the state returns to
     * recording and the timer resumes.
     */
    public void resumeRecording(){

        if (buttonMode != 258) {
            return;
        }

        if (recordState != 3){
            return;
        }

        runAction(new Runnable() {
            @Override
            public void run() {
                if (recordListener != null){
                    // The listener's pause() is its resume handler (RecordFragment resumes the recorder).
                    recordListener.pause();
                }

                setRecordState(2);

                if (countdownTimer != null){
                    countdownTimer.resume();
                }
            }
        });

    }

    private void setRecordState(int state){
        this.recordState = state;
    }

    public int getRecordState(){
        return recordState;
    }

    /**
     * Replaces any timer with a new one that is not started. Called during recording, it cancels
     * the running timer while recordState stays 2.
     */
    public void setDuration(int duration){
        this.duration = duration;

        if (countdownTimer != null){
            countdownTimer.cancel();
        }
        countdownTimer = new RecordTimer(duration, duration/360);
    }

    public void setMinDuration(int duration){
        this.minDuration = duration;
    }

    public int getMinDuration(){
        return this.minDuration;
    }

    public void setRecordListener(PlaybackControl listener){
        this.recordListener = listener;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * resetState forces mode 257, so the mode is assigned again after it; without the inner
     * assignment the requested mode would be lost. The image reload also rebuilds arcBounds from
     * the current size.
     */
    public void setButtonMode(final int mode ,  final int imageRes){
        buttonMode = mode;
        runCallback(new Runnable() {
            @Override
            public void run() {
                resetState();
                buttonMode = mode;
                setImageResource(imageRes);
            }
        });
    }


    /**
     * Forwards CountdownTimer callbacks. Each tick updates the arc, and onFinish draws the full
     * arc through updateProgress(0) before finishRecording reads remainingTime.
     */
    private class RecordTimer extends CountdownTimer {

        RecordTimer(long millisInFuture, long countDown){
            super(millisInFuture, countDown);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            CommunityRecordButton.this.updateProgress(millisUntilFinished);
        }

        @Override
        public void onFinish() {
           updateProgress(0);
           finishRecording();
        }
    }
}
