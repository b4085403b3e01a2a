/*
 * Loads one page of nearby users for the chosen sex code and turns each proto user into a
 * HyNearbyItemInfo. Asking for more always yields an empty list, so paging stops after the first
 * page.
 */
package com.melvovex.app.container.relation.friend.nearby;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.container.relation.HyNearbyItemInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetNearbyUserList;

import java.util.ArrayList;
import java.util.List;

public class NearbyPageLoader extends PagedViewModel<HyNearbyItemInfo> {

    private int sex = 0;

    /**
     * The value is read when a load runs, so it must be set before the load it should affect.
     */
    public void setSex(int sex){
        this.sex = sex;
    }

    @Override
    protected List<HyNearbyItemInfo> getInitDataSync(int pageSize) {
        // pageSize is not used here; the request always passes 0 and 2 after the sex code.
        RetNearbyUserList retNearbyUserList = ActivityApi.getInstance().getNearbyUserList(sex, 0, 2);

        List<HyNearbyItemInfo> list = new ArrayList<>();
        for(int i = 0; i < retNearbyUserList.UserList.size(); i++){
            list.add(ModelConverter.toNearbyItemInfo(retNearbyUserList.UserList.get(i)));
        }

        return list;
    }

    @Override
    protected List<HyNearbyItemInfo> getMoreDataSync(int currentCount, int pageSize) {
        return new ArrayList<>();
    }
}
