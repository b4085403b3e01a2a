/*
 * Pairs the password presenter's set and change requests with the view callbacks that report each
 * result; views also get loading control from LoadingView.
 */
package com.melvovex.app.container.settings.password;

import com.melvovex.app.acore.app.LoadingView;

public interface SetPasswordContract {
    interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void setPassword(String session, long uid, String password);
        void changePassword(String oldPwd, String newPwd);
    }

    interface View2 extends LoadingView {
        void onSetPassSucceed();
        void onSetPassFailed(String msg);

        void onChangeSucceed();
        void onChangeFailed(String msg);
    }
}
