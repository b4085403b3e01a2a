/*
 * Range slider with two thumb views over a horizontal track. leftProgress and rightProgress are
 * fractions from 0 to 1, with left below right. Each progress becomes a thumb translationX of
 * (width minus thumb width) times progress. onDraw paints the full track, then the span between
 * the thumbs in the range colour. A touch down picks one thumb, later events of that gesture move
 * it, and each accepted change is reported to the listener.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;

public class VarbellChooser extends FrameLayout {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View leftThumb;
    private View rightThumb;
    private int trackHeight;
    private int thumbPadding;
    private int trackColor;
    private int rangeColor;

    private float leftProgress = 0f;
    private float rightProgress = 1f;

    private View draggingThumb;
    private OnRangeChangeListener callBack = null;


    public VarbellChooser(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackHeight = UiUtils.dp2px(context, 2);
        thumbPadding = UiUtils.dp2px(context, 10);
        trackColor = UiUtils.getThemeColorAttr(context, R.attr.color_main);
        rangeColor = UiUtils.getThemeColorAttr(context, R.attr.default_yellow);

        LayoutInflater.from(context).inflate(R.layout.varbell_chooser, this);

        leftThumb = findViewById(R.id.left);
        rightThumb = findViewById(R.id.right);

        // ViewGroups skip onDraw by default; this turns it back on so the track is painted.
        setWillNotDraw(false);
    }

    public void notifyChanged() {
        // Reports the current values even when nothing has changed.
        notifyCallBack();
    }

    public interface OnRangeChangeListener {
        void onRangeChanged(float startProgress, float endProgress);
    }

    public void setCallBack(OnRangeChangeListener callBack) {
        this.callBack = callBack;
    }
    private RectF thumbRect = new RectF();
    private boolean isTouchingThumb(MotionEvent ev, View thumb) {
        float x = ev.getX();
        float y = ev.getY();

        // The hit box grows by thumbPadding toward the other thumb and vertically, but not on the
        // outer side.
        if (thumb == leftThumb) {
            thumbRect.right = thumb.getRight() + thumb.getTranslationX() + thumbPadding;
            thumbRect.left = thumb.getLeft() + thumb.getTranslationX();
        } else {
            thumbRect.left = thumb.getLeft() + thumb.getTranslationX() - thumbPadding;
            thumbRect.right = thumb.getRight() + thumb.getTranslationX();
        }
        thumbRect.top = thumb.getTop() - thumbPadding;
        thumbRect.bottom = thumb.getBottom() + thumbPadding;
        return thumbRect.contains(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    private float toProgress(MotionEvent event) {
        // Uses the full width, while thumb offsets use width minus thumb width. Example: width 300
        // and x 150 give 0.5, and a 30 px thumb then moves to (300 - 30) * 0.5 = 135.
        float progress = event.getX() / getMaxWidth();
        if (progress > 1) {
            progress = 1;
        } else if (progress < 0) {
            progress = 0;
        }
        return progress;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float progress = toProgress(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The right thumb is checked first, so a press at or past rightProgress grabs it
                // even when the thumbs are close together.
                if(progress >= rightProgress || isTouchingThumb(event, rightThumb)) {
                    draggingThumb = rightThumb;
                }
                else if(progress < leftProgress || isTouchingThumb(event, leftThumb)) {
                    draggingThumb = leftThumb;
                }

                if (draggingThumb != null) {
                    draggingThumb.setScaleY(1.3f);
                    draggingThumb.setScaleX(1.3f);
                }
            }break;
            // Nothing is chosen here; the code after the switch moves the thumb held since the
            // down.
            case MotionEvent.ACTION_MOVE: {
            }break;
            // Up, cancel and any other action release the thumb before the update below. The
            // release position is therefore not applied, and the event goes to super.
            case MotionEvent.ACTION_UP:
            default: {
                if (draggingThumb != null) {
                    draggingThumb.setScaleY(1.0f);
                    draggingThumb.setScaleX(1.0f);
                    draggingThumb = null;
                }
            }break;
        }

        if (draggingThumb != null) {
            if (draggingThumb == leftThumb) {
                setLeftProgress(progress);
            } else {
                setRightProgress(progress);
            }
            return true;
        }
        else {
            return super.onTouchEvent(event);
        }
    }

    private void notifyCallBack() {
        if(callBack != null) {
            callBack.onRangeChanged(leftProgress, rightProgress);
        }
    }

    public void setLeftProgress(float progress) {
        // Equal values and invalid ranges are ignored, so the listener fires only on real changes.
        if (this.leftProgress != progress && isValidRange(progress, this.rightProgress)) {
            this.leftProgress = progress;
            updateThumbPositions();
            notifyCallBack();
        }
    }

    public void setRightProgress(float progress) {
        if (this.rightProgress != progress && isValidRange(this.leftProgress, progress)) {
            this.rightProgress = progress;
            updateThumbPositions();
            notifyCallBack();
        }
    }


    private boolean isValidRange(float leftProgress, float rightProgress) {
        if (rightProgress > leftProgress) {
            int w = getMaxWidth();
            if (w > 0) {
                int left = thumbOffset(leftProgress, leftThumb);
                int right = thumbOffset(rightProgress, rightThumb);

                // Once measured, the right thumb must start past the left thumb's right edge.
                // Example: width 330 with 30 px thumbs; left 0.5 gives 150 and right 0.6 gives
                // 180, which is rejected since 180 is not above 180. Right 0.61 gives 183 and
                // passes.
                return right > left + leftThumb.getMeasuredWidth();
            }
            else {
                // Before measurement, only the bounds 0 to 1 are checked.
                return leftProgress >= 0 && rightProgress <= 1;
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Offsets depend on the measured width, so they are recomputed once it is known.
        updateThumbPositions();
    }

    private int getMaxWidth() {
        return getMeasuredWidth();
    }

    private int thumbOffset(float progress, View thumb) {
        int w = getMaxWidth() - thumb.getMeasuredWidth();
        int translationX = (int) (w * progress);
        return translationX;
    }

    private void updateThumbPositions() {
        leftThumb.setTranslationX(thumbOffset(leftProgress, leftThumb));
        rightThumb.setTranslationX(thumbOffset(rightProgress, rightThumb));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(trackColor);
        canvas.drawRect(0, (getHeight() - trackHeight) / 2,
                getMeasuredWidth(), (getHeight() + trackHeight) / 2, paint);

        paint.setColor(rangeColor);
        // The range starts at the left thumb's right edge and ends at the right thumb's left edge.
        int left = (int) leftThumb.getTranslationX() + leftThumb.getMeasuredWidth();
        int right = (int) rightThumb.getTranslationX();
        canvas.drawRect(left, (getHeight() - trackHeight) / 2,
                right, (getHeight() + trackHeight) / 2, paint);

        // Children, the thumbs included, draw after this, so they sit on top of the track.
        super.onDraw(canvas);
    }

}
