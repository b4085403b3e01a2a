/*
 * Clears and measures the app cache, checks the beta list, and forwards the profile, chat-switcher
 * and update calls to three inner presenters. The constructor gives each inner presenter the same
 * view, so their callbacks land on that view, and detachView has to reach all three. Each of the
 * three own operations starts an RxJava chain that does the blocking work on the io scheduler. The
 * chain then switches to the main thread before it calls back the view.
 */
package com.melvovex.app.container.settings;

import android.app.Activity;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.account.ProfileEditController;
import com.melvovex.app.container.update.UpdatePresenterImpl;
import com.melvovex.app.innertest.InnerTestCache;
import com.melvovex.app.manager.CacheUtils;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.util.ImageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class ClearMemoryPresenterImpl extends DefaultPresenter<ClearMemoryContract.ClearMemoryView> implements ClearMemoryContract.ClearMemoryPresenter {

    /**
     * These delegates are built once in the constructor and never replaced; each is bound to the
     * view given to this presenter.
     */
    private ChatSwitcherPresenterImpl settingsPresenter = null;
    private ProfileEditController accountPresenter = null;
    private UpdatePresenterImpl updatePresenter = null;

    public ClearMemoryPresenterImpl(ClearMemoryContract.ClearMemoryView view) {
        super(view);
        settingsPresenter = new ChatSwitcherPresenterImpl(view);
        accountPresenter = new ProfileEditController(view);
        updatePresenter = new UpdatePresenterImpl(view);
    }

    @Override
    public void detachView() {
        // Each delegate was created with the view, so each is detached here as well as the base
        // presenter.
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
    public void clearMemory(final Activity activity) {
        // The loading dialog and the first clearCacheSafely call run on the caller's thread,
        // before the background work is subscribed.
        view.showLoadingDialog();
        ImageUtil.clearCacheSafely(activity);
        // The emitted 0 only triggers the chain. subscribeOn puts the map step on the io
        // scheduler, and observeOn brings the result back to the main thread for the callback.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, String>() {
                    @Override
                    public String apply(Integer o) throws Exception {
                        return requestClearMemory(o);
                    }

                    private String requestClearMemory(Integer id) throws Exception {
                        // Clears the image disk cache and the app cache, then measures what
                        // remains, so the reported size reflects the cache after clearing.
                        ImageUtil.trimMemory(activity);
                        CacheUtils.clearCache(activity);
                        return CacheUtils.getCacheSize(activity);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        // clearCacheSafely runs again, on the main thread and with the Application
                        // rather than the Activity, before the view gets the size string measured
                        // in the background step.
                        ImageUtil.clearCacheSafely(activity.getApplication());
                        view.onClearMemorySucc(result);

                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // The base callback handles the error first, then the view gets only its
                        // message.
                        super.onError(error);
                        view.onClearMemoryFailed(error.getMessage());
                    }
                }));
    }

    /**
     * Requires the view to be a SettingActivity: the first statement casts it, so any other
     * ClearMemoryView throws ClassCastException before the size is measured.
     */
    @Override
    public void getClearMemorySize(final Activity activity) {

        ((SettingActivity)view).setCleareing(true);

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, String>() {
                    @Override
                    public String apply(Integer o) throws Exception {
                        return requestClearMemorySize(o);
                    }

                    // Only measures the cache; nothing is cleared on this path.
                    private String requestClearMemorySize(Integer id) throws Exception {
                        return CacheUtils.getCacheSize(activity);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        view.onGetClearMemorySizeSucc(result);

                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        super.onError(error);
                        // A failure to measure is reported through the same onClearMemoryFailed
                        // callback as a failure to clear.
                        view.onClearMemoryFailed(error.getMessage());
                    }
                }));
    }

    @Override
    public void checkInBetaList(long uid) {

        // The uid itself is the emitted item, so the map step receives it and looks it up in
        // InnerTestCache on the io scheduler.
        Observable.just(uid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Long, Boolean>() {
                    @Override
                    public Boolean apply(Long uid) throws Exception {
                        return checkInnerTest(uid);
                    }

                    private Boolean checkInnerTest(Long uid) throws Exception {
                        return InnerTestCache.getInstance().isInnerTest(uid);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        view.onCheckInBetaList(result);

                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        super.onError(error);
                        // Errors go to the separate beta-list failure callback, not to
                        // onClearMemoryFailed.
                        view.onCheckInBetaListFailed(error.getMessage());
                    }
                }));
    }

}
