/*
 * Loads and settles the current room's system red packets. Each server call runs on an RxJava IO
 * thread, and its result is delivered on the Android main thread. syncSystemPacketsInfo fetches up
 * to two packet entries for the room and writes each into the room state held by RoomEngine.
 * settleSystemRedPackage chooses a path by type: type 1 goes to settleSystemRedPackage2 after a
 * random delay posted on a main-looper Handler, and type 2 goes to openSystemRedPackage at once.
 * Both paths report an award list, or an error message, to the caller's listener. release cancels
 * the delayed posts.
 */
package com.melvovex.app.model.room.redpacket;

import android.os.Handler;
import android.os.Looper;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.b.ResultCallback;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetGetRoomSystemRedPackge;
import com.melvovex.app.proto.RetRoomSystemRedPackgeInfo;
import com.melvovex.app.proto.RetSettleRoomSystemRedPackge;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class RedPacketsManager {

    /**
     * Created lazily by the first getInstance call and shared by all callers after that.
     */
    private static RedPacketsManager sInstance;
    /**
     * Supplies the random delay that settleSystemRedPackage applies to type 1 requests.
     */
    private Random mRandom = new Random();
    /**
     * Bound to the main looper, so delayed settle calls start on the main thread. Because every
     * delay goes through this one handler, release can cancel them all at once.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private RedPacketsManager(){
    }

    public static RedPacketsManager getInstance() {
        if (sInstance == null) {
            sInstance = new RedPacketsManager();
        }
        return sInstance;
    }

    public void init() {

    }

    /**
     * Drops every pending callback and message on mHandler, including type 1 settles whose delay
     * has not run out. Calls that have already been subscribed keep running and still reach their
     * listeners.
     */
    public void release() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns at once when the user is not in a room. Otherwise it reads the room id and fetches
     * that room's packet info in the background.
     */
    public void syncSystemPacketsInfo() {
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        // Captured before the request so the result can be compared with the room that is current
        // when the result arrives.
        final long roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();
        Observable.just(roomId)
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, List<SystemRedPackageInfo>>() {
                    @Override
                    public List<SystemRedPackageInfo> apply(Long id) throws Exception {
                        List<SystemRedPackageInfo> infoList = new ArrayList<>();
                        // Blocking call, made on the IO thread chosen by subscribeOn.
                        RetRoomSystemRedPackgeInfo retRoomSystemRedPackgeInfo = ActivityApi.getInstance().getRoomSystemRedPackgeInfo(id);
                        // Sending and Amass may each be null, so the list holds zero, one or two
                        // entries, Sending first. Each entry is tagged with the id the request
                        // used.
                        if (retRoomSystemRedPackgeInfo.Sending != null) {
                            SystemRedPackageInfo info = ModelConverter.toSystemRedPackageInfo(retRoomSystemRedPackgeInfo.Sending);
                            info.setRoomId(id);
                            infoList.add(info);
                        }

                        if (retRoomSystemRedPackgeInfo.Amass != null) {
                            SystemRedPackageInfo info = ModelConverter.toSystemRedPackageInfo(retRoomSystemRedPackgeInfo.Amass);
                            info.setRoomId(id);
                            infoList.add(info);
                        }

                        return infoList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SystemRedPackageInfo>>() {
                    @Override
                    public void accept(List<SystemRedPackageInfo> systemRedPackageInfo) throws Exception {
                        // The user may leave the room, or move to another room, while the request
                        // is in flight, so results that arrive after that are dropped.
                        if (!RoomEngine.getInstance().isInRoom() || RoomEngine.getInstance().getRoomId() != roomId) {
                            return;
                        }
                        // Entries go to setRedPackage in list order, so Amass is applied after
                        // Sending. An empty list leaves room state untouched.
                        if (systemRedPackageInfo != null && !systemRedPackageInfo.isEmpty()) {
                            for (SystemRedPackageInfo info : systemRedPackageInfo) {
                                RoomEngine.getInstance().getRoomState().setRedPackage(info);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures of the fetch or conversion end here, and room state is not changed.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * For example, if nextInt returns 640, a type 1 call runs settleSystemRedPackage2 640 ms later
     * on the main thread. Type 2 calls openSystemRedPackage with no delay. Any other type does
     * nothing, and the listener is never called.
     */
    public void settleSystemRedPackage(long id, int type, ResultCallback<List<SystemRedPackageAwardNode>> listener) {
        // A value from 0 to 999 milliseconds, drawn on every call but used only for type 1.
        int delay = mRandom.nextInt(1000);
        if (type == 1) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    settleSystemRedPackage2(id, type, listener);
                }
            }, delay);
        } else if (type == 2) {
            openSystemRedPackage(id, type, listener);
        }
    }


    /**
     * Calls getRoomSystemRedPackge with the id and type on the IO thread and converts its Award
     * field into award nodes. It returns an empty list when Award is null. The result or the error
     * message reaches the listener on the main thread, and a null listener is skipped.
     */
    public void openSystemRedPackage(long id, int type, ResultCallback<List<SystemRedPackageAwardNode>> listener) {
        Observable.just(id)
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, List<SystemRedPackageAwardNode>>() {
                    @Override
                    public List<SystemRedPackageAwardNode> apply(Long id) throws Exception {
                        final RetGetRoomSystemRedPackge retGetRoomSystemRedPackge = ActivityApi.getInstance().getRoomSystemRedPackge(id, type);
                        if (retGetRoomSystemRedPackge.Award != null) {
                            return ModelConverter.toSystemRedPackageAwardNodeList(retGetRoomSystemRedPackge.Award);
                        } else {
                            return new ArrayList<>();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SystemRedPackageAwardNode>>() {
                    @Override
                    public void accept(List<SystemRedPackageAwardNode> infoList) throws Exception {
                        // The list is never null here: it is either the converted awards or a new
                        // empty list.
                        if (listener != null)
                            listener.onResult(infoList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // getMessage can be null, so onError may receive null.
                        if (listener != null)
                            listener.onError(throwable.getMessage());
                    }
                });
    }


    /**
     * Same flow as openSystemRedPackage, except that the server call is settleRoomSystemRedPackge.
     * It is reached from settleSystemRedPackage for type 1 after the random delay.
     */
    public void settleSystemRedPackage2(long id, int type, ResultCallback<List<SystemRedPackageAwardNode>> listener) {
        Observable.just(id)
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, List<SystemRedPackageAwardNode>>() {
                    @Override
                    public List<SystemRedPackageAwardNode> apply(Long id) throws Exception {
                        final RetSettleRoomSystemRedPackge retSettleRoomSystemRedPackge = ActivityApi.getInstance().settleRoomSystemRedPackge(id, type);
                        if (retSettleRoomSystemRedPackge.Award != null) {
                            return ModelConverter.toSystemRedPackageAwardNodeList(retSettleRoomSystemRedPackge.Award);
                        } else {
                            return new ArrayList<>();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SystemRedPackageAwardNode>>() {
                    @Override
                    public void accept(List<SystemRedPackageAwardNode> infoList) throws Exception {
                        if (listener != null)
                            listener.onResult(infoList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (listener != null)
                            listener.onError(throwable.getMessage());
                    }
                });
    }
}
