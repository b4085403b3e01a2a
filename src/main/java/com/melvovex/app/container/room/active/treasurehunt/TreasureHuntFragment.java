/*
 * Shows one treasure hunt's detail panel inside a room and lets the user send the prize gift
 * toward it. configure supplies the hunt id, the initial target and the host listener.
 * onViewCreated wires the clicks, attaches a TreasureHuntPresenter and requests the detail, which
 * comes back through showDetail into bindDetail. The recipient control loads room members through
 * the presenter and opens a popup list when they arrive. The count control opens a fixed popup,
 * and both popups share popupWindow. A push listener, added in onViewCreated and removed in
 * onDestroy, moves the progress bar forward live or reloads the detail, and the send button hands
 * the chosen target or every loaded member to the listener.
 */
package com.melvovex.app.container.room.active.treasurehunt;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.room.gift.PickerAdapter;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.push2.AppEventListener;
import com.melvovex.app.manager.push2.PushManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.model.room.treasurehunt.TreasureHuntDetailInfo;
import com.melvovex.app.util.ImageUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TreasureHuntFragment extends HyBaseFragment<TreasureHuntPresenter> implements TreasureHuntContract.TreasureHuntView {


    private TextView titleText;
    private TextView dimTips;

    private View clickEmu;
    private View line;
    private View dividerLine2;

    private View pickUserItem;
    private View pickCountItem;
    private ImageView targetIcon;
    private ImageView giftIcon;
    private ImageView giftImage;
    private ImageView giftGif;
    private THProgressbar progressBar;
    private ImageView bigBg;
    private TextView targetName;
    private TextView awardTips;
    private TextView giftDiamonds;
    private TextView giftIconCount;

    private TextView giftTips;

    private TextView statusText;
    private TextView coinText;
    private TextView countText;
    private Button sendButton;

    private View bottomLayout;

    private LinearLayout hisButton;
    private ImageView ruleButton;


    private PopupWindow popupWindow;

    /**
     * The gift offered by the current hunt; it stays null until showDetail, and sending is refused
     * while it is null.
     */
    private GiftInfo prizeGift;

    /**
     * Members from the last successful load, without the signed-in user or entries whose position
     * is below -1; the picker shows them, and a send to everyone uses them as recipients.
     */
    private List<BaseInfo> roomMembers = new ArrayList<>();

    /**
     * Selected quantity, one of the fixed picker values; starts at 1.
     */
    private int giftCount = 1;

    /**
     * Runs the delayed picker dismissals; onDestroy clears its queue.
     */
    private Handler handler = new Handler();

    /**
     * Null selects the all-members option, which changes both the send and the count text.
     */
    private BaseInfo selectedTarget;

    /**
     * Set only by configure; passed to member loads and to onSend.
     */
    private long huntId;

    /**
     * Empty until showDetail; the rule button passes it on unchanged.
     */
    private String explainUrl = "";

    /**
     * Host callbacks; every call site checks listener for null, so without configure these clicks
     * do nothing.
     */
    public interface TreasureHuntListener {
        void onHistoryClick();

        /**
         * isAllMember is true when no single target is chosen, and memberList then holds all of
         * roomMembers, which is empty if the member picker was never loaded.
         */
        void onSend(long treasureId, boolean isAllMember, List<BaseInfo> memberList, GiftInfo giftInfo, int count);

        void onRuleClick(String url);

        void onDismissRequested();
    }

    private TreasureHuntListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout parameters on the inflated root from XML are not applied.
        return inflater.inflate(R.layout.treasure_hunt_list_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter has to exist before loadDetail below and before any click handler can use
        // it.
        setPresenter(new TreasureHuntPresenter(this));

        titleText = (TextView) view.findViewById(R.id.hunt_title);
        dimTips = (TextView) view.findViewById(R.id.dim_tips);

        clickEmu = view.findViewById(R.id.click_emu);
        line = view.findViewById(R.id.line);
        dividerLine2 = view.findViewById(R.id.line2);

        pickUserItem = view.findViewById(R.id.pick_user_item);
        pickCountItem = view.findViewById(R.id.pick_count_item);

        targetIcon = (ImageView) view.findViewById(R.id.target_icon);
        giftIcon = (ImageView) view.findViewById(R.id.gift_ic);
        giftImage = (ImageView) view.findViewById(R.id.gift);
        giftGif = (ImageView) view.findViewById(R.id.gift_gif);
        progressBar = (THProgressbar) view.findViewById(R.id.hunt_progress);

        bigBg = (ImageView) view.findViewById(R.id.big_bg);
        targetName = (TextView) view.findViewById(R.id.target_name);
        awardTips = (TextView) view.findViewById(R.id.award_tip);
        giftDiamonds = (TextView) view.findViewById(R.id.gift_diamonds);
        giftIconCount = (TextView) view.findViewById(R.id.gift_ic_count);

        giftTips = (TextView) view.findViewById(R.id.gift_tips);

        statusText = (TextView) view.findViewById(R.id.status);
        coinText = (TextView) view.findViewById(R.id.coin_count);
        countText = (TextView) view.findViewById(R.id.gift_count);
        sendButton = (Button) view.findViewById(R.id.btn_send);

        bottomLayout = view.findViewById(R.id.bottom_layout);

        ruleButton = (ImageView) view.findViewById(R.id.rule_button);
        hisButton = (LinearLayout) view.findViewById(R.id.his_button);

        // A tap on this area asks the host to dismiss the panel.
        clickEmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDismissRequested();
                }
            }
        });


        ruleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRuleClick(explainUrl);
                }
            }
        });

        hisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onHistoryClick();
                }
            }
        });

        pickUserItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.getInstance().trackClick("MINE_SEND_TO");
                if (getContext() == null)
                    return;
                // Stays disabled until the member load answers through the success or fail
                // callback, so repeated taps cannot start overlapping loads.
                pickUserItem.setEnabled(false);
                presenter.loadMembers(huntId,0, 10, false);
            }
        });

        pickCountItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.getInstance().trackClick("MINE_SEND_GIFT_NUM");
                showGiftCountPicker();
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no gift yet only the toast shows; with a gift but no listener the tap does
                // nothing.
                if (prizeGift != null && listener != null) {
                    final List<BaseInfo> members = new ArrayList<>();
                    boolean isAll = false;
                    if (selectedTarget == null) {
                        isAll = true;
                        members.addAll(roomMembers);
                    } else {
                        members.add(selectedTarget);
                    }
                    listener.onSend(huntId, isAll, members, prizeGift, giftCount);
                } else if (prizeGift == null) {
                    ToastUtils.show("请选择要送的礼物");
                }
            }
        });

        // With first set to true this only records the current time as lastClickTime.
        throttleClick(true);
        showTarget();
        // 刷新送礼数目
        refreshCountText();
        addDiamondListener();
        presenter.loadDetail();
    }

    private void addDiamondListener() {
        PushManager.getInstance().addGeneralListener(diamondListener);
    }

    /**
     * onViewCreated reads the target through showTarget, so call this before the view is created;
     * a null useUser targets all members.
     */
    public void configure(long id, BaseInfo useUser, TreasureHuntListener keyTreasureListener) {
        this.huntId = id;
        this.selectedTarget = useUser;
        this.listener = keyTreasureListener;
    }

    long lastClickTime = 0;

    private void throttleClick(boolean first) {
        // A call within 500 ms of the last recorded time returns without updating that time.
        if (!first && System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * The count text is refreshed too, because its wording differs between all-members and
     * single-target modes.
     */
    private void showTarget() {
        if (selectedTarget == null) {
            ImageUtil.loadResourceOrPlaceholder(getContext(), R.mipmap.room_all_mic_icon, targetIcon);
            targetName.setText("全麦用户");
        } else {
            ImageUtil.loadWithResourceSized(getContext(),selectedTarget.getIcon(), R.mipmap.default_pic, targetIcon);
            targetName.setText(selectedTarget.getName());
        }
        refreshCountText();
    }

    private void refreshCountText() {
        if (selectedTarget == null) {
            // With no target, giftCount 10 shows the per-person form "各10个"; with a target it
            // shows "10个".
            countText.setText(String.format("各%d个", giftCount));
        } else {
            countText.setText(String.format("%d个", giftCount));
        }
    }

    private void showMemberPicker() {
        if (getContext() == null)
            return;
        // 横坐标默认居中，
        dismissPicker();
        // The all-members row comes first, carrying null as its value; the loaded members follow,
        // without the signed-in user.
        List<PickerItem<BaseInfo>> list = new ArrayList<>();
        list.add(0, new PickerItem<BaseInfo>(R.mipmap.room_all_mic_icon, "全麦用户", null));
        for (BaseInfo info : roomMembers) {
            if (info.getUid() != LoginManager2.getInstance().getUid()) {
                list.add(new PickerItem<>(info.getIcon(), info.getName(), info));
            }
        }
        markMemberStates(list);

        int size = list.size();
        int w = ScreenUtils.dp2px(getContext(), 156.0);
        int h = ScreenUtils.dp2px(getContext(), 40.0);
        int o = ScreenUtils.dp2px(getContext(), 10.0);

        // 根据item数确定pop高度，以五个礼物的高度
        int maxHeight = h * 5;
        int targetHeight = 0;
        if (size > 5) {
            targetHeight = maxHeight;
        } else {
            targetHeight = size * h + o;
        }

        View inflate = View.inflate(getContext(), R.layout.room_treasure_picker_layout, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(w, targetHeight));
        XRecyclerView xrv = (XRecyclerView) inflate.findViewById(R.id.xrv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        xrv.setLayoutManager(layoutManager);
        xrv.setLoadingMoreEnabled(false);
        xrv.setPullRefreshEnabled(false);
        TreasurePickerAdapter adapter = new TreasurePickerAdapter(getContext(), list);
        xrv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PickerItem responseItem) {
                Object baseInfo = responseItem.getT();
                // A null value is the all-members row.
                if (baseInfo == null) {
                    selectedTarget = null;
                } else if (baseInfo instanceof BaseInfo) {
                    selectedTarget = (BaseInfo) baseInfo;
                }
                showTarget();

                // Marks are set again so the ticked row follows the new choice, and they are drawn
                // before the 300 ms close.
                markMemberStates(list);
                adapter.notifyDataSetChanged();
                dismissPickerDelayed();
            }
        });
        // Centers the popup on the anchor: 156 dp over an anchor 100 dp wide gives -28 dp.
        int horizontalOffset = -(w - pickUserItem.getMeasuredWidth()) / 2;
        // showAsDropDown places the popup below its anchor; subtracting the popup height, the
        // anchor height and 10 dp lifts it above the anchor with a 10 dp gap.
        int verticalOffset = -targetHeight - pickUserItem.getMeasuredHeight() - o;
        popupWindow = new PopupWindow(getContext());
        popupWindow.setWidth(w);
        popupWindow.setHeight(targetHeight);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable, outside-touchable and a background together let a tap outside close the
        // popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(inflate);
        popupWindow.showAsDropDown(pickUserItem, horizontalOffset, verticalOffset);
    }

    private void showGiftCountPicker() {
        if (getContext() == null)
            return;
        // 横坐标默认居中，
        dismissPicker();
        // Six fixed counts, so the size is above five and the popup is capped at five rows (200
        // dp) and scrolls.
        List<PickerItem<Integer>> list = new ArrayList<>();
        list.add(new PickerItem<Integer>(null, "1个", 1));
        list.add(new PickerItem<Integer>(null, "10个", 10));
        list.add(new PickerItem<Integer>(null, "66个", 66));
        list.add(new PickerItem<Integer>(null, "188个", 188));
        list.add(new PickerItem<Integer>(null, "520个", 520));
        list.add(new PickerItem<Integer>(null, "1314个", 1314));

        markCountStates(list);

        int size = list.size();
        int w = ScreenUtils.dp2px(getContext(), 156.0);
        int h = ScreenUtils.dp2px(getContext(), 40.0);
        int o = ScreenUtils.dp2px(getContext(), 10.0);

        // 根据item数确定pop高度，以五个礼物的高度
        int maxHeight = h * 5;
        int targetHeight = 0;
        if (size > 5) {
            targetHeight = maxHeight;
        } else {
            targetHeight = size * h + o;
        }

        View inflate = View.inflate(getContext(), R.layout.room_treasure_picker_layout, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(w, targetHeight));
        XRecyclerView xrv = (XRecyclerView) inflate.findViewById(R.id.xrv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        xrv.setLayoutManager(layoutManager);
        xrv.setPullRefreshEnabled(false);
        xrv.setLoadingMoreEnabled(false);
        TreasurePickerAdapter adapter = new TreasurePickerAdapter(getContext(), list);
        xrv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PickerItem responseItem) {
                Object object = responseItem.getT();
                if (object instanceof Integer) {
                    giftCount = (int) object;
                    refreshCountText();
                }

                markCountStates(list);
                adapter.notifyDataSetChanged();
                dismissPickerDelayed();
            }
        });
        // Same centering and above-anchor placement as the member picker, anchored on the count
        // control.
        int horizontalOffset = -(w - pickCountItem.getMeasuredWidth()) / 2;
        int verticalOffset = -targetHeight - pickCountItem.getMeasuredHeight() - o;
        popupWindow = new PopupWindow(getContext());
        popupWindow.setWidth(w);
        popupWindow.setHeight(targetHeight);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(inflate);
        popupWindow.showAsDropDown(pickCountItem, horizontalOffset, verticalOffset);
    }

    /**
     * The 300 ms delay keeps the updated tick visible before the popup closes.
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
     * Clearing the reference makes later calls no-ops and leaves room for the next popup.
     */
    private void dismissPicker() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending dismissals are dropped and the push listener is removed, so neither touches this
        // fragment's views after destruction.
        handler.removeCallbacksAndMessages(null);
        PushManager.getInstance().removeGeneralListener(diamondListener);
        lastProgress = -1;
    }

    /**
     * 0可选，1已选
     */
    private void markMemberStates(List<PickerItem<BaseInfo>> list) {
        // Rows are matched by uid, not by object identity; with a null target only the all-members
        // row is ticked.
        for (PickerItem<BaseInfo> item : list) {
            BaseInfo baseInfo = item.getT();
            if (selectedTarget == null) {
                if (baseInfo == null) {
                    item.setState(1);
                } else {
                    item.setState(0);
                }
            } else {
                if (baseInfo != null && baseInfo.getUid() == selectedTarget.getUid()) {
                    item.setState(1);
                } else {
                    item.setState(0);
                }
            }
        }
    }

    /**
     * 0可选，1已选
     */
    private void markCountStates(List<PickerItem<Integer>> list) {
        for (PickerItem<Integer> item : list) {
            // Every row here holds a non-null Integer, so unboxing is safe.
            int count = item.getT();
            if (giftCount == count) {
                item.setState(1);
            } else {
                item.setState(0);
            }
        }
    }

    @Override
    public void onGetRoomMemberListSucceed(List<RoomMemberInfo> list, int index, long total, boolean isUp) {
        pickUserItem.setEnabled(true);
        roomMembers.clear();
        for (RoomMemberInfo info : list) {
            // Only members with position -1 or higher are kept, and the signed-in user is excluded
            // below.
            if (info.getPosition() >= -1) {
                BaseInfo baseInfo = info.getBaseInfo();
                if (baseInfo.getUid() != LoginManager2.getInstance().getUid()) {
                    roomMembers.add(baseInfo);
                }
            }
        }
        // The picker opens only after a successful load, using the list just built.
        showMemberPicker();
    }

    @Override
    public void onGetRoomMemberListFail(String error) {
        pickUserItem.setEnabled(true);
        ToastUtils.show(error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 100 replaces the target with the "extras" parcelable; if that
        // extra is absent the value is null and the target becomes all members.
        if (requestCode == 100 && data != null) {
            BaseInfo info = data.getParcelableExtra("extras");
            this.selectedTarget = info;
            showTarget();
        }
    }

    /**
     * Highest coin value applied from a push; -1 lets the first push with a non-negative coin
     * through.
     */
    private long lastProgress = -1;

    @Override
    public void showDetail(TreasureHuntDetailInfo info) {
        // Reset so the first push after a reload is not compared against a value from the previous
        // detail.
        lastProgress = -1;
        prizeGift = info.getGiftInfo();
        explainUrl = info.getExplainUrl();

        bindDetail(info);
    }

    private void bindDetail(TreasureHuntDetailInfo info) {
        // The local background shows at once and then serves as the placeholder while the remote
        // image loads.
        bigBg.setImageResource(R.drawable.roomtreasure_bg);
        ImageUtil.loadWithPlaceholderResId(activity, info.getImageBg(), R.drawable.roomtreasure_bg, bigBg);

        titleText.setText(info.getTips());

        coinText.setText(CommonUtils.formatCount(info.getDetailItem().getCoinCount()) + "钻石");

        statusText.setText(info.getStateStr());

        // Empty tips show the two divider lines; non-empty tips replace them with the tip text.
        if (TextUtils.isEmpty(info.getDetailItem().getTips())) {
            giftTips.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
            dividerLine2.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
            dividerLine2.setVisibility(View.GONE);
            giftTips.setVisibility(View.VISIBLE);
            giftTips.setText(info.getDetailItem().getTips());
        }

        // Max is set before progress because setProgress clamps against the current max; with max
        // 1000 and 1200 coins the bar is full and pulses. The casts from long truncate values
        // beyond int range.
        progressBar.setMax((int) info.getDetailItem().getMaxCoinCount());
        progressBar.setProgress((int) info.getDetailItem().getCoinCount());

        // State 1 selects the other status background and a different image-loading call for the
        // box picture.
        if (info.getState() == 1) {
            statusText.setBackgroundResource(R.drawable.room_treasure_status_un);
            ImageUtil.loadBitmap(getContext(), info.getDetailItem().getBoxUrl(), giftGif);
        } else {
            statusText.setBackgroundResource(R.drawable.room_treasure_status_bg);
            ImageUtil.loadWithoutCallback(getContext(), info.getDetailItem().getBoxUrl(), giftGif);
        }

        // Box state 1 hides the history button and the award icon and count and shows the no-award
        // text; any other state shows the finder's name and the award details.
        if (info.getAwardItem().getBoxState() == 1) {
            hisButton.setVisibility(View.GONE);
            giftIcon.setVisibility(View.GONE);
            giftIconCount.setVisibility(View.GONE);
            awardTips.setText(info.getAwardItem().getNoAwardTips());
        } else {
            hisButton.setVisibility(View.VISIBLE);
            giftIcon.setVisibility(View.VISIBLE);
            giftIconCount.setVisibility(View.VISIBLE);
            awardTips.setText(info.getAwardItem().getAwardTip().getFinder().getName() + "  赠送");

            ImageUtil.loadWithGlideDefault(getContext(), info.getGiftInfo().getUrl(), giftIcon);
            giftIconCount.setText("×" + CommonUtils.formatCount(info.getAwardItem().getAwardTip().getGiftCount()));
            dimTips.setText(info.getAwardItem().getAwardTip().getMaxCountStr());
        }

        giftDiamonds.setText(CommonUtils.formatCount(info.getGiftInfo().getGiftNum()) + "钻石");

        ImageUtil.loadWithGlideDefault(getContext(), info.getGiftInfo().getUrl(), giftImage);
    }

    @Override
    public void showError(String error) {
        hideLoadingDialog();
        ToastUtils.show(error);
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hideLoading() {
    }

    private AppEventListener.PushEventAdapter diamondListener = new AppEventListener.PushEventAdapter() {

        @Override
        public void onBoolNotice(boolean isNew, long coin, String tips) {
            // For the current hunt the coin value only moves forward: a push of 500 after 600
            // leaves the bar and coin text alone, though the tips still update.
            if (!isNew) {
                if (coin > lastProgress) {
                    progressBar.setProgress((int) coin);
                    coinText.setText(CommonUtils.formatCount(coin) + "钻石");
                    lastProgress = coin;
                } 
                if (TextUtils.isEmpty(tips)) {
                    giftTips.setVisibility(View.GONE);
                } else {
                    giftTips.setVisibility(View.VISIBLE);
                    giftTips.setText(tips);
                }
            } else {
                // Otherwise the whole detail is reloaded, and showDetail resets lastProgress
                // again.
                lastProgress = -1;
                presenter.loadDetail();
            }
        }

        @Override
        public void onMessageSentWithExtra(String f, String fg, String t, long time, String resultJson) {
            // Every sent message of this kind asks the host to dismiss, after the base adapter has
            // handled it.
            super.onMessageSentWithExtra(f, fg, t, time, resultJson);
            if (listener != null) {
                listener.onDismissRequested();
            }
        }
    };

    @Override
    protected void onRefreshEvent() {
        // Repeats the view-creation refresh and detail load without wiring the clicks or the push
        // listener again.
        throttleClick(true);
        showTarget();
        refreshCountText();

        presenter.loadDetail();
    }
}
