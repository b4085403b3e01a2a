/*
 * A background task that asks for the current relation with a target user through updateRelation,
 * using the GetRelation action. It turns the reply into a RelationStatus with intimacy scaled by
 * 100, as the change tasks do.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetRelation;

class LoadRelationTask extends BaseViewModel.LiveDataTask {
    final RelationViewModel viewModel;
    final long targetId;

    LoadRelationTask(RelationViewModel viewModel, BaseViewModel.ResultLiveData<RelationViewModel.RelationStatus> liveData,
            long targetId) {
        viewModel.super(liveData);
        this.viewModel = viewModel;
        this.targetId = targetId;
    }

    @Override
    public Object call() throws Exception {
        return fetchStatus();
    }

    public RelationViewModel.RelationStatus fetchStatus() throws Exception {
        RetRelation retRelation =
                ActivityApi.getInstance().updateRelation(targetId, RelationAction.GetRelation);
        // Integer division by 100, so 1234 becomes 12.
        return new RelationViewModel.RelationStatus(targetId, retRelation.Type,
                retRelation.Intimacy.intValue() / 100);
    }
}
