/*
 * Declares the view callbacks and presenter calls for sending and checking a verification message
 * and for the lost-phone stage check, on top of the user ID info contract. Each presenter request
 * is answered on View2 by a success or failure callback pair.
 */
package com.melvovex.app.container.verify;

import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.settings.UserIdInfoContract;

public interface VerifyContract {

    interface View2 extends UserIdInfoContract.UserIdInfoView {
        void onSendCheckMesageSucc(long targetId, int type);
        void onSendCheckMesageFailed(String msg);

        void onSendCheckMesageTokenSucc(long targetId, int type, String token);
        void onSendCheckMesageTokenFailed(String msg);

        void onCodeVerifySucc();
        void onCodeVerifyFailed(String msg);

        void onLossPhoneSucc(int stage);
        void onLossPhoneFail(ErrorInfo error);
    }

    interface Presenter extends UserIdInfoContract.UserIdInfoPresenter{
        void sendCheckMessage(long target, int type);
        void sendCheckMessageToken(long target, int type, String token);
        void verifyCheckCode(long target, int type, int code);

        /**
         * Answered through onLossPhoneSucc with a stage number or through onLossPhoneFail with the
         * error.
         */
        void shouldListenRoom();
    }
}
