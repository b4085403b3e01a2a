/*
 * Holds a model and a view for one screen and turns RxJava streams into BaseCallback calls. Every
 * Observer built by createObserver adds its Disposable to one shared CompositeDisposable.
 * detachView can therefore cancel all of them at once and drop the view.
 */
package com.melvovex.app.acore.app;

import com.melvovex.app.acore.api.BaseApiClient;
import com.melvovex.app.acore.api.BaseCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<T extends LoadingView, W extends BaseApiClient> {
    protected W model;
    protected T view;
    // 整理subscription方便释放
    protected CompositeDisposable compositeSubscription;

    public BasePresenter(W model, T view) {
        this.model = model;
        this.view = view;
        compositeSubscription = new CompositeDisposable();
    }

    /**
     * onSubscribe files each Disposable in the shared container. After detachView disposes that
     * container, onNext stops passing results to the callback.
     */
    protected <E> Observer createObserver(final BaseCallback callback) {
        return new Observer<E>() {
            @Override
            public void onError(Throwable e) {
                // The error goes through ErrorHandler before the callback sees it. onFinish runs
                // only from onComplete, not after an error, and the loading indicator is hidden
                // only while a view is still attached.
                callback.onError(ErrorHandler.handleError(e));
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeSubscription.add(d);
            }


            @Override
            public void onComplete() {
                if (view != null) {
                    view.hideLoading();
                }
                callback.onFinish();
            }

            @Override
            public void onNext(E e) {
                if(!compositeSubscription.isDisposed()){
                    callback.onResult(e);
                }
            }
        };
    }



    public void detachView() {
        if(compositeSubscription !=null) {
            compositeSubscription.dispose();
        }
        view = null;
    }
}
