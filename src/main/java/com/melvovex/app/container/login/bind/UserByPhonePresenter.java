/*
 * Looks up which user, if any, owns a phone number. The model call runs on the io scheduler and
 * the result is reported on the main thread. Replies and error codes map onto three view outcomes:
 * user info or null, a phone error, or a failure message.
 */
package com.melvovex.app.container.login.bind;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.proto.RetGetUserInfoByPhone;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class UserByPhonePresenter extends DefaultPresenter<UserByPhoneContract.View2> implements UserByPhoneContract.Presenter {

    public UserByPhonePresenter(UserByPhoneContract.View2 view) {
        super(view);
    }

    @Override
    public void queryUserByPhone(int from, long phone) {
        view.showLoadingDialog();

        // Loading is shown before the request is subscribed, on the caller's thread.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetGetUserInfoByPhone>() {
                    @Override
                    public RetGetUserInfoByPhone apply(Integer arg0) throws Exception {
                        // model is inherited from DefaultPresenter; from and phone are passed
                        // through unchanged.
                        return model.getUserInfoByPhone(from, phone);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetUserInfoByPhone>() {
                    @Override
                    public void onResult(RetGetUserInfoByPhone result) {
                        // A reply with no user becomes null info, which BindPhoneActivity reads as
                        // an unregistered number; otherwise the user is converted to a BaseInfo
                        // model.
                        view.onGetUserInfoByPhoneSucc(phone, result.user == null ? null : ModelConverter.toUserInfoModel(result.user));
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Error 20109 is reported the same way as a reply with no user, so binding
                        // continues to the send-code step. 20606 goes to onPhoneError.
                        if (errorInfo.getCode() == 20109) {
                            view.onGetUserInfoByPhoneSucc(phone, null);
                        } else if (errorInfo.getCode() == 20606) {
                            view.onPhoneError();
                        } else {
                            // Any other error is logged with its detail, and only its message
                            // reaches the view.
                            LogUtil.log("login_log", errorInfo.getDetail());
                            view.onGetUserInfoByPhoneFailed(errorInfo.getMessage());
                        }
                    }
                }));
    }
}
