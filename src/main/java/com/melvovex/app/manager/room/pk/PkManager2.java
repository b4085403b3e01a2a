/*
 * Singleton that tracks the PK state of the current room. Its constructor registers a socket push
 * handler for the HotActive command, and four sub-commands are decoded and fanned out to every
 * registered PkRoomListener. The inner PkEventListener, added by reset and removed by finishPk,
 * turns status pushes into actions: status 3 fetches the PK card over the API and starts a
 * countdown that ticks each second, and status 4 starts a ten-second end phase. The current card
 * is kept in pkCard and mirrored into RoomEngine's room data and room state on every update.
 */
package com.melvovex.app.manager.room.pk;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.userpk.PKCardInfo;
import com.melvovex.app.proto.HotActiveCmd;
import com.melvovex.app.proto.PushPKCreateFail;
import com.melvovex.app.proto.PushPKCreateStatus;
import com.melvovex.app.proto.PushPKInvite;
import com.melvovex.app.proto.RetGetPkInfo;
import com.melvovex.app.proto.SocketMainCmd;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 管理 PK 流程
 */
public class PkManager2 {
    /**
     * Created on the first getInstance call; because the push handler is registered in the
     * constructor, it is registered once per instance.
     */
    private static PkManager2 instance;

    private PkEventListener listener = new PkEventListener();
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Used as a set: values are always 0, and adding a listener twice keeps one entry. Iterating
     * the key set while listeners are added or removed does not throw, as ConcurrentHashMap
     * iterators are weakly consistent.
     */
    private final ConcurrentHashMap<PkRoomListener, Integer> listeners = new ConcurrentHashMap<>();

    private CountDownTimer countDownTimer;
    private PKCardInfo pkCard;

    /**
     * Holds 1 initially and after reset, 2 after markEnded or a create-fail push, and otherwise
     * the last status value pushed by the server.
     */
    private int pkState = 1;

    public static PkManager2 getInstance() {
        if (instance == null ) {
            instance = new PkManager2();
        }
        return instance;
    }

    private PkManager2() {
        SocketManager2.getInstance().registerPushHandler(new TcpClient.MessageType(SocketMainCmd.HotActive.getValue(), TcpClient.MessageType.callbackDelay) {
            @Override
            public Decoder<?> createDecoder(int cmd, int subCmd) {
                // A sub-command that fromValue does not recognise, or that is not one of the four
                // cases below, gets a null decoder.
                HotActiveCmd hotActiveCmd = HotActiveCmd.fromValue(subCmd);
                if (hotActiveCmd == null) {
                    return null;
                }
                switch (hotActiveCmd) {
                    case PKCreateFail:
                        return new Decoder<PushPKCreateFail>() {
                            @Override
                            public PushPKCreateFail decode(byte[] bodyData) throws Exception {
                                return PushPKCreateFail.ADAPTER.decode(bodyData);
                            }

                            @Override
                            public void onResult(PushPKCreateFail messageBody) {
                                for (PkRoomListener l : listeners.keySet()) {
                                    l.onPkRoomChanged(messageBody.UserId, messageBody.Desc);
                                }
                            }
                        };
                    case PKInvite:
                        return new Decoder<PushPKInvite>() {
                            @Override
                            public PushPKInvite decode(byte[] bodyData) throws Exception {
                                return PushPKInvite.ADAPTER.decode(bodyData);
                            }

                            @Override
                            public void onResult(PushPKInvite messageBody) {
                                for (PkRoomListener l : listeners.keySet()) {
                                    l.onPkRoomInvited(messageBody.PkId, messageBody.Icon, messageBody.Title, messageBody.Desc, messageBody.Cooling);
                                }
                            }
                        };
                    case PKCreateStatus:
                        return new Decoder<PushPKCreateStatus>() {
                            @Override
                            public PushPKCreateStatus decode(byte[] bodyData) throws Exception {
                                return PushPKCreateStatus.ADAPTER.decode(bodyData);
                            }

                            @Override
                            public void onResult(PushPKCreateStatus messageBody) {
                                // Status pushes reach PkEventListener here, and that listener
                                // drives loadPkInfo and the end countdown.
                                for (PkRoomListener l : listeners.keySet()) {
                                    l.onPkRoomStatus(messageBody.Red, messageBody.RedStatus, messageBody.Blue, messageBody.BlueStatus, messageBody.Status);
                                }
                            }
                        };
                    case PKInfo:
                        return new Decoder<RetGetPkInfo>() {
                            @Override
                            public RetGetPkInfo decode(byte[] bodyData) throws Exception {
                                return RetGetPkInfo.ADAPTER.decode(bodyData);
                            }

                            @Override
                            public void onResult(RetGetPkInfo messageBody) {
                                // Converted once, so every listener receives the same PKCardInfo
                                // object.
                                PKCardInfo post = ModelConverter.toPKCardInfo(messageBody);
                                for (PkRoomListener l : listeners.keySet()) {
                                    l.onPkCardChanged(post);
                                }
                            }
                        };
                }
                return null;
            }
        });
    }

