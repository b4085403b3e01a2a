/*
 * Defines the presenter and view roles for SMS verification codes: the presenter sends or checks a
 * code for an account, and the view gets a success or a failure callback for each, with failures
 * given as a message string.
 */
package com.melvovex.app.container.login.sms.verify;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.proto.RetSmsCheck;

public interface SmsVerifyContract {

    interface SmsVerifyPresenter extends Presenter {
        public void requestVerifyCode(int sendType, String account);

        public void checkVerifyCode(int sendType, String account, String code);
    }

    interface SmsVerifyView extends LoadingView {
        void requestSMSVerifyCodeSucceed();

        void requestSMSVerifyCodeFailed(String s);

        /**
         * The checked account is passed back along with the server's check result.
         */
        void checkSMSVerifyCodeSucceed(String account, RetSmsCheck retSmsCheck);

        void checkSMSVerifyCodeFailed(String s);
    }
}
