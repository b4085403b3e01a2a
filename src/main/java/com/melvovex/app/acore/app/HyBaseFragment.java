/*
 * Base fragment adding a lazily built loading dialog, an RxJava CompositeDisposable tied to the
 * fragment's life, presenter detachment and SignalListener registration. onViewCreated creates the
 * container, subscribes to ScrollEvent on RxBus and registers the fragment if it implements
 * SignalListener. onDestroy removes the listener, disposes the container with its subscriptions
 * and detaches the presenter. Each ScrollEvent ends in the onRefreshEvent hook, which subclasses
 * override.
 */
package com.melvovex.app.acore.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.ga.bigbang.lib.life.SignalListener;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ScrollEvent;
import com.melvovex.app.ui.widget.dialog.LoadingDialog;

public abstract class HyBaseFragment<T extends Presenter> extends SelectableFragment {
    /**
     * Assigned through setPresenter; onDestroy calls its detachView when one is set.
     */
    public T presenter;

    /**
     * Filled in onCreate by casting the host activity, so a host that is not a HyBaseActivity
     * throws ClassCastException there.
     */
    public HyBaseActivity activity;
    public io.reactivex.disposables.CompositeDisposable disposables;
    public String logTag = "BaseFragment===>";


    /**
     * At most one dialog per fragment; it is nulled on hide, so the next showLoading builds a new
     * one with the timeout given at that time.
     */
    private LoadingDialog loadingDialog = null;

    protected Dialog showLoading(CharSequence message) {
        // Uses NetworkClient.requestTimeoutMillis as the dialog timeout.
        return showLoading(message, NetworkClient.requestTimeoutMillis);
    }

    protected Dialog showLoading(CharSequence message, long time) {

        // Returns null when detached, so callers must not assume a dialog comes back.
        if (isDetached()) {
            return null;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), time);
            loadingDialog.setOwnerActivity(getActivity());
        }
        loadingDialog.show();

        return loadingDialog;
    }

    protected void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Dropping the reference makes the next showLoading create a fresh dialog rather than
            // reshow a dismissed one.
            loadingDialog = null;
        }
    }

    protected void dismissLoading() {
        hideLoadingDialog();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The class name is appended each time onCreate runs.
        logTag = logTag + this.getClass().getSimpleName();

        activity = getHyActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initDisposables must run first so the ScrollEvent subscription goes into disposables,
        // which onDestroy disposes of.
        initDisposables();
        subscribeScrollEvent();

        // Listener registration is paired with removal in onDestroy.
        if (this instanceof SignalListener) {
            ComponentSignalManager.addListener((SignalListener) this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this instanceof SignalListener) {
            ComponentSignalManager.removeListener((SignalListener) this);
        }

        // The container exists only if something was added or onViewCreated ran; once disposed,
        // anything later added to it is disposed at once.
        if (disposables != null)
            disposables.dispose();

        if (presenter != null) {
            presenter.detachView();
        }
    }

    // 是否在onResume与onPause之间
    protected boolean resumed;

    @Override
    public void onResume() {
        super.onResume();
        // Lets subclasses check whether the fragment is between onResume and onPause.
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Created on first use, so addDisposable works even before onViewCreated.
     */
    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }

        return disposables;
    }

    public void addDisposable(io.reactivex.disposables.Disposable d) {
        getDisposables().add(d);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public void setPresenter(T p) {
        // A null argument is ignored and the current presenter is kept.
        if (null != p)
            presenter = p;
    }

    public HyBaseActivity getHyActivity() {
        return (HyBaseActivity) getActivity();
    }

    /**
     * Kept so a second onViewCreated can drop the old ScrollEvent subscription before adding a new
     * one.
     */
    private io.reactivex.disposables.Disposable scrollDisposable;

    private void initDisposables() {
        // Creates disposables only if none exist yet, so earlier subscriptions stay tracked.
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
    }

    private void subscribeScrollEvent() {
        // Every ScrollEvent on the bus calls onRefreshEvent until disposables is cleared in onDestroy.
        if (scrollDisposable != null) {
            // CompositeDisposable.remove also disposes the subscription, so a recreated view
            // leaves one active subscription, not two calls to onRefreshEvent per event.
            getDisposables().remove(scrollDisposable);
        }
        addDisposable(scrollDisposable = RxBus.getInstance()
                .toObservable(ScrollEvent.class)
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The event itself is not passed on; onRefreshEvent takes no arguments.
                        onScroll((ScrollEvent) o);
                    }

                    private void onScroll(ScrollEvent event) throws Exception {
                        onRefreshEvent();
                    }
                }));
    }

    /**
     * Empty by default; called once for every ScrollEvent while the subscription lives.
     */
    protected void onRefreshEvent() {

    }

}
