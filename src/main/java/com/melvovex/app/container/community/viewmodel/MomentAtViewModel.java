/*
 * Exposes two result streams, a loaded MomentNewItem and @-user search results. Each is filled by
 * a task submitted through exec with the argument 10. The getters return the same LiveData
 * instance every time, so observers can attach once and receive every later result.
 */
package com.melvovex.app.container.community.viewmodel;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.proto.RetSearch2MomentAtUser;

public class MomentAtViewModel extends BaseViewModel {

    private ResultLiveData<MomentNewItem> newItemData = new ResultLiveData<>();

    public ResultLiveData<MomentNewItem> getNewItem() {
        return newItemData;
    }

    public void loadNewItem(long id) {
        exec(10, new LoadNewItemTask(this, newItemData, id));
    }

    private ResultLiveData<RetSearch2MomentAtUser> atUserData = new ResultLiveData<>();

    public ResultLiveData<RetSearch2MomentAtUser> getAtUsers() {
        return atUserData;
    }

    /**
     * Each call submits a new task that writes to the same atUserData instance.
     */
    public void searchAtUsers(String keyword) {
        exec(10, new SearchAtUsersTask(this, atUserData, keyword));
    }

}
