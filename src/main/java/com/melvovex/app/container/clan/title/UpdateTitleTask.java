/*
 * A background task that sends one member's new title for one family through ApiService2. It
 * reports true into the view model's result, and an exception thrown by the API call propagates
 * out of call instead.
 */
package com.melvovex.app.container.clan.title;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;

class UpdateTitleTask extends BaseViewModel.LiveDataTask {
    final long uid, familyId;
    final String title;

    UpdateTitleTask(BaseViewModel owner, BaseViewModel.ResultLiveData result,long fid,long otherUid,String title) {
        // LiveDataTask is an inner class of BaseViewModel, so its constructor needs the owning
        // view model instance through a qualified super call.
        owner.super(result);
        this.familyId = fid;
        this.uid=otherUid;
        this.title=title;
    }

    @Override
    public Object call() throws Exception {
        return sendUpdate();
    }

    public Boolean sendUpdate() throws Exception {
        ApiService2.getInstance().setFamilyTitle(familyId,uid,title);
        // This line is reached only when setFamilyTitle returns without throwing.
        return true;
    }
}
