/*
 * Shows comment notifications in a pull-to-refresh paged list backed by HuDongMessagePage with
 * source id 2, and sends item and clear actions through HuDongMessageViewModel.loadDetail. The
 * list observer switches between the recycler and the empty view. The load-more observer passes
 * paging state to the adapter, ends the refresh animation and toasts errors that are not silent. A
 * swipe-menu action calls loadDetail with the row position, and its result handler reads
 * pair.first as that position and pair.second as 1 or 2: with 1 it stops the row's voices and
 * hides the row in place, with 2 it reloads the page. Playback is stopped on pause, on each new
 * list and before reloading.
 */
package com.melvovex.app.ui.main.community.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.proto.CommentBase;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HyCommunityCommentMessageActivity extends HyBaseActivity2 implements OnRefreshListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HyCommunityCommentMessageActivity.class));
    }

    /**
     * The adapter is built during field initialisation, before initViews assigns viewModel, so
     * retry must tolerate a null model.
     */
    private CommentMessageAdapter adapter = new CommentMessageAdapter(new RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) {
                viewModel.reTryLoadMore();
            }
        }
    });
    /**
     * This is assigned in initViews. The retry callback above and onRefresh both go through it.
     */
    private HuDongMessagePage viewModel;

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Both classes are listed here so initViews can fetch each one with getViewModel.
        return new Class[]{
                HuDongMessagePage.class,
                HuDongMessageViewModel.class,
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_com_message);
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping every effect on pause keeps comment or moment voices from playing after the
        // screen leaves the foreground.
        EffectManager.getInstance().stopAll();
    }

    private View emptyView;
    private TextView emptyText;
    private SwipeMenuRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private void initViews() {
        BToolBar bToolBar = findViewById(R.id.tool_bar);
        bToolBar.setTitle("");
        bToolBar.setMenuTextById(R.string.clean, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does nothing. Confirm calls loadDetail(2, 0L, 2, 0), and the list is
                // reloaded only when the result handler below sees second == 2.
                CommonDialogs.showOkCancelButtonsDialog(HyCommunityCommentMessageActivity.this,
                        "清空所有消息？",
                        "取消", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getViewModel(HuDongMessageViewModel.class).loadDetail(2, 0L, 2, 0);
                            }
                        });
            }
        });
        emptyView = findViewById(R.id.empty_view);
        emptyText = findViewById(R.id.text);

        emptyText.setText("暂无数据");
        recyclerView = findViewById(R.id.recycler);
        // With no item animator, notifyItemChanged on a row that was just hidden collapses it
        // without a change animation.
        recyclerView.setItemAnimator(null);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        viewModel = getViewModel(HuDongMessagePage.class);
        // The source id is set before the list is observed, and it is set again before every
        // postInit.
        viewModel.setSourceId(2);

        viewModel.getList().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(PagedList<Object> r) {
                // Playback stops whenever a new list arrives, because rows may be rebound to
                // different items.
                EffectManager.getInstance().stopAll();
                // An empty list only hides the recycler. submitList is not called, so the adapter
                // keeps its previous rows.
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
        adapter.setClickListener(new BaseCommentMessageAdapter.OnCommentItemClickListener() {
            @Override
            public void onItemClick(int position, CommentMessageItem item) {
                // This passes the item's own momentId, third argument 1 and the row position. The
                // result comes back through getResult below.
                getViewModel(HuDongMessageViewModel.class).loadDetail(2, item.getMomentId(), 1, position);
            }
        });

        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus r) {
                // The refresh animation ends 200 ms later, and only when more pages exist and the
                // status is not 0.
                if (r.hasMore() && r.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }
                adapter.setMoreStatus(r);
                // Errors marked silent are passed to the adapter but get no toast.
                if (r.getError() != null && !r.getError().isSilent()) {
                    ToastUtils.show(r.getError().getMessage());
                }
            }
        });

        getViewModel(HuDongMessageViewModel.class).getResult().observe(this, new BaseViewModel.ResultObserver<Pair<Integer, Integer>>() {
            @Override
            public void onSuccess(Pair<Integer, Integer> pair) {
                if (pair.second == 1) {
                    // pair.first must still index the same row in the current list, since that is
                    // the position captured when the swipe action was clicked.
                    CommentMessageItem item = (CommentMessageItem) adapter.getCurrentList().get(pair.first);
                    playCommentVoice(item);
                    // The row is hidden rather than removed, so positions captured by other rows'
                    // click closures stay valid.
                    item.setHidden(true);
                    adapter.notifyItemChanged(pair.first);
                } else if (pair.second == 2) {
                    EffectManager.getInstance().stopAll();
                    // After clearing, the page is rebuilt from source 2 just as a pull-to-refresh
                    // would rebuild it.
                    viewModel.setSourceId(2);
                    viewModel.postInit();
                }
            }
        });
    }

    // stops playback of the item's comment voice and moment voice
    private void playCommentVoice(CommentMessageItem item) {
        // A null item, and a comment or moment without a voice URL, are skipped. Otherwise only
        // those two URLs are stopped, not every effect.
        if (item != null) {
            CommentBase c = item.getComment();
            MomentInfo2 m = item.getMomentInfo();
            if (c != null && !TextUtils.isEmpty(c.VocUrl)) {
                EffectManager.getInstance().stopPlayOf(c.VocUrl);
            }
            if (m != null && !TextUtils.isEmpty(m.getVoiceUrl())) {
                EffectManager.getInstance().stopPlayOf(m.getVoiceUrl());
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh header is released by the load-more observer once a status with more pages
        // arrives.
        viewModel.setSourceId(2);
        viewModel.postInit();
    }
}
