/*
 * A background task that sends the cancel-follow action for one target user and turns the reply
 * into a RelationStatus for RelationViewModel's shared stream.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetRelation;

class UnattendTask extends BaseViewModel.LiveDataTask {
    final RelationViewModel viewModel;
    final long targetId;

    UnattendTask(RelationViewModel viewModel,BaseViewModel.ResultLiveData<RelationViewModel.RelationStatus> liveData,
            long targetId) {
        // Uses the view model as the enclosing instance that the inner LiveDataTask constructor
        // requires.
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
                ActivityApi.getInstance().updateRelation(targetId, RelationAction.CancelAttention);
        // Intimacy uses integer division by 100, so 250 becomes 2.
        return new RelationViewModel.RelationStatus(targetId, retRelation.Type,
                retRelation.Intimacy.intValue() / 100);
    }
}
