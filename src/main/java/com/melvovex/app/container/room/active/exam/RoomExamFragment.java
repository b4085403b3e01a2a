/*
 * Shows an in-room quiz panel and turns QuizManager events into screen states for an AnswerLayout.
 * On view creation it finishes the activity if the room engine reports no room. Otherwise it
 * registers as a QuizManager listener, places a hidden content container after the first layout
 * pass, listens for active StatusEvents and starts a RoomExamPresenter. The AnswerLayout is built
 * lazily in onReset, and the quiz callbacks do nothing until it exists. Each callback then builds
 * a message through its builder with a state object whose methods clear the panel, call
 * QuizManager, open share screens or toggle the separately supplied counter view, and passes it to
 * answerLayout.setState.
 */
package com.melvovex.app.container.room.active.exam;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.acore.env.AppEnv;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.container.room.RoomActionItem;
import com.melvovex.app.container.room.active.exam.answer.AnswerLayout;
import com.melvovex.app.container.room.active.exam.answer.message.AnchorWaitBeginMessage;
import com.melvovex.app.container.room.active.exam.answer.message.AnchorWaitNextMessage;
import com.melvovex.app.container.room.active.exam.answer.message.EventPayload;
import com.melvovex.app.container.room.active.exam.answer.message.LateMessage;
import com.melvovex.app.container.room.active.exam.answer.message.LimitMessage;
import com.melvovex.app.container.room.active.exam.answer.message.ListMessage;
import com.melvovex.app.container.room.active.exam.answer.message.NoSuccMessage;
import com.melvovex.app.container.room.active.exam.answer.message.OutMessage;
import com.melvovex.app.container.room.active.exam.answer.message.QuizTimeMessage;
import com.melvovex.app.container.room.active.exam.answer.message.SuccMessage;
import com.melvovex.app.container.room.active.exam.answer.message.WaitBeginMessage;
import com.melvovex.app.container.room.active.exam.answer.state.ActionState;
import com.melvovex.app.container.room.active.exam.answer.state.CountdownState;
import com.melvovex.app.container.room.active.exam.answer.state.FinishState;
import com.melvovex.app.container.room.active.exam.answer.state.IdleState;
import com.melvovex.app.container.room.active.exam.answer.state.QuizViewState;
import com.melvovex.app.container.room.active.exam.answer.state.ResultState;
import com.melvovex.app.container.room.active.exam.answer.state.ScoreState;
import com.melvovex.app.container.room.active.exam.answer.state.TickingState;
import com.melvovex.app.container.room.active.exam.answer.state.TimerState;
import com.melvovex.app.container.room.active.exam.answer.state.WaitState;
import com.melvovex.app.container.room.dialog.ShareDialog;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.DownloadManager;
import com.melvovex.app.manager.ErrorManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.OpenTimeDialogHelper;
import com.melvovex.app.manager.room.quiz.QuizCallbacks;
import com.melvovex.app.manager.room.quiz.QuizManager;
import com.melvovex.app.manager.share.HyShareManagerActivity;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.ShareDataItemInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.exam.AnswerUserInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.exam.ActiveInfo;
import com.melvovex.app.model.room.exam.QuestionInfo;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.StatusEvent;
import com.melvovex.app.ui.charge.account.ChargeAccountActivity;
import com.melvovex.app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Serves two roles: the presenter's ExamView, whose display methods are mostly empty here, and a
 * QuizManager listener, which carries the real screen logic.
 */
public class RoomExamFragment extends HyBaseFragment<RoomExamPresenter> implements ExamContract2.ExamView , QuizCallbacks.QuizListener {

