/*
 * Search screen for followed accounts. start refuses to open without network, and onCreate
 * installs FollowSearchDataSource as the presenter with this activity as its view. Results are
 * shown as HyRelationListRoomInfo rows.
 */
package com.melvovex.app.container.relation.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.melvovex.app.R;
import com.melvovex.app.container.relation.HyRelationListRoomInfo;
import com.melvovex.app.container.relation.RelationListAdapter;
import com.melvovex.app.container.search.acore.HyBaseSearchActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

/**
 *
 * 搜索关注页面
 */
public class HyFollowSearchActivity extends HyBaseSearchActivity {
    public static void start(Context context) {
        // Without network only a toast appears and no activity is started.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        Intent intent = new Intent(context, HyFollowSearchActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relation_search_activity);

        createPresenter(new FollowSearchDataSource(this));
        // Turns off load-more in the base search activity for this screen.
        setLoadMoreEnable(false);
    }

    @Override
    protected void registerItemTypes(RecyclerListAdapter adapter) {

        adapter.register(HyRelationListRoomInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                // Uses the same relation_list_item layout that FollowListFragment's RoomViewHolder
                // uses by default, but through the shared RelationItemViewHolder.
                return new RelationListAdapter.RelationItemViewHolder<>(parent, R.layout.relation_list_item);
            }
        });
    }

    @Override
    protected void onEnterReleased() {
        // Releasing Enter runs the search through the base class's doSearch, passing 0.
        doSearch(0);
    }
}
