/*
 * CoordinatorLayout behavior that slides a CommunityFloatImageView in response to vertical nested
 * scrolling. It accepts vertical scrolls, calls show on the first touch-driven scroll step, and
 * calls hide when the scroll stops. Each override casts the child and forwards to a public handle
 * method, so the behavior works only on that view type.
 */
package com.melvovex.app.container.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class CommunityFloatBehavior extends CoordinatorLayout.Behavior{
    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // The cast throws ClassCastException if the behavior is attached to any other kind of
        // view.
        handleNestedPreScroll(coordinatorLayout, (CommunityFloatImageView) child, target, dx, dy, consumed, type);

    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return handleStartNestedScroll(coordinatorLayout, (CommunityFloatImageView) child, directTargetChild, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
        handleStopNestedScroll(coordinatorLayout, (CommunityFloatImageView) child, target, type);
    }

    public CommunityFloatBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void handleNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull CommunityFloatImageView child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Fling steps (non-touch type) and zero dy are ignored, and the isShownState check stops
        // repeated show calls during one drag.
        if (dy != 0 && type == ViewCompat.TYPE_TOUCH && !child.isShownState()) {
            child.show();
        }

    }

    public void handleStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull CommunityFloatImageView child, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Runs at the end of each nested scroll, whether touch or fling, so hide follows every
        // stopped scroll while the view is in the shown state.
        if (child.isShownState() ) {
            child.hide();
        }

    }

    public  boolean handleStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull CommunityFloatImageView child,
                                            @NonNull View directTargetChild, @NonNull View target, int axes, int type) {

        // Only vertical scrolls are accepted. Returning false for horizontal scrolls means
        // CoordinatorLayout sends this behavior no pre-scroll or stop callbacks for them.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

 }
