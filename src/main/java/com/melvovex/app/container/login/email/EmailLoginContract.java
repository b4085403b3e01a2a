/*
 * Declares the view callbacks for email login: the email code verification callbacks plus a
 * success and a failure callback for the login request.
 */
package com.melvovex.app.container.login.email;

import com.melvovex.app.container.login.email.verify.EmailVerifyContract;
import com.melvovex.app.proto.RetLoginLogin;

public interface EmailLoginContract {
    interface EmailLoginResultView extends EmailVerifyContract.EmailVerifyView {
        void loginSucceed(RetLoginLogin retLoginLogin);

        void loginFailed(String s);
    }
}
