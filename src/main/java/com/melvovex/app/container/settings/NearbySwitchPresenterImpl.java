/*
 * Reads and writes the nearby status and the private switches through the base presenter's model.
 * It forwards the profile, chat-switcher and update calls to three inner presenters that share
 * this view. Every own operation shows the loading dialog and runs the model call on a fresh
 * thread from Schedulers.newThread. It then returns to the main thread to call the matching
 * success or failure method on the view. detachView detaches the three delegates before the base
 * presenter.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.account.ProfileEditController;
import com.melvovex.app.container.update.UpdatePresenterImpl;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.proto.PrivateSwitch;
import com.melvovex.app.proto.RetGetNearby;
import com.melvovex.app.proto.RetGetPrivateSwitch;
import com.melvovex.app.proto.RetSetNearby;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class NearbySwitchPresenterImpl extends DefaultPresenter<NearbySwitchContract.NearbySwitchView> implements NearbySwitchContract.NearbySwitchPresenter {

    /**
     * Delegates built in the constructor with the same view; the interface overrides below only
     * forward to them.
     */
    private ChatSwitcherPresenterImpl settingsPresenter = null;
    private ProfileEditController accountPresenter = null;
    private UpdatePresenterImpl updatePresenter = null;

    /**
     * Each inner presenter is given this same view, so their callbacks and this class's callbacks
     * all land on one NearbySwitchView.
     */
    public NearbySwitchPresenterImpl(NearbySwitchContract.NearbySwitchView view) {
        super(view);
        settingsPresenter = new ChatSwitcherPresenterImpl(view);
        accountPresenter = new ProfileEditController(view);
        updatePresenter = new UpdatePresenterImpl(view);
    }

    @Override
    public void detachView() {
        settingsPresenter.detachView();
        accountPresenter.detachView();
        updatePresenter.detachView();
        super.detachView();
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        accountPresenter.updateUserInfo(userInfo);
    }

    @Override
    public void setChatSwitcher(long settingId, boolean switchOn) {
        settingsPresenter.setChatSwitcher(settingId, switchOn);
    }

    @Override
    public void getChatSwitcher(long settingId) {
        settingsPresenter.getChatSwitcher(settingId);
    }

    @Override
    public void checkUpdate(boolean isAuto) {
        updatePresenter.checkUpdate(isAuto);
    }

    @Override
    public void setNearbySwitch(final int nearbySwitchStatus) {
        view.showLoadingDialog();
        // newThread gives each call its own thread, so repeated calls are not queued behind one
        // another.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .map(new io.reactivex.functions.Function<Integer, RetSetNearby>() {
                    @Override
                    public RetSetNearby apply(Integer integer) throws Exception {
                        return requestSetNearby(integer);
                    }

                    private RetSetNearby requestSetNearby(Integer id) throws Exception {
                        // nearbySwitchStatus is sent as given; no range check happens here.
                        return model.setNearby(nearbySwitchStatus);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetSetNearby>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        view.onNearSwitcherChangedFailed(error.getMessage());
                    }

                    @Override
                    public void onResult(RetSetNearby result) {
                        // The view gets true only when the returned NearbyClose equals 3; for
                        // example 3 gives true and 0 or 1 gives false. The boolean comes from the
                        // value in the reply, not from the one passed in.
                        view.onNearSwitcherChanged(result.NearbyClose == 3);
                    }
                }));
    }

    @Override
    public void getNearbySwitch() {
        // Reads the current nearby status; the loading dialog is shown on the caller's thread
        // before the request starts.
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .map(new io.reactivex.functions.Function<Integer, RetGetNearby>() {
                    @Override
                    public RetGetNearby apply(Integer integer) throws Exception {
                        return requestGetNearby(integer);
                    }

                    private RetGetNearby requestGetNearby(Integer id) throws Exception {
                        return model.getNearby();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetNearby>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        view.onGetNearSwitcherFailed(error.getMessage());
                    }

                    @Override
                    public void onResult(RetGetNearby result) {
                        // This is the same test as after setting: a NearbyClose of 3 becomes true,
                        // and any other value becomes false.
                        view.onGetNearSwitcherSuccess(result.NearbyClose == 3);
                    }
                }));
    }

    @Override
    public void getPkSwitch() {
        // Reads all private switches in one request through the model.
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .map(new io.reactivex.functions.Function<Integer, RetGetPrivateSwitch>() {
                    @Override
                    public RetGetPrivateSwitch apply(Integer integer) throws Exception {
                        return requestPkSwitch(integer);
                    }

                    private RetGetPrivateSwitch requestPkSwitch(Integer id) throws Exception {
                        return model.getPrivateSwitch();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetPrivateSwitch>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        // The base callback handles the error before the view gets its message.
                        super.onError(error);
                        view.onGetPkSwitcherFailed(error.getMessage());
                    }

                    @Override
                    public void onResult(RetGetPrivateSwitch info) {
                        // The whole reply is passed on, so the view picks out the individual
                        // switches itself.
                        view.onGetPkSwitcherSuccess(info);
                    }
                }));
    }

    @Override
    public void setPkSwitch(PrivateSwitch privateSwitch) {
        view.showLoadingDialog();
        // The PrivateSwitch itself is the emitted item and arrives in map as ps.
        Observable.just(privateSwitch)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .map(new io.reactivex.functions.Function<PrivateSwitch, Boolean>() {
                    @Override
                    public Boolean apply(PrivateSwitch ps) throws Exception {
                        return requestSetPkSwitch(ps);
                    }

                    private Boolean requestSetPkSwitch(PrivateSwitch ps) throws Exception {
                        // A save that throws an Exception arrives in onResult as false rather than
                        // in onError, so the view must check the boolean it receives.
                        try {
                            model.setPrivateSwitch(ps);
                            return true;
                        }catch (Exception ex) {
                            return false;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        view.onSetPkSwitcherSuccess(result);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onSetPkSwitcherFailed(error.getMessage());
                    }
                }));
    }
}
