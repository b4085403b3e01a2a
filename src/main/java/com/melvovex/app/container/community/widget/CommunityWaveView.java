/*
 * Draws several stroked sine curves across the view, each shaped by a parabolic envelope that is
 * zero at the left edge and full at the centre; each later curve is thinner, fainter and lower in
 * amplitude. updatePaths rebuilds the paths only when needsRebuild is set, and each rebuild
 * advances the phase by speed. Motion therefore comes from repeated invalidating setters such as
 * setAmplitude, which an infinite ObjectAnimator calls through the property name "amplitude".
 * Gaining window focus resets the phase and forces a rebuild, and configure toggles drawing and
 * sets gradient colors.
 */
package com.melvovex.app.container.community.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.melvovex.app.R;

import java.util.ArrayList;
import java.util.List;

public class CommunityWaveView extends View {
    private Paint paint;
    private float phase;
    private float amplitude;
    private float minWaveHeight;
    private float waveFrequency = 1.5f;
    private float waveOffset = 0;
    private int pathCount = 2;
    private int waveColor;
    private float speed = 0.15f;
    private float phaseOffset = 0;
    private float waveLengthDivisor = 2f;
    private float maxAmplitude = 1;
    private ObjectAnimator animator;
    private boolean enabled = true;
    private int[] gradientColors;

    /**
     * Set whenever the curves must be recomputed; updatePaths clears it, so drawing alone does not
     * animate.
     */
    private boolean needsRebuild;
    private List<Path> paths = new ArrayList<>();

    public CommunityWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommunityWaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.MomentWaveView);
            waveFrequency = t.getFloat(2, waveFrequency);
            waveOffset = t.getFloat(4, waveOffset);
            speed = t.getFloat(6, speed);
            phaseOffset = t.getFloat(5, phaseOffset);
            minWaveHeight = t.getDimension(3, minWaveHeight);
            waveColor = t.getColor(1, waveColor);
            waveLengthDivisor = t.getFloat(7, waveLengthDivisor);
            pathCount = t.getInteger(0, pathCount);
            t.recycle();
        }


        // The number of paths is fixed here, at construction, from the pathCount attribute.
        for (int i = 0; i < pathCount; i++) {
            paths.add(new Path());
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(waveColor);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            startWave();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!enabled) return;
        updatePaths();
        int width = this.getMeasuredWidth();
        // The gradient is built once, from the width at the first draw after configure; configure
        // clears the shader so that new colors take effect.
        if(gradientColors != null && paint.getShader() == null) {
            Shader gradient = new LinearGradient(0, 0, width, 0, gradientColors, null, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        }
        int count = paths.size();
        for (int i = 0; i < count; i++) {
            Path path = paths.get(i);
            // Path 0 is thickest and fully opaque; for example, with 2 paths the second is 1 px
            // wide at alpha 255 / 1.1 = 231.
            paint.setStrokeWidth(count - i);
            paint.setAlpha((int) (255 / (i * 0.1f + 1)));
            canvas.drawPath(path, paint);
        }
    }

    private void startWave() {
        this.phase = 0;
        needsRebuild = true;
        invalidate();
    }

    private void resetPaths() {
        for (int i = 0; i < paths.size(); i++) {
            paths.get(i).reset();
        }
    }

    private void updatePaths() {
        if (!enabled) return;
        if (getWidth() == 0 || getHeight() == 0) return;
        if (!needsRebuild) return;
        needsRebuild = false;
        resetPaths();
        phase += speed;
        // The stored amplitude is replaced by the larger of maxAmplitude and waveOffset, so it is
        // at least 1, and a value set through setAmplitude only serves to trigger this rebuild.
        float a = Math.max(maxAmplitude, waveOffset);
        amplitude = a;
        int pathCount = paths.size();
        for (int j = 0; j < pathCount; j++) {
            float middleY = getHeight() / waveLengthDivisor;
            float width = this.getWidth();
            float halfWidth = width / 2;
            // This reduces to minWaveHeight, which sets the peak height before scaling.
            float heightPadding = middleY - (middleY - minWaveHeight);
            float pathDiff = (float) j / pathCount;
            // The multiplier falls with path index: with 2 paths, path 0 gets 1.0 and path 1 gets
            // 0.25; with 4 or more paths the last is negative, which inverts that curve.
            float waveMultiplier = (1.0f - pathDiff) * 1.5f - 0.5f;
            float scale = waveMultiplier * amplitude;
            for (int i = 0; i < width; i++) {
                float x = i;
                // The envelope 1 - ((x - half) / half)^2 is 0 at x = 0, 1 at the centre and near 0
                // at the right edge, so every curve meets middleY at its ends.
                double v = -Math.pow((1.0f / halfWidth) * (x - halfWidth), 2) + 1;
                // The sine runs waveFrequency full cycles across the width, shifted by phase plus
                // phaseOffset, and is centred on middleY = height / waveLengthDivisor.
                float f = (float) ((float) v * heightPadding * scale * Math.sin((x / width) * Math.PI * 2 * waveFrequency + phase + phaseOffset) + middleY);
                Path path = paths.get(j);
                if (i == 0) {
                    path.moveTo(x, f);
                } else {
                    path.lineTo(x, f);
                }
            }
        }
    }

    /**
     * Target of the "amplitude" animator; each call schedules one rebuild and redraw, and calls
     * are ignored while disabled.
     */
    private void setAmplitude(float amplitude) {
        if (!enabled) return;
        this.amplitude = amplitude;
        this.needsRebuild = true;
        this.invalidate();
    }

    //注意，这个getter是私有的，如果没很明确的注释的话，下次IDE可能会自动优化掉
    private float getAmplitude() {
        return amplitude;
    }

    /**
     * Listeners are removed first, so ending and cancelling fire no callbacks; clearing the field
     * lets the next startAnimator build a new animator.
     */
    public void stopAnimator() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.end();
            animator.cancel();
            animator = null;
        }
    }

    public void startAnimator() {
        startAnimator(null);
    }

    /**
     * Builds the animator once: amplitude runs from 0 to 1 with acceleration and reverses forever
     * (repeat count -1). A running animator is cancelled and restarted from its beginning.
     */
    public void startAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        if (!enabled) return;
        if(animator == null) {
            animator = ObjectAnimator.ofFloat(this, "amplitude", 0.0f, 1.0f);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.setRepeatCount(-1);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                }
            });
        }
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.start();
        }
    }

    public boolean isAnimating() {
        if (animator != null) return animator.isRunning();
        return false;
    }

    /**
     * Clearing the shader makes onDraw rebuild the gradient with the new colors; disabling empties
     * the paths and blocks rebuilds, while enabling requests one from phase 0.
     */
    public void configure(boolean enabled, int[] gradientColors) {
        this.enabled = enabled;
        this.gradientColors = gradientColors;
        paint.setShader(null);
        phase = 0;
        if (!enabled) {
            resetPaths();
            needsRebuild = false;
        } else {
            needsRebuild = true;
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimator();
    }
}
