/*
 * Builds the in-room activity panel: a vertical list of server-supplied activity entries plus
 * fixed icons for luck draw, red packets, two kinds of packet rain, wish gift, screen lottery,
 * carnival, prediction and team. Data reaches the views from three sources: view-model LiveData,
 * PushManager room and general listeners, and RxBus events. Most of them end in refreshActives,
 * which attaches result observers and then fires the loads whose results feed those observers.
 * Views are looked up in onCreateView before any observer can touch them, and the push listeners
 * and the forever observer registered there or in observeRoomData are removed in onDestroy. Taps
 * route through in-room checks to dialogs, activities or web pages.
 */
package com.melvovex.app.container.room;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.melvovex.app.R;
import com.melvovex.app.acore.callback.ResultCallback;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.arepository.getui.GetuiManager;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.online.OnLineActivity;
import com.melvovex.app.container.room.active.carnival.RoomCarnivalView;
import com.melvovex.app.container.room.active.exam.RoomExamCounterView;
import com.melvovex.app.container.room.active.investment.InvestmentDialog;
import com.melvovex.app.container.room.active.lottery.LotteryActivity;
import com.melvovex.app.container.room.active.lottery.RoomActiveLotteryIcon;
import com.melvovex.app.container.room.active.luckdraw.LuckDrawDialog;
import com.melvovex.app.container.room.active.prediction.PredictionDialog;
import com.melvovex.app.container.room.active.prediction.PredictionManager;
import com.melvovex.app.container.room.active.prediction.view.RoomPredictionView;
import com.melvovex.app.container.room.active.redpacket.RedPacketActivity;
import com.melvovex.app.container.room.active.redpacket.RoomRedPackageIcon;
import com.melvovex.app.container.room.active.redpacket.rain.RoomRedPacketView;
import com.melvovex.app.container.room.active.treasurehunt.TreasureHuntDialog;
import com.melvovex.app.container.room.active.wish.RoomWishGiftView;
import com.melvovex.app.container.room.active.wish.WishGiftDialog;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.IntSettingManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.manager.push2.AppEventListener;
import com.melvovex.app.manager.push2.PushManager;
import com.melvovex.app.manager.room.carnival.CarnivalManager;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.OnLineInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.room.LocalActiveInfo;
import com.melvovex.app.model.room.RoomActiveInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.carnival.RoomCarnival;
import com.melvovex.app.model.room.luckdraw.LuckDrawInfo;
import com.melvovex.app.model.room.redpacket.RedPackage;
import com.melvovex.app.model.room.redpacket.SystemRedPackageInfo;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.room.wish.RoomWishGiftManager;
import com.melvovex.app.model.team.TeamInfo;
import com.melvovex.app.model.team.TeamMember;
import com.melvovex.app.proto.RetHasScreenLottery;
import com.melvovex.app.proto.RetPredictRoomBubble;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.CountEvent;
import com.melvovex.app.event.RedPackageListEvent;
import com.melvovex.app.event.VisibilityEvent;
import com.melvovex.app.ui.widget.ClickListener;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import io.reactivex.functions.Consumer;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view field below is assigned in onCreateView, so the listeners, observers and update
 * methods that use them rely on the view having been created first.
 */
public class RoomActiveFragment extends BaseViewModelFragment {

    private ImageView luckDrawIcon;//幸运抽奖
    private ImageView teamIcon;
    private LuckDrawInfo luckDrawInfo;//幸运抽奖信息
    /**
     * Badge showing how many red packets are unclaimed; a tap opens RedPacketActivity with
     * redPacketId.
     */
    private RoomRedPackageIcon redPacketIcon;//红包

    /**
     * Last full red packet list, from the view-model load or a RedPackageListEvent; it stays null
     * until one arrives, and onRedPackageIdsChange uses it to discount claimed packets.
     */
    private List<RedPackage> redPackages;
    /**
     * Type-1 packet rain icon whose state (0 to 3) and progress are driven by updateRedPacketIcon
     * from the system red package LiveData.
     */
    private RoomRedPacketView redPacketsIcon;//红包雨
    private RoomRedPacketView luckyPacketsIcon;//幸运红包雨
    /**
     * The two counter views are only looked up here and handed out through the getters; this class
     * never updates them itself.
     */
    private RoomExamCounterView examIcon;
    private RoomExamCounterView eventIcon;

