/*
 * Throttles taps by remembering the elapsed-realtime of the last accepted click. Subclasses put
 * their work in onSingleClick, which onClick calls only for clicks that pass the interval check.
 */
package com.melvovex.app.ui.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets through one click per interval: clicks that follow the last one
 * taken sooner than that are dropped. The first click always goes through.
 */
public abstract class ClickListener implements View.OnClickListener {

    private static final long DEFAULT_INTERVAL = 1000L;

    private final long interval;
    private long lastClickTime;

    public ClickListener() {
        this(DEFAULT_INTERVAL);
    }

    public ClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 means no click has been taken yet. With the default interval,
        // clicks at 5000, 5600 and 6100ms go as follows: the first is taken, the second is 600ms
        // later and dropped, and the third is 1100ms after the first and taken. Dropped clicks
        // never move lastClickTime.
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
