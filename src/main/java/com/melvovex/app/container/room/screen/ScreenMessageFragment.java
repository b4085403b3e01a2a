/*
 * Runs the chat screen of a voice room: a reversed message list with the newest row at position 0,
 * a row of quick tip phrases, a star-seat panel, and menu, game and start-live controls. Message
 * data comes from RoomEngine's RoomData, and RoomViewModel LiveData reports new, updated or
 * reloaded messages. Taps on messages and users open option, gift and profile screens whose
 * choices become RoomEngine calls. Scrolling shares state across scrollState, scrollPending,
 * scrollRunnable and the adapter's temp-message queue. Messages that arrive while the reader is
 * away from the newest row are held back until the next jump.
 */
package com.melvovex.app.container.room.screen;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.LinkEvent;
import com.melvovex.app.event.ToggleEvent;
import com.melvovex.app.event.UserInfoEvent;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.room.RoomActiveFragment;
import com.melvovex.app.container.room.active.redpacket.RedPacketActivity;
import com.melvovex.app.container.room.seat.ChannelSelectDialog;
import com.melvovex.app.container.room.seat.SeatListDialog;
import com.melvovex.app.container.room.dialog.GiftSendDialog;
import com.melvovex.app.container.room.dialog.SeatOptionsDialog;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.container.room.engine.SeatState;
import com.melvovex.app.container.room.gift.RoomGiftListActivity;
import com.melvovex.app.container.room.playgame.PlayGameHelper;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomMessage;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.model.room.redpacket.RedPackage;
import com.melvovex.app.proto.RetRankSwitch;
import com.melvovex.app.ui.main.home.HomeViewModel;
import com.melvovex.app.ui.widget.ClickListener;
import com.melvovex.app.ui.widget.NoChangeItemAnimator;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the View2 side of TipsContract. The TipsPresenter built in onViewCreated reports back
 * through showTips and showError. The hideLoading and showLoadingDialog callbacks do nothing here.
 */
public class ScreenMessageFragment extends HyBaseFragment<TipsContract.Presenter> implements TipsContract.View2{

    /**
     * Vertical list laid out in reverse, so canScrollVertically(1) is false only when the newest
     * row at position 0 is fully shown at the bottom.
     */
    private ScreenMessageRecyclerView messageList;
    private View moreMessageView;

    private RoomMessageAdapter messageAdapter;
    /**
     * Created with reverseLayout true in onViewCreated, and every scroll helper targets position 0
     * for that reason.
     */
    private MessageLinearLayoutManager layoutManager;
    /**
     * Set to true by scrollToBottom and cleared by scrollRunnable about 100 ms later, or by
     * scrollToBottomDelayed. While it is true, further scrollToBottom calls do nothing.
     */
    private boolean scrollPending;

    /**
     * Read only once, in notifyActiveFragment at the end of onViewCreated. A listener set after
     * that point never receives the child fragment.
     */
    private OnActiveFragmentListener listener;

    /**
     * Call before the view is created so notifyActiveFragment can hand the child active fragment
     * to the listener.
     */
    public void setActiveListener(OnActiveFragmentListener listener)
    {
        this.listener = listener;
    }

    /**
     * Horizontal strip of tip phrases backed by spitAdapter. Tapping a phrase sends it as a chat
     * message.
     */
    private RecyclerView spitRecycler;

    /**
     * Shows the avatar of the first user in the room's user list. emptyBoss takes its place when
     * that list is null or empty.
     */
    private CircleImageView bossIcon;

    private ImageView emptyBoss;

    /**
     * Star-seat panel. Its visibility depends on inGame, the rank switch and whether the room is a
     * star room.
     */
    private FrameLayout bossLayout;

    private FrameLayout spitLayout;

    private FrameLayout menuLayout;

    private FrameLayout startGameLayout;

    private FrameLayout openGameLayout;
    /**
     * Built in onViewCreated from the host activity. It opens the game for the current channel
     * when openGameLayout is tapped.
     */
    private PlayGameHelper playGameHelper;
    private ImageView appLogo;

    private TextView startLiveText;

    private LinearLayout activeLayout;

    /**
     * Read in onViewCreated and in the room-info and rank-switch observers. It must be set through
     * setInGame before the view is created to affect the initial layout choice.
     */
    private boolean inGame=false;

    /**
     * Holds the last BossSwitch value from the rank-switch result. True hides the star panel.
     */
    private boolean bossSwitch=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.room_screen_message_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is set first because loadTips is called on it later in this same method.
        setPresenter(new TipsPresenter(this));
        playGameHelper=new PlayGameHelper(getActivity());
        messageList = view.findViewById(R.id.message_list);
        spitLayout = view.findViewById(R.id.spit_layout);
        emptyBoss = view.findViewById(R.id.empty_boss);
        bossLayout = view.findViewById(R.id.boss_layout);
        spitRecycler = view.findViewById(R.id.message_spit);
        menuLayout = view.findViewById(R.id.sc_menu);
        startGameLayout = view.findViewById(R.id.kaihei_startgame);
        openGameLayout = view.findViewById(R.id.kai_opengame);
        appLogo = view.findViewById(R.id.app_logo);
        startLiveText = view.findViewById(R.id.tv_start_live);
        activeLayout = view.findViewById(R.id.ll_room_active);

        // The start-live button posts ToggleEvent(true), records tracking ids 1 and 19, then hides
        // itself. It is made visible only at the end of onViewCreated.
        startLiveText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                RxBus.getInstance().post( new ToggleEvent(true));
                EventTracker.INSTANCE.trackWithIds(1, 19);//直播开始

