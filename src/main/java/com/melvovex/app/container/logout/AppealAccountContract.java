/*
 * Pairs the view callbacks and presenter requests for the screen that shows why an account is
 * disabled and lets the user reactivate it. Each presenter request is answered through one success
 * callback and one failure callback.
 */
package com.melvovex.app.container.logout;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.acore.b.ErrorInfo;

public interface AppealAccountContract {

    public interface  AppealAccountView extends LoadingView {
        void onGetDisableReasonSucc(long start, long end, String reason, long hyId);
        void onGetDisableReasonFailed(String err);
        void onActivationAccountSucc(long uid);
        void onActivationAccountFailed(ErrorInfo error);
    }


    public interface AppealAccountPresenter extends Presenter {
        void getDisableReason(long uid, String session);
        void activateAccount(long uid, String session);
    }
}
