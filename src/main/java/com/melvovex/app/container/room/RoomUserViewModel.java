/*
 * Loads a user's in-room data through ApiService2 and publishes it on userInRoomData, which
 * callers observe via getUserInRoomData.
 */
package com.melvovex.app.container.room;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetUserInRoom;

public class RoomUserViewModel extends BaseViewModel {
    private ResultLiveData<RetUserInRoom> userInRoomData = new ResultLiveData<>();

    public ResultLiveData<RetUserInRoom> getUserInRoomData() {
        return userInRoomData;
    }

    public void loadUserInRoom(boolean clearCache,long userId) {
        // The task is built around userInRoomData, and its call returns the fetched RetUserInRoom
        // for the given userId.
        exec(clearCache, new LiveDataTask(userInRoomData) {
            @Override
            public Object call() throws Exception {
                return fetchUser();
            }

            private RetUserInRoom fetchUser() throws Exception {
                return ApiService2.getInstance().fetchUserInRoom(userId);
            }
        });
    }
}
