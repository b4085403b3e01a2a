/*
 * Runs the version check off the main thread with RxJava and reports the outcome to the view.
 * showLoadingDialog is called first; the map step performs the blocking network calls on the io
 * scheduler. The result or error then returns on the Android main thread through createObserver
 * and a BaseCallback, which call onNewVersionFound or onNewVersionFoundFailed.
 */
package com.melvovex.app.container.update;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.UpdateInfo;
import com.melvovex.app.util.AppPreferences;

import io.reactivex.Observable;

public class UpdatePresenterImpl extends DefaultPresenter<UpdateContract.UpdateView> implements UpdateContract.UpdatePresenter {

    public UpdatePresenterImpl(UpdateContract.UpdateView view) {
        super(view);
    }

    @Override
    public void checkUpdate(final boolean isCurPage) {
        view.showLoadingDialog();
        // just(0) only starts the chain, and the emitted value is ignored by apply.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, UpdateInfo>() {
            public UpdateInfo apply(Integer value) {
                boolean force = false;
                try {
                    force = ModelConverter.toUpdateInfo(ApiService2.getInstance().fetchCurVer().Ver).isForce();
                } catch (Exception e){
                    // the update stays optional when the current version cannot be read
                }
                UpdateInfo updateInfo = ModelConverter.toUpdateInfo(model.getRemoteVersion().Ver);
                // A version code above 40 is always treated as found: the fetched force flag and
                // any matching stored skip flag are applied, then the info is saved.
                if (updateInfo.getVersionCode() > 40) {
                    updateInfo.setForce(force);
                    UpdateInfo localUpdateInfo = AppPreferences.getInstance().getUpdateInfo();
                    if (localUpdateInfo != null && localUpdateInfo.getVersionName().equals(updateInfo.getVersionName())) {
                        updateInfo.setAbort(localUpdateInfo.isAbort());
                    }
                    AppPreferences.getInstance().setUpdateInfo(updateInfo);
                    return updateInfo;
                }else if (!isCurPage || updateInfo.getVersionCode() < 40 || updateInfo.getBuildCode() <= 1006){
                    throw new NetworkClient.ApiException(-6, "");
                }
                return updateInfo;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<UpdateInfo>() {
            @Override
            public void onResult(UpdateInfo updateInfo) {
                view.onNewVersionFound(updateInfo);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // Code -6, the one thrown in the map step, and 20105 both produce the up-to-date
                // message; any other error shows its own message.
                if (errorInfo.getCode() == -6 || errorInfo.getCode() == 20105){
                    view.onNewVersionFoundFailed("当前是最新版本");
                }else {
                    view.onNewVersionFoundFailed(errorInfo.getMessage());
                }
            }
        }));
    }
}
