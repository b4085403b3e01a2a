/*
 * Frame that draws a filled rounded rectangle behind an inflated layout holding a
 * RectangleProgressView, a background image and a hit image. The progress view's start, progress
 * and finish events pass through an inner listener, which forwards them to the listener set with
 * setProgressListener. Corner radius and thickness are kept both here, for the background shape,
 * and in the progress view, so the setters update both and then invalidate.
 */
package com.melvovex.app.manager.anim;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.melvovex.app.R;
import com.melvovex.app.util.ImageUtil;

public class DoubleHitView extends FrameLayout {
    private int color;
    private float thickness;
    private Paint paint;
    private float cornerRadius = 100f;

    private RectangleProgressView progressView;
    private ImageView backgroundImage;
    private ImageView hitImage;

    private ObjectAnimator animator;
    private boolean animating;

    private RectangleProgressView.ProgressListener progressListener;

    public DoubleHitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults set by both constructors; a thickness of 10 also sets the inset of the drawn
        // shape.
        color = Color.parseColor("#FF3F78");
        thickness = 10;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initViews(context);
    }

    public DoubleHitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        color = Color.parseColor("#FF3F78");
        thickness = 10;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initViews(context);
    }

    private void initViews(Context context) {
        // The layout must contain the progress, image and double_hit_img ids, because the casts
        // and listener setup below use them without null checks.
        View.inflate(context, R.layout.gift_bouble_hit_view, this);
        progressView = (RectangleProgressView) findViewById(R.id.progress);
        backgroundImage = (ImageView) findViewById(R.id.image);
        hitImage = (ImageView) findViewById(R.id.double_hit_img);
        progressView.setProgressListener(new RectangleProgressView.ProgressListener() {
            @Override
            public void onFinish() {
                cancelAnimation();
                if (progressListener != null) {
                    progressListener.onFinish();
                }
            }

            @Override
            public void onStart() {
                cancelAnimation();
                if (progressListener != null) {
                    progressListener.onStart();
                }
            }

            @Override
            public void onProgress(int count, float progress) {
                // Every progress event reaches the outer listener, including zero, before the
                // local checks below.
                if (progressListener != null) {
                    progressListener.onProgress(count, progress);
                }

                if (progress == 0 || progress >= 3) {
                    return;
                }

                if (animating) {
                    return;
                }

            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
        // Dropping the outer listener on detach means progress that ends later is not reported to
        // it.
        progressListener = null;
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        progressView.setCornerRadius(radius);
        invalidate();
    }

    public void setImageUrl(String url) {
        if (backgroundImage != null) {
            ImageUtil.loadWithResource(getContext(), url, R.mipmap.default_image, backgroundImage);
        }
    }

    public void setThickness(float thickness) {
        this.thickness = thickness;
        progressView.setThickness(thickness);
        invalidate();
    }

    /**
     * Starts a new run in the progress view with max as its limit.
     */
    public void setProgress(int max) {
        progressView.startProgress(max);
    }

    public void setProgressListener(RectangleProgressView.ProgressListener listener) {
        this.progressListener = listener;
    }

    private void cancelAnimation() {
        animating = false;
        if (animator != null) {
            animator.cancel();
            ViewCompat.setScaleX(hitImage, 1.f);
            ViewCompat.setScaleY(hitImage, 1.f);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The shape is inset by thickness plus half of it on every side; with thickness 10 and a
        // 200-wide view it spans 15 to 185 horizontally.
        int padding = (int) thickness;
        // The float overload of drawRoundRect exists only from API 21, so older versions build a
        // RectF.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(
                    padding + thickness / 2,
                    padding + thickness / 2,
                    getWidth() - padding - thickness / 2,
                    getHeight() - padding - thickness / 2,
                    cornerRadius, cornerRadius, paint);
        } else {
            RectF rect = new RectF(padding + thickness / 2, padding + thickness / 2, getWidth() - padding - thickness / 2, getHeight() - padding - thickness / 2);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
        // Drawing the shape before super puts it beneath the child views.
        super.dispatchDraw(canvas);
    }
}
