/*
 * Ranking tab using rank type 3 and the wealth-value label.
 */
package com.melvovex.app.ui.charge.order;

public class WealthOrderFragment extends OrderFragment {
    @Override
    protected int getRankType() {
        return 3;
    }

    @Override
    public String getValueName() {
        return "财富值";
    }
}
