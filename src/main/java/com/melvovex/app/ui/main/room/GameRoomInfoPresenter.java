/*
 * Loads a room's channel information off the main thread and reports it to a ChannelRoomView.
 * loadChannelRoom shows the loading dialog, runs model.fetchRoomChannel115 on the io scheduler,
 * switches to the main thread and routes the outcome through createObserver into a BaseCallback.
 * On success the channel is converted, Total is copied onto it, and the id list is kept and passed
 * on with it.
 */
package com.melvovex.app.ui.main.room;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.proto.RetRoomChannel115;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class GameRoomInfoPresenter extends DefaultPresenter<RoomChannelContract.ChannelRoomView> implements RoomChannelContract.ChannelRoomPresenter {
    /**
     * Holds the id list from the latest successful load; the same list is passed to the view.
     */
    List<Integer> channelIds;

    public GameRoomInfoPresenter(RoomChannelContract.ChannelRoomView view) {
        super(view);
    }

    @Override
    public void loadChannelRoom(int roomId) {
        view.showLoadingDialog();

        // just(0) serves only as a trigger and its value is ignored; subscribeOn makes the map
        // step run on the io scheduler.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetRoomChannel115>() {
                    @Override
                    public RetRoomChannel115 apply(Integer integer) {
                        return model.fetchRoomChannel115(roomId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRoomChannel115>() {

                    @Override
                    public void onResult(RetRoomChannel115 retRoomChannel) {
                        // Converts the channel, stores the ids and copies Total onto the result
                        // before handing both to the view.
                        RoomChannelInfo result = ModelConverter.toRoomChannelInfoModel114(retRoomChannel.channel);
                        channelIds = retRoomChannel.ids;
                        result.setTotal(retRoomChannel.Total);
                        view.onGetChannelRoomSucc(result, channelIds);
                    }

                    @Override
                    public void onError(ErrorInfo result) {
                        // Error code 20001 gets a fixed message; any other code passes the
                        // server's message through.
                        if (result.getCode() == 20001) {
                            view.onGetChannelRoomFail("暂无对应的频道");
                        } else {
                            view.onGetChannelRoomFail(result.getMessage());
                        }
                    }
                }));
    }

}
