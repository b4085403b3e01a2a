/*
 * Shows a room panel that loads a detail record through InvestmentPresenter and binds it into the
 * progress bar, status badge, award winner row and gift row. It also lets the user pick a
 * recipient (all-mic or one member) and a gift count from popup pickers. Send, rule, history and
 * refresh actions are only forwarded to the InvestmentActionListener given in setup, together with
 * roomId and the current selections. A push listener, registered in onViewCreated and removed in
 * onDestroy, either patches the progress in place or reloads the whole detail. setup must run
 * before onViewCreated, because the first target and count labels are drawn from its selectedUser.
 */
package com.melvovex.app.container.room.active.investment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.room.active.treasurehunt.THProgressbar;
import com.melvovex.app.container.room.active.treasurehunt.TreasurePickerAdapter;
import com.melvovex.app.container.room.gift.PickerAdapter;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.push2.AppEventListener;
import com.melvovex.app.manager.push2.PushManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.model.room.investment.AwardTipsInfo;
import com.melvovex.app.model.room.investment.InvestmentDetailInfo;
import com.melvovex.app.model.room.investment.InvestmentUserRewardRecord;
import com.melvovex.app.util.ImageUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter field comes from HyBaseFragment and is only assigned in onViewCreated, so nothing
 * may use it before that point.
 */
public class InvestmentFragment extends HyBaseFragment<InvestmentPresenter> implements InvestmentDetailContract.DetailView {

    /**
     * Set only by setup, and passed unchanged to loadMembers and to onSendClick.
     */
    private long roomId;
    /**
     * Null means all-mic mode: the target row shows the all-mic icon, the count label reads per
     * recipient, and a send goes to every entry of roomMembers.
     */
    private BaseInfo selectedUser;
    /**
     * Taken from each loaded detail; while it is null the send button only shows a toast.
     */
    private GiftInfo selectedGift;
    /**
     * May be null, so every place that uses it checks for null first.
     */
    private InvestmentActionListener actionListener;

    // 视图引用
    private TextView titleText;
    /**
     * Its max is set from the detail's max gift count; its progress is set both by bindDetail and
     * by the push listener.
     */
    private THProgressbar huntProgress;
    private TextView tipsText;
    private ImageView tipsIcon;
    /**
     * The two divider lines are shown exactly when giftTipsText is hidden; both bind paths toggle
     * the three views together.
     */
    private View line1, line2;
    private View pickUserItem, pickCountItem;
    private ImageView targetIcon;
    private ImageView giftIcon;
    private ImageView giftGifView;
    private TextView targetName;
    private TextView finderName;
    private TextView giftDiamondsText;

    private TextView maxCountText;
    private TextView giftTipsText;
    private TextView statusText;
    private TextView diamondText;
    private TextView countText;
    private Button sendButton;
    private ImageView bigBackground;

    private View bottomLayout;
    private ImageView ruleButton;
    private LinearLayout historyButton;

    // 成员列表相关
    private List<BaseInfo> roomMembers = new ArrayList<>();
    /**
     * At most one picker popup exists at a time; each show* method dismisses the previous one
     * before creating a new one.
     */
    private PopupWindow pickerPopup;
    /**
     * Starts at 1, which matches the first preset in the count picker, so that row starts checked.
     */
    private int giftCount = 1; // 默认礼物数量
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment; it is
     * used only for the delayed picker dismiss.
     */
    private Handler handler = new Handler();
    /**
     * Stays empty until a detail arrives; the rule click passes whatever value it holds at that
     * moment.
     */
    private String explainUrl = "";

