/*
 * Shows a paged list of invited friends in a pull-to-refresh RecyclerView, backed by an
 * InviteUserPage view model. onCreate sets the layout, gets the view model, sends each PagedList
 * from getList to the adapter, and then calls initViews. initViews finds the views, sets up the
 * list and observes the load-more status. A pull gesture calls postInit, and the refresh header is
 * closed from the load-more observer. The adapter calls updateEmptyView after each list change,
 * and tapping a friend row opens that user's account screen.
 */
package com.melvovex.app.container.message.interact.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.room.dialog.ShareDialog;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.interaction.InteractionFriendInfo;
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

/**
 * 邀请到的好友列表
 */
public class HyInteractFriendsActivity extends HyBaseActivity implements OnRefreshListener {
    private BToolBar toolBar;

    private RecyclerView recyclerView = null;
    private SmartRefreshLayout refreshLayout;
    private FrameLayout emptyView;
    /**
     * Views are looked up in initViews, after onCreate has set the layout.
     */
    private InviteUserPage viewModel = null;
    /**
     * The adapter is created during field initialization, before onCreate assigns viewModel. The
     * null check therefore turns an early retry into a no-op.
     */
    private FriendsPagedAdapter adapter = new FriendsPagedAdapter(this, new RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) viewModel.reTryLoadMore();
        }
    });
    private FrameLayout sendButton;


    /**
     * Starts this screen only when NetworkUtils reports a connection. Otherwise it shows the
     * bad-network toast and returns.
     */
    public static void start(Context context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, HyInteractFriendsActivity.class);
        context.startActivity(intent);
    }

    private ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interaction_friends_activity);
        // viewModel must be assigned before initViews, which observes its load-more status.
        viewModel = ViewModelProviders.of(this).get(InviteUserPage.class);
        // The raw Observer gets an Object, so it is cast to PagedList before being submitted.
        // Delivery follows this activity's lifecycle because the activity is passed as owner.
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
        toolBar.setTitle("邀请到的好友");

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
        // One creator fills both creator arguments for group 0. Each create call converts 0 dp for
        // both offsets and 1 dp for the third HeaderSize value.
        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int offset = ScreenUtils.dp2px(HyInteractFriendsActivity.this, 0);
                return new GroupHeaderDecoration.HeaderSize(offset, offset, ScreenUtils.dp2px(HyInteractFriendsActivity.this, 1));
            }
        };
        headerDecoration.putGroup(0, headerCreator, headerCreator);

        recyclerView.addItemDecoration(headerDecoration);
        // Without an item animator, list changes are shown with no animation.
        recyclerView.setItemAnimator(null);
        refreshLayout = findViewById(R.id.psrlayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);

        // Every load-more status is passed to the adapter through setMoreStatus. The same status
        // may also close the refresh header or show an error toast.
        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus loadMoreStatus) {
                onLoadMoreStatusChanged(loadMoreStatus);
            }

            public void onLoadMoreStatusChanged(PageLoadMoreStatus status) {
                // The header is closed after a 200 ms delay only when more pages remain and the
                // status code is not 0. Any other combination leaves the header running.
                if (status.hasMore() && status.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }

                adapter.setMoreStatus(status);
                // Silent errors still reach the adapter but produce no toast; other errors show
                // their message.
                if (status.getError() != null && !status.getError().isSilent()) {
                    ToastUtils.show(status.getError().getMessage());
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reloads from the view model. The spinner stays until the load-more observer calls
        // finishRefresh.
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
        // super.onDestroy runs before any share dialog is dismissed. An exception from either step
        // is caught and printed so it does not leave onDestroy.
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
     * Row holder for InteractionFriendInfo items. FriendItemCreator builds it through the activity
     * instance because it is an inner class.
     */
    class FriendRecordHolder<T extends InteractionFriendInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

        private TextView nameText;
        private TextView markText;
        private TextView timeText;
        private TextView dateText;

        private ImageView avatarImage;
        private ImageView followIcon;
        private ImageView sexIcon;


        public FriendRecordHolder(ViewGroup parent) {
            // The row layout is inflated against the parent for layout params but not attached,
            // since RecyclerView adds it.
            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.interaction_friend_list_item, parent, false));

            if (itemView != null) {
                nameText = itemView.findViewById(R.id.name);
                markText = itemView.findViewById(R.id.sub_title);
                avatarImage = itemView.findViewById(R.id.icon);
                followIcon = itemView.findViewById(R.id.follow_icon);
                sexIcon = itemView.findViewById(R.id.sex);
                timeText = itemView.findViewById(R.id.time);
                dateText = itemView.findViewById(R.id.date);
            }
        }

        @Override
        public void bind(final InteractionFriendInfo info, int position) {

            if (null != nameText) {
                nameText.setText(info.getUser().getName());
            }
            ImageUtil.loadCenterCropped(itemView.getContext(), info.getUser().getIcon(), avatarImage);
            if (null != sexIcon) {
                // A sex value of 0 selects the girl icon and 1 the boy icon. Any other value sets
                // resource 0, which leaves the ImageView with no drawable.
                if (info.getUser().getSex() == 0)
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                else if (info.getUser().getSex() == 1)
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                else
                    sexIcon.setImageResource(0);
            }

            if (followIcon != null) {
                // The follow icon is shown only when isAttiention returns true; otherwise it is
                // removed from layout with GONE.
                if (info.isAttiention()) {
                    followIcon.setVisibility(View.VISIBLE);
                } else {
                    followIcon.setVisibility(View.GONE);
                }
            }
            if (markText != null) {
                // TextUtils.isEmpty treats both null and an empty string as empty, so either case
                // falls back to the sign_empty string.
                if (!TextUtils.isEmpty(info.getUser().getMark())) {
                    markText.setText(info.getUser().getMark());
                } else {
                    markText.setText(R.string.sign_empty);
                }
            }
            // Date and time come from the same timestamp but go to separate views; for example, a
            // timestamp of 90 becomes 90000 ms for both.
            dateText.setText(getDate(info.getTime()));
            timeText.setText(getTime(info.getTime()));


            // The listener is replaced on every bind, so a recycled row always opens the user it
            // currently shows; info is captured as a final parameter.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(HyInteractFriendsActivity.this, info.getUser());
                }
            });
        }
    }

    /**
     * Treats the timestamp as seconds, converts it to milliseconds and formats only the hour,
     * minute and second in the default time zone.
     */
    public static String getTime(long timestamp) {
        return "" + new SimpleDateFormat("HH:mm:ss").format(new Date(timestamp * 1000L));
    }

    /**
     * Uses the same seconds-to-milliseconds scaling as getTime but formats only year, month and
     * day.
     */
    public static String getDate(long timestamp) {
        return "" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(timestamp * 1000L));
    }

    /**
     * Holder for String items; the bound string is shown unchanged in the summary text.
     */
    class SumUsersHolder<T extends String> extends RecyclerListAdapter.BaseViewHolder<T> {

        private TextView sumUsersText;


        public SumUsersHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.interaction_friend_list_top, parent, false));

            if (itemView != null) {
                sumUsersText = itemView.findViewById(R.id.sum_useer);
            }
        }

        @Override
        public void bind(final String info, int position) {

            if (null != sumUsersText) {
                sumUsersText.setText(info);
            }
        }
    }

}
