/*
 * Runs clan editing work off the main thread and reports the results to the view. Each operation
 * wraps a blocking model call in Observable.just(0), runs it on the RxJava io scheduler, and
 * switches back to the Android main thread. It then hands a BaseCallback to createObserver, and
 * that callback's onResult or onError forwards to the matching view method. Verification calls go
 * to a VerifyPresenter built from the same view, and detachView detaches both presenters.
 */
package com.melvovex.app.container.clan.edit;

import android.text.TextUtils;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.verify.VerifyPresenter;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.MediaUploadManager;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.proto.FamilyType;
import com.melvovex.app.proto.RetUploadPhoto;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.List;

public class ClanEditPresenterImpl extends DefaultPresenter<ClanEditContract.ClanEditView> implements ClanEditContract.ClanEditPresenter {

    public ClanEditPresenterImpl(ClanEditContract.ClanEditView view) {
        super(view);
        // Field initializers run before the constructor body, so the null initializer below is
        // applied first and this assignment is the value that stays.
        verifyPresenter=new VerifyPresenter(view);
    }

    private VerifyPresenter verifyPresenter=null;

    @Override
    public void sendCheckMessageToken(long reason, int sendId, String token) {

    }

    @Override
    public void verifyCheckCode(long reason, int token, int checkCode) {
        verifyPresenter.verifyCheckCode(reason,token,checkCode);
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
        super.detachView();
        // Detaches the delegate as well, since it was built with the same view.
        verifyPresenter.detachView();
    }

    @Override
    public void updateClanInfo(final long id, final String photoUrl, final String name, final String sign, final int typeId) {
        view.showLoadingDialog();
        // The emitted 0 only triggers the map step; its value is ignored.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                RetUploadPhoto photo = null;
                // Only local images are uploaded; remote URLs are left as they are
                if (!TextUtils.isEmpty(photoUrl) && !photoUrl.startsWith("http://") && !photoUrl.startsWith("https://")) {
                    try {
                        // The upload runs synchronously on the io thread, inside the map step.
                        photo = MediaUploadManager.getInstance().uploadPhoto(LoginManager2.getInstance().getUid(), photoUrl, 4);
                    } catch (IOException e) {
                        // Rethrowing as an unchecked exception ends the stream with an error that
                        // carries only the IOException's message.
                        throw new RuntimeException(e.getMessage());
                    }
                    // A response without Photo.Median counts as a failure and is reported with the
                    // bad_net_info string instead of any server message.
                    if (photo == null || photo.Photo == null || photo.Photo.Median == null) {
                        throw new RuntimeException(HyApplicationProxy.getContext().getApplicationContext().getString(R.string.bad_net_info) + "");
                    }
                }


                if (photo != null) {
                    model.updateFamily(id, photo.Photo, name, sign, typeId);
                } else {
                    model.updateFamily(id, null, name, sign, typeId);
                }

                return 0;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                view.onUpdateClanInfoSucceed();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // Passes the whole ErrorInfo, unlike dismissClan and the two loaders, which pass
                // only its message.
                view.onUpdateClanInfoFail(errorInfo);
            }
        }));
    }

    @Override
    public void dismissClan(final long clanId) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                // Any exception thrown by dismissFamily ends the stream and reaches onError below.
                model.dismissFamily(clanId);
                return 0;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                view.onSetDismissClanSucceed();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onSetDismissClanFail(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void loadClanData(final long clanId) {
        // Unlike the two write operations, this shows no loading dialog before the work starts.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, ClanBaseInfo>() {
            @Override
            public ClanBaseInfo apply(Integer integer) throws Exception {
                // Unwraps Family.BaseInfo from the response and converts it to the UI model; an
                // exception here, including one from a missing nested field, arrives in onError.
                return ModelConverter.toClanBaseInfo(model.getFamilyWho(clanId).Family.BaseInfo);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<ClanBaseInfo>() {
            @Override
            public void onResult(ClanBaseInfo clanInfo) {
                view.onGetClanDataSucceed(clanInfo);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // Calls the base callback's onError before the view callback, which updateClanInfo
                // and dismissClan do not do.
                super.onError(errorInfo);
                view.onClanDataClanFail(errorInfo.getMessage());
            }
        }));

    }

    @Override
    public void loadClanTypes() {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, List<FamilyType>>() {
            @Override
            public List<FamilyType> apply(Integer integer) throws Exception {
                // Only the List field of the response is passed to the view.
                return model.getFamilyTypes().List;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<List<FamilyType>>() {
            @Override
            public void onResult(List<FamilyType> familyTypes) {
                view.onGetClanTypesSucc(familyTypes);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.onGetClanTypesFailed(errorInfo.getMessage());
            }
        }));

    }

    @Override
    public void sendCheckMessage(long userId, int sendId) {
        // Delegated to VerifyPresenter, like verifyCheckCode and shouldListenRoom.
        verifyPresenter.sendCheckMessage(userId,sendId);
    }


}
