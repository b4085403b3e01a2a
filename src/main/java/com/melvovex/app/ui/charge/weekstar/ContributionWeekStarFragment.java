/*
 * Ranking tab for rank type 0, which labels its scores with its own score-name string.
 */
package com.melvovex.app.ui.charge.weekstar;

public class ContributionWeekStarFragment extends WeekStarFragment {

    @Override
    protected int getRankType() {
        return 0;
    }

    @Override
    public String getScoreName() {
        return "贡献值";
    }
}
