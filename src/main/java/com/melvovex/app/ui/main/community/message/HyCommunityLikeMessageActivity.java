/*
 * One screen shows at-mention, like or comment notifications, chosen by the operateType extra,
 * with pull-to-refresh over MomentMessageModel and MomentMessageAdapter. onCreate reads the extra
 * before initViews, which switches on it to set the toolbar title, the empty-state text and the
 * model type (3 for "at", 1 for "like", 2 for "comment"). LikeMessageViewHolder hands each
 * HuDongDetailItem, together with operateType, to CommunityMessageItemView. Confirming the clear
 * dialog calls HuDongMessageViewModel.loadDetail with the same type number, then adds a list
 * observer that runs once. The other list and load-more observers switch the empty view, pass
 * paging state to the adapter and end the refresh animation.
 */
package com.melvovex.app.ui.main.community.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.container.community.widget.CommunityMessageItemView;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.model.MomentMessageModel;
import com.melvovex.app.model.moment.MomentMessageAdapter;
import com.melvovex.app.proto.HuDongDetailItem;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HyCommunityLikeMessageActivity extends HyBaseActivity2 implements OnRefreshListener {

    /**
     * operateType must be "at", "like" or "comment". A null value makes the string switch in
     * initViews throw NullPointerException. Any other value leaves the title, empty text and model
     * type unset.
     */
    public static void start(Context context, String operateType) {
        Intent intent = new Intent(context, HyCommunityLikeMessageActivity.class);
        // This key must match the getStringExtra call in onCreate.
        intent.putExtra("operateType", operateType);
        context.startActivity(intent);
    }

    /**
     * Read once in onCreate. The holder's bind and the clear dialog both read it again later.
     */
    private String operateType;
    /**
     * The adapter is built during field initialisation, before initViews assigns messageModel, so
     * retry checks for null.
     */
    private MomentMessageAdapter adapter = new MomentMessageAdapter(new RetryCallback() {
        @Override
        public void retry() {
            if (messageModel != null) {
                messageModel.reTryLoadMore();
            }
        }
    });
    private MomentMessageModel messageModel;

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // MomentMessageModel backs the list and HuDongMessageViewModel performs the clear. Each is
        // fetched with getViewModel in initViews.
        return new Class[]{
                HuDongMessagePage.class,
                HuDongMessageViewModel.class,
                MomentMessageModel.class,
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_like_message);
        // This must run before initViews, whose switch and holder binding read operateType.
        operateType = getIntent().getStringExtra("operateType");
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every effect is stopped so item voices do not keep playing after the screen is paused.
        EffectManager.getInstance().stopAll();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reload uses the model type set by the switch in initViews.
        messageModel.postInit();
    }


    private class LikeMessageViewHolder extends RecyclerListAdapter.BaseViewHolder<HuDongDetailItem> {
        private CommunityMessageItemView messageItemView;

        public LikeMessageViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_individual_message, parent, false));
            messageItemView = itemView.findViewById(R.id.moment_message_item);
        }

        @Override
        public void bind(HuDongDetailItem hud, int position) {
            // The activity and the current operateType are passed along with the item, so the same
            // item view serves all three screens.
            messageItemView.bind(HyCommunityLikeMessageActivity.this, hud, operateType);
        }
    }

    private View emptyView;
    private TextView emptyText;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private void initViews() {
        // The model is fetched first because the switch below sets its type.
        messageModel = getViewModel(MomentMessageModel.class);
        emptyView = findViewById(R.id.empty_view);
        emptyText = findViewById(R.id.text);
        BToolBar bToolBar = findViewById(R.id.tool_bar);
        bToolBar.setNavigationIcon(R.mipmap.icon_black_back_arrow);

        // For example, "like" sets the title and empty text for likes and sets the model type to
        // 1. The clear action later passes that same 1 to loadDetail.
        switch (operateType) {
            case "at":
                bToolBar.setTitle("@我的");
                emptyText.setText("暂无@消息");
                messageModel.setType(3);
                break;
            case "like":
                bToolBar.setTitle("点赞信息");
                emptyText.setText("暂无点赞消息");
                messageModel.setType(1);
                break;
            case "comment":
                bToolBar.setTitle("评论信息");
                emptyText.setText("暂无评论消息");
                messageModel.setType(2);
                break;
        }

        bToolBar.setMenuTextById(R.string.clean, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialogs.showOkCancelButtonsDialog(HyCommunityLikeMessageActivity.this,
                        "清空所有消息？",
                        "取消", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each case passes the same number as setType above, with third
                                // argument 2 and position 0.
                                switch (operateType) {
                                    case "at":
                                        getViewModel(HuDongMessageViewModel.class).loadDetail(3, 0L, 2, 0);
                                        break;
                                    case "like":
                                        getViewModel(HuDongMessageViewModel.class).loadDetail(1, 0L, 2, 0);
                                        break;
                                    case "comment":
                                        getViewModel(HuDongMessageViewModel.class).loadDetail(2, 0L, 2, 0);
                                        break;
                                }
                                // This observer is added each time clearing is confirmed. It handles
                                // one list: it submits it, shows the empty view and removes itself.
                                messageModel.getList().observe(HyCommunityLikeMessageActivity.this, new Observer<PagedList<Object>>() {
                                    @Override
                                    public void onChanged(PagedList<Object> r) {
                                        // The list is submitted to the adapter even though the
                                        // recycler is hidden straight after, so the adapter holds
                                        // that list.
                                        adapter.submitList(r);
                                        recyclerView.setVisibility(View.GONE);
                                        emptyView.setVisibility(View.VISIBLE);
                                        messageModel.getList().removeObserver(this);
                                    }
                                });
                            }
                        });
            }
        });

        recyclerView = findViewById(R.id.recycler);
        recyclerView.setItemAnimator(null);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The holder creator is registered before the list observer below is added, so
        // HuDongDetailItem rows already have a holder when a list is submitted.
        adapter.addViewType(HuDongDetailItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
                return new LikeMessageViewHolder(viewGroup);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                recyclerView.getLayoutManager();
            }
        });
        messageModel.getList().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(PagedList<Object> r) {
                // An empty list only swaps in the empty view. The adapter keeps whatever list it
                // held before.
                if (r.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    adapter.submitList(r);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });


        messageModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus r) {
                // The refresh animation ends 200 ms later, and only while more pages exist and the
                // status is not 0.
                if (r.hasMore() && r.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }
                adapter.setMoreStatus(r);
                // Errors marked silent reach the adapter's status but get no toast.
                if (r.getError() != null && !r.getError().isSilent()) {
                    ToastUtils.show(r.getError().getMessage());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
