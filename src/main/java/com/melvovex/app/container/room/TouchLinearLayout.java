/*
 * Lets a panel follow a vertical drag and then snap, while taps and mostly horizontal moves still
 * reach its children. onInterceptTouchEvent takes over a gesture only after it moves past the
 * touch slop, more vertically than horizontally and outside the child set by
 * setUnInterceptChildView; onTouchEvent then drags targetView, and on release or cancel settle
 * animates it and reports to the OnMoveListener. The listener must be set before a drag, as the
 * move and settle paths call it without a null check.
 */
package com.melvovex.app.container.room;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.melvovex.app.lib.view.util.UiUtils;

/**
 * 处理touchEvent的同时，不拦截子view的touchEvent。
 * 实现的效果（面板跟随手指上推，松手自定滑动进入或退出，）
 */

public class TouchLinearLayout extends LinearLayout {

    /**
     * Both onInterceptTouchEvent and onTouchEvent record the down point; when interception starts
     * on a move, onTouchEvent never sees the down and uses the point saved during interception.
     */
    private float downX;
    private float downY;
    /**
     * Reset on up and cancel so onMoveStart fires once per gesture.
     */
    private boolean firstMove = true;
    /**
     * Set when the finger is above its down point, i.e. the drag heads up the screen; settle
     * treats true as closing.
     */
    private boolean movingDown = false;
    private View unInterceptView;
    /**
     * setInterceptTouch(true) sets this, which stops interception and makes onTouchEvent consume
     * events without moving the view.
     */
    private boolean interceptDisabled = false;

    /**
     * The system touch slop in pixels; it is compared squared against the move distance.
     */
    private int touchSlop = ViewConfiguration.get(getContext())
            .getScaledTouchSlop();

    public void setOnMoveListener(OnMoveListener listener) {
        this.moveListener = listener;
    }

    private OnMoveListener moveListener;


    /**
     * Defaults to this layout; setView makes the drag move another view instead.
     */
    private View targetView = this;

    public TouchLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are still consumed while disabled, so the parent never receives them.
        if (interceptDisabled) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (firstMove){
                    moveListener.onMoveStart();
                    firstMove = false;
                }
                if (event.getY() - downY < 0){
                    movingDown = true;
                }else{
                    movingDown = false;
                }
                // The new translation is the target's y plus the finger's offset from the down
                // point, clamped at 0; e.g. y 200, down 100, now 150 gives 250.
                if (targetView.getY() + event.getY() - downY < 0) {
                    targetView.setTranslationY(0);
                } else {
                    targetView.setTranslationY(targetView.getY() + event.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release settles using the last move direction and the current translation.
                settle(movingDown, targetView.getTranslationY());
                firstMove = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel always settles as a close back to y 0.
                settle(true, 0);
                firstMove = true;
                break;
        }
        return true;
    }

    public interface OnMoveListener{
        void onMoveStart();
        void onSettleOpen();
        void onSettleClosed();
    }


    public void settle(boolean movingDown, float translationY) {
        int screenHeight = UiUtils.getScreenHeight(getContext());
        int screenHeightHalf = screenHeight / 4;
        // The threshold is a quarter of the screen height; on a 2000 px screen it is 500, so a 300
        // px drag animates y to 0 over 100 ms and reports closed, while an 800 px downward drag
        // goes to the open branch.
        if (movingDown) {
            ObjectAnimator settle = ObjectAnimator.ofFloat(targetView, "y", 0);
            settle.setDuration(100);
            settle.start();
            settle.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    moveListener.onSettleClosed();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else if (screenHeightHalf >= translationY) {
            ObjectAnimator settle = ObjectAnimator.ofFloat(targetView, "y", 0);
            settle.setDuration(100);
            settle.start();
            settle.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    moveListener.onSettleClosed();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            //超过四分之一屏高时移到最下
            ObjectAnimator settle = ObjectAnimator.ofFloat(targetView, "y", screenHeight + translationY);
            // The open branch targets y at screenHeight plus the translation, e.g. 2000 + 800 =
            // 2800, and reports onSettleOpen when it ends.
            settle.setDuration(100);
            settle.start();
            settle.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    moveListener.onSettleOpen();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    @Override
    public void setTranslationY(float translationY) {
        // Negative offsets are clamped to 0; this only covers moves of this layout itself, not of
        // another view given to setView.
        super.setTranslationY(translationY < 0 ? 0 : translationY);
    }

    //默认不处理onTouchEvent的情况下，点击时，不会消耗，处理事件拦截后，会使点击也拦截
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, children get every event.
        if (interceptDisabled) return false;

        // Touches inside the excluded child are never intercepted.
        if (unInterceptView != null && getRectOnScreen(unInterceptView).contains((int) ev.getX(), (int) ev.getY())) {
            return false;
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float xDistance = downX - ev.getX();
                    float yDistance = downY - ev.getY();
                    // Intercept only a mostly vertical move beyond the slop: with slop 8, dx 3 and
                    // dy 10 give 109 > 64 and intercept, while dx 12 and dy 5 do not.
                    if (Math.abs(yDistance) > Math.abs(xDistance)) {
                        if (xDistance * xDistance + yDistance * yDistance > touchSlop * touchSlop) {
                            return true;
                        }
                    }
                    // Below the threshold the move stays with the children.
                    return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Gives the view's bounds relative to this layout by subtracting both screen positions,
     * matching the event's local coordinates; layout at (0,400) and child at (20,500) sized 100x50
     * give (20,100,120,150).
     */
    private Rect getRectOnScreen(View view) {
        int[] p = new int[2];
        getLocationOnScreen(p);

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        location[0] -= p[0];
        location[1] -= p[1];
        int left = location[0];
        int top = location[1];
        return new Rect(left, top, view.getWidth() + left, view.getHeight() + top);
    }

    public void setView(View view) {
        targetView = view;
    }

    public void setUnInterceptChildView(View view) {
        unInterceptView = view;
    }

    public void setInterceptTouch(boolean interceptTouch) {
        // true disables interception and dragging; false enables them.
        this.interceptDisabled = interceptTouch;
    }
}
