/*
 * Runs the two network requests behind the appeal screen and reports their results to the attached
 * view. Each public method first shows the view's loading dialog. It then pushes a single dummy
 * item through an RxJava chain. The blocking ApiService2 call runs inside map on the io scheduler,
 * and the result is observed on the Android main thread so the BaseCallback can update views. The
 * uid and session passed in are captured by the anonymous map function and sent unchanged.
 */
package com.melvovex.app.container.logout;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetDisabledAccInfo;
import com.melvovex.app.proto.RetDisabledAccactivate;

import io.reactivex.Observable;

public class AppealAccountPresenterImpl extends DefaultPresenter<AppealAccountContract.AppealAccountView> implements AppealAccountContract.AppealAccountPresenter {

    public AppealAccountPresenterImpl(AppealAccountContract.AppealAccountView view) {
        super(view);
    }
    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void getDisableReason(long uid, String sId) {
        view.showLoadingDialog();
        // The emitted 0 only starts the chain, and fetchDisableInfo ignores its value. subscribeOn
        // places the map, and so the blocking request, on an io thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        // The raw Function type hands apply an Object, so it is cast back to the
                        // Integer that just(0) emitted.
                        return fetchDisableInfo((Integer) o);
                    }

                    public RetDisabledAccInfo fetchDisableInfo(Integer ignored) {
                        return ApiService2.getInstance().fetchDisabledAccInfo(uid, sId);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetDisabledAccInfo>() {
                    @Override
                    public void onResult(RetDisabledAccInfo info) {
                        // The reply's fields go to the view in the order start, end, reason, hyId.
                        // The view works out the duration as end minus start.
                        view.onGetDisableReasonSucc(info.StarTime, info.EndTime, info.Reason, info.HyId);
                    }

                    @Override
                    public void onError(ErrorInfo info) {
                        view.onGetDisableReasonFailed(info.getMessage());
                    }
                }));
    }

    @Override
    public void activateAccount(long uid, String sId) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return fetchActivation((Integer) o);
                    }

                    public RetDisabledAccactivate fetchActivation(Integer ignored) {
                        return ApiService2.getInstance().activateDisabledAcc(uid, sId);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetDisabledAccactivate>() {
                    @Override
                    public void onResult(RetDisabledAccactivate retInfo) {
                        // Only the reply's UserId is passed back. The view uses it with its own
                        // stored session to log in again.
                        view.onActivationAccountSucc(retInfo.UserId);
                    }

                    @Override
                    public void onError(ErrorInfo info) {
                        // The whole ErrorInfo is passed here, unlike the reason failure, which
                        // gets only the message. This lets the view branch on the error code.
                        view.onActivationAccountFailed(info);
                    }
                }));
    }

}
