/*
 * Runs the lucky-wheel screen. The host passes the draw config, award bitmaps and initial barrage
 * lines through setData before the view is created. onViewCreated then sizes the root, binds
 * views, asks the presenter for barrages and the ticket count, and builds the wheel. A center tap
 * starts the wheel and asks the presenter to draw. showAwards or showError record the outcome in
 * shared fields (lastAward, awardHit, drawResults, drawError, lastErrorCode), and onRotateEnd
 * reads them to choose a result dialog, a no-win dialog or a toast. Push notices, RxBus award
 * events and refresh events keep the balance and scrolling messages current.
 */
package com.melvovex.app.container.room.active.luckdraw;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.LuckAwardEvent;
import com.melvovex.app.container.room.active.luckdraw.LuckView.LuckLightImageView;
import com.melvovex.app.container.room.active.luckdraw.LuckView.RotateListener;
import com.melvovex.app.container.room.active.luckdraw.LuckView.WheelSurfPanView;
import com.melvovex.app.container.room.active.luckdraw.LuckView.WheelSurfView;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.push2.AppEventListener;
import com.melvovex.app.manager.push2.PushManager;
import com.melvovex.app.model.room.luckdraw.AwardInfo;
import com.melvovex.app.model.room.luckdraw.DoLuckInfo;
import com.melvovex.app.model.room.luckdraw.LuckDrawInfo;
import com.melvovex.app.ui.widget.TextViewFlipper;
import com.melvovex.app.ui.widget.TipsDialog;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.DelayedTask;
import com.melvovex.app.util.ImageUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

// 转盘弹面框
// 1、 获取数据
// 2、 显示对应内容
// 3、 转盘旋转
// 4、 弹出结果
public class LuckDrawFragment extends HyBaseFragment<LuckDrawPresenter> implements LuckDrawContract.LuckDrawView {

    private AwardCallback callback;

    /**
     * One display note per wheel slot, filled by loadWheelData in award-list order.
     */
    private String[] awardNotes;

    /**
     * Either 1 or 10, set by the two selector layouts and saved in preferences so the choice
     * survives restarts. It is also the argument sent to the presenter for each draw.
     */
    private int drawCount = 1;// 抽奖的奖票数量

    private TextView titleText;
    private TextViewFlipper scrollTextView;

    private ImageView bigBg;

    private ImageView luckCenterBg;

    private ImageView explainButton;

    private WheelSurfView wheelView;
    
    private View getTicketButton;

    /**
     * Latest ticket balance from the server or from a purchase; onCenterClick compares it with
     * drawCount before starting the wheel.
     */
    private long ticketCount = 0;

    /**
     * True while the wheel animates (set by onRotateUpdate). It blocks new draw taps and stops
     * showAwards from calling rotateToLastAward.
     */
    private boolean spinning = false;

    private TextView myAwardText;

    private LinearLayout awardOneLayout;
    private ImageView awardOneImg;

    private LinearLayout awardTenLayout;
    private ImageView awardTenImg;

    private LuckDrawInfo luckDrawInfo;
    private LuckLightImageView lightView;
    private List<AwardInfo> awardList;