    /**
     * Container for the AnswerLayout. It stays INVISIBLE until placeContent gives it layout
     * params, so it never appears at its XML position.
     */
    private FrameLayout contentLayout;
    /**
     * Taken from the room engine at view creation and reassigned by placeContent. The share
     * actions read its room id, name and owner.
     */
    private RoomInfo roomInfo;
    /**
     * Null until the first accepted onReset. Every quiz callback checks it and returns early while
     * it is null.
     */
    private AnswerLayout answerLayout;
    private boolean ready;
    /**
     * Relive count from the presenter's user info. It is passed to each question view through
     * setScore and lowered by one, never below zero, when a state change reports result 1.
     */
    private int reliveCount = 0;
    /**
     * Supplied from outside through setCounterView and may still be null. Most uses guard against
     * that.
     */
    private RoomExamCounterView counterView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root the inflated view is not attached here, and the layout_* attributes of
        // its root are not resolved against the container.
        return inflater.inflate(R.layout.room_exam_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bails out before any listener, subscription or presenter is set up, so none of the quiz
        // callbacks below can be driven by this instance.
        if (!RoomEngine.getInstance().isInRoom()) {
            getActivity().finish();
            return;
        }
        // Cached before the layout listener is registered, because placeContent and the share
        // actions read roomInfo.
        this.roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
        // Registered before the presenter starts, so events fired during start reach this
        // fragment. onReset still ignores them until ready is set.
        QuizManager.getInstance().addListener(this);
        setupContentLayout(view);
        subscribeStatusEvents();
        setPresenter(new RoomExamPresenter(this));
        presenter.start();
        // Set last, so onReset calls that arrive while the presenter is starting return early,
        // before the content layout has been placed.
        ready = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addListener call in onViewCreated, so QuizManager stops calling into a
        // destroyed fragment.
        QuizManager.getInstance().removeListener(this);
        // Deletes whatever DownloadManager holds at the app download path, such as audio fetched
        // for audio questions.
        String local = AppEnv.getDownloadPath();
        DownloadManager.getInstance().deleteFile(local);
        // Late onReset calls after destruction do nothing once this is false.
        ready = false;
    }

    private void setupContentLayout(View view) {
        // The container id is looked up through the R class imported with the full me.kareluo.ui
        // package name, not the app's own R.
        this.contentLayout = (FrameLayout) view.findViewById(me.kareluo.ui.R.id.content);
        this.contentLayout.setVisibility(View.INVISIBLE);
        this.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Unregisters on the first callback so the placement runs once. Otherwise the
                // setLayoutParams call in placeContent would trigger another layout pass and
                // reposition the container again.
                contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The layout pass can fire after the fragment has left its activity, and
                // getResources and the screen lookups below need a context.
                if (getContext() == null || getActivity() == null) {
                    return;
                }
                // For room type 3, placeContent receives NO_GRAVITY. Because placeContent applies
                // the distance only for TOP or BOTTOM, the 48 sets no margin and the container
                // just sits at the top-left with full width.
                if (RoomEngine.getInstance().getRoomType() == 3) {
                    placeContent(roomInfo, Gravity.NO_GRAVITY, 48);
                    return;
                }
                // Absolute top of the screen_message_layout view in the activity. The panel is
                // placed so its bottom edge meets that top.
                float top = ViewUtils.getAbsoluteTop(getActivity().findViewById(R.id.screen_message_layout));
                int orientation = getResources().getConfiguration().orientation;
                // In landscape, top becomes the full screen height, so the bottom margin computed
                // below is zero and the panel rests on the screen's bottom edge.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    top = ScreenUtils.getScreenHeight(getContext());
                }

