/*
 * Lazily created singleton holding the prediction entry state for rooms. Its constructor registers
 * a socket push handler that decodes two PushCmd values. An entrance change updates only the Show
 * flag of the cached room bubble, or fetches the bubble when none is cached yet. An issue
 * settlement is published to betResult, which PredictionDialog observes. refresh fetches the
 * entrance and the bubble through ActivityApi on an IO thread and handles results on the main
 * thread, dropping them if the user is no longer in a room.
 */
package com.melvovex.app.container.room.active.prediction;

import androidx.lifecycle.MutableLiveData;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.proto.PushActivityBetResult;
import com.melvovex.app.proto.PushCmd;
import com.melvovex.app.proto.PushPredictEnhance;
import com.melvovex.app.proto.RetPredictEntrance;
import com.melvovex.app.proto.RetPredictRoomBubble;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class PredictionManager {
    private static String TAG = "PredictionManager";

    /**
     * Created on the first getInstance call; that is also the only time the push handler is
     * registered.
     */
    private static PredictionManager instance;

    /**
     * Written only by a successful loadEntrance while the user is in a room.
     */
    private RetPredictEntrance entrance = null;

    private MutableLiveData<RetPredictRoomBubble> roomBubble = new MutableLiveData<>();

    private MutableLiveData<PushActivityBetResult> betResult = new MutableLiveData<>();

    private PredictionManager() {
        SocketManager2.getInstance().registerPushHandler(new TcpClient.MessageType(22, TcpClient.MessageType.callbackDelay) {
            @Override
            public Decoder<?> createDecoder(int cmdType, int cmdValue) {
                PushCmd cmd = PushCmd.fromValue(cmdValue);
                // Command values that PushCmd does not recognise get no decoder.
                if (cmd == null)
                    return null;
                switch (cmd) {
                    case PredictEntranceChanged -> {
                        return new Decoder<PushPredictEnhance>() {
                            @Override
                            public void onResult(PushPredictEnhance data) {
                                onEnhanceChanged(data);
                            }

                            @Override
                            public PushPredictEnhance decode(byte[] bytes) throws Exception {
                                return parseEnhance(bytes);
                            }

                            private PushPredictEnhance parseEnhance(byte[] bytes) throws Exception {
                                return PushPredictEnhance.ADAPTER.decode(bytes);
                            }

                            private void onEnhanceChanged(PushPredictEnhance data) {
                                LogUtil.log(TAG, "房间气泡入口变化：" + data.toString());

                                // With no cached bubble there is nothing to patch, so the full
                                // bubble is fetched instead. Otherwise a copy is published with
                                // only Show replaced.
                                RetPredictRoomBubble bubble = roomBubble.getValue();
                                if (bubble == null) {
                                    loadRoomBubble();
                                } else {
                                    RetPredictRoomBubble newBubble = bubble.newBuilder()
                                            .Show(data.IsDisplay)
                                            .build();
                                    roomBubble.setValue(newBubble);
                                }
                            }
                        };
                    }
                    case PredictIssueSettled -> {
                        return new Decoder<PushActivityBetResult>() {
                            @Override
                            public void onResult(PushActivityBetResult data) {
                                onBetSettled(data);
                            }

                            @Override
                            public PushActivityBetResult decode(byte[] bytes) throws Exception {
                                return parseResult(bytes);
                            }

                            private PushActivityBetResult parseResult(byte[] bytes) throws Exception {
                                return PushActivityBetResult.ADAPTER.decode(bytes);
                            }

                            private void onBetSettled(PushActivityBetResult data) {
                                LogUtil.log(TAG, "预言结算：" + data.toString());

                                // LiveData keeps this last settlement, so observers that attach
                                // later receive it too.
                                betResult.setValue(data);
                            }
                        };
                    }
                }
                // Other PushCmd values reach this point and get no decoder.
                return null;
            }
        });
    }

    public static PredictionManager getInstance() {
        if (null == instance) {
            instance = new PredictionManager();
        }
        return instance;
    }

    /**
     * Only logs. Calling it through getInstance() is what creates the instance and registers the
     * push handler.
     */
    public void init() {
        LogUtil.log(TAG, "PredictionManager 初始化");
    }

    public void refresh() {
        loadEntrance(null);
        loadRoomBubble();
    }

    public void loadEntrance(Consumer<RetPredictEntrance> callback) {

        // just(0) only triggers the chain. The blocking API call runs on the IO scheduler, and the
        // result is handled on the main thread.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(d -> ActivityApi.getInstance().getPredictEntrance())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(d -> {
                    // Out of a room, the result is dropped and the callback is not called at all.
                    if (!RoomEngine.getInstance().isInRoom()) {
                        return;
                    }

                    entrance = d;
                    if (callback != null) {
                        callback.accept(d);
                    }
                }, throwable -> {
                    // On failure the callback receives null, so callers must handle a null
                    // entrance.
                    if (callback != null) {
                        callback.accept(null);
                    }

                    LogUtil.log(TAG, "预言入口getPredictionEntrance", throwable);
                });
    }

    private void loadRoomBubble() {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(d -> ActivityApi.getInstance().getPredictRoomBubble())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(d -> {
                    // As in loadEntrance, a bubble that arrives after leaving the room is
                    // discarded.
                    if (!RoomEngine.getInstance().isInRoom()) {
                        return;
                    }

                    roomBubble.setValue(d);
                }, throwable -> {
                    LogUtil.log(TAG, "预言气泡入口getPredictionRoomBubble", throwable);
                });
    }

    public MutableLiveData<RetPredictRoomBubble> getRoomBubble() {
        return roomBubble;
    }

    public MutableLiveData<PushActivityBetResult> getBetResult() {
        return betResult;
    }

    public void release() {

    }
}
