package com.melvovex.app.ui.charge.order;

/**
 * Page for vi id 4. getRankType returns 4, the same id the pager and RankPageLoader use for PK.
 */
public class PkValueFragment extends OrderFragment {
    @Override
    protected int getRankType() {
        return 4;
    }

    @Override
    public String getValueName() {
        return "PK值";
    }

}
