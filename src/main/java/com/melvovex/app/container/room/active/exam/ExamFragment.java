/*
 * Drives the in-room activity panel. Pushes from GiftStateManager (onGiftState, onMsgState,
 * onFinish, onProgress) each build a state model and hand it to a single EventLayout, and each
 * model carries callback objects that the layout calls to act back on this fragment. Prompt states
 * let a viewer join by sending a gift or a chat message, and also by following the owner. Joining
 * runs on a worker thread that blocks on a CountDownLatch, which the presenter's view callbacks
 * count down; GiftStateManager is told of the join only when enough steps succeeded. Other states
 * call ownerOpen and ownerNewNext or reload the prize list, and a RoomExamCounterView is swapped
 * in whenever the panel is paused. onPrepare builds the panel only after onViewCreated has run,
 * and pushes that arrive before the panel exists are dropped.
 */
package com.melvovex.app.container.room.active.exam;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.BaseRoomActivity;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.container.room.active.exam.answer.EventLayout;
import com.melvovex.app.container.room.active.exam.answer.message.EventAnchorStartAgainMessage;
import com.melvovex.app.container.room.active.exam.answer.message.EventAnchorSuccMessage;
import com.melvovex.app.container.room.active.exam.answer.message.EventAnchorWaitLotteryMessage;
import com.melvovex.app.container.room.active.exam.answer.message.EventNoSuccMessage;
import com.melvovex.app.container.room.active.exam.answer.message.GiftModel;
import com.melvovex.app.container.room.active.exam.answer.message.WinnerModel;
import com.melvovex.app.container.room.active.exam.answer.state.AwardState;
import com.melvovex.app.container.room.active.exam.answer.state.CountdownWaitState;
import com.melvovex.app.container.room.active.exam.answer.state.LotteryState;
import com.melvovex.app.container.room.active.exam.answer.state.NoSuccessState;
import com.melvovex.app.container.room.active.exam.answer.state.ShowState;
import com.melvovex.app.container.room.active.exam.answer.state.SuccessState;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.manager.ErrorManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.OpenTimeDialogHelper;
import com.melvovex.app.manager.room.gift.GiftStateCallbacks.StateListener;
import com.melvovex.app.manager.room.gift.GiftStateManager;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.util.ViewUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomMessage;
import com.melvovex.app.model.room.exam.HotActiveInfo;
import com.melvovex.app.proto.HAAwards;
import com.melvovex.app.proto.HACfgOpen;
import com.melvovex.app.proto.HAOpen;
import com.melvovex.app.proto.PushHAFinish;
import com.melvovex.app.proto.PushHAGiftState;
import com.melvovex.app.proto.PushHAMsgState;
import com.melvovex.app.proto.RetCheckDirty;
import com.melvovex.app.proto.RetHAChoseList;
import com.melvovex.app.ui.charge.account.ChargeAccountActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Serves both as the presenter's view (ExamContract.View2) and as a GiftStateManager listener. It
 * registers in onViewCreated and unregisters in onDestroy, so pushes arrive only between those two
 * calls.
 */
public class ExamFragment extends HyBaseFragment<ExamPresenter2> implements ExamContract.View2, StateListener {

