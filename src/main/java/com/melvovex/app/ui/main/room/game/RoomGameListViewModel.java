/*
 * Supplies room pages for one channel to the paged list. Each page comes from
 * getBlackPageRoomList, and each node becomes a RoomGameListItemInfo. The time of the last node is
 * kept in lastTime and sent with the next request as a cursor, so pages after the initial one
 * depend on the order in which they load.
 */
package com.melvovex.app.ui.main.room.game;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.RoomGameListItemInfo;
import com.melvovex.app.proto.RetBlackPageRoomList125;

import java.util.ArrayList;
import java.util.List;

public class RoomGameListViewModel extends PagedViewModel<Object> {
    /**
     * Cursor taken from the time of the last loaded node; it is 0 for the first page.
     */
    private int lastTime = 0;
    private int channelId = 0;

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }


    @Override
    protected List<Object> getInitDataSync(int pageSize) {
        List<Object> items = new ArrayList<>();

        // Reset so that a reload, such as one after a channel change, starts from the top.
        lastTime = 0;

        // Both the start and the cursor are 0 for the initial page.
        RetBlackPageRoomList125 retBlackPageRoomList125 = ActivityApi.getInstance().getBlackPageRoomList(channelId, 0, pageSize, lastTime);

        int nCount = retBlackPageRoomList125.List.size();
        int ltTime = 0;
        for (int i = 0; i < nCount; i++) {
            RoomGameListItemInfo roomListItemInfo = new RoomGameListItemInfo();
            RetBlackPageRoomList125.BlackPageRoomNode node = retBlackPageRoomList125.List.get(i);
            ModelConverter.fillRoomGameListItem(roomListItemInfo, node.room, node.time, node.channel);
            roomListItemInfo.setChannelType(node.ChannelType);
            items.add(roomListItemInfo);
            ltTime = node.time;
        }

        // For example, nodes with times 900, 850 and 800 leave lastTime at 800, and an empty reply
        // leaves it at 0.
        lastTime = ltTime;
        return items;
    }


    @Override
    protected List<Object> getMoreDataSync(int start, int count) {

        List<Object> items = new ArrayList<>();
        // Passes the start, the count and the cursor left by the previous page.
        RetBlackPageRoomList125 retBlackPageRoomList125 = ActivityApi.getInstance().getBlackPageRoomList(channelId, start, count, lastTime);
        int nCount = retBlackPageRoomList125.List.size();
        int ltTime = 0;
        for (int i = 0; i < nCount; i++) {
            RoomGameListItemInfo roomListItemInfo = new RoomGameListItemInfo();
            RetBlackPageRoomList125.BlackPageRoomNode node = retBlackPageRoomList125.List.get(i);
            ModelConverter.fillRoomGameListItem(roomListItemInfo, node.room, node.time, node.channel);
            roomListItemInfo.setChannelType(node.ChannelType);
            items.add(roomListItemInfo);

            ltTime = node.time;
        }

        // After the loop, ltTime is the last node's time, or 0 for an empty page, so an empty page
        // also sets lastTime to 0.
        if (ltTime != lastTime) {
            lastTime = ltTime;
        }

        return items;
    }
}
