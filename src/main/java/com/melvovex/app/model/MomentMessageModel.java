/*
 * Paged list model that fetches the logged-in user's items from ApiService2.fetchHudogDetail,
 * filtered by the type stored through setType. The first load asks for offset 0, and later loads
 * pass the offset that PagedViewModel supplies. Both fetches read type and the current uid, so
 * setType should be called before loading starts.
 */
package com.melvovex.app.model;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.manager.LoginManager2;

import java.util.List;

public class MomentMessageModel extends PagedViewModel{
    private int type;
    public void setType(int type) {
        this.type = type;
    }

    public MomentMessageModel() {
        // Passes 20 to PagedViewModel; that value is used by the base class, not here.
        super(20);
    }
    @Override
    protected List getInitDataSync(final int size) throws Exception {
        return ApiService2.getInstance().fetchHudogDetail(
                LoginManager2.getInstance().getUid(), type, 0L, (long) size).Items;
    }

    @Override
    protected List getMoreDataSync(int offset, int size) throws Exception {
        return ApiService2.getInstance().fetchHudogDetail(
                LoginManager2.getInstance().getUid(), type, (long) offset, (long) size).Items;
    }
}
