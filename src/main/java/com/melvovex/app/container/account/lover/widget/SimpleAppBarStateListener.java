/*
 * Filters AppBarStateListener's per-offset calls down to state transitions, keeping the last
 * reported state in one field.
 */
package com.melvovex.app.container.account.lover.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports only changes of state; further offsets in the same state call nothing. It starts as
 * IDLE, so a first offset between the ends is not reported.
 */
public abstract class SimpleAppBarStateListener extends AppBarStateListener {

    private State currentState = State.IDLE;

    /**
     * final so subclasses cannot bypass the filter; they implement the two-argument overload
     * instead.
     */
    @Override
    public final void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
