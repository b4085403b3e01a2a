/*
 * Acts as one presenter for the loading screen. It sends channel, exam-creation, user-gods and
 * ID-search requests to four sub-presenters, each built on the same view, so their results come
 * back as that view's callbacks. Hot-active status and the online activity are fetched here with
 * RxJava. A single emission moves to the io scheduler, where map makes the blocking call and
 * converts the result. The result is then observed on the Android main thread through
 * createObserver and a BaseCallback. detachView passes on to all four sub-presenters so none of
 * them keeps the view after it is detached.
 */
package com.melvovex.app.container.loading;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.active.exam.HotActiveCreatePresenter2;
import com.melvovex.app.container.album.other.UserGodsPresenterImpl;
import com.melvovex.app.container.relation.friend.search.IdSearchPresenter;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.OnLineInfo;
import com.melvovex.app.model.room.exam.HotActiveInfo;
import com.melvovex.app.ui.main.room.GameRoomInfoPresenter;
import com.melvovex.app.util.AppPreferences;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.lang.ref.SoftReference;

public class LoadingPresenter extends DefaultPresenter<LoadingContract.View2> implements LoadingContract.Presenter{

    /**
     * All four are created in the constructor and never reassigned, so the delegate calls and
     * detachView can use them without null checks.
     */
    private GameRoomInfoPresenter roomPresenter = null;
    private HotActiveCreatePresenter2 examPresenter = null;
    private UserGodsPresenterImpl albumPresenter = null;
    private IdSearchPresenter friendSearchPresenter = null;

    /**
     * Each sub-presenter receives the View2 itself, so their success and failure callbacks go
     * straight to the activity rather than through this class.
     */
    public LoadingPresenter(LoadingContract.View2 view) {
        super(view);

        roomPresenter = new GameRoomInfoPresenter(view);
        examPresenter = new HotActiveCreatePresenter2(view);
        albumPresenter = new UserGodsPresenterImpl(view);
        friendSearchPresenter = new IdSearchPresenter(view);
    }

    /**
     * The parent is detached first, then each sub-presenter; without the second step the
     * sub-presenters would keep a reference to the finished activity.
     */
    @Override
    public void detachView() {
        super.detachView();

        roomPresenter.detachView();
        examPresenter.detachView();
        albumPresenter.detachView();
        friendSearchPresenter.detachView();
    }

    @Override
    public void loadChannelRoom(int channelId) {
        roomPresenter.loadChannelRoom(channelId);
    }

    @Override
    public void loadCreateInfo() {
        examPresenter.loadCreateInfo();
    }

    @Override
    public void loadHotActiveStatus() {
        // The value 0 only triggers the chain; map ignores it and makes the fetch through the
        // inherited model on the io thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, HotActiveInfo>() {
                    @Override
                    public HotActiveInfo apply(Integer integer) throws Exception {
                        return ModelConverter.toHotActiveInfo(model.getHAMyActive().node);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<HotActiveInfo>() {
            @Override
            public void onResult(HotActiveInfo hotActiveInfo) {
                view.onGeHotActiveStatusSucceed(hotActiveInfo);
            }

            @Override
            public void onError(ErrorInfo error) {
                // Error code 20009 is routed to the success callback with null, which the activity
                // turns into the selection screen; every other error goes to the failure callback.
                if(error.getCode() == 20009){
                    view.onGeHotActiveStatusSucceed(null);
                }else {
                    view.onGeHotActiveStatusFailed(error);
                }
            }
        }));
    }

    @Override
    public void loadOnlineActive() {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, SoftReference<OnLineInfo>>() {
                    @Override
                    public SoftReference<OnLineInfo> apply(Integer integer) throws Exception {
                        // The converted info is wrapped because RxJava 2 does not allow null
                        // values in a stream, so a null conversion result can still reach
                        // onResult.
                        OnLineInfo info = ModelConverter.toOnLineInfo(ActivityApi.getInstance().getOnlineActive());

                        return new SoftReference<OnLineInfo>(info);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<SoftReference<OnLineInfo>>() {
            @Override
            public void onResult(SoftReference<OnLineInfo> onLineInfo) {
                // get returns the wrapped info unless the garbage collector has cleared it. The
                // same value, possibly null, is saved to preferences first and then handed to the
                // view, which takes its empty-state branch on null.
                AppPreferences.getInstance().setOnLineInfo(onLineInfo.get());
                view.onGetOnlineActiveSucc(onLineInfo.get());
            }

            @Override
            public void onError(ErrorInfo error) {
                view.onGetOnlineActiveFailed(error);
            }
        }));
    }

    @Override
    public void loadGods(long uid) {
        // Results arrive at the view's onGetUserGodsSucc or onGetUserGodsFail.
        albumPresenter.loadGods(uid);
    }

    @Override
    public void searchById(int id) {
        // Results arrive at the view's onSearchSucceed or onSearchFailed; the activity then chains
        // a successful uid into loadGods.
        friendSearchPresenter.searchById(id);
    }
}
