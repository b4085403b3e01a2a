/*
 * Runs the channel list fetch and the channel choice save on the RxJava io scheduler and reports
 * each outcome to the view on the Android main thread. Both methods show the loading dialog first
 * and make the blocking model call inside map. Results and errors go to a BaseCallback wrapped by
 * createObserver.
 */
package com.melvovex.app.container.room.channel;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.proto.RetRoomChooseChannel;
import com.melvovex.app.proto.RetRoomRecChannel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RoomSetChannelPresenterImpl extends DefaultPresenter<RoomSetChannelContract.RoomSetChannelView>
implements RoomSetChannelContract.RoomSetChannelPresenter{

    public RoomSetChannelPresenterImpl(RoomSetChannelContract.RoomSetChannelView view) {
        super(view);
    }

    @Override
    public void loadChannelList(int start,int count) {
        view.showLoadingDialog();
        // Observable.just(0) only starts the chain; its value is ignored. An exception thrown
        // inside apply ends the stream with an error, which reaches the observer built by
        // createObserver instead of the result path.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetRoomChannelInfo>() {
            @Override
            public RetRoomChannelInfo apply(Integer integer) throws Exception {
                RetRoomRecChannel recChannel = model.fetchRoomRecChannel(start,count);
                // The proto list becomes app models, and the name, channel id and show fields are
                // copied as they came in the reply.
                List<RoomChannelInfo> channelInfos = ModelConverter.toRoomChannelInfoList(recChannel.List);
                return new RetRoomChannelInfo(channelInfos,recChannel.Name,recChannel.ChannelId,recChannel.Show);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetRoomChannelInfo>() {
            @Override
            public void onResult(RetRoomChannelInfo ret) {
                view.onGetRoomChannelListSucceed(ret);
            }

            @Override
            public void onError(ErrorInfo error) {
                view.onGetRoomChannelListFail(error.getMessage());
            }
        }));
    }

    public void saveChannelList(List<RoomChannelInfo> channels) {
        view.showLoadingDialog();
        Observable.just(channels).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<List<RoomChannelInfo>, RetRoomChooseChannel>() {
            @Override
            public RetRoomChooseChannel apply(List<RoomChannelInfo> channelInfos) throws Exception {
                // Only ids are sent, in list order; for channels with ids 3 and 7 the request
                // carries [3, 7].
                List<Integer> ids = new ArrayList<>();
                for (RoomChannelInfo channelInfo : channelInfos) {
                    ids.add(channelInfo.getId());
                }
                return model.chooseRoomChannel(ids);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetRoomChooseChannel>() {
            @Override
            public void onResult(RetRoomChooseChannel ret) {
                // The reply's content is not read; any successful response counts as saved.
                view.onSetRoomChannelListSucceed();
            }

            @Override
            public void onError(ErrorInfo error) {
                view.onSetRoomChannelListFail(error.getMessage());
            }
        }));
    }
}
