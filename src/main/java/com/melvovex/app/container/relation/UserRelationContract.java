/*
 * Declares the view and presenter pair that loads one user's relation type and intimacy.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

public interface UserRelationContract {
    interface UserRelationView extends LoadingView{
        /**
         * intimacy arrives already divided by 100 by the presenter.
         */
        void showRelationResult(int relationType,int intimacy);
        void showError(String msg);
    }

    interface UserRelationPresenter extends Presenter{
        void showRelation(long uid);
    }
}
