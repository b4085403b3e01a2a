/*
 * Drives the verification form for one game. It uploads a proof photo and an audio sample, loads
 * the accompany entry for a new verification, loads that entry plus the saved auth info for
 * editing, and submits the filled form. Every method except uploadAudio runs its blocking call
 * inside an RxJava map on an io thread and handles the reply on the main thread through
 * createObserver. uploadAudio uses the upload manager's own async callback instead. Each method
 * shows the loading dialog first, and the accompany-based loaders refresh the accompany info
 * before reading it.
 */
package com.melvovex.app.container.acmp.ui.tper.presenter;

import android.util.Pair;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.acmp.ui.HyAcmpInfoHelper;
import com.melvovex.app.container.acmp.ui.tper.contract.TopPlayerVerifyContract;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.MediaUploadManager;
import com.melvovex.app.proto.AudienceInfo;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.RetGetGodStrengthauthInfo;
import com.melvovex.app.proto.RetStrengthauth;
import com.melvovex.app.proto.RetUploadPhoto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class TPerVerifyPresenterImpl extends DefaultPresenter<TopPlayerVerifyContract.View2> implements TopPlayerVerifyContract.Presenter {

    public TPerVerifyPresenterImpl(TopPlayerVerifyContract.View2 view) {
        super(view);
    }

    @Override
    public void uploadPic(String path) {
        view.showLoadingDialog();

        // Here the path itself is the emitted item, unlike the other methods, which emit 0 only as
        // a trigger.
        Observable.just(path)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<String, RetUploadPhoto>() {
                    @Override
                    public RetUploadPhoto apply(String pathOut) throws Exception {
                        // Uploads under the current login uid, passing the path and the fixed type
                        // argument straight to the upload manager.
                        return MediaUploadManager.getInstance().uploadPhoto(LoginManager2.getInstance().getUid(), pathOut, 4);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetUploadPhoto>() {
                    @Override
                    public void onResult(RetUploadPhoto data) {
                        view.onUploadPicSucceed(data);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        if (null == error) {
                            return;
                        }

                        // Only errors with a false success flag are shown. A null or
                        // success-flagged error produces no view callback.
                        if (view != null && !error.getSuccess()) {
                            view.onUploadPicFailed(error.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void uploadAudio(String filePath, int Type) {
        view.showLoadingDialog();

        // There is no Rx chain here, so the loading dialog is hidden explicitly on both outcomes
        // before the view is told the result.
        MediaUploadManager.getInstance().uploadAudioAsync(LoginManager2.getInstance().getUid(), filePath, Type, new MediaUploadManager.UploadCallback<AudienceInfo>() {
            @Override
            public void onSuccess(AudienceInfo data) {
                view.hideLoading();
                view.onUploadAudioSucceed(data);
            }

            @Override
            public void onError(String error) {
                view.hideLoading();
                view.onUploadAudioFailed(error);
            }
        });
    }

    /**
     * Used when creating a verification. Only the accompany entry for gameId is loaded, with no
     * model call.
     */
    @Override
    public void loadVerifyInfo(int gameId) {
        view.showLoadingDialog();

        // The 0 is only a trigger. The accompany lookup in map runs on the io thread.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, HyAcmpInfoHelper.AccompanyInfo.Group.Accompany>() {
                    @Override
                    public HyAcmpInfoHelper.AccompanyInfo.Group.Accompany apply(Integer integer) throws Exception {
                        // Each missing level (info, group, or the entry for gameId) throws and
                        // ends the stream in onError, so map never returns null.
                        HyAcmpInfoHelper.AccompanyInfo acmpInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
                        if (acmpInfo == null) {
                            throw new RuntimeException();
                        }

                        HyAcmpInfoHelper.AccompanyInfo.Group group = acmpInfo.getGroup();
                        if (group == null) {
                            throw new RuntimeException();
                        }

                        HyAcmpInfoHelper.AccompanyInfo.Group.Accompany accompany = group.getAccompany(gameId);
                        if (accompany == null) {
                            throw new RuntimeException();
                        }

                        return accompany;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<HyAcmpInfoHelper.AccompanyInfo.Group.Accompany>() {
                    @Override
                    public void onResult(HyAcmpInfoHelper.AccompanyInfo.Group.Accompany data) {
                        if (null == data) {
                            return;
                        }

                        // The view may have detached during the request, so it is checked again
                        // here.
                        if (view != null) {
                            view.onGetTopPlayerVerifyCreateInfoSucceed(data);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        if (null == error) {
                            return;
                        }

                        if (view != null && !error.getSuccess()) {
                            view.onGetTopPlayerVerifyCreateInfoFailed(error.getMessage());
                        }
                    }
                }));
    }

    /**
     * Used when editing a verification. Both the accompany entry and the saved auth info from the
     * model are required.
     */
    @Override
    public void loadModifyInfo(int gameId) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, Pair<HyAcmpInfoHelper.AccompanyInfo.Group.Accompany, RetGetGodStrengthauthInfo>>() {
                    @Override
                    public Pair<HyAcmpInfoHelper.AccompanyInfo.Group.Accompany, RetGetGodStrengthauthInfo> apply(Integer integer) throws Exception {
                        HyAcmpInfoHelper.AccompanyInfo acmpInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
                        if (acmpInfo == null) {
                            throw new RuntimeException();
                        }

                        HyAcmpInfoHelper.AccompanyInfo.Group group = acmpInfo.getGroup();
                        if (group == null) {
                            throw new RuntimeException();
                        }

                        // The accompany entry is resolved before the auth info is requested, so a
                        // missing entry fails the load without calling the model.
                        HyAcmpInfoHelper.AccompanyInfo.Group.Accompany accompany = group.getAccompany(gameId);
                        if (accompany == null) {
                            throw new RuntimeException();
                        }

                        // A null auth info also aborts the load, so the view never receives half a
                        // pair.
                        RetGetGodStrengthauthInfo strengthauthInfo = model.getGodStrengthAuthInfo(gameId);
                        if (strengthauthInfo == null) {
                            throw new RuntimeException();
                        }

                        // The pair carries both results through the single-item stream: first is
                        // the accompany entry, second is the auth info.
                        return new Pair<>(accompany, strengthauthInfo);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Pair<HyAcmpInfoHelper.AccompanyInfo.Group.Accompany, RetGetGodStrengthauthInfo>>() {
                    @Override
                    public void onResult(Pair<HyAcmpInfoHelper.AccompanyInfo.Group.Accompany, RetGetGodStrengthauthInfo> data) {
                        if (view != null) {
                            // first and second are unpacked in the order the pair was built.
                            view.onGetTopPlayerVerifyModifyInfoSucceed(data.first, data.second);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        if (null == error) {
                            return;
                        }

                        // Any non-null error is shown here, including one whose success flag is
                        // set, unlike the other failure paths in this class.
                        if (view != null) {
                            view.onGetTopPlayerVerifyModifyInfoFailed(error.getMessage());
                        }
                    }
                }));
    }

    /**
     * Submits the verification for gameId with its price, proof photo, level, level proof url and
     * audio sample. The reply comes back as a RetStrengthauth.
     */
    @Override
    public void submitVerifyInfo(int gameId, int price, PhotoInfo photoInfo, int level, String levelPhotoUrl, AudienceInfo audienceInfo) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetStrengthauth>() {
                    @Override
                    public RetStrengthauth apply(Integer integer) throws Exception {
                        // All form values go to the model unchanged in one call; the presenter
                        // does no checking of its own.
                        return model.strengthAuth(gameId, price, photoInfo, level, levelPhotoUrl, audienceInfo);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetStrengthauth>() {
                    @Override
                    public void onResult(RetStrengthauth data) {
                        // A null reply is dropped silently, so the view gets neither the succeed
                        // nor the failed callback.
                        if (null == data) {
                            return;
                        }

                        if (view != null) {
                            view.onSubmitTopPlayerInfoSucceed(data);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        if (null == error) {
                            return;
                        }

                        if (view != null && !error.getSuccess()) {
                            view.onSubmitTopPlayerInfoFailed(error.getMessage());
                        }
                    }
                }));
    }
}