    // 推送监听
    private AppEventListener.PushEventAdapter rewardListener = new AppEventListener.PushEventAdapter() {
        @Override
        public void onInvestmentReward(String roomId, String giftid, String giftname,
                                       InvestmentUserRewardRecord rewardInfo, String investmentid) {
            if (actionListener != null) {
                actionListener.onRefresh();
            }
        }

        @Override
        public void onSwitchChanged(boolean show, int showType, long curGold, String tips) {
            // A false show patches the progress, diamond text and tips/lines in place from
            // curGold, mirroring bindDetail; a true show reloads the full detail instead.
            if (!show) {
                huntProgress.setProgress((int) curGold);
                diamondText.setText(CommonUtils.formatCount(curGold) + "钻石");
                if (TextUtils.isEmpty(tips)) {
                    giftTipsText.setVisibility(View.GONE);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                } else {
                    line1.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                    giftTipsText.setVisibility(View.VISIBLE);
                    giftTipsText.setText(tips);
                }

            }else {
                presenter.loadDetail();
            }
        }

        @Override
        public void onMessageSentWithExtra(String roomId, String msg, String sendId, long sendTime, String extra) {
            super.onMessageSentWithExtra(roomId, msg, sendId, sendTime, extra);
        }

        @Override
        public void onBoolNotice(boolean show, long curGold, String tips) {
        }
    };

    /**
     * Implemented by the host; the fragment performs none of these actions itself.
     */
    public interface InvestmentActionListener {
        /**
         * When allSend is true, memberList is a copy of roomMembers; when false, it holds only the
         * selected user.
         */
        void onSendClick(long roomId, boolean allSend, List<BaseInfo> memberList, GiftInfo giftInfo, int giftCount);

        void onRuleClick(String explainUrl);

        void onHistoryClick();

