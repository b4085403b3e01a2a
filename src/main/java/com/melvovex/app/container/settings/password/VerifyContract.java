/*
 * Pairs the verification presenter's send and check requests with the view callbacks for each
 * outcome; a successful check hands the view a session id, token and user id.
 */
package com.melvovex.app.container.settings.password;

import com.melvovex.app.acore.app.LoadingView;

public interface VerifyContract {

    interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void sendVerifyCode(long phoneNumber, int type, String specialCode);
        void checkVerifyCode(long phoneNumber, int code, int type);
    }

    interface  View2 extends LoadingView {
        void onSendVerifySucceed();
        void onSendVerifyFailed();
        void onVerifyCheckSucceed(String sessionId, String token, long uid);
        void onVerifyCheckFailed(String message);
    }

}
