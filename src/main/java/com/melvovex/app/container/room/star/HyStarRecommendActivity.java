/*
 * Shows a pull-to-refresh list of recommended rooms loaded through StarRecommendViewModel.
 * onCreate logs a click event, registers RoomGameViewHolder for RoomGameListItemInfo rows, and
 * starts the first load. A pull on the refresh layout calls the same loadHotList. Both paths end
 * in the single hotList observer. On success it closes the refresh header and replaces the
 * adapter's data. On error it closes the header as failed.
 */
package com.melvovex.app.container.room.star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.model.room.RoomGameListItemInfo;
import com.melvovex.app.ui.main.room.game.RoomGameViewHolder;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HyStarRecommendActivity extends HyBaseActivity2 {
    /**
     * Builds an explicit intent with no extras, so the screen needs no arguments to open.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HyStarRecommendActivity.class);
        context.startActivity(intent);
    }

    private RecyclerView recyclerView;
    /**
     * Empty anonymous subclass of RecyclerListAdapter; row types are added afterwards through
     * register in onCreate.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
    };

    private SmartRefreshLayout refreshLayout;

    /**
     * Lists the view models this activity uses; onCreate looks up StarRecommendViewModel by class
     * through getViewModel.
     */
    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{StarRecommendViewModel.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hey_star_recommend);

        // Logged on every run of onCreate, which includes recreation after a configuration change.
        AnalyticsTracker.getInstance().trackClick("RECOMMEND_HEY_STAR_ITEM");

        BToolBar toolBar = findViewById(R.id.toolbar);

        toolBar.setTitle("主播精选");

        // Maps the item class to its view holder; items of any other class have no creator
        // registered here.
        adapter.register(RoomGameListItemInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new RoomGameViewHolder<>(parent);
            }
        });

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getViewModel(StarRecommendViewModel.class).loadHotList();
            }
        });
        recyclerView = findViewById(R.id.list);
        // With no item animator, replacing the whole list on each refresh doesn't play change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        getViewModel(StarRecommendViewModel.class).loadHotList();
        getViewModel(StarRecommendViewModel.class).getHotList().observe(this, new BaseViewModel.ResultObserver<List<RoomGameListItemInfo>>() {
            @Override
            public void onSuccess(List<RoomGameListItemInfo> result) {
                // The refresh header closes 200 ms later. This also runs after the first load,
                // when no refresh was started.
                refreshLayout.finishRefresh(200);
                adapter.setData(result);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                // finishRefresh(false) closes the header in its failed state, after the base
                // observer has handled the error.
                refreshLayout.finishRefresh(false);
            }
        });
    }
}
