/*
 * Loads a room's members on the io scheduler, then on the main thread turns each returned user
 * into a RoomMemberInfo, drops the requesting user and hands the list to the view. Errors reach
 * the view as a message after the base error handling.
 */
package com.melvovex.app.container.room.pk;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.proto.RetRoomMemberPage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RoomMemberListPagePresenter
        extends DefaultPresenter<RoomMemberContract.RoomMemberListView>
        implements RoomMemberContract.RoomMemberListPresenter {

    public RoomMemberListPagePresenter(RoomMemberContract.RoomMemberListView view) {
        super(view);
    }

    @Override
    public void loadMemberList(final long userId, final long roomId) {
        // The request sends only roomId; userId is used later, only for filtering.
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetRoomMemberPage>() {
                    @Override
                    public RetRoomMemberPage apply(Integer equipBean) {
                        return model.getRoomMembers(roomId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRoomMemberPage>() {

                    @Override
                    public void onResult(RetRoomMemberPage retRoomMemberPage) {
                        // Every entry in UserList is converted, so five users including the caller
                        // yield a list of four, and an empty UserList yields an empty list rather
                        // than an error.
                        int topCount = retRoomMemberPage.UserList.size();
                        retRoomMemberPage.Total.intValue();
                        List<RoomMemberInfo> list = new ArrayList<>();
                        for (int i = 0; i < topCount; i++) {
                            RoomMemberInfo info = ModelConverter.fillRoomMember(
                                    new RoomMemberInfo(), retRoomMemberPage.UserList.get(i));
                            // The comparison is by uid, so every entry that matches userId is
                            // dropped.
                            if (userId != info.getBaseInfo().getUid()) {
                                list.add(info);
                            }

                        }
                        view.onGetRoomMemberListSucceed(list);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // The base error handling runs before the view is told of the failure.
                        super.onError(errorInfo);
                        view.onGetRoomMemberListFail(errorInfo.getMessage());
                    }
                }));
    }
}
