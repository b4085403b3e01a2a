/*
 * Keeps the current room's carnival info, built from the room's activity info, in a LiveData that
 * UI code observes. Values arrive two ways: as room pushes once register has added this singleton
 * as a room listener (unregister removes it again), and from loadCarnival or refresh, which fetch
 * and convert the info on an io thread and hand it back on the main thread. A fetched result is
 * published only if the user is still in the room it was requested for, while the optional
 * callback receives it either way.
 */
package com.melvovex.app.manager.room.carnival;

import androidx.lifecycle.MutableLiveData;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.callback.ResultCallback;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.push2.AppEventListener;
import com.melvovex.app.manager.push2.PushManager;
import com.melvovex.app.model.room.carnival.RoomCarnival;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;

public class CarnivalManager extends AppEventListener.RoomEventAdapter{

    private static CarnivalManager instance;

    private CarnivalManager(){
    }

    public static CarnivalManager getInstance(){
        if(null == instance){
            instance = new CarnivalManager();
        }
        return instance;
    }

    public void register(){
        PushManager.getInstance().addRoomListener(this);
    }

    public void unregister(){
        PushManager.getInstance().removeRoomListener(this);
    }

    /**
     * Holds whichever carnival was set last, by a push or by a fetch; it is null until the first
     * one arrives.
     */
    private MutableLiveData<RoomCarnival> carnivalLiveData = new MutableLiveData<>();
    public MutableLiveData<RoomCarnival> getCarnivalLiveData() {
        return carnivalLiveData;
    }

    /**
     * True after a fetched result was published for the room the user is still in. A failed fetch
     * sets it false, and a dropped or pushed result leaves it unchanged.
     */
    private boolean loaded = false;
    @Override
    public void onRoomCarnivalChange(RoomCarnival roomCarnival) {
        carnivalLiveData.setValue(roomCarnival);
    }

    /**
     * Passes no callback, so a fetch only updates the LiveData, and only if the user is still in
     * the same room when it completes.
     */
    public void refresh(){
        loadCarnival(null);
    }

    public void loadCarnival(ResultCallback<RoomCarnival> callback){
        // Outside a room nothing is fetched and the callback is never called, so a caller waiting
        // on it gets no answer.
        if(!RoomEngine.getInstance().isInRoom()){
            return;
        }

        fetchCarnival(RoomEngine.getInstance().getRoomId(), callback);
    }

    private void fetchCarnival(long roomId, ResultCallback<RoomCarnival> callback){
        // The callback is only softly reachable from here. If the caller keeps no other reference,
        // the garbage collector may clear it, and the result or error is then skipped. A null
        // callback gives a reference whose get() is null.
        final SoftReference<ResultCallback<RoomCarnival>> callbackRef = new SoftReference<>(callback);
        Observable.just(roomId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Long, RoomCarnival>() {
                    @Override
                    public RoomCarnival apply(Long roomId) throws Exception {
                        // Runs on the io scheduler so the blocking API call stays off the main
                        // thread. An exception thrown here reaches the error consumer below
                        // instead of the result consumer.
                        return ModelConverter.toRoomCarnival(ActivityApi.getInstance().getRoomActivityInfo(roomId));
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomCarnival>() {
                    @Override
                    public void accept(RoomCarnival info) throws Exception {
                        // The user may have left the room, or moved to another room, while the
                        // request ran. In that case the result is not published, but the callback
                        // still receives it.
                        if (RoomEngine.getInstance().isInRoom() && RoomEngine.getInstance().getRoomId() == roomId) {
                            loaded = true;
                            carnivalLiveData.setValue(info);
                        }
                        if(null != callbackRef && null != callbackRef.get()){
                            callbackRef.get().onResult(info);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error marks the data as not loaded but leaves the last published
                        // value in the LiveData.
                        loaded = false;
                        if(null != callbackRef && null != callbackRef.get()){
                            callbackRef.get().onError(throwable.getMessage());
                        }
                    }
                });
    }


    public boolean isLoaded() {
        return loaded;
    }
}
