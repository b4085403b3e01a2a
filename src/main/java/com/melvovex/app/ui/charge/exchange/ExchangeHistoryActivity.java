/*
 * Shows a paged, pull-to-refresh list of withdrawal records for the coin kind chosen by the int
 * "extra" that start puts in the intent. onCreate wires the views and hands that flag to the
 * ExchangeRecordPage view model. It then feeds the model's paged list and load-more status into
 * one PagedRecyclerAdapter, whose rows are HistoryViewHolder items. Rows call back into the
 * activity through a soft reference, either to cancel an order or to open the reason screen for a
 * result. Cancelling goes through ExchangeViewModel after a confirm dialog. A successful cancel, a
 * RESULT_OK from the reason screen and a pull-to-refresh each restart the list with postInit.
 */
package com.melvovex.app.ui.charge.exchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.proto.WithDrawNode2;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.DrawableDividerDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExchangeHistoryActivity extends HyBaseActivity2 implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    /**
     * Built during field initialization, before onCreate assigns viewModel, so the retry callback
     * checks for null and does nothing if a retry comes before the view model exists.
     */
    private PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (ExchangeHistoryActivity.this.viewModel != null) {
                ExchangeHistoryActivity.this.viewModel.reTryLoadMore();
            }
        }
    });

    private View emptyView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ExchangeRecordPage viewModel;

    /**
     * Declares the two view model types this screen later fetches with getViewModel:
     * ExchangeRecordPage drives the list, and ExchangeViewModel carries the result of cancelling
     * an order.
     */
    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{ExchangeRecordPage.class, ExchangeViewModel.class};
    }

    /**
     * A missing extra defaults to 0, so an intent without it is treated as the black coin history.
     */
    private boolean isBlackCoin() {
        return getIntent().getIntExtra("extra", 0) == 0;
    }

    // "extra" is 0 for the black coin history, 1 for the green coin history
    public static void start(Context context, boolean blackCoin) {
        Intent intent = new Intent(context, ExchangeHistoryActivity.class);
        intent.putExtra("extra", blackCoin ? 0 : 1);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.exchange_history_activity);
        ((BToolBar) findViewById(R.id.top_bar)).setTitle(isBlackCoin() ? "黑钻提现记录" : "绿钻提现记录");
        this.emptyView = findViewById(R.id.empty_tip);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.recyclerView.addItemDecoration(new DrawableDividerDecoration(getResources().getDrawable(R.drawable.user_header_list_divider)));
        this.recyclerView.setAdapter(this.adapter);
        // With no item animator, submitting a new list or changing the footer status redraws rows
        // without change animations.
        this.recyclerView.setItemAnimator(null);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        this.refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        // Only a refresh listener is registered, so onLoadMore stays unused and further pages come
        // through the PagedList the view model publishes.
        this.refreshLayout.setOnRefreshListener(this);
        this.viewModel = getViewModel(ExchangeRecordPage.class);
        // Receives the same coin flag that picked the toolbar title.
        this.viewModel.setFinished(isBlackCoin());
        this.viewModel.getList().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(PagedList<Object> list) {
                handleList(list);
            }

            public void handleList(PagedList<Object> list) {
                // Each new PagedList replaces the adapter's data, and the empty tip is recomputed
                // right after from the adapter's new item count.
                ExchangeHistoryActivity.this.adapter.submitList(list);
                ExchangeHistoryActivity.this.updateProgress();
            }
        });
        // Rows whose item is a WithDrawNode2 are built as HistoryViewHolder, which gets this
        // activity so its taps can reach cancelOrder and openReason.
        this.adapter.addViewType(WithDrawNode2.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
                return new ExchangeHistoryActivity.HistoryViewHolder(viewGroup, ExchangeHistoryActivity.this);
            }
        });
        this.viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus status) {
                handleStatus(status);
            }

            public void handleStatus(PageLoadMoreStatus pageLoadMoreStatus) {
                // The refresh header is closed after 200 ms only when more pages exist and the
                // status is nonzero; other statuses leave a running refresh open.
                if (pageLoadMoreStatus.hasMore() && pageLoadMoreStatus.getStatus() != 0) {
                    ExchangeHistoryActivity.this.refreshLayout.finishRefresh(200);
                }
                // The adapter receives every status, whether or not the header was closed above.
                ExchangeHistoryActivity.this.adapter.setMoreStatus(pageLoadMoreStatus);
                // Only an ErrorInfo that reports failure is toasted; one whose getSuccess is true
                // is ignored.
                if (pageLoadMoreStatus.getError() != null && !pageLoadMoreStatus.getError().getSuccess()) {
                    ToastUtils.show(pageLoadMoreStatus.getError().getMessage());
                }
            }
        });
        // Outcome of cancelWithdraw. On success the list restarts so the order's new state is
        // fetched; on error, only a failed ErrorInfo is toasted.
        getViewModel(ExchangeViewModel.class).getResultLiveData().observe(this, new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean bool) {
                ExchangeHistoryActivity.this.viewModel.postInit();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (!errorInfo.getSuccess()) {
                    ToastUtils.show(errorInfo.getMessage());
                }
            }
        });
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Pull-to-refresh restarts the list through postInit; the header is closed later by the
        // load-more status observer set up in onCreate.
        this.viewModel.postInit();
    }

    /**
     * Binds one WithDrawNode2 record to a row: alternating background, cancel button, title color,
     * amount and time. Holds the activity through a SoftReference and checks it on each click, so
     * a cleared reference makes taps do nothing.
     */
    private static class HistoryViewHolder extends RecyclerListAdapter.BaseViewHolder<WithDrawNode2> {
        /**
         * Shared by all rows and used only from bind; SimpleDateFormat keeps mutable state, so it
         * must not be used from other threads.
         */
        private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        private SoftReference<ExchangeHistoryActivity> activityRef;
        private ImageView cancelButton;
        private ImageView iconView;
        private TextView moneyView;
        private View reasonView;
        private TextView timeView;
        private TextView titleView;

        public HistoryViewHolder(ViewGroup viewGroup, ExchangeHistoryActivity exchangeHistoryActivity) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exchange_history_item, viewGroup, false));
            this.activityRef = new SoftReference<>(exchangeHistoryActivity);
            this.titleView = (TextView) this.itemView.findViewById(R.id.title);
            this.timeView = (TextView) this.itemView.findViewById(R.id.time);
            this.moneyView = (TextView) this.itemView.findViewById(R.id.money);
            this.iconView = (ImageView) this.itemView.findViewById(R.id.icon);
            this.cancelButton = (ImageView) this.itemView.findViewById(R.id.cancel_button);
            this.reasonView = this.itemView.findViewById(R.id.reason_button);
        }

        @Override
        public void bind(final WithDrawNode2 withDrawNode, int i) {
            // Even positions take color_list_bg and odd ones color_list_bg_light, so positions 0,
            // 1, 2 alternate plain, light, plain.
            if (i % 2 == 0) {
                this.itemView.setBackgroundColor(UiUtils.getThemeColorAttr(this.itemView.getContext(), R.attr.color_list_bg));
            } else {
                this.itemView.setBackgroundColor(UiUtils.getThemeColorAttr(this.itemView.getContext(), R.attr.color_list_bg_light));
            }
            // Both branches set visibility because holders are recycled. Only status 0 shows the
            // cancel button, and its listener captures this row's order id.
            if (withDrawNode.Status.intValue() == 0) {
                this.cancelButton.setVisibility(View.VISIBLE);
                this.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (HistoryViewHolder.this.activityRef.get() != null) {
                            HistoryViewHolder.this.activityRef.get().cancelOrder(withDrawNode.OrderId);
                        }
                    }
                });
            } else {
                this.cancelButton.setVisibility(View.GONE);
            }
            // A non-empty Desc turns the title default_yellow and shows the reason marker. An
            // empty or null Desc restores color_main and hides the marker, which also resets
            // recycled rows.
            if (TextUtils.isEmpty(withDrawNode.Desc)) {
                this.titleView.setTextColor(UiUtils.getThemeColorAttr(this.itemView.getContext(), R.attr.color_main));
                this.reasonView.setVisibility(View.GONE);
            } else {
                this.titleView.setTextColor(UiUtils.getThemeColorAttr(this.itemView.getContext(), R.attr.default_yellow));
                this.reasonView.setVisibility(View.VISIBLE);
            }
            this.titleView.setText(withDrawNode.Title);
            // The rounded value becomes text through string concatenation.
            this.moneyView.setText(CommonUtils.roundToFloat(withDrawNode.Money.doubleValue()) + "");
            // Time is in seconds and is widened to long before the multiply, so 90 becomes 90000
            // ms; an int product would overflow for any value above 2147483.
            this.timeView.setText(dateFormat.format(new Date(((long) withDrawNode.Time.intValue()) * 1000)));
            // Every row opens the reason screen on tap, whatever its status, so the cancel button
            // and the row share the same order id.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (HistoryViewHolder.this.activityRef.get() != null) {
                        HistoryViewHolder.this.activityRef.get().openReason(withDrawNode.OrderId);
                    }
                }
            });
        }
    }

    /**
     * Only the first button's listener sends cancelWithdraw, and its outcome reaches the
     * ExchangeViewModel result observer registered in onCreate; the second listener is empty.
     */
    private void cancelOrder(final String orderId) {
        CommonDialogs.showConfirmDialog(this, getString(R.string.exchange_cancel_dialog_tip), getString(R.string.exchange_cancel_dialog_cancel), getString(R.string.exchange_cancel_dialog_abort), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExchangeHistoryActivity.this.getViewModel(ExchangeViewModel.class).cancelWithdraw(orderId);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void openReason(String orderId) {
        // Request code 100 must match the check in onActivityResult, or a change made on the
        // reason screen won't refresh this list.
        ExchangeHistoryReasonActivity.start(this, orderId, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reason screen sets RESULT_OK after a successful bindCard, which means the order
        // changed and the list must restart.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            this.viewModel.postInit();
        }
    }

    /**
     * Runs after every submitList, so the empty tip tracks the adapter's current count, including
     * its footer rows if it reports them.
     */
    private void updateProgress() {
        int visibility;
        // The empty tip is VISIBLE only when the adapter has no items, and GONE otherwise.
        if (this.adapter.getItemCount() == 0) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        this.emptyView.setVisibility(visibility);
    }
}
