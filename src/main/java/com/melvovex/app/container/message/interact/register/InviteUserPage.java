/*
 * Supplies paged invited-user records. The first page starts with a header string holding the
 * total number of invited users, followed by the converted users, and later pages hold only users.
 * Because headers and users share one list, the element type is Object. totalRecordCount is
 * overwritten with the server's count on every fetch.
 */
package com.melvovex.app.container.message.interact.register;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetInviteUsers;

import java.util.ArrayList;
import java.util.List;

public class InviteUserPage extends PagedViewModel<Object> {

    private long totalRecordCount = 0;

    @Override
    protected boolean isEnableLock() {
        return true;
    }

    @Override
    protected List<Object> getInitDataSync(int initSize) {
        List<Object> dataList = new ArrayList<>();
        RetInviteUsers response = ActivityApi.getInstance().fetchInviteUsers(0, initSize);
        totalRecordCount = response.TotalRecordCount;
        // The header takes index 0, so users on the first page start at index 1. For example, a
        // total of 7 gives "7人" followed by the users.
        dataList.add(response.TotalInviteUsers + "人");
        int size = response.InvitedItems.size();
        for (int i = 0; i < size; i++) {
            dataList.add(ModelConverter.toInteractionFriendInfo(response.InvitedItems.get(i)));
        }
        return dataList;
    }

    @Override
    protected List<Object> getMoreDataSync(int startIndex, int count) {
        List<Object> dataList = new ArrayList<>();
        // startIndex and count go to the server unchanged, and each returned item is converted
        // into a friend entry.
        RetInviteUsers response = ActivityApi.getInstance().fetchInviteUsers(startIndex, count);
        totalRecordCount = response.TotalRecordCount;
        int size = response.InvitedItems.size();
        for (int i = 0; i < size; i++) {
            dataList.add(ModelConverter.toInteractionFriendInfo(response.InvitedItems.get(i)));
        }
        return dataList;
    }
}
