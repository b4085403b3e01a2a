/*
 * Drives the anchor's setup panel for an award event. refresh binds the child rows once, copies
 * the award, draw-way and gift options out of the EventAnchorStartAgainMessage given to setData,
 * and shows the panel. Row taps open bottom pickers or the blessing screen, and their selections
 * land in the index fields. The submit button checks those selections in order, then either hands
 * a blessing to the AwardState or opens a payment dialog that builds HAAwards and HAOpen messages
 * for AwardState.showAwards. setData must come before refresh for any options to appear, and
 * dismiss resets every selection and empties the lists.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.room.active.exam.answer.EventController;
import com.melvovex.app.container.room.active.exam.answer.PulseAnimator;
import com.melvovex.app.container.room.active.exam.answer.activity.EventBlessSettingActivity;
import com.melvovex.app.container.room.active.exam.answer.message.ActiveCfg;
import com.melvovex.app.container.room.active.exam.answer.message.ActiveGift;
import com.melvovex.app.container.room.active.exam.answer.message.AwardInfo2;
import com.melvovex.app.container.room.active.exam.answer.message.EventAnchorStartAgainMessage;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.state.AwardState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.event.TitleEvent;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.proto.ActiveGiftNode;
import com.melvovex.app.proto.HAAwards;
import com.melvovex.app.proto.HACfgOpen;
import com.melvovex.app.proto.HAOpen;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AnswerSetupView implements View.OnClickListener, AnswerPanel {
    /**
     * Most recently created picker, replaced on each row tap; kept so hide() can close a picker
     * that is still open when the panel goes away.
     */
    private cn.qqtheme.framework.picker.SinglePicker picker;

    private FrameLayout rootView;
    private SettingItem bonusItem;
    private SettingItem drawWayItem;
    private SettingItem blessItem;
    private SettingItem giftItem;
    private Button submitButton;
    private ImageView closeButton;

    private EventController container;
    private EventAnchorStartAgainMessage config;
    private AwardState callback;

    /**
     * Selection positions in bonusList, drawWayList and giftList; -1 means nothing chosen yet,
     * which the submit checks test and the pickers turn into a preselection of 0.
     */
    private int bonusIndex = -1;
    private int drawWayIndex = -1;
    private int giftIndex = -1;
    /**
     * Copied from the picked ActiveCfg's id rather than its position, so it decides which extra
     * row shows and what submitSetup attaches; an id other than 2 or 3 leaves both rows as they
     * were.
     */
    private int drawWayType = -1;// 2: gift, 3: blessing

    /**
     * Coin count of the picked award, quoted in the payment dialog; stays -1 until a bonus is
     * picked.
     */
    private int bonusAmount = -1;
    /**
     * Last text received from the blessing screen through TitleEvent; sent as the talk word when
     * the draw-way type is 3.
     */
    private String blessing;

    /**
     * Filled by bindData, which only appends, so dismiss must clear them before the next refresh
     * or every option would be listed twice.
     */
    private ArrayList<AwardInfo2> bonusList = new ArrayList<>();
    private ArrayList<ActiveCfg> drawWayList = new ArrayList<>();
    private ArrayList<ActiveGift> giftList = new ArrayList<>();

    public AnswerSetupView(EventController container, FrameLayout root) {
        this.container = container;
        this.rootView = root;
    }

    @Override
    public void refresh() {
        // Order matters: bindData writes into the views that bindViews looks up, and show runs
        // last so the pulse plays on a filled panel.
        bindViews();
        bindData();
        show();
    }

    private void bindViews() {
        // bonusItem doubles as the already-bound flag, so lookups and listeners are set up only on
        // the first refresh.
        if (null != bonusItem)
            return;
        bonusItem = rootView.findViewById(R.id.bonus_item);
        drawWayItem = rootView.findViewById(R.id.draw_way_item);
        blessItem = rootView.findViewById(R.id.bless_item);
        giftItem = rootView.findViewById(R.id.gift_item);

        bonusItem.setTitleColor(0xff242021);
        drawWayItem.setTitleColor(0xff242021);
        blessItem.setTitleColor(0xff242021);
        giftItem.setTitleColor(0xff242021);

        submitButton = rootView.findViewById(R.id.btn);
        closeButton = rootView.findViewById(R.id.close_btn);

        bonusItem.setOnClickListener(this);
        drawWayItem.setOnClickListener(this);
        blessItem.setOnClickListener(this);
        giftItem.setOnClickListener(this);

        submitButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    private void bindData() {
        // Without a message from setData nothing is copied and the submit button keeps its
        // previous enabled state.
        if (null == config)
            return;
        // Starts disabled; it is enabled again only when a gift is picked or a blessing arrives.
        submitButton.setEnabled(false);

        if (null != config.getAwards()) {
            int nCnt = config.getAwards().size();
            for (int i = 0; i < nCnt; i++) {
                // Each raw entry is wrapped in an AwardInfo2; the bonus picker and submitSetup
                // both work on these wrappers, indexed by bonusIndex.
                AwardInfo2 cfg = new AwardInfo2(config.getAwards().get(i));
                bonusList.add(cfg);
            }
        }

        if (null != config.getConfigs()) {
            int nCnt = config.getConfigs().size();
            for (int i = 0; i < nCnt; i++) {
                ActiveCfg cfg = new ActiveCfg(config.getConfigs().get(i));
                drawWayList.add(cfg);
            }
        }

        // gifts are taken from the first draw-way config
        if (drawWayList.size() > 0) {
            // If the message has no configs this block is skipped and the gift picker later opens
            // with nothing to choose.
            ActiveCfg cfg = drawWayList.get(0);
            int nCnt = cfg.getGifts().size();
            for (int i = 0; i < nCnt; i++) {
                ActiveGift gift = new ActiveGift(cfg.getGifts().get(i));
                giftList.add(gift);
            }
        }

        bonusItem.setContentColor(0xff242021);
        drawWayItem.setContentColor(0xff242021);
        // Blessing and gift rows start hidden until a draw way reveals one of them; the grey
        // content color marks the placeholder until a real blessing replaces it in black.
        blessItem.setVisibility(View.GONE);
        blessItem.setContentColor(0xff7d7b7c);
        blessItem.setContent("Please enter your congratulations...");
        giftItem.setVisibility(View.GONE);
        giftItem.setContentColor(0xff242021);
    }

    @Override
    public void dismiss() {
        // Every selection goes back to its unset value so the checks in onClick start over the
        // next time the panel is shown.
        hide();
        bonusIndex = -1;
        drawWayIndex = -1;
        giftIndex = -1;
        bonusAmount = -1;
        drawWayType = -1;
        blessing = "";

        if (null != bonusItem)
            bonusItem.setContent("");
        if (null != drawWayItem)
            drawWayItem.setContent("");
        if (null != giftItem) {
            giftItem.setContent("");
            // Removes the gift icon that showIcon set and hides the tip view, so a new showing
            // starts without a gift.
            giftItem.setTip(null);
            giftItem.setTipVisible(false);
        }

        if (null != bonusList)
            bonusList.clear();
        if (null != drawWayList)
            drawWayList.clear();
        if (null != giftList)
            giftList.clear();
    }

    @Override
    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
        // Closes an open picker as well, so it cannot stay on screen over a hidden panel.
        if (null != picker) {
            picker.dismiss();
        }
    }

    @Override
    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
            PulseAnimator.pulse(rootView);
        }
    }

    @Override
    public void setData(QuizMessage t) {
        // Only the start-again message carries the awards and configs this panel reads, so any
        // other QuizMessage is rejected instead of ignored.
        if (!(t instanceof EventAnchorStartAgainMessage)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.config = (EventAnchorStartAgainMessage) t;
    }

    @Override
    public void setData(State state) {
        // The panel reports back through AwardState's show, showMessage and showAwards, so any
        // other State is rejected.
        if (!(state instanceof AwardState)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.callback = (AwardState) state;
    }

    @Override
    public View getView() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bonus_item: {
                // Every tap builds a fresh picker; the previous choice is restored by preselecting
                // bonusIndex, or the first entry while nothing has been picked.
                picker = createPicker((Activity) rootView.getContext(), "\u9009\u62e9\u6e38\u5ba2\u7ea2\u5305", bonusList);
                picker.setSelectedIndex(bonusIndex > -1 ? bonusIndex : 0);
                picker.setOnItemPickListener(new cn.qqtheme.framework.picker.SinglePicker.OnItemPickListener<AwardInfo2>() {
                    @Override
                    public void onItemPicked(int pos, AwardInfo2 item) {
                        if (null != item) {
                            bonusItem.setContent(item.toString());
                            // This is the amount the payment dialog later quotes.
                            bonusAmount = item.getCoin();
                        }
                        bonusIndex = pos;
                    }
                });
                picker.show();
                break;
            }
            case R.id.draw_way_item: {
                picker = createPicker((Activity) rootView.getContext(), "\u5F00\u5956\u65B9\u5F0F", drawWayList);
                picker.setSelectedIndex(drawWayIndex > -1 ? drawWayIndex : 0);
                picker.setOnItemPickListener(new cn.qqtheme.framework.picker.SinglePicker.OnItemPickListener<ActiveCfg>() {
                    @Override
                    public void onItemPicked(int pos, ActiveCfg item) {
                        // Example: picking a config whose id is 2 shows the gift row and hides the
                        // blessing row; id 3 does the reverse.
                        if (null != drawWayList && null != drawWayList.get(pos)) {
                            drawWayType = drawWayList.get(pos).getId();
                            if (drawWayType == 2) {
                                //礼物
                                giftItem.setVisibility(View.VISIBLE);
                                blessItem.setVisibility(View.GONE);
                            } else if (drawWayType == 3) {
                                //祝福语
                                blessItem.setVisibility(View.VISIBLE);
                                giftItem.setVisibility(View.GONE);
                            }
                        }
                        if (null != item) {
                            drawWayItem.setContent(item.getDesc());
                        }
                        drawWayIndex = pos;
                    }
                });
                picker.show();
                break;
            }
            case R.id.gift_item: {
                picker = createPicker((Activity) rootView.getContext(), "\u9009\u62e9\u6e38\u5ba2\u8d60\u9001\u793c\u7269", giftList);
                picker.setSelectedIndex(giftIndex > -1 ? giftIndex : 0);
                picker.setOnItemPickListener(new cn.qqtheme.framework.picker.SinglePicker.OnItemPickListener<ActiveGift>() {
                    @Override
                    public void onItemPicked(int pos, ActiveGift item) {
                        if (null != item) {
                            // The icon loads asynchronously and the row text is written only once
                            // the image arrives, while giftIndex and the submit button are updated
                            // right away below.
                            ImageUtil.loadDrawableCallback(giftItem.getContext(), item.getUrl(), new ImageUtil.ResultCallback() {
                                @Override
                                public void onLoadSucceed(Object result) {
                                    showIcon((Drawable) result);
                                }

                                private void showIcon(final Drawable result) {
                                    if (null == giftItem)
                                        return;
                                    // post queues the change on giftItem's UI thread, so it runs
                                    // there whatever thread delivers the load callback.
                                    giftItem.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ImageView iconView = giftItem.getTip();
                                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
                                            // Forces the tip icon to a 25dp square before the
                                            // drawable is set, so a gift image of any size fits
                                            // the row.
                                            layoutParams.width = UiUtils.dp2px(iconView.getContext(), 25.0);
                                            layoutParams.height = UiUtils.dp2px(iconView.getContext(), 25.0);
                                            iconView.setLayoutParams(layoutParams);
                                            giftItem.setTip(result);
                                            giftItem.setContent(item.getName() + " x 1");
                                        }
                                    });
                                }
                            });
                        }
                        giftIndex = pos;
                        // Picking any gift enables submit, even under the blessing draw way; the
                        // checks in the btn branch still guard each type.
                        if (null != submitButton)
                            submitButton.setEnabled(true);
                    }
                });
                picker.show();
                break;
            }
            case R.id.bless_item: {
                // Subscribes before launching the blessing screen so the TitleEvent it posts back
                // is caught; the subscription is created once and reused on later taps.
                subscribeBless((HyBaseActivity) rootView.getContext());
                EventBlessSettingActivity.start((Activity) rootView.getContext());
                break;
            }
            case R.id.btn: {
                // Checks run in this order, each showing a toast and stopping at the first missing
                // piece: bonus, then draw way, then the gift or blessing that the draw-way type
                // requires.
                if (null == bonusList || null == giftList) {
                    return;
                }
                if (bonusIndex < 0) {
                    ToastUtils.show("请选择游客红包");
                    return;
                }
                if (drawWayIndex < 0) {
                    ToastUtils.show("请选择开奖方式");
                    return;
                }
                if (drawWayType == 2 && giftIndex < 0) {
                    ToastUtils.show("请选择游客赠送礼物");
                    return;
                }
                if (drawWayType == 3 && TextUtils.isEmpty(blessing)) {
                    ToastUtils.show("请填写祝福语");
                    return;
                }
                // For the blessing type with a callback present, the blessing goes to
                // AwardState.showMessage and no payment dialog opens here; without a callback it
                // falls through to payment.
                if (drawWayType == 3) {
                    if (null != callback) {
                        callback.showMessage(blessing);
                        return;
                    }
                }
                confirmPayment();
                break;
            }
            case R.id.close_btn: {
                // Close hands control back to AwardState.show; without a callback the tap does
                // nothing.
                if (null != callback) {
                    callback.show();
                    return;
                }
                break;
            }
        }
    }

    private void confirmPayment() {
        // The dialog quotes bonusAmount, for example 100 after picking an award worth 100 coins;
        // only the pay button continues to submitSetup, and cancel just closes the dialog.
        CommonDialogs.showOkCancelButtonsDialog(rootView.getContext(), String.format("系统将从你的账户中扣除%s钻，是否支付以创建热门活动？", bonusAmount),
                "支付", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitSetup();
                    }
                }, null);
    }

    /**
     * Opens the same payment dialog without the checks in onClick, so bonusIndex and drawWayIndex
     * must already hold valid positions before this is called.
     */
    public void showPayDialog() {
        confirmPayment();
    }

    private void submitSetup() {
        // Reads the selections by position, so both indices must be zero or more or get throws.
        AwardInfo2 apr = bonusList.get(bonusIndex);
        HAAwards.Builder abuilder = new HAAwards.Builder();
        abuilder.aid(apr.getId())
                .adesc(apr.getDesc())
                .ncoin(apr.getCoin())
                .nnotice(apr.getNotice());

        HAAwards haaw = abuilder.build();

        // The HAOpen id is the picked draw-way config's id, the same value stored in drawWayType.
        ActiveCfg gift = drawWayList.get(drawWayIndex);
        HAOpen.Builder ham = new HAOpen.Builder();
        ham.oid(gift.getId());
        // drawWayType chooses whether the gift or the talk word is attached; a type other than 2
        // or 3 sends only the id.
        if (drawWayType == 2 && null != giftList) {
            ActiveGift g = giftList.get(giftIndex);
            ActiveGiftNode.Builder agbuilder = new ActiveGiftNode.Builder();
            agbuilder.GiftID(g.getId())
                    .GiftName(g.getName())
                    .Price(g.getPrice())
                    .Url(g.getUrl());
            ham.gift(agbuilder.build());
        }
        if (drawWayType == 3) {
            ham.talkWord(blessing);
        }
        HAOpen haopen = ham.build();


        // Both built messages go to AwardState.showAwards; nothing is sent while no callback has
        // been set.
        if (null != callback) {
            callback.showAwards(haaw, haopen);
        }
    }

    private void subscribeBless(HyBaseActivity activity) {
        // The null check keeps a single subscription. It is registered with the activity through
        // addSubscription, and dismiss leaves it in place.
        if (subscription == null) {
            activity.addSubscription(subscription = RxBus.getInstance()
                    .toObservable(TitleEvent.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<TitleEvent>() {
                        @Override
                        public void accept(TitleEvent titleEvent) throws Exception {
                            handleTitle(titleEvent);
                        }

                        private void handleTitle(TitleEvent event) {
                            if (null != event) {
                                if (null != event && null != blessItem) {
                                    // In one step this switches from the grey placeholder color,
                                    // stores the text in blessing and enables submit.
                                    blessItem.setContentColor(0xff242021);
                                    blessItem.setContent(blessing = event.getTitle());
                                    if (null != submitButton) {
                                        submitButton.setEnabled(true);
                                    }
                                }
                            }
                        }
                    }));
        }
    }

    private Disposable subscription;

    /**
     * Builds a bottom-anchored single picker themed with the default black attribute; callers then
     * set the real selected index and listener, replacing the 0 set here.
     */
    private cn.qqtheme.framework.picker.SinglePicker createPicker(Activity activity, String title, List items) {
        cn.qqtheme.framework.picker.SinglePicker picker = new cn.qqtheme.framework.picker.SinglePicker(activity, items);
        picker.setOffset(2);
        final int color = UiUtils.getThemeColorAttr(activity, R.attr.default_black);
        picker.setSelectedIndex(0);
        picker.setTopLineColor(color);
        picker.setDividerColor(color);
        picker.setCancelTextColor(color);
        picker.setSubmitTextColor(color);
        picker.setTitleTextColor(color);
        picker.setTextColor(color, 0xffbbbbbb);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setCanceledOnTouchOutside(true);
        picker.setTitleText(title);
        return picker;
    }

}
