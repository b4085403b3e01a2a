/*
 * Loads a paged list of nodes from ActivityApi.getGodList and converts each one to a
 * GodListNodeInfo. Paging uses a sortId cursor. The first load resets the cursor to 0, and every
 * load then stores the sortId of the last item it returned. The next getMoreDataSync call asks the
 * server to continue from that value. The category, ids and type filters are set through the
 * setters before loading, and they are passed unchanged on every request.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.accompany.GodListNodeInfo;
import com.melvovex.app.proto.GodListNode;

import java.util.ArrayList;
import java.util.List;

public class GodListLoader extends PagedViewModel<Object> {

    private long lastTime = 0;
    private List<IDValue> ids;
    /**
     * Paging cursor: the sortId of the last item on the most recently loaded page, sent as the
     * start point of the next request.
     */
    private int lastSortId = 0;
    private int type = 0;
    private int category = 0;
    public void setType(int type) {
        this.type = type;
    }
    public void setCategory(int category) {
        this.category = category;
    }
    public void setIds(List<IDValue> ids){
        this.ids = ids;
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }
    @Override
    protected List<Object> getInitDataSync(int pageSize) {
        List<Object> dataList = new ArrayList<>();
        // A fresh load always starts from the top, whatever earlier pages left in the cursor.
        lastSortId = 0;
        List<GodListNode> accompanies = ActivityApi.getInstance().getGodList(category,ids,lastSortId,pageSize,type).list;
        int sortId = 0;
        GodListNodeInfo nodeInfo = null;
        for(int i=0;i<accompanies.size();i++){
            nodeInfo = ModelConverter.toGodListNodeInfo(accompanies.get(i));
            sortId = nodeInfo.getSortId();
            dataList.add(nodeInfo);
        }
        // If the first page is empty, the cursor stays 0, so a following getMoreDataSync repeats
        // the first request.
        lastSortId = sortId;
        return dataList;
    }
    @Override
    protected List<Object> getMoreDataSync(int page, int pageSize) {
        List<Object> dataList = new ArrayList<>();
        List<GodListNode> nodeList = ActivityApi.getInstance().getGodList(category,ids,lastSortId,pageSize,type).list;
        // 下一页从本页最后一项的 sortId 开始，本页为空时归零
        int sortId = 0;
        GodListNodeInfo nodeInfo = null;
        for(int i=0;i<nodeList.size();i++){
            nodeInfo = ModelConverter.toGodListNodeInfo(nodeList.get(i));
            sortId = nodeInfo.getSortId();
            dataList.add(nodeInfo);
        }
        lastSortId = sortId;
        return dataList;
    }
}
