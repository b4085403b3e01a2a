/*
 * Contract between the ID search screens and their presenter. The presenter takes a numeric ID,
 * and the view shows loading and receives either the found user or an error message.
 */
package com.melvovex.app.container.relation.friend.search;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.BaseInfo;

public interface IdSearchContract {
    interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void searchById(int id);
    }

    interface View2 extends LoadingView {
        void onSearchSucceed(BaseInfo user);

        void onSearchFailed(String error);
    }
}
