/*
 * Pairs the view and presenter interfaces for checking a user's card ID. checkId(uid) ends in
 * exactly one of the two view callbacks, each carrying that uid back.
 */
package com.melvovex.app.ui.charge.exchange;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.acore.b.ErrorInfo;

public interface UserIdCheckContract {

    interface CheckIdView extends LoadingView{
        void onCheckIdSucceed(long uid);
        void onCheckIdFailed(ErrorInfo errorInfo, long uid);
    }

    interface CheckIdPresenter extends Presenter{
        void checkId(long uid);
    }
}
