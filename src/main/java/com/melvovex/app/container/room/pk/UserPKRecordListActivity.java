/*
 * Shows a paged history of PK records, each with red and blue user names, coins, win, loss or draw
 * icons and a time. UserPKRecordPage supplies a LiveData of PagedList, which is submitted to a
 * PagedRecyclerAdapter that draws UserPKRecordInfo items with RecordViewHolder. Pull-to-refresh
 * calls postInit. A second LiveData of load-more status stops the refresh spinner and toasts
 * errors. The adapter's retry footer calls reTryLoadMore, and every change of the adapter's
 * current list updates the empty view.
 */
package com.melvovex.app.container.room.pk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.room.userpk.UserPKInfo;
import com.melvovex.app.model.room.userpk.UserPKRecordInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserPKRecordListActivity extends HyBaseActivity implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    /**
     * These codes are compared with each side's getWinner in bind. Any value other than 1 or 2
     * shows the draw icon.
     */
    public static final int WINNER_TYPE_WIN = 1; // 谁赢
    public static final int WINNER_TYPE_LOS = 2; // 谁输
    public static final int WINNER_TYPE_PING = 3; // 平局

    private RecyclerView recycleView;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;

    /**
     * The adapter is built at field initialisation, before onCreate assigns this, which is why the
     * retry callback checks it for null.
     */
    private UserPKRecordPage viewModel = null;

    public static final String ROOM_ID = "room_id";

    /**
     * When offline, only a toast is shown and no activity is started.
     */
    public static void start(Context context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, UserPKRecordListActivity.class);
        context.startActivity(intent);
    }

    /**
     * An anonymous adapter subclass. Its instance initialiser maps UserPKRecordInfo items to
     * RecordViewHolder, and its override refreshes the empty view.
     */
    protected PagedRecyclerAdapter pageAdapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback() {

        @Override
        public void retry() {
            if (viewModel != null) {
                viewModel.reTryLoadMore();
            }
        }
    }) {

        {
            addViewType(UserPKRecordInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup inflater) {
                    return new RecordViewHolder<>(inflater);
                }
            });
        }

        @Override
        public void onCurrentListChanged(PagedList pagedList) {
            super.onCurrentListChanged(pagedList);
            // Runs after super so getItemCount already reflects the new list.
            updateEmptyView();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userpk_record_list_activity);
        pageAdapter.setInitLoadingEnable(true);
        // The ViewModel is scoped to this activity and survives configuration changes, so the
        // loaded pages are kept across a recreation.
        viewModel = ViewModelProviders.of(this).get(UserPKRecordPage.class);
        viewModel.getList().observe(this, new Observer<PagedList<UserPKRecordInfo>>() {
            @Override
            public void onChanged(PagedList<UserPKRecordInfo> customerFamilyPlayInfoPage) {
                // Each new PagedList replaces the adapter's list, and the adapter then calls
                // onCurrentListChanged.
                pageAdapter.submitList(customerFamilyPlayInfoPage);
            }
        });

        initViews();
    }

    private void initViews() {
        BToolBar mtoolbar = findViewById(R.id.toolbar);

        recycleView = findViewById(R.id.recycle_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        MyRefreshHead refreshHead = new MyRefreshHead(this);
        refreshLayout.setRefreshHeader(refreshHead);
        refreshLayout.setOnRefreshListener(this);

        emptyView = findViewById(2131231570);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(pageAdapter);

        // With no item animator, resubmitted pages are not animated.
        recycleView.setItemAnimator(null);

        GroupHeaderDecoration groupHeaderDecoration = new GroupHeaderDecoration(this);
        GroupHeaderDecoration.HeaderCreator creator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                // 16dp is converted to pixels for the first two header sizes, and 1dp for the
                // third.
                int size = UiUtils.dp2px(UserPKRecordListActivity.this, 16.0);

                return new GroupHeaderDecoration.HeaderSize(size, size, UiUtils.dp2px(UserPKRecordListActivity.this, 1.0));
            }
        };
        // Group 0 is given the same creator twice.
        groupHeaderDecoration.putGroup(0, creator, creator);
        recycleView.addItemDecoration(groupHeaderDecoration);

        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus loadMoreStatus) {
                handleLoadMoreStatus(loadMoreStatus);
            }

            public void handleLoadMoreStatus(PageLoadMoreStatus loadMoreStatus) {
                // The spinner is closed after a 200 ms delay only when more pages remain and the
                // status is non-zero. In other cases this observer leaves the spinner alone.
                if (loadMoreStatus.hasMore() && loadMoreStatus.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }

                // A status error is shown only when it exists and does not report success.
                if (loadMoreStatus.getError() != null && !loadMoreStatus.getError().isSuccess()) {
                    ToastUtils.show(loadMoreStatus.getError().getMessage());
                }
            }
        });
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // postInit asks the ViewModel to start loading again from the beginning.
        viewModel.postInit();
    }

    /**
     * Guards against a null empty view. An item count of 0 shows it, any other count hides it.
     */
    final void updateEmptyView() {
        if (emptyView != null) {
            if (pageAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    class RecordViewHolder<T extends UserPKRecordInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private TextView redNameView;
        private TextView blueNameView;
        private TextView redCoinView;
        private TextView blueCoinView;
        private ImageView redWinIcon;
        private ImageView blueWinIcon;
        private TextView timeView;

        public RecordViewHolder(ViewGroup inflater) {
            // The parent is passed for layout params only, with attachToRoot false, because
            // RecyclerView attaches the row itself.
            super(LayoutInflater.from(inflater.getContext()).inflate(R.layout.userpk_record_list_item, inflater, false));
            if (itemView != null) {
                redNameView = itemView.findViewById(R.id.name_red);
                blueNameView = itemView.findViewById(R.id.name_blue);
                redCoinView = itemView.findViewById(R.id.coin_red);
                blueCoinView = itemView.findViewById(R.id.coin_blue);
                redWinIcon = itemView.findViewById(R.id.win_red);
                blueWinIcon = itemView.findViewById(R.id.win_blue);
                timeView = itemView.findViewById(com.dl7.tag.R.id.time);
            }
        }

        @Override
        public void bind(UserPKRecordInfo info, int position) {
            // bind reads both sides' users without null checks, so every record is expected to
            // hold a red and a blue user.
            UserPKInfo redInfo = info.getRedUser();
            UserPKInfo blueInfo = info.getBlueUser();
            if (redNameView != null) {
                redNameView.setText(redInfo.getUser().getName());
            }
            if (blueNameView != null) {
                blueNameView.setText(blueInfo.getUser().getName());
            }
            if (redCoinView != null) {
                // String concatenation turns the numeric coin value into text for setText.
                redCoinView.setText("" + redInfo.getCoin());
            }
            if (blueCoinView != null) {
                blueCoinView.setText("" + blueInfo.getCoin());
            }

            if (redWinIcon != null) {
                // For example, red winner 1 shows the win icon, 2 the loss icon, and 3 or any
                // other value the draw icon. The blue side follows the same rule.
                if (redInfo.getWinner() == WINNER_TYPE_WIN) {
                    redWinIcon.setImageResource(R.mipmap.userpk_record_win);
                } else if (redInfo.getWinner() == WINNER_TYPE_LOS) {
                    redWinIcon.setImageResource(R.mipmap.userpk_record_los);
                } else {
                    redWinIcon.setImageResource(R.mipmap.userpk_record_ping);
                }
            }
            if (blueWinIcon != null) {
                if (blueInfo.getWinner() == WINNER_TYPE_WIN) {
                    blueWinIcon.setImageResource(R.mipmap.userpk_record_win);
                } else if (blueInfo.getWinner() == WINNER_TYPE_LOS) {
                    blueWinIcon.setImageResource(R.mipmap.userpk_record_los);
                } else {
                    blueWinIcon.setImageResource(R.mipmap.userpk_record_ping);
                }
            }
            // The record time is cast to int before CommonUtils formats it.
            timeView.setText(CommonUtils.formatDateTime((int) info.getTime()));
        }
    }

}
