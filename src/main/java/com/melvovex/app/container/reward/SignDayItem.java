/*
 * A value holder for one day row, built once and only read. The two gap flags are taken as given.
 */
package com.melvovex.app.container.reward;

/**
 * One day of the sign-in record: its date text, status (1 signed, 2 to repair) and whether the
 * row draws the connecting line above and below it.
 */
public class SignDayItem {

    private String time;
    private int status;
    private boolean topGap;
    private boolean bottomGap;

    public SignDayItem(String time, Integer status, boolean topGap, boolean bottomGap) {
        this.time = time;
        // Unboxing null would throw, so a missing status is stored as 0, which is neither the
        // signed nor the to-repair code.
        this.status = status != null ? status : 0;
        this.topGap = topGap;
        this.bottomGap = bottomGap;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public boolean hasTopGap() {
        return topGap;
    }

    public boolean hasBottomGap() {
        return bottomGap;
    }
}
