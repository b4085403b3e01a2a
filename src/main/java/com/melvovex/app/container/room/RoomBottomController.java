/*
 * Runs the bottom control bar of a live room screen: mic and speaker toggles, chat input, gift
 * sending, and a slide-up panel whose pager holds a "more" actions page and an emoticon page.
 * onViewCreated wires every view, then subscribes to bus events, observes the room view model and
 * checks youth mode. Button clicks call showPanel or hidePanel; the two keep currentTab, the panel
 * and mask visibility and the button icons in step. Mic and speaker clicks only flip a local flag
 * and ask the room engine for the change, and the icons are redrawn later by the view model
 * observers. The PK entry asks the presenter for the PK state, and the answer comes back through
 * setPking.
 */
package com.melvovex.app.container.room;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.loading.HyJoinLoadingActivity;
import com.melvovex.app.container.music.ui.HyMusicActivity;
import com.melvovex.app.container.room.active.lottery.LotteryActivity;
import com.melvovex.app.container.room.active.prediction.PredictionDialog;
import com.melvovex.app.container.room.active.prediction.PredictionManager;
import com.melvovex.app.container.room.active.redpacket.RedPacketActivity;
import com.melvovex.app.container.room.controler.EmoticonsContainer;
import com.melvovex.app.container.room.controler.MoreContainer;
import com.melvovex.app.container.room.dialog.GiftSendDialog;
import com.melvovex.app.container.room.dialog.ShareDialog;
import com.melvovex.app.container.room.dialog.StarStampMessageDialog;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.container.room.engine.SeatState;
import com.melvovex.app.container.room.pk.CreatePK2Activity;
import com.melvovex.app.type.EmoticonGameType;
import com.melvovex.app.event.EnableEvent;
import com.melvovex.app.event.FlagEvent;
import com.melvovex.app.event.LinkEvent;
import com.melvovex.app.event.ResumeEvent;
import com.melvovex.app.event.VisibilityEvent;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.PermissionUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.melvovex.app.manager.share.HyShareManagerActivity;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.ShareDataItemInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomMessage;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.proto.RetGetPayAdvs;
import com.melvovex.app.proto.RetHasYouthSet;
import com.melvovex.app.proto.RetPredictEntrance;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.ui.main.home.HomeViewModel;
import com.melvovex.app.ui.widget.ClickListener;
import com.melvovex.app.ui.widget.CustomViewPager;
import com.melvovex.app.ui.widget.ViewListPagerAdapter;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ActivityHelper;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.EventTracker;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: setPking receives the PK state that requestPkingState fetches, and
 * the loading and error hooks are left empty.
 */
public class RoomBottomController extends HyBaseFragment<PkingContract.Presenter> implements PkingContract.View2 {
    private View rootView;
    private View contentLayout;
    private View controlerView;
    private View bottomGapView;
    private ImageView emoticonButton;
    private ImageView moreButton;
    private ImageView recordButton;
    private ImageView playButton;
    private TextView keyboardButton;
    private View giftButton;
    private View maskView;
    private static final String TAG = "RoomBottomController";

    private CustomViewPager viewPager;
    private MoreContainer moreContainer;
    private EmoticonsContainer emoticonsContainer;
    private HomeViewModel homeViewModel;

    /**
     * Page indices in the pager; they must match the order the two containers are added to the
     * adapter list, more page first.
     */
    private final int TAB_MORE = 0;
    private final int TAB_EMOTICON = 1;

    private String payAdsUrl;
    private String payAdsJumpUrl;
    /**
     * Tab index of the open panel, or -1 when it is closed; the emoticon and more buttons read it
     * to decide between opening and closing.
     */
    private int currentTab = -1;
    /**
     * Set from outside through setKeyboardShown; while true, updateRecordButton does not reveal
     * the emoticon button.
     */
    private boolean keyboardShown = false;

    /**
     * Local copies of the mic and speaker state: a click flips them, and the view model observers
     * overwrite them with the engine's value.
     */
    private boolean micOn = false;
    private boolean playOn = false;

    /**
     * Guards animateShowPanel against starting a second slide while one runs; cleared by the
     * animation's stop listener and by cancelAnimator.
     */
    private boolean animating;
    private WeakReference<ViewAnimator> animatorRef;

    private StarStampMessageDialog inputDialog;
    /**
     * Only when this is true do onResume and the resume and flag events ask homeViewModel to
     * refresh.
     */
    boolean payPending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.room_bottom_controler_layout, null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Presenter is set before the containers are built, because the PK picker item calls
        // presenter.requestPkingState.
        setPresenter(new PkingPresenterImpl(this));
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

