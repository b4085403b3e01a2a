/*
 * Pages the rooms for one hot-room tab, choosing the source from roomType: 10000 uses
 * fetchRoomHotByTag, 10000000 uses getEssenceRoomList, and any other value uses getRoomIndexList
 * for that channel. Each node is converted to a list item tagged with roomType as its channel
 * owner. getInitDataSync resets the cursor and stores the server's Unix value; getMoreDataSync
 * sends that cursor with the page number and calls postInit when the server returns a different
 * one.
 */
package com.melvovex.app.ui.main.room.hot;

import androidx.lifecycle.MutableLiveData;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel.Task;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.location.SessionManager;
import com.melvovex.app.model.room.HotRoomListNodeInfo;
import com.melvovex.app.model.room.RoomEssenceRoomListNodeInfo;
import com.melvovex.app.model.room.star.RecommendHotRoomInfo;
import com.melvovex.app.proto.RetEssenceRoomList;
import com.melvovex.app.proto.RetRoomHotByTagList;
import com.melvovex.app.proto.RetRoomIndexList;

import java.util.ArrayList;
import java.util.List;

public class HotRoomListPager extends PagedViewModel<Object> {

    /**
     * 0 before the first load; afterwards the Unix value from the last initial load, sent with
     * every later page request.
     */
    private int cursor = 0;
    private int roomType = 0;
    private boolean needRefresh = false;
    private MutableLiveData<RecommendHotRoomInfo> recommendLiveData = new MutableLiveData<>();

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    protected List getInitDataSync(final int pageSize) {
        final List list = new ArrayList();
        cursor = 0;
            // hot rooms by tag
            if(roomType == 10000) {
                RetRoomHotByTagList hotByTagList = ApiService2.getInstance().fetchRoomHotByTag(LoginManager2.getInstance().getUid(), roomType, cursor, 0, pageSize);
                for(int i = 0; i < hotByTagList.List.size(); ++i) {
                    HotRoomListNodeInfo info = ModelConverter.toHotRoomListNodeInfo(hotByTagList.List.get(i));
                    info.setChannelOwner(roomType);
                    list.add(info);
                }
                cursor = hotByTagList.Unix;
            } else if(roomType == 10000000) {
                // essence rooms
                RetEssenceRoomList retEssenceRoomList = ActivityApi.getInstance().getEssenceRoomList(SessionManager.getInstance().getSettings().getLongitude(),SessionManager.getInstance().getSettings().getLatitude() , 0, 1, 1);
                for (int i = 0; i < retEssenceRoomList.list.size(); i++) {
                    RetEssenceRoomList.ListNode node = retEssenceRoomList.list.get(i);
                    if (node.type == RetEssenceRoomList.ListNode.Type.TYPE_Room) {
                        RoomEssenceRoomListNodeInfo info = ModelConverter.toRoomEssenceNodeInfo(node.room);
                        info.setChannelOwner(roomType);
                        list.add(info);
                    }
                }
            } else {
                RetRoomIndexList indexList = ActivityApi.getInstance().getRoomIndexList(roomType, cursor, 0, pageSize);
                for(int i = 0; i < indexList.List.size(); ++i) {
                    HotRoomListNodeInfo info = ModelConverter.toHotRoomIndexInfo(indexList.List.get(i));
                    info.setChannelOwner(roomType);
                    list.add(info);
                }
                cursor = indexList.Unix;
            }
        return list;
    }

    @Override
    protected List getMoreDataSync(final int page, final int pageSize) {
        final List list = new ArrayList();
        int lastCursor = 0;
        if(roomType == 10000) {
            RetRoomHotByTagList hotByTagList = ApiService2.getInstance().fetchRoomHotByTag(LoginManager2.getInstance().getUid(), roomType, cursor, page, pageSize);
            for(int i = 0; i < hotByTagList.List.size(); ++i) {
                HotRoomListNodeInfo info = ModelConverter.toHotRoomListNodeInfo(hotByTagList.List.get(i));
                info.setChannelOwner(roomType);
                list.add(info);
            }
            lastCursor = hotByTagList.Unix;
        } else if (roomType == 10000000) {
            //加载更多没更多数据
        } else {
            RetRoomIndexList indexList = ActivityApi.getInstance().getRoomIndexList(roomType, cursor, page, pageSize);
            for(int i = 0; i < indexList.List.size(); ++i) {
                HotRoomListNodeInfo info = ModelConverter.toHotRoomIndexInfo(indexList.List.get(i));
                info.setChannelOwner(roomType);
                list.add(info);
            }
            lastCursor = indexList.Unix;
        }
        // Example: cursor 1700 and a page that returns Unix 1800 differ, so postInit is called. In
        // the essence branch both values stay 0, so it is not.
        if(lastCursor != cursor) {
            postInit();
        }
        return list;
    }

    /**
     * Sends the room ids to reportEssenceRooms through exec; both callbacks are empty, so neither
     * the result nor an error reaches the screen.
     */
    public void deleteRooms(List<Long> roomIds) {
        exec(new Task<Object>() {
            @Override
            public Object call() throws Exception {
                ActivityApi.getInstance().reportEssenceRooms(roomIds);
                return null;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(ErrorInfo error) {

            }
        });
    }


}
