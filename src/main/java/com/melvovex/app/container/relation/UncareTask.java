/*
 * A background task that sends the cancel-care action for one target user and then removes four
 * HttpCache entries of the signed-in user. It then builds the RelationStatus, the same steps as
 * the care task. A failed server call throws before any cache entry is touched.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.b.HttpCache;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetRelation;

class UncareTask extends BaseViewModel.LiveDataTask {
    final RelationViewModel viewModel;
    final long targetId;

    UncareTask(RelationViewModel viewModel,BaseViewModel.ResultLiveData<RelationViewModel.RelationStatus> liveData,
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
                ActivityApi.getInstance().updateRelation(targetId, RelationAction.CancelCare);

        // drop the current user's cached entries for types 0 to 3
        HttpCache httpCache = new HttpCache();
        final long uid = LoginManager2.getInstance().getUid();
        int gameClassType = 0;
        // The empty string keeps this as string concatenation rather than adding the two numbers
        // together.
        httpCache.remove(CommonUtils.md5String(uid + "" + gameClassType));
        gameClassType = 1;
        httpCache.remove(CommonUtils.md5String(uid + "" + gameClassType));
        gameClassType = 2;
        httpCache.remove(CommonUtils.md5String(uid + "" + gameClassType));
        gameClassType = 3;
        httpCache.remove(CommonUtils.md5String(uid + "" + gameClassType));

        // Integer division by 100 scales intimacy, the same as every relation task.
        return new RelationViewModel.RelationStatus(targetId, retRelation.Type,
                retRelation.Intimacy.intValue() / 100);
    }
}
