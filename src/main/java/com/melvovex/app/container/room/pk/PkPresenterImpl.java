/*
 * Gathers the PK state the container needs (invite status, time list and random match time) in one
 * background step and hands it to the PkView as a single PkInfo2. The three model calls run one
 * after another on the io scheduler, and the result or an error message arrives on the main
 * thread.
 */
package com.melvovex.app.container.room.pk;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetActivePk2Invitestatus;
import com.melvovex.app.proto.RetActivePk2Timelist;
import com.melvovex.app.proto.RetPk2RandMatchTime;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class PkPresenterImpl extends DefaultPresenter<PkContract.PkView> implements PkContract.PkPresenter {

    /**
     * Fields are package-private and read directly: PkContainerFragment checks inviteStatus, and
     * the whole object goes to the child pages.
     */
    public class PkInfo2 {
        RetActivePk2Timelist timelist;
        RetPk2RandMatchTime time;
        RetActivePk2Invitestatus inviteStatus;

        public PkInfo2(RetActivePk2Timelist timelist, RetPk2RandMatchTime time, RetActivePk2Invitestatus retActivePk2Invitestatus) {
            this.timelist = timelist;
            this.time = time;
            this.inviteStatus = retActivePk2Invitestatus;
        }
    }

    public PkPresenterImpl(PkContract.PkView view) {
        super(view);
    }

    @Override
    public void loadPkInfo() {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, PkInfo2>() {
            @Override
            public PkInfo2 apply(Integer integer) throws Exception {
                // If any of the three calls throws, the load goes to onError and no partial
                // PkInfo2 reaches the view.
                RetActivePk2Invitestatus invitestatus = model.getActivePk2InviteStatus();
                RetActivePk2Timelist timelist = model.getActivePk2Timeline();
                RetPk2RandMatchTime time = model.getPk2RandMatchTime();
                return new PkInfo2(timelist, time, invitestatus);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<PkInfo2>() {
            @Override
            public void onResult(PkInfo2 pkInfo2) {
                view.showPkInfo(pkInfo2);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                view.showError(error.getMessage());
            }
        }));
    }
}
