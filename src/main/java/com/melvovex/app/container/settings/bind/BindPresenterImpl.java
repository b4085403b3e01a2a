/*
 * Runs each bind screen request off the main thread and reports its result to the view on the main
 * thread. Every request shows the loading dialog and then builds the same chain: one dummy value
 * starts the stream, map makes the blocking model call on an io scheduler, and observeOn delivers
 * the result or the error to a BaseCallback wrapped by createObserver.
 */
package com.melvovex.app.container.settings.bind;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.AccountType;
import com.melvovex.app.proto.RetBindAccount;
import com.melvovex.app.proto.RetBindAccountInfo;
import com.melvovex.app.proto.RetUnBindAccount;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class BindPresenterImpl extends DefaultPresenter<BindContract.BindView> implements BindContract.BindPresenter {
    public BindPresenterImpl(BindContract.BindView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void loadBindInfos() {
        view.showLoadingDialog();
        // The 0 only triggers the chain and is ignored; because subscribeOn applies to the source,
        // the map body and its model call run on an io thread, and an exception thrown there ends
        // the stream with an error instead of a result.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetBindAccountInfo>() {
            @Override
            public RetBindAccountInfo apply(Integer integer) throws Exception {
                return model.getBindAccountInfo();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetBindAccountInfo>() {
            @Override
            public void onResult(RetBindAccountInfo retBindAccountInfo) {
                List<RetBindAccountInfo.BindInfo> bindInfos = retBindAccountInfo.Infos;
                // Passes the server list on unchanged; the view copies it before keeping it.
                view.showBindInfos(bindInfos);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                // A failed load goes through showBindError, so it gets the same code-based dialog
                // or toast as a failed bind.
                view.showBindError(error.getCode(), error.getDetail());
            }
        }));
    }

    @Override
    public void bindAccount(final AccountType t, final String account, final String verifyToken, final String code) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetBindAccount>() {
            @Override
            public RetBindAccount apply(Integer integer) throws Exception {
                // code is passed through unchanged; the fragment always sends an empty string
                // here.
                return model.bindAccount(t, account, verifyToken, code);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetBindAccount>() {
            @Override
            public void onResult(RetBindAccount retBindAccount) {
                // Only the type goes back, and the view reloads the list to learn the new account.
                view.onBindSuccess(t);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                view.showBindError(error.getCode(), error.getDetail());
            }
        }));
    }

    @Override
    public void unbindAccount(final AccountType type, final String account, final String verifyToken) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetUnBindAccount>() {
            @Override
            public RetUnBindAccount apply(Integer integer) throws Exception {
                return model.unbindAccount(type, account, verifyToken);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetUnBindAccount>() {
            @Override
            public void onResult(RetUnBindAccount retUnBindAccount) {
                view.onUnbindSuccess(type);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                // Unbind failures reach the view only as their detail text, and the error code is
                // dropped here.
                view.showMessage(error.getDetail());
            }
        }));
    }
}
