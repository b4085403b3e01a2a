/*
 * Shows a room's members as a paged list to pick from and returns the chosen user's BaseInfo to
 * the caller under the "extra" key. startForResult passes in the room and the picker type.
 * onCreate gives both to RoomMemberPageSource, maps String items to a search row and
 * RoomMemberInfo items to member rows, and passes each PagedList to the adapter. Tapping a member
 * finishes with that member's BaseInfo. Tapping the search row opens HyIdSearchActivity with
 * request code 1001, and its result leaves through the same finishWithResult path; pull-to-refresh
 * reloads the first page with the same settings.
 */
package com.melvovex.app.container.room.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.melvovex.app.container.relation.friend.search.HyIdSearchActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.DrawableDividerDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户选择列表
 */
public class UserPickerActivity extends HyBaseActivity2 {

    /**
     * Picker types travel in the "picker" extra: 0 lists every member, 1 leaves out the logged-in
     * user, and 2 leaves out members with status 1 or 2 and titles the screen for adding an admin.
     */
    public static final int PICKER_FROM_USER = 0;
    public static final int PICKER_FROM_USER_WITHOUT_ME = 1;
    public static final int PICKER_FROM_ADMIN = 2;


    /**
     * The room goes under "extra" and the type under "picker", the keys onCreate reads back; a
     * missing type falls back to PICKER_FROM_USER.
     */
    public static void startForResult(Activity act, RoomInfo roomInfo, int type, int requestCode) {
        Intent intent = new Intent(act, UserPickerActivity.class);
        intent.putExtra("extra", roomInfo);
        intent.putExtra("picker", type);
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the picked user from a result Intent; finishWithResult stores it under the same
     * "extra" key that startForResult uses for the room on the way in.
     */
    public static BaseInfo parseIntent(Intent intent){
        return intent.getParcelableExtra("extra");
    }

    private RoomInfo roomInfo;
    private SmartRefreshLayout refreshLayout;

    private List<RoomMemberInfo> memberList = new ArrayList<>();
    private RoomMemberPageSource viewModel;
    private final int pageSize = 20;
    /**
     * This retry callback is created when the fields are initialised, before onCreate assigns
     * viewModel, so it checks for null before asking the page source to retry the failed load.
     */
    private PagedRecyclerAdapter pagingAdapter = new PagedRecyclerAdapter<>(
            new RetryCallback() {
                @Override
                public void retry() {
                    if (viewModel != null) {
                        viewModel.reTryLoadMore();
                    }
                }
            });
    private View emptyView;

    /**
     * Declares the page source as this screen's view model class, the same class onCreate then
     * asks getViewModel for.
     */
    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{RoomMemberPageSource.class};
    }

