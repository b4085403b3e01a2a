/*
 * Hosts the in-room gift panel, where the user picks gift recipients, a gift or backpack item, and
 * a count, and then hands the choice to a SendListener. The host calls setPickerData before the
 * view exists, and onViewCreated then builds the seat list, the two-page gift pager, the tab
 * indicator and every click handler. The pages write the shared selectedGift and selectedPackage
 * fields, and the page listener sets sendMode, which the send button reads to choose a listener
 * call. Balances come from the cached user info and the gold callback, presenters reload on resume
 * and on refresh events, and delayed handler posts drive the tip banners and the count-picker
 * popup.
 */
package com.melvovex.app.container.room.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.adver.AdverDialog;
import com.melvovex.app.container.account.AccountContract;
import com.melvovex.app.container.account.UserInfoPresenter;
import com.melvovex.app.container.dialog.PayDialog;
import com.melvovex.app.container.room.gift.MemberPickerAdapter;
import com.melvovex.app.container.room.gift.PickerAdapter;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.TipsManager;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.proto.RetGetGiftPanelShow;
import com.melvovex.app.proto.RetGoldUser;
import com.melvovex.app.ui.charge.bill.HyMyGoldActivity;
import com.melvovex.app.ui.charge.gift.GiftListPresenter;
import com.melvovex.app.ui.charge.gift.GiftPanelContract;
import com.melvovex.app.ui.main.home.HomeViewModel;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.util.ImageUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.keyboard.lib.data.PageSetEntity;
import com.keyboard.lib.widget.EmoticonsFuncView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * Acts as the view for two presenters: gift and package loading, and user info. Most presenter
 * callbacks are empty here; the gold, user-info and gift-failure callbacks do work.
 */
