/*
 * Draws an animated liquid fill: a bitmap shader painted over the whole view is scaled vertically
 * by the current amplitude, shifted sideways by the wave shift and shifted vertically by the water
 * level, and bubble circles are drawn on top. Two looping animators drive amplitudeRatio and
 * waveShiftRatio through their setters by property name, and each wave-shift change also moves
 * every bubble one step. setProgressValue eases the water level toward a percentage, but only
 * while started is true. stopAnimation drains the level to zero before reset clears the shader,
 * bubbles and state and stops the looping animators.
 */
package com.melvovex.app.container.community.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.melvovex.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CommunityWaveLoadingView extends View {

    /**
     * Both defaults are a nearly transparent white, so the fill and bubbles stay faint unless
     * layout attributes override them.
     */
    private static final int DEFAULT_COLOR = Color.parseColor("#08FFFFFF");
    private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#08FFFFFF");

    //setup
    private int frontColor;
    private int backColor;
    private int bubbleColor;
    private int waveCount;
    /**
     * Vertical wave scale relative to 0.05, at which value the shader is drawn unscaled.
     */
    private float amplitudeRatio;


    private Paint shaderPaint;
    private Paint bubblePaint;
    private BitmapShader shader;
    private AnimatorSet animatorSet;
    private Random random;
    private Matrix matrix; //used to translate and scale our shader
    private List<Bubble> bubbles = new ArrayList<>();


    /**
     * Fill height as a fraction of view height; setProgressValue sets it to progressValue / 100,
     * so 0 is empty and 1 is full.
     */
    private float waterLevelRatio = 0F;
    /**
     * Horizontal shift as a fraction of view width; the looping animator sweeps it from 0 to 1.
     */
    private float waveShiftRatio = 0F;
    private int progressValue = 0;
    /**
     * Gate for setProgressValue; stopAnimation clears it.
     */
    private boolean started;


    /**
     * Y coordinate about which the shader's vertical scale is applied in onDraw.
     */
    private float pivotY;


    public CommunityWaveLoadingView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public CommunityWaveLoadingView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        this.random = new Random();
        this.matrix = new Matrix();

        shaderPaint = new Paint();
        shaderPaint.setAntiAlias(true);

        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);

        initAnimators();

        // Values are read by index into the MomentWaveLoadingView styleable array, so each index
        // must match that array's attribute order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MomentWaveLoadingView, defStyleAttr, 0);
        frontColor = a.getColor(3, DEFAULT_COLOR);
        backColor = a.getColor(0, DEFAULT_BACKGROUND_COLOR);
        bubbleColor = a.getColor(1, DEFAULT_COLOR);
        waveCount = a.getInteger(2, 6);
        amplitudeRatio = a.getFloat(5, 50.0f);

        // Any amplitude above 0.05 is clamped to 0.05, including the default of 50, so the
        // vertical scale in onDraw starts at no more than 1.
        amplitudeRatio = amplitudeRatio > 0.05f ? 0.05f : amplitudeRatio;
        a.recycle();
    }

    @Override
    public void onDraw(final Canvas canvas) {

        // Nothing is painted while shader is null; the else branch also detaches any shader still
        // left on the paint.
        if (shader != null) {
            //Only set the shader on the paint if it isn't set yet
            if (shaderPaint.getShader() == null) {
                shaderPaint.setShader(shader);
            }

            //We scale our shader as such the wave's amplitude follows the amplitude ratio
            matrix.setScale(1, amplitudeRatio / 0.05f, 0, pivotY);


            //And we translate it by the wave shift horizontally and by the water level vertically
            matrix.postTranslate(waveShiftRatio * getWidth(), (0.5f - waterLevelRatio) * getHeight());
            shader.setLocalMatrix(matrix);

            canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), shaderPaint);

            // Save and restore keep any canvas state that bubble drawing changes from leaking into
            // later drawing.
            canvas.save();
            drawBubbles(canvas);
            canvas.restore();
        } else {
            shaderPaint.setShader(null);
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }



    public void setAmplitudeRatio(final float amplitudeRatio) {
        if (this.amplitudeRatio != amplitudeRatio) {
            this.amplitudeRatio = amplitudeRatio;
            invalidate();
        }
    }

    public float getAmplitudeRatio() {
        return amplitudeRatio;
    }

    /**
     * Calls are ignored while started is false. Otherwise the level eases from its current value
     * to progressValue / 100 over one second; for example, 40 eases it to 0.4. The property name
     * resolves to setWaterLevelRatio, which invalidates the view on each frame.
     */
    public void setProgressValue(int progressValue) {
        if (!started) return;

        this.progressValue = progressValue;

        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(this, "waterLevelRatio", this.waterLevelRatio, this.progressValue / 100f);
        waterLevelAnim.setDuration(1000);

        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        AnimatorSet animatorSetProgress = new AnimatorSet();
        animatorSetProgress.play(waterLevelAnim);
        animatorSetProgress.start();
    }

    public int getProgressValue() {
        return progressValue;
    }

    /**
     * Besides storing the shift, each change steps every bubble once, so bubbles move only as
     * often as the wave-shift animator ticks.
     */
    public void setWaveShiftRatio(final float waveShiftRatio) {
        if (this.waveShiftRatio != waveShiftRatio) {
            this.waveShiftRatio = waveShiftRatio;
            updateBubbles();
            invalidate();
        }
    }

    public float getWaveShiftRatio() {
        return waveShiftRatio;
    }

    /**
     * Animation target of the water-level animators; an unchanged value skips the redraw.
     */
    public void setWaterLevelRatio(final float waterLevelRatio) {
        if (this.waterLevelRatio != waterLevelRatio) {
            this.waterLevelRatio = waterLevelRatio;
            invalidate();
        }
    }

    public float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    /**
     * Clears started so later progress updates are ignored. When both the level and the progress
     * are non-zero, the level eases to 0 over one second and reset runs when that animation ends;
     * otherwise reset runs at once.
     */
    public void stopAnimation() {
        started = false;

        if (this.waterLevelRatio != 0.0f && progressValue != 0) {
            ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(this, "waterLevelRatio", waterLevelRatio, 0.0f);
            waterLevelAnim.setDuration(1000);
            waterLevelAnim.setInterpolator(new DecelerateInterpolator());
            AnimatorSet animatorSetProgress = new AnimatorSet();
            animatorSetProgress.play(waterLevelAnim);
            animatorSetProgress.start();
            animatorSetProgress.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    reset();
                }
            });
        } else {
            reset();
        }
    }

    /**
     * Returns every animated value to zero and detaches the shader, so the invalidated onDraw
     * paints nothing; the looping amplitude and shift animators are then ended and cancelled.
     */
    private void reset() {
        waterLevelRatio = 0f;
        waveShiftRatio = 0f;
        progressValue = 0;
        shader = null;

        shaderPaint.setShader(null);


        bubbles.clear();
        invalidate();

        if (animatorSet != null) {
            animatorSet.end();
            animatorSet.cancel();
        }
    }

    /**
     * Both animators target this view's setters by property name. Amplitude rises from 0.01 to
     * 0.02 and back over 5 s in each direction. The shift runs from 0 to 1 in 2 s and restarts
     * from 0 each cycle, since only the amplitude animator sets REVERSE. Both repeat forever and
     * play together in one set.
     */
    private void initAnimators() {
        //Amplitude animator
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(this, "amplitudeRatio", 0.01f, 0.02f);
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(5000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());

        //Phase Shift Animator: The wave is shifting to the right
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(this, "waveShiftRatio", 0f, 1f);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(2000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());

        //Add our animators to our animatorset
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(amplitudeAnim, waveShiftAnim);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before detach drains the level and halts the infinite animators, so they stop
        // calling this view's setters.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    private void updateBubbles() {
        for (Bubble bubble : bubbles) {
            bubble.update();
        }
    }

    private void drawBubbles(final Canvas canvas) {
        for (Bubble bubble : bubbles) {
            bubble.draw(canvas, bubblePaint);
        }
    }

    /**
     * Adds 0.5 before returning; for example, 10 dp at density 2.0 gives 20.5, and callers that
     * cast to int get 20.
     */
    public static float dpToPx(Context context, double value) {
        float density = context.getResources().getDisplayMetrics().density;
        return (float) ((value * density) + 0.5);
    }

    /**
     * One bubble that rises from below the bottom edge, drifts sideways and fades as it climbs; it
     * respawns through reset once it leaves the view or becomes fully transparent.
     */
    private class Bubble {
        private boolean finished;
        private Random random;
        CommunityWaveLoadingView owner;
        float x, y, radius, dx, dy, alpha, maxAlpha, startX, startY;
        int period;

        /**
         * Does nothing until the owner has been measured, and a height below 4 makes nextInt(h /
         * 4) throw. Spawn x is random(w) * 3 - w, so with w 300 it lies in -300..597. Bubbles
         * spawning left of the view drift right by 0.75 dp per step, those to the right drift
         * left, and those inside move 0.5 dp in a random direction. The period used for direction
         * flips falls in [h/4, h/2).
         */
        private void reset() {
            finished = false;
            int w = owner.getMeasuredWidth();
            int h = owner.getMeasuredHeight();
            if (w == 0 || h == 0) return;
            float maxR = dpToPx(owner.getContext(), 10);
            int directionY = this.random.nextBoolean() ? 1 : -1;
            this.period = this.random.nextInt(h / 4) + h / 4;// 周期
            this.startX = this.x = this.random.nextInt(w) * 3 - w;
            // Starts up to 15 dp below the bottom edge, so the bubble enters from out of view.
            this.startY = this.y = h + this.random.nextInt((int) dpToPx(owner.getContext(), 15));
            if (this.x < 0) {
                this.dx = dpToPx(owner.getContext(), 0.75);
            } else if (this.x >= 0 && this.x <= w) {
                this.dx = dpToPx(owner.getContext(), 0.5) * directionY;
            } else if (this.x > w) {
                this.dx = -dpToPx(owner.getContext(), 0.75);
            }
            // Rises 2 or 3 px per step; alpha starts between 20 and 29 out of 255, and the radius
            // is 10 px plus up to 10 dp.
            this.dy = -this.random.nextInt(2) - 2;
            this.maxAlpha = this.random.nextInt(10) + 20;
            this.alpha = this.maxAlpha;
            this.radius = this.random.nextInt((int) maxR) + 10;
        }

        public void update() {
            this.x += dx;
            this.y += dy;

            // Alpha scales with the fraction of height remaining; for example, with startY 400, a
            // y of 200 gives half of maxAlpha, and alpha reaches 0 at the top edge.
            this.alpha = (this.y / this.startY) * maxAlpha;

            int w = owner.getMeasuredWidth();
            boolean change = this.x > 0 & this.x < w;
            // Direction flips only when x, while inside the view, is an exact float multiple of
            // the period.
            if (change && this.x % this.period == 0) {
                this.dx = -this.dx;
            }

            // A bubble is finished once it passes the side it is moving toward by its radius,
            // rises above the top by its radius, or fades to alpha 0; any of these respawns it.
            if (this.dx < 0 && this.x < -this.radius) {
                this.finished = true;
            } else if (this.dx > 0 && this.x > owner.getMeasuredWidth() + this.radius) {
                this.finished = true;
            }

            if (this.y < -this.radius) {
                this.finished = true;
            }

            if (this.alpha <= 0) {
                this.finished = true;
            }

            if (finished) reset();
        }



        public void draw(final Canvas canvas, final Paint paint) {
            // Color is set before alpha because setColor overwrites the paint's alpha; drawBubbles
            // passes bubblePaint, so both calls act on the same paint.
            paint.setColor(owner.bubbleColor);
            owner.bubblePaint.setAlpha((int) alpha);
            canvas.drawCircle(x, y, radius, owner.bubblePaint);
        }
    }
}