    /**
     * Initial barrage lines from setData, which may replace this list with null; that is why
     * onViewCreated checks it for null.
     */
    private LinkedList<String> barrageMessages = new LinkedList<>();
    /**
     * Rolling window of at most four lines that is handed to the flipper.
     */
    private LinkedList<String> recentMessages = new LinkedList<>();
    private List<Bitmap> bitmaps;
    /**
     * Posts the 200 ms pause between the end of a rotation and the result handling.
     */
    private Handler handler = new Handler();
    /**
     * Posts flipper updates after a delay, for example 2000 ms for live award events.
     */
    private DelayedTask messageScheduler = new DelayedTask();
    /**
     * Set by rotateToLastAward when lastAward's type matched a wheel slot; onRotateEnd uses it to
     * choose between the result dialog and the no-win handling.
     */
    private boolean awardHit = false;
    /**
     * Last entry of the most recent draw result; null after an error or an empty result.
     */
    private DoLuckInfo lastAward;
    /**
     * Every award from the most recent draw, passed whole to LuckResultDialog.
     */
    private List<DoLuckInfo> drawResults = new ArrayList<>();
    private boolean needBuyTicket = false;
    /**
     * drawError and lastErrorCode are written by showError. onRotateEnd shows the no-win dialog
     * only when drawError is false and the code is not 25001.
     */
    private boolean drawError = false;
    private int lastErrorCode = 0;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = inflater.inflate(R.layout.room_luck_draw_layout, null);
        // Registered here and removed in onDestroy; each notice reloads barrages and the ticket
        // count.
        PushManager.getInstance().addGeneralListener(awardSyncListener);
        return ret;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setData must run before the view is created; without draw info the hosting activity is
        // closed.
        if (luckDrawInfo == null) {
            getActivity().finish();
            return;
        }
        // The presenter must exist before the load calls below and before any wheel tap.
        setPresenter(new LuckDrawPresenter(this));
        spinning = false;
        int width = UIUtil.getScreenWidth(getActivity());
        FrameLayout flRoot = view.findViewById(R.id.fl_root);
        ViewGroup.LayoutParams layoutParams = flRoot.getLayoutParams();
        // Height is the screen width minus 30dp on each side, times a fixed factor. Example:
        // 1080px wide at density 3 gives (1080 - 180) * 1.5736 ≈ 1416px.
        layoutParams.height = (int) ((width - UIUtil.dip2px(getActivity(), 30.0) * 2) * 1.573643410852713);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        flRoot.setLayoutParams(layoutParams);

        bindViews(view);

        presenter.loadBarrages();
        presenter.loadTicketCount();
        subscribeAwardEvents();

        // Shows the lines handed in by setData right away; lines from loadBarrages arrive later
        // through showAwardUrls.
        if (barrageMessages != null) {
            enqueueMessages(barrageMessages, 0);
        }

