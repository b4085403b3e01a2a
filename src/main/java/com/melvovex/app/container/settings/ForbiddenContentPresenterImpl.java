/*
 * Fetches a user's system status from the model and forwards report actions to an inner
 * ReportPresenterImpl built on the same view. getForbiddenContent runs the model call on an io
 * thread and hands the reply or the error message to the view on the main thread. The four report
 * methods only delegate, and detachView detaches the inner presenter before the outer one.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetGetUserSysStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ForbiddenContentPresenterImpl extends DefaultPresenter<ForbiddenContentContract.ForbiddenContentView> implements ForbiddenContentContract.ForbiddenContentPresenter{
    /**
     * Created in the constructor and owned by this presenter, so the delegating methods rely on it
     * being set.
     */
    private ReportPresenterImpl reportPresenter = null;

    public ForbiddenContentPresenterImpl(ForbiddenContentContract.ForbiddenContentView v) {
        super(v);
        reportPresenter = new ReportPresenterImpl(v);
    }

    @Override
    public void detachView() {
        // The inner presenter shares the view, so it is detached too, before this presenter's own
        // detach.
        reportPresenter.detachView();
        super.detachView();
    }

    @Override
    public void reportUser(long targetUser, String reason) {
        reportPresenter.reportUser(targetUser, reason);
    }

    @Override
    public void reportWithReason(long uid, long tid, String reason) {
        reportPresenter.reportWithReason(uid, tid, reason);
    }

    @Override
    public void reportComment(long targetId, String reason) {
        reportPresenter.reportComment(targetId, reason);
    }

    @Override
    public void reportRoom(long tid, String reason) {
        reportPresenter.reportRoom(tid, reason);
    }

    @Override
    public void getForbiddenContent(String appVersion, long phoneNo, long uid) {
        // No loading dialog is shown before this request, unlike the chat-switch and card-ID
        // requests.
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetGetUserSysStatus>() {
                    @Override
                    public RetGetUserSysStatus apply(Integer integer) throws Exception {
                        return model.getUserSysStatus(appVersion, phoneNo, uid);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetUserSysStatus>() {
                    @Override
                    public void onResult(RetGetUserSysStatus retGetUserSysStatus) {
                        view.onGetForbiddenContentSucc(retGetUserSysStatus);
                    }

                    @Override
                    public void onError(ErrorInfo e) {
                        // Only the error's message string is passed on.
                        view.onGetForbiddenContentFailed(e.getMessage());
                    }
                }));
    }
}
