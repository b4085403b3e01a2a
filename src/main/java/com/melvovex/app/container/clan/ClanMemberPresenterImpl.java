/*
 * Implements the clan member presenter by running each blocking model call on an RxJava io thread
 * and reporting back on the Android main thread. Every method follows one pattern: a dummy item
 * starts the chain, map performs the model call, and a BaseCallback routes the outcome to the
 * matching success or failure method of the view. The four actions show the loading dialog first
 * and return no data. loadTopData instead converts the model's response into a ClanAccountTopInfo.
 */
package com.melvovex.app.container.clan;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.clan.ClanMemberContract.ClanMemberPresenter;
import com.melvovex.app.container.clan.ClanMemberContract.ClanMemberView;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.clan.ClanAccountTopInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

class ClanMemberPresenterImpl extends DefaultPresenter<ClanMemberView> implements ClanMemberPresenter {
    public ClanMemberPresenterImpl(ClanMemberView view) {
        super(view);
    }


    @Override
    public void reportClan(final long clanId) {

        view.showLoadingDialog();

        // The 0 only triggers the chain. subscribeOn moves the map onto an io thread so the
        // blocking model call never runs on the main thread, and observeOn brings the callbacks
        // back to the main thread where the view can touch widgets.
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                // The model's return value is dropped. An exception thrown here ends the stream
                // with an error instead of a result, so the outcome depends only on whether
                // signFamily throws.
                model.signFamily(clanId);
                return 0;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<Integer>() {
            @Override
            public void onResult(Integer userInfo) {
                // Success carries no data; the Integer is the dummy 0 returned by map.
                view.onSetReportSucc();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onSetReportFailed(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void contribute(final long clanId) {
        view.showLoadingDialog();

        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                // As in reportClan, only the success or failure of getFamilyDevote reaches the
                // view.
                model.getFamilyDevote(clanId);
                return 0;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<Integer>() {
            @Override
            public void onResult(Integer userInfo) {
                view.onSetContributiontSucc();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onSetContributionFailed(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void quitClan(final long clanId) {
        view.showLoadingDialog();

        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                model.applyExitFamily(clanId);
                return 0;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<Integer>() {
            @Override
            public void onResult(Integer userInfo) {
                view.onSetClanQuitSucc();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onSetClanQuitFailed(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void joinClan(final long clanId, final String reason) {
        view.showLoadingDialog();

        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                // The reason string is forwarded as given, with no check for null or empty text.
                model.applyJoinFamily(clanId, reason);
                return 0;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<Integer>() {
            @Override
            public void onResult(Integer userInfo) {
                view.onSetJoinClanSucc();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onSetJoinClanFailed(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void loadTopData(final long clanId, final boolean isRefresh) {

        // Unlike the other methods, no loading dialog is shown here, so a refresh runs without
        // one.
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, ClanAccountTopInfo>() {
            @Override
            public ClanAccountTopInfo apply(Integer integer) throws Exception {
                // The conversion also runs on the io thread, so the view receives a ready
                // ClanAccountTopInfo.
                return ModelConverter.toClanAccountTopInfo(model.getFamilyIndex(clanId));

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<ClanAccountTopInfo>() {
            @Override
            public void onResult(ClanAccountTopInfo userInfo) {
                // isRefresh is the value captured from this call, so each result is paired with
                // its own flag.
                view.onGetClanTopDataSucc(userInfo, isRefresh);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onGetClanTopDataFailed(errorInfo.getMessage());
            }
        }));
    }
}
