package com.melvovex.app.container.settings;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetReport;

import io.reactivex.e_2;

/**
 * Sends every report through the ActivityApi model. Each variant maps success to onReportSucc and
 * any error to onReportFailed with the error's message.
 */
public class ReportPresenterImpl extends DefaultPresenter<ReportContract.ReportView> implements ReportContract.ReportPresenter {

    public ReportPresenterImpl(ReportContract.ReportView view) {
        super(view);
    }

    @Override
    public void reportUser(final long userId, final String reason) {
        e_2.b_(0)
                .b(io.reactivex.e.a.b())
                .a(new io.reactivex.c.e<Integer, RetReport>() {
                    @Override
                    public RetReport apply(Integer integer) throws Exception {
                        // model is cast to ActivityApi here, so this presenter only works with a
                        // model of that type; any other model makes the cast throw inside apply.
                        return ((ActivityApi)model).reportUser(userId, reason);
                    }
                })
                .a(io.reactivex.android.b.a.a())
                .a(createObserver(new BaseCallback<RetReport>() {
                    @Override
                    public void onResult(RetReport result) {
                        // The response body is ignored, so any reply that is not an error counts
                        // as a successful report.
                        view.onReportSucc();
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onReportFailed(error.getMessage());
                    }
                }));
    }

    @Override
    public void reportWithReason(final long id, final long type, final String reason) {
        e_2.b_(0)
                .b(io.reactivex.e.a.b())
                .a(new io.reactivex.c.e<Integer, RetReport>() {
                    @Override
                    public RetReport apply(Integer integer) throws Exception {
                        // id, type and reason are forwarded as given; no range or empty check
                        // happens here.
                        return ((ActivityApi)model).reportItem(id, type, reason);
                    }
                })
                .a(io.reactivex.android.b.a.a())
                .a(createObserver(new BaseCallback<RetReport>() {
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
        e_2.b_(0)
                .b(io.reactivex.e.a.b())
                .a(new io.reactivex.c.e<Integer, RetReport>() {
                    @Override
                    public RetReport apply(Integer integer) throws Exception {
                        // Comment reports go through reportWithExtra with the comment ID and the
                        // reason text.
                        return ((ActivityApi)model).reportWithExtra(commentId, reason);
                    }
                })
                .a(io.reactivex.android.b.a.a())
                .a(createObserver(new BaseCallback<RetReport>() {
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
        e_2.b_(0).b(io.reactivex.e.a.b())
                .a(new io.reactivex.c.e<Integer, RetReport>() {
                    @Override
                    public RetReport apply(Integer integer) throws Exception {
                        // Room reports go through reportAnonymous with the room ID and the reason
                        // text.
                        return ((ActivityApi)model).reportAnonymous(roomId, reason);
                    }
                })
                .a(io.reactivex.android.b.a.a())
                .a(createObserver(new BaseCallback<RetReport>() {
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

}
