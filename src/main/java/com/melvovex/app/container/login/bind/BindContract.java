/*
 * Declares the phone-binding contract. The presenter adds sending a bind code, binding with a
 * code, and fetching a third-party number on top of the phone lookup. The view adds a success and
 * a failure callback for each step.
 */
package com.melvovex.app.container.login.bind;

import com.melvovex.app.acore.b.ErrorInfo;

public interface BindContract {
    interface Presenter extends UserByPhoneContract.Presenter {
        void sendBindCode(long phone, int verifyType);

        void bindPhone(long phone, int code, int verifyType);

        void fetchThirdPhoneNo();
    }

    interface View2 extends UserByPhoneContract.View2 {
        void onBindPhoneFail(ErrorInfo errorInfo);

        void onBindPhoneSucc(long phone);

        void onGetThirdPhoneNoSucc(long p);

        void onSendBindCodeFail(ErrorInfo errorInfo);

        void onSendBindCodeSucc(long phone);
    }
}
