/*
 * A background task that sends a care action for one target user and then clears four HttpCache
 * entries that belong to the signed-in user. Only after that does it build a RelationStatus from
 * the reply. If updateRelation throws, the exception leaves before any cache entry is removed.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.b.HttpCache;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetRelation;

class CareTask extends BaseViewModel.LiveDataTask {
    final RelationViewModel viewModel;
    final long targetId;

    CareTask(RelationViewModel viewModel,BaseViewModel.ResultLiveData<RelationViewModel.RelationStatus> liveData,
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
        RetRelation data = ActivityApi.getInstance().updateRelation(targetId, RelationAction.DoCare);

        // drop the current user's cached entries for types 0 to 3
        HttpCache httpCache = new HttpCache();
        final long uid = LoginManager2.getInstance().getUid();
        int gameClassType = 0;
        // Adding the empty string makes this string concatenation; without it, uid + gameClassType
        // would be a numeric sum, and uid 42 with type 1 would give 43.
        httpCache.remove(CommonUtils.md5String(uid + "" + gameClassType));
        gameClassType = 1;
        httpCache.remove(CommonUtils.md5String(uid + "" + gameClassType));
        gameClassType = 2;
        httpCache.remove(CommonUtils.md5String(uid + "" + gameClassType));
        gameClassType = 3;
        httpCache.remove(CommonUtils.md5String(uid + "" + gameClassType));

        // Intimacy is divided by 100 with integer division, the same as in the other relation
        // tasks.
        return new RelationViewModel.RelationStatus(targetId, data.Type, data.Intimacy.intValue() / 100);
    }
}
