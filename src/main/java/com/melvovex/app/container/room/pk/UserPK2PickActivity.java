/*
 * Lets the user pick one participant for the red or blue side of a PK and hands the pick back to
 * the caller as an activity result. A caller launches it through start with the room info, the
 * team, the PK mode and the ids already chosen. onCreate passes these to the PkUserPage view
 * model, whose paged list feeds one adapter with title rows, strips of seated room users and
 * PkAttentionUser rows. Tapping a user, or coming back from the ID search screen, goes through
 * inviteUser: it checks the id against the excluded list, runs a server call off the main thread
 * and, if that call does not throw, finishes with the chosen user.
 */
package com.melvovex.app.container.room.pk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ShowEvent;
import com.melvovex.app.container.relation.friend.search.HyIdSearchDialogActivity;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.model.room.userpk.PK2RoomUsersInfo;
import com.melvovex.app.model.room.userpk.PK2RuItemInfo;
import com.melvovex.app.proto.PkAttentionUser;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.StatusBarUtil;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class UserPK2PickActivity extends HyBaseActivity2 {
    public static final String EXTRA_TYPE = "extras_type";
    /**
     * The same key carries the RoomInfo into this screen and the chosen BaseInfo back out, so both
     * onCreate and parseIntent read it.
     */
    public static final String EXTRA = "extras";
    public static final String EXTRA_Pk_TYPE = "extra_pk_type";
    public static final String EXTRA_EXT_IDS = "extra_ext_ids";
    /**
     * PK_TYPE_SIGN turns on pull-to-refresh and the ID search header, while PK_TYPE_DOUBLE turns
     * both off and shrinks the panel to 260dp.
     */
    public static final int PK_TYPE_SIGN = 1;
    public static final int PK_TYPE_DOUBLE = 2;
    private RoomInfo roomInfo;
    private int teamType;
    private int pkType;
    /**
     * Kept as received, zeros included, because getSeatPosition splits this list into halves; the
     * view model only gets the non-zero ids.
     */
    private ArrayList<Integer> excludedUserIds = new ArrayList<>();
    public static final int TYPE_RED = 1;
    public static final int TYPE_BLUE = 2;

    private TextView emptyView;
    private TextView titleView;
    private RecyclerView recyclerView;
    private ImageView backButton;
    private FrameLayout rootLayout;

    /**
     * This is null until onCreate. The retry callback below checks it because the adapter is built
     * during field initialization, before the view model exists.
     */
    private PkUserPage viewModel = null;
    private SmartRefreshLayout refreshLayout;

    /**
     * The holder for each row is chosen by the class of its list element: a String becomes a
     * title, a PK2RoomUsersInfo becomes a horizontal seat strip and a PkAttentionUser becomes a
     * single user entry.
     */
    private PagedRecyclerAdapter pickAdapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if(viewModel != null)
                viewModel.reTryLoadMore();
        }
    }) {
        {
            addViewType(String.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new TitleViewHolder(parent);
                }
            });
            addViewType(PK2RoomUsersInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new RoomUserViewHolder(UserPK2PickActivity.this, parent);
                }
            });
            addViewType(PkAttentionUser.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new HeyBaoViewHolder(UserPK2PickActivity.this, parent);
                }
            });
        }
    };

    /**
     * Launches the picker for a result, and the caller reads the pick in its onActivityResult
     * through parseIntent. The Fragment overload below differs only in sending the result to the
     * fragment instead.
     */
    public static void start(Activity activity, RoomInfo roomInfo, int teamType, int pkType, int request, ArrayList<Integer> excludedUserIds) {
        Intent intent = new Intent(activity, UserPK2PickActivity.class);
        intent.putExtra(UserPK2PickActivity.EXTRA, roomInfo);
        intent.putExtra(UserPK2PickActivity.EXTRA_TYPE, teamType);
        intent.putExtra(UserPK2PickActivity.EXTRA_Pk_TYPE, pkType);
        intent.putIntegerArrayListExtra(EXTRA_EXT_IDS, excludedUserIds);
        activity.startActivityForResult(intent, request);
    }

    public static void start(Fragment fragment, RoomInfo roomInfo, int teamType, int pkType, int request, ArrayList<Integer> excludedUserIds) {
        Intent intent = new Intent(fragment.getContext(), UserPK2PickActivity.class);
        intent.putExtra(UserPK2PickActivity.EXTRA, roomInfo);
        intent.putExtra(UserPK2PickActivity.EXTRA_TYPE, teamType);
        intent.putExtra(UserPK2PickActivity.EXTRA_Pk_TYPE, pkType);
        intent.putIntegerArrayListExtra(EXTRA_EXT_IDS, excludedUserIds);
        fragment.startActivityForResult(intent, request);
    }

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        return new Class[]{PkUserPage.class};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this);
        setContentView(R.layout.user_pk2_pick_list_activity);
        // Seats come from the global RoomEngine room data, not from the intent, and are handed to
        // the view model before roomInfo is checked.
        List<RoomSeatInfo> seatInfoList = RoomEngine.getInstance().getRoomData().getSeatInfoList();
        roomInfo = getIntent().getParcelableExtra(UserPK2PickActivity.EXTRA);
        // With the extras missing, the screen falls back to the red team and single mode.
        teamType = getIntent().getIntExtra(UserPK2PickActivity.EXTRA_TYPE, TYPE_RED);
        pkType = getIntent().getIntExtra(UserPK2PickActivity.EXTRA_Pk_TYPE, PK_TYPE_SIGN);
        excludedUserIds = getIntent().getIntegerArrayListExtra(EXTRA_EXT_IDS);
        viewModel = getViewModel(PkUserPage.class);
        viewModel.setSortType(teamType);
        // The view model gets a new list without zero ids. filterZeroIds needs a non-null list, so
        // callers must always pass excludedUserIds.
        viewModel.setFriendUids(filterZeroIds(excludedUserIds));
        viewModel.setPkMode(pkType);
        viewModel.setSeats(seatInfoList);
        // A missing RoomInfo ends the screen at once with a toast. The view model is already set
        // up by then, but no list observer is attached.
        if (roomInfo == null) {
            ToastUtils.show("派对信息为空");
            finish();
            return;
        }
        viewModel.setRoomId(roomInfo.getRoomId());
        findViewById(R.id.multi_to_single).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rootLayout = findViewById(R.id.root_dia);
        // In double mode the panel drops its top margin and is fixed at 260dp high; the cast
        // requires its parent to be a LinearLayout.
        if (pkType == PK_TYPE_DOUBLE){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.height = UiUtils.dp2px(this, 260.0);
            rootLayout.setLayoutParams(layoutParams);
        }
        // The empty listener makes the panel clickable, so taps on it are consumed there instead
        // of reaching the views behind it.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = findViewById(com.dl7.tag.R.id.title);

        emptyView = findViewById(R.id.empty);
        this.recyclerView = findViewById(R.id.record_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(pickAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        // Only single mode gets pull-to-refresh. autoRefresh fires onRefresh, which sets the room
        // id again and calls postInit to reload the list.
        if (pkType == PK_TYPE_SIGN){
            refreshLayout.setRefreshHeader(new MyRefreshHead(getContext()));
            refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    viewModel.setRoomId(roomInfo.getRoomId());
                    viewModel.postInit();
                }

                @Override
                public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

                }
            });
            refreshLayout.autoRefresh();
        }else {
            // In double mode both gestures are off, so this screen never calls postInit itself.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore (false);
        }
        // Any teamType other than TYPE_RED is shown as the blue side.
        if (teamType == TYPE_RED) {
            titleView.setText("选择红方");
            titleView.setTextColor(getResources().getColor(R.color.user_pk2_red));
        } else {
            titleView.setTextColor(getResources().getColor(R.color.user_pk2_blue));
            titleView.setText("选择蓝方");
        }
        // The search header exists only in single mode and is inserted at index 0, so it sits
        // above the list.
        if (pkType == PK_TYPE_SIGN) {
            View search = View.inflate(this, R.layout.search_heyid_wh_layout, null);
            TextView textView = search.findViewById(R.id.search);
            textView.setHint("通过ID搜索非本派对PK对象");
            search.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A ShowEvent(false) goes out on RxBus before the search screen opens. Its
                    // result comes back to onActivityResult under request code 1001.
                    RxBus.getInstance().post(new ShowEvent(false));
                    HyIdSearchDialogActivity.start(UserPK2PickActivity.this, excludedUserIds, 1001);
                }
            });

            ((LinearLayout) findViewById(R.id.recycler_view_layout)).addView(search, 0);
        }
        viewModel.getList().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(PagedList<Object> list) {
                // A non-empty page is submitted to the adapter; an empty one hides the list and
                // shows the empty text in its place.
                if (list.size() >= 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    pickAdapter.submitList(list);

                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setText("麦位上没有任何人");
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus loadMoreStatus) {
                // The refresh spinner is closed, with a 200ms delay, only when loading has
                // finished with a non-zero state. Every status still goes to the adapter, and
                // errors not marked silent are also shown as a toast.
                if (loadMoreStatus.isFinished() && loadMoreStatus.getState() != 0) {
                    refreshLayout.finishRefresh(200);
                }
                pickAdapter.setMoreStatus(loadMoreStatus);
                if (null != loadMoreStatus.getError() && !loadMoreStatus.getError().isSilent()) {
                    ToastUtils.show(loadMoreStatus.getError().getMessage());
                }
            }
        });
    }
    /**
     * Returns a new list without zero entries and leaves the input alone; for example, [12, 0, 34,
     * 0] gives [12, 34].
     */
    private List<Integer> filterZeroIds(List<Integer> ids) {
        List<Integer> filteredIds = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i) != 0) {
                filteredIds.add(ids.get(i));
            }
        }
        return filteredIds;
    }


    // 按 uid 在已选列表中的位置返回 1（前半部分）或 2（后半部分），不在列表中返回 0
    private int getSeatPosition(long uid) {
        int uidInt = (int) uid; // 将 uid 转换为 int 类型
        // Boxing as Integer matters because indexOf compares with equals, and a Long never equals
        // an Integer.
        int index = excludedUserIds.indexOf(new Integer(uidInt));
        // With four ids, size / 2 - 1 is 1, so indices 0 and 1 give 1 and indices 2 and 3 give 2.
        // With five ids, indices 0 to 1 give 1 and 2 to 4 give 2. With a single id, its index 0
        // gives 2.
        if (index == -1) {
            // 如果找不到匹配的 uid，返回 0
            return 0;
        } else if (index <= excludedUserIds.size() / 2 - 1) {
            // 如果在前半部分，返回数字 1
            return 1;
        } else if (index <= excludedUserIds.size() - 1) {
            // 如果在后半部分，返回数字 2
            return 2;
        }
        return 0;
    }


    /**
     * Shows one PkAttentionUser with avatar, nickname and signature, and its select button hands
     * that user to inviteUser. The activity is held through a SoftReference, and the click checks
     * it for null before calling back.
     */
    static class HeyBaoViewHolder extends RecyclerListAdapter.BaseViewHolder<PkAttentionUser> {
        private SoftReference<UserPK2PickActivity> activityRef;

        private TextView nicknameView;
        private TextView signatureView;
        private ImageView avatarView;
        private ImageView selectView;

        public HeyBaoViewHolder(UserPK2PickActivity activity, ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_pk2_pick_heybao_item, parent, false));
            this.activityRef = new SoftReference<UserPK2PickActivity>(activity);

            nicknameView = itemView.findViewById(R.id.name);
            signatureView = itemView.findViewById(R.id.sub_title);
            avatarView = itemView.findViewById(com.dl7.tag.R.id.icon);
            selectView = itemView.findViewById(R.id.select);
        }

        @Override
        public void bind(final PkAttentionUser node, int position) {
            ImageUtil.loadCenterCropped(activityRef.get(), node.User.Icon, avatarView);
            nicknameView.setText(node.User.NickName);
            // TextUtils.isEmpty covers both null and an empty signature, and both fall back to
            // R.string.sign_empty.
            if (TextUtils.isEmpty(node.User.Signature))
                signatureView.setText(R.string.sign_empty);
            else
                signatureView.setText(node.User.Signature);

            // Each bind replaces the listener, so a recycled holder always acts on the node it
            // currently shows.
            selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef.get() != null)
                        activityRef.get().inviteUser(ModelConverter.toBaseInfo(node.User));
                }
            });
        }
    }

    /**
     * Shows the seated users of one PK2RoomUsersInfo row as a horizontal strip. Each seat is
     * wrapped with its getSeatPosition value, which is 0, 1 or 2.
     */
    static class RoomUserViewHolder extends RecyclerListAdapter.BaseViewHolder<PK2RoomUsersInfo> {
        private SoftReference<UserPK2PickActivity> activityRef;

        private RecyclerView seatRecyclerView;
        private PkMemberAdapter seatAdapter;

        public RoomUserViewHolder(UserPK2PickActivity activity, ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_pk2_pick_roomuser_item, parent, false));
            this.activityRef = new SoftReference<UserPK2PickActivity>(activity);
            seatRecyclerView = itemView.findViewById(R.id.record_recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activityRef.get());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            seatRecyclerView.setLayoutManager(layoutManager);

        }

        @Override
        public void bind(final PK2RoomUsersInfo node, int position) {
            // Every bind builds a fresh PkMemberAdapter. If the activity is gone, nothing is set
            // and the strip keeps its previous adapter.
            List<PK2RuItemInfo> seatList = new ArrayList<>();
            List<RoomSeatInfo> seatInfos = node.getRoomUsers();
            if (activityRef.get() != null) {
                for (int i = 0; i < seatInfos.size(); i++) {
                    int seatNum = activityRef.get().getSeatPosition(seatInfos.get(i).getUserInfo().getUid());
                    seatList.add(new PK2RuItemInfo(seatInfos.get(i), seatNum));
                }
                seatAdapter = new PkMemberAdapter(seatList);
                // Tapping a member sends that seat's user info to inviteUser, which turns away ids
                // that are already in the excluded list.
                seatAdapter.setOnMemberClickListener(new PkMemberAdapter.OnMemberClickListener() {
                    @Override
                    public void onMemberClick(PK2RuItemInfo member) {
                        if (activityRef.get() != null)
                            activityRef.get().inviteUser(member.getNode().getUserInfo());
                    }
                });
                seatRecyclerView.setAdapter(seatAdapter);
            }
        }
    }

    /**
     * Binds a String list element directly as a section title.
     */
    static class TitleViewHolder extends RecyclerListAdapter.BaseViewHolder<String> {

        private TextView titleView;

        public TitleViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_pk2_pick_title_item, parent, false));

            titleView = itemView.findViewById(com.dl7.tag.R.id.title);
        }

        @Override
        public void bind(String node, int position) {
            titleView.setText(node);
        }
    }


    /**
     * Every selection passes through here, whether it comes from a list row or from the ID search
     * result. A null node is ignored, and an id already in excludedUserIds is refused with a
     * toast.
     */
    private void inviteUser(BaseInfo node) {
        if (node == null) {
            return;
        }
        if (excludedUserIds.contains(node.getUid())) {
            ToastUtils.show("PK对象不能是同一个人哟~");
            return;
        }

        // The check runs on an IO thread with the room id, the current user's uid, the candidate
        // uid and teamType. Its return value is discarded, so only a thrown error blocks the pick;
        // the error is shown as a toast and the screen stays open.
        Observable.just(node).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<BaseInfo, BaseInfo>() {
            @Override
            public BaseInfo apply(BaseInfo baseInfo) throws Exception {

                ActivityApi.getInstance().getPk2CanSelectUsers(roomInfo.getRoomId(), LoginManager2.getInstance().getUid(),
                        baseInfo.getUid(), teamType);

                return baseInfo;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseInfo>() {
            @Override
            public void accept(BaseInfo node) throws Exception {
                // On success the chosen BaseInfo is returned under EXTRA with RESULT_OK, and the
                // screen closes.
                Intent intent = new Intent();
                intent.putExtra(UserPK2PickActivity.EXTRA, node);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.show(throwable.getLocalizedMessage());
            }
        });

    }


    @Override
    protected boolean shouldListenRoom() {
        return false;
    }

    /**
     * Reads the BaseInfo that inviteUser stored under EXTRA, or returns null if the intent carries
     * none.
     */
    public static BaseInfo parseIntent(Intent intent) {
        return intent.getParcelableExtra(UserPK2PickActivity.EXTRA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the ID search, request 1001, are handled, and only when a data intent
        // is present; that user then goes through the same inviteUser checks.
        if (requestCode == 1001) {
            if (data != null) {
                BaseInfo node = HyIdSearchDialogActivity.parseIntent(data);
                inviteUser(node);
            }
        }
    }
}
