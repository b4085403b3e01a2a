/*
 * Fluent contract for a count badge: every setter returns the badge so calls can be chained. Drag
 * progress reaches DragListener as STATE_ constants. A drag opens with STATE_START and reports
 * STATE_DRAGGING or STATE_DRAGGING_OUT_OF_RANGE while the finger moves. It ends with either
 * STATE_CANCELED or STATE_SUCCEED.
 */
package com.melvovex.app.lib.badgeview;

import android.view.View;

/**
 * A count badge drawn over a target view: a number, a dot (count below 0) or nothing (0).
 */
public interface BadgeView {
    int STATE_START = 1;
    int STATE_DRAGGING = 2;
    int STATE_DRAGGING_OUT_OF_RANGE = 3;
    int STATE_CANCELED = 4;
    /**
     * Dragged out of range and released: the badge is cleared.
     */
    int STATE_SUCCEED = 5;

    interface DragListener {
        void onDragStateChanged(int dragState, BadgeView badge, View targetView);
    }

    BadgeView bindTarget(View target);

    BadgeView setBadgeNumber(int count);

    BadgeView setBadgeCount(int count);

    BadgeView setBadgeGravity(int gravity);

    /**
     * Distance from the target's edges; in dp when isDpValue.
     */
    BadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    BadgeView setOffset(float offsetX, float offsetY, boolean isDpValue);

    BadgeView setBadgeOffset(float offsetX, float offsetY, boolean isDpValue);

    BadgeView setBadgePadding(float padding, boolean isDpValue);

    BadgeView setShowShadow(boolean showShadow);

    BadgeView setBadgeBackgroundColor(int color);

    /**
     * With a listener set the badge can be dragged off; without one it can't.
     */
    BadgeView setDragListener(DragListener listener);
}
