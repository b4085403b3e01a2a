/*
 * Runs PK team actions for a PKContract.PKActionView: sending a team invitation and fetching a
 * random user for one team slot. Each action wraps a blocking model call in Observable.just(0)
 * mapped on the io scheduler, then delivers on the Android main thread through createObserver, so
 * view callbacks run on the UI thread. Errors reach the view as a message string.
 */
package com.melvovex.app.container.room.pk;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.ActivePk2RandomUserRet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class PkMatchPresenter extends DefaultPresenter<PKContract.PKActionView> implements PKContract.PKListView {
    public PkMatchPresenter(PKContract.PKActionView view) {
        super(view);
    }

    @Override
    public void onPkTeamsLoaded(long rid, List<Long> pkUserTeamGreen, List<Long> pkUserTeamBlue) {
        // Shows the loading dialog before the request. The 0 passed on by map only signals that
        // invitePk2 returned without throwing, and onPkInviteSent is then called.
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                model.invitePk2(rid, pkUserTeamGreen, pkUserTeamBlue);
                return 0;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<Integer>() {
            @Override
            public void onResult(Integer user) {
                view.onPkInviteSent();
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                view.showPkError(error.getMessage());
            }
        }));
    }

    @Override
    public void onPkResult(int teamType, int index) {
        // Nothing is requested without a view. teamType and index pass through to showPkUser or
        // showPkMessage so the view knows which slot the user or the error belongs to.
        if (view != null) {
            Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, ActivePk2RandomUserRet>() {
                @Override
                public ActivePk2RandomUserRet apply(Integer integer) throws Exception {
                    return model.getPk2RandomUser(teamType, index);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<ActivePk2RandomUserRet>() {
                @Override
                public void onResult(ActivePk2RandomUserRet userRet) {
                    view.showPkUser(userRet.User, teamType, index);
                }

                @Override
                public void onError(ErrorInfo error) {
                    super.onError(error);
                    view.showPkMessage(error.getMessage(), teamType, index);
                }
            }));
        }
    }
}