                startLiveText.setVisibility(View.GONE);
            }
        });

        // The close button hides the tips row. hideSpitLayout also records the current room id so
        // tips are not requested again for this room.
        view.findViewById(R.id.close_spit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSpitLayout();
            }
        });

        // The HomeViewModel is scoped to this fragment. Its rank-switch result is delivered to the
        // observer below once loadRankSwitch finishes.
        HomeViewModel homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        homeViewModel.getRankSwitch().observe(this, new BaseViewModel.ResultObserver<RetRankSwitch>() {
            @Override
            public void onSuccess(RetRankSwitch value) {
                // Traced cases: a non-null result outside a game with BossSwitch true hides the
                // panel. With BossSwitch false the panel is visible only in a star room. A null
                // result, or any result while inGame is true, hides it.
                if(value!=null&&!inGame) {
                    bossSwitch = value.BossSwitch;
                    if (bossSwitch) {
                        bossLayout.setVisibility(View.GONE);
                    } else {
                        bossLayout.setVisibility(View.VISIBLE);
                        if(RoomEngine.getInstance().getRoomData().getRoomDetail().isStarRoom()){
                            bossLayout.setVisibility(View.VISIBLE);
                        }else{
                            bossLayout.setVisibility(View.GONE);
                        }
                    }
                }
                else{
                    bossLayout.setVisibility(View.GONE);
                }

            }
        });

        // Starts the request whose result reaches the observer registered just above.
        homeViewModel.loadRankSwitch();

        // The horizontal tips row uses its own LinearLayoutManager, separate from the message
        // list's reversed manager.
        spitRecycler.setAnimation(null);
        spitRecycler.setAdapter(spitAdapter);
        spitRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        bossIcon = view.findViewById(R.id.boss_icon);

        openGameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a current room there is no channel name to pass on, so the tap is
                // ignored.
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }

                String channel = RoomEngine.getInstance().getRoomData().getRoomInfo().getChannelName();

                playGameHelper.openGame(getActivity(),channel);
            }
        });

        //点击查看星耀
        bossLayout.setOnClickListener(new View.OnClickListener() {
            // Opens the seat list with the current userList. Its three callbacks lead to channel
            // user editing, a gift dialog for the room owner, or a user options dialog.
            @Override
            public void onClick(View v) {

                    // userList is whatever the users observer last delivered, or the initial empty
                    // list if nothing has arrived yet.
                    SeatListDialog dialog = new SeatListDialog();
                    dialog.configure(userList, new SeatListDialog.SeatPickListener() {
                        @Override
                        public void onEditSeat() {
                            // The chosen uids replace the room's user set through
                            // RoomEngine.updateRoomUsers.
                            ChannelSelectDialog channelSelectDialog = new ChannelSelectDialog();
                            channelSelectDialog.setCallback(new ChannelSelectDialog.SelectCallback() {

                                @Override
                                public void onSelected(List<Long> uids) {
                                    RoomEngine.getInstance().updateRoomUsers(uids);
                                }
                            });
                            channelSelectDialog.show2(getFragmentManager());
                        }

                        @Override
                        public void onJoinSeat() {
                            // If the room has no owner, showGiftDialog returns without showing
                            // anything.
                            showGiftDialog(RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner());
                        }

                        @Override
                        public void onSeatClick(UserInfo data) {
                            showUserDialog(data);
                        }
                    });
                    dialog.show2(getFragmentManager());
                }
        });

        layoutManager = new MessageLinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        messageList.setLayoutManager(layoutManager);
        // Records every scroll state for appendMessage. When scrolling stops at the newest row,
        // scrollToLatest merges any held-back messages into the list.
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
                // 0 is RecyclerView.SCROLL_STATE_IDLE. A false canScrollVertically(1) means the
                // bottom, newest end is reached.
                if (scrollState == 0 && !messageList.canScrollVertically(1)) {
                    scrollToLatest();
                }
            }
        });
        // The spacing is converted once, when the decoration is created. Each row gets 6 dp above
        // and below, so neighbouring rows sit 12 dp apart, plus 15 dp on each side.
        messageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            private int verticalSpacing = UiUtils.dp2px(getContext(), 6.0);
            private int horizontalSpacing = UiUtils.dp2px(getContext(), 15.0);
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = horizontalSpacing;
                outRect.right = horizontalSpacing;
                outRect.bottom = verticalSpacing;
                outRect.top = verticalSpacing;
            }
        });

        messageAdapter = new RoomMessageAdapter();
        messageAdapter.setOnMessageClickListener(messageListener);
        // Change animations are off, so updateMessage rebinds a row in place without a cross-fade.
        NoChangeItemAnimator animator = new NoChangeItemAnimator();
        animator.setSupportsChangeAnimations(false);
        messageList.setItemAnimator(animator);
        messageList.setAdapter(messageAdapter);

        moreMessageView = view.findViewById(R.id.more_message_view);
        moreMessageView.setVisibility(View.GONE);
        // This badge is shown only while messages wait in the adapter's temp queue. Tapping it
        // merges them and smooth-scrolls to the newest row.
        moreMessageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollToBottom(true);
            }
        });
        // Runs on the first layout only, because it removes itself at once. In a room of type 3,
        // the active layout gets 80 dp of top padding when the list is at least 385 dp tall, and
        // none otherwise.
        messageList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                messageList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if(RoomEngine.getInstance().isInRoom()) {
                    if (3 == RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomType()) {
                        if (messageList.getHeight() >= UiUtils.dp2px(getContext(), 385.0)) {
                            activeLayout.setPadding(0, UiUtils.dp2px(getContext(), 80.0), 0, 0);
                        } else {
                            activeLayout.setPadding(0, 0, 0, 0);
                        }
                    }
                }
            }
        });
        // When the room data asks for an automatic scroll, the list loads without jumping and
        // scrollToBottomDelayed moves it in two steps, clearing the flag. Otherwise
        // loadMessages(true) jumps straight to the newest row.
        if (RoomEngine.getInstance().getRoomData().isAutoScrollToBottom()) {
            loadMessages(false);
            scrollToBottomDelayed();
        } else {
            loadMessages(true);
        }

        // The cast requires the host context to be a FragmentActivity, because the room view model
        // is obtained for that activity.
        observeViewModel((FragmentActivity) getContext());
        subscribeUserEvents();
        notifyActiveFragment();

        // Tips are requested only when getMeiLiOpen() differs from getRoomId().
        if(RoomEngine.getInstance().getRoomData().getTipsRoomId()!= RoomEngine.getInstance().getRoomId()) {
            // hideSpitLayout stores the current room id as the tips room id. After the tips row is
            // closed, used or rejected, a new view in the same room skips this request.
            presenter.loadTips();
        }

        // Initial layout. The star panel starts hidden in both branches, and the rank-switch
        // observer may show it once its result arrives.
        if(inGame){
            menuLayout.setVisibility(View.GONE);
            bossLayout.setVisibility(View.GONE);
            startGameLayout.setVisibility(View.VISIBLE);
        }else{
            menuLayout.setVisibility(View.VISIBLE);
            startGameLayout.setVisibility(View.GONE);
            bossLayout.setVisibility(View.GONE);
        }

        LogUtil.info("ScreenMessageFragment","getRoomType="+RoomEngine.getInstance().getRoomType()+",status="+RoomEngine.getInstance().getRoomData().getRoomInfo().getStatus());

        BaseInfo owner =RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner();
        // The start-live button appears only when the logged-in uid matches a non-null room owner,
        // the room type is 3 and the room status is not 2.
        if((owner!=null&&owner.getUid() == LoginManager2.getInstance().getUid())&&(RoomEngine.getInstance().getRoomType()==3)&&(RoomEngine.getInstance().getRoomData().getRoomInfo().getStatus()!=2)){
            startLiveText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Affects the initial layout only if called before onViewCreated, since that method reads the
     * value once at its end.
     */
    public void setInGame(boolean isInGame){
        inGame = isInGame;
    }


    private void notifyActiveFragment()
    {
        // Looks up the child fragment inside the active_layout container. The result is passed on
        // even when it is null.
        RoomActiveFragment activeFragment = (RoomActiveFragment) getChildFragmentManager().findFragmentById(R.id.active_layout);
        if (listener != null)
        {
            listener.onActiveFragment(activeFragment);
        }
    }

    private void subscribeUserEvents() {

        // Every UserInfoEvent posted on RxBus opens the user menu for its user. The subscription
        // is registered through addDisposable.
        addDisposable(RxBus.getInstance().toObservable(UserInfoEvent.class)
                .subscribe(new Consumer<UserInfoEvent>() {
                    @Override
                    public void accept(UserInfoEvent event) throws Exception {
                        BaseInfo user = event.getUserInfo();
                        showUserMenu(user);
                    }
                }));

    }

    @Override
    public void onDestroyView() {
        // Both observers here were added with observeForever, so they are not tied to any
        // lifecycle. Removing them ensures that a destroyed view no longer receives messages or
        // keeps references to this fragment's views.
        super.onDestroyView();
        releaseMessageList();
        if (roomViewModel != null) {
            roomViewModel.getMessagePair().removeObserver(messagePairObserver);
            roomViewModel.getPushEnabled().removeObserver(pushEnabledObserver);
        }
    }

    private RoomViewModel roomViewModel;
    /**
     * Kept in fields so onDestroyView can remove exactly these instances from the view model.
     */
    private Observer<Pair<Integer, RoomMessage>> messagePairObserver;
    private Observer<Boolean> pushEnabledObserver;

    private void observeViewModel(FragmentActivity activity) {
        // Fetched for the host activity, so the same RoomViewModel is shared with other screens of
        // that activity.
        roomViewModel = RoomEngine.getInstance().getRoomViewModel(activity);

        // Each pair is one message, so this one is observed forever: a stopped room screen would
        // get only the last of the pairs sent meanwhile. onDestroyView removes it.
        messagePairObserver = new Observer<Pair<Integer, RoomMessage>>() {
            @Override
            public void onChanged(Pair<Integer, RoomMessage> integerRoomMessagePair) {
                // A first value of 0 means a new message and 1 means an update; other values are
                // ignored. A new message that the adapter already holds only triggers a jump to
                // the newest row.
                if (integerRoomMessagePair.first == 0) {
                    if (!messageAdapter.containsMessage(integerRoomMessagePair.second)) {
                        appendMessage(integerRoomMessagePair.second);
                    } else {
                        scrollToLatest();
                    }
                } else if (integerRoomMessagePair.first == 1) {
                    updateMessage(integerRoomMessagePair.second);
                }
            }
        };
        roomViewModel.getMessagePair().observeForever(messagePairObserver);
        // Bound to the view lifecycle. A non-empty emission reloads the whole list from RoomData
        // rather than from the emitted list, and an empty one changes nothing.
        roomViewModel.getMessages().observe(getViewLifecycleOwner(), new Observer<ArrayList<RoomMessage>>() {
            @Override
            public void onChanged(ArrayList<RoomMessage> roomMessages) {
                LogUtil.debug("RoomMessageAdapter", "roomMessages size:" + roomMessages.size(), null);
                if (!roomMessages.isEmpty()) {
                    loadMessages(false);
                    if(RoomEngine.getInstance().getRoomData().isAutoScrollToBottom()) {
                        scrollToBottomDelayed();
                    }
                }
            }
        });

        // Forever too: a true (public screen switched) followed by a false while stopped would
        // reach a lifecycle observer only as the false.
        pushEnabledObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean pushEnabled) {
                // Only true reloads the list and jumps to the newest row. A false value leaves the
                // list as it is.
                if (pushEnabled) {
                    loadMessages(true);
                }
            }
        };
        roomViewModel.getPushEnabled().observeForever(pushEnabledObserver);

        // The channel icon is read from RoomData, not from the emitted RoomInfo. It is loaded only
        // while inGame is true and the channel exists.
        roomViewModel.getRoomInfo().observe(getViewLifecycleOwner(), new Observer<RoomInfo>() {
            @Override
            public void onChanged(RoomInfo roomInfo) {
                Log.e("appchat", "roomViewModel.getRoomInfo()发生变化" );
                if(inGame) {
                    RoomChannelInfo channelInfo = RoomEngine.getInstance().getRoomData().getRoomChannel();
                    if (channelInfo != null) {
                        ImageUtil.loadIcon(getActivity(), channelInfo.getIcon(), appLogo);
                    }
                }
            }
        });


        // Stores the list for the seat dialog and shows the first user's avatar. A null or empty
        // list shows the placeholder instead.
        roomViewModel.getUsers().observe(getViewLifecycleOwner(), new Observer<List<UserInfo>>() {
            @Override
            public void onChanged(List<UserInfo> userInfos) {
                userList = userInfos;

                if (userList != null && userList.size() > 0) {
                    bossIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadAvatar(getContext(), userList.get(0).getIcon(), bossIcon);
                    emptyBoss.setVisibility(View.GONE);
                } else {
                    bossIcon.setVisibility(View.GONE);
                    emptyBoss.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showUserDialog(UserInfo user) {
        // The value named roomType here is the room's channel, which is passed to the dialog.
        int roomType = RoomEngine.getInstance().getRoomData().getRoomInfo().getChannel();

        SeatOptionsDialog seatOptionsDialog = new SeatOptionsDialog();
        // No option list is passed. onRemove opens the account page and onSeatLeave opens the gift
        // dialog for this user.
        seatOptionsDialog.setup(roomType, user, null, new SeatOptionsDialog.SeatOptionsListener() {
            @Override
            public void onRemove() {
                if (user != null) {
                    HyAccountActivity.start(getActivity(), user);
                }
            }


            @Override
            public void onSeatLeave() {
                // The click is recorded before the gift dialog is opened.
                AnalyticsTracker.getInstance().trackClick("MINE_SEND_GIFT");
                showGiftDialog(user);
            }

            @Override
            public void onOptionSelected(me.kareluo.ui.OptionMenu option) {

            }

            @Override
            public void onShown() {

            }

            @Override
            public void onDismissed() {

            }
        });

        seatOptionsDialog.show2(getFragmentManager());
    }

    /**
     * The null checks let it run even before onViewCreated has set these fields. It stops
     * scrolling, ends animations, detaches click listeners and releases the adapter.
     */
    public void releaseMessageList() {
        if (messageList != null) {
            messageList.stopScroll();
            moreMessageView.setOnClickListener(null);
            RecyclerView.ItemAnimator itemAnimator = messageList.getItemAnimator();
            if (itemAnimator != null) {
                itemAnimator.endAnimations();
            }
        }
        if (messageAdapter != null) {
            messageAdapter.setOnMessageClickListener((RoomMessageAdapter.OnMessageClickListener) null);
            messageAdapter.release();
        }
    }


    /**
     * Routes adapter taps: user ids are fetched before the menu opens, and user objects open it
     * directly. Other taps cover gifts, red packets, copying text, mentioning a sender and opening
     * links.
     */
    private RoomMessageAdapter.OnMessageClickListener messageListener = new RoomMessageAdapter.OnMessageClickListener() {
        @Override
        public void onUserIdClick(long userId) {
            // The user data is loaded off the main thread first, then the user menu opens.
            showUserInfo(userId);
        }

        @Override
        public void onUserClick(BaseInfo user) {
            AnalyticsTracker.getInstance().trackClick("MINE_SCREEN_USER");
            showUserMenu(user);
        }

        @Override
        public void onGiftClick() {
            // Opens the gift history with the room name and the gift pushes held in RoomData.
            if (!RoomEngine.getInstance().isInRoom()) {
                return;
            }
            RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
            List<PushGift> gifts = RoomEngine.getInstance().getRoomData().getGiftPushes();
            RoomGiftListActivity.start(getContext(), roomInfo.getName(), gifts);
        }

        @Override
        public void onRedPacketClick(RedPackage redPackage) {
            // Opens the red packet screen using the packet's id.
            RedPacketActivity.open(getContext(), redPackage.getId());
        }

        @Override
        public void onMessageClick(RoomMessage message) {
            if (message == null) {
                return;
            }

            // A plain tap copies the message text to the system clipboard and shows a short
            // notice.
            ClipboardManager clipboardManager = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);  //获取剪切板管理器

            ClipData clipData = ClipData.newPlainText("Label", message.getMessage());                             //设置clipData对象

            clipboardManager.setPrimaryClip(clipData);

            ToastUtils.show("已经复制到黏贴板");
        }

        @Override
        public void onMessageLongClick(RoomMessage message) {
            if (message == null) {
                return;
            }
            // Builds a mention and prefixes any saved draft. For example, draft "hello" and sender
            // name "Star" produce "hello @Star ", which is posted as a LinkEvent.
            StringBuilder sb=new StringBuilder();
            sb.append("@");
            sb.append(message.getBaseInfo().getName());
            sb.append(" ");

            String channel = RoomEngine.getInstance().getRoomData().getDraft();
            if(!TextUtils.isEmpty(channel)) {
                sb.insert(0,channel+" ");
            }

            RxBus.getInstance().post(new LinkEvent(sb.toString()));

        }

        @Override
        public void onLinkClick(String url) {
            // An empty or null url is ignored.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            try {
                // The VIEW intent is limited to the com.melvovex.app package, so only that package's
                // activities receive it. Any exception when starting it is swallowed.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // Paired with the VIEW action above, so only activities in that package can handle
                // the link.
                intent.setPackage("com.melvovex.app");
                getContext().startActivity(intent);
            } catch (Exception e) {
            }
        }
    };


    /**
     * Chooses the option list from three facts: whether the user is the owner, whether it is the
     * logged-in user, and the user's seat. The room owner always gets null options, and a mic mode
     * other than 1, 2 or 3 gives null for other users.
     */
    private void showUserMenu(BaseInfo user) {
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }
        // user must be non-null here, because getUid() is read before
        // showSeatOptions does its null check.
        BaseInfo roomOwner = RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner();
        // isMe compares the tapped user's uid with the logged-in uid.
        boolean isMe = (user.getUid() == LoginManager2.getInstance().getUid());
        boolean isRoomOwner = (roomOwner != null && user.getUid() == roomOwner.getUid());
        int micMode = RoomEngine.getInstance().getMicMode();
        // The seat is found by HyId. A null seat means the user is not on a mic seat.
        RoomSeatInfo seat = RoomEngine.getInstance().getRoomData().findSeatByHyId(user.getHyId());
        List<me.kareluo.ui.OptionMenu> options = null;
        if (!isRoomOwner) {
            // not room owner
            if (isMe) {
                // 不是房主
                if (seat != null) {
                    // The logged-in user on a seat gets only the leave-mic option. Off a seat, the
                    // list stays null.
                    options = Arrays.asList(
                            new me.kareluo.ui.OptionMenu(R.string.room_seat_options_down_microphone)
                    );
                }
            } else {
                // not me
                if (seat == null) {
                    // 不是房主,但是不是座位上的人
                    if (micMode == 1 || micMode == 2 || micMode==3) {
                        // In a room of type 3, these options appear only when the room's mic
                        // switch is on, and otherwise the list stays null.
                        if(RoomEngine.getInstance().getRoomType()==3){
                            if(RoomEngine.getInstance().getRoomData().getRoomInfo().isMircoSwitch()) {
                                options = Arrays.asList(
                                        new me.kareluo.ui.OptionMenu(R.string.room_seat_options_pick_user_microphone),
                                        new me.kareluo.ui.OptionMenu(R.string.room_seat_options_kick_out_room),
                                        new me.kareluo.ui.OptionMenu(R.string.room_seat_options_disable_talk)
                                );
                            }
                        }else {
                            options = Arrays.asList(
                                    new me.kareluo.ui.OptionMenu(R.string.room_seat_options_pick_user_microphone),
                                    new me.kareluo.ui.OptionMenu(R.string.room_seat_options_kick_out_room),
                                    new me.kareluo.ui.OptionMenu(R.string.room_seat_options_disable_talk)
                            );
                        }
                    }
                } else {
                    // 不是房主,但是坐在麦上
                    if (micMode == 1 || micMode == 2 || micMode==3) {
                        // Example: micMode 2 with a NORMAL seat gives five options. SEALED gives
                        // two options. MUTED gives five options with unmute in place of mute. Any
                        // other state leaves the list null.
                        int seatState = seat.getState();
                        if (seatState == SeatState.NORMAL) {
                            options = Arrays.asList(
                                    new me.kareluo.ui.OptionMenu(R.string.room_seat_options_forbid_microphone),
                                    new me.kareluo.ui.OptionMenu(R.string.room_seat_options_set_to_auditor),
                                    new me.kareluo.ui.OptionMenu(R.string.room_seat_options_seal_microphone),
                                    new me.kareluo.ui.OptionMenu(R.string.room_seat_options_kick_out_room),
                                    new me.kareluo.ui.OptionMenu(R.string.room_seat_options_disable_talk)
                            );
                        } else if (seatState == SeatState.SEALED) {
                            if(RoomEngine.getInstance().getRoomType()==3){
                                if(RoomEngine.getInstance().getRoomData().getRoomInfo().isMircoSwitch()) {
                                    // The type-3 mic switch rule from the off-seat branch also
                                    // applies to sealed seats.
                                    options = Arrays.asList(
                                            new me.kareluo.ui.OptionMenu(R.string.room_seat_options_pick_user_microphone),
                                            new me.kareluo.ui.OptionMenu(R.string.room_seat_options_not_seal_microphone)
                                    );
                                }
                            }else {
                                options = Arrays.asList(
                                        new me.kareluo.ui.OptionMenu(R.string.room_seat_options_pick_user_microphone),
                                        new me.kareluo.ui.OptionMenu(R.string.room_seat_options_not_seal_microphone)
                                );
                            }
                        } else if (seatState == SeatState.MUTED) {
                            options = Arrays.asList(
                                    new me.kareluo.ui.OptionMenu(R.string.room_seat_options_not_forbid_microphone),
                                    new me.kareluo.ui.OptionMenu(R.string.room_seat_options_set_to_auditor),
                                    new me.kareluo.ui.OptionMenu(R.string.room_seat_options_seal_microphone),
                                    new me.kareluo.ui.OptionMenu(R.string.room_seat_options_kick_out_room),
                                    new me.kareluo.ui.OptionMenu(R.string.room_seat_options_disable_talk)
                            );
                        }
                    }
                }
            }
        }

        // options may be null here, and showSeatOptions passes that on to the dialog.
        showSeatOptions(user, seat, options);
    }

    /**
     * 麦上多了操作弹窗
     */
    public void showSeatOptions(BaseInfo user, RoomSeatInfo seat, List<me.kareluo.ui.OptionMenu> options) {
        // Returns without a dialog when outside a room or when the user is null.
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        if(user==null){
            return;
        }

        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();

        int roomType = roomInfo.getChannel();

        SeatOptionsDialog seatOptionsDialog = new SeatOptionsDialog();

        // This dialog is shown on the child fragment manager, whereas showUserDialog uses
        // getFragmentManager.
        seatOptionsDialog.setup(roomType, user, options, new SeatOptionsDialog.SeatOptionsListener() {
            @Override
            public void onRemove() {
                HyAccountActivity.start(getActivity(), user);
            }

            @Override
            public void onSeatLeave() {
                showGiftDialog(user);
            }

            @Override
            public void onOptionSelected(me.kareluo.ui.OptionMenu option) {
                // Options are told apart by title resource. The first switch handles actions that
                // need no seat. The second switch runs only when the user holds a seat and uses
                // that seat's position.
                int textId = option.getTitleRes();
                switch (textId) {
                    case R.string.room_seat_options_kick_out_room: {
                        // The confirm view's tag carries a Boolean that becomes the addBlock
                        // argument of setMicLimit. A view with no tag does nothing.
                        CommonDialogs.showKickOutRoomDialog(getActivity(), user.getName(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Object tag = v.getTag();
                                if (tag != null) {
                                    boolean addBlock = (Boolean) tag;
                                    RoomEngine.getInstance().setMicLimit(user.getUid(), addBlock);
                                }
                            }
                        });
                        break;
                    }
                    case R.string.room_seat_options_disable_talk: {
                        // Mutes the user in public chat.
                        RoomEngine.getInstance().setPublicMute(user.getUid(), true);
                        break;
                    }
                    // Sends the room id and the user's uid to RoomEngine.fetchSeats.
                    case R.string.room_seat_options_pick_user_microphone: {
                        // 抱上麦
                        RoomEngine.getInstance().fetchSeats(roomInfo.getRoomId(), user.getUid());
                        break;
                    }
                }
                if (seat != null) {
                    // 对麦上玩家的操作
                    switch (textId) {
                        // Closes the user's microphone using both the uid and the seat position.
                        case R.string.room_seat_options_set_to_auditor: {
                            // 下麦成为旁听
                            RoomEngine.getInstance().closeMicrophone(user.getUid(), seat.getPosition());
                            break;
                        }
                        // Setting SeatState.NORMAL on the position reopens a sealed seat.
                        case R.string.room_seat_options_not_seal_microphone: {
                            // 解封麦位
                            RoomEngine.getInstance().setRoomOption(seat.getPosition(), SeatState.NORMAL);
                            break;
                        }
                        // The seat position is marked SeatState.SEALED.
                        case R.string.room_seat_options_seal_microphone: {
                            // 封麦位
                            RoomEngine.getInstance().setRoomOption(seat.getPosition(), SeatState.SEALED);
                            break;
                        }
                        case R.string.room_seat_options_forbid_microphone: {
                            // 静麦
                            AnalyticsTracker.getInstance().trackClick("MINE_MIC_JING");
                            // The click is recorded before the position is set to SeatState.MUTED.
                            RoomEngine.getInstance().setRoomOption(seat.getPosition(), SeatState.MUTED);
                            break;
                        }
                        // Unmuting sets the position back to SeatState.NORMAL, the same call used
                        // to unseal.
                        case R.string.room_seat_options_not_forbid_microphone: {
                            // 开麦
                            RoomEngine.getInstance().setRoomOption(seat.getPosition(), SeatState.NORMAL);
                            break;
                        }
                        // Takes this seat's position off the mic.
                        case R.string.room_seat_options_down_microphone: {
                            // 下麦
                            RoomEngine.getInstance().downMicrophone(seat.getPosition());
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }

            }

            @Override
            public void onShown() {

            }

            @Override
            public void onDismissed() {

            }
        });
        seatOptionsDialog.show2(getChildFragmentManager());
    }

    /**
     * 加载消息
     */
    private void loadMessages(boolean top) {
        // Outside a room the host activity is finished. Otherwise the adapter list is replaced by
        // RoomData's messages, and top also jumps to the newest row.
        if (!RoomEngine.getInstance().isInRoom()) {
            getActivity().finish();
            return;
        }
        List<RoomMessage> msgList = RoomEngine.getInstance().getRoomData().getMessages();
        messageAdapter.setMessageList(msgList);

        if (top) {
            scrollToLatest();
        }
    }

    /**
     * 向底部添加消息
     */
    private void appendMessage(RoomMessage message) {
        // A message is held back and the badge shown when the user is scrolling, or when newer
        // rows lie below and the message was not sent by this user. Otherwise it is inserted at
        // position 0 and the list jumps there.
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }
        if (message == null || messageAdapter == null) {
            return;
        }
        // Worked case: with MAX_MESSAGE_COUNT + 1 items, the row at index getItemCount() - 1, the
        // oldest, is removed before the insert.
        boolean removeFirst = messageAdapter.getItemCount() > RoomMessageAdapter.MAX_MESSAGE_COUNT;
        int first = messageAdapter.getItemCount() - 1;
        // Messages this user sent jump the list even when newer rows lie below, unless a scroll is
        // in progress.
        boolean scrollEnded = message.getDirect() == RoomMessage.DIRECT_SEND;
        if ((messageList.canScrollVertically(1) && !scrollEnded) || scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            moreMessageView.setVisibility(View.VISIBLE);
            messageAdapter.addTempMessage(message);
        } else {
            if (removeFirst) {
                messageAdapter.removeMessage(first, true);
            }
            messageAdapter.addMessage(message, true);
            // Animations are ended so the jump to position 0 uses settled item positions.
            finishItemAnimations();
            moreMessageView.setVisibility(View.GONE);
            messageList.scrollToPosition(0);
        }
    }

    /**
     * Forwards the update to the adapter, and does nothing before the adapter exists.
     */
    private void updateMessage(RoomMessage message) {
        if (messageAdapter != null ) {
            messageAdapter.updateMessage(message);
        }
    }

    /**
     * Last state from the scroll listener. It starts at 0, the idle state.
     */
    private int scrollState;

    private void scrollToLatest() {
        scrollToBottom(false);
    }

    /**
     * Ignored while an earlier jump is still pending. The method merges held-back messages, hides
     * the badge, jumps, then checks again after 100 ms through scrollRunnable.
     */
    private void scrollToBottom(boolean top) {
        if (messageAdapter != null && !scrollPending) {
            scrollPending = true;
            moreMessageView.setVisibility(View.GONE);
            messageAdapter.mergeTempMessageToList();
            finishItemAnimations();
            messageList.invalidateItemDecorations();
            // The top argument picks smoothScrollToPosition(0) instead of scrollToPosition(0). Both target position 0, the newest row
            // in this reversed list.
            if (top) {
                messageList.smoothScrollToPosition(0);
            } else {
                messageList.scrollToPosition(0);
            }
            // Any earlier check is removed first, so only one delayed check is queued at a time.
            messageList.removeCallbacks(scrollRunnable);
            messageList.postDelayed(scrollRunnable, 100L);
        }
    }

    private void finishItemAnimations() {
        RecyclerView.ItemAnimator animator = messageList.getItemAnimator();
        if (animator != null) {
            animator.endAnimations();
        }
    }


    /**
     * Clears scrollPending so a later scrollToBottom is not blocked, jumps near the newest rows,
     * and animates to position 0 after 300 ms.
     */
    private void scrollToBottomDelayed() {
        messageList.removeCallbacks(scrollRunnable);
        scrollPending = false;
        messageList.invalidateItemDecorations();
        int count = messageAdapter.getItemCount();
        // The first jump target is capped at 15. With 40 items it goes to position 15; with 8 items it
        // goes to position 8. The smoothScrollToPosition(0) call 300 ms later then moves to the newest row.
        if (count >= 15) {
            // Capping the first target keeps the following smooth scroll short.
            count = 15;
        }
        messageList.scrollToPosition(count);
        // Clearing the flag limits this two-step scroll to the first load; later view creations
        // use loadMessages(true).
        RoomEngine.getInstance().getRoomData().setAutoScrollToBottom(false);
        messageList.postDelayed(() -> {
            scrollToBottomAnimated();
        }, 300);

    }

    /**
     * If the list still has rows below the viewport 100 ms after a jump, every row is rebound and
     * the jump is repeated once. In every case scrollPending is cleared.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (messageList.canScrollVertically(1)) {
                messageAdapter.notifyDataSetChanged();
                messageList.invalidateItemDecorations();
                messageList.scrollToPosition(0);
            }
            scrollPending = false;
        }
    };

    /**
     * Animates to the newest row, position 0 in the reversed list.
     */
    private void scrollToBottomAnimated() {
        messageList.smoothScrollToPosition(0);
    }


    /**
     * Starts empty, and is replaced by each users emission, which may be null.
     */
    private List<UserInfo> userList = new ArrayList<>();


    /**
     * No dialog is shown outside a room or for a null user. Gifts and package gifts are sent
     * through RoomEngine with the users and count the dialog returns.
     */
    private void showGiftDialog(BaseInfo user) {
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }
        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();

        GiftSendDialog giftSendDialog = new GiftSendDialog();
        if (user == null) {
            return;
        }
        giftSendDialog.showSingle(getChildFragmentManager(), roomInfo.getRoomId(), user, new GiftSendDialog.SendCallback() {
            @Override
            public void onGiftSent(long roomId, boolean hasAccount, List<BaseInfo> users, GiftInfo gift, int count) {
                RoomEngine.getInstance().sendGiftByType(hasAccount,users, gift, count, null);
            }

            @Override
            public void onPackageSent(long roomId, boolean hasAccount, List<BaseInfo> users, PackageInfo pack, int count) {
                RoomEngine.getInstance().sendPackageGiftByType(hasAccount,users, pack, count, null);
            }
        });
    }

    /**
     * Loads the user list for the id on the io scheduler and converts the first entry. The menu
     * opens on the main thread. An empty result fails at get(0) and reaches the error consumer,
     * which shows the throwable's message as a toast.
     */
    private void showUserInfo(long ids) {
        showLoading("");
        addDisposable(Observable.just(ids)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Long, UserInfo>() {
                    @Override
                    public UserInfo apply(Long uids) throws Exception {
                        return ModelConverter.copyUserInfo(ActivityApi.getInstance().getUserList(uids).UserList.get(0));
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        hideLoadingDialog();
                        showUserMenu(userInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        ToastUtils.show(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void showTips(List<IDValue> value) {
        if(!RoomEngine.getInstance().isInRoom()){
            hideSpitLayout();
            return;
        }
        int roomType = RoomEngine.getInstance().getRoomType();

        // Tips show only when the list is non-empty, the room type is 3 and the logged-in user is
        // not the room owner. addAll adds to the adapter's items, and every other case hides the
        // row.
        if(value!=null&&value.size()>0&&roomType==3&&RoomEngine.getInstance().getRoomData().getRoomInfo()!=null&&RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner()!=null&&RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid() != LoginManager2.getInstance().getUid()) {
            spitLayout.setVisibility(View.VISIBLE);
            spitAdapter.addAll(value);
        }else {
            hideSpitLayout();
        }
    }

    @Override
    public void showError(String message) {
        // Presenter errors are shown as a toast.
        ToastUtils.show(message);
    }

    /**
     * Every IDValue item is bound by a SpitViewHolder. The field is set up before onViewCreated
     * attaches it to spitRecycler.
     */
    private RecyclerListAdapter spitAdapter = new RecyclerListAdapter() {
        {
            register(IDValue.class, new ViewHolderCreator() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new SpitViewHolder(parent, ScreenMessageFragment.this);
                }
            });
        }
    };

    /**
     * A null phrase, or a call outside a room, does nothing. Otherwise the phrase is sent as a
     * chat message and the row hidden.
     */
    private  void onSpitClicked(IDValue spit){
        String spitValue=spit.getValue();
        if(!RoomEngine.getInstance().isInRoom()){
            return;
        }
        if(spitValue==null){
            return;
        }

        RoomEngine.getInstance().sendChatMessage(spitValue,null);

        hideSpitLayout();
    }

    /**
     * The holder reaches its fragment through a SoftReference, and taps made after that reference
     * is cleared are ignored.
     */
    static class SpitViewHolder<T extends IDValue> extends RecyclerListAdapter.BaseViewHolder<T>{

        private SoftReference<ScreenMessageFragment> fragmentRef;
        private TextView spitText;
        public SpitViewHolder(ViewGroup parent, ScreenMessageFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_spit_item, parent, false));

            fragmentRef = new SoftReference<>(fragment);

            spitText = itemView.findViewById(R.id.spit_text);
        }

        @Override
        public void bind(T obj, int position) {
            final IDValue spit = (IDValue) obj;

            spitText.setText(spit.getValue());

            int verticalSpacing2 = UiUtils.dp2px(itemView.getContext(), 4.0);
            int verticalSpacing22 = UiUtils.dp2px(itemView.getContext(), 5.0);
            int horizontalSpacing2 = UiUtils.dp2px(itemView.getContext(), 8.0);
            int horizontalSpacing = UiUtils.dp2px(itemView.getContext(), 10.0);
            // The first phrase gets its own background with 8 dp sides and 5 dp bottom padding.
            // All others get 10 dp sides and 4 dp top and bottom.
            if(position == 0) {
                spitText.setBackgroundResource(R.mipmap.room_spit_first);
                spitText.setPadding(horizontalSpacing2,0, horizontalSpacing2, verticalSpacing22);
            }else{
                spitText.setBackgroundResource(R.drawable.room_bottom_message_bg);
                spitText.setPadding(horizontalSpacing, verticalSpacing2, horizontalSpacing, verticalSpacing2);
            }

            // The listener is set again on every bind so a recycled view sends the phrase it now
            // shows.
            itemView.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if(fragmentRef!=null&&fragmentRef.get()!=null) {
                        fragmentRef.get().onSpitClicked(spit);
                    }
                }
            });
        }
    }

    /**
     * Besides hiding the row, it saves the current room id as the tips room id, which
     * onViewCreated checks before loading tips.
     */
    private void hideSpitLayout(){
        spitLayout.setVisibility(View.GONE);
        RoomEngine.getInstance().getRoomData().setTipsRoomId(RoomEngine.getInstance().getRoomId());
    }

    /**
     * Left empty; the loading dialog is handled by showLoading and hideLoadingDialog in
     * showUserInfo.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }


    public interface OnActiveFragmentListener
    {
        /**
         * Receives the child RoomActiveFragment found in active_layout, which may be null.
         */
        void onActiveFragment(RoomActiveFragment activeFragment);
    }
}
