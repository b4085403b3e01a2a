/*
 * Defines fetching the user's ID details: getUserIdInfo takes no arguments, and the view gets the
 * user ID and card ID, or an ErrorInfo.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.acore.b.ErrorInfo;

public interface UserIdInfoContract {
    interface UserIdInfoView extends LoadingView {
        void onGetUserIdInfoSucceed(String userId, String cardId);
        void onGetUserIdInfoFailed(ErrorInfo error);
    }

    interface UserIdInfoPresenter extends Presenter{
        void getUserIdInfo();
    }
}
