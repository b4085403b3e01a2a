/*
 * Loads a room's info for the room-loading view by numeric id or by name. Each load shows the
 * view's loading dialog, runs the model request on the IO scheduler, and delivers the reply on the
 * main thread through createObserver. A reply with a room is converted with ModelConverter and
 * given its channel's groupIndex, then passed on with the channel logo or an empty string. A reply
 * without a room, or an error, goes to onGetRoomInfoFail. The two methods differ only in the model
 * lookup they call.
 */
package com.melvovex.app.container.room.loading;

import android.text.TextUtils;

import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.proto.RetGetRoomInfo;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class RoomLoadingPresenterImpl extends DefaultPresenter<RoomLoadingContract.RoomLoadingView> implements RoomLoadingContract.RoomLoadingPresenter {
    public RoomLoadingPresenterImpl(RoomLoadingContract.RoomLoadingView view) {
        super(view);
    }

    @Override
    public void loadRoomInfoById(long roomId) {
        // Every outcome below calls hideLoading before reporting, so the dialog opened here is
        // always closed.
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map((Function<Integer, RetGetRoomInfo>) o -> {
                    return model.getRoomInfo(roomId);
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetRoomInfo>() {
                    @Override
                    public void onResult(RetGetRoomInfo ret) {
                        view.hideLoading();
                        // A successful reply without a room still counts as a failure, reported
                        // with a fixed message.
                        if (ret.room!=null){
                            RoomInfo roomInfo = ModelConverter.toRoomModel(ret.room);
                            // groupIndex is copied only when a channel came back; otherwise the
                            // converted model keeps whatever value ModelConverter gave it.
                            if (ret.channel!=null){
                                roomInfo.setGroupIndex(ret.channel.groupIndex);
                            }
                            // The view receives an empty string, never null, when the channel or
                            // its logo is missing.
                            if (ret.channel!=null && !TextUtils.isEmpty(ret.channel.Logo)){
                                view.onGetRoomInfoSucceed(roomInfo,ret.channel.Logo);
                            }else{
                                view.onGetRoomInfoSucceed(roomInfo,"");
                            }

                        }else{
                            view.onGetRoomInfoFail("not at the party");
                        }
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.hideLoading();
                        // Runs BaseCallback's default error handling between hiding the dialog and
                        // reporting the message to the view.
                        super.onError(error);
                        view.onGetRoomInfoFail(error.getMessage());
                    }
                }));
    }

    @Override
    public void loadRoomInfoByName(String roomName) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map((Function<Integer, RetGetRoomInfo>) o -> {
                    // The name is sent as a lookup code through getRoomInfoByCode; the handling
                    // below repeats loadRoomInfoById.
                    return model.getRoomInfoByCode(roomName);
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetRoomInfo>() {
                    @Override
                    public void onResult(RetGetRoomInfo ret) {
                        view.hideLoading();
                        if (ret.room!=null){
                            RoomInfo roomInfo = ModelConverter.toRoomModel(ret.room);
                            if (ret.channel!=null){
                                roomInfo.setGroupIndex(ret.channel.groupIndex);
                            }
                            if (ret.channel!=null && !TextUtils.isEmpty(ret.channel.Logo)){
                                view.onGetRoomInfoSucceed(roomInfo,ret.channel.Logo);
                            }else{
                                view.onGetRoomInfoSucceed(roomInfo,"");
                            }
                        }else{
                            view.onGetRoomInfoFail("not at the party");
                        }
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.hideLoading();
                        super.onError(error);
                        view.onGetRoomInfoFail(error.getMessage());
                    }
                }));

    }
}
