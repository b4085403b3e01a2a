/*
 * Ranking tab for rank type 1, which labels its scores with its own score-name string.
 */
package com.melvovex.app.ui.charge.weekstar;

public class CharmWeekStarFragment extends WeekStarFragment {

    @Override
    protected int getRankType() {
        return 1;
    }

    @Override
    public String getScoreName() {
        return "魅力值";
    }
}
