/*
 * Floating draggable control: a FrameLayout holding one inset ImageView that is dragged by touch
 * within its parent and forwards taps on the image to a click listener. onInterceptTouchEvent
 * records the grab point and takes over the gesture once movement passes the touch slop.
 * onTouchEvent then moves the view, and the overridden translation setters keep it inside the
 * parent's bounds. Each move is also reported to an optional OnTranslationListener.
 */
package com.melvovex.app.container.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvovex.app.lib.view.util.ScreenUtils;

public class RoomFloatView extends FrameLayout {

    private ImageView imageView;

    private OnTranslationListener translationListener;

    /**
     * Touch-down position relative to this view. It is set on ACTION_DOWN in onInterceptTouchEvent
     * and subtracted from raw screen coordinates in onTouchEvent.
     */
    private float touchDownX;
    private float touchDownY;
    private int touchSlop;

    /**
     * Held here rather than on the frame; only taps on the inner image reach it.
     */
    private OnClickListener clickListener;

    public RoomFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public RoomFloatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews(context);
    }


    private void setupViews(Context context) {
        // Starts hidden; callers must make it visible.
        setVisibility(GONE);
        imageView = new ImageView(context);
        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // 8 dp inset on each side, so a touch in that border lands on the frame rather than the
        // image.
        int margin = ScreenUtils.dp2px(context, 8);
        params.setMargins(margin, margin, margin, margin);
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
        addView(imageView);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    public void setOnTranslationListener(OnTranslationListener translationListener) {
        this.translationListener = translationListener;
    }

    /**
     * Overridden to store the listener instead of registering it on the frame itself.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    @Override
    public void setTranslationX(float translationX) {
        // Clamps to 0..(parent width − own width); e.g. with parent 1080 px and view 200 px, 950
        // becomes 880 and −10 becomes 0. The upper bound applies only once both widths are
        // measured and non-zero.
        if (translationX < 0) {
            translationX = 0;
        }
        ViewGroup parentViewGroup = (ViewGroup) getParent();
        if (parentViewGroup != null && parentViewGroup.getWidth() > 0 && getWidth() > 0) {
            if (translationX > (parentViewGroup.getWidth() - getWidth())) {
                translationX = (parentViewGroup.getWidth() - getWidth());
            }
        }
        super.setTranslationX(translationX);
    }

    @Override
    public void setTranslationY(float translationY) {
        if (translationY < 0) {
            translationY = 0;
        }
        ViewGroup parentViewGroup = (ViewGroup) getParent();
        if (parentViewGroup != null && parentViewGroup.getHeight() > 0 && getHeight() > 0) {
            if (translationY > (parentViewGroup.getHeight() - getHeight())) {
                translationY = (parentViewGroup.getHeight() - getHeight());
            }
        }
        super.setTranslationY(translationY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // Raw coordinates minus the grab offset keep the grabbed point under the finger. A grab at
        // (20, 30) inside the view with the finger at raw (300, 500) gives translation (280, 470).
        float transX = event.getRawX() - touchDownX;
        float transY = event.getRawY() - touchDownY;
        setTranslationX(transX);
        setTranslationY(transY);
        if (translationListener != null) {
            // The listener receives the unclamped values, which can differ from the translation
            // the setters actually applied.
            translationListener.onTranslate(transX, transY);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = (touchDownX - ev.getX());
                float y = (touchDownY - ev.getY());
                // Intercepts once the squared distance from the down point exceeds the squared
                // slop; e.g. slop 8 and a move of (6, 6) gives 72 > 64. The image then receives
                // ACTION_CANCEL and its click does not fire.
                return (x * x + y * y) > (touchSlop * touchSlop);
        }
        return super.onInterceptTouchEvent(ev);
    }

    public static interface OnTranslationListener {
        void onTranslate(float x, float y);
    }

}
