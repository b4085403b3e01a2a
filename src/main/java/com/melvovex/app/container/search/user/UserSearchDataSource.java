/*
 * Pages user search results for `keyword`, which must be set before loading. The first page starts
 * at offset 0 and later pages at the given offset, each taking `UserList` from a blocking
 * `ActivityApi.searchUser` call.
 */
package com.melvovex.app.container.search.user;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;

import java.util.List;

public class UserSearchDataSource extends PagedViewModel<Object> {
    public String keyword;

    @Override
    protected List<Object> getInitDataSync(int pageSize) {
        return (List) ActivityApi.getInstance().searchUser(0, pageSize, keyword).UserList;
    }

    @Override
    protected List<Object> getMoreDataSync(int offset, int pageSize) {
        return (List) ActivityApi.getInstance().searchUser(offset, pageSize, keyword).UserList;
    }
}
