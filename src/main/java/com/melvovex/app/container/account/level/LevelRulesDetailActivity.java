/*
 * Screen listing every level tier. RulesPresenter fetches the list on open and on each
 * pull-to-refresh, and the success callback swaps in a fresh LevelRuleListItemView. Both outcomes
 * end the refresh animation, and a failure keeps whatever list is already shown.
 */
package com.melvovex.app.container.account.level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.model.UserLevel;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class LevelRulesDetailActivity extends HyBaseActivity<RulesContract.RulesPresenterContract> implements RulesContract.RulesView, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public static void start(Context context){
        Intent intent = new Intent(context,LevelRulesDetailActivity.class);

        context.startActivity(intent);
    }

    private SmartRefreshLayout refreshLayout = null;
    private LinearLayout listContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level_rules_levellist_activity);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setOnRefreshListener(this);

        listContainer = findViewById(R.id.content);

        // The presenter is created here, before the first loadRulesDetail call below that goes
        // through it.
        createPresenter(new RulesPresenter(this));

        refreshLayout.setEnableLoadMore(true);
        presenter.loadRulesDetail();
    }

    @Override
    public void onGetLevelRulesDetailSucceed(List<UserLevel> data) {
        // finishRefresh(200) ends the pull-to-refresh animation after a 200 ms delay.
        refreshLayout.finishRefresh(200);

        // Clearing first keeps repeated refreshes from stacking one list per load.
        listContainer.removeAllViews();
        listContainer.addView(new LevelRuleListItemView(this,data),LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onGetLevelRulesDetailFail(String message) {
        refreshLayout.finishRefresh(200);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        presenter.loadRulesDetail();
    }

    /**
     * Left empty, so the presenter's showLoadingDialog call displays nothing on this screen.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoadingDialog() {
    }
}
