/*
 * Presenter behind GameContract.View2 that runs three model requests off the main thread and
 * reports each one to its own pair of view callbacks. init fetches third-party bind info through
 * createObserver and a BaseCallback, turning each entry into a ThirdBindInfo. loadUserGames and
 * loadDetGame both get a RetGetUserGameList that ModelConverter.toGameBeanList turns into
 * GameUserItem rows; they subscribe with plain Consumers and keep the Disposable in
 * compositeSubscription.
 */
package com.melvovex.app.container.game;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.container.game.bean.GameUserItem;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.ThirdBindInfo;
import com.melvovex.app.proto.RetBindAccountInfo;
import com.melvovex.app.proto.RetGetUserGameList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class UserGamePresenter extends DefaultPresenter<GameContract.View2> implements GameContract.Presenter {

    /**
     * 构造方法
     */
    public UserGamePresenter(GameContract.View2 viewCallback) {
        super(viewCallback);
    }

    @Override
    public void release() {

    }

    /**
     * Fetches the user's third-party account bindings; the view builds its list once they arrive.
     */
    @Override
    public void init() {
        // The blocking model.getBindAccountInfo call runs in map on the IO scheduler, and the
        // result arrives on the main thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetBindAccountInfo>() {
            @Override
            public RetBindAccountInfo apply(Integer integer) throws Exception {
                return model.getBindAccountInfo();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetBindAccountInfo>() {
            @Override
            public void onResult(RetBindAccountInfo result) {
                // Each BindInfo becomes a ThirdBindInfo built from T.getValue(), in reply order;
                // an empty Infos still delivers an empty list to the view.
                List<ThirdBindInfo> list = new ArrayList<>();
                for (RetBindAccountInfo.BindInfo info : result.Infos) {
                    list.add(new ThirdBindInfo(info.T.getValue()));
                }
                view.onLoginThirdFetchSucceed(list);
            }

            @Override
            public void onError(ErrorInfo error) {
                // The view receives both the numeric code and the message from ErrorInfo.
                view.onLoginThirdFetchFailed(error.getCode(), error.getMessage());
            }
        }));
    }

    @Override
    public void loadUserGames(long userId) {
        // just(0) is only a trigger; the emitted value is ignored and map performs the request for
        // userId.
        Disposable disposable = Observable.just(0)
               .subscribeOn(io.reactivex.schedulers.Schedulers.io())    //io线程请求网络
                .map(new Function<Integer, RetGetUserGameList>() {
                    @Override
                    public RetGetUserGameList apply(Integer integer) throws Exception {
                        // An exception thrown here skips the success consumer and goes to the
                        // Throwable consumer below.
                        return model.getUserGameList(userId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())    //主线程回调返回数据
                .subscribe(new Consumer<RetGetUserGameList>() {
                    @Override
                    public void accept(RetGetUserGameList retGetUserGameList) throws Exception {
                        handleList(retGetUserGameList);
                    }

                    private void handleList(RetGetUserGameList list) {

                        // The conversion runs on the main thread, after observeOn.
                        List<GameUserItem> items = ModelConverter.toGameBeanList(list);
                        view.onGetUserGameListSucceed(items);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    private void handleError(Throwable e) {
                        // Only the Throwable's localized message is passed on; its type and stack
                        // trace are dropped.
                        view.onGetUserGameListFailed(e.getLocalizedMessage());
                    }
                });

        // Keeping the Disposable in compositeSubscription lets the presenter dispose of this
        // request together with its other subscriptions instead of losing the handle.
        compositeSubscription.add(disposable);
    }

    @Override
    public void loadDetGame(long userId) {
        Disposable disposable = Observable.just(0)
               .subscribeOn(io.reactivex.schedulers.Schedulers.io())    //io线程请求网络
                .map(new Function<Integer, RetGetUserGameList>() {
                    @Override
                    public RetGetUserGameList apply(Integer integer) throws Exception {
                        // Same pipeline as loadUserGames, but the model call is
                        // deleteUserGameListNode, and the list it returns is what the view
                        // receives on success.
                        return model.deleteUserGameListNode(userId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())    //主线程回调返回数据
                .subscribe(new Consumer<RetGetUserGameList>() {
                    @Override
                    public void accept(RetGetUserGameList retGetUserGameList) throws Exception {
                        handleList(retGetUserGameList);
                    }

                    private void handleList(RetGetUserGameList list) {
                        List<GameUserItem> items = ModelConverter.toGameBeanList(list);
                        view.onDetGameSucceed(items);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    private void handleError(Throwable e) {
                        // Failures go to onDetGameFailed rather than onGetUserGameListFailed, so
                        // the view can tell the two requests apart.
                        view.onDetGameFailed(e.getLocalizedMessage());
                    }
                });

        compositeSubscription.add(disposable);
    }
}
