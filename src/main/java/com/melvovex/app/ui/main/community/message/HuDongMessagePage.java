/*
 * Loads one page of interaction messages for the current user and a chosen source, and turns each
 * returned detail item into a CommentMessageItem. Both loaders call fetchHudogDetail with the
 * logged-in uid and sourceId. They differ in the start offset, which is 0 for the first page, and
 * in whether items get a selected flag. Call setSourceId before loading, because sourceId is read
 * at each fetch and stays 0 until set.
 */
package com.melvovex.app.ui.main.community.message;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.HuDongDetailItem;
import com.melvovex.app.proto.RetHudogDetail;

import java.util.ArrayList;
import java.util.List;

public class HuDongMessagePage extends PagedViewModel {

    /**
     * Sent with every fetch. Only the page offset and time flag vary between calls.
     */
    private int sourceId;

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    protected List getInitDataSync(int timeFlag) throws Exception {
        RetHudogDetail detail = ApiService2.getInstance().fetchHudogDetail(LoginManager2.getInstance().getUid(), sourceId, 0, timeFlag);
        List items = new ArrayList();
        final int size = detail.Items.size();
        for (int i = 0; i < size; i++) {
            HuDongDetailItem huDongDetailItem = detail.Items.get(i);
            CommentMessageItem result = null;
            // T decides the item's shape. Type 1 carries the moment with no comment. Type 2
            // carries the comment and the moment owner's base info instead of the moment. Type 3
            // carries both the moment and the comment. Any other T leaves result null, and the
            // item is dropped below.
            if (huDongDetailItem.T == 1) {
                result = new CommentMessageItem(ModelConverter.toBaseInfo(huDongDetailItem.UBase), null, ModelConverter.toMomentMessage(huDongDetailItem.Moment), null, huDongDetailItem.MsgId, huDongDetailItem.T, false, huDongDetailItem.Time);
            } else if (huDongDetailItem.T == 2) {
                result = new CommentMessageItem(ModelConverter.toBaseInfo(huDongDetailItem.UBase), ModelConverter.toBaseInfo(huDongDetailItem.MomentOwnerUser), null, huDongDetailItem.Comment, huDongDetailItem.MsgId, huDongDetailItem.T, false, huDongDetailItem.Time);
            } else if (huDongDetailItem.T == 3) {
                result = new CommentMessageItem(ModelConverter.toBaseInfo(huDongDetailItem.UBase), null, ModelConverter.toMomentMessage(huDongDetailItem.Moment), huDongDetailItem.Comment, huDongDetailItem.MsgId, huDongDetailItem.T, false, huDongDetailItem.Time);
            }

            if (null != result) {
                // Marks items newer than the server's last request time. With LastRequestTime 100,
                // an item with Time 150 is selected and an item with Time 100 is not.
                result.setSelected(detail.LastRequestTime >= huDongDetailItem.Time ? false : true);
                items.add(result);
            }
        }
        return items;
    }



    @Override
    protected List getMoreDataSync(int start, int timeFlag) throws Exception {
        // Same request as the first page, but starting at the caller's offset. Items built here
        // keep the false selected flag passed to the constructor.
        RetHudogDetail detail = ApiService2.getInstance().fetchHudogDetail(LoginManager2.getInstance().getUid(), sourceId, start, timeFlag);
        List items = new ArrayList();


        final int size = detail.Items.size();
        for (int i = 0; i < size; i++) {
            HuDongDetailItem huDongDetailItem = detail.Items.get(i);
            if (huDongDetailItem.T == 1) {
                items.add(new CommentMessageItem(ModelConverter.toBaseInfo(huDongDetailItem.UBase), null, ModelConverter.toMomentMessage(huDongDetailItem.Moment), null, huDongDetailItem.MsgId, huDongDetailItem.T, false, huDongDetailItem.Time));
            } else if (huDongDetailItem.T == 2) {
                items.add(new CommentMessageItem(ModelConverter.toBaseInfo(huDongDetailItem.UBase), ModelConverter.toBaseInfo(huDongDetailItem.MomentOwnerUser), null, huDongDetailItem.Comment, huDongDetailItem.MsgId, huDongDetailItem.T, false, huDongDetailItem.Time));
            } else if (huDongDetailItem.T == 3) {
                // In this loader, type 3 also fills in the moment owner's base info next to the
                // moment and comment.
                items.add(new CommentMessageItem(ModelConverter.toBaseInfo(huDongDetailItem.UBase), ModelConverter.toBaseInfo(huDongDetailItem.MomentOwnerUser),
                        ModelConverter.toMomentMessage(huDongDetailItem.Moment), huDongDetailItem.Comment, huDongDetailItem.MsgId, huDongDetailItem.T, false, huDongDetailItem.Time));
            }
        }

        return items;
    }

}