    public void addListener(PkRoomListener pkRoomListener) {
        listeners.put(pkRoomListener, 0);
    }

    public void removeListener(PkRoomListener pkRoomListener) {
        listeners.remove(pkRoomListener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    /**
     * Removing before adding keeps a single registration of the internal listener, and the state
     * returns to 1.
     */
    public void reset() {
        pkState = 1;
        removeListener(listener);
        addListener(listener);
    }

    /**
     * Sets state 2 and drops the cached card; unlike finishPk, it leaves the internal listener
     * registered.
     */
    public void markEnded() {
        pkCard = null;
        pkState = 2;
    }

    public void finishPk() {
        markEnded();
        removeListener(listener);
    }

    /**
     * 延后一段时间，再次向服务器读取 pk 信息。
     */
    public void scheduleRefresh(long delay) {
        // Runs on the main looper after delay milliseconds; loadPkInfo checks for an open room
        // when it fires, not when it is scheduled.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPkInfo();
            }
        }, delay);
    }

    /**
     * 从服务器获取 PkInfo。
     */
    public void loadPkInfo() {
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }
        // The room id is captured before the request, so the reply can be matched to this room in
        // accept.
        final long roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();
        Observable.just(roomId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Long, PKCardInfo>() {
            @Override
            public PKCardInfo apply(Long aLong) {
                // Runs on the io scheduler; the reply is converted only when HasRercord is set.
                RetGetPkInfo postHouse = ActivityApi.getInstance().getPkInfo(aLong);
                if (postHouse.HasRercord) {
                    return ModelConverter.toPKCardInfo(postHouse);
                }
                return null;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<PKCardInfo>() {
            @Override
            public void accept(PKCardInfo postCardInfo) throws Exception {
                // The room may have been left, or another room entered, while the request was in
                // flight.
                if (!RoomEngine.getInstance().isInRoom() || RoomEngine.getInstance().getRoomId() != roomId) {
                    return;
                }
                // A card found for the current room is stored and published, and then its
                // countdown starts from that card's left time.
                if (postCardInfo != null) {
                    updatePkCard(postCardInfo);
                    startCountdown();
                }
            }
        }, new Consumer<Throwable>() {
            // Request failures are dropped, so the previous card and any running timer stay as
            // they were.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * pk 开始，启动倒计时，每秒更新剩余时间。
     */
    private void startCountdown() {
        // Any running timer, including an end-phase one, is cancelled first, so at most one
        // countdown is active.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (pkCard == null) {
            return;
        }

        // Counts down leftTime seconds in one-second ticks. For example, leftTime 90 gives 90000
        // ms, and a tick with 88999 ms left stores 88 because the division truncates. When it
        // ends, the ten-second end phase begins.
        countDownTimer = new CountDownTimer(pkCard.getLeftTime() * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (pkCard != null) {
                    pkCard.setLeftTime(millisUntilFinished / 1000);
                    updatePkCard(pkCard);
                }
            }

            @Override
            public void onFinish() {
                startEndCountdown();
            }
        }.start();
    }

    private void updatePkCard(PKCardInfo pkCard) {
        // Ignored outside a room. A null card is allowed and clears the card in RoomEngine, which
        // is how the end phase finishes.
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        this.pkCard = pkCard;

        RoomEngine.getInstance().getRoomData().setPkCard(this.pkCard);
        RoomEngine.getInstance().getRoomState().setPkCard(this.pkCard);
    }

    public PKCardInfo getPkCard() {
        return pkCard;
    }

    /**
     * pk 结束，启动倒计时。
     */
    private void startEndCountdown() {
        // With no cached card nothing happens, so a status-4 push that arrives before any card was
        // loaded starts no end phase.
        if (pkCard == null) {
            return;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Ten seconds of ticks that pin leftTime at 0 and republish the card; onFinish then
        // publishes null to remove it.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (pkCard != null) {
                    pkCard.setLeftTime(0);
                }
                // Called even if pkCard was cleared in the meantime, in which case null is
                // published.
                updatePkCard(pkCard);
            }

            @Override
            public void onFinish() {
                updatePkCard(null);
            }
        }.start();
    }

    /**
     * 监听 pk 变化，更新状态和倒计时。
     */
    class PkEventListener extends PkRoomListener {

        /**
         * A create-fail push marks the PK as ended (state 2) and leaves the card and timers alone.
         */
        @Override
        public void onPkRoomChanged(long userId, String desc) {
            pkState = 2;
        }

        @Override
        public void onPkRoomStatus(long red, int redStatus, long blue, int blueStatus, int status) {
            pkState = status;
            // Every status value is stored, but only 3 and 4 trigger work: 3 fetches the card and
            // starts its countdown, and 4 starts the end phase.
            if (status == 3) {
                loadPkInfo();
            } else if (status == 4) {
                startEndCountdown();
            }
        }

        /**
         * A pushed card replaces the cached one without restarting the countdown, so the running
         * timer's ticks then write its own remaining seconds into the new card.
         */
        @Override
        public void onPkCardChanged(PKCardInfo postCardInfo) {
            updatePkCard(postCardInfo);
        }
    }
}
