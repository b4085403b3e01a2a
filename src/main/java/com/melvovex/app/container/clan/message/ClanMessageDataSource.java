/*
 * Loads clan notices page by page from ApiService2 for the paged list. Each FamilyNoticeItem
 * becomes a row item through ClanMessageItemFactory, and every page fetch also records the
 * server's agree-all flag.
 */
package com.melvovex.app.container.clan.message;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.proto.FamilyNoticeItem;
import com.melvovex.app.proto.RetFamilyNoticeList;

import java.util.ArrayList;
import java.util.List;

public class ClanMessageDataSource extends PagedViewModel<ClanMessageItemFactory.BaseMessageItem> {

    /**
     * Each page load overwrites this value. The list activity hides its agree-all text while it is
     * 3, so the text stays hidden until a load sets something else.
     */
    public int canAllAgree = 3;

    @Override
    protected List<ClanMessageItemFactory.BaseMessageItem> getInitDataSync(int pageSize) throws Exception {

        // The first page always starts at index 0 and asks for pageSize items.
        return loadNotices(0, pageSize);
    }

    private List<ClanMessageItemFactory.BaseMessageItem> loadNotices(int index, int num) {
        RetFamilyNoticeList retFamilyNoticeList = ApiService2.getInstance().fetchFamilyNoticeList(num, index);
        canAllAgree = retFamilyNoticeList.CanAllAgree;
        List<FamilyNoticeItem> list = retFamilyNoticeList.NoticeItems;
        List<ClanMessageItemFactory.BaseMessageItem> messageItems = new ArrayList<>();
        ClanMessageItemFactory factory = new ClanMessageItemFactory();
        for (FamilyNoticeItem noticeItem : list) {
            ClanMessageItemFactory.BaseMessageItem baseMessageItem = factory.createItem(noticeItem);
            // Items for which createItem returns null are dropped, so a page can hold fewer items
            // than requested.
            if (baseMessageItem != null) {
                messageItems.add(baseMessageItem);
            }
        }

        return messageItems;
    }


    @Override
    protected List<ClanMessageItemFactory.BaseMessageItem> getMoreDataSync(int num, int index) throws Exception {
        return loadNotices(index, num);
    }
}
