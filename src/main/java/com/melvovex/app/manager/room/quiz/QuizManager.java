/*
 * Holds the state of an in-room quiz and relays quiz socket events from DatiManager to registered
 * QuizListeners. The constructor installs the DatiListener. A state event records the activity,
 * state and flag, then a main-thread retry tells listeners whether the activity has started or how
 * long remains. The other events are forwarded only while an activity is recorded. Finish and
 * win-list events call reset, so later events are dropped until the next state event. signUp,
 * submitAnswer and ownerOperate send requests and update activeState or the stored answer from the
 * reply.
 */
package com.melvovex.app.manager.room.quiz;

import android.os.Handler;
import android.os.Looper;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.arepository.socket.dati.DatiListener;
import com.melvovex.app.arepository.socket.dati.DatiManager;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.audio.SoundPlayer;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.room.exam.ActiveInfo;
import com.melvovex.app.model.room.exam.QuestionInfo;
import com.melvovex.app.proto.RetDatiAnswer;
import com.melvovex.app.proto.RetDatiOwnerOp;
import com.melvovex.app.proto.RetDatiSign;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class QuizManager{
    private static QuizManager instance;

    /**
     * Set by each state event and cleared by reset. While it is null, every handler except onState
     * returns without notifying anyone.
     */
    private ActiveInfo activeInfo;
    /**
     * Taken from each state event. signUp, sign-up errors, onComeback and checkErrorCode then set
     * it to 0 or 1. notifyState sends onActiveStart only while it is 0.
     */
    private int activeState;

    private QuestionInfo question;
    /**
     * -1 means no accepted answer. Both fields are set only when submitAnswer succeeds.
     */
    private int answerIndex = -1;
    private int answerValue = -1;

    private int ownerFlag;

    /**
     * Becomes true on a finish event and stays true after the reset that event runs, until the
     * next state event or another reset.
     */
    private boolean finished;

    /**
     * Used as a concurrent set with every value 0, so listeners can be added or removed while an
     * event is being dispatched.
     */
    private final ConcurrentHashMap<QuizCallbacks.QuizListener, Integer> listeners = new ConcurrentHashMap<>();

    private ActivityApi session;
    private QuizManager(){
        DatiManager.getInstance().setListener(new DatiListener() {
            // Delivers the active state once a listener is registered, retrying every 500 ms a limited number of times
            class QuizStateRetry implements Runnable{

                /**
                 * Holds the most recent state event awaiting delivery. Each schedule overwrites it
                 * and cancels the pending run, so only the newest one can be delivered.
                 */
                private ActiveInfo pendingInfo;
                private int pendingState;
                private int pendingFlag;
                private long pendingTime;

                private int retryCount;
                private Handler handler;
                public QuizStateRetry(){
                    handler = new Handler(Looper.getMainLooper());
                }
                public void schedule(ActiveInfo under, int state, int flag, long hours){

                    pendingInfo = under;
                    pendingState = state;
                    pendingFlag = flag;
                    pendingTime = hours;
                    retryCount = 0;

                    // Cancels a pending run from an earlier state event, restarts the count and
                    // begins the 500 ms delay again.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(this, 500);
                }

                @Override
                public void run() {
                    // Drops any other queued copy of this task, so at most one run stays pending.
                    handler.removeCallbacks(this);
                    retryCount++;
                    // retryCount is incremented before this test, so delivery can happen on runs 1
                    // to 9, that is 500 ms to 4.5 s after schedule. If listeners are still empty
                    // at run 9, run 10 at 5 s does nothing, and that state is never delivered.
                    if(retryCount < 10){
                        if(listeners.isEmpty()){
                            LogUtil.log("DatiStateHandler","tryNum:" + retryCount);

                            handler.postDelayed(this, 500);
                        }else {
                            LogUtil.log("DatiStateHandler","doDatiState");

                            // Uses the values captured at schedule time, but notifyState reads
                            // activeState when it runs. A signUp or comeback in between can
                            // therefore change whether onActiveStart is sent.
                            notifyState(pendingInfo, pendingState, pendingFlag, pendingTime);
                        }
                    }
                }
            }

            private QuizStateRetry retry = new QuizStateRetry();

            private void notifyState(ActiveInfo under, int state, int flag, long hours){
                for (QuizCallbacks.QuizListener listener : listeners.keySet()) {
                    notifyReset(listener);
                    // At or past the activity time, onActiveStart is sent only if activeState is
                    // 0. Before it, the remaining amount is sent: time 100 and hours 40 give a
                    // countdown of 60.
                    if (hours >= under.getTime()) {
                        if (activeState == 0){
                            listener.onActiveStart(under, state, flag);
                        }
                    } else {
                        listener.onActiveCountdown(under, under.getTime() - hours, state, flag);
                    }
                }
            }
            @Override
            public void onState(ActiveInfo under, int state, int flag, long hours) {
                // Recorded at once, so getters and the other handlers see the new activity even
                // before listeners hear of it through the delayed retry.
                finished = false;
                activeInfo = under;
                activeState = state;
                ownerFlag = flag;

                retry.schedule(under, state, flag, hours);
            }

            @Override
            public void onQuestion(long roomId, QuestionInfo question, int index, long time, int round, int status) {
                if(null == activeInfo){
                    return;
                }

                // Stores the new question and clears answerValue, so the new question starts
                // without a stored answer value.
                QuizManager.this.question = question;
                answerValue = -1;
                for (QuizCallbacks.QuizListener listener : listeners.keySet()) {
                    notifyReset(listener);

                    listener.onQuestion(roomId, question, index, time, round, status);
                }
            }

            @Override
            public void onPublish(long roomId, QuestionInfo question, int index, long time, int round, int status, int answerVal, List<IDValue> answerInfos) {
                if(null == activeInfo){
                    return;
                }

                for (QuizCallbacks.QuizListener listener : listeners.keySet()) {
                    notifyReset(listener);

                    listener.onQuestionAnswers(roomId, question, index, time, round, status, answerVal, answerInfos);
                }
            }

            @Override
            public void onPlayerTotal(long roomId, int count) {
                if(null == activeInfo){
                    return;
                }

                ownerFlag = count;

                for (QuizCallbacks.QuizListener listener : listeners.keySet()) {
                    notifyReset(listener);

                    listener.onTick(roomId, count);
                }
            }

            @Override
            public void onComeback(long roomId, int state, int flag) {
                if(null == activeInfo){
                    return;
                }

                // Any non-zero flag counts as signed up; for example, flag 2 sets activeState to
                // 1.
                if(flag == 0){
                    activeState = 0;
                }else{
                    activeState = 1;
                }

                for (QuizCallbacks.QuizListener listener : listeners.keySet()) {
                    notifyReset(listener);

                    listener.onStateChanged(roomId, state, flag);
                }
            }

            @Override
            public void onFinish(long roomId, int state, int flag) {
                if(null == activeInfo){
                    return;
                }

                // Set before notifying, so a listener calling isFinished inside onFinish sees
                // true. It is set again after reset, because reset clears it.
                finished = true;

                for (QuizCallbacks.QuizListener listener : listeners.keySet()) {
                    notifyReset(listener);

                    listener.onFinish(roomId, state, flag);
                }
                reset();

                finished = true;
            }

            @Override
            public void onWinList(long roomId, int state, int flag, List<BaseInfo> winList) {
                if(null == activeInfo){
                    return;
                }

                for (QuizCallbacks.QuizListener listener : listeners.keySet()) {
                    notifyReset(listener);

                    listener.onSettle(roomId, state, flag, winList);
                }
                // Ends the activity like a finish, but here finished stays false after the reset.
                reset();
            }

            @Override
            public void onOwner(long roomId, int state, int flag, long prop1, long prop2, long prop3) {
                if(null == activeInfo){
                    return;
                }

                for (QuizCallbacks.QuizListener listener : listeners.keySet()) {
                    notifyReset(listener);

                    listener.onResultUpdate(roomId, state, flag, prop1, prop2, prop3);
                }
            }

            // Each forwarded event is preceded by onReset on the same listener. For example, a
            // question event gives onReset then onQuestion for each listener in turn.
            private void notifyReset(QuizCallbacks.QuizListener listener){
                listener.onReset();
            }
        });
    }
    public static QuizManager getInstance(){
        if(null == instance){
            instance = new QuizManager();
        }
        return instance;
    }

    public void addListener(QuizCallbacks.QuizListener listener){
        listeners.put(listener, 0);
    }

    public void removeListener(QuizCallbacks.QuizListener listener){
        listeners.remove(listener);
    }

    /**
     * Returns every field to its initial value and releases the SoundPlayer singleton. Registered
     * listeners are kept.
     */
    public void reset(){
        activeInfo = null;
        question = null;
        answerIndex = -1;
        activeState = 0;
        answerValue = -1;
        ownerFlag = 0;
        finished = false;
        session = null;
        SoundPlayer.getInstance().release();
    }

    public ActiveInfo getActiveInfo() {
        return activeInfo;
    }

    public int getActiveState() {
        return activeState;
    }

    public QuestionInfo getQuestion() {
        return question;
    }

    public int getAnswerIndex() {
        return answerIndex;
    }

    public int getAnswerValue() {
        return answerValue;
    }

    public int getOwnerFlag() {
        return ownerFlag;
    }

    public boolean isFinished() {
        return finished;
    }

    private void checkErrorCode(ErrorInfo error){
        // this error code drops the sign-up state
        if(error.getCode() == 21714){
            activeState = 0;
        }
    }
    public void signUp(long roomId, ResultCallback<Long> callback){
        // Cleared before the request so activeState reads 0 while the request is pending. The
        // reply then sets it to 1 on success or 0 on error.
        activeState = 0;

        DatiManager.getInstance().requestSign(roomId, new ResultCallback<RetDatiSign>() {
            @Override
            public void onSuccess(RetDatiSign object) {
                activeState = 1;

                if(null != callback){
                    callback.onSuccess(roomId);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                activeState = 0;

                if(null != callback){
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * The index and value are stored only after the server accepts them. Any error clears both to
     * -1 and may also zero activeState through checkErrorCode.
     */
    public void submitAnswer(long roomId, int index, int answerValue, final ResultCallback<Long> callback){
        DatiManager.getInstance().requestAnswer(roomId, index, answerValue, new ResultCallback<RetDatiAnswer>() {
            @Override
            public void onSuccess(RetDatiAnswer object) {
                QuizManager.this.answerIndex = index;
                QuizManager.this.answerValue = answerValue;

                if(null != callback){
                    callback.onSuccess(roomId);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                checkErrorCode(error);
                answerIndex = -1;
                QuizManager.this.answerValue = -1;

                if(null != callback){
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Only reports roomId back and ignores the reply content. Errors may zero activeState through
     * checkErrorCode.
     */
    public void ownerOperate(long roomId, int operateType, int data, final ResultCallback<Long> callback){
        DatiManager.getInstance().requestOwnerOp(roomId, operateType, data, new ResultCallback<RetDatiOwnerOp>() {
            @Override
            public void onSuccess(RetDatiOwnerOp object) {
                if(null != callback){
                    callback.onSuccess(roomId);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                checkErrorCode(error);

                if(null != callback){
                    callback.onError(error);
                }
            }
        });
    }
}