        // loadWheelData returns early unless there is one bitmap per award.
        loadWheelData();
    }

    private void bindViews(View view) {

        titleText = view.findViewById(R.id.title_text);
        scrollTextView = view.findViewById(R.id.scrolltextview);
        bigBg = view.findViewById(R.id.big_bg);
        luckCenterBg = view.findViewById(R.id.luck_center_bg);
        explainButton = view.findViewById(R.id.explain);
        wheelView = view.findViewById(R.id.wheelSurfView);
        getTicketButton = view.findViewById(R.id.get_luck_ticket);
        myAwardText = view.findViewById(R.id.my_award);

        awardOneLayout = view.findViewById(R.id.award_one);
        awardTenLayout = view.findViewById(R.id.award_ten);

        awardOneImg = view.findViewById(R.id.award_one_img);
        awardTenImg = view.findViewById(R.id.award_ten_img);

        lightView = view.findViewById(R.id.lview);

        // The explain button appears only when an explain URL is set; a tap opens that URL in the
        // in-app web view with an empty title.
        if (luckDrawInfo != null && !TextUtils.isEmpty(luckDrawInfo.getExplainUrl())) {
            explainButton.setVisibility(View.VISIBLE);
            explainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyWebViewActivity.start(getActivity(), "", luckDrawInfo.getExplainUrl());
                }
            });
        } else {
            explainButton.setVisibility(View.GONE);
        }

        getTicketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyTicketDialog();
            }
        });

        // Picking a count saves it, shows the remote highlight image on that selector and resets
        // the other selector to the unselected drawable.
        awardOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawCount = 1;
                AppPreferences.getInstance().setFirstLuckNumber(drawCount);
                ImageUtil.loadLuckSelectNums(activity, luckDrawInfo.getSelectUrl(), awardOneImg);
                awardTenImg.setImageResource(R.drawable.luck_unselect_nums_bg);
            }
        });
        awardTenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawCount = 10;
                AppPreferences.getInstance().setFirstLuckNumber(drawCount);
                awardOneImg.setImageResource(R.drawable.luck_unselect_nums_bg);
                ImageUtil.loadLuckSelectNums(activity, luckDrawInfo.getSelectUrl(), awardTenImg);
            }
        });

        // Restores the saved count; any stored value other than 1 selects 10.
        if (AppPreferences.getInstance().getFirstLuckNumber() == 1) {
            drawCount = 1;
            ImageUtil.loadLuckSelectNums(activity, luckDrawInfo.getSelectUrl(), awardOneImg);
            awardTenImg.setImageResource(R.drawable.luck_unselect_nums_bg);
        } else {
            drawCount = 10;
            awardOneImg.setImageResource(R.drawable.luck_unselect_nums_bg);
            ImageUtil.loadLuckSelectNums(activity, luckDrawInfo.getSelectUrl(), awardTenImg);
        }
    }

    /**
     * Any user notice, whatever its id or text, triggers a reload of the barrages and the ticket
     * balance.
     */
    private AppEventListener.PushEventAdapter awardSyncListener = new AppEventListener.PushEventAdapter() {
        @Override
        public void onUserNotice(long aId, String note) {
            presenter.loadBarrages();
            presenter.loadTicketCount();
        }
    };

    private void subscribeAwardEvents() {
        addDisposable(RxBus.getInstance().toObservable(LuckAwardEvent.class).subscribe(
                new Consumer<LuckAwardEvent>() {
                    @Override
                    public void accept(LuckAwardEvent awardEvent) {
                        // Nicknames longer than five characters are cut to five plus an ellipsis,
                        // so "abcdefgh" becomes "abcde...". The line then names the award and its
                        // count.
                        String name = awardEvent.getNickname();
                        if (awardEvent.getNickname().length() <= 5) {
                            name = awardEvent.getNickname();
                        } else {
                            name = awardEvent.getNickname().substring(0, 5) + "...";
                        }
                        name = "恭喜" + name + "抽到了" + awardEvent.getAwardName() + "×" + awardEvent.getAwardCount();
                        // The message reaches the flipper after 2000 ms.
                        enqueueMessages(Arrays.asList(name), 2000L);
                    }
                }
        ));
    }

    /**
     * Appends each non-empty line, trimming the oldest so at most four remain, then posts the
     * whole window to the flipper after startDelayMs. Example: with four lines held, a fifth makes
     * the size 5, the loop removes the first, and four remain. An empty list still reposts the
     * current window.
     */
    private void enqueueMessages(List<String> messageList, long startDelayMs) {
        if (messageList == null) {
            return;
        }
        for (String message : messageList) {
            if (TextUtils.isEmpty(message)) {
                continue;
            }
            recentMessages.add(message);
            while (recentMessages.size() >= 5) {
                recentMessages.removeFirst();
            }
        }

        messageScheduler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Covers a post that runs before bindViews has set the flipper.
                if (scrollTextView != null) {
                    scrollTextView.setData(recentMessages);
                }
            }
        }, startDelayMs);
    }

    /**
     * Must be called before the view is created, because onViewCreated and loadWheelData read
     * these values. bitmaps must hold one image per award, in award-list order.
     */
    public void setData(LuckDrawInfo drawInfo, List<Bitmap> bitmaps, LinkedList<String> barrages, AwardCallback awardCallback) {
        luckDrawInfo = drawInfo;
        callback = awardCallback;
        this.bitmaps = bitmaps;
        this.barrageMessages = barrages;
    }

    private void showBuyTicketDialog() {
        final LuckBuyDialog luckBuyDialog = new LuckBuyDialog();
        luckBuyDialog.show(getFragmentManager(), new LuckBuyDialog.BuyResultListener() {
            @Override
            public void onBought(long ticketAmount) {
                // A purchase replaces ticketCount with the amount the dialog reports and updates
                // the balance label.
                luckBuyDialog.dismiss();
                ToastUtils.show("购买成功");
                ticketCount = ticketAmount;
                if (myAwardText != null) {
                    myAwardText.setText("我的抽奖券：" + ticketAmount);
                }
            }
        });
    }

    private void loadWheelData() {
        // Each slot takes its image by index, so the bitmap count must equal the award count;
        // otherwise the wheel is left unconfigured.
        if (luckDrawInfo == null || bitmaps == null || bitmaps.size() != luckDrawInfo.getAwardList().size()){
            return;
        }

        //  设置背景大图
        ImageUtil.loadLuckBackground(activity, luckDrawInfo.getBackground(), bigBg);
        //  设置圆环原点
        ImageUtil.loadLuckYuanhuan(activity, luckDrawInfo.getYuanhuanUrl(), luckCenterBg);
        awardList = luckDrawInfo.getAwardList();
        int size = awardList.size();
        final Integer[] colors = new Integer[size];

        awardNotes = new String[size];
        // Slots alternate by index: even indices get #FFFFFF and odd indices get #F7F7F7.
        for (int i = 0; i < size; i++) {
            awardNotes[i] = awardList.get(i).getShowNote();
            colors[i] = Color.parseColor((i % 2) == 0 ? "#FFFFFF" : "#F7F7F7");
        }

        setupWheel(bitmaps, awardNotes, colors);
    }

    /**
     * Configures one slot per bitmap and wires the rotation callbacks that drive the draw flow.
     */
    public void setupWheel(List<Bitmap> bitmaps, String[] array, Integer[] colors) {
        WheelSurfView.Config config = new WheelSurfView.Config()
                .setLight2(lightView)
                .setIcons(colors)
                .setDescriptions(array)
                .setBitmaps(bitmaps)
                .setListener(new WheelSurfPanView.PanListener() {
                    @Override
                    public void onPanned(int index) {
                        // index is a slot position in awardList order; the toast shows that
                        // award's toast note.
                        ToastUtils.show("" + awardList.get(index).getToastNote());
                    }
                })
                .setTextSize((float) UiUtils.dp2px(getActivity(), 8.0))
                .setTypeNum(bitmaps.size())
                .setMinTimes(5).setVarTime(50)
                .setNoteImageUrl(luckDrawInfo.getNoteUrl())
                .setMainImgUrl(luckDrawInfo.getGoUrl())
                .build();

        wheelView.setConfig(config);
        wheelView.setRotateListener(new RotateListener() {
            @Override
            public void onRotateEnd(int index, String des) {
                Log.e(logTag, "rotateEnd: 发生");
                wheelView.stopLight();
                // Waits 200 ms after the wheel stops, then decides what to show from the fields
                // set by showAwards or showError.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // On a miss, the no-win dialog appears unless drawError is set or the last
                        // code was 25001; in those cases the expiry toast appears instead.
                        if (lastAward == null || !awardHit) {
                            Log.e(logTag, "rotateEnd: 够并且没抽到奖");
                            if (lastErrorCode != 25001 && !drawError)
                            {
                                final TipsDialog dialog = new TipsDialog();
                                dialog.setContent("没中奖，好忧伤", "好吧", View.inflate(activity, R.layout.room_luck_no_draw, null));
                                dialog.show(getFragmentManager(), new TipsDialog.Listener() {
                                    @Override
                                    public void onConfirm() {
                                        dialog.dismiss();
                                        spinning = false;
                                    }

                                    @Override
                                    public void onDismissed() {
                                        // Both callbacks clear spinning, but only onDismissed
                                        // resets the wheel.
                                        wheelView.reset();
                                        spinning = false;
                                    }
                                });
                            }
                            else
                            {
                                ToastUtils.show("活动已过期～");
                            }
                        } else {
                            Log.e(logTag, "rotateEnd: 显示抽奖结果");
                            // On a hit, the dialog lists every award from the latest draw, resets
                            // the wheel when it closes, and the balance is refreshed.
                            LuckResultDialog resultDialog = new LuckResultDialog();
                            resultDialog.setData(drawResults, luckDrawInfo.getResultTitle());
                            resultDialog.show(getFragmentManager(), new LuckResultDialog.DismissCallback() {
                                @Override
                                public void onDismissed() {
                                    wheelView.reset();
                                    spinning = false;
                                }
                            });
                            presenter.loadTicketCount();
                        }
                    }
                }, 200);
                // Cleared as soon as rotation ends, before the delayed handling runs.
                spinning = false;
            }

            @Override
            public void onRotateUpdate(ValueAnimator animation) {
                // Set on every animation frame, so spinning stays true for the whole rotation.
                spinning = true;
            }

            @Override
            public void onCenterClick() {
                // Taps are ignored while spinning. The wheel starts only when the balance covers
                // drawCount, but the draw request is sent either way. A short balance therefore
                // comes back through showError, where code 25000 opens the buy dialog.
                if (!spinning) {
                    if (drawCount <= ticketCount) {
                        wheelView.rotateTo(-1);
                    }

                    presenter.drawAward(drawCount);

                }
            }
        });
    }

    // 开始转盘动画，转到最后一个奖品对应的位置
    public void rotateToLastAward() {
        // Reset first so a hit from an earlier draw does not carry over.
        awardHit = false;
        if (lastAward != null && awardList != null) {
            Log.e(logTag, "startLuckAdmi: lastAward != null && mAwardInfos != null");

            // Finds the first slot whose award type equals lastAward's and rotates to its
            // one-based position; a match at index 2 calls rotateTo(3). If no slot matches,
            // awardHit stays false and no rotation is requested here.
            for (int i = 0; i < awardList.size(); i++) {
                if (awardList.get(i).getAwardType() == lastAward.getAwardInfo().getAwardType()) {
                    wheelView.rotateTo(i + 1);
                    Log.e(logTag, "startLuckAdmi: 转到获奖的最后一个指针位置");
                    awardHit = true;
                    break;
                }
            }

        } else {
            Log.e(logTag, "startLuckAdmi: 非 （lastAward != null && mAwardInfos != null）");
            // Reached when there is no result or no award list.
            wheelView.rotateTo(0);
        }
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    @Override
    public void showCoinCount(long coin) {
        // The server balance from loadTicketCount replaces the local count.
        ticketCount = coin;
        if (myAwardText != null) {
            myAwardText.setText("我的抽奖券：" + ticketCount);
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtils.show(toast);
    }

    @Override
    public void showAwards(List awards, long count) {
        Log.e(logTag, "onDoAwardSyncSucc: ");
        // count is the remaining ticket balance returned with the draw.
        ticketCount = count;
        drawError = false;
        lastAward = null;
        if (myAwardText != null) {
            myAwardText.setText("我的抽奖券：" + ticketCount);
        }
        // The presenter delivers DoLuckInfo entries; the last one decides where the wheel lands.
        drawResults = awards;
        if (drawResults.size() > 0) {
            lastAward = drawResults.get(drawResults.size() - 1);
        }
        // While the wheel is already animating, rotateToLastAward is not called from here.
        if (!spinning) {
            Log.e(logTag, "onDoAwardSyncSucc: startLuckAdmi");
            rotateToLastAward();
        }
    }

    @Override
    public void showError(ErrorInfo error) {
        // Any draw failure clears the pending award, so onRotateEnd takes the miss path.
        spinning = false;
        lastAward = null;
        lastErrorCode = error.getCode();
        drawError = false;
        // Code 25000 resets the wheel and opens the buy dialog without setting drawError. Every
        // other code sets drawError, which makes onRotateEnd show the expiry toast instead of the
        // no-win dialog, and toasts the server message.
        if (error.getCode() == 25000) {
            // 没有抽奖券
            needBuyTicket = true;
            wheelView.reset();
            showBuyTicketDialog();
        } else {
            drawError = true;
            wheelView.reset();
            ToastUtils.show(error.getMessage());
        }
    }

    @Override
    public void showAwardUrls(List<String> awardUrls) {
        // Receives the lines from loadBarrages; a null or empty list leaves the flipper unchanged.
        if (awardUrls != null && awardUrls.size() > 0) {
            enqueueMessages(awardUrls, 0);
        }
    }

    @Override
    public void showRewardMessage(String reward) {
        ToastUtils.show(reward);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView, then resets the wheel and clears the
        // flipper.
        PushManager.getInstance().removeGeneralListener(awardSyncListener);
        if (wheelView != null) {
            wheelView.reset();
        }
        if (scrollTextView != null) {
            scrollTextView.clear();
        }
    }

    @Override
    protected void onRefreshEvent() {
        // Same reload that a push notice triggers.
        presenter.loadBarrages();
        presenter.loadTicketCount();
    }

    /**
     * Declares no methods; setData keeps the supplied instance in callback.
     */
    public interface AwardCallback {

    }
}
