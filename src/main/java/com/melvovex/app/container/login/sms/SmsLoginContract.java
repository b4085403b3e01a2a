/*
 * View callbacks for SMS login: the SMS verification callbacks plus a success and a failure
 * callback for the login request.
 */
package com.melvovex.app.container.login.sms;

import com.melvovex.app.container.login.sms.verify.SmsVerifyContract;
import com.melvovex.app.proto.RetLoginLogin;

public interface SmsLoginContract {
    interface SmsLoginResultView extends SmsVerifyContract.SmsVerifyView {
        void loginSucceed(RetLoginLogin retLoginLogin);

        void loginFailed(String s);
    }
}
