/*
 * Lists games in a three-column grid. When the user taps one, it asks the presenter for the user's
 * check state on that game and routes to the matching screen. The presenter is created in onCreate
 * before views are bound, and the list reloads on every resume and on pull-to-refresh. The tapped
 * game id and the verify type are kept in fields because the verify screen is launched later,
 * either in the user-id callback or in onActivityResult.
 */
package com.melvovex.app.container.acmp.ui.tper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.acmp.ui.tper.adapter.TopPlayerGameAdapter;
import com.melvovex.app.container.acmp.ui.tper.contract.TopPlayerGameContract;
import com.melvovex.app.container.acmp.ui.tper.model.HyTopPlayerGameEntity;
import com.melvovex.app.container.acmp.ui.tper.presenter.TPerGameListPresenterImpl;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RetGetGodStrengthauthState;
import com.melvovex.app.ui.charge.exchange.UserIdEditActivity;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HyTPerGameListActivity extends HyBaseActivity<TopPlayerGameContract.Presenter> implements TopPlayerGameContract.View2 {

    public static void start(Context context) {
        if (!NetworkUtils.isNetworkAvailable()){
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }
        context.startActivity(new Intent(context, HyTPerGameListActivity.class));
    }

    private SmartRefreshLayout refreshLayout;
    private RecyclerView gameRecyclerView;
    private TopPlayerGameAdapter gameAdapter;
    /**
     * Set on tap and read by later callbacks. A second tap before the first answer arrives
     * overwrites it.
     */
    private int selectedGameId;
    /**
     * Only the state 1 and state 3 branches set this. Otherwise it keeps its last value, which is
     * 0 before any such branch has run.
     */
    private int verifyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_player_game_list_layout);
        createPresenter(new TPerGameListPresenterImpl(this));
        initViews();
    }

    private void initViews() {
        gameAdapter = new TopPlayerGameAdapter();
        gameAdapter.setItemClickListener(new TopPlayerGameAdapter.OnGameClickListener() {
            @Override
            public void onItemClick(int gameId) {
                if (presenter != null) {
                    // Stored before the request so the state and user-id callbacks that follow can
                    // reuse it.
                    selectedGameId = gameId;
                    presenter.loadGameState(gameId);
                }

            }
        });
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // presenter is already set here, because createPresenter runs before initViews.
                HyTPerGameListActivity.this.presenter.loadGameList();
            }
        });
        gameRecyclerView = findViewById(R.id.recycler_view);
        gameRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        gameRecyclerView.setAdapter(gameAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // refreshLayout is set only by initViews, so this guard skips the load until views are
        // bound. Since onCreate binds them, every resume, the first one included, reloads the
        // list.
        if (refreshLayout != null) {
            presenter.loadGameList();
        }
    }

    @Override
    public void onGetTopPlayerGameListSucceed(List<HyTopPlayerGameEntity> gameEntities) {
        // A null list returns before finishRefresh, so the refresh header is not finished. A
        // non-null list finishes it after a 200 ms delay.
        if (gameEntities == null) {
            return;
        }
        refreshLayout.finishRefresh(200);
        if (gameAdapter != null) {
            gameAdapter.setItems(gameEntities);
            gameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetTopPlayerGameListFailed(String errorInfo) {
        ToastUtils.showToast(errorInfo);
        refreshLayout.finishRefresh(200);
    }

    @Override
    public void onGetTopPlayerGameStateSucceed(int gameId, RetGetGodStrengthauthState authState) {
        if (authState == null) {
            return;
        }
        String failReason = authState.AuthMessage;
        long state = authState.GodStrengthauthState;
        // States 2 and 5 open the check screen, and 4 opens the failure screen with the server's
        // message. States 1 and 3 first fetch the user id info and carry their state number as the
        // verify type. Any other value does nothing.
        if (state == 2 || state == 5) {
            HyTPerCheckActivity.start(this);
        } else if (state == 3) {
            verifyType = 3;
            presenter.getUserIdInfo();
        } else if (state == 4) {
            //跳到失败页面
            HyTPerCheckFailActivity.start(this, gameId, failReason);
        } else if (state == 1) {
            verifyType = 1;
            presenter.getUserIdInfo();
        }
    }

    @Override
    public void onGetTopPlayerGameStateFailed(String errorInfo) {
        ToastUtils.showToast(errorInfo);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onGetUserIdInfoSucceed(String nickName, String userId) {
        // nickName and userId are unused. Success here only lets the flow go on, opening verify
        // with the game and type saved earlier.
        HyTPerVerifyActivity.start(this, selectedGameId, verifyType);
    }

    @Override
    public void onGetUserIdInfoFailed(ErrorInfo info) {
        // An error callback that reports success ends handling silently.
        if (info.getSuccess())
            return;
        // For code 20113, a user without a primary token is shown the bind-phone dialog. Otherwise
        // the user is sent to the id edit screen with request code 10001, whose result
        // onActivityResult handles. Any other code shows the server's message.
        if (info.getCode() == 20113) {
            if (TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())) {
                CommonDialogs.createBindPhoneDialog((Context) this, (View.OnClickListener) null);
                return;
            }
            UserIdEditActivity.start(this, 10001, 3);
            return;
        }
        ToastUtils.showToast(info.getMessage());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the id edit screen resumes the flow with the saved game and
        // type. Any other result leaves the list showing.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            HyTPerVerifyActivity.start(this, selectedGameId, verifyType);
        }
    }
}
