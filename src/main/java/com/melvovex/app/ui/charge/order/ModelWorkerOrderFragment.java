/*
 * Ranking tab using rank type 7, whose rows and footer show percent instead of wealth.
 */
package com.melvovex.app.ui.charge.order;

public class ModelWorkerOrderFragment extends OrderFragment {
    @Override
    protected int getRankType() {
        return 7;
    }

    @Override
    public String getValueName() {
        return "劳模值";
    }
}