        void onRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the container's layout params are not applied to the
        // layout's root view.
        return inflater.inflate(R.layout.invest_ment_list_fragment, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before addRewardListener, so a push that triggers loadDetail
        // always finds a presenter.
        setPresenter(new InvestmentPresenter(this));
        // 初始化视图
        titleText = view.findViewById(R.id.hunt_title);
        tipsText = view.findViewById(R.id.dim_tips);
        tipsIcon = view.findViewById(R.id.dim_ic);
        line1 = view.findViewById(R.id.line);
        line2 = view.findViewById(R.id.line2);
        huntProgress = view.findViewById(R.id.hunt_progress);

        pickUserItem = view.findViewById(R.id.pick_user_item);
        pickCountItem = view.findViewById(R.id.pick_count_item);
        targetIcon = view.findViewById(R.id.icon);
        giftIcon = view.findViewById(R.id.gift);
        giftGifView = view.findViewById(R.id.gift_gif);
        bigBackground = view.findViewById(R.id.big_bg);
        targetName = view.findViewById(R.id.username);
        finderName = view.findViewById(R.id.anchor_name);
        giftDiamondsText = view.findViewById(R.id.gift_diamonds);
        maxCountText = view.findViewById(R.id.max_count_str);
        giftTipsText = view.findViewById(R.id.gift_tips);
        statusText = view.findViewById(R.id.status);
        diamondText = view.findViewById(R.id.diamond_count);
        countText = view.findViewById(R.id.pick_count);
        sendButton = view.findViewById(R.id.btn_send);

        bottomLayout = view.findViewById(R.id.bottom_layout);
        ruleButton = view.findViewById(R.id.rule_button);
        historyButton = view.findViewById(R.id.his_button);

        // 设置按钮点击事件
        ruleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onRuleClick(explainUrl);
                }
            }
        });

        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onHistoryClick();
                }
            }
        });

        // 选择用户点击事件
        pickUserItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.getInstance().trackClick("MINE_SEND_TO");
                if (getContext() == null) {
                    return;
                }

                // 禁用点击状态
                pickUserItem.setEnabled(false);

                // 加载房间成员
                presenter.loadMembers(roomId, 0, 10, false);
            }
        });

        // 选择数量点击事件
        pickCountItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.getInstance().trackClick("MINE_SEND_GIFT_NUM");
                showCountPicker();
            }
        });

        // 发送按钮点击事件
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If a gift is present but no listener is set, the tap does nothing and shows no
                // toast.
                if (selectedGift != null && actionListener != null) {
                    List<BaseInfo> users = new ArrayList<>();
                    boolean allSend = false;

                    if (selectedUser == null) {
                        // 全麦发送
                        users.addAll(roomMembers);
                        allSend = true;
                    } else {
                        users.add(selectedUser);
                    }

                    actionListener.onSendClick(roomId, allSend, users, selectedGift, giftCount);
                } else if (selectedGift == null) {
                    ToastUtils.show("请选择要送的礼物");
                }
            }
        });

        // 初始化数据
        refreshThrottle(true);
        showTarget();
        refreshCount();
        addRewardListener();
        presenter.loadDetail();
    }

    private void addRewardListener() {
        PushManager.getInstance().addGeneralListener(rewardListener);
    }

    /**
     * Only stores the values; the views read them later, so a call made after onViewCreated does
     * not redraw the target row.
     */
    public void setup(long roomId, BaseInfo selectedUser, InvestmentActionListener listener) {
        this.roomId = roomId;
        this.selectedUser = selectedUser;
        this.actionListener = listener;
    }

    /**
     * Holds the System.currentTimeMillis() value recorded by the last refreshThrottle call that
     * was not skipped.
     */
    long lastRefreshTime = 0;

    /**
     * Returns early without updating the stamp when not forced and less than 500 ms have passed;
     * otherwise it records the current time.
     */
    private void refreshThrottle(boolean force) {
        if (!force && System.currentTimeMillis() - lastRefreshTime < 500) {
            return;
        }
        lastRefreshTime = System.currentTimeMillis();
    }

    /**
     * Ends with refreshCount because the wording of the count label depends on whether a single
     * user is selected.
     */
    private void showTarget() {
        if (selectedUser == null) {
            ImageUtil.loadResource(getContext(), R.mipmap.room_all_mic_icon, targetIcon);
            targetName.setText("全麦用户");
        } else {
            ImageUtil.loadWithPlaceholder(getContext(), selectedUser.getIcon(), R.mipmap.default_pic, targetIcon);
            targetName.setText(selectedUser.getName());
        }

        refreshCount();
    }

    /**
     * For example, with giftCount 10 the label reads "各10个" in all-mic mode, meaning ten for each
     * recipient, and "10个" for a single user.
     */
    private void refreshCount() {
        if (selectedUser == null) {
            // 全麦模式
            countText.setText(String.format("各%d个", giftCount));
        } else {
            // 单麦模式
            countText.setText(String.format("%d个", giftCount));
        }
    }

    /**
     * Runs only from the member-list success callback. It builds the rows, marks the current
     * selection and shows a popup sized to the row count above pickUserItem.
     */
    private void showUserPicker() {
        if (getContext() == null) return;

        dismissPicker();

        List<PickerItem<BaseInfo>> items = new ArrayList<>();
        // The null payload identifies the all-mic row; both the click handler and
        // updateUserPickerState rely on it.
        items.add(0, new PickerItem<BaseInfo>(R.mipmap.room_all_mic_icon, "全麦用户", null));

        for (BaseInfo memberInfo : roomMembers) {
            // roomMembers already excludes the logged-in user, so this check only repeats that
            // filter.
            if (memberInfo.getUid() != LoginManager2.getInstance().getUid()) {
                items.add(new PickerItem<BaseInfo>(memberInfo.getIcon(), memberInfo.getName(), memberInfo));
            }
        }

        updateUserPickerState(items);

        int pickerItemHeight = 0;
        int itemCount = items.size();
        int width = UiUtils.dp2px(getContext(), 156.0);
        int itemHeight = UiUtils.dp2px(getContext(), 40.0);
        int offItem = UiUtils.dp2px(getContext(), 10.0);
        int pickerMaxHeight = 0;
        // More than five rows are capped at a five-row scrolling window with no padding; otherwise
        // the height is 10dp plus 40dp per row, so 3 rows give 130dp.
        if (itemCount > 5) {
            pickerItemHeight = itemHeight * 5;
            pickerMaxHeight = pickerItemHeight;
        } else {
            pickerItemHeight = offItem + itemHeight * itemCount;
            pickerMaxHeight = pickerItemHeight;
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, pickerItemHeight);
        View view = View.inflate(getContext(), R.layout.room_treasure_picker_layout, null);
        view.setLayoutParams(layoutParams);
        XRecyclerView pickerListView = view.findViewById(R.id.pickerList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        pickerListView.setLayoutManager(linearLayoutManager);
        pickerListView.setLoadingMoreEnabled(false);
        pickerListView.setPullRefreshEnabled(false);

        TreasurePickerAdapter<BaseInfo> adapter = new TreasurePickerAdapter<BaseInfo>(getContext(), items);
        pickerListView.setAdapter(adapter);

        adapter.setOnItemClickListener(new PickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PickerItem item) {
                // A null payload switches back to all-mic mode; any other payload becomes the
                // single recipient.
                BaseInfo baseInfo = (BaseInfo) item.getT();
                if (baseInfo == null) {
                    selectedUser = null;
                } else {
                    selectedUser = baseInfo;
                }

                showTarget();
                updateUserPickerState(items);
                adapter.notifyDataSetChanged();
                // The popup closes after a delay, so the newly checked row is drawn before it
                // disappears.
                dismissPickerDelayed();
            }
        });

        // Centres the 156dp popup over the anchor; with a 100dp anchor, xoff is -(156-100)/2 =
        // -28dp.
        int xoff = -(width - pickUserItem.getMeasuredWidth()) / 2;
        // showAsDropDown places the popup below the anchor. Subtracting the popup height, the
        // anchor height and 10dp lifts it to sit 10dp above the anchor.
        int yoff = -pickerMaxHeight - pickUserItem.getMeasuredHeight() - offItem;

        pickerPopup = new PopupWindow(getContext());
        pickerPopup.setWidth(width);
        pickerPopup.setHeight(pickerItemHeight);
        // The transparent background lets outside touches dismiss the popup, together with
        // focusable and outside-touchable.
        pickerPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pickerPopup.setFocusable(true);
        pickerPopup.setOutsideTouchable(true);
        pickerPopup.setContentView(view);
        pickerPopup.showAsDropDown(pickUserItem, xoff, yoff);
    }

    /**
     * Uses the same layout and placement as the user picker. With six fixed presets, the height
     * always takes the five-row cap and the list scrolls.
     */
    private void showCountPicker() {
        if (getContext() == null) return;

        dismissPicker();

        List<PickerItem<Integer>> items = new ArrayList<>();
        items.add(new PickerItem<Integer>(null, "一心一意 1个", 1));
        items.add(new PickerItem<Integer>(null, "十全十美 10个", 10));
        items.add(new PickerItem<Integer>(null, "好运连连 66个", 66));
        items.add(new PickerItem<Integer>(null, "要抱抱 188个", 188));
        items.add(new PickerItem<Integer>(null, "我爱你 520个", 520));
        items.add(new PickerItem<Integer>(null, "一生一世 1314个", 1314));

        updateCountPickerState(items);

        int pickerItemHeight = 0;
        int itemCount = items.size();
        int width = UiUtils.dp2px(getContext(), 156.0);
        int itemHeight = UiUtils.dp2px(getContext(), 40.0);
        int offItem = UiUtils.dp2px(getContext(), 10.0);
        int pickerMaxHeight = 0;
        if (itemCount > 5) {
            pickerItemHeight = itemHeight * 5;
            pickerMaxHeight = pickerItemHeight;
        } else {
            pickerItemHeight = offItem + itemHeight * itemCount;
            pickerMaxHeight = pickerItemHeight;
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, pickerItemHeight);
        View view = View.inflate(getContext(), R.layout.room_treasure_picker_layout, null);
        view.setLayoutParams(layoutParams);
        XRecyclerView pickerListView = view.findViewById(R.id.pickerList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        pickerListView.setLayoutManager(linearLayoutManager);
        pickerListView.setPullRefreshEnabled(false);
        pickerListView.setLoadingMoreEnabled(false);

        TreasurePickerAdapter<Integer> adapter = new TreasurePickerAdapter<Integer>(getContext(), items);
        pickerListView.setAdapter(adapter);

        adapter.setOnItemClickListener(new PickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PickerItem item) {
                Integer count = (Integer) item.getT();
                // The check is false only for a null payload; all six presets carry non-null
                // counts.
                if (count instanceof Integer) {
                    giftCount = count;
                    refreshCount();
                }
                updateCountPickerState(items);
                adapter.notifyDataSetChanged();
                dismissPickerDelayed();
            }
        });

        int xoff = -(width - pickCountItem.getMeasuredWidth()) / 2;
        int yoff = -pickerMaxHeight - pickCountItem.getMeasuredHeight() - offItem;

        pickerPopup = new PopupWindow(getContext());
        pickerPopup.setWidth(width);
        pickerPopup.setHeight(pickerItemHeight);
        pickerPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pickerPopup.setFocusable(true);
        pickerPopup.setOutsideTouchable(true);
        pickerPopup.setContentView(view);
        pickerPopup.showAsDropDown(pickCountItem, xoff, yoff);
    }

    /**
     * The pending dismiss is removed in onDestroy, so it does not run after the fragment is
     * destroyed.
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
     * Nulling the reference makes repeated calls harmless once the popup is gone.
     */
    private void dismissPicker() {
        if (pickerPopup != null) {
            pickerPopup.dismiss();
            pickerPopup = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops later push callbacks from reaching this fragment's views after it is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        PushManager.getInstance().removeGeneralListener(rewardListener);
    }

    /**
     * State 1 marks the checked row and 0 the others: the null-payload row in all-mic mode,
     * otherwise the row whose uid equals selectedUser's uid. Comparing uids means a user object
     * set by setup or by an activity result still matches.
     */
    private void updateUserPickerState(List<PickerItem<BaseInfo>> items) {
        for (PickerItem<BaseInfo> item : items) {
            BaseInfo t = item.getT();
            if (selectedUser == null) {
                if (t == null) {
                    item.setState(1);
                } else {
                    item.setState(0);
                }
            } else {
                if (t != null && t.getUid() == selectedUser.getUid()) {
                    item.setState(1);
                } else {
                    item.setState(0);
                }
            }
        }
    }

    private void updateCountPickerState(List<PickerItem<Integer>> items) {
        for (PickerItem<Integer> item : items) {
            Integer count = item.getT();
            // The comparison unboxes count, so every row in this list must carry a non-null
            // Integer.
            if (giftCount == count) {
                item.setState(1);
            } else {
                item.setState(0);
            }
        }
    }

    // 成员相关的回调实现
    @Override
    public void onGetRoomMemberListSucceed(List<RoomMemberInfo> userInfoList, int ver, long pos, boolean isLast) {
        // Enabled first so that the row works again even if the rebuild below fails.
        pickUserItem.setEnabled(true);
        roomMembers.clear();
        for (RoomMemberInfo memberInfo : userInfoList) {
            // Keeps members whose position is -1 or higher and drops the logged-in user, so the
            // picker and all-mic sends never include self.
            if (memberInfo.getPosition() >= -1) {
                BaseInfo baseInfo = memberInfo.getBaseInfo();
                if (baseInfo.getUid() != LoginManager2.getInstance().getUid()) {
                    roomMembers.add(baseInfo);
                }
            }
        }
        showUserPicker();
    }

    @Override
    public void onGetRoomMemberListFail(String msg) {
        // The cached roomMembers stay unchanged on failure, and no picker is shown.
        pickUserItem.setEnabled(true);
        ToastUtils.show(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing "extras" extra gives null, which switches the target to all-mic mode.
        if (requestCode == 100 && data != null) {
            BaseInfo baseInfo = data.getParcelableExtra("extras");
            selectedUser = baseInfo;
            showTarget();
        }
    }

    @Override
    public void showDetail(InvestmentDetailInfo info) {
        // A detail without a gift clears selectedGift, so later send taps show the toast.
        selectedGift = info.getGiftInfo();
        explainUrl = info.getExplainUrl();
        bindDetail(info);
    }

    /**
     * Dereferences getDetailItem() and getAwardItem() without null checks, so every detail must
     * carry both.
     */
    private void bindDetail(InvestmentDetailInfo info) {
        // 背景
        if (!TextUtils.isEmpty(info.getImageBg())) {
            // The background is replaced only when the detail supplies an image; otherwise the
            // previous image stays.
            ImageUtil.loadImage(activity, info.getImageBg(), R.drawable.room_investment_bg, bigBackground);
        }
        //标题
        titleText.setText(info.getTips());
        //进度
        diamondText.setText(CommonUtils.formatCount(info.getDetailItem().getGiftCount()) + "钻石");
        statusText.setText(info.getStateStr());
        if (TextUtils.isEmpty(info.getDetailItem().getTips())) {
            giftTipsText.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        } else {
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            giftTipsText.setVisibility(View.VISIBLE);
            giftTipsText.setText(info.getDetailItem().getTips());
        }
        huntProgress.setMax((int) info.getDetailItem().getMaxGiftCount());
        huntProgress.setProgress((int) info.getDetailItem().getGiftCount());
        // State 1 uses white text, the "un" background and a static box image; every other state
        // uses #FF9A8D text and the animated box.
        if (info.getState() == 1) {
            statusText.setTextColor(Color.parseColor("#FFFFFF"));
            statusText.setBackgroundResource(R.drawable.room_investment_status_un);
            ImageUtil.loadBoxImage(getContext(), info.getDetailItem().getBoxUrl(), giftGifView);
        } else {
            statusText.setTextColor(Color.parseColor("#FF9A8D"));
            statusText.setBackgroundResource(R.drawable.room_investment_status_bg);
            ImageUtil.loadBoxAnimation(getContext(), info.getDetailItem().getBoxUrl(), giftGifView);
        }
        //中奖人
        if (info.getAwardItem().getBoxState() == 1) {
            //隐藏
            historyButton.setVisibility(View.GONE);
            // When the box state is 1, the history button and count string are hidden and only the
            // no-award text is shown.
            maxCountText.setVisibility(View.GONE);
            finderName.setText(info.getAwardItem().getNoAwardTips());
        } else {
            // A non-null award tip fills in the finder, count string, gift name and icon. Without
            // one, the history button stays visible and the no-award text is shown.
            AwardTipsInfo awardInfo = info.getAwardItem().getAwardTip();
            if (awardInfo != null) {
                historyButton.setVisibility(View.VISIBLE);
                maxCountText.setVisibility(View.VISIBLE);
                finderName.setText(awardInfo.getFinder().getName());
                //中奖礼物
                maxCountText.setText(awardInfo.getMaxCountStr());
                tipsText.setText(awardInfo.getGiftName());
                ImageUtil.loadWithPlaceholder(getContext(), awardInfo.getGiftUrl(), R.mipmap.default_image, tipsIcon);
            } else {
                historyButton.setVisibility(View.VISIBLE);
                maxCountText.setVisibility(View.GONE);
                finderName.setText(info.getAwardItem().getNoAwardTips());
            }
        }
        //发送礼物
        GiftInfo giftInfo = info.getGiftInfo();
        // Without a gift, the gift price and icon keep whatever they showed before.
        if (giftInfo != null) {
            giftDiamondsText.setText(CommonUtils.formatCount(giftInfo.getGiftNum()) + "钻石");
            ImageUtil.loadUrl(getContext(), giftInfo.getUrl(), giftIcon);
        }

    }

    @Override
    public void showMessage(String msg) {
        // The view's own showLoadingDialog and hideLoading are empty, so no loading indicator is
        // ever drawn here.
        this.hideLoadingDialog();
        ToastUtils.show(msg);
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hideLoading() {
    }


}
