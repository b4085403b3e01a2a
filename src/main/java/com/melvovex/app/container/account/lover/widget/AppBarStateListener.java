/*
 * Classifies each offset reported by an AppBarLayout and forwards it, with the raw offset, to
 * onStateChanged. Every call is forwarded, even when the state has not changed.
 */
package com.melvovex.app.container.account.lover.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports every offset of an AppBarLayout together with its state: EXPANDED at offset 0,
 * COLLAPSED at the full scroll range, IDLE in between.
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        // Tested first, so a bar whose total scroll range is 0 reports EXPANDED, not COLLAPSED, at
        // offset 0.
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        onStateChanged(appBarLayout, state, verticalOffset);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}
