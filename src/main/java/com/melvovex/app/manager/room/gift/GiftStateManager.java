/*
 * Fans hot-active socket pushes out to any number of registered StateListeners and wraps the owner
 * and attention requests of the same repository. The constructor installs the repository listener,
 * so pushes are handled only after getInstance has run once. A gift-state or message-state push
 * marks a session as started. Progress and finish pushes are dropped until then, and a finish
 * resets the flags, so the next session must again begin with a state push.
 */
package com.melvovex.app.manager.room.gift;

import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.arepository.socket.hotactive.HotActiveListener;
import com.melvovex.app.arepository.socket.hotactive.HotActiveRepository;
import com.melvovex.app.manager.room.gift.GiftStateCallbacks.StateListener;
import com.melvovex.app.proto.HAAwards;
import com.melvovex.app.proto.HAOpen;
import com.melvovex.app.proto.PushHAFinish;
import com.melvovex.app.proto.PushHAGiftState;
import com.melvovex.app.proto.PushHAMsgState;
import com.melvovex.app.proto.RetAttentionGift;
import com.melvovex.app.proto.RetAttentionMsg;
import com.melvovex.app.proto.RetHAOwnerNewNext;
import com.melvovex.app.proto.RetHAOwnerOpen;

import java.util.concurrent.ConcurrentHashMap;

public class GiftStateManager{
    /**
     * 1.接收推送
     */
    private final ConcurrentHashMap<StateListener, Integer> listeners = new ConcurrentHashMap<>();

    private static GiftStateManager getInstance;

    public static GiftStateManager getInstance(){
        if(null == getInstance){
            getInstance = new GiftStateManager();
        }
        return getInstance;
    }

    /**
     * Set by the same state pushes as initialized and cleared with it by reset.
     */
    private boolean ready = false;

    private GiftStateManager(){
        HotActiveRepository.getInstance().setListener(new HotActiveListener() {
            @Override
            public void onGiftState(PushHAGiftState push) {
                for (StateListener listener : listeners.keySet()) {
                    prepare(listener);
                    listener.onGiftState(push);
                }
                initialized = true;
                ready = true;
            }


            @Override
            public void onMsgState(PushHAMsgState push) {
                for (StateListener listener : listeners.keySet()) {
                    prepare(listener);
                    listener.onMsgState(push);
                }
                initialized = true;
                ready = true;
            }

            @Override
            public void onFinish(PushHAFinish push) {
                if (!initialized){
                    return;
                }

                for (StateListener listener : listeners.keySet()) {
                    prepare(listener);
                    listener.onFinish(push);
                }
                // Clears both flags after every listener has seen the finish, so later progress or
                // finish pushes are ignored until the next gift or message state.
                reset();
            }

            @Override
            public void onPlayerTotal(long roomId, int playerCount) {
                if (!initialized){
                    return;
                }

                for (StateListener listener : listeners.keySet()) {
                    prepare(listener);
                    listener.onProgress(roomId, playerCount);
                }
            }

            // Called once per listener per push, immediately before the forwarded callback. For
            // example, with two listeners a gift push produces onPrepare then onGiftState for the
            // first, then the same pair for the second.
            private void prepare(StateListener listener){
                listener.onPrepare();
            }
        });
    }

    /**
     * Although declared after the constructor, field initializers run before the constructor body,
     * so this is already false when the repository listener is installed.
     */
    private boolean initialized = false;

    public void addListener(StateListener listener){
        listeners.put(listener, 0);
    }

    public void removeListener(StateListener listener){
        listeners.remove(listener);
    }

    /**
     * Reports the requested roomId on success rather than anything from the response. A null
     * callback is allowed, and the request is still sent.
     */
    public void ownerOpen(long roomId, final ResultCallback<Long> callback){
        HotActiveRepository.getInstance().openAward(roomId, new ResultCallback<RetHAOwnerOpen>() {
            @Override
            public void onSuccess(RetHAOwnerOpen object) {
                if(null != callback){
                    callback.onSuccess(roomId);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if(null != callback){
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Same reply handling as ownerOpen: success returns roomId, and errors are passed through
     * unchanged.
     */
    public void ownerNewNext(long roomId, HAAwards ha, HAOpen haOpen, final ResultCallback<Long> callback){
        HotActiveRepository.getInstance().newNextRound(roomId, ha, haOpen, new ResultCallback<RetHAOwnerNewNext>() {
            @Override
            public void onSuccess(RetHAOwnerNewNext object) {
                if(null != callback){
                    callback.onSuccess(roomId);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if(null != callback){
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * On success the callback receives GiftCount from the server reply, not the giftCount that was
     * sent.
     */
    public void attentionGift(long roomId, long giftId, long giftCount, long playerId, final ResultCallback<Long> callback){
        HotActiveRepository.getInstance().signGift(roomId, giftId, giftCount, playerId, new ResultCallback<RetAttentionGift>() {
            @Override
            public void onSuccess(RetAttentionGift object) {
                if(null != callback){
                    callback.onSuccess(object.GiftCount);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if(null != callback){
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Same pattern as attentionGift, returning MsgCount from the reply.
     */
    public void attentionMsg(long roomId, long playerId, String anchor, long count, final ResultCallback<Long> callback){
        HotActiveRepository.getInstance().signMsg(roomId, playerId, anchor, count, new ResultCallback<RetAttentionMsg>() {
            @Override
            public void onSuccess(RetAttentionMsg object) {
                if(null != callback){
                    callback.onSuccess(object.MsgCount);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if(null != callback){
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * True from the first gift or message state push until reset runs, whether a finish push or a
     * caller triggers it.
     */
    public boolean isReady(){
        return initialized && ready;
    }

    public void reset(){
        ready = false;
        initialized = false;
    }
}
