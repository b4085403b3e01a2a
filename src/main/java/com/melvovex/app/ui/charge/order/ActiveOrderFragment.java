/*
 * Ranking tab using rank type 1 and the activity-value label.
 */
package com.melvovex.app.ui.charge.order;

public class ActiveOrderFragment extends OrderFragment {
    @Override
    protected int getRankType() {
        return 1;
    }

    @Override
    public String getValueName() {
        return "活跃值";
    }
}
