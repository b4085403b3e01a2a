/*
 * Runs the main screen's background loads and passes each result to the view. Each public load
 * method sends a dummy 0 through an RxJava chain. The map step does blocking API and preference
 * work on the io scheduler. The result then reaches a BaseCallback, wrapped by createObserver, on
 * the Android main thread, and that callback calls the matching view method. loadTabData and
 * loadMainData both read the remote version and may write a merged UpdateInfo to AppPreferences,
 * so whichever of them runs later leaves its record stored. Exam-open requests go to an
 * ExamOpenPresenterImpl built with the same view.
 */
package com.melvovex.app.ui.main;

import android.text.format.Time;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.content.PrefsHelper;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.active.exam.ExamOpenPresenterImpl;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.UpdateInfo;
import com.melvovex.app.proto.AdvsPopupWindow;
import com.melvovex.app.proto.RetAwardscenterDot;
import com.melvovex.app.proto.RetCanRegisterAwardOnline;
import com.melvovex.app.proto.RetStarHasSign;
import com.melvovex.app.proto.RetSystemConfig;
import com.melvovex.app.ui.main.community.RedDotRepository;
import com.melvovex.app.util.AppPreferences;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the main screen; loads badge, unread, tip dialog and sign data
 * in the background and hands the results to the view.
 */
