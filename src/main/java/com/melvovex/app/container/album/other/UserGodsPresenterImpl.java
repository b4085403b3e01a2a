/*
 * Loads the accompany items a user offers and hands them to the view as display items. On the IO
 * scheduler it fetches the user's accompany list and refreshes the accompany config. It keeps only
 * entries whose GameID the config group knows and converts each one together with its config
 * entry. The result is held back until at least 300 ms after the start, then delivered on the main
 * thread; the loading indicator is hidden on both success and failure.
 */
package com.melvovex.app.container.album.other;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.acmp.ui.HyAcmpInfoHelper;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.accompany.GodDisplayItemInfo;
import com.melvovex.app.proto.GameAccompanyInfo;
import com.melvovex.app.proto.RetGetAccompanyInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

public class UserGodsPresenterImpl extends DefaultPresenter<UserGodsContract.UserGodsView> implements UserGodsContract.UserGodsPresenter {

    public UserGodsPresenterImpl(UserGodsContract.UserGodsView view) {
        super(view);
    }

    @Override
    public void loadGods(final long userId) {
        // The start time is taken before the dialog appears, so the 300 ms minimum counts from the
        // start of the request.
        final long start = System.currentTimeMillis();
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, ArrayList<GodDisplayItemInfo>>() {
                    @Override
                    public ArrayList<GodDisplayItemInfo> apply(Integer integer) throws Exception {
                        ArrayList<GodDisplayItemInfo> godDisplayItemInfos = new ArrayList<>();
                        RetGetAccompanyInfo retGetAccompanyInfo = model.getAccompanyInfo(userId, 0);

                        // config info
                        HyAcmpInfoHelper.AccompanyInfo.Group group = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo().getGroup();

                        int size = retGetAccompanyInfo.list.size();
                        for (int i = 0; i < size; i++) {
                            GameAccompanyInfo accompanyInfo = retGetAccompanyInfo.list.get(i);
                            // When getAccompany returns null for the GameID, the entry is left out
                            // of the list.
                            HyAcmpInfoHelper.AccompanyInfo.Group.Accompany accompany = group.getAccompany(accompanyInfo.GameID.intValue());
                            if(accompany!=null) {
                                godDisplayItemInfos.add(ModelConverter.toGodDisplayItemInfo(accompanyInfo, accompany));
                            }
                        }

                        // If the work took 120 ms, gap is 120 and the thread sleeps another 180
                        // ms; at 300 ms or more it returns at once. Math.abs keeps gap
                        // non-negative if the clock moves backwards.
                        long gap = Math.abs(System.currentTimeMillis() - start);
                        if(gap<300){
                            try {
                                // If the sleep is interrupted, the list is simply delivered early.
                                Thread.sleep(300 - gap);
                            } catch (InterruptedException ignored) {
                            }
                        }
                        return godDisplayItemInfos;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<ArrayList<GodDisplayItemInfo>>() {
                    @Override
                    public void onResult(ArrayList<GodDisplayItemInfo> godDisplayItemInfos) {
                        view.hideLoading();
                        // userId is sent back with both outcomes, so the view can match a reply to
                        // the user it asked about.
                        view.onGetUserGodsSucc(userId, godDisplayItemInfos);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.hideLoading();
                        view.onGetUserGodsFail(userId, errorInfo.getMessage());
                    }

                }));
    }
}
