/*
 * Declares the view and presenter halves of the phone-change flow. Each presenter request has a
 * matching succeed/failed pair on the view, which gets the phone number on success or an error
 * message on failure.
 */
package com.melvovex.app.container.settings.phone;

import com.melvovex.app.acore.app.LoadingView;

public interface ChangePhoneContract {

    interface View2 extends LoadingView {
        void onSendVerifyCodeSucceed(long phone);

        void onSendVerifyCodeFailed(String error);

        void onCheckVerifyCodeSucceed(long phone);

        void onCheckVerifyCodeFailed(String error);

        void onSendVerifyCodeForExchangeSucceed(long phone);

        void onSendVerifyCodeForExchangeFailed(String error);

        void onExchangePhoneSucceed(long phone);

        void onExchangePhoneFailed(String error);

    }

    interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void sendVerifyCode(long phone);

        /**
         * The code arrives as an int, so callers parse the typed text first, and any leading zeros
         * are lost.
         */
        void checkVerifyCode(long phone, int verifyCode);

        void sendExchangeVerifyCode(long phone);

        void exchangePhone(long phone, int code);
    }
}
