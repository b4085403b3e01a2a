/*
 * Shows a paged list of reward records in a pull-to-refresh RecyclerView, backed by an
 * InviteCoinRewardPage view model. onCreate sets the layout, gets the view model, sends each
 * PagedList from getList to the adapter, and then calls initViews. initViews finds the views, sets
 * up the list and starts observing the load-more status. A pull gesture calls postInit on the view
 * model, and the refresh header is closed from the load-more observer. The adapter calls
 * updateEmptyView after every list change, and its holders are inner classes created against this
 * activity instance.
 */
package com.melvovex.app.container.message.interact.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.container.room.dialog.ShareDialog;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.interaction.InteractionCoinInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 注册邀请奖励列表
 */
public class HyInteractCoinsActivity extends HyBaseActivity implements OnRefreshListener {
    /**
     * Views are looked up in initViews, after onCreate has set the layout.
     */
    private BToolBar toolBar;

    private RecyclerView recyclerView = null;
    private SmartRefreshLayout refreshLayout;
    private FrameLayout emptyView;
    private InviteCoinRewardPage viewModel = null;
    /**
     * The adapter is built during field initialization, before onCreate assigns viewModel. For
     * that reason the retry callback checks viewModel for null, and a retry fired before onCreate
     * does nothing.
     */
    private CoinsPagedAdapter adapter = new CoinsPagedAdapter(this, new RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) viewModel.reTryLoadMore();
        }
    });
    private FrameLayout sendButton;


    /**
     * The screen opens only when NetworkUtils reports a connection. Otherwise a bad-network toast
     * is shown and the method returns without starting the activity.
     */
    public static void start(Context context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, HyInteractCoinsActivity.class);
        context.startActivity(intent);
    }

    private ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interaction_coins_activity);
        // viewModel must be assigned before initViews, which observes its load-more status.
        viewModel = ViewModelProviders.of(this).get(InviteCoinRewardPage.class);
        // The raw Observer receives an Object, so each value is cast to PagedList before it
        // reaches the adapter. Observing with this activity as lifecycle owner ties delivery to
        // the activity's lifecycle.
        viewModel.getList().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                submitList((PagedList) o);
            }

            public void submitList(PagedList<Object> list) {
                adapter.submitList(list);
            }
        });
        initViews();
    }


    private void initViews() {

        toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle("获得邀请奖励");

        emptyView = findViewById(R.id.empty_view);

        sendButton = findViewById(R.id.inv_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        GroupHeaderDecoration headerDecoration = new GroupHeaderDecoration(this);
        // The same creator is passed for both creator arguments of group 0. Each create call
        // converts 0 dp and 1 dp to pixels for the HeaderSize.
        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int offset = ScreenUtils.dp2px(HyInteractCoinsActivity.this, 0);
                return new GroupHeaderDecoration.HeaderSize(offset, offset, ScreenUtils.dp2px(HyInteractCoinsActivity.this, 1));
            }
        };
        headerDecoration.putGroup(0, headerCreator, headerCreator);

        recyclerView.addItemDecoration(headerDecoration);
        // With no item animator, adapter updates are applied without change animations.
        recyclerView.setItemAnimator(null);
        refreshLayout = findViewById(R.id.psrlayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);

        // Each load-more status can close the refresh header and always reaches the adapter
        // through setMoreStatus. If it carries an error that is not silent, that error is also
        // shown as a toast.
        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus loadMoreStatus) {
                onLoadMoreStatusChanged(loadMoreStatus);
            }

            public void onLoadMoreStatusChanged(PageLoadMoreStatus status) {
                // The refresh header is closed after a 200 ms delay only when more pages remain
                // and the status code is not 0. Any other status leaves the header as it is.
                if (status.hasMore() && status.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }

                adapter.setMoreStatus(status);
                // Errors flagged as silent still reach the adapter above but produce no toast.
                if (status.getError() != null && !status.getError().isSilent()) {
                    ToastUtils.show(status.getError().getMessage());
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reloads from the view model. The refresh header keeps running until the load-more
        // observer calls finishRefresh.
        viewModel.postInit();
    }

    /**
     * Called by the adapter whenever its current list changes. The adapter exists from field
     * initialization, so the null guard covers a call before initViews has found the view.
     * An item count of 0 or 1 shows the empty view; 2 or more hide it.
     */
    final void updateEmptyView() {
        if (emptyView != null) {
            if (adapter.getItemCount() <= 1) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, then any share dialog is dismissed. An exception from either
        // step is printed instead of leaving onDestroy.
        try {
            super.onDestroy();

            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Row holder for InteractionCoinInfo items. Because it is an inner class, CoinItemCreator has
     * to build it through an activity instance.
     */
    class CoinRecordHolder<T extends InteractionCoinInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

        private TextView titleText;
        private TextView timeText;
        private TextView coinsText;


        public CoinRecordHolder(ViewGroup parent) {
            // The row is inflated with the parent for layout params but not attached, since
            // RecyclerView attaches it itself.
            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.interaction_coins_list_item, parent, false));

            if (itemView != null) {
                titleText = itemView.findViewById(R.id.title);
                timeText = itemView.findViewById(R.id.time);
                coinsText = itemView.findViewById(R.id.coins);

            }
        }

        @Override
        public void bind(final InteractionCoinInfo info, int position) {

            if (null != titleText) {
                titleText.setText("好友购买了" + info.getCoinCount() + "钻石");
            }
            if (null != coinsText) {
                coinsText.setText("+" + info.getMyCoinAward() + "钻石");
            }

            if (null != timeText) {
                timeText.setText(getTime(info.getPurchaseTime()));
            }
        }
    }

    /**
     * Treats the timestamp as seconds since the epoch and multiplies it by 1000 to get
     * milliseconds, so 90 becomes 90000. The result is formatted as date and time in the device's
     * default time zone, with a new formatter made on each call.
     */
    public static String getTime(long timestamp) {
        return "" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timestamp * 1000L));
    }

    /**
     * Holder for String items; the bound string is shown unchanged in the summary text.
     */
    class SumCoinsHolder<T extends String> extends RecyclerListAdapter.BaseViewHolder<T> {

        private TextView sumCoinsText;


        public SumCoinsHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.interaction_coins_list_top, parent, false));

            if (itemView != null) {
                sumCoinsText = itemView.findViewById(R.id.sum_coins);
            }
        }

        @Override
        public void bind(final String info, int position) {

            if (null != sumCoinsText) {
                sumCoinsText.setText(info);
            }
        }
    }

}
