/*
 * Connects the leave-room screen to the model: it looks up the relations for a list of user ids,
 * submits those ids in one attention request, and hands single follow toggles to an
 * AttentionPresenterImpl built on the same view. Both of its own requests show the loading dialog,
 * run on the io scheduler and report back on the Android main thread. Results reach the
 * MemberListView through addMembers, onAttentionSuccess, showError and showToast.
 */
package com.melvovex.app.container.room;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.relation.AttentionPresenterImpl;
import com.melvovex.app.proto.RetDoAttention;
import com.melvovex.app.proto.RetMultipleRelation;

import io.reactivex.Observable;

import java.util.List;

public class LeaveRoomPresenter extends DefaultPresenter<RoomManageContract.MemberListView> implements RoomManageContract.ManageView {
    private AttentionPresenterImpl relationPresenter;

    public LeaveRoomPresenter(RoomManageContract.MemberListView view) {
        super(view);
        relationPresenter = new AttentionPresenterImpl(view);
    }

    @Override
    public void addMembers(List<Long> data) {
        view.showLoadingDialog();
        // just(0) only triggers the chain; the 0 reaches queryRelation as an unused parameter, and
        // the real input is the captured id list.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
                    public RetMultipleRelation queryRelation(Integer param) {
                        return model.fetchMultipleRelation(data);
                    }

                    @Override
                    public Object apply(Object o) throws Exception {
                        return queryRelation((Integer) o);
                    }
                }
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetMultipleRelation>() {
            @Override
            public void onResult(RetMultipleRelation retMultipleRelation) {
                // The view pairs TypeList with its user list by index, so a list of a different
                // length leaves its rows unchanged.
                view.addMembers(retMultipleRelation.TypeList);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.showError(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void removeMembers(List<Long> data) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {

                    public RetDoAttention requestAttention(Integer param) {
                        // The whole id list goes out in a single request; on success the view's
                        // onAttentionSuccess runs.
                        return model.doAttention(data);
                    }

                    @Override
                    public Object apply(Object o) throws Exception {
                        return requestAttention((Integer) o);
                    }
                }
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetDoAttention>() {
            @Override
            public void onResult(RetDoAttention doAttention) {
                view.onAttentionSuccess();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // The base error handling runs before the toast, and in the fragment the toast
                // also hides the loading dialog.
                super.onError(errorInfo);
                view.showToast(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void attend(boolean bAdd, long uid) {
        // Passed on unchanged; relationPresenter was given the same view, so it reports to the
        // same screen.
        relationPresenter.attend(bAdd, uid);
    }
}
