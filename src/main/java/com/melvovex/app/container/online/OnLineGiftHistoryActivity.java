/*
 * Lists the gifts one account received as a paged list with pull-to-refresh. The account id comes
 * from the launch intent. The base activity creates GiftHistoryLoader from getViewModelClasses,
 * and it publishes pages and load status as LiveData. The list observer feeds the paged adapter
 * and toggles the empty view. The status observer ends the refresh animation, passes the load-more
 * state to the adapter, and toasts errors. Pull-to-refresh re-sends the id and restarts loading
 * with postInit.
 */
package com.melvovex.app.container.online;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OnLineGiftHistoryActivity extends HyBaseActivity2 implements OnRefreshListener {

    public static void start(Context context, long billUserId) {
        Intent intent = new Intent(context, OnLineGiftHistoryActivity.class);
        intent.putExtra("extra", billUserId);
        context.startActivity(intent);
    }

    /**
     * Falls back to 0 when the intent carries no id.
     */
    private long getBillUserId() {
        return getIntent().getLongExtra("extra", 0);
    }

    private RecyclerView recyclerView;
    private View emptyView;
    /**
     * Built by the field initializer, before onCreate assigns viewModel; the retry callback checks
     * for null because of that.
     */
    private PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null)
                viewModel.reTryLoadMore();
        }
    });
    private SmartRefreshLayout refreshLayout;
    private GiftHistoryLoader viewModel;

    /**
     * Tells the base activity which view model to create; getViewModel below returns that
     * instance.
     */
    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{GiftHistoryLoader.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_gift_history_acitvity);
        emptyView = findViewById(R.id.empty_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Registers GiftRecordViewHolder as the row for GiftRecord items.
        adapter.addViewType(GiftRecords.GiftRecord.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new GiftRecordViewHolder(parent);
            }
        });
        viewModel = getViewModel(GiftHistoryLoader.class);
        // The id is set before the observers are attached, so the loader has it for its first
        // fetch.
        viewModel.setBillUserId(getBillUserId());
        viewModel.getList().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(PagedList<Object> objects) {
                adapter.submitList(objects);
                updateEmptyView();
            }
        });
        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus status) {
                // Ends the refresh animation after 200 ms, but only when more pages are reported
                // and the status code is not 0.
                if (status.hasMore() && status.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }
                adapter.setMoreStatus(status);
                // Only an error that is present and unsuccessful produces a toast.
                if (status.getError() != null && !status.getError().getSuccess()) {
                    ToastUtils.show(status.getError().getMessage());
                }
            }
        });
    }

    /**
     * Uses the adapter's item count, which is read after each submitList.
     */
    private void updateEmptyView() {
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh(RefreshLayout loader) {
        // Resets the id and restarts loading through postInit; the status observer ends the
        // refresh animation.
        viewModel.setBillUserId(getBillUserId());
        viewModel.postInit();
    }


    private static class GiftRecordViewHolder extends RecyclerListAdapter.BaseViewHolder<GiftRecords.GiftRecord> {

        /**
         * One formatter shared by all holders. It shows the local date and 24-hour time to the
         * second.
         */
        private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        private ImageView avatar;
        private TextView nameText;
        private ImageView giftIcon;
        private TextView timeText;
        private TextView priceText;
        private TextView giftNameText;
        private View cornerView;

        public GiftRecordViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_detial_send_item, parent, false));
            avatar = itemView.findViewById(R.id.icon);
            nameText = itemView.findViewById(R.id.name);
            giftIcon = itemView.findViewById(R.id.gift_icon);
            giftNameText = itemView.findViewById(R.id.gift_name);
            timeText = itemView.findViewById(R.id.gift_time);
            priceText = itemView.findViewById(R.id.gift_price);
            cornerView = itemView.findViewById(R.id.cornor);
        }

        @Override
        public void bind(GiftRecords.GiftRecord data, int position) {
            // Odd positions use the list background and even positions the lighter one, which
            // stripes the rows.
            if (position % 2 == 1) {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg));
            } else {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg_light));
            }
            final BaseInfo sender = data.sender;
            // A fresh listener on each bind captures this row's sender, so a recycled holder opens
            // the account of the row it now shows.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(v.getContext(), sender);
                }
            });
            ImageUtil.loadCenterCropped(itemView.getContext(), sender.getIcon(), avatar);
            nameText.setText(sender.getName());
            priceText.setText(data.effectDesc);
            ImageUtil.loadWithResource(itemView.getContext(), data.iconUrl, R.mipmap.gift_default, giftIcon);
            giftNameText.setText(data.giftName);
            // timeMillis is already in milliseconds, because GiftHistoryLoader converts it.
            timeText.setText(dateFormat.format(new Date(data.timeMillis)));
        }
    }
}
