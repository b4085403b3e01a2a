/*
 * Lets the user pick friends from a paged list and then, depending on a mode integer passed in the
 * launching intent, invite them to a clan, share a room, clan, moment or game, or create or grow a
 * chat group. onCreate reads the mode and its ids, sets up the InviteListLoader view model and
 * feeds each PagedList it emits into InviteAdapter. The adapter's ClanMemberHolder rows call
 * toogleInv to add or remove user ids in selectedIds. The same list is handed to
 * MemberSearchFragment, which reports back through onItemCheck and onFragmentFinsh. The top-bar
 * action button sends the selection to the presenter for the current mode, and the ShareView
 * callbacks either close the screen on success or show the error as a toast.
 */
package com.melvovex.app.manager.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.message.acore.ChatSendManager;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.chat.ChatActivity;
import com.melvovex.app.container.message.chat.ChatSettingActivity;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.container.relation.AccompanyItemView;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.container.search.acore.SearchListener;
import com.melvovex.app.container.search.member.MemberSearchFragment;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.SearchFragmentBaseInfo;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.model.clan.ClanRelationListRoomInfo;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.proto.InviteSession;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.BottomMenuDialog;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class HyInviteFriendActivity extends HyBaseActivity<ShareContract.SharePresenter> implements SearchListener, ShareContract.ShareView, OnRefreshListener {

    /**
     * Mode values carried in the "extra_type" extra. viewType holds one of them, and nearly every
     * branch in this class switches on it. VIEW_TYPE_DEFAULT has no action branch for the top-bar
     * button and keeps the plain toolbar.
     */
    public static final int VIEW_TYPE_INVITE_CLAN = 2;
    public static final int VIEW_TYPE_SHARE_ROOM = 3;
    public static final int VIEW_TYPE_SHARE_CLAN = 4;
    public static final int VIEW_TYPE_CREATE_CHAT_GROUP = 5;
    public static final int VIEW_TYPE_INV_CHAT_GROUP = 6;
    public static final int VIEW_TYPE_SHARE_MOMEMT = 7;
    public static final int VIEW_TYPE_INVITE_GAME = 8;
    public static final int VIEW_TYPE_DEFAULT = 1;

    /**
     * Opens the picker for a clan or room mode. When NetworkUtils reports no network, a toast is
     * shown and nothing starts. onCreate reads the single "extra_create_clanid" extra as roomId,
     * clanId or inviteClanId, depending on type.
     */
    public static void start(Context context, long clanId,int type){
        if(!com.melvovex.app.lib.core.utils.NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context,HyInviteFriendActivity.class);
        intent.putExtra("extra_type",type);
        intent.putExtra("extra_create_clanid",clanId);
        context.startActivity(intent);
    }

    /**
     * Works like the three-argument variant but also stores inviteRole. onCreate reads that flag
     * only for VIEW_TYPE_INV_CHAT_GROUP and later forwards it to presenter.inviteToFamily.
     */
    public static void start(Context context, long clanId,int type, boolean inviteRole){
        if(!com.melvovex.app.lib.core.utils.NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context,HyInviteFriendActivity.class);
        intent.putExtra("extra_type",type);
        intent.putExtra("extra_create_clanid",clanId);
        intent.putExtra("extra_inv_role",inviteRole);
        context.startActivity(intent);
    }

    /**
     * Moment-sharing entry. The moment travels as a Parcelable extra, which onCreate reads only
     * when type is VIEW_TYPE_SHARE_MOMEMT.
     */
    public static void start(Context context,MomentNewItem moment, int type){
        if(!com.melvovex.app.lib.core.utils.NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context,HyInviteFriendActivity.class);
        intent.putExtra("extra_type",type);
        intent.putExtra("extra_moment",moment);
        context.startActivity(intent);
    }

    /**
     * Game-invite entry. Both game extras are read back only for VIEW_TYPE_INVITE_GAME and passed,
     * together with the selection, to presenter.inviteToClan.
     */
    public static void start(Context context,long gameId,int gameType, int type){
        if(!com.melvovex.app.lib.core.utils.NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context,HyInviteFriendActivity.class);
        intent.putExtra("extra_type",type);
        intent.putExtra("extra_game_id",gameId);
        intent.putExtra("extra_game_type",gameType);
        context.startActivity(intent);
    }

    private BToolBar toolBar;
    private RelativeLayout topBar;
    private TextView implementButton;
    private TextView backButton;

    private TextView titleText;

    private RecyclerView recyclerView = null;

    private SmartRefreshLayout refreshLayout;
    private BottomMenuDialog bottomMenuDialog;

    /**
     * Stays VIEW_TYPE_DEFAULT until onCreate overwrites it from the intent. The holders, the
     * search overlay and the button handler all read it through getViewType.
     */
    private int viewType = VIEW_TYPE_DEFAULT;
    private FrameLayout fadeSearchLayout;
    /**
     * clanId, inviteClanId and roomId are all filled from the same extra. onCreate fills at most
     * one of them for a given mode, so the others stay 0. Search and presenter calls pick the
     * field that matches the mode.
     */
    private long clanId = 0;
    private long inviteClanId = 0;
    private boolean inviteRole;
    private long roomId = 0;
    private long spareId = 0;
    private MomentNewItem moment;
    private long gameId;
    private int gameType;

    /**
     * Assigned in onCreate and null before that, which is why the retry callback below checks it.
     */
    private InviteListLoader inviteViewModel = null;

    /**
     * The adapter is built during construction, before onCreate runs. The callback reads
     * inviteViewModel when it is called, so a retry that comes before the view model exists is
     * ignored instead of throwing.
     */
    private PagedRecyclerAdapter pagedAdapter = new InviteAdapter(this, new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (inviteViewModel != null) {
                inviteViewModel.reTryLoadMore();
            }

        }
    }
    );

    /**
     * Reads viewType, so its answer depends on onCreate having already set the mode. With the
     * default mode it returns false, because DEFAULT is not one of the three listed modes.
     */
    @Override
    protected boolean shouldTrackMessage() {
        return viewType == VIEW_TYPE_INVITE_CLAN || viewType == VIEW_TYPE_CREATE_CHAT_GROUP ||
                viewType == VIEW_TYPE_INV_CHAT_GROUP ;
    }

    //已经选中的成员列表
    private List<Long> selectedIds = new ArrayList<>();


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.inv_member_activity);

        // The shared "extra_create_clanid" value is routed by mode: SHARE_ROOM stores it as
        // roomId, SHARE_CLAN and INVITE_CLAN as clanId, and INV_CHAT_GROUP as inviteClanId.
        // CREATE_CHAT_GROUP and DEFAULT read no id, so all three ids stay 0 for them.
        viewType = getIntent().getIntExtra("extra_type",VIEW_TYPE_DEFAULT);
        if(viewType == VIEW_TYPE_SHARE_ROOM)
            roomId = getIntent().getLongExtra("extra_create_clanid",0);
        else if(viewType == VIEW_TYPE_SHARE_CLAN || viewType == VIEW_TYPE_INVITE_CLAN)
            clanId = getIntent().getLongExtra("extra_create_clanid",0);
        else if(viewType == VIEW_TYPE_INV_CHAT_GROUP) {
            inviteClanId = getIntent().getLongExtra("extra_create_clanid", 0);
            inviteRole = getIntent().getBooleanExtra("extra_inv_role", false);
        }else if(viewType == VIEW_TYPE_SHARE_MOMEMT)
            moment = getIntent().getParcelableExtra("extra_moment");
        else if(viewType == VIEW_TYPE_INVITE_GAME) {
            gameId = getIntent().getLongExtra("extra_game_id", 0);
            gameType = getIntent().getIntExtra("extra_game_type", 0);
        }

        // Registers the presenter before initViews wires the button and callbacks that call it.
        createPresenter(new SharePresenter(this));

        // ViewModelProviders scopes the loader to this activity. The mode and the optional group
        // or user id are set before the list is observed. onRefresh repeats exactly this setup.
        inviteViewModel = ViewModelProviders.of(this).get(InviteListLoader.class);
        inviteViewModel.setListType(viewType);
        if(viewType == VIEW_TYPE_INV_CHAT_GROUP) {
            inviteViewModel.setGroupId(inviteClanId);
        }
        if(viewType == VIEW_TYPE_INVITE_CLAN) {
            inviteViewModel.setUserId(clanId);
        }
        // Each PagedList the loader emits replaces the adapter contents through submitList.
        inviteViewModel.getList().observe(this, new Observer<PagedList<ClanRelationListRoomInfo>>() {
            @Override
            public void onChanged(PagedList<ClanRelationListRoomInfo> clanMemberInfoPagedList) {
                submitPagedList(clanMemberInfoPagedList);

            }

            public void submitPagedList(PagedList<ClanRelationListRoomInfo> pagedList) {
                pagedAdapter.submitList(pagedList);
            }

        });


        // Must run after the view model is configured, because initViews observes its load-more
        // status.
        initViews();
    }

    /**
     * Shows the plain toolbar for DEFAULT, and the custom top bar with title and action button for
     * every other known mode. An unknown mode changes nothing. Each non-default case resets the
     * button through updateButtonText(0), so it starts disabled. The title written here comes
     * after the one updateButtonText sets, so this one wins; for SHARE_CLAN the two titles differ.
     */
    public void updeteToolBar(){
        switch (getViewType()) {
            case VIEW_TYPE_DEFAULT:
                topBar.setVisibility(View.GONE);
                toolBar.setVisibility(View.VISIBLE);
                break;
            case VIEW_TYPE_INVITE_CLAN:
                topBar.setVisibility(View.VISIBLE);
                toolBar.setVisibility(View.GONE);
                updateButtonText(0);
                titleText.setText("邀请新成员");
                break;
            case VIEW_TYPE_SHARE_ROOM:
                topBar.setVisibility(View.VISIBLE);
                toolBar.setVisibility(View.GONE);
                updateButtonText(0);
                titleText.setText("邀请好友");
                break;
            case VIEW_TYPE_SHARE_CLAN:
                topBar.setVisibility(View.VISIBLE);
                toolBar.setVisibility(View.GONE);
                updateButtonText(0);
                titleText.setText("分享家族主页");
                break;
            case VIEW_TYPE_CREATE_CHAT_GROUP:
                topBar.setVisibility(View.VISIBLE);
                toolBar.setVisibility(View.GONE);
                updateButtonText(0);
                titleText.setText("选择好友");
                break;
            case VIEW_TYPE_INV_CHAT_GROUP:
                topBar.setVisibility(View.VISIBLE);
                toolBar.setVisibility(View.GONE);
                updateButtonText(0);
                titleText.setText("邀请新成员");
                break;
            case VIEW_TYPE_SHARE_MOMEMT:
                topBar.setVisibility(View.VISIBLE);
                toolBar.setVisibility(View.GONE);
                updateButtonText(0);
                titleText.setText("分享动态");
                break;
            case VIEW_TYPE_INVITE_GAME:
                topBar.setVisibility(View.VISIBLE);
                toolBar.setVisibility(View.GONE);
                updateButtonText(0);
                titleText.setText("邀请好友");
                break;
        }
    }


    /**
     * Overlays MemberSearchFragment on R.id.search_layout with the tag "searchmember". It hides
     * the toolbar and the fake search bar until onFragmentFinsh restores them. The fragment gets
     * the current selectedIds list, an id and a numeric code chosen by mode: SHARE_CLAN gets 4
     * with clanId; INVITE_CLAN gets 11 with clanId; SHARE_ROOM, SHARE_MOMEMT and INVITE_GAME get 5
     * with clanId; INV_CHAT_GROUP gets 8 with inviteClanId; CREATE_CHAT_GROUP gets 4 with
     * inviteClanId; anything else gets 1 with clanId.
     */
    public void startSearch(){

        toolBar.setVisibility(View.INVISIBLE);
        fadeSearchLayout.setVisibility(View.GONE);
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.add(R.id.search_layout,getViewType() == VIEW_TYPE_SHARE_CLAN? MemberSearchFragment.newInstance(new SearchFragmentBaseInfo(clanId,selectedIds,4)):
                    getViewType() == VIEW_TYPE_INVITE_CLAN? MemberSearchFragment.newInstance(new SearchFragmentBaseInfo(clanId,selectedIds,11)):
                        getViewType() == VIEW_TYPE_SHARE_ROOM || getViewType() == VIEW_TYPE_SHARE_MOMEMT || getViewType() == VIEW_TYPE_INVITE_GAME?
                                MemberSearchFragment.newInstance(new SearchFragmentBaseInfo(clanId,selectedIds, 5)):
                                getViewType() == VIEW_TYPE_INV_CHAT_GROUP?
                                        MemberSearchFragment.newInstance(new SearchFragmentBaseInfo(inviteClanId,selectedIds,8))
                                        : getViewType() == VIEW_TYPE_CREATE_CHAT_GROUP?
                                        MemberSearchFragment.newInstance(new SearchFragmentBaseInfo(inviteClanId,selectedIds,4))
                                        : MemberSearchFragment.newInstance(new SearchFragmentBaseInfo(clanId,selectedIds,1))
                        ,"searchmember");
        trans.commit();
    }

    private void initViews() {
        findViewById(R.id.search_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSearch();
            }
        });

        // fadeSearchLayout is the bar that startSearch hides and onFragmentFinsh shows again.
        fadeSearchLayout = (FrameLayout) findViewById(R.id.fade_search_layout);

        toolBar = findViewById(R.id.toolbar);
        topBar = findViewById(R.id.top_bar);

        implementButton = findViewById(R.id.implement);
        backButton = findViewById(R.id.back);

        // Sends the selection according to the mode. Every branch does nothing when selectedIds is
        // empty, and updateButtonText also keeps the button disabled at a count of 0. SHARE_ROOM
        // and SHARE_CLAN pass a one-element list holding the room or clan id instead of the
        // selection. onGetRoomInfoSucceed and onGetClanInfoSucceed later iterate selectedIds to
        // send the messages.
        implementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getViewType() == VIEW_TYPE_INVITE_CLAN) {
                    if(selectedIds.size() > 0)
                        presenter.inviteToGroup(clanId,selectedIds);
                } else if (getViewType() == VIEW_TYPE_SHARE_ROOM) {
                    if(selectedIds.size() > 0) {
                        List<Long> ids = new ArrayList<>();
                        ids.add(roomId);
                        presenter.createChatGroup(ids);
                    }
                }else if (getViewType() == VIEW_TYPE_SHARE_CLAN) {
                    if(selectedIds.size() > 0) {
                        List<Long> ids = new ArrayList<>();
                        ids.add(clanId);
                        presenter.inviteFriends(ids);
                    }
                }else if (getViewType() == VIEW_TYPE_CREATE_CHAT_GROUP) {
                    if(selectedIds.size() > 0) {
                        presenter.addGroupUsers(selectedIds);
                    }
                } else if (getViewType() == VIEW_TYPE_INV_CHAT_GROUP) {
                    if(selectedIds.size() > 0) {
                        presenter.inviteToFamily(inviteRole, inviteClanId, selectedIds);
                    }
                } else if (getViewType() == VIEW_TYPE_SHARE_MOMEMT) {
                    if(selectedIds.size() > 0) {
                        // Disabling the button and showing a loading dialog stops a second tap
                        // from sharing again. onShareMomentSucced and onShareMomentFailed
                        // re-enable the button and hide the dialog.
                        implementButton.setEnabled(false);
                        showLoadingDialog();
                        presenter.shareMoment(moment, selectedIds);
                    }
                } else if (getViewType() == VIEW_TYPE_INVITE_GAME) {
                    if(selectedIds.size() > 0) {
                        presenter.inviteToClan(gameType,gameId,selectedIds);
                    }
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // titleText has to be found before updeteToolBar runs below, because that call sets the
        // title.
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        titleText = (TextView) findViewById(R.id.tv_title);

        recyclerView.setAdapter(pagedAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Registers one group under key 0, using the same creator for both slots. On each call the
        // creator converts 16dp twice and 1dp once into pixels for HeaderSize.
        GroupHeaderDecoration decoration = new GroupHeaderDecoration(this);
        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                final int spaceMid = UiUtils.dp2px(HyInviteFriendActivity.this, 16.0);
                return new GroupHeaderDecoration.HeaderSize(spaceMid, spaceMid, UiUtils.dp2px(HyInviteFriendActivity.this, 1.0));
            }
        };
        decoration.putGroup(0, headerCreator, headerCreator);
        recyclerView.addItemDecoration(decoration);

        // With no item animator, the full rebind from notifyDataSetChanged in onItemCheck and the
        // checkbox toggles redraw without change animations.
        recyclerView.setItemAnimator(null);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartrefreshlayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);
        // Runs only after toolBar, topBar, implementButton and titleText have all been looked up,
        // because it writes to each of them.
        updeteToolBar();

        // The load-more status drives three things: it closes the pull-to-refresh spinner, passes
        // the status to the adapter through setMoreStatus, and shows any failure message as a
        // toast.
        inviteViewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus loadMoreState) {
                onStatusChanged(loadMoreState);
            }

            public void onStatusChanged(PageLoadMoreStatus pageLoadMoreStatus) {
                LogUtil.log("musicPlayer", "status" + pageLoadMoreStatus+" "+pageLoadMoreStatus.getStatus());
                // The spinner closes after 200 ms only when the status reports more pages and a
                // non-zero status. When hasMore is false, the refresh is left open here.
                if (pageLoadMoreStatus.hasMore() && pageLoadMoreStatus.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }
                pagedAdapter.setMoreStatus(pageLoadMoreStatus);
                // Shows a toast only when an error object is present and reports failure. A null
                // error, or a successful one, shows nothing.
                if (pageLoadMoreStatus.getError() != null && !pageLoadMoreStatus.getError().isSuccess()) {
                    if (!pageLoadMoreStatus.getError().isSuccess())
                        LogUtil.log("musicPlayer", "error" + pageLoadMoreStatus.getError().isSuccess());
                    ToastUtils.show(pageLoadMoreStatus.getError().getMessage());
                }
            }
        });
    }

    /**
     * Registers one holder per item class. ClanRelationListRoomInfo rows become selectable
     * ClanMemberHolder rows, and String rows become BlankHolder spacers. The activity is passed in
     * explicitly and is the same instance as the enclosing one, because the field initializer
     * passes this.
     */
    private class InviteAdapter extends PagedRecyclerAdapter {

        private final HyInviteFriendActivity activity;
        InviteAdapter(HyInviteFriendActivity activity,PageAdapter.RetryCallback retryCallback){
            super(retryCallback);
            this.activity = activity;

            addViewType(ClanRelationListRoomInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new ClanMemberHolder<ClanRelationListRoomInfo>(parent,activity);
                }
            });

            addViewType(String.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new BlankHolder<String>(parent);
                }
            });
        }
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Only stores the value. The loader, toolbar and button text keep showing the old mode until
     * onRefresh, updeteToolBar or updateButtonText run again.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public long getClanId() {
        return clanId;
    }

    public void setClanId(long clanId) {
        this.clanId = clanId;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * Pull-to-refresh applies the same mode and id as onCreate, then calls postInit on the loader.
     * The spinner is closed by the load-more observer in initViews, not here.
     */
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        inviteViewModel.setListType(viewType);
        if(viewType == VIEW_TYPE_INV_CHAT_GROUP) {
            inviteViewModel.setGroupId(inviteClanId);
        }
        if(viewType == VIEW_TYPE_INVITE_CLAN) {
            inviteViewModel.setUserId(clanId);
        }
        inviteViewModel.postInit();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * Re-enables the button that the moment-share click disabled, removes the loading dialog and
     * closes the screen.
     */
    @Override
    public void onShareMomentSucced() {
        if(implementButton != null) {
            implementButton.setEnabled(true);
        }
        hideLoading();
        ToastUtils.show("分享成功");
        finish();
    }

    /**
     * Leaves the screen open with the selection intact, so the user can try again.
     */
    @Override
    public void onShareMomentFailed(String errorMsg) {
        implementButton.setEnabled(true);
        hideLoading();
        ToastUtils.show(errorMsg);
    }

    /**
     * The game-invite callbacks touch neither the button nor the progress dialog. Success closes
     * the screen, and failure only shows a toast.
     */
    @Override
    public void onInviteGameSucced() {
        ToastUtils.show("邀请成功");
        finish();
    }

    @Override
    public void onInviteGameFailed(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    /**
     * An empty info list skips sending but still finishes the activity. Otherwise the sends run on
     * the io scheduler while the activity finishes without waiting, so messages keep going after
     * the screen closes. The toast only reports that sending has started.
     */
    @Override
    public void onGetRoomInfoSucceed(List<RoomInfo> info) {
        hideProgressDialog();
        if (!info.isEmpty()) {
            final long userId = LoginManager2.getInstance().getUid();
            // Only the first RoomInfo is used. Its room id, name, owner name and owner icon go
            // into the link sent to every recipient.
            final RoomInfo room = info.get(0);
            final String roomName = room.getName();
            final String name = room.getOwner().getName();
            Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, Integer>() {
                @Override
                public Integer apply(Integer integer) throws Exception {
                    List<InviteSession> sessions = new ArrayList<>();
                    List<ChatMessage> msgs = new ArrayList<>();
                    ChatMessage chatMessage = null;
                    // For each selected id, MessageManager.sendLink sends a room link. Each
                    // non-null result is kept, together with an InviteSession built from it.
                    for (int i = 0; i < selectedIds.size(); i++) {
                        ChatMessage message = MessageManager.getInstance().sendLink(userId, selectedIds.get(i), room.getRoomId(), roomName, room.getOwner().getIcon(), name);
                        //创建会话
                        if (message != null) {
                            msgs.add(message);
                            InviteSession.Builder builder = new InviteSession.Builder();
                            builder.SessionId(message.getRoomId());
                            builder.ToId(message.getToId());
                            builder.FromId(message.getFromId());
                            // The message time is divided by 1000 and narrowed to int for the
                            // session's Time field.
                            builder.Time((int) (message.getTime() / 1000));
                            builder.TalkId(message.getTalkId());
                            sessions.add(builder.build());
                            // Keeps the last non-null message, which becomes the first argument of
                            // sendInviteBatch.
                            chatMessage = message;
                        }
                        // Sleeps after every recipient, even when sendLink returned null. For
                        // example, 3 recipients add about 1.5 s of waiting before the batch call.
                        Thread.sleep(500);

                    }
                    // When every sendLink returned null, no batch is sent.
                    if(chatMessage != null && sessions.size()>0){
                        ChatSendManager.getInstance(LoginManager2.getInstance().getUid()).sendInviteBatch(chatMessage,sessions,msgs);
                    }
                    return 0;
                }
            }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Integer>() {
                @Override
                public void accept(Integer aLong) throws Exception {
                }
            });
            ToastUtils.show("邀请已发出");

        }
        finish();
    }

    @Override
    public void onGetRoomInfoFailed(String errorMsg) {
        hideProgressDialog();
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onGetClanInfoSucceed(List<ClanBaseInfo> info) {
        hideProgressDialog();
        // The same pattern as room sharing: the messages are sent on the io scheduler and the
        // screen closes at once. An empty info list sends nothing but still finishes.
        if (!info.isEmpty()) {
            final long userId = LoginManager2.getInstance().getUid();
            Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, Integer>() {
                @Override
                public Integer apply(Integer integer) throws Exception {
                    for (int i = 0; i < selectedIds.size(); i++) {
                        // Builds a join-family deep link from the first ClanBaseInfo's family id.
                        // The same link goes to every recipient.
                        String url = "exampleapp://joinfamily?familyid=" +info.get(0).getFamilyHyId();
                        String message = info.get(0).getDeclaration();
                        // A null or empty declaration falls back to a fixed invitation text.
                        if(TextUtils.isEmpty(message))
                            message = "小可爱，你愿意加入我们的家族吗？不愿意的话，我等会儿再问一遍...";
                        // The title is the family name followed by a fixed suffix. Unlike room
                        // sharing, there is no pause between recipients and no batch call.
                        MessageManager.getInstance().sendLinkMessage(userId, selectedIds.get(i),url,info.get(0).getFamilyName()+"邀请您加入",info.get(0).getFamilyPic(),message);
                    }
                    return 0;
                }
            }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Integer>() {
                @Override
                public void accept(Integer aLong) throws Exception {
                }
            });
            ToastUtils.show("分享成功");
        }
        finish();
    }

    @Override
    public void onGetClanInfoFailed(String errorMsg) {
        hideProgressDialog();
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onInviteJoinFamilySucceed() {
        hideProgressDialog();
        ToastUtils.show("邀请已发出");
        finish();
    }

    @Override
    public void onInviteJoinFamilyFailed(String errorMsg) {
        hideProgressDialog();
        ToastUtils.show(errorMsg);
    }

    /**
     * Posts two KeyValueEvents on RxBus, keyed by the class names of ChatActivity and
     * ChatSettingActivity. It then opens ChatActivity for the new group and closes this screen.
     */
    @Override
    public void onCreateChatGroupSucceed(ChatGroupInfo info) {
        RxBus.getInstance().post(new KeyValueEvent(ChatActivity.class.getName()));
        RxBus.getInstance().post(new KeyValueEvent(ChatSettingActivity.class.getName()));
        ChatActivity.start(this, info);
        finish();
    }

    @Override
    public void onCreateChatGroupFailed(String errorMsg) {
        hideProgressDialog();
        ToastUtils.show(errorMsg);
    }

    /**
     * Closes the screen with no toast.
     */
    @Override
    public void onAddGroupUsersSucceed() {
        finish();
    }

    @Override
    public void onAddGroupUsersFailed(String errorMsg) {
        hideProgressDialog();
        ToastUtils.show(errorMsg);
    }

    /**
     * Reverses the visibility changes that startSearch made, once the search fragment ends.
     */
    @Override
    public void onFragmentFinsh() {
        toolBar.setVisibility(View.VISIBLE);
        fadeSearchLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces selectedIds with the list the search fragment reports instead of merging the two,
     * so later toggles change that list. The full rebind makes every row's checkbox match the new
     * selection.
     */
    @Override
    public void onItemCheck(List<Long> ids) {
        selectedIds = ids;
        updateButtonText(selectedIds.size());
        pagedAdapter.notifyDataSetChanged();
    }

    public int getSearchType(){
        return getViewType();
    }

    /**
     * Adds or removes a user id in selectedIds. Because id is a primitive long, remove(id) boxes
     * it and resolves to remove(Object), so the matching value is removed rather than an index. In
     * CREATE_CHAT_GROUP mode, adding is refused once 500 ids are selected. With 500 selected, size
     * > 499 holds, CommonDialogs.createConfirmDialog is called and the id is not added. With 499
     * selected, the id is added, making 500. Removing is always allowed.
     */
    public void toogleInv(long id) {
        if(selectedIds.contains(id))
            selectedIds.remove(id);
        else if(viewType == VIEW_TYPE_CREATE_CHAT_GROUP && selectedIds.size() > 499) {
            CommonDialogs.createConfirmDialog(this, getString(R.string.create_group_out_member), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            selectedIds.add(id);
        }

        // Runs on every path, including a refused add, so the label always reflects the actual
        // count.
        updateButtonText(selectedIds.size());
    }

    /**
     * Sets the button label and the title for the mode. With count > 0, the label is the invite or
     * share word followed by the count in parentheses (3 selected shows "(3)"), and the button is
     * enabled with black text. At 0, the bare word is shown and the button is disabled in the
     * text_vice_color colour. VIEW_TYPE_DEFAULT matches no branch, so only the enabled state and
     * the colour change.
     */
    private void updateButtonText(int count){
        if (count > 0) {
            if (getViewType() == VIEW_TYPE_INVITE_CLAN) {
                implementButton.setText("邀请(" + count + ")");
                titleText.setText("邀请新成员");
            } else if (getViewType() == VIEW_TYPE_SHARE_ROOM) {
                implementButton.setText("邀请("+count+")");
                titleText.setText("邀请好友");
            } else if (getViewType() == VIEW_TYPE_SHARE_CLAN) {
                implementButton.setText("分享("+count+")");
                titleText.setText("分享家族");
            }else if (getViewType() == VIEW_TYPE_CREATE_CHAT_GROUP) {
                implementButton.setText("邀请("+count+")");
                titleText.setText("选择好友");
            }else if (getViewType() == VIEW_TYPE_INV_CHAT_GROUP) {
                implementButton.setText("邀请("+count+")");
                titleText.setText("邀请新成员");
            }else if (getViewType() == VIEW_TYPE_SHARE_MOMEMT) {
                implementButton.setText("分享("+count+")");
                titleText.setText("分享动态");
            }else if (getViewType() == VIEW_TYPE_INVITE_GAME) {
                implementButton.setText("邀请("+count+")");
                titleText.setText("邀请好友");
            }
            implementButton.setEnabled(true);
            implementButton.setTextColor(Color.BLACK);
        } else {
            if (getViewType() == VIEW_TYPE_INVITE_CLAN) {
                implementButton.setText("邀请");
                titleText.setText("邀请新成员");
            } else if (getViewType() == VIEW_TYPE_SHARE_ROOM) {
                implementButton.setText("邀请");
                titleText.setText("邀请好友");
            } else if (getViewType() == VIEW_TYPE_SHARE_CLAN) {
                implementButton.setText("分享");
                titleText.setText("分享家族");
            }else if (getViewType() == VIEW_TYPE_CREATE_CHAT_GROUP) {
                implementButton.setText("邀请");
                titleText.setText("选择好友");
            }else if (getViewType() == VIEW_TYPE_INV_CHAT_GROUP) {
                implementButton.setText("邀请");
                titleText.setText("邀请新成员");
            }else if (getViewType() == VIEW_TYPE_SHARE_MOMEMT) {
                implementButton.setText("分享");
                titleText.setText("分享动态");
            }else if (getViewType() == VIEW_TYPE_INVITE_GAME) {
                implementButton.setText("邀请");
                titleText.setText("邀请好友");
            }
            implementButton.setEnabled(false);
            implementButton.setTextColor(getResources().getColor(R.color.text_vice_color));
        }
    }

    /**
     * Returns true when the id is currently selected. Holders call it right after toogleInv, so an
     * add refused by the 500 cap leaves the checkbox unchecked.
     */
    public boolean chooseDelet(long id) {
        return selectedIds.contains(id);
    }

    /**
     * A spacer row built from group_holder_list_item. It shows nothing from its string, and its
     * empty click listener makes the row take taps without acting on them.
     */
    class BlankHolder<T extends String> extends RecyclerListAdapter.BaseViewHolder<T> {

        public BlankHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_holder_list_item, parent, false));
        }

        @Override
        public void bind(final String info, int position) {
            itemView.setBackgroundColor(Color.TRANSPARENT);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }


    /**
     * One friend row. bind decides, by mode, whether the friend can be selected. A tap goes to
     * toogleInv, and the checkbox is then re-read from chooseDelet, so it always mirrors
     * selectedIds.
     */
    class ClanMemberHolder<T extends ClanRelationListRoomInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        protected TextView nameText;
        protected TextView gradeText;
        protected ImageView avatarView;
        private ImageView infoIcon;
        private ImageView levelIcon;
        private ImageView sexIcon;
        private View followIcon;
        private AccompanyItemView accompanyItem;
        private View checkBox;
        private View noCheckView;
        private ViewGroup.LayoutParams itemLayoutParams;

        /**
         * The activity is reached through a SoftReference rather than held directly.
         */
        private SoftReference<HyInviteFriendActivity> activityRef;
        public ClanMemberHolder(ViewGroup parent,HyInviteFriendActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.clan_member_list_item, parent, false));
            this.activityRef = new SoftReference<>(activity);
            // Each row starts with the checkbox shown and no_check hidden, and bind adjusts both
            // by mode. itemLayoutParams keeps the inflated params, so a row that was collapsed for
            // INVITE_CLAN can get them back when it is recycled for another friend.
            if(itemView!= null) {
                nameText = (TextView) itemView.findViewById(R.id.name);
                avatarView = (ImageView) itemView.findViewById(com.dl7.tag.R.id.icon);
                infoIcon = (ImageView) itemView.findViewById(R.id.info_icon);
                gradeText = (TextView) itemView.findViewById(R.id.grade_value);
                levelIcon = (ImageView) itemView.findViewById(R.id.level_icon);
                sexIcon = (ImageView) itemView.findViewById(R.id.sex_icon);
                followIcon = itemView.findViewById(R.id.follow_icon);
                accompanyItem = (AccompanyItemView) itemView.findViewById(R.id.accompany_item);
                checkBox = itemView.findViewById(R.id.check_box);
                checkBox.setVisibility(View.VISIBLE);
                noCheckView = itemView.findViewById(R.id.no_check);
                itemLayoutParams = itemView.getLayoutParams();
                noCheckView.setVisibility(View.GONE);
            }

        }

        @Override
        public void bind(final ClanRelationListRoomInfo info, final int position) {
            itemView.setBackgroundColor(Color.TRANSPARENT);
            final SoftReference<HyInviteFriendActivity> activityRef = this.activityRef;
            if(activityRef != null) {
                final HyInviteFriendActivity activity = activityRef.get();
                // INVITE_CLAN and the four share and invite modes allow selection, except for the
                // INVITE_CLAN case handled just below.
                if(activity.getViewType() == VIEW_TYPE_INVITE_CLAN ||
                        activity.getViewType() == VIEW_TYPE_SHARE_ROOM ||
                        activity.getViewType() == VIEW_TYPE_SHARE_CLAN ||
                        activity.getViewType() == VIEW_TYPE_SHARE_MOMEMT ||
                        activity.getViewType() == VIEW_TYPE_INVITE_GAME){
                    // In INVITE_CLAN mode, a friend whose clan id equals this screen's clanId is
                    // collapsed to a 0x0 LinearLayout.LayoutParams, which hides the row. A clan id
                    // of 0 never matches. clanId here is the enclosing activity's field.
                    if(activity.getViewType() == VIEW_TYPE_INVITE_CLAN && info.getClanId() != 0 && info.getClanId() == clanId){
                        noCheckView.setVisibility(View.VISIBLE);
                        checkBox.setVisibility(View.GONE);
                        itemView.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 0F));
                    }else{
                        // Rows are recycled, so a row that was previously collapsed gets its saved
                        // params back. The reference check skips the call when the params are
                        // already in place.
                        if (itemView.getLayoutParams() != itemLayoutParams) {
                            itemView.setLayoutParams(itemLayoutParams);
                        }
                        noCheckView.setVisibility(View.GONE);
                        checkBox.setVisibility(View.VISIBLE);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Toggles the selection first, then sets the checkbox from the
                                // resulting state rather than flipping it blindly.
                                activity.toogleInv(info.getRoomsInfo().getUid());
                                checkBox.setSelected(activity.chooseDelet(info.getRoomsInfo().getUid()));
                            }
                        });
                        itemView.setOnLongClickListener(null);
                        checkBox.setSelected(activity.chooseDelet(info.getRoomsInfo().getUid()));
                    }

                }else if(activity.getViewType() == VIEW_TYPE_INV_CHAT_GROUP){
                    // For INV_CHAT_GROUP, any friend with a non-zero clan id gets no_check and no
                    // click action. Only friends with clan id 0 can be picked.
                    if(info.getClanId() != 0) {
                        //已经是家族成员
                        itemView.setOnClickListener(null);
                        noCheckView.setVisibility(View.VISIBLE);
                        checkBox.setVisibility(View.GONE);
                    }else {
                        noCheckView.setVisibility(View.GONE);
                        checkBox.setVisibility(View.VISIBLE);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activity.toogleInv(info.getRoomsInfo().getUid());
                                checkBox.setSelected(activity.chooseDelet(info.getRoomsInfo().getUid()));
                            }
                        });
                        itemView.setOnLongClickListener(null);
                        checkBox.setSelected(activity.chooseDelet(info.getRoomsInfo().getUid()));
                    }
                }else if(activity.getViewType() == VIEW_TYPE_CREATE_CHAT_GROUP){
                    noCheckView.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.toogleInv(info.getRoomsInfo().getUid());
                            checkBox.setSelected(activity.chooseDelet(info.getRoomsInfo().getUid()));
                        }
                    });
                    itemView.setOnLongClickListener(null);
                    checkBox.setSelected(activity.chooseDelet(info.getRoomsInfo().getUid()));

                } else {
                    if(info.getClanId() != 0) {
                        itemView.setOnClickListener(null);
                        noCheckView.setVisibility(View.VISIBLE);
                        checkBox.setVisibility(View.GONE);
                    } else {
                        noCheckView.setVisibility(View.GONE);
                        checkBox.setVisibility(View.VISIBLE);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activity.toogleInv(info.getRoomsInfo().getUid());
                                checkBox.setSelected(activity.chooseDelet(info.getRoomsInfo().getUid()));
                            }
                        });
                        itemView.setOnLongClickListener(null);
                        checkBox.setSelected(activity.chooseDelet(info.getRoomsInfo().getUid()));
                    }

                }

            }

            // An empty or null sign falls back to the sign_empty string resource.
            if(gradeText != null) {
                gradeText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(info.getRoomsInfo().getSign())) {
                    gradeText.setText(R.string.sign_empty);
                } else {
                    gradeText.setText(info.getRoomsInfo().getSign());
                }
            }
            followIcon.setVisibility(View.GONE);

            // A non-empty mark is shown in place of the user's name.
            if(nameText != null) {
                if (!TextUtils.isEmpty(info.getRoomsInfo().getMark())) {
                    nameText.setText(info.getRoomsInfo().getMark());
                } else {
                    nameText.setText(info.getRoomsInfo().getName());
                }
            }
            // The level icon appears only when the level has a non-empty name, and is loaded from
            // the same level object.
            if (levelIcon != null) {
                if (!TextUtils.isEmpty(info.getRoomsInfo().getLevel().getName())) {
                    levelIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadImage(this.itemView.getContext(), info.getRoomsInfo().getLevel().getIcon(), levelIcon);
                } else {
                    levelIcon.setVisibility(View.GONE);
                }
            }
            if (sexIcon != null) {
                // Sex 0 and 1 map to the two circle icons. Any other value clears the image with
                // resource 0.
                if (info.getRoomsInfo().getSex() == 0) {
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                } else if (info.getRoomsInfo().getSex() == 1) {
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    sexIcon.setImageResource(0);
                }
            }

            ImageUtil.loadAvatar(this.itemView.getContext(), info.getRoomsInfo().getIcon(), avatarView);
            // The info icon is hidden when targetId is 0. Its click listener is set either way,
            // but a GONE view cannot be tapped.
            infoIcon.setVisibility(info.getRoomsInfo().getTargetId() == 0 ? View.GONE : View.VISIBLE);
            infoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HyRoomInfoLoadingActivity.start(view.getContext(), info.getRoomsInfo());
                }
            });
        }
    }

    /**
     * Names reported by the search fragment are not used; only the ids passed to onItemCheck
     * affect the selection.
     */
    @Override
    public void onItemNames(List<String> names) {

    }

    /**
     * Exceptions thrown by super.onDestroy or by dismissing the dialog are caught and printed, so
     * teardown does not throw out of onDestroy.
     */
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            if (bottomMenuDialog != null) {
                bottomMenuDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
