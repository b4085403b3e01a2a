/*
 * Level screen for the user given in the launch intent, or for the signed-in user when none is
 * given. onCreate wires the views and asks LevelPresenter for the level, and pull-to-refresh
 * repeats that request. onGetLevelSucceed keeps the LevelInfo and fills the avatar, name, progress
 * bar and points-to-next text. The kept LevelInfo also enables the detail dialog that opens on a
 * tap on the content area.
 */
package com.melvovex.app.container.account.level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.UserIcon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyLevelActivity extends HyBaseActivity<LevelContract.LevelPresenterContract>
        implements LevelContract.LevelView, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public static void start(Context context, BaseInfo author) {
        // Without a network this only shows a toast, and the screen is not opened.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, MyLevelActivity.class);
        intent.putExtra("extra", author);
        context.startActivity(intent);
    }

    private UserIcon avatar;
    private TextView levelName;
    private LevelView levelView;
    private TextView coinText;

    private TextView levelText;

    private SmartRefreshLayout refreshLayout = null;

    private LevelInfo levelInfo = null;

    private BaseInfo getBaseInfo() {
        BaseInfo info = getIntent().getParcelableExtra("extra");

        // A missing extra falls back to the signed-in user's info from LoginManager2.
        if(info == null)
            info = LoginManager2.UserInfoWrapper.getUserInfo();

        return info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.level_layout);

        BToolBar tb = findViewById(R.id.toolbar_id);

        // Comparing uids picks a first-person title for one's own level and a name-based title for
        // anyone else.
        if(getBaseInfo().getUid() == LoginManager2.getInstance().getUid()){
            tb.setTitle("我的段位");
        }else {
            tb.setTitle(getBaseInfo().getName() + "的段位");
        }
        avatar = findViewById(R.id.level_icon);
        levelName = findViewById(R.id.level_name);
        levelView = findViewById(R.id.level_view);
        coinText = findViewById(R.id.more_coin);

        levelText = findViewById(R.id.more_level);

        createPresenter(new LevelPresenter(this));
        // Results come back through the main-thread scheduler after onCreate returns, so
        // refreshLayout, assigned below, is set by the time a callback calls finishRefresh.
        presenter.loadLevel(getBaseInfo().getUid());

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);

        findViewById(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // levelInfo stays null until the first successful load, so taps before that open
                // nothing.
                if(levelInfo != null){
                    new LevelDetailDialog(v.getContext(), levelInfo).show();
                }
            }
        });

        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onGetLevelSucceed(LevelInfo levelInfo) {
        refreshLayout.finishRefresh(200);
        this.levelInfo = levelInfo;

        // When the base level has no name, INVISIBLE rather than GONE hides the level block while
        // keeping its space.
        if(TextUtils.isEmpty(levelInfo.getBaseLevel().getName())){
            findViewById(R.id.level_layout).setVisibility(View.INVISIBLE);
        }else {
            findViewById(R.id.level_layout).setVisibility(View.VISIBLE);
        }
        avatar.setPlus(levelInfo.getBaseLevel().getPlus());
        avatar.setHeader(getBaseInfo().getIcon());
        levelName.setText(levelInfo.getBaseLevel().getName());

        // The animation starts from the bar's current value, so a refresh moves from the old
        // progress to the new one.
        levelView.animateTo(levelInfo.getProgress());

        // Shows the points still needed, e.g. a difference of 300 becomes the formatted number
        // followed by the 分 suffix.
        coinText.setText(CommonUtils.intToString(levelInfo.getDiffScore()) + "分");
        levelText.setText(levelInfo.getNextLevelName());
    }

    @Override
    public void onGetLevelFail(String message) {
        refreshLayout.finishRefresh(200);
        ToastUtils.show(message);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        presenter.loadLevel(getBaseInfo().getUid());
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoadingDialog() {
    }
}
