/*
 * Loads a room's join history one page at a time through the PagedViewModel base class. The first
 * load asks for offset 0, and each later load passes the current list length as the offset. Each
 * load converts the response nodes to JoinUserInfo. Every response also overwrites the today and
 * total counters, which the two getters hand out.
 */
package com.melvovex.app.container.room.visitor;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.star.JoinUserInfo;
import com.melvovex.app.proto.RetRoomJoinHistory;

import java.util.ArrayList;
import java.util.List;

public class JoinUserDataSource extends PagedViewModel<JoinUserInfo> {
    /**
     * Sent as-is on every request, so setRoomId must be called before the first load, or room 0 is
     * queried.
     */
    private long roomId = 0;
    private long todayCount = 0;
    private long totalCount = 0;

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    @Override
    protected List<JoinUserInfo> getInitDataSync(int pageSize) {

        RetRoomJoinHistory result = ActivityApi.getInstance().getRoomJoinHistory(roomId, 0,
                pageSize);

        ArrayList<JoinUserInfo> targetObject = new ArrayList<>();

        List<RetRoomJoinHistory.Node> sourceList = result.list;
        // Each page overwrites both counters, so the getters report the figures from the latest
        // response, not a sum over pages.
        todayCount = result.Today;
        totalCount = result.Total;

        for (RetRoomJoinHistory.Node source : sourceList) {
            targetObject.add(ModelConverter.toJoinUserInfo(source));
        }

        return targetObject;
    }

    @Override
    protected List<JoinUserInfo> getMoreDataSync(int listLength, int pageSize) {
        // The list length is the offset: after a first page of 20 with pageSize 20, this asks for
        // items starting at 20.
        RetRoomJoinHistory result = ActivityApi.getInstance().getRoomJoinHistory(roomId, listLength,
                pageSize);

        ArrayList<JoinUserInfo> targetObject = new ArrayList<>();

        List<RetRoomJoinHistory.Node> sourceList = result.list;
        todayCount = result.Today;
        totalCount = result.Total;

        for (RetRoomJoinHistory.Node source : sourceList) {
            targetObject.add(ModelConverter.toJoinUserInfo(source));
        }

        return targetObject;
    }

    public long getTodayCount() {
        return todayCount;
    }

    public long getTotalCount() {
        return totalCount;
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }
}
