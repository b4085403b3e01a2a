/*
 * Loads the room's VIP users for the seat view. refresh stops early when RoomEngine reports no
 * room. Otherwise it runs a blocking getUserList call with the room's vip list on an io thread,
 * converts the reply, and hands it to showSeats on the main thread. Errors reach the view through
 * showMessage.
 */
package com.melvovex.app.container.room.seat;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.proto.RetGetUserList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class GuardSeatPresenter extends DefaultPresenter<SeatContract.SeatContractView> implements SeatContract.SeatContractActions {

    public GuardSeatPresenter(SeatContract.SeatContractView view) {
        super(view);
    }

    @Override
    public void refresh() {
        // The loading call comes before the room check. With no room, nothing is fetched and
        // showSeats never runs.
        view.showLoadingDialog();

        if (!RoomEngine.getInstance().isInRoom()){
            return ;
        }

        // just(0) only triggers the chain. The real request runs inside map on the io scheduler.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetGetUserList>() {
                    @Override
                    public RetGetUserList apply(Integer integer) throws Exception {
                        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                        return ActivityApi.getInstance().getUserList(roomInfo.getVips());
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetUserList>() {
                    @Override
                    public void onResult(RetGetUserList userLists) {
                        view.showSeats(ModelConverter.toUserInfoModelList(userLists.UserList));
                    }
                    @Override
                    public void onError(ErrorInfo error) {
                        // The base handling runs first, and then the error's message is shown to
                        // the user.
                        super.onError(error);
                        view.showMessage(error.getMessage());
                    }
                }));

    }
}
