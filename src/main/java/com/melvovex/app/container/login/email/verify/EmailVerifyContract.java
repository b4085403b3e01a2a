/*
 * Pairs the presenter and view roles for email verification codes: the presenter requests or
 * checks a code for an account, and the view gets a success or a failure callback for each of the
 * two operations, with failures carrying a message string.
 */
package com.melvovex.app.container.login.email.verify;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.proto.RetEmailVerifyCodeCheck;

public interface EmailVerifyContract {
    interface EmailVerifyPresenter extends Presenter{
        public void requestVerifyCode(int sendType, String account);

        public void checkVerifyCode(int checkType, String account, String code);
    }

    interface EmailVerifyView extends LoadingView {
        void requestEmailVerifyCodeSucceed();

        void requestEmailVerifyCodeFailed(String s);

        /**
         * Receives the account that was checked together with the server's check result.
         */
        void checkEmailVerifyCodeSucceed(String account, RetEmailVerifyCodeCheck retEmailVerifyCodeCheck);

        void checkEmailVerifyCodeFailed(String s);
    }
}
