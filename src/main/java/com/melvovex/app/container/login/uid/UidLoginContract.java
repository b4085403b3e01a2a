/*
 * Contract for the uid login step: the presenter takes phone, temporary session, uid and check
 * code, and the view gets onLogin or onLoginFail with an ErrorInfo.
 */
package com.melvovex.app.container.login.uid;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.acore.b.ErrorInfo;

public interface UidLoginContract {
    interface UidLoginPresenter extends Presenter {
        void loginByTempSession(long phone, String session, String uid, String checkCode);
    }

    interface UidLoginView extends LoadingView {

        void onLogin();
        void onLoginFail(ErrorInfo e);
    }
}
