/*
 * Declares the blocked-list screen's view and presenter interfaces, extending the relation-user
 * contract with a paged loadBlackList request and its success or error-message callbacks.
 */
package com.melvovex.app.container.account.black;

import com.melvovex.app.container.relation.RelationUserContract;
import com.melvovex.app.model.BaseInfo;

import java.util.List;

public class BlackListContract {
    interface BlackListView extends RelationUserContract.RelationUserView {
        void onGetBlackListSucceed(List<BaseInfo> baseInfos);

        void onGetBlackListFail(String error);
    }

    interface BlackListPresenter extends RelationUserContract.RelationUserPresenter{
        void loadBlackList(long uid, int index, int count);
    }
}
