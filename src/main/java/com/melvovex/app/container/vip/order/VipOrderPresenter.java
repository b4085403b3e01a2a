/*
 * Presenter for the VIP order dialog. It runs a model call on an io thread and reports to the
 * dialog on the main thread. User ID info requests and detaching go to an inner
 * UserIdInfoPresenterImpl that shares the same view.
 */
package com.melvovex.app.container.vip.order;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.settings.UserIdInfoPresenterImpl;
import com.melvovex.app.proto.RetLoginVerify;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class VipOrderPresenter extends DefaultPresenter<VipContract.View2> implements VipContract.Presenter{

    private UserIdInfoPresenterImpl settingsPresenter;

    public VipOrderPresenter(VipContract.View2 view) {
        super(view);
        settingsPresenter = new UserIdInfoPresenterImpl(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The inner presenter holds the same view, so it is detached alongside this one.
        settingsPresenter.detachView();
    }

    @Override
    public void getUserIdInfo() {
        settingsPresenter.getUserIdInfo();
    }

    @Override
    public void loadVipInfo(long target) {
        // loginVerify runs with the fixed arguments 0, 0 and an empty token whatever target is
        // given; success calls showInfo with null, and failure passes the error message to
        // showError.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetLoginVerify>() {
            @Override
            public RetLoginVerify apply(Integer i) throws Exception {
                return model.loginVerify(0L, 0, "");
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetLoginVerify>() {
            @Override
            public void onResult(RetLoginVerify data) {
                view.showInfo(null);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.showError(errorInfo.getMessage());
            }
        }));
    }
}
