/*
 * Supplies paged dynamics for one user to PagedViewModel. The first page asks the API with userId
 * and filter. Each later page asks with cursor, which holds the content of the last item converted
 * on the previous page. Items the converter returns null for are dropped.
 */
package com.melvovex.app.container.album.other;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.container.album.HyDynamicInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.ListComments;
import com.melvovex.app.proto.RetCommentListGet;

import java.util.ArrayList;
import java.util.List;

public class DynamicOtherViewModel extends PagedViewModel {
    private long userId;
    private String filter;
    private boolean isSelf = false;

    public void setUserId(long id){
        userId = id;
    }
    public void setFilter(String id){
        filter = id;
    }
    public void setSelf(boolean self){
        isSelf = self;
    }

    private String cursor;
    @Override
    protected List getInitDataSync(int key) throws Exception {
        RetCommentListGet retCommentListGet = ActivityApi.getInstance().getCommentList(userId, filter);
        List<HyDynamicInfo> alist = new ArrayList<>();
        // The list is read only when Num is positive, so a zero count gives an empty page.
        if(retCommentListGet.Num > 0) {
            for (ListComments comment : retCommentListGet.List) {
                HyDynamicInfo dynamicInfo = ModelConverter.toDynamicInfo(comment);
                if(dynamicInfo != null){
                    alist.add(dynamicInfo);
                    // If no item on a page converts, cursor keeps its earlier value and the next
                    // request sends the same cursor again.
                    cursor = dynamicInfo.getContent();
                }
            }
        }

        return alist;
    }

    @Override
    protected List getMoreDataSync(int key, int last) throws Exception {
        List<HyDynamicInfo> alist = new ArrayList<>();
        try {
            RetCommentListGet retCommentListGet = ActivityApi.getInstance().getCommentList(userId, cursor);
            if (retCommentListGet.Num > 0) {
                for (ListComments comment : retCommentListGet.List) {
                    HyDynamicInfo dynamicInfo = ModelConverter.toDynamicInfo(comment);
                    if (dynamicInfo != null) {
                        alist.add(dynamicInfo);
                        cursor = dynamicInfo.getContent();
                    }
                }
            }
        } catch (Exception ignored){

        }

        return alist;
    }
}
