/*
 * Runs the web screen's server calls on the io scheduler and delivers results to the view on the
 * main thread through createObserver callbacks. checkUpdate takes the force flag from the
 * current-version call, keeps a remote version only above code 40, and stores it in
 * AppPreferences. It then shows the stored version unless the user aborted it. startFaceVerify
 * shows a loading dialog and passes the server's verification fields to the view.
 */
package com.melvovex.app.arepository.webview;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.UpdateInfo;
import com.melvovex.app.proto.RetStartFaceVerify;
import com.melvovex.app.util.AppPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class WebPresenterImpl extends DefaultPresenter<WebContract.WebView2> implements WebContract.WebPresenter {

    public WebPresenterImpl(WebContract.WebView2 view) {
        super(view);
    }

    @Override
    public void checkUpdate() {
        // Observable.just(0) only starts the work on the io thread; the 0 is passed along but
        // never used.
        Observable.just(0).subscribeOn(Schedulers.io()).flatMap(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                UpdateInfo info = fetchUpdate((Integer)o);
                if (info != null) {
                    return Observable.just(info);
                }
                // With no update, the empty observable completes on the main thread and calls
                // showUpdate(null) itself, because onResult is never reached without an item.
                return Observable.empty().observeOn(AndroidSchedulers.mainThread()).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.showUpdate(null);
                    }
                });
            }

            public UpdateInfo fetchUpdate(Integer i) {
            return loadUpdate();
        }

            private UpdateInfo loadUpdate() {
            boolean isForce = false;
            try {
                // If this call fails, isForce stays false and the check goes on.
                isForce = ModelConverter.toUpdateInfo(ApiService2.getInstance().fetchCurVer().Ver).isForce();
            } catch (Exception e) {
            }
            try {
                UpdateInfo updateInfo = ModelConverter.toUpdateInfo(model.getRemoteVersion().Ver);
                // Only remote code 41 and above is saved and offered; a remote code of 40 returns
                // null and leaves the stored info as it was.
                if (updateInfo.getVersionCode() > 40) {
                    saveUpdateInfo(updateInfo, isForce);
                    // An abort flag carried over in saveUpdateInfo hides the update even though it
                    // was saved.
                    return updateInfo.isAbort() ? null : updateInfo;
                }
                return null;
            } catch (Exception e) {
            }
            // Every failure ends here as null, which the flatMap turns into showUpdate(null).
            return null;
        }

            private void saveUpdateInfo(UpdateInfo info, boolean isForce) {
            // The force flag always comes from the current-version call and replaces whatever the
            // remote info held.
            info.setForce(isForce);
            UpdateInfo localInfo = AppPreferences.getInstance().getUpdateInfo();
            if (null != localInfo) {
                //保存是否取消
                if (localInfo.getVersionName().equals(info.getVersionName())) {
                    info.setAbort(localInfo.isAbort());
                }
            }
            AppPreferences.getInstance().setUpdateInfo(info);
        }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<UpdateInfo>() {
            @Override
            public void onResult(UpdateInfo data) {
                view.showUpdate(data);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                view.showUpdateError(error.getMessage());
            }
        }));
    }

    @Override
    public void startFaceVerify(long userId) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return fetchFaceVerify((Integer) o);
            }

            public RetStartFaceVerify fetchFaceVerify(Integer integer) {
                // Uses the userId argument captured from startFaceVerify; the incoming 0 is not
                // used.
                return model.startFaceVerify(userId);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetStartFaceVerify>() {
            @Override
            public void onResult(RetStartFaceVerify data) {
                view.showFaceVerify(data.FaceId,data.AgreementNo,data.openApiAppId,data.openApiAppVersion, data.OpenApiNonce,data.OpenApiUserId,data.OpenApiSign,data.keyLicence);
            }

            @Override
            public void onError(ErrorInfo error) {
                // Unlike the error path in checkUpdate, this one does not call super.onError.
                view.showFaceVerifyError(error.getMessage());
            }
        }));
    }
}
