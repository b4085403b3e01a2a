/*
 * Drives the admin screen: it loads the room's admin list and its cap, and changes a user's admin
 * role through RoomEngineHelper, reporting results to the view. Loading runs the fetch on the io
 * scheduler and delivers the result on the Android main thread. setAdmin relies on the helper's
 * callback instead. detachView hides the loading indicator and disposes the helper.
 */
package com.melvovex.app.container.room.admin;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.container.room.engine.RoomEngineHelper;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RetAdminList;
import com.melvovex.app.proto.UserBase;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AdminPresenterImpl extends DefaultPresenter<AdminContract.AdminView> implements AdminContract.AdminPresenter  {

    private RoomEngineHelper repository;
    public AdminPresenterImpl(AdminContract.AdminView adminView) {
        super(adminView);
        this.repository = new RoomEngineHelper();
    }

    @Override
    public void loadAdmins(long hyId, final long userId) {
        view.showLoadingDialog();
        // The seeded 0 is only a trigger; the map step ignores it and performs the blocking fetch
        // off the main thread.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return getAdmins((Integer) o);
                    }

                    private RetAdminList getAdmins(Integer integer) {
                        return model.fetchAdminList(hyId, userId);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetAdminList>() {
                    @Override
                    public void onResult(RetAdminList result) {
                        List<UserBase> userList = result.UserList;

                        List<BaseInfo> admins = new ArrayList<>();
                        for (UserBase userBase : userList) {
                            admins.add(ModelConverter.toBaseInfo(userBase));
                        }
                        // Falls back to a cap of 2 when MaxMgrNum is null, otherwise uses its int
                        // value.
                        int maxCount = 2;
                        if (result.MaxMgrNum != null) {
                            maxCount = result.MaxMgrNum.intValue();
                        }
                        view.onLoadAdminSucceed(admins, maxCount);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // After the base handling, the view still gets an empty list with the
                        // default cap of 2, so the screen can render instead of waiting.
                        super.onError(error);
                        view.onLoadAdminSucceed(new ArrayList<BaseInfo>(), 2);
                    }
                }));

    }

    @Override
    public void setAdmin(long roomId, final BaseInfo userInfo, final long role) {
        view.showLoadingDialog();
        repository.setAdmin(roomId, userInfo.getUid(), role, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long data) {

                // Loading is hidden before the result callback in both branches, so the view may
                // show its own follow-up UI.
                view.hideLoading();
                view.onSetAdminSucceed(role, userInfo);
            }

            @Override
            public void onError(ErrorInfo error) {
                view.hideLoading();
                view.onSetAdminFail(error.getCode());
            }
        });
    }

    @Override
    public void detachView() {
        view.hideLoading();
        repository.dispose();
    }
}
