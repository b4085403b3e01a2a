/*
 * Subclass of OrderFragment that gives its parent a fixed value label and rank type 6.
 */
package com.melvovex.app.ui.charge.order;

public class FansGuardOrderDialog extends OrderFragment {
    @Override
    public String getValueName() {
        return "粉丝团守护值";
    }

    @Override
    protected int getRankType() {
        return 6;
    }
}
