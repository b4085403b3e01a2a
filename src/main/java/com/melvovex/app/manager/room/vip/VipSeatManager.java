/*
 * Singleton that fetches the user records for a room's VIP list on the io scheduler. Back on the
 * main thread, it publishes them as the seat users in RoomEngine's room data and room state.
 */
package com.melvovex.app.manager.room.vip;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.proto.RetGetUserList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取VIP 座位信息
 */
public class VipSeatManager {

    private static VipSeatManager instance;

    private List<UserInfo> seatUsers;

    public static VipSeatManager getInstance() {
        if (instance == null) {
            instance = new VipSeatManager();
        }
        return instance;
    }

    private VipSeatManager() {

    }

    /**
     * Does nothing outside a room. The roomInfo passed in supplies the VIP list, and it is also
     * used, when the reply arrives, to check that the same room is still open.
     */
    public void loadVips(RoomInfo roomInfo) {
        LogUtil.log("VipsSeatManager","isInRoom" + RoomEngine.getInstance().isInRoom());
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }
        // The emitted 0 only starts the chain; its value is not used.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetGetUserList>() {
            @Override
            public RetGetUserList apply(Integer aLong) {
                return ActivityApi.getInstance().getUserList(roomInfo.getVips());
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<RetGetUserList>() {
            @Override
            public void accept(RetGetUserList retGetUserList) throws Exception {
                // The seats belong to roomInfo's room, so a reply that arrives in another room is dropped.
                if (RoomEngine.getInstance().getRoomId() != roomInfo.getRoomId()) return;
                // A non-empty list is converted and published. A reply whose list is null or empty
                // publishes an empty list, which clears the seats. A null reply or a failed
                // request leaves the previous seats untouched.
                if (retGetUserList != null && retGetUserList.UserList != null && retGetUserList.UserList.size() > 0) {
                    updateSeatUsers(ModelConverter.toUserInfoModelList(retGetUserList.UserList));
                }else if (retGetUserList != null){
                    updateSeatUsers(ModelConverter.toUserInfoModelList(new ArrayList<>()));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * Can also be called directly; the same list reference is kept here and handed to both
     * RoomEngine holders.
     */
    public void updateSeatUsers(List<UserInfo> users) {
        seatUsers = users;

        RoomEngine.getInstance().getRoomData().setUsers(seatUsers);
        RoomEngine.getInstance().getRoomState().setUsers(seatUsers);
    }
}
