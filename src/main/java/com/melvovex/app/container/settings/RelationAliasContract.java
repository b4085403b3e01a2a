/*
 * Declares a view and presenter that join the user-relation and relation-user contracts. They add
 * one operation: setting an alias for a user by uid, with the RetSetAlias reply handed to the view
 * on success.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.container.relation.RelationUserContract;
import com.melvovex.app.container.relation.UserRelationContract;
import com.melvovex.app.proto.RetSetAlias;

public interface RelationAliasContract {
    interface RelationAliasView extends UserRelationContract.UserRelationView, RelationUserContract.RelationUserView {
        void onSetAliasSucceed(RetSetAlias result);
    }

    interface RelationAliasPresenter extends UserRelationContract.UserRelationPresenter, RelationUserContract.RelationUserPresenter {
        void setAlias(long uid, String alias);
    }
}
