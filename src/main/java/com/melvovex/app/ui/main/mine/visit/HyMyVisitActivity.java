/*
 * Shows the rooms the current user has joined as a paged list, with pull-to-refresh and an
 * empty-state view. onCreate gets the VisitHistoryDataSource view model from the base activity and
 * observes two of its streams. Each new PagedList goes to the PagedRecyclerAdapter and decides
 * whether the empty view shows. Each load-more status closes the refresh spinner when it applies,
 * updates the adapter footer and toasts errors. A pull calls postInit, and the adapter's retry row
 * calls reTryLoadMore. Each VisitHisInfo row is drawn by VisitHisViewHolder, which opens the room
 * through HyRoomJoinLoadingActivity when tapped.
 */
package com.melvovex.app.ui.main.mine.visit;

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
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.model.room.VisitHisInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.SoftReference;

/**
 * Implements OnRefreshListener so that the refresh layout can call onRefresh on this activity when
 * the user pulls.
 */
public class HyMyVisitActivity extends HyBaseActivity2 implements OnRefreshListener {

    private SmartRefreshLayout refreshLayout;

    private BToolBar toolBar;
    private RecyclerView recyclerView;

    private View emptyView;

    /**
     * Stays null until onCreate fetches it, which is why the adapter's retry callback checks for
     * null.
     */
    private VisitHistoryDataSource viewModel;

    /**
     * Built during field initialisation, before viewModel exists, so the retry callback reads
     * viewModel only when retry is invoked.
     */
    private PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(new RetryCallback() {
        @Override
        public void retry() {
            if (null != viewModel)
                viewModel.reTryLoadMore();
        }
    });


    /**
     * Launches the activity with a plain intent that carries no extras.
     */
    public static final void start(Context context) {
        context.startActivity(new Intent(context, HyMyVisitActivity.class));
    }

    /**
     * Tells the base activity which view model classes to create; getViewModel in onCreate then
     * returns the VisitHistoryDataSource instance.
     */
    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{VisitHistoryDataSource.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_visit_activity);

        viewModel = getViewModel(VisitHistoryDataSource.class);
        // Each PagedList is submitted to the adapter; the empty view shows only when the list size
        // is 0, so a first page of 20 items hides it.
        viewModel.getList().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(PagedList<Object> objects) {
                adapter.submitList(objects);
                if (objects.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });

        toolBar = findViewById(R.id.hy_mine_title_bar);
        toolBar.setTitle("我的足迹");

        emptyView = findViewById(R.id.empty_layout);

        recyclerView = findViewById(R.id.user_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, list updates from submitList redraw the rows without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        // A pull gesture reaches onRefresh below, and the spinner is closed later by the load-more
        // status observer.
        refreshLayout.setOnRefreshListener(this);

        GroupHeaderDecoration headerDecoration = new GroupHeaderDecoration(getContext());

        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int padding = UiUtils.dp2px(HyMyVisitActivity.this.getContext(), 0.0);
                return new GroupHeaderDecoration.HeaderSize(padding, padding, UiUtils.dp2px(HyMyVisitActivity.this.getContext(), 1.0));

            }

        };


        // The same creator is passed in both slots of putGroup for group 0, so both slots get the
        // same HeaderSize: 0 dp, 0 dp and 1 dp converted to pixels.
        headerDecoration.putGroup(0, headerCreator, headerCreator);
        recyclerView.addItemDecoration(headerDecoration);

        // Registers the row type for VisitHisInfo items and passes this activity to each holder so
        // that a tap can start the join flow.
        adapter.addViewType(VisitHisInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new VisitHisViewHolder(parent, HyMyVisitActivity.this);
            }
        });

        // The spinner is finished with a 200 ms delay only when more pages remain and the status
        // code is not 0. The status always goes to the adapter, and a toast shows only when an
        // error is present and not marked successful.
        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus status) {
                if (status.hasMore() && status.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }
                adapter.setMoreStatus(status);
                if (null != status.getError() && !status.getError().getSuccess()) {
                    ToastUtils.show(status.getError().getMessage());
                }
            }
        });

    }

    /**
     * Asks the view model to load again through postInit; the refresh state is ended by the status
     * observer, not here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.postInit();
    }


    /**
     * Static nested holder that reaches the activity through a SoftReference rather than a strong
     * field.
     */
    private static class VisitHisViewHolder extends RecyclerListAdapter.BaseViewHolder<VisitHisInfo> {

        private ImageView iconView;
        private TextView roomNameView;
        private TextView ownerNameView;
        private TextView userCountView;
        private TextView channelView;

        private SoftReference<HyMyVisitActivity> activityRef;

        public VisitHisViewHolder(ViewGroup parent, HyMyVisitActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_visit_item, parent, false));
            this.activityRef = new SoftReference<>(activity);
            iconView = itemView.findViewById(com.dl7.tag.R.id.icon);
            roomNameView = itemView.findViewById(R.id.room_name);
            ownerNameView = itemView.findViewById(R.id.ower_name);
            userCountView = itemView.findViewById(R.id.ower_values);
            channelView = itemView.findViewById(R.id.channel_text);
        }

        @Override
        public void bind(final VisitHisInfo info, int position) {
            // Rooms with a password show the lock image in place of the owner's avatar.
            if (info.getRoomInfo().isPwdSet()) {
                iconView.setImageResource(R.mipmap.lock_room);
            } else {
                ImageUtil.loadCenterCropped(itemView.getContext(), info.getRoomInfo().getOwner().getIcon(), iconView);
            }
            channelView.setText(info.getRoomInfo().getChannelName());
            roomNameView.setText(info.getRoomInfo().getName());
            ownerNameView.setText(info.getRoomInfo().getOwner().getName());
            // The user total is shown followed by a fixed suffix character.
            userCountView.setText(info.getRoomInfo().getUserTotal() + "人");

            // A click listener is attached only when the reference still yields the activity at
            // bind time; otherwise bind sets no listener.
            if (null != activityRef && null != activityRef.get())
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A ban status of 1 stops the tap with a toast, before any tracking call
                        // or join.
                        if (info.getUserBanStatus() == 1) {
                            ToastUtils.show("当前派对暂不可访问");
                            return;
                        }

                        // Two join-page values are saved in this order before the join starts.
                        SensorsTimeTracker.getInstance().saveJoinRoomPage(8);
                        SensorsTimeTracker.getInstance().saveJoinRoomPage(17);

                        HyRoomJoinLoadingActivity.join(activityRef.get(), info.getRoomInfo().getRoomId());
                    }
                });

        }
    }

}