    private RoomWishGiftView wishGiftView;//许愿
    private RoomActiveLotteryIcon lotteryIcon;//摇奖
    private RoomCarnivalView carnivalView;//狂欢节
    private RoomPredictionView predictionView;//竞猜

    /**
     * 主适配器
     */
    private RecyclerListAdapter activeAdapter = new RecyclerListAdapter() {
        {
            // Each RoomActiveInfo row gets an ActiveItemHolder that is given this fragment, so a
            // tap on a row comes back to handleActiveClick.
            register(RoomActiveInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new ActiveItemHolder<>(parent, RoomActiveFragment.this);
                }
            });
        }
    };
    private List<Bitmap> bitmaps = new ArrayList<>();

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Only the RoomViewModel of this package is listed, so every
        // getViewModel(RoomViewModel.class) call here resolves to it, not to the engine
        // RoomViewModel held in redPackageHolder.
        return new Class[]{RoomViewModel.class};
    }

    /**
     * Dispatches a tapped list entry by its runtime type. A LocalActiveInfo whose local code is
     * treasure or investment opens a gift-sending dialog. An OnLineInfo opens OnLineActivity, and
     * any other entry opens its redirect URL in the web view. A LocalActiveInfo with any other
     * local code does nothing. Nothing happens outside a room, because roomInfo is read right
     * after the check.
     */
    private void handleActiveClick(RoomActiveInfo info,int position) {
        if (!RoomEngine.getInstance().isInRoom()) return;
        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();

        if (info instanceof LocalActiveInfo) {
            LocalActiveInfo localActiveInfo = ((LocalActiveInfo) info);

            if (localActiveInfo.getLocal() == LocalActiveInfo.LOCAL_TREASURE) {

                if (!RoomEngine.getInstance().isInRoom()) return;

                // Every entry point in this class passes the same first argument 2 to savePayPage,
                // followed by the id of the entry being opened.
                SensorsTimeTracker.getInstance().savePayPage(2,localActiveInfo.getId());
                BaseInfo owner = roomInfo.getOwner();
                // The dialog's chosen recipients (isAll or the selects list), gift and count go
                // straight to sendGiftByType. A success shows a toast, while errors are dropped,
                // so the user sees nothing on failure.
                new TreasureHuntDialog().show(getChildFragmentManager(), roomInfo.getRoomId(), owner, new TreasureHuntDialog.ResultListener() {
                    @Override
                    public void onResult(long type, boolean isAll, List<BaseInfo> selects, GiftInfo giftInfo, int count) {
                        RoomEngine.getInstance().sendGiftByType(isAll, selects, giftInfo, count, new ResultCallback<PushGift>() {
                            @Override
                            public void onResult(PushGift data) {
                                ToastUtils.show("赠送成功");
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });
                    }
                });
            }
            // This is a separate if rather than an else-if, but local holds a single value, so at
            // most one of the two dialogs opens per tap.
            if (localActiveInfo.getLocal() == LocalActiveInfo.LOCAL_INVESTMENT) {
                if (!RoomEngine.getInstance().isInRoom()) return;

                SensorsTimeTracker.getInstance().savePayPage(2,localActiveInfo.getId());

                BaseInfo owner = roomInfo.getOwner();

                new InvestmentDialog().show(getChildFragmentManager(), roomInfo.getRoomId(), owner, new InvestmentDialog.GiftSelectionListener() {
                    @Override
                    public void onGiftResult(long type, boolean isAll, List<BaseInfo> selects, GiftInfo giftInfo, int count) {
                        RoomEngine.getInstance().sendGiftByType(isAll, selects, giftInfo, count, new ResultCallback<PushGift>() {
                            @Override
                            public void onResult(PushGift data) {
                                ToastUtils.show("赠送成功");
                            }

                            @Override
                            public void onError(String error) {

                            }
                        });
                    }
                });
            }

        } else if (info instanceof OnLineInfo) {
            // Online entries are cast and opened in their own activity instead of going through
            // the web view.
            SensorsTimeTracker.getInstance().savePayPage(2,info.getId());

            OnLineActivity.start(getContext(), (OnLineInfo) info);
        } else {
            // Fallback for every other entry type: it opens the entry's redirect URL with an empty
            // title.
            SensorsTimeTracker.getInstance().savePayPage(2,info.getId());

            HyWebViewActivity.start(getContext(), "", info.getRedirect());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, so the lookups below
        // search the inflated layout.
        View contentView = inflater.inflate(R.layout.room_active_layout, container, false);
        // These lookups must finish before the push listeners are added at the end of this method,
        // because the callbacks write straight into these views.
        luckyPacketsIcon = contentView.findViewById(R.id.lucky_packets_icon);
        redPacketsIcon = contentView.findViewById(R.id.red_packets_icon);
        examIcon = contentView.findViewById(R.id.exam_icon);
        eventIcon = contentView.findViewById(R.id.event_icon);
        luckDrawIcon = contentView.findViewById(R.id.luck_draw_icon);
        // Every icon here uses ClickListener(500) and handles its taps in onSingleClick.
        luckDrawIcon.setOnClickListener(new ClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                new LuckDrawDialog().show(getChildFragmentManager());
            }
        });
        // Tapping the packet rain icon only shows a toast; the icon's visibility and state come
        // solely from updateRedPacketIcon.
        redPacketsIcon.setOnClickListener(new ClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                ToastUtils.show("红包雨正在赶来");
            }
        });
        teamIcon = contentView.findViewById(R.id.team_icon);
        teamIcon.setOnClickListener(new ClickListener(500) {
            @Override
            public void onSingleClick(View v) {
            }
        });

        redPacketIcon = contentView.findViewById(R.id.red_packet_icon);
        // redPacketId is the last unclaimed id seen by updateRedPackages, or the last pushed id
        // from onRedPackageIdsChange. It is still 0 if neither has run yet.
        redPacketIcon.setOnClickListener(new ClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                if (!RoomEngine.getInstance().isInRoom()) return;
                RedPacketActivity.open(getActivity(), redPacketId);
            }
        });

        wishGiftView = contentView.findViewById(R.id.wish_gift_icon);
        wishGiftView.setOnClickListener(new ClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                // The wish gift state is fetched fresh on each tap instead of using the observed
                // LiveData. An active status of 1 closes the path without a dialog, the same
                // status-1 test that observeRoomData applies, and errors are ignored.
                RoomWishGiftManager.getInstance().syncRoomWishGift(new ResultCallback<RoomWishGift>() {
                    @Override
                    public void onResult(RoomWishGift data) {
                        if (data.getActiveStatus() == 1) return;
                        SensorsTimeTracker.getInstance().savePayPage(2,data.getActiveId());

                        new WishGiftDialog().showWithGift(getChildFragmentManager(), data);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        });

        lotteryIcon = contentView.findViewById(R.id.lottery_icon);
        lotteryIcon.setOnClickListener(new ClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                if (!RoomEngine.getInstance().isInRoom()) return;
                // The active id is whatever showLotteryState last stored, from a push or from the
                // screen lottery load in refreshActives.
                LotteryActivity.show(getContext(), lotteryIcon.getActiveId());
            }
        });

        carnivalView = contentView.findViewById(R.id.carnival_icon);
        carnivalView.setOnClickListener(new ClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                if (!RoomEngine.getInstance().isInRoom()) return;
                // The URL is the one bound into the view by bindCarnival from the carnival
                // LiveData.
                HyWebViewActivity.start(getContext(), "", carnivalView.getJumpUrl());
            }
        });

        predictionView = contentView.findViewById(R.id.prediction_icon);
        predictionView.setOnClickListener(new ClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                // Unlike the other dialogs here, this one opens through getFragmentManager rather
                // than getChildFragmentManager, and it has no in-room check.
                new PredictionDialog().show(getFragmentManager());
            }
        });


        // These registrations are matched by the removals in onDestroy; until then both listeners
        // can call into the views looked up above.
        PushManager.getInstance().addRoomListener(roomListener);
        PushManager.getInstance().addGeneralListener(redPackageListener);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks for fresh carnival data; the result arrives through the carnival
        // LiveData observed in observeRoomData.
        CarnivalManager.getInstance().refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The push listeners and the observeForever registration on the red package LiveData are
        // not tied to a lifecycle, so they are released by hand here. redPackageHolder is null if
        // observeRoomData never ran.
        PushManager.getInstance().removeRoomListener(roomListener);
        PushManager.getInstance().removeGeneralListener(redPackageListener);
        if (redPackageHolder != null) {
            redPackageHolder.getRedPackage().removeObserver(redPackageObserver);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is filled from the view model's cached result before any load starts, so a
        // list loaded earlier shows at once.
        RecyclerView recyclerView = view.findViewById(R.id.active_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(activeAdapter);
        refreshAdapterItems();

        // The observers added in observeRoomData use the activity as lifecycle owner, so they
        // follow the activity rather than this fragment's view.
        observeRoomData(requireActivity());

        subscribeEvents();

        // This is the first full load; it runs again on every VisibilityEvent, on a CountEvent in
        // single mode, on a room bubble push and on onRefreshEvent.
        refreshActives();

        // Any visibility event, whatever it holds, triggers a full refresh; the subscription is
        // handed to addDisposable.
        addDisposable(RxBus.getInstance().toObservable(VisibilityEvent.class).subscribe(new Consumer<VisibilityEvent>() {
            @Override
            public void accept(VisibilityEvent visibilityEvent) throws Exception {
                refreshActives();
            }
        }));
    }

    /**
     * Both getters expose counter views that outside code drives.
     */
    public RoomExamCounterView getExamIcon() {
        return examIcon;
    }

    public RoomExamCounterView getEventIcon() {
        return eventIcon;
    }

    /**
     * Room push listener: a bubble change reloads everything, a red package id list recomputes the
     * badge, and a lottery state change updates or hides the lottery icon.
     */
    private AppEventListener.RoomEventAdapter roomListener = new AppEventListener.RoomEventAdapter() {

        @Override
        public void onRoomBubbleChange(long roomId) {
            refreshActives();
        }

        @Override
        public void onRoomRedPackageChange(long roomId, long activeId, List<Long> roomRedPackages) {
            onRedPackageIdsChange(roomRedPackages);
        }

        @Override
        public void onRoomLotteryStateChange(long roomId, long activeId, int showState, long endTime) {

            // The state is stored before the room check, so events for other rooms also overwrite
            // the stored value.
            IntSettingManager.getInstance().setValue(showState);
            // Example: while in room 100, an event for room 100 or for room 0 updates the icon,
            // but an event for room 200 falls to the else branch and clears the icon with zeros.
            if (isCurrentRoom(roomId)) {
                lotteryIcon.showLotteryState(activeId, showState, endTime);
                // For state 2 any open LotteryActivity is finished first, and then the result
                // screen for this activeId is opened.
                if (showState == 2) {
                    //关闭抽奖页面
                    ActivityLifecycleHelper.finish(LotteryActivity.class);

                    LotteryActivity.result(getContext(), activeId);
                }
            } else {
                //其他房间，直接隐藏
                lotteryIcon.showLotteryState(0, 0, 0);
            }
        }

        // True only inside a room, and either when the ids match or when roomId is 0 or negative,
        // which is treated as addressed to the current room.
        private boolean isCurrentRoom(long roomId) {
            return RoomEngine.getInstance().isInRoom() && (RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId() == roomId ||
                    roomId <= 0);
        }
    };

    /**
     * General push listener: both the cleared and the empty events reload only the activity list,
     * not the luck draw, red packets or lottery.
     */
    private AppEventListener.PushEventAdapter redPackageListener = new AppEventListener.PushEventAdapter() {
        @Override
        public void onEventCleared() {
            refreshActiveInfos();
        }

        @Override
        public void onEventEmpty() {
            refreshActiveInfos();
        }

    };

    /**
     * A RedPackageListEvent replaces the cached list and the badge. A CountEvent triggers a full
     * refresh only when its count equals MODE_SINGLE and is ignored otherwise.
     */
    private void subscribeEvents() {
        addDisposable(RxBus.getInstance().toObservable(RedPackageListEvent.class).subscribe(new Consumer<RedPackageListEvent>() {
            @Override
            public void accept(RedPackageListEvent redPackageListEvent) throws Exception {
                updateRedPackages(redPackageListEvent.getRedPackages());
            }
        }));
        addDisposable(RxBus.getInstance().toObservable(CountEvent.class).subscribe(new Consumer<CountEvent>() {
            @Override
            public void accept(CountEvent countEvent) throws Exception {
                if (countEvent.getCount() == CountEvent.MODE_SINGLE) {
                    refreshActives();
                }
            }
        }));
    }

    /**
     * The activity-scoped engine view model is kept so onDestroy can remove redPackageObserver
     * from the same LiveData it was added to.
     */
    private com.melvovex.app.container.room.engine.RoomViewModel redPackageHolder;

    /**
     * This is one final instance, so the object given to observeForever is the same one that
     * onDestroy removes.
     */
    private final Observer<SystemRedPackageInfo> redPackageObserver = new Observer<SystemRedPackageInfo>() {
        @Override
        public void onChanged(SystemRedPackageInfo systemRedPackageInfo) {
            updateSystemRedPacket(systemRedPackageInfo);
        }
    };

    /**
     * The team, wish gift, carnival and prediction observers use the activity as owner, while the
     * red package LiveData is observed forever and released in onDestroy.
     */
    private void observeRoomData(FragmentActivity activity) {
        com.melvovex.app.container.room.engine.RoomViewModel roomStateHolder = RoomEngine.getInstance().getRoomViewModel(activity);
        redPackageHolder = roomStateHolder;

        roomStateHolder.getTeamInfo().observe(activity, new Observer<TeamInfo>() {
            @Override
            public void onChanged(TeamInfo teamInfo) {
                // The emitted value is ignored; updateTeamIcon reads the team info and members
                // from the room data instead.
                updateTeamIcon();
            }
        });

        // observeForever delivers updates even while the fragment is not started, for as long as
        // the observer stays registered.
        roomStateHolder.getRedPackage().observeForever(redPackageObserver);

        roomStateHolder.getWishGift().observe(activity, new Observer<RoomWishGift>() {
            @Override
            public void onChanged(RoomWishGift data) {

                // A status-1 gift is always applied, and updateWishGift hides it because only
                // status 2 shows. Any other status is applied only when it belongs to the current
                // room and owner: data for room 5, owner 9 is shown in room 5 owned by 9 and
                // ignored in room 6.
                if (data.getActiveStatus() == 1) {
                    updateWishGift(data);
                    return;
                }

                long roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();
                long ownerId = RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid();

                if (roomId == data.getRoomId() && ownerId == data.getUserInfo().getUid()) {
                    updateWishGift(data);
                }

            }
        });

        CarnivalManager.getInstance().getCarnivalLiveData().observe(activity, new Observer<RoomCarnival>() {
            @Override
            public void onChanged(RoomCarnival data) {
                // When the manager reports it is not loaded, the icon is hidden whatever data was
                // emitted.
                if (CarnivalManager.getInstance().isLoaded()) {
                    carnivalView.bindCarnival(data);
                } else {
                    carnivalView.setVisibility(View.GONE);
                }
            }
        });

        PredictionManager.getInstance().getRoomBubble().observe(activity, new Observer<RetPredictRoomBubble>() {
            @Override
            public void onChanged(RetPredictRoomBubble data) {
                predictionView.updateBubble(data);
            }
        });
    }


    /**
     * Does nothing while restricted or outside a room. The four result observers are attached with
     * this fragment as owner before the loads are fired, so the load results reach them and update
     * the list, luck draw icon, red packet badge and lottery icon.
     */
    private void refreshActives() {
        if (GetuiManager.isRestricted()) return;
        if (!RoomEngine.getInstance().isInRoom()) return;

        getViewModel(RoomViewModel.class).getActiveInfos().observe(this, new BaseViewModel.ResultObserver<List<RoomActiveInfo>>() {
            @Override
            public void onSuccess(List<RoomActiveInfo> roomActiveInfos) {
                refreshAdapterItems();
            }
        });

        getViewModel(RoomViewModel.class).getLuckDraw().observe(this, new BaseViewModel.ResultObserver<LuckDrawInfo>() {
            @Override
            public void onSuccess(LuckDrawInfo luckDrawInfo) {
                RoomActiveFragment.this.luckDrawInfo = luckDrawInfo;
                updateLuckDrawIcon();
            }
        });

        getViewModel(RoomViewModel.class).getRedPackages().observe(this, new BaseViewModel.ResultObserver<List<RedPackage>>() {
            @Override
            public void onSuccess(List<RedPackage> redPackages) {
                updateRedPackages(redPackages);
            }
        });

        getViewModel(RoomViewModel.class).getScreenLottery().observe(this, new BaseViewModel.ResultObserver<RetHasScreenLottery>() {
            @Override
            public void onSuccess(RetHasScreenLottery data) {
                // A positive active id means state 1, otherwise state 2: id 42 gives state 1, and
                // id 0 gives state 2 with id 0.
                int state = data.LotteryActiveId > 0 ? 1 : 2;
                lotteryIcon.showLotteryState(data.LotteryActiveId, state, data.EndTime);
            }
        });

        // The room id is read once for the red packet and screen lottery loads; refreshActiveInfos
        // reads it again itself.
        long roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();

        //发一次新的请求
        refreshActiveInfos();

        getViewModel(RoomViewModel.class).loadLuckDraw();
        getViewModel(RoomViewModel.class).loadRedPackages(roomId);
        getViewModel(RoomViewModel.class).loadScreenLottery(roomId);

        PredictionManager.getInstance().refresh();
    }

    /**
     * Only starts the activity list load; the result reaches the adapter through the
     * getActiveInfos observer attached in refreshActives, which calls refreshAdapterItems.
     */
    private void refreshActiveInfos() {
        if (!RoomEngine.getInstance().isInRoom()) return;
        long roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();
        getViewModel(RoomViewModel.class).loadActiveInfos(roomId);
    }

    /**
     * Counts packets whose isGet is false, and redPacketId becomes the last such id in list order.
     * Example: [A claimed, B open, C open] gives count 2 and redPacketId C. A null list gives 0
     * and leaves redPacketId unchanged.
     */
    private void updateRedPackages(List<RedPackage> redPackages) {
        this.redPackages = redPackages;
        int count = 0;
        if (redPackages != null) {
            for (RedPackage redPackage : redPackages
                    ) {
                if (!redPackage.isGet()) {
                    count++;
                    redPacketId = redPackage.getId();
                }
            }

        }
        setRedPacketCount(count);
    }

    /**
     * Starts from the number of pushed ids and subtracts one for each id that matches an already
     * claimed package in the cached list; ids not in the cache count as unclaimed. Example: pushed
     * [1, 2, 3] with 2 claimed in the cache gives count 2 and redPacketId 3. redPacketId is always
     * the last pushed id, claimed or not.
     */
    private void onRedPackageIdsChange(List<Long> redPackages) {
        int count = redPackages.size();
        for (long id : redPackages) {
            if (this.redPackages != null) {
                for (RedPackage redPackage : this.redPackages
                        ) {
                    if (id == redPackage.getId()) {
                        if (redPackage.isGet()) {
                            count--;
                        }
                    }
                }
            }
            redPacketId = id;
        }
        setRedPacketCount(count);
    }

    /**
     * Stays 0 until updateRedPackages finds an unclaimed packet or a pushed id list is not empty.
     */
    private long redPacketId = 0;

    /**
     * Badge updates arriving outside a room are dropped.
     */
    private void setRedPacketCount(int count) {
        if (!RoomEngine.getInstance().isInRoom()) return;
        redPacketIcon.setCount(count);
    }

    /**
     * The icon shows only when team info exists and the member list is not empty; the member list
     * itself is expected to be non-null.
     */
    private void updateTeamIcon() {
        if (!RoomEngine.getInstance().isInRoom()) return;
        TeamInfo teamInfo = RoomEngine.getInstance().getRoomData().getTeamInfo();
        List<TeamMember> userInfos = RoomEngine.getInstance().getRoomData().getTeamMembers();
        if (teamInfo == null || userInfos.size() <= 0) {
            teamIcon.setVisibility(View.GONE);
        } else {
            teamIcon.setVisibility(View.VISIBLE);
            teamIcon.setImageResource(R.mipmap.room_team_icon);
        }
    }

    private long wishActiveId = 0;

    /**
     * The type-1 rain currently followed. Status 1 adopts it when none is followed yet, and
     * replaces it when the active id is newer; status 4 for the same id clears it.
     */
    private SystemRedPackageInfo systemRedPackage;

    /**
     * Any type other than 1 or 2 resets both rain icons to state 0 but leaves their visibility
     * unchanged.
     */
    private void updateSystemRedPacket(SystemRedPackageInfo systemRedPackageInfo) {
        //1 为普通红包 2 为幸运红包
        int type = systemRedPackageInfo.getType();
        if (type == 1) {
            updateRedPacketIcon(systemRedPackageInfo);
        } else if (type == 2) {
            updateLuckyPacketIcon(systemRedPackageInfo);
        } else {
            redPacketsIcon.setState(0);
            luckyPacketsIcon.setState(0);
        }
    }

    /**
     * Visibility follows the active id, and then the status picks the state. Status 1 updates
     * progress and moves state 0 to 1 for a first or matching rain, while a newer id only updates
     * progress and an older id is ignored. Status 2 starts a countdown in state 2, and status 3
     * sets state 3. Status 4 returns state 3 to 0 when the followed rain ends, or to 1 when a
     * different rain is still followed.
     */
    private void updateRedPacketIcon(SystemRedPackageInfo systemRedPackageInfo) {
        int type = systemRedPackageInfo.getType();
        long activeId = systemRedPackageInfo.getActiveId();
        int status = systemRedPackageInfo.getStatus();
        int totalNum = (int) systemRedPackageInfo.getTotalNum();
        int archiveNum = (int) systemRedPackageInfo.getArchiveNum();
        long statusBeginTime = systemRedPackageInfo.getStatusBeginTime();
        long statusEndTime = systemRedPackageInfo.getStatusEndTime();
        if (activeId <= 0) {
            // 隐藏图标
            redPacketsIcon.setVisibility(View.GONE);
        } else {
            // 显示图标
            redPacketsIcon.setIcon(R.mipmap.room_redpackets_icon);
            redPacketsIcon.setVisibility(View.VISIBLE);
        }

        if (status == 1) {

            if (systemRedPackage == null) {
                systemRedPackage = systemRedPackageInfo;
                redPacketsIcon.updateProgress(totalNum, archiveNum);
                if (redPacketsIcon.getState() == 0) {
                    redPacketsIcon.setState(1);
                }
            } else if (systemRedPackage.getActiveId() < systemRedPackageInfo.getActiveId()) {
                systemRedPackage = systemRedPackageInfo;
                redPacketsIcon.updateProgress(totalNum, archiveNum);
            } else if (systemRedPackage.getActiveId() == systemRedPackageInfo.getActiveId()) {
                redPacketsIcon.updateProgress(totalNum, archiveNum);
                if (redPacketsIcon.getState() == 0) {
                    redPacketsIcon.setState(1);
                }
            }
        } else if (status == 2) {
            // Division binds before subtraction, so only the millisecond server time becomes
            // seconds: an end of 1000 s at server time 995000 ms gives 5 seconds.
            int seconds = (int) (statusEndTime - ServerTime.getServerTime() / 1000L);
            redPacketsIcon.startCountdown(seconds);
            redPacketsIcon.setState(2);
        } else if (status == 3) {
            redPacketsIcon.setState(3);
        } else if (status == 4) {
            if (systemRedPackage == null || systemRedPackage.getActiveId() == systemRedPackageInfo.getActiveId()) {
                systemRedPackage = null;
                if (redPacketsIcon.getState() == 3) {
                    redPacketsIcon.setState(0);
                }
            } else {
                if (redPacketsIcon.getState() == 3) {
                    redPacketsIcon.setState(1);
                }
            }
        }
    }

    /**
     * Same visibility and countdown rules as updateRedPacketIcon, but with no followed rain:
     * status 1 sets state 0 directly, and status 4 only moves state 3 back to 0.
     */
    private void updateLuckyPacketIcon(SystemRedPackageInfo systemRedPackageInfo) {
        int type = systemRedPackageInfo.getType();
        long activeId = systemRedPackageInfo.getActiveId();
        int status = systemRedPackageInfo.getStatus();
        int totalNum = (int) systemRedPackageInfo.getTotalNum();
        int archiveNum = (int) systemRedPackageInfo.getArchiveNum();
        long statusBeginTime = systemRedPackageInfo.getStatusBeginTime();
        long statusEndTime = systemRedPackageInfo.getStatusEndTime();
        if (activeId <= 0) {
            // 隐藏图标
            luckyPacketsIcon.setVisibility(View.GONE);
        } else {
            // 显示图标
            luckyPacketsIcon.setIcon(R.mipmap.room_luckypacket_icon);
            luckyPacketsIcon.setVisibility(View.VISIBLE);
        }

        if (status == 1) {
            luckyPacketsIcon.setState(0);
        } else if (status == 2) {
            // statusEndTime is in seconds and server time in milliseconds, so the countdown is end
            // minus now in whole seconds.
            int seconds = (int) (statusEndTime - ServerTime.getServerTime() / 1000L);
            luckyPacketsIcon.startCountdown(seconds);
            luckyPacketsIcon.setState(2);
        } else if (status == 3) {
            luckyPacketsIcon.setState(3);
        } else if (status == 4) {
            if (luckyPacketsIcon.getState() == 3) {
                luckyPacketsIcon.setState(0);
            }
        }
    }

    /**
     * Hidden unless the id is positive and the status is 2. The room owner then always sees it,
     * and other users see it only when their own wish gift status is not 0. setWishGift runs in
     * every case, hidden or not.
     */
    private void updateWishGift(RoomWishGift data) {
        wishActiveId = data.getActiveId();
        if (data.getActiveId() <= 0 || data.getActiveStatus() != 2) {
            // 隐藏图标
            wishGiftView.setVisibility(View.GONE);
        } else {
            //非房主
            if (RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid() != LoginManager2.getInstance().getUid()) {
                if (data.getUserWishGift().getStatus() != 0) {
                    // 显示图标
                    wishGiftView.setVisibility(View.VISIBLE);
                } else {
                    // 隐藏图标
                    wishGiftView.setVisibility(View.GONE);
                }
            } else {
                // 显示图标
                wishGiftView.setVisibility(View.VISIBLE);
            }
        }
        wishGiftView.setWishGift(data);
    }


    /**
     * Shows the icon and loads its image URL only when info exists and its start time is not 0; a
     * null info or a zero start time hides it.
     */
    private void updateLuckDrawIcon() {
        if (!RoomEngine.getInstance().isInRoom()) return;
        if (luckDrawInfo != null) {
            if (luckDrawInfo.getStartTime() != 0) {
                // 显示图标
                luckDrawIcon.setVisibility(View.VISIBLE);
                String iconUrl = luckDrawInfo.getIcon();
                ImageUtil.loadImage(getContext(), iconUrl, 0, luckDrawIcon);
            } else {
                // 隐藏图标
                luckDrawIcon.setVisibility(View.GONE);
            }
        } else {
            luckDrawIcon.setVisibility(View.GONE);
        }
    }

    ///////////////////////////////////
    // 刷 新 列
    ///////////////////////////////////

    private void refreshAdapterItems() {
        // Reads the cached result of the last activity list load without starting a new one.
        activeAdapter.setData(getViewModel(RoomViewModel.class).getActiveInfos().getResult());
    }

    @Override
    protected void onRefreshEvent() {
        // The refresh event delivered by the base class runs the same full reload as the other
        // triggers.
        refreshActives();
    }

    /**
     * Holds the fragment through a SoftReference so rows do not keep it strongly; a tap after the
     * reference is cleared does nothing.
     */
    static class ActiveItemHolder<T extends RoomActiveInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

        private ImageView icon;

        private SoftReference<RoomActiveFragment> fragmentRef;

        /**
         * These 48 values are raw numbers until the constructor replaces them with 48 dp converted
         * to pixels.
         */
        int defaultWidth = 48;

        int defaultHeight = 48;

        public ActiveItemHolder(ViewGroup parent,RoomActiveFragment fragmentRef) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_active_item, parent, false));
            this.fragmentRef = new SoftReference<>(fragmentRef);
            // The icon id comes from a different R class than the inflated layout.
            icon = itemView.findViewById(com.dl7.tag.R.id.icon);
            defaultWidth = UiUtils.dp2px(parent.getContext(), 48.0);
            defaultHeight = UiUtils.dp2px(parent.getContext(), 48.0);
        }

        @Override
        public void bind(final T data, final int position) {
            ImageUtil.loadImage(itemView.getContext(), data.getIcon(), 0, icon);
            // Both sizes must be positive to be used as given, in pixels, with right gravity.
            // Width 0 and height 60, for example, falls back to the 48 dp square with default
            // gravity.
            if (data.getWidth() > 0 && data.getHeight() > 0) {
                //需要自定义宽高
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(data.getWidth(), data.getHeight());
                layoutParams.gravity = Gravity.RIGHT;
                icon.setLayoutParams(layoutParams);
            } else {
                icon.setLayoutParams(new FrameLayout.LayoutParams(defaultWidth, defaultHeight));
            }

            // A new listener is set on each bind and captures this binding's data and position, so
            // a recycled row reports its current item.
            itemView.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (fragmentRef != null && fragmentRef.get() != null) {
                        fragmentRef.get().handleActiveClick(data,position);
                    }
                }
            });

        }
    }
}
