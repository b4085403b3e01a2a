/*
 * Supplies pages of one topic's moments to PagedViewModel. The first page is requested with zero
 * cursors, and each later page sends back the LastId and Unix values from the previous response.
 * topicId and sortType must be set before the first load.
 */
package com.melvovex.app.container.topic;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetHotMomentList;

import java.util.List;

public class TopicMomentPageSource extends PagedViewModel {

    long topicId;
    int sortType;
    /**
     * These cursors are overwritten by every load, so a more-load continues from whatever page
     * came last. The page argument does not position the request; these values do.
     */
    long lastId;
    long unix;

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    protected List getInitDataSync(int pageSize) throws Exception {
        RetHotMomentList list = ApiService2.getInstance().fetchHotMoments(topicId,sortType, 0L, pageSize,0L);
        lastId = list.LastId;
        unix = list.Unix;
        return ModelConverter.toHotMomentList(list);
    }

    @Override
    protected List getMoreDataSync(int page, int pageSize) throws Exception {
        RetHotMomentList list = ApiService2.getInstance().fetchHotMoments(topicId,sortType, lastId, pageSize,unix);
        lastId = list.LastId;
        unix = list.Unix;
        return ModelConverter.toHotMomentList(list);
    }
}