        contentLayout = view.findViewById(R.id.content_layout);
        controlerView = view.findViewById(R.id.controler);
        bottomGapView = view.findViewById(R.id.bottom_gap);

        viewPager = (CustomViewPager) view.findViewById(R.id.view_pager);
        // Swiping is disabled, so pages change only through setCurrentItem in showPanel.
        viewPager.setScrollEnable(false);
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {
                // Both icons are reset first, so only the selected page's button keeps its
                // highlighted icon.
                moreButton.setImageResource(R.mipmap.room_add_more);
                emoticonButton.setImageResource(R.mipmap.room_emoji);

                if (index == TAB_MORE) {
                    // Selecting the more page clears its inner state only if the container is not
                    // already showing its sub-view.
                    if (!moreContainer.isShowing()) {
                        moreContainer.clear();
                        moreButton.setImageResource(R.mipmap.room_not_add_more);
                    }
                } else if (index == TAB_EMOTICON) {
                    emoticonButton.setImageResource(R.mipmap.room_not_emoji);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        List<View> views = new ArrayList<>();
        moreContainer = new MoreContainer(getContext(), getActivity());
        moreContainer.setCallBack(new MoreContainer.Callback2() {
            @Override
            public void onMoreVisibilityChanged(boolean isShow) {
                AnalyticsTracker.getInstance().trackClick("MINE_MORE");
                if (isShow) {
                    moreButton.setImageResource(R.mipmap.room_add_more);
                } else {
                    moreButton.setImageResource(R.mipmap.room_not_add_more);
                }
            }

            @Override
            public void onPickerItemClick(PickerItem item) {
                // Read before the item is matched, so every branch that uses roomInfo relies on
                // the room engine already holding room data.
                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                int roomType = RoomEngine.getInstance().getRoomType();
                // Items are told apart by their icon resource id; each branch except PK and
                // prediction closes the panel before it leaves.
                if (item.getIconRes() == R.mipmap.room_more_red_packet) {
                    hidePanel();
                    RedPacketActivity.send(getContext());
                } else if (item.getIconRes() == R.mipmap.room_more_hot_active) {
                    hidePanel();

                    HyJoinLoadingActivity.start(getContext(), 5, roomInfo.getRoomId());
                } else if (item.getIconRes() == R.mipmap.room_more_music) {
                    hidePanel();
                    // Music opens only for room types 1, 2 and 3, and only when all four
                    // permissions in hasAudioPermissions are granted; otherwise the panel just
                    // closes.
                    if ((1 == roomType || 2 == roomType || 3 == roomType) && hasAudioPermissions()) {
                        HyMusicActivity.start(getContext());
                    }
                } else if(item.getIconRes() == R.mipmap.room_more_invited) {
                    hidePanel();
                    AnalyticsTracker.getInstance().trackClick("MINE_MORE_INVITE");
                    showShareDialog(roomInfo.getRoomId());
                } else if (item.getIconRes() == R.mipmap.room_more_vip) {
                    hidePanel();
                    EventTracker.INSTANCE.trackWithIds(3, 5);
                    HyWebViewActivity.start(getActivity(), NetworkClient.getNobilityAppUrl());
                } else if (item.getIconRes() == R.mipmap.room_more_duihuan) {
                    hidePanel();
                    HyWebViewActivity.start(getActivity(), AppPreferences.getInstance().getExchangeMallUrl());
                } else if (item.getIconRes() == R.mipmap.room_more_pk){
                    // Panel stays open here; setPking hides it once the presenter answers.
                    presenter.requestPkingState();
                } else if (item.getIconRes() == R.mipmap.room_more_lottery){
                    hidePanel();
                    LotteryActivity.send(getContext());
                }
                else if (item.getIconRes() == R.mipmap.room_more_prediction){
                    // Asks for the prediction entrance first: the dialog opens only when the reply
                    // exists and its Show flag is true, and any other reply shows the ended toast.
                    PredictionManager.getInstance().loadEntrance(new Consumer<RetPredictEntrance>() {
                        @Override
                        public void accept(RetPredictEntrance retPredictEntrance) throws Exception {
                            if (retPredictEntrance != null && retPredictEntrance.Show){
                                PredictionDialog predictionDialog = new PredictionDialog();
                                predictionDialog.showDialog(getFragmentManager());
                            } else {
                                ToastUtils.show("This event has ended");
                            }
                        }
                    });
                }
            }

            @Override
            public void onEffectSelected(int mode, String modeDesp) {
                RoomEngine.getInstance().setAudioMode(mode);
            }

            @Override
            public void onQualitySelected(int level, String levelDesp) {
                RoomEngine.getInstance().setVolume(level);
            }
        });

        emoticonsContainer = new EmoticonsContainer(getContext());
        emoticonsContainer.setCallBack(new EmoticonsContainer.EmoticonListener() {
            @Override
            public void onEmoticonSend(int type, int firstId, String codes) {
                // Panel is closed even when the user is no longer in the room and nothing is sent.
                hidePanel();
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }

                RoomEngine.getInstance().getRoomData().getRoomInfo();

                // Type picks the action: an emoticon is sent as an emoji gift with its codes, a
                // game starts by its first id, and any other type sends nothing.
                if (type == EmoticonGameType.Emoticon.getValue()) {
                    // emoticon
                    RoomEngine.getInstance().sendEmojiGift(firstId, codes);
                } else if (type == EmoticonGameType.Game.getValue()) {
                    RoomEngine.getInstance().startGame(firstId);
                }
            }

            @Override
            public void onVipRequired(final int vipLevel) {
                CommonDialogs.showOkCancelDialog(getActivity(), "Nobles can unlock this emote", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The required level is appended as a query parameter, e.g. level 3 adds
                        // "&level=3" to the nobility page URL.
                        HyWebViewActivity.start(getActivity(), NetworkClient.getNobilityAppUrl() + "&level=" + vipLevel);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // do nothing
                    }
                });
            }
        });

        // Adding order fixes the page indices TAB_MORE and TAB_EMOTICON.
        views.add(moreContainer);
        views.add(emoticonsContainer);
        ViewListPagerAdapter adapter = new ViewListPagerAdapter(views);
        viewPager.setAdapter(adapter);

        maskView = view.findViewById(R.id.mask_background);
        // Tapping the dimmed background closes the panel.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePanel();
            }
        });

        emoticonButton = (ImageView) view.findViewById(R.id.room_emoticon);
        // Starts hidden; updateRecordButton shows it only when the user holds a seat.
        emoticonButton.setVisibility(View.INVISIBLE);
        emoticonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().trackClick("MINE_EMOJI");
                // Second tap on the open emoticon tab closes the panel; from a closed panel or the
                // more tab it switches to the emoticon page.
                if (currentTab == TAB_EMOTICON) {
                    hidePanel();
                } else {
                    showPanel(TAB_EMOTICON);
                }
            }
        });

        keyboardButton = (TextView) view.findViewById(R.id.room_keyboard);
        keyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved draft from the room data is handed to the input dialog so unsent text
                // comes back.
                String clanTag = RoomEngine.getInstance().getRoomData().getDraft();
                showInputDialog(clanTag);
            }
        });

        moreButton = (ImageView) view.findViewById(R.id.room_more);
        moreButton.setImageResource(R.mipmap.room_add_more);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap clears the stored flag for the more button's dot.
                AppPreferences.getInstance().setShowMoreDot(false);
                AnalyticsTracker.getInstance().trackClick("MINE_MORE_QIUQIU");
                // With the more tab open, a tap first closes the container's inner view if it is
                // shown, and only a later tap closes the whole panel.
                if (currentTab == TAB_MORE) {
                    if (moreContainer.isShowing()) {
                        moreContainer.dismiss();
                    } else {
                        hidePanel();
                    }
                } else {
                    showPanel(TAB_MORE);
                }
            }

        });

        recordButton = (ImageView) view.findViewById(R.id.room_audio_record);
        recordButton.setOnClickListener(new ClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                AnalyticsTracker.getInstance().trackClick("MINE_MIC_SWITCH");
                micOn = !micOn;
                RoomEngine.getInstance().setRecordState(micOn, true); //不能直接刷新mic按钮，去走mic变更的事件
            }
        });

        playButton = (ImageView) view.findViewById(R.id.room_play_audio);
        playButton.setOnClickListener(new ClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                AnalyticsTracker.getInstance().trackClick("MINE_VOICE_SWITCH");
                // Same pattern as the mic: the icon follows the speaker observer, not this flag.
                playOn = !playOn;
                //不能直接刷新play按钮，去走play变更的事件
                LogUtil.debug("mPlayBtn", "手动点击喇叭(房间底部) mPlayBtn  isPlay:" + playOn);
                RoomEngine.getInstance().setPlayState(playOn, true);
            }
        });

        giftButton = view.findViewById(R.id.room_gift);
        giftButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                AnalyticsTracker.getInstance().trackClick("MINE_GIFT_ENTER");
                showGiftDialog();
                // 公频赠送礼物
                EventTracker.INSTANCE.trackWithIds(12, 5);
            }
        });

        View giftLayout = view.findViewById(R.id.room_gift_layout);
        // Gift entry is hidden for the whole view lifetime when youth mode is on at creation.
        giftLayout.setVisibility(YouthModeManager.getInstance().isYouthModeOn() ? View.GONE : View.VISIBLE);

        // Subscriptions go through addDisposable, so the base fragment holds them.
        subscribeEvents();
        observeRoom(getActivity());
        checkYouthMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            // Puts the bar back at rest in case a slide animation left it offset.
            ViewCompat.setTranslationY(getView(), 0);
        }
        if (payPending) {
            homeViewModel.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Input dialog is not kept across a pause.
        dismissInputDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearListeners();
    }

    @Override
    public boolean isInterceptingBack() {
        // Back press is consumed only to close an open panel; otherwise it passes on.
        if (isPanelShown()) {
            hidePanel();
            return true;
        }
        return false;
    }

    private void subscribeEvents() {
        this.addDisposable(RxBus.getInstance().toObservable(ResumeEvent.class)
                .subscribe(new Consumer<ResumeEvent>() {
                    @Override
                    public void accept(ResumeEvent resumeEvent) throws Exception {
                        Log.e(TAG, "accept: PayDialogCloseEvent" );
                        if (payPending) {
                            homeViewModel.onResume();
                        }
                    }
                }));

        this.addDisposable(RxBus.getInstance().toObservable(FlagEvent.class)
                .subscribe(new Consumer<FlagEvent>() {
                    @Override
                    public void accept(FlagEvent resumeEvent) throws Exception {
                        Log.e(TAG, "accept: PayDialogCloseEvent" );
                        if (payPending) {
                            homeViewModel.onResume();
                        }
                    }
                }));

        // A link event opens the input dialog with the link as its initial text, under the same
        // room and screen checks as the keyboard button.
        this.addDisposable(RxBus.getInstance().toObservable(LinkEvent.class)
                .subscribe(new Consumer<LinkEvent>() {
                    @Override
                    public void accept(LinkEvent linkEvent) throws Exception {
                        showInputDialog(linkEvent.link);
                    }
                }));
    }

    private void observeRoom(FragmentActivity context) {
        // On each visibility event the rank switch is reloaded and the more page rebuilds its
        // data.
        this.addDisposable(RxBus.getInstance().toObservable(VisibilityEvent.class)
                .subscribe(new Consumer<VisibilityEvent>() {
                    @Override
                    public void accept(VisibilityEvent visibilityEvent) throws Exception {
                        homeViewModel.loadRankSwitch();
                        moreContainer.refreshViewModel();
                    }
                }));
        RoomViewModel roomViewModel = RoomEngine.getInstance().getRoomViewModel(context);

        // Stores the pay ad image and jump URLs when the result is not null; a null result keeps
        // the earlier values.
        homeViewModel.getPayAdvs().observe(this, new BaseViewModel.ResultObserver<RetGetPayAdvs>() {
            @Override
            public void onSuccess(RetGetPayAdvs retGetPayAdvs) {
                if (retGetPayAdvs != null) {
                    payAdsUrl = retGetPayAdvs.Url;
                    payAdsJumpUrl = retGetPayAdvs.JumpUrl;
                }
            }
        });

        // Screen state 1 lets the chat input open; any other value closes an open input dialog.
        roomViewModel.getRoomInfo().observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        onRoomInfoChanged((RoomInfo) o);
                    }

                    public void onRoomInfoChanged(RoomInfo roomInfo) {
                        boolean show = roomInfo.getScreenState() == 1 ? true : false;
                        updateKeyboardButton(show);
                        if (!show) {
                            dismissInputDialog();
                        }
                    }
                }
        );

        // This observer is bound to the activity, not to the view lifecycle like the others, so it
        // lives as long as the activity.
        roomViewModel.getSeatInfoList().observe(context, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        onSeatsChanged((List<RoomSeatInfo>) o);
                    }

                    public void onSeatsChanged(List<RoomSeatInfo> seats) {
                    }

                }
        );

        // The mic-on value drives the play button icon, and the speaker-on value below drives the
        // record button.
        roomViewModel.getMicOn().observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        onMicChanged((Boolean) o);
                    }

                    public void onMicChanged(Boolean micOn) {
                        if (!RoomEngine.getInstance().isInRoom()) {
                            return;
                        }
                        updatePlayButton(micOn);
                    }
                }
        );

        roomViewModel.getSpeakerOn().observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        onSpeakerChanged((Boolean) o);
                    }

                    public void onSpeakerChanged(Boolean speakerOn) {
                        if (!RoomEngine.getInstance().isInRoom()) {
                            return;
                        }

                        // Seat state decides whether the record button shows at all; the speaker
                        // flag only picks its icon.
                        int seatState = RoomEngine.getInstance().getUserMicState();
                        updateRecordButton(speakerOn, seatState);
                    }
                }
        );

        // On any room status change the record button is redrawn from the stored speaker
        // preference and the current seat state, and the keyboard button is redrawn as well.
        roomViewModel.getRoomStatus().observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        onStateChanged((Integer) o);
                    }

                    public void onStateChanged(Integer status) {
                        if (!RoomEngine.getInstance().isInRoom()) {
                            return;
                        }

                        boolean speakerOn = AppPreferences.getInstance().isSpeakerOn();
                        int seatState = RoomEngine.getInstance().getUserMicState();
                        updateRecordButton(speakerOn, seatState);

                        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                        boolean show = roomInfo.getScreenState() == 1 ? true : false;
                        updateKeyboardButton(show);
                    }
                }
        );
    }

    private void checkYouthMode() {
        // When the reply says youth mode has not been set, homeViewModel is paused.
        YouthModeManager.getInstance().checkYouthSet(new Consumer<RetHasYouthSet>() {
            @Override
            public void accept(RetHasYouthSet retHasYouthSet) throws Exception {
                if (!retHasYouthSet.HasSet) {
                    homeViewModel.onPause();
                }

            }
        });
    }

    public void setKeyboardShown(boolean show) {
        keyboardShown =show;
    }

    private void updateKeyboardButton(boolean enable) {
        // Button is visible only for a logged-in user who is not in stealth mode.
        if(LoginManager2.UserInfoWrapper.getUserInfo() != null && !LoginManager2.UserInfoWrapper.getUserInfo().isStealth()) {
            keyboardButton.setVisibility(View.VISIBLE);
        } else {
            keyboardButton.setVisibility(View.INVISIBLE);
        }
    }

    private void updateRecordButton(boolean speakerOn, int seatState) {
        // A missing or stealth user gets the record and emoticon buttons hidden and recording
        // disabled, whatever the seat state.
        if(LoginManager2.UserInfoWrapper.getUserInfo() != null && !LoginManager2.UserInfoWrapper.getUserInfo().isStealth()) {
            micOn = speakerOn;
            // Seat state values: not seated hides both buttons; seated shows the live mic icon and
            // enables it; banned and muted show the off icon and disable the button.
            if (seatState == SeatState.NOT_ON_SEAT) {
                recordButton.setVisibility(View.INVISIBLE);
                emoticonButton.setVisibility(View.INVISIBLE);
            } else if (seatState == SeatState.ON_SEAT) {
                if (micOn) {
                    recordButton.setImageResource(R.mipmap.room_audio_record);
                } else {
                    recordButton.setImageResource(R.mipmap.room_audio_not_record);
                }
                recordButton.setEnabled(true);
                recordButton.setVisibility(View.VISIBLE);
                if (!keyboardShown) {
                    emoticonButton.setVisibility(View.VISIBLE);
                }
            } else if (seatState == SeatState.ON_SEAT_BANNED) {
                recordButton.setImageResource(R.mipmap.room_audio_not_record);
                recordButton.setEnabled(false);
                recordButton.setVisibility(View.VISIBLE);
                if (!keyboardShown) {
                    emoticonButton.setVisibility(View.VISIBLE);
                }
            } else if (seatState == SeatState.ON_SEAT_MUTED) {
                recordButton.setImageResource(R.mipmap.room_audio_not_record);
                recordButton.setEnabled(false);
                recordButton.setVisibility(View.VISIBLE);
                if (!keyboardShown) {
                    emoticonButton.setVisibility(View.VISIBLE);
                }
            }
            // One-time tip: the stored mic tip flag is turned off the first time the record button
            // is visible while the speaker preference is off.
            if (AppPreferences.getInstance().isMicTipEnabled() && !AppPreferences.getInstance().isSpeakerOn() && recordButton.getVisibility() == View.VISIBLE) {
                AppPreferences.getInstance().setMicTipEnabled(false);
            }
        } else {
            recordButton.setVisibility(View.INVISIBLE);
            emoticonButton.setVisibility(View.INVISIBLE);
            recordButton.setEnabled(false);
        }
    }

    private void updatePlayButton(boolean isPlay) {
        // Keeps the local flag in step, so the next click flips from the engine's actual value.
        playOn = isPlay;
        if (isPlay) {
            playButton.setImageResource(R.mipmap.room_audio_play);
        } else {
            playButton.setImageResource(R.mipmap.room_audio_not_play);
        }
        playButton.setVisibility(View.VISIBLE);
        playButton.setEnabled(true);
    }


    public void hidePanelIfShown() {
        // Any state but GONE counts as shown here, while isPanelShown checks for VISIBLE only.
        if (contentLayout.getVisibility() != View.GONE) {
            hidePanel();
        }
    }

    private void showPanel(int tab) {
        // A missing or stealth user cannot open the panel; nothing changes.
        if (LoginManager2.UserInfoWrapper.getUserInfo() != null && !LoginManager2.UserInfoWrapper.getUserInfo().isStealth()) {
            // Slide-in runs only when opening from closed, so switching tabs in an open panel does
            // not animate.
            boolean needAnim = contentLayout.getVisibility() == View.GONE ? true : false;
            currentTab = tab;

            moreContainer.clear();

            bottomGapView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            maskView.setVisibility(View.VISIBLE);

            controlerView.setBackgroundResource(R.drawable.room_bottom_controler_bg);

            if (tab == TAB_EMOTICON) {
                viewPager.setCurrentItem(TAB_EMOTICON, false);
                emoticonButton.setImageResource(R.mipmap.room_not_emoji);
            } else if (tab == TAB_MORE) {
                viewPager.setCurrentItem(TAB_MORE, false);
                moreButton.setImageResource(R.mipmap.room_not_add_more);
            } else {
                hidePanel();
            }

            if (needAnim) {
                animateShowPanel();
            }
        }
    }

    private void hidePanel() {
        // -1 tells the button handlers that no tab is open.
        currentTab = -1;
        rootView.setVisibility(View.VISIBLE);
        controlerView.setVisibility(View.VISIBLE);
        bottomGapView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        maskView.setVisibility(View.GONE);
        controlerView.setBackgroundDrawable(null);

        moreContainer.clear();
        emoticonsContainer.reset();
        emoticonButton.setImageResource(R.mipmap.room_emoji);
        moreButton.setImageResource(R.mipmap.room_add_more);
        viewPager.setInterceptEnable(false);

        // Any running slide is stopped before the offset is reset, or its next frame would move
        // the bar again; getView() must be non-null here.
        cancelAnimator();
        ViewCompat.setTranslationY(getView(), 0);
    }

    private boolean isPanelShown() {
        return contentLayout.getVisibility() == View.VISIBLE;
    }

    private void animateShowPanel() {
        if (animating) {
            return;
        }

        animating = true;
        // Pager touch interception stays on for the slide and is turned off in the stop listener.
        cancelAnimator();
        viewPager.setInterceptEnable(true);

        // Slide starts from the view's height and eases to 0 over 200 ms.
        int translation = getView().getHeight();
        ViewAnimator animator = ViewAnimator.animate(getView())
                .dp()
                .duration(200)
                .translationY(translation, 0)
                .decelerate()
                .onStop(new com.github.florent37.viewanimator.AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        animating = false;
                        viewPager.setInterceptEnable(false);
                    }
                })
                .start();
        // Only a weak reference is kept, so cancelAnimator checks for a cleared reference.
        animatorRef = new WeakReference<>(animator);
    }

    private void showInputDialog(String clanTag) {
        // Any earlier dialog is closed first, so at most one input dialog is tracked.
        dismissInputDialog();
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
        // Chat input is refused unless the room's screen state is 1.
        boolean isHide = roomInfo.getScreenState() != 1 ? true : false;
        if (isHide) {
            return;
        }

        inputDialog = new StarStampMessageDialog();
        inputDialog.setCallback(inputCallback);
        // The draft or link text goes in as the second argument to show.
        inputDialog.show(getChildFragmentManager(), clanTag);
    }

    private void dismissInputDialog() {
        // Nothing is dismissed unless isVisible() holds. If dismiss() throws, the exception is swallowed and
        // inputDialog keeps its reference.
        if (!isVisible()) {
            return;
        }

        try {
            if (inputDialog != null) {
                inputDialog.dismiss();
                inputDialog = null;
            }
        } catch (Exception ex) {
        }
    }

    private StarStampMessageDialog.MessageCallback inputCallback = new StarStampMessageDialog.MessageCallback() {

        @Override
        public void onSend(String message) {
            if (!RoomEngine.getInstance().isInRoom()) {
                return;
            }

            // A null message is dropped; the engine is not called.
            if (message == null) {
                return;
            }

            RoomEngine.getInstance().sendChatMessage(message, new ResultCallback<RoomMessage>() {

                @Override
                public void onSuccess(RoomMessage roomMessage) {
                    // Success clears and closes the open dialog and closes the panel; on error the
                    // dialog stays open with its text.
                    if (inputDialog != null) {
                        inputDialog.clearAndDismiss();
                    }
                    hidePanelIfShown();
                }

                @Override
                public void onError(ErrorInfo errorInfo) {

                }
            });
        }

        @Override
        public void onDismissWithText(String text) {
            // Closing the dialog with text saves it as the room draft, which the keyboard button
            // reads back.
            if (RoomEngine.getInstance().isInRoom()) {
                RoomEngine.getInstance().getRoomData().setDraft(text);
            }

        }
    };

    private void showShareDialog(final long roomId) {
        // The dialog is shown before its content is set; setContentWithListener fills it at the
        // end.
        final ShareDialog dialog = new ShareDialog();
        dialog.showDialog(getChildFragmentManager());
        final String desp = RoomEngine.getInstance().getShareText();
        ShareDialog.OnShareListener listener = new ShareDialog.OnShareListener() {
            @Override
            public void onShare(String itemId) {
                // Generic share copies the share text and closes the dialog only when the engine's
                // share text is not empty.
                if (!TextUtils.isEmpty(RoomEngine.getInstance().getShareText())) {
                    ActivityHelper.copyShareText(getActivity());

                    dialog.dismiss();
                }
            }
        };
        final String title = getString(R.string.share_friend);
        RoomActionItem[] actionItems = new RoomActionItem[5];
        // Each of the first four targets acts only while in the room and builds its share from the
        // current room name and owner name.
        actionItems[0] = new RoomActionItem(getActivity(), getString(R.string.share_to_qq), R.mipmap.qq_share_icon) {
            @Override
            public void onItemClick() {
                if (RoomEngine.getInstance().isInRoom()) {
                    RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                    HyShareManagerActivity.startActivityForShareRoomToQQ(RoomBottomController.this.getActivity(), roomId, roomInfo.getName(), roomInfo.getOwner().getName());
                    dialog.dismiss();
                }
            }
        };
        actionItems[1] = new RoomActionItem(getActivity(), getString(R.string.share_to_qqzone), R.mipmap.qqzone_share_icon) {
            @Override
            public void onItemClick() {
                if (RoomEngine.getInstance().isInRoom()) {
                    RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                    HyShareManagerActivity.startActivityForShareRoomToQQZone(RoomBottomController.this.getActivity(), roomId, roomInfo.getName(), roomInfo.getOwner().getName());
                    dialog.dismiss();
                }
            }
        };
        actionItems[2] = new RoomActionItem(getActivity(), getString(R.string.share_to_wechat), R.mipmap.wechat_share_icon) {
            @Override
            public void onItemClick() {
                if (RoomEngine.getInstance().isInRoom()) {
                    RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                    // This and the next target call the same method and differ only in the 0 or 1
                    // argument.
                    HyShareManagerActivity.startActivityForShareRoomToWeichat(RoomBottomController.this.getActivity(), roomId, roomInfo.getName(), 0, roomInfo.getOwner().getName());
                    dialog.dismiss();
                }
            }
        };
        actionItems[3] = new RoomActionItem(getActivity(), getString(R.string.share_to_wechatmoment), R.mipmap.wechatmoment_share_icon) {
            @Override
            public void onItemClick() {
                if (RoomEngine.getInstance().isInRoom()) {
                    RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                    HyShareManagerActivity.startActivityForShareRoomToWeichat(RoomBottomController.this.getActivity(), roomId, roomInfo.getName(), 1, roomInfo.getOwner().getName());
                    dialog.dismiss();
                }
            }
        };
        // Unlike the other targets this one has no in-room check; it shares an invite deep link
        // built from the room id.
        actionItems[4] = new RoomActionItem(getActivity(), getString(R.string.share_to_heyhey), R.mipmap.heyhey_share_icon) {
            @Override
            public void onItemClick() {
                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                HyShareManagerActivity.startActivityForShareDataToHeyHey(
                        RoomBottomController.this.getActivity(),
                        new ShareDataItemInfo(
                                "邀请",
                                "邀请好友",
                                roomInfo.getName(),
                                roomInfo.getOwner().getName(),
                                roomInfo.getOwner().getIcon(),
                                "melvovex://joinroom?roomid=" + roomInfo.getRoomId()
                        ), null);
                dialog.dismiss();
            }
        };

        dialog.setContentWithListener(desp, listener, title, 2, actionItems);
    }

    private void showGiftDialog() {
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
        GiftSendDialog giftDialog = new GiftSendDialog();

        List<RoomSeatInfo> list = RoomEngine.getInstance().getRoomData().getSeatInfoList();
        List<PickerItem<BaseInfo>> items = new ArrayList<>();
        // The owner comes first, and only when present, known and not the current user.
        if (roomInfo.isOwnerIn() && roomInfo.getOwner() != null && roomInfo.getOwner().getUid() != LoginManager2.getInstance().getUid()) {
            items.add(new PickerItem("主", roomInfo.getOwner()));
        }
        // Seated users are added except the current user and the owner, who is either already
        // listed or absent.
        for (RoomSeatInfo seat : list) {
            BaseInfo baseInfo = seat.getUserInfo();
            if (baseInfo != null && baseInfo.getUid() != LoginManager2.getInstance().getUid() && (roomInfo.getOwner() == null || baseInfo.getUid() != roomInfo.getOwner().getUid())) {
                // Label numbering: normally seat position + 1, so position 0 shows "1"; in room
                // type 1 with more than 8 seats it is position + 2, so position 0 shows "2".
                if (null != RoomEngine.getInstance().getRoomData().getRoomDetail()
                        && RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomType() == 1
                        && RoomEngine.getInstance().getRoomData().getRoomDetail().getSeatInfoList().size() > 8) {
                    items.add(new PickerItem(String.valueOf(seat.getPosition() + 2), baseInfo));
                } else {
                    items.add(new PickerItem(String.valueOf(seat.getPosition() + 1), baseInfo));
                }
            }
        }
        // With no one else to pick, the owner is the only entry, so the picker is never empty.
        if (items.isEmpty()) {
            items.add(new PickerItem("主", roomInfo.getOwner()));
        }
        // Multi-send is offered only with two or more targets; a single entry gives false.
        final boolean isMulti = items.size() > 1 ? true : false;

        giftDialog.showMultiple(getChildFragmentManager(), roomInfo.getRoomId(), isMulti, items, new GiftSendDialog.SendCallback() {

            @Override
            public void onGiftSent(long diamondUsed, boolean isMulti, List<BaseInfo> targets, GiftInfo giftInfo, int num) {
                // Both callbacks pass the picked targets and count straight to the engine with a
                // null result callback.
                RoomEngine.getInstance().sendGiftByType(isMulti, targets, giftInfo, num, null);
            }

            @Override
            public void onPackageSent(long diamondOrMulti, boolean isMulti, List<BaseInfo> targets, PackageInfo packageInfo, int num) {
                RoomEngine.getInstance().sendPackageGiftByType(isMulti, targets, packageInfo, num, null);
            }
        });
    }

    private void cancelAnimator() {
        if (animatorRef != null) {
            ViewAnimator animator = animatorRef.get();
            if (animator != null) {
                animator.cancel();
                animator.removeAllListeners();
            }
            animatorRef = null;
        }
        // Reset even when no animator was held, so a new slide can always start.
        animating = false;
    }

    /**
     * Every click listener and container callback is detached, and the pending input dialog loses
     * its callback, so no handler can run after onDestroy().
     */
    public void clearListeners() {
        cancelAnimator();
        viewPager.clearOnPageChangeListeners();
        maskView.setOnClickListener(null);
        emoticonButton.setOnClickListener(null);
        keyboardButton.setOnClickListener(null);
        moreButton.setOnClickListener(null);
        recordButton.setOnClickListener(null);
        playButton.setOnClickListener(null);


        moreContainer.setCallBack(null);
        emoticonsContainer.setCallBack(null);

        if (inputDialog != null) {
            inputDialog.setCallback((StarStampMessageDialog.MessageCallback) null);
        }

        inputCallback = null;
    }

    private boolean hasAudioPermissions() {
        // All four permissions must be granted; one missing blocks the music screen.
        return PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionUtils.hasPermission(Manifest.permission.RECORD_AUDIO) && PermissionUtils.hasPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    @Override
    public void setPking(boolean ispking) {
        // The panel closes whatever the PK state.
        hidePanel();
        // Room type 3 gets a toast while a PK runs; other room types get an EnableEvent(false) on
        // the bus; with no PK running, the create-PK screen opens with the current room.
        if (ispking) {
            if (RoomEngine.getInstance().getRoomType() == 3){
                ToastUtils.show("正在PK中，请稍后");
            } else {
                RxBus.getInstance().post(new EnableEvent(false));
            }
        } else {
            RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
            RoomEngine.getInstance().getRoomType();

            CreatePK2Activity.start(getActivity(), roomInfo, 1);
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }
}