public class RoomSendGiftFragment extends HyBaseFragment<GiftListPresenter>
        implements AccountContract.UserInfoView,
        GiftPanelContract.GiftPanelView, EmoticonsFuncView.OnEmoticonsPageViewListener {

    /**
     * Stays null until setPickerData runs. Every send and close path checks for null first, so
     * with no listener those taps do nothing.
     */
    private SendListener listener;

    private FrameLayout dismissLayout;

    private TextView coinText;
    private TextView redCoinText;
    private TextView goldCoinText;
    private LinearLayout topLayout;
    private MemberPickerAdapter seatAdapter;
    ImageView nobleIcon;
    ImageView firstPayGiftIcon;
    HomeViewModel viewModel;
    private View pickCountView;
    private TextView selectCountText;
    private TextView countText;
    private Button sendButton;
    private ImageView addCoinButton, goldAddCoinButton;
    private TextView verTextView;
    private PopupWindow pickerPopup;
    private View allSeatsLayout;
    private TextView allSeatsText;
    private RecyclerView recyclerView;
    private UserInfoPresenter accountPresenter;

    private long roomId;
    /**
     * Written by whichever gift page reports a selection. It is kept when the user switches tabs,
     * so the send button reads the last gift picked on either page.
     */
    private GiftInfo selectedGift;
    private PackageInfo selectedPackage;
    /**
     * Built once and refilled in place by setPickerData, so the list object handed to the seat
     * adapter stays the same.
     */
    private ArrayList<PickerItem<BaseInfo>> selectedItems = new ArrayList<>();
    /**
     * Starts at 1 and only changes through the count picker, so it always holds 1 or one of that
     * picker's preset values.
     */
    private int giftCount = 1;
    /**
     * The page listener sets 1 for the first tab and 4 for the backpack tab. Any value outside 1
     * to 3 sends from selectedPackage through onSendPackage.
     */
    private int sendMode = 1;  //3送首冲礼物，1、2、3以外送背包礼物
    private boolean allSeats = true;

    /**
     * Shared by the tip timers and the delayed popup dismissal. onPause clears every pending post
     * on it at once.
     */
    private Handler handler = new Handler();

    private boolean initialized3 = false;

    /**
     * Filled from the gift-panel result. It stays null until that result arrives, and it is passed
     * as is to the first-pay dialog.
     */
    String popupsIcon;

    String popupsJumpUrl;

    private ViewPager viewPager = null;
    /**
     * The source of the page count for both the pager adapter and the indicator, so initTabs must
     * fill it before either one is built.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so the root layout params in the XML are not applied against a
        // container.
        return inflater.inflate(R.layout.room_gift_send_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenters are created before any view work, because loadPackages and loadUserInfo
        // in onResume and onRefreshEvent use them.
        setPresenter(new GiftListPresenter(this));
        accountPresenter = new UserInfoPresenter(this);
        dismissLayout = (FrameLayout) view.findViewById(R.id.layout_dismiss);
        dismissLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onClose();
            }
        });
        coinText = (TextView) view.findViewById(R.id.coin);
        redCoinText = (TextView) view.findViewById(R.id.red_coin);
        goldCoinText = (TextView) view.findViewById(R.id.gold_coin);
        pickCountView = view.findViewById(R.id.pick_count_item);
        nobleIcon = (ImageView) view.findViewById(R.id.guizu);
        firstPayGiftIcon = (ImageView) view.findViewById(R.id.shouchong);

        LinearLayout RedCoinLayout = (LinearLayout) view.findViewById(R.id.red_coin_layout);
        // The red-coin row shows only when that login setting is true. Its text is still updated
        // by updateCoinText either way.
        RedCoinLayout.setVisibility(LoginManager2.getBooleanSetting() ? View.VISIBLE : View.GONE);
        addCoinButton = (ImageView) view.findViewById(R.id.add_coin);
        selectCountText = (TextView) view.findViewById(R.id.select_count);
        countText = (TextView) view.findViewById(R.id.count);
        sendButton = (Button) view.findViewById(R.id.btn_send);

        goldAddCoinButton = (ImageView) view.findViewById(R.id.gold_add_coin);

        verTextView = view.findViewById(R.id.tv_ver);
        verTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        topLayout = (LinearLayout) view.findViewById(R.id.top_v);


        allSeatsLayout = view.findViewById(R.id.all_seats_layout);
        allSeatsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between selecting everyone and no one, based on the adapter's current
                // state, then redraws the summary text and the highlight of the all-seats label.
                boolean isAllSelected = seatAdapter.isAllSelected();
                seatAdapter.selectAll(!isAllSelected);
                updateSelectionView();
            }
        });

        allSeatsText = (TextView) view.findViewById(R.id.all_seats);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);

        // Takes allSeats and selectedItems as they stand now, which is why setPickerData must run
        // before the view is created.
        seatAdapter = new MemberPickerAdapter(allSeats, selectedItems);
        seatAdapter.setOnSelectionChangeListener(new MemberPickerAdapter.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged(List<BaseInfo> selected) {
                updateSelectionView();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        // Adds 4 dp on both the left and right of every seat, so two neighbouring seats end up 8
        // dp apart.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            int spacing = UiUtils.dp2px(getContext(), 4.0);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = spacing;
                outRect.right = spacing;
            }
        });
        recyclerView.setAdapter(seatAdapter);

        // The order matters: the tab titles must exist before the pager reads its count and
        // offscreen limit, and before the indicator asks for title views.
        initTabs();
        initViewPager(view);
        initIndicator(view);

        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

        addCoinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.INSTANCE.trackWithIds(3, 6);
                new PayDialog().show2(getFragmentManager());
            }
        });

        goldAddCoinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyMyGoldActivity.Companion.start(getContext());
            }
        });

        pickCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.getInstance().trackClick("MINE_SEND_GIFT_NUM");
                showCountPicker();
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty recipient list stops here with a toast, before any tracking or mode
                // checks run.
                List<BaseInfo> selections = seatAdapter.getSelectedUsers();
                if (selections.isEmpty()) {
                    ToastUtils.show("请选择送给谁哦");
                    return;
                }
                AnalyticsTracker.getInstance().trackClick("MINE_SEND");
                // The pay-page marker is recorded on every send attempt that has recipients, even
                // when no listener is set.
                SensorsTimeTracker.getInstance().savePayPage(3, -1L);
                if (listener != null) {
                    // Modes 1 and 2 behave the same. Each needs selectedGift and passes multiUser
                    // as true.
                    if (sendMode == 1) {
                        if (selectedGift != null) {
                            listener.onSendGift(roomId, true, selections, selectedGift, giftCount);
                        } else {
                            ToastUtils.show("请选择要送的礼物");
                        }
                    } else if (sendMode == 2) {
                        if (selectedGift != null) {
                            listener.onSendGift(roomId, true, selections, selectedGift, giftCount);
                        } else {
                            ToastUtils.show("请选择要送的礼物");
                        }
                    } else if (sendMode == 3) {
                        if (selectedGift != null) {
                            // In mode 3 the gift is sent only for users with a VIP level. Everyone
                            // else gets the first-pay dialog, and nothing is sent.
                            if (LoginManager2.getInstance().hasVipLevel()) {
                                listener.onSendGift(roomId, true, selections, selectedGift, giftCount); //首冲礼物
                            } else {
                                // Records when the first-pay dialog was shown, then opens it with
                                // the icon and link cached from the gift-panel result. Those may
                                // still be null if that result has not come in yet.
                                AppPreferences.getInstance().setShouchongDialogTime(System.currentTimeMillis());
                                SensorsTimeTracker.getInstance().savePayPage(1, -1L);
                                new AdverDialog().showTypedDialog(getFragmentManager(), popupsIcon, popupsJumpUrl, AdverDialog.TYPE_FIRST);
                            }
                        } else {
                            ToastUtils.show("请选择要送的礼物");
                        }
                    } else {   //礼品背包
                        // Backpack sends use selectedPackage and ignore selectedGift. A backpack
                        // item picked earlier stays selected after a switch back to the gift tab.
                        if (selectedPackage != null) {
                            listener.onSendPackage(roomId, true, selections, selectedPackage, giftCount);
                        } else {
                            ToastUtils.show("请选择要送的礼物");
                        }
                    }
                }
            }
        });

        // These run only after every view field is bound. updateCoinButtons also starts the 600 ms
        // tip check when youth mode is off.
        updateCoinText();
        updateSelectionView();
        updateCoinButtons();
        presenter.release();

        // Tied to this fragment's lifecycle. Each successful result replaces the cached popup
        // fields and resets both icons and their click handlers.
        viewModel.getGiftPanelShow().observe(this, new ResultObserver<RetGetGiftPanelShow>() {
            @Override
            public void onSuccess(RetGetGiftPanelShow retGetGiftPanelShow) {
                LogUtil.log("RoomSendGiftFragment", "getRetGetGiftPanelShow retGetGiftPanelShow " + retGetGiftPanelShow);
                // A null result leaves the icons, the popup fields and the click handlers exactly
                // as they were.
                if (retGetGiftPanelShow != null) {
                    final RetGetGiftPanelShow result = retGetGiftPanelShow;
                    popupsIcon = result.NobleAdvsPopupsIcon;
                    popupsJumpUrl = result.NobleAdvsPopupsJumpUrl;

                    // An empty or null icon URL hides the icon. Otherwise Glide loads it into the
                    // view, which is also made visible.
                    if (TextUtils.isEmpty(result.NobleIcon)) {
                        nobleIcon.setVisibility(View.GONE);
                    } else {
                        nobleIcon.setVisibility(View.VISIBLE);
                        ImageUtil.loadWithGlideDefault(getContext(), result.NobleIcon, nobleIcon);
                    }
                    LogUtil.log("RoomSendGiftFragment", "FirstPayGiftIcon " + result.FirstPayGiftIcon);
                    if (TextUtils.isEmpty(result.FirstPayGiftIcon)) {
                        firstPayGiftIcon.setVisibility(View.GONE);
                    } else {
                        firstPayGiftIcon.setVisibility(View.VISIBLE);
                        ImageUtil.loadWithGlideDefault(getContext(), result.FirstPayGiftIcon, firstPayGiftIcon);
                    }
                    // The listener captures the final result object, so a tap uses the jump URL
                    // from the result that set up this listener.
                    nobleIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventTracker.INSTANCE.trackWithIds(1, 6);
                            // URLs starting with "http" open in the web view. URLs starting with
                            // "melvovex" go out as an ACTION_VIEW intent. Anything else does
                            // nothing, and a failed startActivity is ignored.
                            String jumpUrl = result.NobleJumpUrl;
                            if (jumpUrl.startsWith("http")) {  //普通链接
                                HyWebViewActivity.start(activity, "", jumpUrl);
                            } else if (jumpUrl.startsWith("melvovex")) {  //是否是App自定义转链接
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    getContext().startActivity(intent);
                                } catch (Exception exception) {

                                }
                            }
                        }
                    });
                    // Follows the same URL rules as the noble icon, but uses the first-pay jump
                    // URL and its own tracking ids.
                    firstPayGiftIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventTracker.INSTANCE.trackWithIds(2, 6);
                            String jumpUrl = result.FirstPayGiftJumpUrl;
                            // Only the two prefixes are handled: an "http" URL opens in the in-app
                            // web view, and a "melvovex" URL is tried as an external view intent.
                            // Any other URL does nothing.
                            if (jumpUrl.startsWith("http")) {  //普通链接
                                HyWebViewActivity.start(activity, "", jumpUrl);
                            } else if (jumpUrl.startsWith("melvovex")) {  //是否是App自定义转链接
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    getContext().startActivity(intent);
                                } catch (Exception exception) {

                                }
                            }
                        }
                    });
                }


            }
        });

    }


    /**
     * In youth mode both add-coin buttons and both tip banners are hidden. Otherwise the coin add
     * button shows, the version text is hidden, and the tip check is scheduled.
     */
    private void updateCoinButtons() {
        if (YouthModeManager.getInstance().isYouthMode()) {
            topLayout.setVisibility(View.VISIBLE);
            goldAddCoinButton.setVisibility(View.GONE);
            addCoinButton.setVisibility(View.GONE);
            hidePayTips();
        } else {
            addCoinButton.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.VISIBLE);
            verTextView.setVisibility(View.GONE);
            scheduleTipsCheck();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads packages and user info on every resume. Balances can change while the panel is
        // hidden, and onGetUserInfoSucceed redraws the coin text.
        if (presenter != null) {
            presenter.loadPackages();
        }
        if (accountPresenter != null) {
            accountPresenter.loadUserInfo(LoginManager2.getInstance().getUid());
        }
        // Passes the current room to the shared view model on each resume, using the roomId given
        // through setPickerData.
        viewModel.onRoomChanged(roomId);
    }

    /**
     * Clears the selection list and then refills it from items, so duplicates in items are kept
     * and the list holds only the new entries. Call this before the view is created, so the seat
     * adapter and pages get these values.
     */
    public void setPickerData(long roomId, boolean allSeats, List<PickerItem<BaseInfo>> items, SendListener listener) {
        this.roomId = roomId;
        this.allSeats = allSeats;
        this.selectedItems.clear();
        this.selectedItems.addAll(items);
        this.listener = listener;
    }

    private void updateCoinText() {

        if (coinText != null) {
            // Reads the cached user info each time instead of a copy stored here, so a refresh of
            // that cache shows up on the next call.
            UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
            coinText.setText("" + formatCoin(userInfo.getCoin()));
        }
        if (redCoinText != null) {
            UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
            redCoinText.setText("" + formatCoin(userInfo.getRedCoin()));
        }
    }

    /**
     * Returns early before onViewCreated has built the adapter. After that it always rewrites both
     * text views.
     */
    private void updateSelectionView() {

        if (seatAdapter == null) {
            return;
        }
        boolean isAll = seatAdapter.isAllSelected();
        List<BaseInfo> selections = seatAdapter.getSelectedUsers();
        int size = selections.size();
        // For example, 3 recipients and a count of 10 give the formats for 3 people and "10 each".
        // One recipient shows that user's name, and no recipient shows an empty label.
        if (size > 1) {
            selectCountText.setText(String.format("已选%d人", size));
            countText.setText(String.format("各%d个", giftCount));
        } else {
            if (size == 1) {
                selectCountText.setText(String.format("送给 %s", selections.get(0).getName()));
            } else {
                selectCountText.setText("");
            }
            countText.setText(String.format("%d个", giftCount));
        }

        //显示“全部位”
        if (allSeats) {
            // The all-seats toggle shows only when allSeats was set. Its label is drawn in the
            // highlight colour only while every seat is selected.
            allSeatsLayout.setVisibility(View.VISIBLE);
            if (isAll) {
                allSeatsText.setTextColor(Color.parseColor("#FFC811"));
            } else {
                allSeatsText.setTextColor(Color.parseColor("#ACACAC"));
            }
        } else {
            allSeatsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * getContext() is null once the fragment is detached, and then no popup is built. Any open popup is
     * closed first, so at most one exists.
     */
    private void showCountPicker() {
        if (getContext() == null) {
            return;
        }
        dismissPicker();
        // Fixed presets. Selecting one is the only way giftCount changes.
        List<PickerItem<Integer>> items = new ArrayList<>();
        items.add(new PickerItem<Integer>(null, "1", Integer.valueOf(1)));
        items.add(new PickerItem<Integer>(null, "10", Integer.valueOf(10)));
        items.add(new PickerItem<Integer>(null, "66", Integer.valueOf(66)));
        items.add(new PickerItem<Integer>(null, "188", Integer.valueOf(188)));
        items.add(new PickerItem<Integer>(null, "520", Integer.valueOf(520)));
        items.add(new PickerItem<Integer>(null, "1314", Integer.valueOf(1314)));
        // Marks the preset equal to giftCount before the adapter is built, so the popup opens with
        // the current count highlighted.
        updateItemStates(items);

        int size = items.size();
        int width = UiUtils.dp2px(getContext(), 156.0);
        int itemHeight = UiUtils.dp2px(getContext(), 40.0);
        int extraHeight = UiUtils.dp2px(getContext(), 10.0);
        // With the six presets, size > 6 is false, so height = 6 × 40 dp + 10 dp = 250 dp. Any
        // list longer than six is capped at 240 dp with no extra padding.
        int height = (size > 6 ? 6 * itemHeight : size * itemHeight + extraHeight);
        View view = View.inflate(getContext(), R.layout.room_picker_layout, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        XRecyclerView countList = (XRecyclerView) view.findViewById(R.id.list);
        countList.setLayoutManager(new LinearLayoutManager(getContext()));
        countList.setPullRefreshEnabled(false);
        countList.setLoadingMoreEnabled(false);
        final PickerAdapter adapter = new PickerAdapter<Integer>(getContext(), items);
        countList.setAdapter(adapter);
        adapter.setOnItemClickListener(new PickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PickerItem item) {
                // A tap on a non-Integer item leaves giftCount alone but still redraws the states
                // and schedules the dismissal.
                Object o = item.getT();
                if (o instanceof Integer) {
                    giftCount = (Integer) o;
                    updateSelectionView();
                }
                updateItemStates(items);
                adapter.notifyDataSetChanged();
                // The popup stays up for 300 ms after the tap with the new highlight drawn, and
                // then it closes.
                dismissPickerDelayed();
            }
        });

        // Centers the popup over the anchor. For example, a 156 px popup over a 60 px anchor gives
        // -(96)/2 = -48. Integer division rounds toward zero, so an odd difference of 97 also
        // gives -48.
        int xoff = -(width - pickCountView.getMeasuredWidth()) / 2;
        // showAsDropDown positions below the anchor. Subtracting the popup height, the anchor
        // height and the extra padding moves the popup above the anchor, leaving a gap of
        // extraHeight.
        int yoff = -height - pickCountView.getMeasuredHeight() - extraHeight;
        pickerPopup = new PopupWindow(getContext());
        pickerPopup.setWidth(width);
        pickerPopup.setHeight(height);
        pickerPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable together with outside touches lets a tap outside or the back key close the
        // popup. A transparent drawable is set so nothing draws behind the list.
        pickerPopup.setFocusable(true);
        pickerPopup.setOutsideTouchable(true);
        pickerPopup.setContentView(view);
        pickerPopup.showAsDropDown(pickCountView, xoff, yoff);
    }

    /**
     * Posted on the shared handler, so a pause within the 300 ms cancels this dismissal.
     */
    private void dismissPickerDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissPicker();
            }
        }, 300);
    }

    /**
     * Clears the field after dismissing, so later calls are no-ops and showCountPicker always
     * starts from no popup.
     */
    private void dismissPicker() {
        if (pickerPopup != null) {
            pickerPopup.dismiss();
            pickerPopup = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen removes the not-paid tip and marks the first-pay package tip as
        // consumed, so that tip is shown at most once per appearance of this screen.
        TipsManager.getInstance().removeTip("tips_not_pay");
        TipsManager.getInstance().consumeTip("tips_firstpay_giftpack");
        // Cancels every pending post: the 300 ms popup dismissal, the 600 ms tip check and the 10
        // s banner hide.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onGetGiftsFailed(String errorTips) {
        ToastUtils.show(errorTips);
    }

    @Override
    public void onGetGiftsSucceed(List<GiftInfo> giftInfos, long count) {

    }

    @Override
    public void onGetRedCoinGiftsFailed(String errorTips) {

    }

    @Override
    public void onGetRedCoinGiftsSucceed(List<GiftInfo> giftInfos, long count) {

    }

    @Override
    public void onGetVipGiftsSucceed(List<GiftInfo> retVipGiftList) {

    }

    @Override
    public void onGetVipGiftsFailed(String errorTips) {

    }

    @Override
    public void onGetGoldInfoFailed(String errorTips) {

    }

    @Override
    public void onGetGoldInfoSucceed(RetGoldUser info) {
        // A null result or an unbound text view leaves the gold text unchanged. The value is
        // narrowed to int before it goes through formatCoin.
        if (info != null && goldCoinText != null) {
            goldCoinText.setText("" + formatCoin(info.gold.intValue()));
        }
    }

    @Override
    public void onGetPackageFailed(String errorTips) {

    }

    @Override
    public void onGetPackageSucceed(List<PackageInfo> packageList) {

    }

    @Override
    public void onGetUserInfoFail(String msg) {

    }

    @Override
    public void onGetUserInfoSucceed(UserInfo userInfo, BaseInfo baseInfo, int age) {
        updateCoinText();
    }

    /**
     * Compares by value through unboxing, so exactly one preset gets state 1 when giftCount
     * matches it, and all get state 0 otherwise.
     */
    private void updateItemStates(List<PickerItem<Integer>> items) {
        for (PickerItem<Integer> item : items) {
            if (giftCount == item.getT()) {
                item.setState(1);
            } else {
                item.setState(0);
            }
        }
    }

    /**
     * Both pages are the same gift fragment, with mode 0 or 1. Both report back into the same
     * selectedGift and selectedPackage fields.
     */
    class GiftPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public GiftPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Any position other than 0 or 1 returns null. The count is tied to the two tab
            // titles, so the pager never asks for one.
            if (position == 0) {
                fragment = new RoomGiftSendFragment();
                ((RoomGiftSendFragment) fragment).setParams(roomId, 0, new RoomGiftSendFragment.GiftSelectListener() {
                    @Override
                    public void onGiftSelected(GiftInfo giftInfo) {
                        selectedGift = giftInfo;
                    }

                    @Override
                    public void onPackageSelected(PackageInfo packageInfo) {
                        selectedPackage = packageInfo;
                    }
                });
            } else if (position == 1) {//背包
                // The backpack page passes roomId as it was when the pager first asked for this
                // page.
                fragment = new RoomGiftSendFragment();
                ((RoomGiftSendFragment) fragment).setParams(roomId, 1, new RoomGiftSendFragment.GiftSelectListener() {
                    @Override
                    public void onGiftSelected(GiftInfo giftInfo) {
                        selectedGift = giftInfo;
                    }

                    @Override
                    public void onPackageSelected(PackageInfo packageInfo) {
                        selectedPackage = packageInfo;
                    }
                });
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // initTabs fixes this at 2 before the pager is attached.
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles are not what the tab strip shows. The indicator draws tabTitles through
            // its own title views.
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 3";
                case 2:
                    return "SECTION 2";
                case 3:
                    return "SECTION 4";
            }
            return null;
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The child fragment manager ties both pages to this fragment's lifecycle rather than to the
     * activity's.
     */
    private void initViewPager(View root) {
        GiftPagerAdapter adapter = new GiftPagerAdapter(this.getChildFragmentManager());
        viewPager = (ViewPager) root.findViewById(R.id.pager);
        //设置滑动监听事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the two known positions change sendMode. Selecting the backpack tab also
                // consumes the first-pay package tip and hides both tip banners right away.
                if (position == 0) {
                    sendMode = 1;
                } else if (position == 1) {
                    sendMode = 4;  //背包礼物
                    TipsManager.getInstance().consumeTip("tips_firstpay_giftpack");
                    hidePayTips();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setAdapter(adapter);
        // Keeps both pages alive, so each page's selection listener stays attached while the other
        // tab is showing.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void playBy(int emoticonType, int position, PageSetEntity pageSetEntity) {

    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {

    }

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {

    }

    /**
     * Clears the list first, so calling this again never duplicates tabs.
     */
    private void initTabs() {
        tabTitles.clear();
        tabTitles.add("礼物");
        tabTitles.add("背包");
    }

    private void initIndicator(View root) {
        MagicIndicator magicIndicator = (MagicIndicator) root.findViewById(R.id.indicator);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check guards against the field being null. Since the field is
                // initialised where it is declared, this returns the title count.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline indicator. The selected tab is shown only by
                // its title colour and dot.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                LeftTestPagerTitleView simplePagerTitleView = new LeftTestPagerTitleView(context);
                simplePagerTitleView.setContentView(R.layout.left_test_pager_normal_title_view);
                final ImageView dot = (ImageView) simplePagerTitleView.findViewById(R.id.dot);
                final TextView title = (TextView) simplePagerTitleView.findViewById(R.id.big_title);
                title.setText(tabTitles.get(index));
                // Only select and deselect change anything: the selected tab gets white text and a
                // visible dot, and the other tab gets grey text and no dot.
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        title.setTextColor(Color.parseColor("#FFFFFF"));
                        dot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextColor(Color.parseColor("#ACACAC"));
                        dot.setVisibility(View.GONE);
                    }
                });

                // A tap moves the pager directly, and the helper bound below keeps the indicator
                // in step with swipes.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }


        });
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Binding after setNavigator lets pager scroll and selection events drive the title state
        // changes above.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Waits 600 ms before checking for the first-pay package tip. onPause cancels this if the
     * screen is left sooner.
     */
    private void scheduleTipsCheck() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showPackageTipsOnce();
            }
        }, 600);
    }

    /**
     * Both banners are looked up inside the dismiss layout each time, not cached.
     */
    private void hidePayTips() {
        dismissLayout.findViewById(R.id.no_pay_tips_layout).setVisibility(View.GONE);
        dismissLayout.findViewById(R.id.package_gift_tips).setVisibility(View.GONE);
    }


    private void showPackageTipsOnce() {

        // A pending tip is shown for 10 s and then consumed. With no pending tip, both banners are
        // hidden.
        if (TipsManager.getInstance().hasTip("tips_firstpay_giftpack")) {
            final View packageTipsLayout = dismissLayout.findViewById(R.id.package_gift_tips);
            packageTipsLayout.setVisibility(View.VISIBLE);
            // Consuming the tip only after the 10 s timeout means a pause before then still
            // consumes it through onPause.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    packageTipsLayout.setVisibility(View.GONE);
                    TipsManager.getInstance().consumeTip("tips_firstpay_giftpack");
                }
            }, 10000);
        } else {
            hidePayTips();
        }
    }

    @Override
    protected void onRefreshEvent() {
        updateCoinText();
        updateSelectionView();
        presenter.loadPackages();
        accountPresenter.loadUserInfo(LoginManager2.getInstance().getUid());
    }

    /**
     * Values under 100000 are shown in full. From 100000 up, the value is shown in units of 10000
     * with one decimal, rounded down, plus a "w" suffix.
     */
    private String formatCoin(int coin) {
        String formatCoin;
        if (coin >= 100000) {
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(1);
            df.setGroupingSize(0);
            // FLOOR never rounds up. For example, 199999 / 10000 = 19.9999 gives "19.9w" rather
            // than "20w", and 123456 gives "12.3w". A grouping size of 0 leaves out group
            // separators.
            df.setRoundingMode(RoundingMode.FLOOR);
            float f = ((float) coin) / 10000;
            String text = df.format(f);
            formatCoin = text + "w";
        } else {
            formatCoin = "" + coin;
        }
        return formatCoin;
    }

    /**
     * Every send call made from this panel passes multiUser as true, along with the seat adapter's
     * current recipient list and giftCount.
     */
    public interface SendListener {
        void onSendGift(long roomId, boolean multiUser, List<BaseInfo> selections, GiftInfo giftInfo, int count);

        void onSendPackage(long roomId, boolean multiUser, List<BaseInfo> selections, PackageInfo packageInfo, int count);

        /**
         * Called when the area outside the panel is tapped. Closing the panel is left to the host.
         */
        void onClose();
    }
}
