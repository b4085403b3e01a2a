/*
 * Loads one user's profile for an AccountContract.UserInfoView. The request runs on the RxJava io
 * scheduler, and the first entry of the returned user list is converted into a UserLoadResult. The
 * result or the error comes back on the main thread. Both load paths refresh LoginManager2's
 * cached user when the compared id is the logged-in uid. view is used without a null check, so it
 * has to be set while a load runs.
 */
package com.melvovex.app.container.account;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RetLover;
import com.melvovex.app.proto.UserInfo;

import io.reactivex.Observable;

public class UserInfoPresenter extends DefaultPresenter<AccountContract.UserInfoView> implements AccountContract.UserInfoLoader{
    public UserInfoPresenter(AccountContract.UserInfoView view) {
        super(view);
    }

    @Override
    public void loadUserInfo(long friendId) {
        // Lover info is not requested on this path, so loverInfo reaches the view as null.
        fetchUserInfo(friendId,false);
    }

    public void fetchUserInfo(final long userId, final boolean needLoverInfo) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, UserLoadResult>() {
            @Override
            public UserLoadResult apply(Integer integer) {
                UserLoadResult userLoadResult = new UserLoadResult();
                // Only the first entry is taken. An empty list throws, which ends the stream in
                // onError.
                UserInfo userInfo = model.getUserList(userId).UserList.get(0);
                userLoadResult.userInfo = ModelConverter.copyUserInfo(userInfo);
                userLoadResult.sysState = userInfo.SysState;
                if(needLoverInfo){
                    // A failed lover lookup is ignored so the user still loads, with loverInfo
                    // left null.
                    try {
                        RetLover retLover = model.getLover(userId);
                        if (retLover.lover != null) {
                            userLoadResult.loverInfo = ModelConverter.toBaseInfo(retLover.lover);
                        }
                    } catch (Exception e) {}
                }
                return userLoadResult;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.<UserLoadResult>createObserver(new BaseCallback<UserLoadResult>() {
            @Override
            public void onResult(UserLoadResult result) {
                // Only a load of the logged-in user's own profile overwrites the cached user.
                if(userId == LoginManager2.getInstance().getUid()) {
                    LoginManager2.getInstance().setUserInfo(result.userInfo);
                }
                view.onGetUserInfoSucceed(result.userInfo,result.loverInfo,result.sysState);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // The view receives the error's detail text, not the ErrorInfo itself.
                view.onGetUserInfoFail(errorInfo.getDetail());
            }
        }));
    }

    @Override
    public void loadUserInfoByLover(long loverId, long userId, String lover_url) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, UserLoadResult>() {
            @Override
            public UserLoadResult apply(Integer integer) {
                UserLoadResult userLoadResult = new UserLoadResult();
                // Three-argument lookup with the lover id, the user id and the passed string.
                // loverInfo is never filled on this path.
                UserInfo userInfo = model.getUserList(loverId, userId, lover_url).UserList.get(0);
                userLoadResult.userInfo = ModelConverter.copyUserInfo(userInfo);
                userLoadResult.sysState = userInfo.SysState;
                return userLoadResult;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.<UserLoadResult>createObserver(new BaseCallback<UserLoadResult>() {
            @Override
            public void onResult(UserLoadResult result) {
                // Compares loverId, not userId, with the logged-in uid.
                if(loverId == LoginManager2.getInstance().getUid()) {
                    LoginManager2.getInstance().setUserInfo(result.userInfo);
                }
                view.onGetUserInfoSucceed(result.userInfo,result.loverInfo,result.sysState);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onGetUserInfoFail(errorInfo.getDetail());
            }
        }));
    }

    /**
     * Carries the converted user, the optional lover info and sysState from the io thread to the
     * observer.
     */
    private static class UserLoadResult{
        com.melvovex.app.model.UserInfo userInfo;
        BaseInfo loverInfo;
        int sysState;
    }
}
