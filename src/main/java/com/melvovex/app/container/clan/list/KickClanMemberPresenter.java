/*
 * Deletes family members for the clan member view. deleteMembers shows a loading dialog and runs
 * the model's delete on an IO thread. It then hands success or the error message back to the view
 * on the main thread, through the observer built by createObserver.
 */
package com.melvovex.app.container.clan.list;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

class KickClanMemberPresenter extends DefaultPresenter<ClanMemberContract.ClanMemberView>
        implements ClanMemberContract.ClanMemberPresenter {


    public KickClanMemberPresenter(ClanMemberContract.ClanMemberView view) {
        super(view);
    }

    @Override
    public void deleteMembers(final long familyId, final List<Long> memberIds, final boolean clanIsDisbanded) {
        // Shown on the caller's thread before the work is subscribed, so the dialog is up even if
        // the delete fails immediately.
        view.showLoadingDialog();
        // The constant 0 only starts the chain: subscribeOn puts the map step on an IO thread, so
        // the blocking delete call stays off the main thread.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        // An exception thrown here ends the stream and goes to onError below
                        // instead of onResult; the returned 0 carries no meaning.
                        model.deleteFamilyMembers(familyId, memberIds, clanIsDisbanded);
                        return 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Integer>() {
                    @Override
                    public void onResult(Integer respBean) {
                        // Runs on the main thread because of observeOn, so the view may touch
                        // widgets directly.
                        view.onSetKickClanerSucceed();
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onSetKickClanerFailed(error.getMessage());
                    }
                }));
    }
}