    private int pickerType = PICKER_FROM_USER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_admin_picker_activity);
        roomInfo = getIntent().getParcelableExtra("extra");
        pickerType = getIntent().getIntExtra("picker", PICKER_FROM_USER);
        // Without a room there is nothing to load, so the screen closes before any view or view
        // model is set up.
        if (roomInfo == null) {
            finish();
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        if(pickerType == PICKER_FROM_ADMIN) {
            toolbar.setTitle(R.string.room_admin_add);
        }else {
            toolbar.setTitle("选择");
        }


        // The room id and picker type are set as soon as the view model is obtained;
        // getInitDataSync reads both for its request and its filter.
        viewModel = getViewModel(RoomMemberPageSource.class);
        viewModel.setRoomId(roomInfo.getRoomId());
        viewModel.setPickerType(pickerType);

        viewModel.getList().observe(this, new Observer<PagedList<Object>>() {
            // The threshold is 1, not 0, because index 0 is the search header; a list holding only
            // that header counts as empty and shows emptyView.
            @Override
            public void onChanged(PagedList<Object> list) {
                // emptyView is assigned later, in initList, within this same onCreate.
                if (list.size() > 1) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                pagingAdapter.submitList(list);
            }
        });

        // The adapter chooses a holder by the class of each item, so the RoomMemberInfo rows and
        // the single String header from the page source each get their own layout.
        pagingAdapter.addViewType(RoomMemberInfo.class, new RecyclerListAdapter.ViewHolderCreator() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new MemberViewHolder<RoomMemberInfo>(parent);
            }
        });

        pagingAdapter.addViewType(String.class, new RecyclerListAdapter.ViewHolderCreator() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new SearchViewHolder(parent);
            }
        });

        // This must run after viewModel is assigned, because initList registers its refresh
        // listener and status observer on it.
        initList();

    }

    private RecyclerView recyclerView;

    private void initList() {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.addItemDecoration(new DrawableDividerDecoration(getResources().getDrawable(R.drawable.z_line_vertical_separator)));

        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(pagingAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);

        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Sets the room id and picker type again before postInit, so the reload filters
                // the same way the first load did; getInitDataSync also resets the filtered count.
                viewModel.setRoomId(roomInfo.getRoomId());
                viewModel.setPickerType(pickerType);
                viewModel.postInit();
            }
        });

        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus status) {

                // The refresh header is closed after 200 ms only when the status reports more
                // pages and a non-zero status code; every status is still passed to the adapter.
                if (status.hasMore() && status.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }

                pagingAdapter.setMoreStatus(status);
                // Each unhandled error is shown as a toast; errors already marked as handled are
                // skipped.
                if (status.getError() != null && !status.getError().isHandled()) {
                    ToastUtils.show(status.getError().getMessage());
                }
            }
        });


        emptyView = findViewById(R.id.empty_view);
    }



    /**
     * Binds one member row with avatar, name, the signature or a placeholder, mic position and
     * owner or admin badge; the game and more-option views are always hidden in this picker.
     */
    public class MemberViewHolder<T extends RoomMemberInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

        private ImageView icon;
        private TextView titleView;
        private TextView positionView;
        private TextView statusView;

        private TextView subTitleView;

        private View optionMoreView;

        private TextView gameTypeView;
        private View watchGameView;

        public MemberViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_member_list_item, parent, false));

            if (itemView != null) {
                icon = itemView.findViewById(R.id.icon);
                titleView = itemView.findViewById(R.id.title);
                statusView = itemView.findViewById(R.id.status);
                positionView = itemView.findViewById(R.id.position);

                subTitleView = itemView.findViewById(R.id.sub_title);

                optionMoreView = itemView.findViewById(R.id.option_more);

                gameTypeView = itemView.findViewById(R.id.game_type);
                watchGameView = itemView.findViewById(R.id.watch_game);
            }
        }

        @Override
        public void bind(final RoomMemberInfo info, int pos) {
            ImageUtil.loadCenterCropped(itemView.getContext(), info.getBaseInfo().getIcon(), icon);
            titleView.setText(info.getBaseInfo().getName());
            if (TextUtils.isEmpty(info.getBaseInfo().getSign())) {
                subTitleView.setText(R.string.sign_empty);
            } else {
                subTitleView.setText(info.getBaseInfo().getSign());
            }


            // Picking takes one tap: it returns this member's BaseInfo and closes the picker.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithResult(info.getBaseInfo());
                }
            });

            // Positions are zero-based and shown one-based: position 0 is formatted into
            // room_order_mic as 1, while -1 and any other negative value hide the label.
            int position = info.getPosition();

            if(position == -1){
                positionView.setVisibility(View.GONE);
            }else if(position >= 0) {
                positionView.setVisibility(View.VISIBLE);
                positionView.setText(itemView.getResources().getString(R.string.room_order_mic, position + 1));
            }else {
                positionView.setVisibility(View.GONE);
            }


            // Status 1 and 2 show the room_owner and room_admin labels; these are the same values
            // the admin picker filters out.
            int status = info.getStatus();

            if(status == 0){
                statusView.setVisibility(View.GONE);
            }else if(status == 1){
                statusView.setVisibility(View.VISIBLE);
                statusView.setText(R.string.room_owner);
            }else if(status == 2){
                statusView.setVisibility(View.VISIBLE);
                statusView.setText(R.string.room_admin);
            }

            watchGameView.setVisibility(View.GONE);
            optionMoreView.setVisibility(View.GONE);
            optionMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code the search row uses to start HyIdSearchActivity; a null result
        // Intent leaves the picker open.
        if(requestCode == 1001){
            if(data != null){
                finishWithResult(HyIdSearchActivity.parseIntent(data));
            }
        }
    }

    /**
     * Row for the String header at index 0; the string's text is not bound, and the row only opens
     * the id search for a result.
     */
    public class SearchViewHolder extends RecyclerListAdapter.BaseViewHolder<String>{

        public SearchViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_heyid_layout, parent, false));
        }

        @Override
        public void bind(String data, int pos) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyIdSearchActivity.start(UserPickerActivity.this, 1001);
                }
            });
        }
    }


    /**
     * Ends the picker with RESULT_OK and the chosen BaseInfo under "extra", which parseIntent
     * reads on the caller's side.
     */
    private void finishWithResult(BaseInfo baseInfo){
        Intent data = new Intent();
        data.putExtra("extra", baseInfo);
        setResult(RESULT_OK, data);
        finish();
    }

}
