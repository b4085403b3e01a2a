/*
 * Shows one user's games in a three-column grid with pull-to-refresh, and lets the owner add or
 * delete entries. onCreate reads the uid extra and calls presenter.init. When third-party bindings
 * arrive, onLoginThirdFetchSucceed builds the grid and starts the first load. Each load or delete
 * result rebuilds cardItems with every card and gameItems with the unselected ones, pinned first.
 * Tapping a game opens a GameSelectDialog for that card, whose select action leads to a delete
 * confirmation; the add button opens the full game list with the current cards.
 */
package com.melvovex.app.container.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.game.bean.GameUserItem;
import com.melvovex.app.container.game.data.HyGameInfo;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.ThirdBindInfo;
import com.melvovex.app.model.room.RoomCardItemInfo;
import com.melvovex.app.proto.AccountType;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HyUserGameListActivity extends HyBaseActivity<GameContract.Presenter> implements GameContract.View2, OnRefreshListener {

    /**
     * The uid travels in the "extra_uid" extra, which onCreate reads back.
     */
    public static void start(Context context, long uid) {
        Intent intent = new Intent(context, HyUserGameListActivity.class);
        intent.putExtra("extra_uid", uid);
        context.startActivity(intent);
    }

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private GameUserListAdapter gameAdapter;
    private long userId;
    private GameSelectDialog gameDialog;
    private boolean hasQiuqiuBinding = false;
    private boolean hasJieLanBinding = false;
    /**
     * Number of pinned, unselected games in the latest result. It is passed on as the dialog's
     * mode and to the all-games screen.
     */
    private int pinnedCount = 0;

    /**
     * gameItems is what the grid shows; cardItems keeps every card, including selected ones, for
     * the all-games screen.
     */
    private ArrayList<GameUserItem> gameItems = new ArrayList<>();
    private ArrayList<RoomCardItemInfo> cardItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_list_activity);
        // -1 when the extra is missing. onRefresh loads only for positive ids, so a missing uid
        // never triggers a load.
        userId = getIntent().getLongExtra("extra_uid", -1);
        createPresenter(new UserGamePresenter(this));
        BToolBar toolBar = findViewById(R.id.toolbar);

        presenter.init();
    }

    private void initGameList() {
        // True only when the list belongs to the logged-in user; passed to the adapter.
        boolean isSelf = LoginManager2.getInstance().getUid() == userId;
        gameAdapter = new GameUserListAdapter(new GameUserListAdapter.Listener() {
            @Override
            public void onItemClicked(RoomCardItemInfo cardItemInfo) {
                List<RoomCardItemInfo> cards = new ArrayList<>();
                cards.add(cardItemInfo);
                gameDialog = new GameSelectDialog();
                // The dialog is built around this single card. pinnedCount goes in as its mode,
                // which GameInfoFragment receives as sourceType.
                gameDialog.show(getSupportFragmentManager(), userId, pinnedCount, cards, new GameSelectDialog.OnGameSelectedCallback() {
                    @Override
                    public void onResult(Object game) {
                        try {
                            // Only a HyGameInfo result leads to the delete confirmation; any
                            // exception in the handling is ignored.
                            if (game != null && game instanceof HyGameInfo) {
                                HyGameInfo gameInfo = (HyGameInfo) game;
                                confirmDeleteGame(gameInfo.getId());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }

            @Override
            public void onAddClicked() {
                HyAllGameListActivity.start(HyUserGameListActivity.this, pinnedCount, cardItems);
            }
        }, isSelf);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(gameAdapter);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(3,
                1, false);
        recyclerView.addItemDecoration(spaceItemDecoration);

        refreshLayout = findViewById(R.id.refralayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);
        // First load. onResume also calls onRefresh, so a load is requested on every return to the
        // screen.
        onRefresh(refreshLayout);
    }

    private void confirmDeleteGame(long game) {
        // The first button deletes the game through presenter.loadDetGame; the second only closes
        // the dialog.
        CommonDialogs.showCenterTwoButtonDialog(this, "确定删除该游戏资料吗？删除后其他人就看不到你多厉害了。", "删除", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadDetGame(game);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (userId > 0) {
            presenter.loadUserGames(userId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs before initGameList has built the grid. The load still starts, and the success
        // handler then updates the lists but skips the missing adapter.
        onRefresh(refreshLayout);
    }

    @Override
    public void onGetUserGameListSucceed(List<GameUserItem> userGames) {
        if (refreshLayout != null) {
            // Ends the refresh animation after 200 ms, on success and on failure alike.
            refreshLayout.finishRefresh(200);
        }

        if (userGames != null) {
            cardItems.clear();
            gameItems.clear();
            pinnedCount = 0;
            List<GameUserItem> pinnedItems = new ArrayList<>();
            // Example: A pinned, B plain, C pinned, D selected gives cardItems A, B, C, D,
            // gameItems A, C, B and pinnedCount 2. Selected items never reach the grid.
            for (GameUserItem item : userGames) {
                cardItems.add(item.getInfo());
                if (!item.isSelected()) {
                    if (item.isPinned()) {
                        pinnedCount++;
                        pinnedItems.add(item);
                    } else
                        gameItems.add(item);
                }
            }
            // Inserting at index 0 puts pinned items first and keeps them in their original order.
            gameItems.addAll(0, pinnedItems);
            if (gameAdapter != null) {
                gameAdapter.setItems(gameItems);
            }
        }
    }

    @Override
    public void onGetUserGameListFailed(String error) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(200);
        }
        ToastUtils.show("获取游戏列表失败");
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDetGameSucceed(List<GameUserItem> userGames) {
        // Closes the game dialog, then rebuilds the lists exactly as a load does.
        if (gameDialog != null) {
            gameDialog.dismiss();
        }
        if (userGames != null) {
            cardItems.clear();
            gameItems.clear();
            pinnedCount = 0;
            List<GameUserItem> pinnedItems = new ArrayList<>();
            for (GameUserItem item : userGames) {
                cardItems.add(item.getInfo());
                if (!item.isSelected()) {
                    if (item.isPinned()) {
                        pinnedCount++;
                        pinnedItems.add(item);
                    } else
                        gameItems.add(item);
                }
            }
            gameItems.addAll(0, pinnedItems);
            // No null check here: a delete can only start from a grid click, so the adapter
            // already exists.
            gameAdapter.setItems(gameItems);
        }
    }

    @Override
    public void onDetGameFailed(String error) {
        ToastUtils.show("删除游戏失败");
    }

    @Override
    public void onLoginThirdFetchSucceed(List<ThirdBindInfo> list) {
        // Each binding type present in the list sets its flag; earlier values are never cleared
        // here.
        for (ThirdBindInfo info : list) {
            if (info.getType() == AccountType.AT_Qiuqiu.getValue()) {
                hasQiuqiuBinding = true;
            }
            if (info.getType() == AccountType.AT_JieLan.getValue()) {
                hasJieLanBinding = true;
            }
        }

        // The grid and the first load are set up only after this fetch succeeds. On failure only a
        // toast appears, and the screen stays without a grid.
        initGameList();
    }

    @Override
    public void onLoginThirdFetchFailed(int code, String msg) {
        ToastUtils.show(msg);
    }
}
