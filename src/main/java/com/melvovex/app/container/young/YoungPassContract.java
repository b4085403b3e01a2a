/*
 * Splits the youth-mode password screen into a presenter that makes three server requests and a
 * view that gets a success and a failure callback for each.
 */
package com.melvovex.app.container.young;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

public interface YoungPassContract {

    interface ViewContract extends LoadingView {

        void onChangeYoungPassSucc();
        void onChangeYoungPassFailed(String error);
        void onCheckYoungPassSucc(boolean isTrue);
        void onCheckYoungPassFailed(String error);
        /**
         * Hands back the new password so the view can reuse it.
         */
        void onResetYoungPassSucc(String pwd);
        void onResetYoungPassFailed(String error);

    }

    interface PresenterContract extends Presenter  {
        void changePwd(String oldPwd, String newPwd);

        void checkPwd(String pwd);

        void resetPwd(String pwd);

    }

}
