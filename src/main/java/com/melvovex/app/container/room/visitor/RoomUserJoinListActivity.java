/*
 * Shows a paged, pull-to-refresh list of the users who joined a room, together with today's and
 * total join counts. start checks the network and passes the room id as an extra. onCreate hands
 * that id to a JoinUserDataSource view model and submits each PagedList it emits to the adapter.
 * Load-more status updates may end the refresh animation, update the two counts and toast errors,
 * while onRefresh reloads from the start. Each row shows the name, avatar, sex, signature and join
 * time, and a tap opens that user's account.
 */
package com.melvovex.app.container.room.visitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.room.star.JoinUserInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RoomUserJoinListActivity extends HyBaseActivity implements OnRefreshListener {
    private RecyclerView listView;
    private TextView todayJoinView, totalJoinView;
    private View emptyView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Null until onCreate runs. The adapter's retry callback checks for null because the adapter
     * is built during field initialisation, before onCreate.
     */
    private JoinUserDataSource viewModel = null;
    private long roomId = 0;
    public static final String ROOM_ID = "room_id";

    protected PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) {
                viewModel.reTryLoadMore();
            }
        }
    }) {
        {
            // Registers the one row type shown here: each JoinUserInfo item is drawn by a
            // JoinUserViewHolder.
            addViewType(JoinUserInfo.class, new RecyclerListAdapter.ViewHolderCreator() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new JoinUserViewHolder(parent);
                }
            });
        }

        // Each list change re-checks the empty view, so it shows while the submitted list has no
        // items and hides as soon as one arrives.
        @Override
        public void onCurrentListChanged(PagedList currentList) {
            super.onCurrentListChanged(currentList);
            updateEmptyView();
        }
    };

    public static void start(Context context, long roomId) {
        // Without a network a toast is shown and the activity is not launched.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, RoomUserJoinListActivity.class);
        intent.putExtra(ROOM_ID, roomId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_user_join_list_activity);
        // A missing extra leaves roomId at 0, and that value is still passed to the view model.
        roomId = getIntent().getLongExtra(ROOM_ID, 0);
        adapter.setInitLoadingEnable(true);
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes; the room id is set on it straight after.
        viewModel = ViewModelProviders.of(this).get(JoinUserDataSource.class);
        viewModel.setRoomId(roomId);
        // Each new PagedList goes to the adapter. Observing with the activity as owner stops
        // delivery once the activity is destroyed.
        viewModel.getList().observe(this, new Observer<PagedList<JoinUserInfo>>() {
            @Override
            public void onChanged(PagedList<JoinUserInfo> userInfos) {
                adapter.submitList(userInfos);
            }
        });
        // This also looks up the views. updateEmptyView checks emptyView for null because it can run
        // before that.
        initViews();
    }


    private void initViews() {
        BToolBar tbTool = findViewById(R.id.tb_tool);
        listView = findViewById(R.id.room_user_join_list);
        todayJoinView = findViewById(R.id.today_join);
        totalJoinView = findViewById(R.id.total_join);
        refreshLayout = findViewById(R.id.layout_refresh);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);
        emptyView = findViewById(R.id.empty_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        // With no item animator, list updates are applied without change animations.
        listView.setItemAnimator(null);
        // One header creator serves both slots of group 0: 16dp converted to pixels for the first
        // two values and 1dp for the third.
        GroupHeaderDecoration decoration = new GroupHeaderDecoration(this);
        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int padding = UiUtils.dp2px(RoomUserJoinListActivity.this, 16);
                return new GroupHeaderDecoration.HeaderSize(padding, padding, UiUtils.dp2px(RoomUserJoinListActivity.this, 1));
            }
        };
        decoration.putGroup(0, headerCreator, headerCreator);
        listView.addItemDecoration(decoration);

        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus status) {
                // The refresh header closes 200 ms later only when more pages remain and the
                // status is not 0; this observer leaves it open in every other case.
                if (status.hasMore() && status.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }
                // The counts come from the view model, not from the status, and are refreshed only
                // for status 1 or 2.
                if (status.getStatus() == 1
                        || status.getStatus() == 2) {
                    todayJoinView.setText(CommonUtils.formatCount(viewModel.getTodayCount()));
                    totalJoinView.setText(CommonUtils.formatCount(viewModel.getTotalCount()));
                }

                // A null error or a successful one shows nothing.
                if (status.getError() != null && !status.getError().isSuccess()) {
                    ToastUtils.show(status.getError().getMessage());
                }
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The room id is set again before postInit so the reload uses the same room. The spinner
        // is closed later by the load-more status observer.
        viewModel.setRoomId(roomId);
        viewModel.postInit();
    }

    /**
     * Converts seconds to milliseconds and formats the result in the default time zone, e.g. 3600
     * gives "01:00" when that zone is UTC.
     */
    public static String getTime(long timeInSecond) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String timeString = format.format(new Date(timeInSecond * 1000L));
        return timeString + "";
    }

    public static String getDate(long timeInSecond) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String timeString = format.format(new Date(timeInSecond * 1000L));
        return timeString + "";
    }

    /**
     * Called from onCurrentListChanged, so it follows every list change; an item count of 0 shows
     * the empty view.
     */
    final void updateEmptyView() {
        if (emptyView != null) {
            if (adapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * An inner class, so the click handler can use RoomUserJoinListActivity.this as the context
     * for the account screen.
     */
    class JoinUserViewHolder<T extends JoinUserInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private TextView nameView, signView, timeIconView, timeView;
        private ImageView avatarView, sexView;

        public JoinUserViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_join_list_item, parent, false));
            // The views are looked up only when the inflated item exists, and bind checks most of
            // them for null before use.
            if (itemView != null) {
                nameView = itemView.findViewById(R.id.name);
                signView = itemView.findViewById(R.id.sub_title);
                avatarView = itemView.findViewById(R.id.icon);
                sexView = itemView.findViewById(R.id.room_user_sex);
                timeIconView = itemView.findViewById(R.id.time);
                timeView = itemView.findViewById(R.id.join_time);
            }
        }

        @Override
        public void bind(T info, int pos) {
            if (nameView != null)
                nameView.setText(info.getName());
            ImageUtil.loadCenterCropped(itemView.getContext(), info.getIcon(), avatarView);
            if (sexView != null) {
                if (info.getSex() == 0) {
                    sexView.setImageResource(R.mipmap.circle_girl);
                } else if (info.getSex() == 1) {
                    sexView.setImageResource(R.mipmap.circle_boy);
                } else {
                    sexView.setImageResource(0);
                }
            }

            if (signView != null) {
                // A null or empty signature falls back to the sign_empty string.
                if (!TextUtils.isEmpty(info.getSign()))
                    signView.setText(info.getSign());
                else
                    signView.setText(R.string.sign_empty);
            }

            // The join time is narrowed to int before formatTimeAgo turns it into relative text.
            timeView.setText(CommonUtils.formatTimeAgo((int) info.getTime()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(RoomUserJoinListActivity.this, info);
                }
            });
        }
    }

}
