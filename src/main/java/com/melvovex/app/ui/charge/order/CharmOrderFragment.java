/*
 * Ranking tab using rank type 2 and the charm-value label.
 */
package com.melvovex.app.ui.charge.order;

public class CharmOrderFragment extends OrderFragment {
    @Override
    protected int getRankType() {
        return 2;
    }

    @Override
    public String getValueName() {
        return "魅力值";
    }
}
