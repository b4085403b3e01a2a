package com.melvovex.app.container.clan;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetFamilyRooms;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages one clan's rooms, using the Time of the last room received as the cursor.
 */
public class ClanRoomListPage extends PagedViewModel<Object> {
    private long clanId = 0;

    /**
     * Must be called before the first load. Otherwise clan id 0 is requested.
     */
    public void setClanId(long clanId) {
        this.clanId = clanId;
    }

    private long lastTime = 0;
    @Override
    protected List<Object> getInitDataSync(int i) {
        List<Object> result = new ArrayList<>();
        // The cursor resets to 0 so a reload starts from the beginning. The first page is always
        // 20 rooms, whatever i is.
        lastTime = 0;
        RetFamilyRooms roomLIst = ActivityApi.getInstance().getFamilyRooms(clanId, lastTime, 20);
        List<RetFamilyRooms.RetFamilyRoomsNode> temp = roomLIst.List;
        for (int i1 = 0; i1 < temp.size(); i1++) {
            result.add(ModelConverter.toClanRoomListItemInfo(temp.get(i1)));
            // Only the last node's Time becomes the cursor. An empty page leaves lastTime
            // unchanged, so the next request repeats the same cursor.
            if(i1 == temp.size() -1 )
                lastTime = temp.get(i1).Time;
        }
        return result;
    }

    @Override
    protected List<Object> getMoreDataSync(int i, int i1) {

        List<Object> result = new ArrayList<>();

        // i1 is passed as the page size.
        RetFamilyRooms roomLIst = ActivityApi.getInstance().getFamilyRooms(clanId, lastTime, i1);
        List<RetFamilyRooms.RetFamilyRoomsNode> temp = roomLIst.List;
        for (int i2 = 0; i2 < temp.size(); i2++) {
            result.add(ModelConverter.toClanRoomListItemInfo(temp.get(i2)));
            if(i2 == temp.size() -1 )
                lastTime = temp.get(i2).Time;
        }
        return result;
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }
}
