/*
 * Runs the invite screen's two requests. Each shows the loading dialog, makes blocking ActivityApi
 * calls inside map on the io scheduler, switches to the main thread and hands the result to the
 * view through a BaseCallback wrapped by createObserver. Errors reach onError, which runs the base
 * handling before passing the message to the view's failure callback. The view's callbacks are
 * what hide the loading dialog. InteractionData carries the four values of the first request from
 * the worker thread to the main-thread callback.
 */
package com.melvovex.app.container.message.interact.register;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RetHassignedInviteCode;
import com.melvovex.app.proto.RetInviteAllReward;

import io.reactivex.Observable;

import java.util.List;

class InteractRegisterPresenter extends DefaultPresenter<InteractRegisterContract.View2> implements InteractRegisterContract.Presenter {
    public InteractRegisterPresenter(InteractRegisterContract.View2 view) {
        super(view);
    }

    @Override
    public void loadInteractionData() {
        view.showLoadingDialog();
        // The 0 only starts the chain, and apply ignores it.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, InteractionData>() {
                    @Override
                    public InteractionData apply(Integer integer) throws Exception {
                        // The two calls run one after the other. If either throws, the whole chain
                        // goes to onError and no partial totals reach the view.
                        ActivityApi activityApi = model;
                        RetHassignedInviteCode retHassignedInviteCode = activityApi.fetchHassignedInviteCode();
                        RetInviteAllReward allRewardResponse = activityApi.fetchInviteAllReward();
                        long coins = allRewardResponse.TotalAwardCoin;
                        long invitedCount = allRewardResponse.TotalInvitedPerson;
                        List<BaseInfo> invitedPersons = ModelConverter.toBaseInfoList(allRewardResponse.InvitedPerson);
                        return new InteractionData(coins, invitedCount, invitedPersons, retHassignedInviteCode.Signed);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<InteractionData>() {
                    @Override
                    public void onResult(InteractionData data) {
                        // The arguments are passed coins first, then invitedCount, matching the
                        // diamonds-then-peopleCount order declared in View2.
                        view.onGetInteractionDataSucc(data.getInvitedPersons(), data.getCoins(), data.getInvitedCount(), data.isSigned());
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // The base handling runs before the view is told, so both always happen on
                        // failure.
                        super.onError(errorInfo);
                        view.onGetInteractionDataFailed(errorInfo.getMessage());
                    }
                }));
    }

    @Override
    public void registerByHeyid(long heyId) {
        view.showLoadingDialog();
        // This uses the same trigger-and-map pattern as loadInteractionData, but the only result
        // is the accept flag mapped to 1 or 0.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        // 1 when the invite code was accepted, 0 otherwise
                        return model.registerByHyid(heyId).isSuccessful.booleanValue() ? 1 : 0;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Integer>() {
                    @Override
                    public void onResult(Integer code) {
                        // code is always 1 or 0 here.
                        view.onsetRegisterbyHeyidSucc(code);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onsetRegisterbyHeyidFailed(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * This is an inner class holding the invited-person list, both totals and the signed flag from
     * the invite-code response.
     */
    class InteractionData {
        long coins;
        long invitedCount;
        List<BaseInfo> invitedPersons;
        boolean signed;

        public InteractionData(long coins, long invitedCount, List<BaseInfo> invitedPersons, boolean signed) {
            this.coins = coins;
            this.invitedCount = invitedCount;
            this.invitedPersons = invitedPersons;
            this.signed = signed;
        }

        public boolean isSigned() {
            return signed;
        }

        public long getCoins() {
            return coins;
        }

        public long getInvitedCount() {
            return invitedCount;
        }

        public List<BaseInfo> getInvitedPersons() {
            return invitedPersons;
        }
    }
}
