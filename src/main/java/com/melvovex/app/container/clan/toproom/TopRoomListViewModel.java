/*
 * Loads a family's top-room list in the background through TopRoomListTask and publishes the raw
 * RetFamilyTopRoomList response to one shared live data.
 */
package com.melvovex.app.container.clan.toproom;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData;
import com.melvovex.app.proto.RetFamilyTopRoomList;

public class TopRoomListViewModel extends BaseViewModel {
    private ResultLiveData<RetFamilyTopRoomList> result = new ResultLiveData<>();

    public ResultLiveData<RetFamilyTopRoomList> getTopRoomList() {
        return result;
    }

    public void loadTopRooms(long familyId) {
        exec(new TopRoomListTask(this, result, familyId));
    }
}
