/*
 * Loads the first page of hot rooms for one tag as a paged view model. Each initial load resets
 * the cursor to 0, asks the server for pageSize rooms for the logged-in uid and the tag, and
 * converts each returned entry to a list node. The response's Unix value is then kept as the
 * cursor.
 */
package com.melvovex.app.ui.main.room.hotlist;

import androidx.lifecycle.MutableLiveData;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.room.star.RecommendHotRoomInfo;
import com.melvovex.app.proto.RetRoomHotByTagList;
import com.melvovex.app.proto.RetRoomHotList;

import java.util.ArrayList;
import java.util.List;

/**
 * setTagId must be called before a load, because the tag decides both the request and which API is
 * used.
 */
public class HotRoomPageLoader extends PagedViewModel<Object> {

    private MutableLiveData<RecommendHotRoomInfo> roomInfoLiveData;
    private int cursor = 0;
    private int tagId = 0;

    private boolean forceRefresh = false;

    public void setTagId(int actionId) {
        this.tagId = actionId;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public HotRoomPageLoader() {
        roomInfoLiveData = new MutableLiveData<>();
    }

    @Override
    protected List getInitDataSync(int pageSize) {

        List list = new ArrayList();
        cursor = 0;
        // Tag 10000 is fetched through ApiService2.fetchRoomHotByTag, and any other tag through
        // ActivityApi.getRoomHotList. Both keep the server's order.
        if (tagId == 10000) {
            RetRoomHotByTagList retRoomHotList = ApiService2.getInstance().fetchRoomHotByTag(LoginManager2.getInstance().getUid(), tagId, cursor, 0, pageSize);
            for (int i = 0; i < retRoomHotList.List.size(); i++) {
                list.add(ModelConverter.toHotRoomListNodeInfo(retRoomHotList.List.get(i)));
            }
            // The cursor is replaced by the server's Unix field and is reset to 0 at the next
            // initial load.
            cursor = retRoomHotList.Unix;
        } else {
            RetRoomHotList retRoomHotList = ActivityApi.getInstance().getRoomHotList(LoginManager2.getInstance().getUid(), tagId, cursor, 0, pageSize);
            for (int i = 0; i < retRoomHotList.List.size(); i++) {
                list.add(ModelConverter.toHotRoomListNodeInfo(retRoomHotList.List.get(i)));
            }
            cursor = retRoomHotList.Unix;
        }
        return list;
    }


    @Override
    protected List getMoreDataSync(int nextPageIndex, int pageSize) {
        return new ArrayList();
    }


}
