/*
 * Sends flowers or eggs for a ranked user and then animates the result on the view. onGiftRecord
 * runs the blocking send on an IO thread and returns to the main thread. On success it starts a
 * tick sequence on tickHandler that calls onStatusChanged with a doubling count until the sent
 * amount is reached; a failure is passed to onLoaded. Detaching the view clears all pending ticks.
 */
package com.melvovex.app.container.online;

import android.os.Handler;
import android.os.Message;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RetActiveSendItem124;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class OnLineRankPresenter extends DefaultPresenter<OnLineListeners.OnStateListener> implements OnLineListeners.OnGiftRecordListener {
    /**
     * The handler is bound to the looper of the thread that creates the presenter. The tick field
     * is shared state that each new start message resets.
     */
    private Handler tickHandler = new Handler() {

        private int tick = 0;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // A start message resets the count and schedules the first step 100 ms later,
                    // carrying the type and target count.
                    tick = 0;
                    Message message = tickHandler.obtainMessage(1);
                    message.arg1 = msg.arg1;
                    message.arg2 = msg.arg2;
                    tickHandler.sendMessageDelayed(message, 100);
                    break;
                case 1:
                    // the shown count doubles every tick until it reaches the target
                    if (tick < msg.arg2) {
                        if (tick <= 0) {
                            tick = 1;
                        } else {
                            tick *= 2;
                        }
                        if (tick > msg.arg2) {
                            tick = msg.arg2;
                        }
                        view.onStatusChanged(msg.arg1 == 1, tick);
                        Message nextTick = tickHandler.obtainMessage(1);
                        nextTick.arg1 = msg.arg1;
                        nextTick.arg2 = msg.arg2;
                        tickHandler.sendMessageDelayed(nextTick, 100);
                    } else {
                        // Clears every pending message on this handler, not only this sequence's.
                        tickHandler.removeCallbacksAndMessages(null);
                    }
                    break;
            }
        }
    };

    public OnLineRankPresenter(OnLineListeners.OnStateListener rankListener) {
        super(rankListener);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Pending ticks are dropped so that no step can call the view after it has detached.
        cancelTicks();
    }

    private void sendTickMessage(int type, int count) {
        Message msg = tickHandler.obtainMessage(0);
        msg.arg1 = type;
        msg.arg2 = count;
        // arg1 carries the type scope, with 1 meaning flowers, and arg2 carries the count to
        // reach.
        msg.sendToTarget();
    }

    private void cancelTicks() {
        tickHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onGiftRecord(BaseInfo info, long activityId, int rankId, int type, int typeScope, int count) {
        view.showLoadingDialog();
        // Just(0) only starts the chain; the real work is the model call in map, which runs on the
        // IO scheduler.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetActiveSendItem124>() {
            @Override
            public RetActiveSendItem124 apply(Integer o) throws Exception {
                return model.sendActiveItem(info.getUid(), activityId, rankId, type, typeScope, count);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetActiveSendItem124>() {
            @Override
            public void onResult(RetActiveSendItem124 data) {
                // The animation runs only after the server accepts the send, using the same type
                // scope and count.
                sendTickMessage(typeScope, count);
            }

            @Override
            public void onError(ErrorInfo info) {
                view.onLoaded(info);
            }
        }));
    }
}
