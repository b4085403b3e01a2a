/*
 * Shows the full fan ranking of one anchor as a pull-to-refresh paged list, opened through start
 * with the anchor's id. onCreate reads the id, gives it to the FansRankPage view model and
 * observes its paged list, switching between the list and an empty layout. initList then wires the
 * adapter, the row type, the dividers and the refresh header. The adapter's retry action and the
 * pull-to-refresh gesture both call into the same view model, which also reports load-more status
 * back to the adapter.
 */
package com.melvovex.app.container.room.star.order.fans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.room.star.order.guard.GuardOrderItem;
import com.melvovex.app.container.room.star.order.guard.GuardOrderViewHolder;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class AllFansOrderActivity extends HyBaseActivity2 implements OnRefreshListener {
    private SmartRefreshLayout refreshLayout;
    private ConstraintLayout contentLayout;
    private ConstraintLayout emptyLayout;
    private long heyId;
    /**
     * The adapter is built by the field initializer, before onCreate assigns fansPage, so the
     * retry callback checks for null.
     */
    private PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if(fansPage!=null){
                fansPage.reTryLoadMore();
            }
        }
    });

    private FansRankPage fansPage;

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Registers FansRankPage as this activity's only view model class; onCreate then fetches
        // it with getViewModel.
        return new Class[]{FansRankPage.class};
    }

    /**
     * The id travels inside a nested Bundle stored under "all_fans" with key "hey_id". onCreate
     * reads both keys back, so they must stay in step.
     */
    public static void start(Context context, long heyId){
        Intent intent = new Intent(context, AllFansOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("hey_id", heyId);
        intent.putExtra("all_fans", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_fans_order);
        BToolBar bToolBar = findViewById(R.id.toolbar);
        bToolBar.setTitle(getString(R.string.all_fans_order));
        bToolBar.setMenuAction(R.mipmap.answer_introduce, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyWebViewActivity.start(AllFansOrderActivity.this, "粉丝徽章", NetworkClient.getFanSupportUrl());
            }
        });
        // This relies on the activity having been opened through start, which writes this nested
        // bundle.
        Bundle allFans = getIntent().getBundleExtra("all_fans");
        heyId = allFans.getLong("hey_id");
        fansPage = getViewModel(FansRankPage.class);
        contentLayout = findViewById(R.id.content_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        // Sets the anchor id that both page loaders of FansRankPage pass to fetchFansRanklist.
        getViewModel(FansRankPage.class).setAnchorId(heyId);
        getViewModel(FansRankPage.class).getList().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(PagedList<Object> objectPagedList) {
                // An empty page shows the empty layout and skips submitList, so the adapter keeps
                // whatever list it held before.
                if (objectPagedList.size() == 0){
                    emptyLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                }
                else {
                    emptyLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    adapter.submitList(objectPagedList);
                }
            }
        });

        initList();
    }

    private void initList() {
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Rows are the GuardOrderItem objects that FansRankPage builds, each bound through a
        // GuardOrderViewHolder.
        adapter.addViewType(GuardOrderItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new GuardOrderViewHolder(parent);
            }
        });

        final GroupHeaderDecoration groupHeaderDecoration = new GroupHeaderDecoration(this);
        final GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                // dp2px of 0 gives 0 px, so both padding arguments are zero and only the third
                // value, 1 dp converted to pixels, is nonzero.
                int padding = UiUtils.dp2px(AllFansOrderActivity.this, 0);
                return new GroupHeaderDecoration.HeaderSize(padding, padding, UiUtils.dp2px(AllFansOrderActivity.this, 1));
            }
        };
        groupHeaderDecoration.putGroup(0, headerCreator, headerCreator);
        rvList.addItemDecoration(groupHeaderDecoration);
        // With no item animator, list updates are drawn without RecyclerView's default change
        // animations.
        rvList.setItemAnimator(null);

        refreshLayout = findViewById(R.id.refresh_layout);
        MyRefreshHead mRefreshHeader = new MyRefreshHead(this);
        refreshLayout.setRefreshHeader(mRefreshHeader);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(true);

        fansPage.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus previousLoadMoreStatus) {
                // The refresh indicator is closed after a 200 ms delay, but only when more pages
                // remain and the status is not 0.
                if (previousLoadMoreStatus.hasMore() && previousLoadMoreStatus.getStatus() != 0){
                    refreshLayout.finishRefresh(200);
                }
                adapter.setMoreStatus(previousLoadMoreStatus);

                // A missing error means there is nothing to report; an error that is not a success
                // is shown as a toast with its message.
                if(null != previousLoadMoreStatus.getError() && !previousLoadMoreStatus.getError().isSuccess()){
                    ToastUtils.show(previousLoadMoreStatus.getError().getMessage());
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts the initial load through postInit, using the anchor id set in
        // onCreate.
        fansPage.postInit();
    }
}
