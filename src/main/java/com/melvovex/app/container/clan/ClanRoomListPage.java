/*
 * Loads a clan's room list page by page for a PagedViewModel. The Time of the last room received
 * is the cursor for the next request. The first load resets the cursor and each later load
 * continues from it, so both methods share lastTime and must run in that order.
 */
package com.melvovex.app.container.clan;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetFamilyRooms;

import java.util.ArrayList;
import java.util.List;

public class ClanRoomListPage extends PagedViewModel<Object> {
    /**
     * Stays 0 until setClanId is called, and requests use whatever value it holds at that moment.
     */
    private long clanId = 0;

    public void setClanId(long clanId) {
        this.clanId = clanId;
    }

    private long lastTime = 0;
    @Override
    protected List<Object> getInitDataSync(int pageSize) {
        List<Object> result = new ArrayList<>();
        // The cursor resets to 0 so a reload starts from the beginning. The first page is always
        // 20 rooms, whatever pageSize is.
        lastTime = 0;
        RetFamilyRooms roomLIst = ActivityApi.getInstance().getFamilyRooms(clanId, lastTime, 20);
        List<RetFamilyRooms.RetFamilyRoomsNode> temp = roomLIst.List;
        for (int index = 0; index < temp.size(); index++) {
            result.add(ModelConverter.toClanRoomListItemInfo(temp.get(index)));
            // Only the last room moves the cursor. An empty page leaves lastTime as it was, so the
            // next load repeats the same request.
            if(index == temp.size() -1 )
                lastTime = temp.get(index).Time;
        }
        return result;
    }

    @Override
    protected List<Object> getMoreDataSync(int start, int loadSize) {

        List<Object> result = new ArrayList<>();

        // loadSize is passed as the page size.
        RetFamilyRooms roomLIst = ActivityApi.getInstance().getFamilyRooms(clanId, lastTime, loadSize);
        List<RetFamilyRooms.RetFamilyRoomsNode> temp = roomLIst.List;
        for (int index = 0; index < temp.size(); index++) {
            result.add(ModelConverter.toClanRoomListItemInfo(temp.get(index)));
            if(index == temp.size() -1 )
                lastTime = temp.get(index).Time;
        }
        return result;
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }
}
