/*
 * Shows a three-column grid of games loaded through the list presenter. The grid reloads on
 * pull-down and once when the screen opens. Tapping a game that appears in the pinned list passed
 * in by the caller first fetches that game's stored info, then opens the editor with it. Tapping
 * any other game opens the editor with only its id and the pin count. The screen closes itself
 * when a KeyValueEvent keyed by its own class name arrives on the bus; the editor posts that event
 * after a successful save.
 */
package com.melvovex.app.container.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.game.data.HyGameInfo;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.room.RoomCardItemInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏列表
 */
public class HyAllGameListActivity extends HyBaseActivity<GameListContract.GameListPresenter> implements GameListContract.GameListView, GameInfoContract.GameInfoView, OnRefreshListener {
    private RecyclerView recyclerView;

    /**
     * The caller passes the pinned games and how many are pinned. The list travels under the
     * "extra_uid" key, and onCreate reads it back into topGames.
     */
    public static void start(Context context, int top, ArrayList<RoomCardItemInfo> gameList) {
        Intent intent = new Intent(context, HyAllGameListActivity.class);
        intent.putParcelableArrayListExtra("extra_uid", gameList);
        intent.putExtra("extra_game_top_count", top);
        context.startActivity(intent);
    }

    private SmartRefreshLayout refreshLayout;
    private GameAllListAdapter adapter;
    private ArrayList<RoomCardItemInfo> topGames;
    /**
     * A new presenter is created on each tap on a pinned game, and onDestroy detaches the one held
     * last.
     */
    private GameInfoPresenter joiner;

    /**
     * Read from the intent and passed unchanged to the editor, which uses it to decide whether to
     * show the pin dialog.
     */
    private int topCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_list_activity);
        topCount = getIntent().getIntExtra("extra_game_top_count", 0);
        topGames = getIntent().getParcelableArrayListExtra("extra_uid");
        createPresenter(new GameListPresenterImpl(this));
        BToolBar toolBar = (BToolBar) findViewById(R.id.tool_bar);
        adapter = new GameAllListAdapter(new GameAllListAdapter.OnGameSelectListener() {
            @Override
            public void onItemClick(RoomCardItemInfo item) {
                // Matches the tapped game by id against the pinned list. For example, with pinned
                // ids 3 and 7, tapping id 7 takes the fetch path and tapping id 5 opens the editor
                // directly.
                RoomCardItemInfo top = null;
                for (RoomCardItemInfo info : topGames) {
                    if (info.getId() == item.getId()) {
                        top = info;
                        break;
                    }
                }
                Long UID = LoginManager2.getInstance().getUid();
                if (top != null) {
                    joiner = new GameInfoPresenter(HyAllGameListActivity.this);
                    // The reply arrives in onGetGameInfoSucceed, which opens the editor with the
                    // first entry returned.
                    joiner.loadGameInfo(UID.longValue(), item.getId());

                } else {
                    HySetGameDataActivity.start(HyAllGameListActivity.this, topCount, item.getId());
                }
            }
        });
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // Listens for the close event the editor posts after saving.
        subscribeEvents();
        // Calls the refresh handler directly so the grid loads on open without a pull gesture.
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadGameList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (joiner != null) {
            joiner.detachView();
        }
    }

    private void subscribeEvents() {
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe(new io.reactivex.functions.Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                onEvent((KeyValueEvent) event);
            }

            public void onEvent(final KeyValueEvent event) {
                // Only events whose key is this class's name close the screen; other
                // KeyValueEvents are ignored.
                if (event.getKey().equals(HyAllGameListActivity.class.getName())) {
                    finish();
                }
            }
        }));
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void onGetGameListSucceed(List<RoomCardItemInfo> gameList) {
        // Ends the pull-to-refresh animation after 200 ms. The failure path does the same, so the
        // header stops after either response.
        refreshLayout.finishRefresh(200);
        adapter.setData(gameList);
    }

    @Override
    public void onGetGameListFailed(String err) {
        refreshLayout.finishRefresh(200);
        ToastUtils.show("获取游戏列表失败");
    }

    @Override
    public void onGetGameInfoSucceed(List<HyGameInfo> gameInfoList) {
        // A null or empty reply opens nothing and shows no message. Only the first entry is used.
        if (gameInfoList != null && !gameInfoList.isEmpty()){
            HyGameInfo hyGameInfo = gameInfoList.get(0);
            HySetGameDataActivity.start(this, topCount, hyGameInfo);
        }
    }

    @Override
    public void onGetGameInfoFailed(String err) {

    }
}
