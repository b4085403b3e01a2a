/*
 * Fragment base that holds a presenter and a CompositeDisposable created on demand. onDestroy runs
 * the superclass teardown, disposes the container and then detaches the presenter.
 */
package com.melvovex.app.acore.app;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class PresenterFragment<T extends Presenter> extends ViewModelFragment {
    public T presenter;
    public CompositeDisposable compositeSubscription;


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeSubscription != null) {
            compositeSubscription.dispose();
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected void setPresenter(T presenter) {
        // A null argument is ignored and the current presenter stays.
        if (presenter != null) {
            this.presenter = presenter;
        }
    }

    @Override
    protected CompositeDisposable getDisposables() {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeDisposable();
        }
        return compositeSubscription;
    }

    @Override
    protected void addDisposable(Disposable disposable) {
        getDisposables().add(disposable);
    }
}
