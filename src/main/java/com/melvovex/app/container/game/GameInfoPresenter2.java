/*
 * Presenter for GameConfigContract.GameConfigView that saves and loads game configuration through
 * the inherited model. Both requests take the same path: show the loading dialog, run one blocking
 * model call inside map on the IO scheduler, then hand the result to a BaseCallback wrapped by
 * createObserver on the main thread, which reports success or failure through a matching pair of
 * view callbacks.
 */
package com.melvovex.app.container.game;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.game.data.HyGameInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.RoomCardItemInfo;
import com.melvovex.app.proto.RetSetGameData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class GameInfoPresenter2 extends DefaultPresenter<GameConfigContract.GameConfigView> implements GameConfigContract.GameConfigPresenter{

    public GameInfoPresenter2(GameConfigContract.GameConfigView viewCallback) {
        super(viewCallback);
    }

    @Override
    public void setItems(int type,List<HyGameInfo.Item> items) {
        view.showLoadingDialog();
        // just(0) only starts the chain; the emitted 0 is ignored and the real work happens in
        // map.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())     //io线程请求网络
                .map(new Function<Integer, RetSetGameData>() {
                    @Override
                    public RetSetGameData apply(Integer s) throws Exception {
                        // The captured type and items go straight to the model; an exception
                        // thrown here ends the stream with an error instead of a result.
                        return model.setGameData(type,items);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())   //主线程接收回调
                .subscribe(createObserver(new BaseCallback<RetSetGameData>() {
                    @Override
                    public void onResult(RetSetGameData response) {
                        // A fresh RoomCardItemInfo is filled from the response's Game.chanInfo, so
                        // the view receives the card model rather than the raw protocol reply.
                        RoomCardItemInfo info = new RoomCardItemInfo();
                        ModelConverter.fillRoomCardItem(info,response.Game.chanInfo);
                        view.onSetGameInfoSucceed(info);
                    }
                    @Override
                    public void onError(ErrorInfo e) {
                        // Base handling runs before the view is told; here the view gets the whole
                        // ErrorInfo, while setStatus passes only its message.
                        super.onError(e);
                        view.onSetGameInfoFailed(e);
                    }
                }));
    }

    @Override
    public void setStatus(int type) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())     //io线程请求网络
                .map(new Function<Integer, HyGameInfo>() {
                    @Override
                    public HyGameInfo apply(Integer s) throws Exception {
                        return model.getGameConfig(type);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())   //主线程接收回调
                .subscribe(createObserver(new BaseCallback<HyGameInfo>() {
                    @Override
                    public void onResult(HyGameInfo response) {
                        // Makes sure the config handed to the view carries items keyed -3 and -4:
                        // when getItem finds none, a new item with value "0" is appended. For
                        // example, a reply holding keys 1 and 2 reaches the view with keys 1, 2,
                        // -3 and -4.
                        if(response.getItem(-3)==null){
                            HyGameInfo.Item spanTypeItem = new HyGameInfo.Item(-3,String.valueOf(0));
                            response.getItems().add(spanTypeItem);
                        }
                        if(response.getItem(-4)==null){
                            HyGameInfo.Item playTypeItem = new HyGameInfo.Item(-4,String.valueOf(0));
                            response.getItems().add(playTypeItem);
                        }
                        view.onGetGameConfigSucceed(response);
                    }
                    @Override
                    public void onError(ErrorInfo e) {
                        super.onError(e);
                        view.onGetGameConfigFailed(e.getMessage());
                    }
                }));
    }
}
