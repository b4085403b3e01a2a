/*
 * Pages family search results for the public keyword field, requesting page 0 on the first load
 * and the given page afterwards, and returning the response's FamilyList each time.
 */
package com.melvovex.app.container.search.family;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;

import java.util.List;

public class FamilySearchPagerV2 extends PagedViewModel<Object> {
    public String keyword;

    @Override
    protected List getInitDataSync(int pageSize) {
        return ActivityApi.getInstance().searchFamily(0, pageSize, keyword).FamilyList;
    }

    @Override
    protected List getMoreDataSync(int page, int pageSize) {
        return ActivityApi.getInstance().searchFamily(page, pageSize, keyword).FamilyList;
    }
}
