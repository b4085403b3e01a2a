/*
 * Declares the phone lookup contract: a presenter query by source and phone, and a loading view
 * told of a found or missing user, a failure message, or a phone error.
 */
package com.melvovex.app.container.login.bind;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.BaseInfo;

public interface UserByPhoneContract {
    interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void queryUserByPhone(int from, long phone);
    }

    interface View2 extends LoadingView {
        void onGetUserInfoByPhoneFailed(String failedReason);

        void onGetUserInfoByPhoneSucc(long phone, BaseInfo baseInfo);

        void onPhoneError();
    }
}
