/*
 * Loads the channel groups for the channel picker. It asks the view to show loading, fetches the
 * list through the inherited model off the main thread, and converts it with ModelConverter. It
 * then reports either the groups or the error message back to the view on the main thread.
 */
package com.melvovex.app.container.room.setting;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.RoomChannelGroup;
import com.melvovex.app.proto.RetRoomChannelList;

import io.reactivex.Observable;

import java.util.List;

public class ChannelPresenter extends DefaultPresenter<RoomChannelContract.ChannelView> implements ChannelPresenterContract {

    public ChannelPresenter(RoomChannelContract.ChannelView mView) {
        super(mView);
    }

    public void loadChannelGroups(int type) {
        view.showLoadingDialog();
        // The seed value 0 is ignored; it only starts the chain so the blocking fetch runs on an
        // io scheduler, while observeOn brings the callback back to the main thread where the view
        // may be touched.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object integer) throws Exception {
                return model.fetchRoomChannelList(type);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetRoomChannelList>() {
            @Override
            public void onResult(RetRoomChannelList data) {
                List<RoomChannelGroup> roomChannelGroupList = ModelConverter.toRoomChannelGroupList(data);
                view.onChannelListSucceed(roomChannelGroupList);
            }

            @Override
            public void onError(ErrorInfo info) {
                view.onChannelListFail(info.getMessage());
            }
        }));
    }
}
