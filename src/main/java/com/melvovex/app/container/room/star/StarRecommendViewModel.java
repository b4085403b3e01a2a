/*
 * Loads the recommended room list for the logged-in user and exposes it through hotList.
 * loadHotList runs a task whose call delegates to fetchHotList. fetchHotList requests the list
 * with the user's uid and fixed arguments 0 and 1000, then converts each returned node into a
 * RoomGameListItemInfo.
 */
package com.melvovex.app.container.room.star;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.room.RoomGameListItemInfo;
import com.melvovex.app.proto.RetRoomHotRecoList;

import java.util.ArrayList;
import java.util.List;

/**
 * 精彩推荐
 */

public class StarRecommendViewModel extends BaseViewModel {
    private ResultLiveData<List<RoomGameListItemInfo>> hotList = new ResultLiveData<>();

    public ResultLiveData<List<RoomGameListItemInfo>> getHotList() {
        return hotList;
    }

    public void loadHotList() {
        exec(false, new LiveDataTask<List<RoomGameListItemInfo>>(hotList) {
            @Override
            public List<RoomGameListItemInfo> call() throws Exception {
                return fetchHotList();
            }
        });
    }

    public List<RoomGameListItemInfo> fetchHotList() throws Exception {
        List<RoomGameListItemInfo> infoList = new ArrayList<>();
        RetRoomHotRecoList retRoomHotRecoList = ActivityApi.getInstance().getRoomHotRecoList(LoginManager2.getInstance().getUid(), 0, 1000);
        // Converts nodes one by one, so the result keeps the response's order and size; an empty
        // response gives an empty list.
        for (int i = 0; i < retRoomHotRecoList.list.size(); i++) {
            RetRoomHotRecoList.Node aNode = retRoomHotRecoList.list.get(i);
            RoomGameListItemInfo roomGameListItemInfo = new RoomGameListItemInfo();
            // CreateTime is narrowed to int before conversion, and the object returned by the
            // converter replaces the fresh instance.
            roomGameListItemInfo = ModelConverter.fillRoomGameListItem(roomGameListItemInfo, aNode.Room, aNode.CreateTime.intValue(), aNode.Channel);
            infoList.add(roomGameListItemInfo);
        }
        return infoList;
    }
}
