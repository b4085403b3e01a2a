/*
 * Shows a countdown in whole seconds, rounded up, in the Futura font from the font manager, and
 * fades itself in and out. Show and hide share one animator field. Each cancels any running
 * animation before starting its own, and detaching from the window cancels it too.
 */
package com.melvovex.app.container.community.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.ui.main.home.FontManager;

public class TimeTextView extends AppCompatTextView {
    private ViewAnimator animator;

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface(context);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeface(context);
    }

    private void initTypeface(Context context) {
        setTypeface(FontManager.getInstance().getFuturaFont(getContext()));
    }

    public void setTime(long millis) {
        // Dividing by 1000.0 keeps the fraction so ceil rounds up: 1,200 ms shows "2s", 1,000 ms
        // shows "1s", and 0 shows "0s".
        int time = (int) Math.ceil(millis / 1000.0);
        setText(time + "s");
    }

    private void cancelAnimator() {
        ViewAnimator current = animator;
        if (current != null) {
            current.cancel();
            animator.removeAllListeners();
        }
    }

    public void show() {
        // Stops any running show or hide first so the two never overlap. A cancelled hide still
        // runs its stop callback, which sets GONE, so VISIBLE is set after it.
        cancelAnimator();
        setVisibility(VISIBLE);
        // Alpha starts at zero so the view does not flash at full opacity before the fade begins.
        setAlpha(0f);
        animator = ViewAnimator.animate(this).alpha(0f, 1f).duration(800L).onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                setAlpha(1f);
            }
        }).start();
    }

    public void hide() {
        cancelAnimator();
        // Hide is shorter than show (300 ms against 800 ms) and leaves the view GONE only once the
        // fade finishes.
        animator = ViewAnimator.animate(this).alpha(1f, 0f).duration(300L).onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                setVisibility(GONE);
            }
        }).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the animator from changing a view that is no longer on
        // screen.
        cancelAnimator();
    }
}
