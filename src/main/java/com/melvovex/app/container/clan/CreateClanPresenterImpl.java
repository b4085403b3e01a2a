/*
 * Implements the create-clan presenter with the same RxJava pattern as the member presenter:
 * blocking work runs on an io thread and the results return to the view on the main thread. Type
 * loading and clan creation hand the view only the part of each response it needs. uploadPic sends
 * the chosen file under the logged-in user's id, and the screen later passes the returned photo to
 * createClan.
 */
package com.melvovex.app.container.clan;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.clan.CreateClanContract.CreateClanPresenter;
import com.melvovex.app.container.clan.CreateClanContract.CreateClanView;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.MediaUploadManager;
import com.melvovex.app.proto.FamilyType;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.RetUploadPhoto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

class CreateClanPresenterImpl extends DefaultPresenter<CreateClanView> implements CreateClanPresenter {
    public CreateClanPresenterImpl(CreateClanView view) {
        super(view);
    }


    @Override
    public void loadClanTypes() {

        view.showLoadingDialog();

        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, List<FamilyType>>() {
            @Override
            public List<FamilyType> apply(Integer in) throws Exception {
                // Only the List field of the response reaches the view.
                return model.getFamilyTypes().List;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<List<FamilyType>>() {
            @Override
            public void onResult(List<FamilyType> familyTypes) {
                view.onGetClanTypesSucc(familyTypes);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // The base callback's own error handling runs first, then the message goes to the
                // view.
                super.onError(errorInfo);
                view.onGetClanTypesFailed(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void createClan(final int typeId, final PhotoInfo photo, final String name) {
        view.showLoadingDialog();

        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, Long>() {
            @Override
            public Long apply(Integer in) throws Exception {
                // Only FamilyId is kept, boxed as a Long for the callback.
                return model.createFamily(typeId, photo, name).FamilyId;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<Long>() {
            @Override
            public void onResult(Long clanId) {
               view.onSetClanCreateSucc(clanId);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.onSetClanCreateFailed(errorInfo.getMessage());

            }
        }));
    }

    @Override
    public void uploadPic(final String path) {

        view.showLoadingDialog();

        // The path is the stream's item, so map receives it as stringArgs.
        Observable.just(path).subscribeOn(Schedulers.io()).map(new Function<String, RetUploadPhoto>() {
            @Override
            public RetUploadPhoto apply(final String stringArgs) throws Exception {

                MediaUploadManager uploadManager = MediaUploadManager.getInstance();
                // The upload uses the logged-in uid read at call time on the io thread.
                long uid = LoginManager2.getInstance().getUid();
                return uploadManager.uploadPhoto(uid, stringArgs, 4);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetUploadPhoto>() {
            @Override
            public void onResult(RetUploadPhoto userInfo) {
                view.onUploadPicSucceed(userInfo);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // A null ErrorInfo produces no callback, and neither does one whose getSuccess is
                // true. Only a failed result with a non-null view is reported as an error.
                if (errorInfo == null) {
                    return;
                }
                if (view != null && !errorInfo.getSuccess()) {
                    view.onUploadPicFailed(errorInfo.getMessage());
                }
            }
        }));
    }
}
