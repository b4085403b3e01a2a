/*
 * Carries out relationship changes on another user (follow, unfollow, removing a fan, blacklisting
 * and its reversal, setting or clearing special care) and reports each outcome to the bound view.
 * Every public method runs the same steps. It shows the loading dialog, runs the inherited model's
 * blocking updateRelation with one RelationAction on an IO thread, switches back to the Android
 * main thread, and hands the RetRelation to a BaseCallback wrapped by the inherited
 * createObserver. Success passes result.Type to a view method named after the action, and failure
 * passes the error message to its Failed counterpart. The two care methods also clear cached
 * entries for the logged-in user before returning.
 */
package com.melvovex.app.container.relation;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.b.HttpCache;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetRelation;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.io.IOException;

/**
 * The view is given once through the constructor and receives every callback; view and model are
 * inherited fields rather than fields declared here.
 */
public class RelationPresenter2 extends DefaultPresenter<RelationUserContract.RelationUserView>
        implements RelationUserContract.RelationUserPresenter {

    public RelationPresenter2(RelationUserContract.RelationUserView view) {
        super(view);
    }

    @Override
    public void sendFollow(final long id) {
        view.showLoadingDialog();

        // The value 0 only seeds the stream and map ignores it. It exists so the blocking
        // updateRelation call runs on the io scheduler chosen by subscribeOn, while observeOn
        // moves the callbacks back to the main thread where the view can be touched.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetRelation>() {
                    @Override
                    public RetRelation apply(Integer integer) throws IOException {
                        // updateRelation may throw IOException. A throw here ends the stream with
                        // an error instead of a result, so onResult is skipped and the failure
                        // path reports error.getMessage() to the view.
                        return model.updateRelation(id, RelationAction.DoAttention);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRelation>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        view.onSendFollowFailed(error.getMessage());
                    }

                    @Override
                    public void onResult(RetRelation result) {
                        // The view gets the relation type returned by the server before a signal
                        // is broadcast. cancelFollow and removeFans send the same signal on
                        // success, while the blacklist and care methods send none.
                        view.onSendFollowSucceeed(result.Type);
                        ComponentSignalManager.sendSignal(10);
                    }
                }));
    }

    @Override
    public void cancelFollow(final long id) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetRelation>() {
                    @Override
                    public RetRelation apply(Integer integer) throws IOException {
                        // Same pipeline as sendFollow with CancelAttention; only the action and
                        // the view callbacks differ.
                        return model.updateRelation(id, RelationAction.CancelAttention);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRelation>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        view.onCancelFollowFailed(error.getMessage());
                    }

                    @Override
                    public void onResult(RetRelation result) {
                        view.onCancelFollowSucceeed(result.Type);
                        ComponentSignalManager.sendSignal(10);
                    }
                }));

    }

    @Override
    public void removeFans(final long id) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetRelation>() {
                    @Override
                    public RetRelation apply(Integer integer) throws IOException {
                        // Same pipeline with CancelFans; success fires the same signal as the two
                        // follow methods.
                        return model.updateRelation(id, RelationAction.CancelFans);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRelation>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        view.onRemoveFansFailed(error.getMessage());
                    }

                    @Override
                    public void onResult(RetRelation result) {
                        view.onRemoveFansSucceeed(result.Type);
                        ComponentSignalManager.sendSignal(10);
                    }
                }));

    }

    @Override
    public void sendBlack(final long id) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetRelation>() {
                    @Override
                    public RetRelation apply(Integer integer) throws IOException {
                        // Blacklisting reuses the pipeline with DoBlackList; success only informs
                        // the view, with no signal broadcast.
                        return model.updateRelation(id, RelationAction.DoBlackList);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRelation>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        view.onSendBlackFailed(error.getMessage());
                    }

                    @Override
                    public void onResult(RetRelation result) {
                        view.onSendBlackSucceeed(result.Type);
                    }
                }));

    }

    @Override
    public void cancelBlack(final long id) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetRelation>() {
                    @Override
                    public RetRelation apply(Integer integer) throws IOException {
                        // CancelBlackList mirrors sendBlack, again with no signal on success.
                        return model.updateRelation(id, RelationAction.CancelBlackList);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRelation>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        view.onCancelBlackFailed(error.getMessage());
                    }

                    @Override
                    public void onResult(RetRelation result) {
                        view.onCancelBlackSucceeed(result.Type);
                    }
                }));

    }

    @Override
    public void setEspecially(final long id) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetRelation>() {
                    @Override
                    public RetRelation apply(Integer integer) throws IOException {
                        // The relation update comes first. If it throws, the cache removals below
                        // are skipped, so the cached entries survive a failed request.
                        RetRelation ret = model.updateRelation(id, RelationAction.DoCare);

                        // Drop the current user's cache entries keyed by uid + "0".."3"
                        HttpCache httpCache = new HttpCache();
                        // Keys come from the logged-in user's id, not the target id passed in. For
                        // uid 42 the four keys are the MD5 strings of "420", "421", "422" and
                        // "423".
                        long userId = LoginManager2.getInstance().getUid();
                        String key = CommonUtils.md5String(userId + "0");
                        httpCache.remove(key);
                        key = CommonUtils.md5String(userId + "1");
                        httpCache.remove(key);
                        key = CommonUtils.md5String(userId + "2");
                        httpCache.remove(key);
                        key = CommonUtils.md5String(userId + "3");
                        httpCache.remove(key);
                        // The RetRelation from updateRelation is returned unchanged, so onResult
                        // sees the same Type it would without the cache work.
                        return ret;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRelation>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        view.onSetEspeciallyFailed(error.getMessage());
                    }

                    @Override
                    public void onResult(RetRelation result) {
                        view.onSetEspeciallySucceeed(result.Type);
                    }
                }));

    }

    @Override
    public void removeEspecially(final long id) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetRelation>() {
                    @Override
                    public RetRelation apply(Integer integer) throws IOException {
                        // removeEspecially uses the same steps as setEspecially but with
                        // CancelCare: the update first, then the four removals, with keys derived
                        // from the logged-in uid.
                        RetRelation ret = model.updateRelation(id, RelationAction.CancelCare);

                        // Drop the current user's cache entries keyed by uid + "0".."3"
                        HttpCache httpCache = new HttpCache();
                        long userId = LoginManager2.getInstance().getUid();
                        String key = CommonUtils.md5String(userId + "0");
                        httpCache.remove(key);
                        key = CommonUtils.md5String(userId + "1");
                        httpCache.remove(key);
                        key = CommonUtils.md5String(userId + "2");
                        httpCache.remove(key);
                        key = CommonUtils.md5String(userId + "3");
                        httpCache.remove(key);
                        return ret;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRelation>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        view.onRemoveEspeciallyFailed(error.getMessage());
                    }

                    @Override
                    public void onResult(RetRelation result) {
                        view.onRemoveEspeciallySucceeed(result.Type);
                    }
                }));

    }
}