    /**
     * Counts the join steps that succeeded in the current runSendTask run. It is reset to zero at
     * the start of each run and raised by onGiftSent, onResult, a followed onFriendStatus and a
     * successful chat send. It is compared with the action's required count once the latch opens.
     */
    private int supportCount = 0;
    private FrameLayout contentLayout;
    private EventLayout eventLayout;
    /**
     * Bound to the looper of the thread that constructs the fragment. Every UI change from the
     * send worker thread and from network callbacks is posted through it, and onDestroy clears its
     * queue.
     */
    private Handler handler = new Handler();
    private RoomInfo roomInfo;
    /**
     * Set only at the end of onViewCreated, so onPrepare does nothing until the room check, the
     * listener and the presenter are in place. Cleared in onDestroy.
     */
    private boolean attached;
    /**
     * Id and short name of the activity last shown by a prompt or open state. ownerNewNext in the
     * start-again state and the counter's label reuse them.
     */
    private long activeId;
    private String activeName;
    /**
     * Latch for the running send task, sized to the number of steps the chosen action starts (1 or
     * 2). Each step's callback counts it down.
     */
    private CountDownLatch latch;
    private RoomExamCounterView counterView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_event_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Leaves the screen at once when the engine reports no room, before any listener or
        // presenter is set up.
        if (!RoomEngine.getInstance().isInRoom()) {
            getActivity().finish();
            return;
        }
        roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
        GiftStateManager.getInstance().addListener(this);
        bindContentLayout(view);
        setPresenter(new ExamPresenter2(this));
        attached = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors addListener in onViewCreated, so the manager keeps no reference to a destroyed
        // fragment.
        GiftStateManager.getInstance().removeListener(this);
        attached = false;
        if (handler != null) {
            // Passing null removes every pending runnable, including the delayed 600 ms reset in
            // runSendTask.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void bindContentLayout(View view) {
        contentLayout = (FrameLayout) view.findViewById(me.kareluo.ui.R.id.content);
        // Stays invisible until its position is computed in the first layout pass, so it never
        // appears at the default spot.
        contentLayout.setVisibility(View.INVISIBLE);

        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removed first, so the placement runs once, on the first layout only.
                contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Skip when the fragment is no longer attached to a context.
                if (getContext() == null) {
                    return;
                }
                View hotTimeLayout = getActivity().findViewById(R.id.screen_message_layout);
                // Screen-absolute top of the message area; in portrait the panel's bottom edge is
                // pinned to it.
                float messageLayoutAbsoluteTop = ViewUtils.getAbsoluteTop(hotTimeLayout);
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // In landscape, passing the full screen height gives a zero bottom margin, so
                    // the panel rests on the screen bottom.
                    placeContent(roomInfo, UiUtils.getScreenHeight(getContext()));
                } else {
                    placeContent(roomInfo, messageLayoutAbsoluteTop);
                }
            }
        });
    }

    /**
     * The counter is hidden when attached. Tapping it hides it again and resumes the panel, the
     * reverse of the state callbacks that pause the panel and show the counter.
     */
    public void setCounterView(RoomExamCounterView view) {
        this.counterView = view;
        this.counterView.hide();

        this.counterView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (counterView != null) {
                    counterView.hide();
                }
                if (eventLayout != null) {
                    eventLayout.resume();
                }
            }
        });
    }

    private void placeContent(RoomInfo roomInfo, float bottomTop) {
        // Margin runs from the screen bottom up to bottomTop. With a 1920 px screen and bottomTop
        // 1400 the margin is 520, so the bottom-gravity panel ends just above the message area.
        int expectedHeight = (int) (UiUtils.getScreenHeight(getContext()) - bottomTop);
        FrameLayout.LayoutParams contentLayoutLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayoutLp.bottomMargin = expectedHeight;
        contentLayoutLp.gravity = Gravity.BOTTOM;
        contentLayout.setLayoutParams(contentLayoutLp);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepare() {
        if (!attached) {
            return;
        }
        // Creates the panel only once, so later calls keep the existing panel and its current
        // state. removeAllViews makes the panel the container's only child.
        if (null == eventLayout) {
            eventLayout = new EventLayout(getContext());
            contentLayout.removeAllViews();
            contentLayout.addView(eventLayout);
        }
    }

    @Override
    public void onGiftState(PushHAGiftState giftState) {
        // Pushes that arrive before onPrepare has built the panel are dropped.
        if (eventLayout == null) {
            return;
        }
        if (counterView != null) {
            counterView.hide();
        }

        // UState 0 and 1 both show the join prompt and 2 shows the open state; any other value is
        // ignored. The counter is hidden first in every case.
        switch (giftState.UState) {
            case 0:
            case 1:
                showGiftPrompt(giftState);
                break;
            case 2:
                showGiftResult(giftState);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMsgState(PushHAMsgState msgState) {
        if (eventLayout == null) {
            return;
        }
        if (counterView != null) {
            counterView.hide();
        }

        // Same mapping as onGiftState, carrying message counts instead of gift counts.
        switch (msgState.UState) {
            case 0:
            case 1:
                showMsgPrompt(msgState);
                break;
            case 2:
                showMsgResult(msgState);
                break;
            default:
                break;
        }
    }

    public void showMsgPrompt(PushHAMsgState msgState) {
        if (null == msgState || msgState.info == null) {
            return;
        }
        int count = msgState.PlayerTotal;
        int serverTime = msgState.ServerTime;
        int popmsg = msgState.msgNum;
        // Message prompts pass 0 gifts, so showPromptState picks a message action (2 or 3) from
        // msgNum.
        showPromptState(false, ModelConverter.toHotActiveInfo(msgState.info), count, serverTime, 0, popmsg);
    }

    public void showGiftPrompt(PushHAGiftState giftState) {
        if (null == giftState || giftState.info == null) {
            return;
        }
        int count = giftState.PlayerTotal;
        int serverTime = giftState.ServerTime;
        int postNum = giftState.giftNum;
        // Gift prompts pass 0 messages; a giftNum above zero selects action 0, otherwise action 1.
        showPromptState(true, ModelConverter.toHotActiveInfo(giftState.info), count, serverTime, postNum, 0);
    }

    public void showMsgResult(PushHAMsgState msgState) {
        if (null == msgState) {
            return;
        }
        int count = msgState.PlayerTotal;
        int serverTime = msgState.ServerTime;
        int popmsg = msgState.msgNum;
        // Only the info, the player total and the server time feed the open state; null info
        // returns early inside showOpenState.
        showOpenState(ModelConverter.toHotActiveInfo(msgState.info), count, serverTime);
    }

    public void showGiftResult(PushHAGiftState giftState) {
        if (null == giftState) {
            return;
        }
        int count = giftState.PlayerTotal;
        int serverTime = giftState.ServerTime;
        showOpenState(ModelConverter.toHotActiveInfo(giftState.info), count, serverTime);
    }

    private void showOpenState(final HotActiveInfo info, int count, int serverTime) {
        if (null == info) {
            return;
        }
        activeId = info.getHid();
        activeName = info.getShortName();
        String subTitle = info.getType().getValue();
        int ncoin = info.getNcoin();
        // Worked example: getTime 5000, timelen 30 and serverTime 10 give 5000 + 30000 - 10000 =
        // 25000.
        long totalTime = info.getTime() + info.getTimelen() * 1000L - serverTime * 1000L;
        // The end time adds 60000 and takes the duration back out; with the numbers above it is
        // 25000 + 60000 - 30000 = 55000.
        EventAnchorWaitLotteryMessage message = new EventAnchorWaitLotteryMessage.EventAnchorWaitLotteryMessageBuilder()//
                .setStartTime(totalTime)//
                .setEndTime(totalTime + 60 * 1000L - info.getTimelen() * 1000L)//
                .setCount(count)//
                .setName(subTitle)//
                .setUrl(String.format("开奖后将有1人获得%s钻石", ncoin))//
                .setEvent(new CountdownWaitState() {
                    @Override
                    public void start() {
                        if (info != null) {
                            showLoadingDialog();
                            // Called when the wait state starts. The loading dialog stays up until
                            // the callback returns, and a failure only toasts the error message.
                            GiftStateManager.getInstance().ownerOpen(info.getHid(), new ResultCallback<Long>() {
                                @Override
                                public void onSuccess(Long tid) {
                                    hideLoading();
                                }

                                @Override
                                public void onError(ErrorInfo errorInfo) {
                                    hideLoading();
                                    ErrorManager.showToast(errorInfo.getMessage());
                                }
                            });
                        }
                    }

                    @Override
                    public void tick(long timeRemaining) {
                        // Mirrors each countdown tick onto the counter view.
                        if (counterView != null) {
                            counterView.setTime(timeRemaining);
                        }
                    }

                    @Override
                    public void stop() {
                        if (eventLayout != null) {
                            eventLayout.pause();
                        }
                        if (counterView != null) {
                            counterView.hide();
                        }
                    }

                    @Override
                    public void pause() {
                    }

                    // Resume swaps the panel for the counter: the panel is paused and the counter
                    // is shown.
                    @Override
                    public void resume() {
                        if (eventLayout != null) {
                            eventLayout.pause();
                        }
                        if (counterView != null) {
                            counterView.show();
                        }
                    }

                    @Override
                    public void setRemaining(long timeRemaining) {
                    }
                })//
                .build();
        // Replaces whatever state the panel held; the callbacks above fire as the panel drives
        // this state.
        eventLayout.setState(message);
    }

    /**
     * Re-entry guard for runSendTask. It is set before the worker starts and cleared on the
     * handler thread in every completion branch, so a second tap during a run does nothing.
     */
    boolean sending = false;

    private void showPromptState(final boolean isGift, final HotActiveInfo info, int count, int serverTime, final int giftNum, final int msgNum) {
        if (null == info) {
            return;
        }
        activeId = info.getHid();
        activeName = info.getShortName();
        int ncoin = info.getNcoin();
        // Gift id, price and owner uid are captured as finals for the LotteryState callback, which
        // runs after this method has returned.
        final int giftId = info.getGift().getGiftid();
        final int giftPrice = info.getGift().getPrice();
        final long ownerUid = info.getOwner().getUid();
        String subTitle = info.getType().getValue();
        String message = info.getTalkWord();
        String label = info.getGift().getGiftname();
        String note = info.getGift().getUrl();
        // Same countdown formula as in showOpenState.
        long totalTime = info.getTime() + info.getTimelen() * 1000L - serverTime * 1000L;
        String title = "";
        final int action;
        // Gift prompts clear the talk word, so sendMessage ends up empty and only the gift step is
        // sent.
        if (isGift) {
            title = "关注房主并赠送指定礼物即可参与抽奖\n%d钻石等你拿";
            message = "";
        } else {
            title = "关注房主并公屏发送祝福语即可参与抽奖\n%d钻石等你拿";
        }
        // Both title templates carry one %d, which is filled with the coin count.
        title = String.format(title, ncoin);

        if (isGift) {
            label = String.format("%s ×1", label);
        } else {
            label = "";
        }
        if (isGift) {
            note = note;
        } else {
            note = "";
        }

        String btn = "参加抽奖";
        String progress = "";
        // Chooses the join action from the prompt type and the prior count: 0 gift again, 1 first
        // gift plus follow, 2 message again, 3 first message plus follow. For example, a gift
        // prompt with giftNum 3 and price 10 shows 30 already given and uses action 0.
        if (isGift && giftNum > 0) {
            progress = String.format("已赠送%d钻礼物，等待开奖", giftNum * giftPrice);
            btn = "继续赠送";
            action = 0;
        } else if (isGift) {
            progress = "赠送房主指定礼物越多，中奖概率越大";
            action = 1;
        } else if (!isGift && msgNum > 0) {
            progress = String.format("已发送%d次祝福，等待开奖", msgNum);
            action = 2;
            btn = "继续发送";
        } else if (!isGift) {
            progress = "公屏发送祝福语次数越多，中奖概率越大";
            action = 3;
        } else {
            action = -1;
            btn = "发送";
        }

        // For gifts, the label passed to runSendTask as the GiftInfo name already carries the
        // count suffix; for messages it is empty.
        final String giftLabel = label;
        final String sendMessage = message;
        GiftModel giftModel = new GiftModel.Builder()//
                .setSubtitle(subTitle)//
                .setTitle(title)//
                .setDetail(message)//
                .setLabel(label)//
                .setNote(note)//
                .setFooter(progress)//
                .setBadge(btn)//
                .setTimeout(totalTime)//
                .setSource(new LotteryState() {
                    @Override
                    public void start() {
                        // Runs the join steps with the values captured when this prompt was built.
                        // activeId here is the field, so it is read when start fires.
                        runSendTask(action, activeId, ownerUid, giftId, giftLabel, sendMessage, giftNum, giftPrice, msgNum);
                    }

                    @Override
                    public void tick(long timeRemaining) {
                    }

                    // Stopping hands the screen to the counter, labelled with the activity name.
                    @Override
                    public void stop() {
                        if (eventLayout != null) {
                            eventLayout.pause();
                        }
                        if (counterView != null) {
                            counterView.show();
                            counterView.showText(activeName);
                        }
                    }

                    @Override
                    public void reset() {
                    }
                })//
                .build();
        eventLayout.setState(giftModel);
    }

    /**
     * Joins the draw in two phases. A worker thread fires the action's steps and blocks on the
     * latch until each of them reports back; then, if supportCount reached the action's
     * requirement, it reports the join to GiftStateManager. UI changes go through handler.
     */
    private void runSendTask(final int action, final long activeId, final long ownerUid, final int giftId, final String label, final String sendMessage, final int giftNum,
            final int giftPrice, final int msgNum) {
        if (presenter == null) {
            return;
        }
        if (sending) {
            return;
        }
        sending = true;

        // The loading dialog stays up until one of the completion branches below hides it.
        showLoadingDialog();
        final GiftInfo giftInfo = new GiftInfo();
        giftInfo.setId(giftId);
        giftInfo.setName(label);
        // Reset before the worker starts, so counts from an earlier run cannot satisfy this one.
        supportCount = 0;
        // The blocking await happens on this worker thread, not on the UI thread.
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                if (action == 0) {
                    // Each branch sizes the latch to the steps it starts before starting them, so
                    // the steps' callbacks count down this run's latch.
                    latch = new CountDownLatch(1);
                    presenter.sendGift(ownerUid, 1, giftInfo, 1);
                } else if (action == 1) {
                    latch = new CountDownLatch(2);
                    presenter.sendGift(ownerUid, 1, giftInfo, 1);
                    presenter.changeAttention(true, ownerUid);
                } else if (action == 2) {
                    latch = new CountDownLatch(1);
                    // sendRoomMessage posts the chat send to the handler. An empty message counts
                    // the latch down at once without adding to supportCount.
                    sendRoomMessage(sendMessage);
                } else if (action == 3) {
                    latch = new CountDownLatch(2);
                    sendRoomMessage(sendMessage);
                    presenter.changeAttention(true, ownerUid);
                }

                try {
                    // Returns once the count reaches zero; an interrupt is only logged and the
                    // checks below still run.
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Every step must have succeeded: one for actions 0 and 2, and two for actions 1
                // and 3, where following the owner is the second step.
                if ((action == 0 && supportCount > 0) || (action == 1 && supportCount > 1)) {
                    GiftStateManager.getInstance().attentionGift(LoginManager2.getInstance().getHyId(), ownerUid, giftId, activeId, new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long aLong) {
                            if (handler != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                        sending = false;
                                        if (eventLayout != null) {
                                            eventLayout.startWait();
                                            // Shows the total including this gift: giftNum 3 at
                                            // price 10 shows 3 * 10 + 10 = 40.
                                            eventLayout.showText(String.format("已赠送%d钻礼物，等待开奖", giftNum * giftPrice + giftPrice));
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            if (handler != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                        sending = false;
                                        ErrorManager.showToast(errorInfo.getMessage());
                                    }
                                });
                            }
                        }
                    });
                } else if ((action == 2 && supportCount > 0) || (action == 3 && supportCount > 1)) {
                    GiftStateManager.getInstance().attentionMsg(LoginManager2.getInstance().getHyId(), ownerUid, sendMessage, activeId, new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long aLong) {
                            if (handler != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                        sending = false;
                                        if (eventLayout != null) {
                                            eventLayout.startWait();
                                            // Shows the previous message count plus the one just
                                            // sent, so msgNum 2 shows 3.
                                            eventLayout.showText(String.format("已发送%d次祝福，等待开奖", msgNum + 1));
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            if (handler != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                        sending = false;
                                        ErrorManager.showToast(errorInfo.getMessage());
                                    }
                                });
                            }
                        }
                    });
                } else {
                    // Reached when too few steps succeeded, or when a message action had nothing
                    // to send. After 600 ms the guard and the loading dialog are cleared and the
                    // panel stops waiting, with nothing reported to GiftStateManager.
                    if (handler != null) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sending = false;
                                hideLoading();
                                eventLayout.stopWait();
                            }
                        }, 600);
                    }
                }
            }
        });
        thread.start();
    }

    @Override
    public void onFinish(PushHAFinish msgFinish) {
        // Handles the finish push. Without a winner object nothing is shown. A winner id of zero
        // or below means no one won; otherwise UState picks the charge view (0, 1) or the winner
        // view (2).
        if (null == msgFinish) {
            return;
        }
        if (eventLayout == null) {
            return;
        }
        if (msgFinish.winner != null) {
            if (counterView != null) {
                counterView.hide();
            }
            BaseInfo baseInfo = ModelConverter.toBaseInfo(msgFinish.winner);
            // True when the local user is the winner; the charge view uses it to decide whether to
            // open the open-time dialog.
            boolean win = LoginManager2.getInstance().getHyId() == baseInfo.getHyId();
            int count = msgFinish.coin;
            int state = msgFinish.UState;
            int winCount = msgFinish.attentioners;
            long time = msgFinish.CountDownTime;
            // isReopen is passed on as the cooldown end time of the next view.
            long endTime = msgFinish.isReopen;

            if (baseInfo.getHyId() <= 0) {
                // UState 2 sets the finished flag of the no-winner message.
                showAwardState(state == 2, endTime);
            } else {
                switch (state) {
                    case 0:
                    case 1:
                        showChargeState(count, win, baseInfo);
                        break;
                    case 2:
                        showWinnerState(count, winCount, time, baseInfo, endTime);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * No-winner view. Its reset reloads the prize list, which comes back through onChoseList and
     * shows the start-again state.
     */
    private void showAwardState(boolean showRate, long cooldown) {
        EventNoSuccMessage message = new EventNoSuccMessage.EventNoSuccMessageBuilder()//
                .setFinished(showRate)//
                .setTime(cooldown)//
                .setEvent(new NoSuccessState() {
                    @Override
                    public void show() {
                        if (eventLayout != null) {
                            eventLayout.pause();
                        }
                    }

                    @Override
                    public void hide() {
                        if (eventLayout != null) {
                            eventLayout.pause();
                        }
                        if (counterView != null) {
                            counterView.show();
                            counterView.showText(activeName);
                        }
                    }

                    @Override
                    public void reset() {
                        if (presenter != null) {
                            presenter.loadChoseList();
                        }
                    }
                })//
                .build();
        eventLayout.setState(message);
    }

    /**
     * Winner view; showing it also reloads the prize list for the next round.
     */
    private void showWinnerState(int count, int winCount, long time, BaseInfo baseInfo, long cooldown) {
        EventAnchorSuccMessage message = new EventAnchorSuccMessage.EventAnchorSuccMessageBuilder()//
                .setCount(winCount)//
                .setIndex(count)//
                .setUser(baseInfo)//
                .setEndTime(cooldown)//
                .setEvent(new ShowState() {

                    @Override
                    public void show() {
                        if (presenter != null) {
                            presenter.loadChoseList();
                        }
                    }

                    @Override
                    public void hide() {
                        if (eventLayout != null) {
                            eventLayout.pause();
                        }
                        if (counterView != null) {
                            counterView.show();
                            counterView.showText(activeName);
                        }
                    }

                    @Override
                    public void reset() {
                        if (eventLayout != null) {
                            eventLayout.pause();
                        }
                    }
                })//
                .build();
        eventLayout.setState(message);
    }

    /**
     * Result view for UState 0 and 1; hiding it opens the charge account screen.
     */
    private void showChargeState(int count, boolean win, final BaseInfo baseInfo) {
        WinnerModel winnerModel = new WinnerModel.Builder()//
                .setCount(count)//
                .setInfo(baseInfo)//
                .setFinished(win)//
                .setSource(new SuccessState() {
                    @Override
                    public void show() {
                        if (eventLayout != null) {
                            eventLayout.pause();
                        }
                        if (win) {
                            OpenTimeDialogHelper.showOpenTimeDialog(getContext(), getChildFragmentManager());
                        }
                    }

                    @Override
                    public void hide() {
                        if (eventLayout != null) {
                            // 去到充值页面
                            ChargeAccountActivity.start(eventLayout.getContext());
                        }
                    }
                })//
                .build();
        eventLayout.setState(winnerModel);
    }

    /**
     * Start-again view built from the prize list. Choosing awards calls ownerNewNext with the
     * current activeId, and a typed message goes to presenter.checkDirty, whose result in
     * onCheckDirty starts the lottery.
     */
    private void showChoseList(RetHAChoseList list) {
        List<HAAwards> awards = list.SubAwards;
        List<HACfgOpen> configs = list.action;
        EventAnchorStartAgainMessage message = new EventAnchorStartAgainMessage.EventAnchorStartAgainMessageBuilder()//
                .setAwards(awards)//
                .setConfigs(configs)//
                .setEvent(new AwardState() {
                    @Override
                    public void show() {
                        if (eventLayout != null) {
                            eventLayout.pause();
                        }
                        if (counterView != null) {
                            counterView.show();
                            counterView.showText(activeName);
                        }
                    }

                    @Override
                    public void showAwards(HAAwards awards, HAOpen setInfo) {
                        // 设置当前奖品
                        showLoadingDialog();
                        GiftStateManager.getInstance().ownerNewNext(activeId, awards, setInfo, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long tid) {
                                hideLoading();
                                ToastUtils.show("创建热门活动成功");
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                hideLoading();
                                ErrorManager.showToast(errorInfo.getMessage());
                            }
                        });
                    }

                    @Override
                    public void showMessage(String sendMessage) {
                        if (presenter != null) {
                            presenter.checkDirty(sendMessage);
                        }
                    }
                })//
                .build();
        eventLayout.setState(message);
    }

    /**
     * Called from the send worker, so the chat send is posted to the handler thread and only
     * happens when the host activity is a BaseRoomActivity. Its success adds to supportCount, and
     * both outcomes count the latch down.
     */
    private void sendRoomMessage(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            if (latch != null) {
                latch.countDown();
            }
            return;
        }
        if (getActivity() instanceof BaseRoomActivity) {
            if (handler != null) {
                handler.post(new Runnable() {
                    public void run() {

                        RoomEngine.getInstance().sendChatMessage(msg, new ResultCallback<RoomMessage>() {
                            @Override
                            public void onSuccess(RoomMessage msg) {
                                supportCount++;
                                if (latch != null) {
                                    latch.countDown();
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                if (latch != null) {
                                    latch.countDown();
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void onProgress(long totalTime, int count) {
        // 进度变化
        if (eventLayout != null) {
            // A progress push only updates the participant count shown by the panel.
            eventLayout.setCount(count);
        }
    }

    @Override
    public void onFail(String errorMsg) {

    }

    @Override
    public void onGiftSent() {
        // Gift step callback for runSendTask: counts as one success and releases one latch slot.
        supportCount++;
        if (latch != null) {
            latch.countDown();
        }
    }

    @Override
    public void onMessage(final String errorMsg) {
        // Error path for a step: posts a toast and releases the latch without adding to
        // supportCount, so the run falls short of its threshold.
        if (handler != null) {
            handler.post(new Runnable() {
                public void run() {
                    ToastUtils.show(errorMsg);
                }
            });
        }
        if (latch != null) {
            latch.countDown();
        }
    }

    @Override
    public void onFriendStatus(boolean succ, FriendStatus status) {
        if (!succ) {
            return;
        }
        // Follow step callback; it counts a success only when the returned status says followed.
        if (status != null && status.isFollow()) {
            supportCount++;
        }
        if (latch != null) {
            latch.countDown();
        }
    }

    @Override
    public void onResult(boolean isReally, final String msg) {
        // Counts as a success whatever isReally holds, after posting the message as a toast.
        if (handler != null) {
            handler.post(new Runnable() {
                public void run() {
                    ToastUtils.show(msg);
                }
            });
        }
        supportCount++;
        if (latch != null) {
            latch.countDown();
        }
    }

    @Override
    public void onChoseList(RetHAChoseList choseList) {
        // Prize list result, for example after the reset or show callbacks of the result views;
        // null is ignored.
        if (null == choseList) {
            return;
        }
        showChoseList(choseList);
    }

    @Override
    public void onToast(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onCheckDirty(RetCheckDirty checkDirty) {
        // Any check result starts the lottery; the contents of checkDirty are not inspected.
        if (eventLayout != null) {
            eventLayout.startLottery();
        }
    }

    @Override
    public void hideLoading() {
        // Wrappers that let the presenter and the callbacks toggle the base fragment's loading
        // dialog, shown with an empty text.
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

}