                // Example: screen height 1920 and message layout top 1200 give a bottom margin of
                // 720. The panel then ends exactly where the message layout begins.
                float bottom = ScreenUtils.getScreenHeight(getContext()) - top;
                placeContent(roomInfo, Gravity.BOTTOM, bottom);
            }
        });
    }

    private void subscribeStatusEvents() {
        // Subscribes through addDisposable, which receives the RxBus subscription for this
        // fragment. Only STATE_ACTIVE events are shown, and an event arriving before the
        // AnswerLayout exists is dropped.
        addDisposable(RxBus.getInstance().toObservable(StatusEvent.class).subscribe(new Consumer<StatusEvent>() {
            @Override
            public void accept(StatusEvent statusEvent) throws Exception {
                if (statusEvent.getState() != StatusEvent.STATE_ACTIVE) {
                    return;
                }
                if (answerLayout != null) {
                    answerLayout.showStatus(statusEvent.getMessage());
                }
            }
        }));

    }

    /**
     * Hides the counter at once. Tapping it hides it again and calls answerLayout.restore, which
     * is how the panel comes back after a state's stop or reset showed the counter.
     */
    public void setCounterView(RoomExamCounterView counterView) {
        this.counterView = counterView;
        this.counterView.hide();
        this.counterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RoomExamFragment.this.counterView != null) {
                    RoomExamFragment.this.counterView.hide();
                }
                if (answerLayout != null) {
                    answerLayout.restore();
                }
            }
        });
    }

    /**
     * Also rewrites the roomInfo field with the argument. The distance is truncated to int and
     * only becomes a margin for BOTTOM or TOP gravity, for example BOTTOM with 720.6 gives
     * bottomMargin 720.
     */
    private void placeContent(RoomInfo roomInfo, int gravity, float distance) {
        this.roomInfo = roomInfo;
        // Full width with wrap-content height, so the panel's height follows the AnswerLayout
        // inside it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity;
        if (gravity == Gravity.BOTTOM) {
            params.bottomMargin = (int) distance;
        } else if (gravity == Gravity.TOP) {
            params.topMargin = (int) distance;
        }
        contentLayout.setLayoutParams(params);
        // Reveals the container hidden in setupContentLayout. It stays empty until onReset adds
        // the AnswerLayout.
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUserInfo(AnswerUserInfo info) {
        // Stored only. The new count reaches the screen the next time a question view is built.
        reliveCount = info.getRelive();
    }

    @Override
    public void onReset() {
        // Before onViewCreated finishes or after onDestroy, the call is ignored entirely,
        // including the presenter refresh.
        if (!ready) {
            return;
        }
        // The AnswerLayout is created once and kept. Later resets reuse it and only ask the
        // presenter to refresh. removeAllViews ensures the container holds this single child.
        if (answerLayout == null) {
            answerLayout = new AnswerLayout(getContext());
            contentLayout.removeAllViews();
            contentLayout.addView(answerLayout);
        }
        presenter.refresh();
    }

    @Override
    public void onActiveStart(ActiveInfo activeInfo, int type, int time) {
        if (answerLayout == null) {
            return;
        }
        // Unlike the other callbacks, counterView is used here without a null check, so
        // setCounterView must have run before this event arrives once the AnswerLayout exists.
        counterView.hide();
        LateMessage lateMessage = new LateMessage.LateMessageBuilder().setEvent(new ActionState() {
            @Override
            public void confirm() {
                answerLayout.clear();
                shareRoomDialog();
            }

            @Override
            public void cancel() {
                answerLayout.clear();
            }

            @Override
            public void reset() {
                answerLayout.clear();
            }
        }).build();
        answerLayout.setState(lateMessage);
    }

    @Override
    public void onActiveCountdown(ActiveInfo activeInfo, long remaining, int type, int time) {
        if (answerLayout == null) {
            return;
        }
        // Type 2 selects the revive countdown. Any other type goes to the award wait state, where
        // type 1 additionally sets the finished flag of the message.
        if (type == 2) {
            showReviveState(activeInfo, remaining, type, time);
        } else {
            showAwardState(activeInfo, remaining, type, time);
        }

    }

    @Override
    public void onQuestion(long aid, QuestionInfo question, int index, long now, int sec, int waitTime) {
        if (answerLayout == null) {
            return;
        }
        // Hides a counter left visible by an earlier countdown state before the question replaces
        // the panel.
        if (counterView != null) {
            counterView.hide();
        }
        // The question's position, index, is passed as the qid parameter of showSingleChoice.
        showSingleChoice(aid, question, index, now, sec, waitTime);

        // qtype 1 is an audio question
        if (question.getQtype() == 1) {
            presenter.playAudio(question.getUrl());
        }
    }

    @Override
    public void onQuestionAnswers(long aid, QuestionInfo question, int index, long now, int sec, int waitTime, int offset, List<IDValue> idValues) {
        if (answerLayout == null) {
            return;
        }
        if (counterView != null) {
            counterView.hide();
        }
        // idValues must be non-null, since showMultiChoice looks up every option of the question
        // in it.
        showMultiChoice(aid, question, index, now, sec, waitTime, offset, idValues);
    }

    /**
     * Linear search by option id. With duplicate ids the first match wins, and null means the
     * option has no entry in the list.
     */
    private IDValue findIdValue(int optionId, List<IDValue> idValues) {
        for (IDValue idValue : idValues) {
            if (idValue.getId() == optionId) {
                return idValue;
            }
        }
        return null;
    }

    @Override
    public void onStateChanged(long aid, int qid, int result) {
        if (answerLayout == null) {
            return;
        }
        if (counterView != null) {
            counterView.hide();
        }
        if (result == 0) {
            showShareHotActive();
        } else if (result == 1) {
            answerLayout.onRelive();
            reliveCount--;
            // Clamps at zero, so a relive reported when the count is already 0 leaves it at 0
            // instead of -1.
            if (reliveCount < 0) {
                reliveCount = 0;
            }
        }
    }

    @Override
    public void onFinish(long aid, int qid, int sec) {
        if (answerLayout == null) {
            return;
        }
        if (counterView != null) {
            counterView.hide();
        }
        showRevive(qid, sec);
    }

    @Override
    public void onSettle(long aid, int qid, int sec, List<BaseInfo> userInfos) {
        if (answerLayout == null) {
            return;
        }
        if (counterView != null) {
            counterView.hide();
        }
        // Once QuizManager reports the quiz finished, a late settle event leaves the current panel
        // as it is.
        if (QuizManager.getInstance().isFinished()) {
            return;
        }
        // userInfos must be non-null. An empty list shows the share result view, and a non-empty
        // one shows the user list through showRewardState.
        if (userInfos.isEmpty()) {
            showShareResult();
        } else {
            showRewardState(aid, qid, sec, userInfos);
        }
    }

    @Override
    public void onTick(long aid, int qid) {
        if (answerLayout == null) {
            return;
        }
    }

    @Override
    public void onResultUpdate(long aid, int qid, int score, long now, long remaining, long resultFlag) {
        if (answerLayout == null) {
            return;
        }
        if (counterView != null) {
            counterView.hide();
        }
        showCountdownResult(aid, qid, score, now, remaining, resultFlag);
    }

    /**
     * These ExamView display methods have empty bodies, so presenter calls to them change nothing
     * on screen.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showFlag(boolean flag) {

    }

    @Override
    public void showFriendStatus(boolean getFriendFlag, FriendStatus friendStatus) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }

    /**
     * The qid parameter receives the question index from onQuestion. The server id used for
     * submitting comes from question.getQid().
     */
    private void showSingleChoice(long aid, final QuestionInfo question, int qid,
                                  long now, int sec, int waitTime) {
        // The quiz's active state from QuizManager is passed to the builder through setMaxAnswers.
        int mainStep = QuizManager.getInstance().getActiveState();
        ArrayList<EventPayload> list = new ArrayList<>();
        // Options are copied in the question's order as id/value payloads with no flags or scores,
        // unlike the multi-choice view.
        for (IDValue idValue : question.getIdValues()) {
            list.add(new EventPayload(idValue.getId(), idValue.getValue()));
        }
        // Audio questions (qtype 1) get value 2 through setDuration, and all other types get 1.
        int background = question.getQtype() == 1 ? 2 : 1;

        // The text is prefixed with sec and a dot. For example, sec 3 and question "Q" give "3.Q".
        QuizTimeMessage message = new QuizTimeMessage.QuizTimeMessageBuilder()
                .setMaxAnswers(mainStep)
                .setMultiple(false)
                .setFinished(false)
                .setQuestion(sec + "." + question.getQuestion())
                .setDuration(background)
                .setIndex(sec)
                .setTime(waitTime)
                .setScore(reliveCount)
                .setStartTime(now)
                .setMinAnswers(qid)
                .setOptions(list)
                .setEvent(new ScoreState() {
                    @Override
                    public void show() {
                        // Show clears the panel and asks the presenter to refresh, so the next
                        // state comes from fresh data.
                        answerLayout.clear();
                        presenter.refresh();
                    }

                    @Override
                    public void setScore(long score) {
                    }

                    @Override
                    public void bind(EventPayload payload) {
                        // Submits the chosen option id for quiz aid under the server question id.
                        // A failure shows its message as a toast, and success changes nothing
                        // here.
                        QuizManager.getInstance().submitAnswer(aid, question.getQid(), payload.getId(), new ResultCallback<Long>() {
                            @Override
                            public void onError(ErrorInfo info) {
                                ErrorManager.showToast(info.getMessage());

                            }

                            @Override
                            public void onSuccess(Long result) {
                            }
                        });
                    }
                })
                .build();
        answerLayout.setState(message);
    }

    private void showMultiChoice(long aid, final QuestionInfo question, int qid,
                                 long now, int sec, int waitTime, int offset, List<IDValue> idValues) {
        // Reads three QuizManager values once per build. They decide which option, if any,
        // receives flag 1.
        int mainStep = QuizManager.getInstance().getActiveState();
        int subStep = QuizManager.getInstance().getAnswerIndex();
        int revivedId = QuizManager.getInstance().getAnswerValue();
        ArrayList<EventPayload> list = new ArrayList<>();
        // Walks the question's own options in order and keeps only those that also appear in
        // idValues, so an option missing from that list is not shown.
        for (IDValue idValue : question.getIdValues()) {
            IDValue option = findIdValue(idValue.getId(), idValues);
            if (option == null) {
                continue;
            }

            int score = 0;
            try {
                // The matching answer value is read as the option's score. A value that is not an
                // integer leaves the score at 0 and prints the stack trace.
                score = Integer.parseInt(option.getValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Example with offset 5, revivedId 7, mainStep 1 and subStep equal to the question's
            // qid: option 5 gets 0, option 7 gets 1 and option 9 gets 2. If revivedId also equals
            // offset, that option keeps 0.
            int flag = offset == idValue.getId() ? 0 : 2;
            if (mainStep == 1
                    && subStep == question.getQid()
                    && revivedId == idValue.getId() && revivedId != offset) {
                flag = 1;
            }
            list.add(new EventPayload(idValue.getId(), idValue.getValue(), flag, score));
        }

        int background = question.getQtype() == 1 ? 2 : 1;

        // revivedId is also passed through setTotal. Show only clears the panel, and the empty
        // bind means choosing an option here submits nothing.
        QuizTimeMessage message = new QuizTimeMessage.QuizTimeMessageBuilder()
                .setMaxAnswers(mainStep)
                .setMultiple(true)
                .setFinished(false)
                .setDuration(background)
                .setQuestion(sec + "." + question.getQuestion())
                .setIndex(sec)
                .setTime(waitTime)
                .setScore(reliveCount)
                .setTotal(revivedId)
                .setStartTime(now)
                .setMinAnswers(qid)
                .setOptions(list)
                .setEvent(new ScoreState() {
                    @Override
                    public void show() {
                        answerLayout.clear();
                    }

                    @Override
                    public void setScore(long score) {
                    }

                    @Override
                    public void bind(EventPayload payload) {
                    }
                }).build();
        answerLayout.setState(message);
    }

    private void showRevive(int qid, int sec) {
        // Without logged-in user info no view is shown, and the previous panel state stays.
        UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        if (userInfo == null) {
            return;
        }
        // Show clears and opens the revive share dialog, hide clears and starts
        // ChargeAccountActivity, and reset clears and opens the open-time dialog.
        SuccMessage message = new SuccMessage.SuccMessageBuilder().setCount(sec).setIndex(qid).setUser(userInfo).setEvent(new WaitState() {
            @Override
            public void show() {
                answerLayout.clear();
                shareReviveDialog();
            }

            @Override
            public void hide() {
                answerLayout.clear();
                ChargeAccountActivity.start(getContext());
            }

            @Override
            public void reset() {
                answerLayout.clear();
                OpenTimeDialogHelper.showOpenTimeDialog(getContext(), getFragmentManager());
            }
        }).build();
        answerLayout.setState(message);
    }

    private void showShareHotActive() {
        // Without logged-in user info nothing is shown.
        BaseInfo wrapper = LoginManager2.UserInfoWrapper.getUserInfo();
        if (wrapper == null) {
            return;
        }
        // The value from getHyId is narrowed to int, dropping high bits of a long, and becomes the
        // message count.
        int remaining = (int) wrapper.getHyId();
        // Show and hide start the same share method with last argument 0 and 1. Enable and disable
        // start two other share targets. Only show, enable and reset clear the panel; hide and
        // disable leave it in place.
        OutMessage message = new OutMessage.OutMessageBuilder().setCount(remaining).setEvent(new ResultState() {
            @Override
            public void show() {
                answerLayout.clear();
                HyShareManagerActivity.startActivityForShareHotActiveToWeichat(getActivity(), roomInfo.getRoomId(), 0);
            }

            @Override
            public void hide() {
                HyShareManagerActivity.startActivityForShareHotActiveToWeichat(getActivity(), roomInfo.getRoomId(), 1);
            }

            @Override
            public void enable() {
                answerLayout.clear();
                HyShareManagerActivity.startActivityForShareHotActiveToQQ(getActivity(), roomInfo.getRoomId(), LoginManager2.getInstance().getHyId());
            }

            @Override
            public void disable() {
                HyShareManagerActivity.startActivityForShareHotActiveToQQZone(getHyActivity(), roomInfo.getRoomId(), LoginManager2.getInstance().getHyId());
            }

            @Override
            public void reset() {
                answerLayout.clear();
            }
        }).build();
        answerLayout.setState(message);
    }

    private void showReviveState(ActiveInfo activeInfo, long remaining, int type, int time) {
        // Repeats the caller's guards because this method builds the view on its own.
        if (answerLayout == null) {
            return;
        }
        if (counterView != null) {
            counterView.hide();
        }
        // The remaining time becomes the start time, and the time argument becomes the count.
        AnchorWaitBeginMessage message = new AnchorWaitBeginMessage.AnchorWaitBeginMessageBuilder()
                .setStartTime(remaining).setCount(time).setEvent(new CountdownState() {
            @Override
            public void start() {
                if (counterView != null) {
                    counterView.hide();
                }
            }

            @Override
            public void tick(long currentMills) {
                // Each tick copies QuizManager's owner flag into the panel, so a change in it
                // shows up during the countdown.
                int state = QuizManager.getInstance().getOwnerFlag();
                answerLayout.setOwnerFlag(state);
                if (counterView != null) {
                    counterView.setTime(currentMills);
                }
            }

            @Override
            public void stop() {
                // When the countdown stops the panel is cleared and the counter is shown. Tapping
                // the counter then restores the panel through the listener set in setCounterView.
                answerLayout.clear();
                if (counterView != null) {
                    counterView.show();
                }
            }
        }).build();
        answerLayout.setState(message);
    }

    private void showAwardState(ActiveInfo activeInfo, long remaining, int type, int time) {
        if (answerLayout == null) {
            return;
        }
        if (counterView != null) {
            counterView.hide();
        }
        // True only for type 1, and passed to the message as its finished flag.
        boolean mainUi = type == 1;
        WaitBeginMessage message = new WaitBeginMessage.WaitBeginMessageBuilder()
                .setStartTime(remaining).setCount(activeInfo.getAwards()).setFinished(mainUi).setUser(activeInfo.getOwner())
                .setEvent(new TimerState() {
                    @Override
                    public void start() {
                        // Start signs up for the quiz. Both failure paths clear the panel first,
                        // and one specific error code swaps in the limit view instead of a toast.
                        QuizManager.getInstance().signUp(activeInfo.getAid(), new ResultCallback<Long>() {

                            @Override
                            public void onError(ErrorInfo info) {
                                answerLayout.clear();

                                if (info.getCode() == 21711) {
                                    showEmptyState();
                                } else {
                                    ErrorManager.showToast(info.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(Long result) {
                                // On success the panel marks the award as received, and the
                                // presenter records it for the quiz owner's uid.
                                // activeInfo.getOwner must be non-null here.
                                answerLayout.onAwardReceived();
                                presenter.updateAwardState(true, activeInfo.getOwner().getUid());
                            }
                        });
                    }

                    @Override
                    public void tick(long currentMills) {

                        if (counterView != null) {
                            counterView.setTime(currentMills);
                        }
                    }

                    @Override
                    public void stop() {
                        // Stop and reset both clear the panel, but stop hides the counter while
                        // reset shows it.
                        answerLayout.clear();
                        if (counterView != null) {
                            counterView.hide();
                        }
                    }

                    @Override
                    public void reset() {
                        answerLayout.clear();
                        if (counterView != null) {
                            counterView.show();
                        }
                    }
                }).build();
        answerLayout.setState(message);
    }

    private void showCountdownResult(final long aid, final int qid, int score, long now, long sec, long resultFlag) {
        // The view is built around QuizManager's current question. With none, the update is
        // dropped.
        QuestionInfo question = QuizManager.getInstance().getQuestion();
        if (question == null) {
            return;
        }
        int background = 1;
        // A result flag of 1 gives value 2, and any other value gives 1. For example, a flag of 3
        // yields 1.
        if (resultFlag == 1) {
            background = 2;
        }
        AnchorWaitNextMessage message = new AnchorWaitNextMessage.AnchorWaitNextMessageBuilder()
                .setIndex(score).setTotalCount(background).setStartTime(now).setEndTime(sec).setAnswerCount(qid).setEvent(new TickingState() {
                    @Override
                    public void start() {
                        // Start sends the score for the current question's server id, not the qid
                        // argument. The panel is cleared on either outcome, and only an error
                        // shows a toast.
                        QuizManager.getInstance().ownerOperate(aid, question.getQid(), score, new ResultCallback<Long>() {
                            @Override
                            public void onError(ErrorInfo info) {
                                answerLayout.clear();
                                ErrorManager.showToast(info.getMessage());
                            }

                            @Override
                            public void onSuccess(Long result) {
                                answerLayout.clear();
                            }
                        });
                    }

                    @Override
                    public void tick(long currentMills) {

                        if (counterView != null) {
                            counterView.setTime(currentMills);
                        }
                    }

                    @Override
                    public void setRemaining(long remaining) {

                    }

                    @Override
                    public void pause() {
                    }

                    @Override
                    public void resume() {
                        // Resume clears the panel and shows the counter, which is the opposite of
                        // stop below.
                        answerLayout.clear();
                        if (counterView != null) {
                            counterView.show();
                        }
                    }

                    @Override
                    public void stop() {
                        answerLayout.clear();
                        if (counterView != null) {
                            counterView.hide();
                        }
                    }
                }).build();
        answerLayout.setState(message);
    }

    /**
     * Only called from the sign-up error path after answerLayout was already cleared, so it is
     * non-null there. The IdleState overrides nothing.
     */
    private void showEmptyState() {
        if (counterView != null) {
            counterView.hide();
        }
        LimitMessage message = new LimitMessage.LimitMessageBuilder()
                .setEvent(new IdleState() {
                }).build();
        answerLayout.setState(message);
    }

    private void shareRoomDialog() {
        // Without room info no dialog is opened.
        if (roomInfo == null) {
            return;
        }
        // The dialog is shown first and then filled with three share targets. Each target starts
        // its share activity and then dismisses the dialog.
        final ShareDialog shareDialog = new ShareDialog();
        shareDialog.show2(getFragmentManager());

        String title = getString(R.string.share_friend);
        shareDialog.setContent(title, 2, new RoomActionItem[]{new RoomActionItem(getHyActivity(), getString(R.string.share_to_qq), R.mipmap.qq_share_icon) {
            @Override
            public void onItemClick() {
                HyShareManagerActivity.startActivityForShareRoomToQQ(getActivity(), roomInfo.getRoomId(), roomInfo.getName());
                shareDialog.dismiss();
            }
        }, new RoomActionItem(getHyActivity(), getString(R.string.share_to_wechat), R.mipmap.wechat_share_icon) {
            @Override
            public void onItemClick() {
                HyShareManagerActivity.startActivityForShareRoomToWeichat(getActivity(), roomInfo.getRoomId(), roomInfo.getName(), 0);
                shareDialog.dismiss();
            }
        }, new RoomActionItem(getHyActivity(), getString(R.string.share_to_heyhey), R.mipmap.heyhey_share_icon) {
            @Override
            public void onItemClick() {
                // Shares a card with the room name, the owner's name and icon, and a join-room URI
                // built from the room id. roomInfo.getOwner must be non-null.
                HyShareManagerActivity.startActivityForShareDataToHeyHey(getActivity(),
                        new ShareDataItemInfo("邀请",
                                "邀请好友",
                                roomInfo.getName(),
                                roomInfo.getOwner().getName(),
                                roomInfo.getOwner().getIcon(),
                                "melvovex://joinroom?roomid=" + roomInfo.getRoomId()), null);
                shareDialog.dismiss();
            }
        }});
    }

    /**
     * 分享复活
     */
    private void shareReviveDialog() {
        // Without room info no dialog is opened. Otherwise the dialog lists five share targets,
        // each dismissing it after starting its share activity.
        if (roomInfo == null) {
            return;
        }
        final ShareDialog shareDialog = new ShareDialog();
        shareDialog.show2(getFragmentManager());

        String title = getString(R.string.get_resurrection_dialog_title);
        shareDialog.setContent(title, 3, new RoomActionItem[]{new RoomActionItem(getHyActivity(), getString(R.string.share_to_qq), R.mipmap.qq_share_icon) {
            @Override
            public void onItemClick() {
                HyShareManagerActivity.startActivityForShareHotActiveToQQ(getActivity(), roomInfo.getRoomId(), LoginManager2.getInstance().getHyId());
                shareDialog.dismiss();
            }
        }, new RoomActionItem(getHyActivity(), getString(R.string.share_to_qqzone), R.mipmap.qqzone_share_icon) {
            @Override
            public void onItemClick() {
                HyShareManagerActivity.startActivityForShareHotActiveToQQZone(getActivity(), roomInfo.getRoomId(), LoginManager2.getInstance().getHyId());
                shareDialog.dismiss();
            }
        }, new RoomActionItem(getHyActivity(), getString(R.string.share_to_wechat), R.mipmap.wechat_share_icon) {
            @Override
            public void onItemClick() {
                // This target and the next use the same share method and differ only in the last
                // argument, 0 versus 1.
                HyShareManagerActivity.startActivityForShareHotActiveToWeichat(getActivity(), roomInfo.getRoomId(), 0);
                shareDialog.dismiss();
            }
        }, new RoomActionItem(getHyActivity(), getString(R.string.share_to_wechatmoment), R.mipmap.wechatmoment_share_icon) {
            @Override
            public void onItemClick() {
                HyShareManagerActivity.startActivityForShareHotActiveToWeichat(getActivity(), roomInfo.getRoomId(), 1);
                shareDialog.dismiss();
            }
        }, new RoomActionItem(getHyActivity(), getString(R.string.share_to_heyhey), R.mipmap.heyhey_share_icon) {
            @Override
            public void onItemClick() {
                HyShareManagerActivity.startActivityForShareHotActiveToHeyHey(getActivity(), roomInfo.getRoomId());
                shareDialog.dismiss();
            }
        }});
    }

    private void showShareResult() {
        // Without logged-in user info nothing is shown.
        BaseInfo wrapper = LoginManager2.UserInfoWrapper.getUserInfo();
        if (wrapper == null) {
            return;
        }
        // As in showShareHotActive, the value from getHyId is narrowed to int for the count.
        int remaining = (int) wrapper.getHyId();
        // Unlike showShareHotActive, show and hide both pass 0 to the same share method. Only
        // show, enable and reset clear the panel.
        NoSuccMessage message = new NoSuccMessage.NoSuccMessageBuilder().setCount(remaining).setEvent(new QuizViewState() {
            @Override
            public void show() {
                answerLayout.clear();
                HyShareManagerActivity.startActivityForShareHotActiveToWeichat(getActivity(), roomInfo.getRoomId(), 0);
            }

            @Override
            public void hide() {
                HyShareManagerActivity.startActivityForShareHotActiveToWeichat(getActivity(), roomInfo.getRoomId(), 0);
            }

            @Override
            public void enable() {
                answerLayout.clear();
                HyShareManagerActivity.startActivityForShareHotActiveToQQ(getActivity(), roomInfo.getRoomId(), LoginManager2.getInstance().getHyId());
            }

            @Override
            public void disable() {
                HyShareManagerActivity.startActivityForShareHotActiveToQQZone(getActivity(), roomInfo.getRoomId(), LoginManager2.getInstance().getHyId());
            }

            @Override
            public void reset() {
                answerLayout.clear();
            }
        }).build();
        answerLayout.setState(message);
    }

    private void showRewardState(long aid, int qid, int sec, List<BaseInfo> userInfos) {
        // userInfos must be an ArrayList at runtime, or this cast throws ClassCastException. sec
        // becomes the index, qid the count, and finish only clears the panel.
        ListMessage message = new ListMessage.ListMessageBuilder().setIndex(sec).setCount(qid).setUsers((ArrayList<BaseInfo>) userInfos).setEvent(new FinishState() {
            @Override
            public void finish() {
                answerLayout.clear();
            }
        }).build();
        answerLayout.setState(message);
    }
}
