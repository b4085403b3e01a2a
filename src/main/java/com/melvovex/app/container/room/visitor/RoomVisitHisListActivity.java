/*
 * Shows the rooms a user visited recently. start stores the uid in a nested bundle, and onCreate
 * reads it back and gives it to the VisitHisDataSource view model. The view model's paged list is
 * submitted to a PagedRecyclerAdapter. Pull-to-refresh calls postInit to reload. A load-more
 * status observer ends the refresh animation, updates the adapter footer and shows a toast for
 * errors. VisitHisHolder binds each row, drawing password rooms in their own layout and joining
 * the room on click unless the visit is banned.
 */
package com.melvovex.app.container.room.visitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.room.VisitHisInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RoomVisitHisListActivity extends HyBaseActivity2 implements OnRefreshListener {
    private SmartRefreshLayout refreshLayout;
    private VisitHisDataSource viewModel;
    private long uid;

    /**
     * Built when the field is initialised, before onCreate assigns viewModel, so the retry
     * callback checks for null before asking for more data.
     */
    private PagedRecyclerAdapter adapter = new PagedRecyclerAdapter<>(new RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null)
                viewModel.reTryLoadMore();
        }
    });

    /**
     * The uid goes inside a Bundle stored under "visit_his", and onCreate reads it through that
     * same nested key. Both sides must change together.
     */
    public static void start(Context context, long uid) {
        Intent intent = new Intent(context, RoomVisitHisListActivity.class);

        Bundle args = new Bundle();
        args.putLong("uid", uid);

        intent.putExtra("visit_his", args);
        context.startActivity(intent);
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // getViewModel(VisitHisDataSource.class) in onCreate depends on this class being listed
        // here.
        return new Class[]{VisitHisDataSource.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_his_list);

        BToolBar toolBar = (BToolBar) this.findViewById(R.id.mainToolBar);
        toolBar.setTitle("最近访问");

        // Expects the activity to be started through start: if the "visit_his" bundle is absent,
        // getBundleExtra returns null and this line throws.
        uid = getIntent().getBundleExtra("visit_his").getLong("uid");

        viewModel = getViewModel(VisitHisDataSource.class);
        // The uid is handed over before the list is observed, so the data source has it for its
        // fetches.
        getViewModel(VisitHisDataSource.class).setUid(uid);
        getViewModel(VisitHisDataSource.class).getList().observe(this,
                new Observer<PagedList<VisitHisInfo>>() {
                    @Override
                    public void onChanged(PagedList<VisitHisInfo> VisitHisInfos) {
                        adapter.submitList(VisitHisInfos);
                    }
                });

        // Must run after viewModel is assigned, because initView observes viewModel's load-more
        // status.
        initView();
    }

    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Rows whose item is a VisitHisInfo are built by VisitHisHolder.
        adapter.addViewType(VisitHisInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new VisitHisHolder<>(parent);
            }
        });

        // 1dp divider between the items
        GroupHeaderDecoration groupHeaderDecoration = new GroupHeaderDecoration(this);
        // Gives a 0dp top and a 1dp height; at a density of 2 that is 0px and 2px. The same
        // creator is passed twice for group 0.
        GroupHeaderDecoration.HeaderCreator groupHeaderCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int top = UiUtils.dp2px(RoomVisitHisListActivity.this, 0.0);
                int height = UiUtils.dp2px(RoomVisitHisListActivity.this, 1.0);
                return new GroupHeaderDecoration.HeaderSize(top, top, height);
            }
        };
        groupHeaderDecoration.putGroup(0, groupHeaderCreator, groupHeaderCreator);
        recyclerView.addItemDecoration(groupHeaderDecoration);

        // With no item animator, lists submitted to the adapter show without change animations.
        recyclerView.setItemAnimator(null);

        refreshLayout = findViewById(R.id.mainSmartRefreshLayout);
        MyRefreshHead logoHeader = new MyRefreshHead(this);
        refreshLayout.setRefreshHeader(logoHeader);
        refreshLayout.setOnRefreshListener(this);

        viewModel.getLoadMoreStatus().observe(this,
                new Observer<PageLoadMoreStatus>() {
                    @Override
                    public void onChanged(@Nullable PageLoadMoreStatus loadmoreStatus) {
                        // The refresh spinner is closed, with a 200 ms delay, only when more pages
                        // exist and the status is not 0. The footer is updated in every case.
                        if (loadmoreStatus.hasMore()) {
                            if (loadmoreStatus.getStatus() != 0) {
                                refreshLayout.finishRefresh(200);
                            }
                        }
                        adapter.setMoreStatus(loadmoreStatus);

                        // A toast appears only when an error object is present and it reports
                        // failure.
                        if (loadmoreStatus.getError() != null && !loadmoreStatus.getError().getSuccess()) {
                            ToastUtils.show(loadmoreStatus.getError().getMessage());
                        }
                    }
                });
    }

    /**
     * An inner class, so it can call the activity's getString when a banned visit is tapped.
     */
    public class VisitHisHolder<T extends VisitHisInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private TextView titleView;
        private TextView subTitleView;
        private TextView timeView;
        private TextView gameView;

        /**
         * Although marked Nullable, iconView and lockView are used in bind without checks, so the
         * row layout must contain both ids.
         */
        @Nullable
        private ImageView iconView;
        @Nullable
        private ImageView lockView;

        private LinearLayout contentLayout;
        private LinearLayout lockRoomLayout;
        private LinearLayout typeLayout;
        private TextView ownerNameView;

        private TextView nameView;

        public VisitHisHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_game_list_item,
                    parent, false));

            if (itemView != null) {
                titleView = itemView.findViewById(R.id.title);
                subTitleView = itemView.findViewById(R.id.sub_title);
                timeView = itemView.findViewById(R.id.time);
                gameView = itemView.findViewById(R.id.game);
                iconView = itemView.findViewById(R.id.icon);
                lockView = itemView.findViewById(R.id.lock);
                nameView = (TextView) itemView.findViewById(R.id.name);

                contentLayout = itemView.findViewById(R.id.content_layout);
                lockRoomLayout = itemView.findViewById(R.id.lock_room_layout);
                typeLayout = itemView.findViewById(R.id.type_layout);
                ownerNameView = itemView.findViewById(R.id.owner_name);

            }
        }

        @Override
        public void bind(T item, int position) {
            nameView.setText(item.getRoomInfo().getOwner().getName());
            titleView.setText(item.getRoomInfo().getName());

            // Counts above 999 are capped: 999 shows "999" and 1000 shows "999+".
            int total = item.getRoomInfo().getUserTotal();
            if (total <= 999) {
                subTitleView.setText(total + "");
            } else {
                subTitleView.setText("999+");
            }

            gameView.setText(item.getChannel());


            // The listener is replaced on every bind, so a recycled row always acts on the item it
            // now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long roomId = item.getRoomInfo().getRoomId();

                    // A ban status of 1 shows a denial toast instead of joining the room.
                    if (item.getUserBanStatus() == 1) {
                        ToastUtils.show(getString(R.string.visit_room_deny));
                    } else {
                        HyRoomJoinLoadingActivity.join(v.getContext(), roomId);
                    }
                }
            });

            // Password rooms get the lock icon and only the lock layout with the owner name. Other
            // rooms load the owner's avatar and show the content and type layouts. Both branches
            // set all three layouts, so a recycled row does not keep the previous room's look.
            if (item.getRoomInfo().isPwdSet()) {
                iconView.setImageResource(R.mipmap.lock_room);
                contentLayout.setVisibility(View.GONE);
                typeLayout.setVisibility(View.GONE);
                lockRoomLayout.setVisibility(View.VISIBLE);
                ownerNameView.setText(item.getRoomInfo().getOwner().getName());
            } else {
                ImageUtil.loadCenterCropped(itemView.getContext(), item.getRoomInfo().getOwner().getIcon(),
                        iconView);

                contentLayout.setVisibility(View.VISIBLE);
                typeLayout.setVisibility(View.VISIBLE);
                lockRoomLayout.setVisibility(View.GONE);

                lockView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pull-to-refresh reloads from the first page. The spinner is closed by the load-more status
     * observer in initView.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.postInit();
    }
}
