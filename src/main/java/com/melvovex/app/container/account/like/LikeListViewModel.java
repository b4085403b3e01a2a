/*
 * Paged source of LikeItems for one userId, which must be set before loads run. Both the
 * first-page and the load-more fetch call fetchLikeMeList and convert each node the same way. The
 * response's Time acts as a cutoff: a like whose LikeTime is later counts as new. A nearby like
 * that is also later counts as nearby-new.
 */
package com.melvovex.app.container.account.like;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.LikeMeNode;
import com.melvovex.app.proto.RetLikeMeList;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

public class LikeListViewModel extends PagedViewModel {

    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    protected List getInitDataSync(int pageSize) throws Exception
    {
        // The first load always asks for page 1, with pageSize passed as the second argument.
        RetLikeMeList likeMeList = ActivityApi.getInstance().fetchLikeMeList(userId, pageSize, 1);
        List<LikeItem> list = new ArrayList<>();
        int length = likeMeList.List.size();
        for(int index = 0; index < length; index ++)
        {
            LikeMeNode node = likeMeList.List.get(index);
            // Wire.get substitutes the proto default when IsNearby is absent from the message.
            LikeItem item = new LikeItem(ModelConverter.toBaseInfo(node.User), node.LikeNum, Wire.get(node.IsNearby, LikeMeNode.DEFAULT_ISNEARBY));
            // A missing or non-positive Time marks nothing new. For example, Time = 1000 with
            // LikeTime = 1500 gives true, while LikeTime = 900 gives false.
            if (likeMeList.Time != null && likeMeList.Time > 0 )
                item.setNew(likeMeList.Time < node.LikeTime);
            else
                item.setNew(false);

            // Overwrites the constructor's nearby flag, so a nearby like before the cutoff ends up
            // false. With IsNearby true, Time = 1000 and LikeTime = 1500 the result is true.
            if (Wire.get(node.IsNearby, LikeMeNode.DEFAULT_ISNEARBY)  && likeMeList.Time != null && likeMeList.Time > 0 )
                item.setNearbyNew(likeMeList.Time < node.LikeTime);
            else
                item.setNearbyNew(false);
            list.add(item);
        }
        return list;
    }

    @Override
    protected List getMoreDataSync(int start, int loadSize) throws Exception
    {
        // The page number assumes 20 items per page. For example, with start = 40 already loaded it
        // requests page 40 / 20 + 1 = 3.
        RetLikeMeList likeMeList = ActivityApi.getInstance().fetchLikeMeList(userId, loadSize, start / 20 + 1);
        List<LikeItem> list = new ArrayList<>();
        int length = likeMeList.List.size();
        for(int index = 0; index < length; index ++)
        {
            LikeMeNode node = likeMeList.List.get(index);
            // The conversion repeats the first-page one, so a change to the flag rules must be
            // made in both loops.
            LikeItem item = new LikeItem(ModelConverter.toBaseInfo(node.User), node.LikeNum, Wire.get(node.IsNearby, LikeMeNode.DEFAULT_ISNEARBY));
            if (likeMeList.Time != null && likeMeList.Time > 0 )
                item.setNew(likeMeList.Time < node.LikeTime);
            else
                item.setNew(false);

            if (Wire.get(node.IsNearby, LikeMeNode.DEFAULT_ISNEARBY)  && likeMeList.Time != null && likeMeList.Time > 0 )
                item.setNearbyNew(likeMeList.Time < node.LikeTime);
            else
                item.setNearbyNew(false);
            list.add(item);
        }
        return list;
    }
}