public class MainPresenter extends DefaultPresenter<MainContract.MainView>
        implements MainContract.MainPresenterApi {
    
    /**
     * Created in the constructor with this presenter's view and detached together with it in
     * detachView.
     */
    private ExamOpenPresenterImpl examPresenter;

    public MainPresenter(MainContract.MainView view) {
        super(view);
        this.examPresenter = new ExamOpenPresenterImpl(view);
    }
    
    /**
     * Detaches the delegated exam presenter along with this one, since both were given the same
     * view.
     */
    @Override
    public void detachView() {
        super.detachView();
        examPresenter.detachView();
    }

    /**
     * Required by MainPresenterApi; this presenter does no work here.
     */
    @Override
    public void loadUserStatus() {
    }


    /**
     * Builds one BadgeValue off the main thread and passes its four fields to onBadgeValueSucceed
     * in constructor order.
     */
    @Override
    public void loadTabData() {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return fetchTabBadgeValue((Integer) o);
                    }

                    // Each lookup is guarded on its own, so a failed call turns into 0 for that
                    // badge instead of failing the stream; the second BadgeValue argument is fixed
                    // at 0.
                    public BadgeValue fetchTabBadgeValue(Integer value) {
                        int isTodaySign;
                        int updateState = 0;
                        int registerState = -1;
                        try {
                            RetAwardscenterDot retAwardscenterDot = ActivityApi.getInstance().getAwardsCenterDot();
                            // The server's red-dot flag becomes -1 to show the badge or 0 to hide
                            // it; the preference is only written when the flag is true, so a false
                            // response never clears a stored true.
                            isTodaySign = retAwardscenterDot.IsShowRedDot ? -1 : 0;
                            if (retAwardscenterDot.IsShowRedDot)
                                AppPreferences.getInstance().setFirstTodaysinInfo(retAwardscenterDot.IsShowRedDot);

                        } catch (Exception e) {
                            // A failed awards-center call hides the sign badge.
                            isTodaySign = 0;
                        }

                        // checkAppUpdate catches its own exceptions, so it cannot stop the other
                        // lookups.
                        updateState = checkAppUpdate();


                        try {
                            // registerState stays -1 only when all three hold: the server allows
                            // online registration award, the local preference enables it, and the
                            // system config has HasRegAward. For example, canOnline true,
                            // preference enabled and HasRegAward false gives 0. Any exception from
                            // either call also gives 0.
                            RetCanRegisterAwardOnline retCanRegisterAwardOnline = ActivityApi.getInstance().fetchCanRegisterAwardOnline();
                            RetSystemConfig retSystemConfig = ActivityApi.getInstance().getSystemConfig();
                            if (!retCanRegisterAwardOnline.canOnline || !AppPreferences.getInstance().isRegisterAwardEnabled() || !retSystemConfig.HasRegAward) {
                                registerState = 0;
                            }
                        } catch (Exception e) {
                            registerState = 0;
                        }

                        return new BadgeValue(isTodaySign, 0, updateState, registerState);
                    }

                    // -1 shows the update badge, 0 hides it
                    private int checkAppUpdate() {
                        // The force flag comes from the current-version response, and a failure
                        // there leaves it false. The remote version then decides the badge:
                        // version code 41 saves the record and returns -1; version 40 with build
                        // 1007 returns -1 without saving; version 40 with build 1006 returns 0.
                        boolean needForce = false;
                        try {
                            UpdateInfo updateInfo = ModelConverter.toUpdateInfo(ApiService2.getInstance().fetchCurVer().Ver);
                            needForce = updateInfo.isForce();
                        } catch (Exception e) {

                        }
                        try {
                            UpdateInfo updateInfo = ModelConverter.toUpdateInfo(model.getRemoteVersion().Ver);
                            if (updateInfo.getVersionCode() > 40) {
                                saveUpdateInfo(updateInfo, needForce);
                                return -1;
                            } else if (updateInfo.getVersionCode() == 40
                                    && updateInfo.getBuildCode() > 1006) {
                                return -1;
                            }
                        } catch (Exception e) {

                        }
                        return 0;
                    }

                    // Merges the fresh record with the stored one. Force is taken from the
                    // current-version response. The stored abort flag is carried over only while
                    // the version name is unchanged, so a new version name keeps the fresh
                    // record's own abort value. The merged record replaces the stored one.
                    private void saveUpdateInfo(UpdateInfo updateInfo, boolean needForce) {
                        updateInfo.setForce(needForce);
                        UpdateInfo prevUpdateInfo = AppPreferences.getInstance().getUpdateInfo();
                        if (prevUpdateInfo != null) {
                            if (prevUpdateInfo.getVersionName().equals(updateInfo.getVersionName())) {
                                updateInfo.setAbort(prevUpdateInfo.isAbort());
                            }
                        }
                        AppPreferences.getInstance().setUpdateInfo(updateInfo);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<BadgeValue>() {
                    @Override
                    public void onResult(BadgeValue badgeValue) {
                        view.onBadgeValueSucceed(
                                badgeValue.redDotState,
                                badgeValue.reserved,
                                badgeValue.updateState,
                                badgeValue.registerState
                        );
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Runs the base error handling first, then passes the message to the view.
                        super.onError(errorInfo);
                        view.onBadgeValueFailed(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * Counts unread messages through MessageManager on the io thread. Errors only reach the base
     * handler, so the view gets no failure callback from this load.
     */
    @Override
    public void loadUnreadCount() {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return countRead((Integer) o);
                    }

                    public Integer countRead(Integer integer) {
                        return MessageManager.getInstance().countUnread();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Integer>() {
                    @Override
                    public void onResult(Integer integer) {
                        view.onLoadUnReadCountSucceed(integer);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                    }
                }));
    }

    @Override
    public void fetchExamOpen() {
        // Delegates entirely to the exam presenter, which reports to the same view.
        examPresenter.fetchExamOpen();
    }

    @Override
    public void loadMainData(final boolean isTodaysinPress, final int curIndex, final long uid) {
        // Candidate tip-dialog ids are collected here: 1 for an update, 20 for the youth-mode
        // dialog, 21 for an ad popup. The lists are created per call, filled on the io thread and
        // read later inside the same map function.
        final List<Integer> tipDialogs = new ArrayList<>();
        final List<AdvsPopupWindow> advsPopupWindowList = new ArrayList<>();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return fetchMainData((Integer) o);
                    }

                    // Only one dialog is returned per call. The youth-mode status call sits
                    // outside any try, so its exception fails the stream and reaches onError,
                    // while the update and ad lookups swallow their own failures.
                    public SparseArray<Object> fetchMainData(Integer value) throws Exception {
                        UpdateInfo prepareShowTodaysinUpdate = findUpdateToShow();
                        if (prepareShowTodaysinUpdate != null) {
                            tipDialogs.add(1);
                        }
                        // today as yyyyMMdd
                        Time time = new Time();       time.setToNow();
                        // Time.month is zero-based, hence the +1; the resulting day number is
                        // compared against stored numbers, so a stored value below it means an
                        // earlier day.
                        int nowDateTime = time.year * 10000 + (time.month + 1) * 100 + time.monthDay;
                        // The key is suffixed with the logged-in uid, so each user keeps a
                        // separate record.
                        long OldLoginTime = PrefsHelper.getLong("show_young_model_dialog" + LoginManager2.getInstance().getUid(),0L);
                        long curTime = nowDateTime;
                        // Dialog 20 is queued only when this user has not closed it, its stored
                        // day is absent or earlier than today, and the server reports youth mode
                        // not set.
                        if (!PrefsHelper.getBoolean("close_young_model_dialog" + LoginManager2.getInstance().getUid(),false)
                                && (OldLoginTime == 0L || OldLoginTime < curTime) && !ApiService2.getInstance().fetchYouthSetStatus().HasSet){
                            tipDialogs.add(20);
                        }
                        // The whole ad lookup is inside one try, so any failure in it drops only
                        // the ad dialog.
                        try {
                            AdvsPopupWindow curAdverWindow = null;
                            List<AdvsPopupWindow> popupWindowList = ApiService2.getInstance().fetchAdvs(1).Windows;
                            String idListString = PrefsHelper.getString("show_hoem_adver_id_list", "");
                            // The stored JSON is read as a map from ad id to uid string, and an ad
                            // counts as already shown to this user when its id maps to the current
                            // uid. The map may be null, which is checked before each lookup.
                            Map map = new Gson().fromJson(idListString, Map.class);

                            // lowest priority among the ads not yet shown to this user
                            int curPriority = Integer.MAX_VALUE;
                            List<AdvsPopupWindow> curAdverList = new ArrayList<>();
                            // Example: ads with priorities 3 (already shown), 5 and 7 leave
                            // curPriority at 5.
                            for (int i =0; i < popupWindowList.size(); i++ ) {
                                if (popupWindowList.get(i).Priority < curPriority ) {
                                    if (map == null || map.get(String.valueOf(popupWindowList.get(i).Id)) == null
                                            || !((String)map.get(String.valueOf(popupWindowList.get(i).Id))).equals(String.valueOf(LoginManager2.getInstance().getUid()))){
                                        curPriority = popupWindowList.get(i).Priority;
                                    }
                                }
                            }

                            // Collects every unseen ad that has the chosen priority, so ties all
                            // enter curAdverList.
                            for (int i =0; i < popupWindowList.size(); i++ ) {
                                if (map == null || map.get(String.valueOf(popupWindowList.get(i).Id)) == null
                                        || !((String)map.get(String.valueOf(popupWindowList.get(i).Id))).equals(String.valueOf(LoginManager2.getInstance().getUid()))){
                                    if (popupWindowList.get(i).Priority == curPriority) {
                                        curAdverList.add(popupWindowList.get(i));
                                    }
                                }
                            }
                            long curTimeMilliseconds = System.currentTimeMillis();
                            for (int i =0; i < curAdverList.size(); i++ ) {
                                // StartTime is compared in seconds against the current time.
                                // Because the loop keeps overwriting, the last matching ad in the
                                // list is the one chosen.
                                if (Math.abs(curAdverList.get(i).StartTime - curTimeMilliseconds / 1000) < Integer.MAX_VALUE) {
                                    curAdverWindow = curAdverList.get(i);
                                }
                            }
                            // This key uses the uid argument, while the youth-mode keys use the
                            // logged-in uid.
                            long OldAdverLoginTime = PrefsHelper.getLong("show_hoem_adver_dialog_time" + uid,0L);
                            if (curAdverWindow != null) {
                                // The ad and id 21 are queued when the id map is null, no time is
                                // stored, or the stored value is before today's number.
                                if (map == null || OldAdverLoginTime == 0L || OldAdverLoginTime < curTime) {
                                    advsPopupWindowList.add(curAdverWindow);
                                    tipDialogs.add(21);
                                }
                            }

                        } catch (Exception e) {

                        }
                        // Ids are sorted ascending and only the first produces data. For example,
                        // [21, 1] sorts to [1, 21], so only key 1 is returned; [20, 21] returns
                        // key 20 with value 20.
                        if (tipDialogs.size() > 0) {
                            Collections.sort(tipDialogs);
                            SparseArray<Object> dataMap = new SparseArray<>();
                            int firstId = tipDialogs.get(0);
                            switch (firstId) {

                                case 1:
                                    if (prepareShowTodaysinUpdate != null)
                                        dataMap.put(1, prepareShowTodaysinUpdate);
                                    break;

                                case 21:
                                    // Holds the first queued ad, or null when none was queued.
                                    dataMap.put(21, advsPopupWindowList.size() > 0 ? advsPopupWindowList.get(0) : null);
                                    break;

                                case 20:
                                    dataMap.put(20, 20);
                                    break;

                            }

                            return dataMap;
                        }
                        // An empty array tells onResult that there is no dialog to show.
                        return new SparseArray<Object>();
                    }

                    // Works like checkAppUpdate, but it returns the record only when the version
                    // code is above 40 and its abort flag, after the merge with the stored record,
                    // is false. It has no build-code branch. It returns null on any failure or
                    // when nothing qualifies.
                    private UpdateInfo findUpdateToShow() {
                        boolean needForce = false;
                        try {
                            UpdateInfo updateInfo = ModelConverter.toUpdateInfo(ApiService2.getInstance().fetchCurVer().Ver);
                            needForce = updateInfo.isForce();
                        } catch (Exception e) {

                        }
                        try {
                            UpdateInfo updateInfo = ModelConverter.toUpdateInfo(model.getRemoteVersion().Ver);
                            if (updateInfo.getVersionCode() > 40) {
                                saveUpdateInfo(updateInfo, needForce);
                                if (!updateInfo.isAbort())
                                    return updateInfo;
                            }
                        } catch (Exception e) {

                        }
                        return null;
                    }

                    // Same merge as in loadTabData: force comes from the current version, abort is
                    // kept from the stored record while the version name matches, and the result
                    // is written back.
                    private void saveUpdateInfo(UpdateInfo updateInfo, boolean needForce) {
                        updateInfo.setForce(needForce);
                        UpdateInfo prevUpdateInfo = AppPreferences.getInstance().getUpdateInfo();
                        if (prevUpdateInfo != null) {
                            if (prevUpdateInfo.getVersionName().equals(updateInfo.getVersionName())) {
                                updateInfo.setAbort(prevUpdateInfo.isAbort());
                            }
                        }
                        AppPreferences.getInstance().setUpdateInfo(updateInfo);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<SparseArray<Object>>() {
                    @Override
                    public void onResult(SparseArray<Object> dataMap) {

                        // The view is called only when a dialog was chosen.
                        if (dataMap.size() > 0)
                            view.onShowTipDialogSucceed(dataMap);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Error codes -6 and 20105 show a fixed message; other errors pass the
                        // server message. Unlike the other callbacks, this one does not call
                        // super.onError.
                        if (errorInfo.getCode() == -6 ||
                                errorInfo.getCode() == 20105) {
                            view.onShowTipDialogFailed("当前是最新版本");
                        } else view.onShowTipDialogFailed(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * Asks ActivityApi to clear unread messages on the io thread; the result is ignored, and
     * errors go only to the base handler.
     */
    @Override
    public void handleBadgeClick() {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return clearUnRead((Integer) o);
                    }

                    public Integer clearUnRead(Integer integer) {

                        ActivityApi.getInstance().clearUnReadMsg();
                        return integer;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Integer>() {
                    @Override
                    public void onResult(Integer integer) {

                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                    }
                }));
    }

    /**
     * Checks the community red dot for the logged-in uid; both success and failure are reported to
     * the view.
     */
    @Override
    public void loadRedDot() {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return loadRedDot((Integer) o);
                    }

                    public Boolean loadRedDot(Integer integer) throws Exception {
                        return RedDotRepository.Companion.hasUnread(
                                LoginManager2.getInstance().getUid());
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        view.onGetCommunityRedDotSucceed(result);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.onGetCommunityRedDotFail(errorInfo.getMessage());
                    }
                }));
    }

    @Override
    public void checkStarSign() {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return checkStarSign((Integer) o);
                    }

                    public Boolean checkStarSign(Integer integer) {
                        RetStarHasSign retStarHasSign = ActivityApi.getInstance().hasStarSign();
                        // A null response or a null HasSign both become false, so the view always
                        // receives a non-null Boolean.
                        return retStarHasSign != null && retStarHasSign.HasSign != null ? retStarHasSign.HasSign : false;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean integer) {
                        view.onStarHasSignSucceed(integer);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                    }
                }));
    }

    /**
     * Holds the badge values of the tabs.
     */
    class BadgeValue {
        /**
         * -1 shows the sign badge and 0 hides it; the fields follow the argument order of
         * onBadgeValueSucceed.
         */
        private int redDotState;
        /**
         * Constructed only in loadTabData, always with 0.
         */
        private int reserved;
        private int updateState;
        private int registerState;

        public BadgeValue(int redDotState, int reserved, int updateState, int registerState) {
            this.redDotState = redDotState;
            this.reserved = reserved;
            this.updateState = updateState;
            this.registerState = registerState;
        }
    }
}
