/*
 * Search screen for fans. It plugs FansSearchLoader into the base search activity, renders each
 * HyFansInfo with RelationFansViewHolder and starts a search from onEnterReleased.
 */
package com.melvovex.app.container.relation.fans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.melvovex.app.R;
import com.melvovex.app.container.relation.RelationListAdapter;
import com.melvovex.app.container.search.acore.HyBaseSearchActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

public class HyFansSearchActivity extends HyBaseSearchActivity {

    public static void start(Context context) {
        // With no network the screen is not opened; only a toast is shown.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        context.startActivity(new Intent(context, HyFansSearchActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relation_search_activity);

        // This activity is passed as the presenter's SearchView, and load more is turned off once
        // the presenter exists.
        createPresenter(new FansSearchLoader(this));
        setLoadMoreEnable(false);
    }

    @Override
    protected void registerItemTypes(RecyclerListAdapter adapter) {
        adapter.register(HyFansInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                // Uses the shared relation fans holder with the same item layout as
                // HyFansFragment's list.
                return new RelationListAdapter.RelationFansViewHolder(parent, R.layout.relation_fans_list_item);
            }
        });
    }

    @Override
    protected void onEnterReleased() {
        doSearch(0);
    }
}
