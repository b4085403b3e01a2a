/*
 * Saves an edited profile. Any preview or icon that is not yet an http or https URL is uploaded
 * first, and the returned URL is written back into the same UserInfo. The update request is then
 * sent, all on the RxJava io scheduler. The outcome arrives on the Android main thread at an
 * observer that either caches the returned user in LoginManager2 and notifies the view, or passes
 * the error to the view.
 */
package com.melvovex.app.container.account;

import android.text.TextUtils;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.R;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.MediaUploadManager;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.proto.RetUpdateUserInfo;
import com.melvovex.app.proto.RetUploadPhoto;

import io.reactivex.Observable;

import java.io.IOException;

public class ProfileEditController extends DefaultPresenter<ProfileEditContract.ProfileEditView> implements ProfileEditContract.ProfileEditPresenter {

    public ProfileEditController(ProfileEditContract.ProfileEditView view) {
        super(view);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        // Passes 0 as the id that is forwarded to the update request.
        submitUserInfo(userInfo, 0);

    }

    /**
     * The caller's userInfo is changed in place. After a failed update its fields may already hold
     * uploaded URLs, and a retry skips those uploads.
     */
    public void submitUserInfo(final UserInfo userInfo, final long id) {
        // The view may be null, so every view call is guarded.
        if (view != null) {
            view.showLoadingDialog();
        }
        Observable.just(userInfo).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<UserInfo, RetUpdateUserInfo>() {
            @Override
            public RetUpdateUserInfo apply(UserInfo user) throws Exception {

                // An empty preview passes both URL checks but is skipped by isEmpty and sent
                // unchanged.
                if (!userInfo.getPreview().startsWith("http://") && !userInfo.getPreview()
                        .startsWith("https://")) {
                    if (!TextUtils.isEmpty(userInfo.getPreview())){
                        RetUploadPhoto retUploadPhoto = null;
                        try {
                            retUploadPhoto = MediaUploadManager.getInstance().uploadPhoto(LoginManager2.getInstance().getUid(),
                                    userInfo.getPreview(), 4);
                        } catch (IOException e) {
                            // The IOException is rethrown unchecked so the map step can throw it.
                            // The stream then ends in onError and no update is sent.
                            throw new RuntimeException(e.getMessage());
                        }
                        if (retUploadPhoto == null) {
                            // A null upload result ends the stream with the bad_net_info string as
                            // its message.
                            throw new RuntimeException(
                                    HyApplicationProxy.getApplication().getApplicationContext().getString(R.string.bad_net_info)+"");
                        } else {
                            userInfo.setPreview(retUploadPhoto.Photo.Origin.Url);
                        }
                    }

                }

                // Runs only after the preview step succeeded. A preview failure leaves the icon
                // not uploaded and sends no update.
                if (!userInfo.getIcon().startsWith("http://") && !userInfo.getIcon()
                        .startsWith("https://")) {
                    if (!TextUtils.isEmpty(userInfo.getIcon())){
                        RetUploadPhoto retUploadPhoto = null;
                        try {
                            // Upload type 1 here, versus 4 for the preview.
                            retUploadPhoto = MediaUploadManager.getInstance().uploadPhoto(LoginManager2.getInstance().getUid(),
                                    userInfo.getIcon(), 1);
                        } catch (IOException e) {
                            throw new RuntimeException(e.getMessage());
                        }
                        if (retUploadPhoto == null) {
                            throw new RuntimeException(
                                    HyApplicationProxy.getApplication().getApplicationContext().getString(R.string.bad_net_info)+"");
                        } else {
                            userInfo.setIcon(retUploadPhoto.Photo.Origin.Url);
                        }
                    }
                }
                // Sends the possibly rewritten profile along with the caller's id.
                return model.updateUserInfo(userInfo.getUid(), userInfo, 1, id);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createUpdateObserver());
    }

    private io.reactivex.Observer createUpdateObserver() {
        return createObserver(new BaseCallback<RetUpdateUserInfo>() {
            @Override
            public void onResult(RetUpdateUserInfo result) {
                // The cached user is replaced before the view is told and signal 8 is sent.
                LoginManager2.getInstance().setUserInfo(ModelConverter.copyUserInfo(result.User));
                if (view != null) {
                    view.onUpdateUserInfoSucceed();
                }
                ComponentSignalManager.sendSignal(8);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // Base handling runs before the logging and the view callback.
                super.onError(errorInfo);
                LogUtil.log("login_log",errorInfo.getMessage());
                if (view != null) {
                    view.onUpdateUserInfoFail(errorInfo);
                }
            }
        });
    }
}
