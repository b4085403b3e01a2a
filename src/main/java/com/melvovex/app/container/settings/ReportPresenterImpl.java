/*
 * Sends four kinds of report through the base presenter's model and tells the view only whether
 * each one succeeded. Every method builds the same RxJava chain: the emitted 0 just triggers it,
 * and the model call runs on the io scheduler. observeOn then switches to the main thread before
 * onReportSucc or onReportFailed is called. These methods show no loading dialog, and the
 * RetReport reply is not passed to the view.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetReport;

import io.reactivex.Observable;

public class ReportPresenterImpl extends DefaultPresenter<ReportContract.ReportView> implements ReportContract.ReportPresenter {

    public ReportPresenterImpl(ReportContract.ReportView view) {
        super(view);
    }

    @Override
    public void reportUser(final long userId, final String reason) {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetReport>() {
                    @Override
                    public RetReport apply(Integer integer) throws Exception {
                        // userId and reason are the enclosing method's final parameters, captured
                        // by the anonymous function.
                        return model.reportUser(userId, reason);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetReport>() {
                    @Override
                    public void onResult(RetReport result) {
                        // The reply content is ignored; any result that is not an error counts as
                        // success.
                        view.onReportSucc();
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // Only the error message reaches the view; the ErrorInfo itself is
                        // dropped.
                        view.onReportFailed(error.getMessage());
                    }
                }));
    }

    @Override
    public void reportWithReason(final long id, final long type, final String reason) {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetReport>() {
                    @Override
                    public RetReport apply(Integer integer) throws Exception {
                        // id and type go to reportMessage unchanged; no check on type happens
                        // here.
                        return model.reportMessage(id, type, reason);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetReport>() {
                    @Override
                    public void onResult(RetReport result) {
                        view.onReportSucc();
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onReportFailed(error.getMessage());
                    }
                }));
    }

    @Override
    public void reportComment(final long commentId, final String reason) {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetReport>() {
                    @Override
                    public RetReport apply(Integer integer) throws Exception {
                        // A comment report goes through model.reportUser2, with the comment id in
                        // the place of a user id.
                        return model.reportUser2(commentId, reason);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetReport>() {
                    @Override
                    public void onResult(RetReport result) {
                        view.onReportSucc();
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onReportFailed(error.getMessage());
                    }
                }));
    }

    @Override
    public void reportRoom(final long roomId, final String reason) {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetReport>() {
                    @Override
                    public RetReport apply(Integer integer) throws Exception {
                        // Room reports go through model.reportWithoutLogin with the room id and
                        // reason.
                        return model.reportWithoutLogin(roomId, reason);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetReport>() {
                    @Override
                    public void onResult(RetReport result) {
                        view.onReportSucc();
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // All four methods send failures to the same onReportFailed callback, so
                        // the callback alone does not tell the view which report failed.
                        view.onReportFailed(error.getMessage());
                    }
                }));
    }

}
