/*
 * Pages through a family's members for a given sort order and, separately, loads the family's corn
 * flow record. Call setFamily first: it stores the family and sort values that both page loaders
 * read, then starts the first load.
 */
package com.melvovex.app.container.room.star.center;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.proto.FamilyUserBase;
import com.melvovex.app.proto.RetFamilyCornFlow;

import java.util.List;

public class FamilyUserPage extends PagedViewModel<FamilyUserBase> {
    private long familyId;
    private int sortType;
    private ResultLiveData<RetFamilyCornFlow> cornFlow = new ResultLiveData<>();

    /**
     * The fields are set before postInit because the initial load reads them.
     */
    public void setFamily(long familyId, int sortType) {
        this.familyId = familyId;
        this.sortType = sortType;
        super.postInit();
    }

    @Override
    protected List<FamilyUserBase> getInitDataSync(int size) throws Exception {
        return ActivityApi.getInstance().getFamilyMember(familyId, sortType, 0, size).FamilyUsers;
    }

    @Override
    protected List<FamilyUserBase> getMoreDataSync(int size, int nextPageNum) throws Exception {
        return ActivityApi.getInstance().getFamilyMember(familyId, sortType, size, nextPageNum).FamilyUsers;
    }

    public ResultLiveData<RetFamilyCornFlow> getCornFlow() {
        return cornFlow;
    }

    /**
     * Uses its own familyId argument, not the stored field, so it works whether or not setFamily
     * has been called.
     */
    public void loadCornFlow(long familyId) {
        exec(new LiveDataTask(cornFlow) {
            @Override
            public Object call() throws Exception {
                return ActivityApi.getInstance().getFamilyCornFlow(familyId);
            }
        });
    }
}
