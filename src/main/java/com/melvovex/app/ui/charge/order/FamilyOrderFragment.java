/*
 * Ranking tab using rank type 8, which the base class draws with clan icons and family labels.
 */
package com.melvovex.app.ui.charge.order;

public class FamilyOrderFragment extends OrderFragment {
    @Override
    protected int getRankType() {
        return 8;
    }

    @Override
    public String getValueName() {
        return "经验值";
    }
}
