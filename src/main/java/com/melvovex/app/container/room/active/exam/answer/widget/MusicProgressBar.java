/*
 * Draws a row of bars of uneven height and fills the leftmost ones with a yellow-to-orange
 * gradient as a countdown runs. start waits 200 ms so the view has been measured, lays out the
 * bars, and restarts an AnswerCountDownTimer of maxTime that ticks every 100 ms. Each tick turns
 * elapsed time into a bar count through setCurrentTime, which redraws. reset hides the view, stops
 * the timer, drops pending posts and bars, and also runs on detach.
 */
package com.melvovex.app.container.room.active.exam.answer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MusicProgressBar extends View {


    private List<Rect> rects = new ArrayList<Rect>();
    private int rectCount = 20;
    private int progress;
    private Random random = new Random();
    private int gap = 10;
    private LinearGradient gradient;
    private AnswerCountDownTimer countDownTimer;
    private Handler handler = new Handler();
    private long maxTime = 10000;
    private long currentTime = 0;

    public MusicProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public MusicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void buildRects(){
        rects.clear();
        // getRectWidth still uses the previous gap here. Example: a width of 600 with 20 bars and
        // gap 10 gives width 20 and gap 6, so the bars end up 24 wide at left = 30 * i.
        gap = getRectWidth() / 3;
        for(int i=0; i<rectCount; i++){
            Rect rect = new Rect();
            int left = (gap * i + getRectWidth() * i);
            // left is taken as radians, so the sine term gives an irregular offset of up to one
            // bar width either way.
            int top = (int)(Math.sin(left) * getRectWidth());
            int variance = getMeasuredHeight()/4;
            // nextInt needs a positive bound, so this relies on a measured height of at least 4.
            variance = random.nextInt(variance);
            // Tops sit near mid-height, shifted by the sine term and raised by up to a quarter of
            // the height; every bar reaches the bottom edge.
            top = getMeasuredHeight()/4*2 + top- variance;

            rect.set(left, top, left + getRectWidth(), getMeasuredHeight());
            rects.add(rect);
        }
        gradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), new int[] {
                Color.parseColor("#FFE600"),
                Color.parseColor("#FFA64A")
        }, null, Shader.TileMode.CLAMP);
    }

    public void start(){
        setVisibility(VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If measurement has not happened by now, no bars are built and no timer starts,
                // so onDraw draws nothing.
                if(getMeasuredHeight() != 0){
                    buildRects();
                    stopTimer();
                    startTimer();
                }
                invalidate();
            }
        }, 200);
    }

    public void reset(){
        setVisibility(GONE);
        stopTimer();
        progress = 0;
        currentTime = 0;
        rects.clear();;
        handler.removeCallbacksAndMessages(null);

        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reset();
    }

    private int getRectWidth(){
        return (getMeasuredWidth() - gap * rectCount) / rectCount;
    }


    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
        rectCount = 30;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
        // Runs 400 ms ahead of the given time. Example: 30 bars, maxTime 10000 and currentTime
        // 4600 give 30 * 5000 / 10000 = 15 bars; maxTime must be non-zero here.
        progress = (int) (rectCount * (currentTime + 400) / maxTime);
        if(progress >= rectCount){
            progress = rectCount;
        } else if(progress <= 0){
            progress = 0;
        }

        invalidate();
    }

    private void startTimer(){
        if(maxTime <= 0 || currentTime >= maxTime){
            return;
        }

        // The timer always spans the full maxTime, and onTick maps its time left back to time
        // elapsed since the start.
        final long total = maxTime;

        countDownTimer = new AnswerCountDownTimer(total, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                long currentTime = maxTime - millisUntilFinished;
                setCurrentTime(currentTime);
            }

            @Override
            public void onFinish() {
                stopTimer();
            }
        };
        countDownTimer.start();
    }

    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(rects.isEmpty()){
            return;
        }

        int count = rects.size();

        Paint grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayPaint.setColor(Color.parseColor("#D3D3D3"));
        for(int i=0; i<count; i++){
            canvas.drawRect(rects.get(i), grayPaint);
        }

        Paint yellowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        yellowPaint.setShader(gradient);
        // progress is clamped to rectCount, so this stays in range only while rectCount equals the
        // number of rects last built.
        for(int i=0; i<progress; i++){
            canvas.drawRect(rects.get(i), yellowPaint);
        }
    }
}
