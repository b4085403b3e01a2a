/*
 * Runs the pause-account and log-off requests on the RxJava io scheduler and sends the results to
 * the view on the Android main thread. Each request shows the loading dialog first. It then makes
 * blocking API calls inside map and passes the result or error through createObserver into a
 * BaseCallback, which calls the matching view method. Verification calls go to a VerifyPresenter
 * built on the same view, and detachView detaches both presenters.
 */
package com.melvovex.app.container.logout;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.verify.VerifyPresenter;
import com.melvovex.app.proto.LogOffConditions;
import com.melvovex.app.proto.RetDisabledAccApply;
import com.melvovex.app.proto.RetDisabledAccConfig;
import com.melvovex.app.proto.RetLogOffApply;
import com.melvovex.app.proto.RetLogOffConditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DisableAccountPresenterImpl extends DefaultPresenter<DisableAccountContract.DisableAccountView> implements DisableAccountContract.DisableAccountPresenter {

    /**
     * Shares this presenter's view, so verification results land on the same screen.
     */
    private VerifyPresenter verifyPresenter = null;

    public DisableAccountPresenterImpl(DisableAccountContract.DisableAccountView view) {
        super(view);
        verifyPresenter  = new VerifyPresenter(view);
    }


    @Override
    public void getDisableConfig(long userId) {
        view.showLoadingDialog();
        // The emitted 0 only starts the chain; apply ignores it.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, ConfigData>() {

            @Override
            public ConfigData apply(Integer integer) throws Exception {
                // Both fetches run one after the other on the same io thread. If either throws,
                // onError gets it and the view receives none of the three lists.
                RetDisabledAccConfig disabledAccConfig = ApiService2.getInstance().fetchDisabledAccConfig(userId);
                RetLogOffConditions conditions = ActivityApi.getInstance().getLogOffConditions();
                List<Long> times = new ArrayList<>();
                List<String> reasons = new ArrayList<>();
                // Copies Reasons and Times into new lists in server order.
                for (int i = 0; i < disabledAccConfig.Reasons.size(); i++)
                {
                    reasons.add(disabledAccConfig.Reasons.get(i));
                }
                for (int i = 0; i < disabledAccConfig.Times.size(); i++)
                {
                    times.add(disabledAccConfig.Times.get(i));
                }
                // The constructor takes reasons before times, which is the opposite of the view
                // callback's order.
                return new ConfigData(reasons,times,conditions.Conditions);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<ConfigData>() {
            @Override
            public void onResult(ConfigData data) {
                // The fields are read by name, so the view gets times first as its signature
                // expects.
                view.onGetDisableConfigSucc(data.times,data.reasons,data.conditions);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onGetDisableConfigFailed(errorInfo.getDetail());
            }
        }));
    }

    @Override
    public void applyDisableAccount(String aboutme, long userId, long time) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetDisabledAccApply>() {

            @Override
            public RetDisabledAccApply apply(Integer integer) throws Exception {
                // The arguments are passed through unchanged; any failure reaches onError below.
                return ApiService2.getInstance().applyDisabledAcc(aboutme,userId,time);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetDisabledAccApply>() {
            @Override
            public void onResult(RetDisabledAccApply apply) {
                view.onApplyDisableAccountSucc();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onApplyDisableAccountFailed(errorInfo.getDetail());
            }
        }));
    }

    @Override
    public void applyLogOff(String reasonId) {
        view.showLoadingDialog();
        // The reason id is emitted as the item and reaches apply under the name conditions.
        Observable.just(reasonId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<String, RetLogOffApply>() {

            @Override
            public RetLogOffApply apply(String conditions) throws Exception {
                return ActivityApi.getInstance().applyLogOff(conditions);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetLogOffApply>() {
            @Override
            public void onResult(RetLogOffApply apply) {
                // A log-off success uses the same view callbacks as applyDisableAccount, so the
                // view handles both results the same way.
                view.onApplyDisableAccountSucc();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onApplyDisableAccountFailed(errorInfo.getDetail());
            }
        }));
    }

    @Override
    public void sendCheckMessage(long userId,int type) {
        verifyPresenter.sendCheckMessage(userId,type);
    }

    @Override
    public void sendCheckMessageToken(long userId, int type, String token) {

    }

    @Override
    public void verifyCheckCode(long userId, int type, int code) {
        verifyPresenter.verifyCheckCode(userId,type,code);
    }


    @Override
    public void shouldListenRoom() {
        verifyPresenter.shouldListenRoom();
    }

    @Override
    public void getUserIdInfo() {

    }

    @Override
    public void detachView() {
        // The verify presenter is detached first, and then this presenter's own view is released.
        verifyPresenter.detachView();
        super.detachView();
    }


    /**
     * Carries the three loaded lists from the io thread to the main-thread callback. The
     * constructor replaces the empty default lists with the ones passed in.
     */
    class  ConfigData{
        List<String> reasons= new ArrayList<>();
        List<Long> times= new ArrayList<>();
        List<LogOffConditions> conditions= new ArrayList<>();
        public ConfigData(List<String> reasons , List<Long> times,List<LogOffConditions> conditions){
            this.reasons = reasons;
            this.times = times;
            this.conditions = conditions;
        }
    }

}
