/*
 * Base activity that ties a screen's presenter, RxJava subscriptions, loading dialog and app-wide
 * managers to its lifecycle. onCreate styles the status bar, creates the shared
 * CompositeDisposable and subscribes to three RxBus events. onStart, onResume, onPause and onStop
 * track visibility and analytics and, in the main process, update RoomReminderManager and
 * MessageManager. onDestroy disposes the container, detaches the presenter and unregisters
 * listeners. Every lifecycle callback is also forwarded to a LifecycleHelper, and subclasses
 * adjust behaviour through the overridable hook methods at the end.
 */
package com.melvovex.app.acore.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.room.ExitRoomDialog;
import com.melvovex.app.container.room.active.luckdraw.LuckDrawDialog;
import com.melvovex.app.lib.core.components.HBaseActivity;
import com.melvovex.app.lib.core.process.ProcessType;
import com.melvovex.app.lib.core.process.ProcessUtil;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.permission.PermissionManager;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.manager.room.RoomReminderManager;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ExitRoomEvent;
import com.melvovex.app.event.ScrollEvent;
import com.melvovex.app.event.SwitchEvent;
import com.melvovex.app.ui.charge.exchange.UserIdEditActivity;
import com.melvovex.app.ui.widget.dialog.LoadingDialog;
import com.melvovex.app.util.StatusBarUtil;
import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.ga.bigbang.lib.life.SignalListener;
import com.ga.bigbang.lib.life.helper.LifecycleHelper;
import com.ga.bigbang.lib.life.helper.LifecycleHelperFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class HyBaseActivity<T extends Presenter> extends HBaseActivity implements SignalListener {
    /**
     * Created in initCore, recreated on demand by getCompositeSubscription and disposed in
     * onDestroy. The RxBus subscriptions and everything passed to addSubscription live here.
     */
    protected CompositeDisposable compositeSubscription;
    public T presenter;
    /**
     * True only between onResume and onPause. The delayed SwitchEvent handler reads it to decide
     * whether to show its dialog.
     */
    private boolean visible = false;
    private boolean destroyed = false;

    /**
     * A single dialog instance shared by all show calls. It is kept while showing and set to null
     * when hideProgressDialog dismisses it.
     */
    private LoadingDialog progressDialog = null;
    private LifecycleHelper lifecycleHelper;

    private final String TAG = "HyBaseActivity";

    public HyBaseActivity() {
        // Created in the constructor, so it already exists when onCreate forwards the first
        // lifecycle call to it.
        lifecycleHelper = LifecycleHelperFactory.create(this);
    }
    protected Dialog showProgressDialogById(int messageId) {
        String message = getString(messageId);
        return showLoadingDialog(message);
    }

    public Dialog showLoadingDialog(CharSequence message) {
        // The dialog's timeout defaults to the network client's request timeout.
        return showLoadingDialogWithTimeout(message, NetworkClient.requestTimeoutMillis);
    }

    protected Dialog showLoadingDialogWithTimeout(CharSequence message, long timeoutMs) {
        // A 500 ms creation delay goes to LoadingDialog, together with the caller's timeout.
        return showProgressDialog(message, 500, timeoutMs);
    }

    public Dialog showProgressDialog(CharSequence message, long creationDelayMs, long timeoutMs) {
        // Returns null once the activity is destroyed, so callers must handle a null dialog.
        if (isDestroyed()) {
            return null;
        }
        // An existing instance is reused, so the delay and timeout of later calls are ignored
        // until the dialog is dismissed and cleared.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this, creationDelayMs, timeoutMs);
            progressDialog.setOwnerActivity(this);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        return progressDialog;
    }

    /**
     * Hook for a subclass to load its data; the base loads nothing and never calls it itself.
     */
    protected void initData() {
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Clearing the field makes the next show call build a fresh dialog with its own
            // timings. An instance that is not showing is kept as it is.
            progressDialog = null;
        }
    }

    protected boolean isProgressDialogShowing() {
        if (progressDialog != null && progressDialog.isShowing()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API level 26, a translucent or floating activity has its orientation reset before
        // super.onCreate. setRequestedOrientation applies the same check and drops requests for
        // such activities.
        if (Build.VERSION.SDK_INT == 26 && UiUtils.isTranslucentOrFloating(this)) {
            UiUtils.resetScreenOrientation(this);
        }
        super.onCreate(savedInstanceState);

        // init core
        initCore();
        // initCore must run first, so the event subscriptions land in the container that onDestroy
        // disposes.
        subscribeEvents();
        LogUtil.debug(TAG, getClass().getSimpleName());
    }

    /**
     * Each subscription is added to compositeSubscription, so all three end when the activity is
     * destroyed.
     */
    private void subscribeEvents() {
        addSubscription(RxBus.getInstance().toObservable(ScrollEvent.class).subscribe(new Consumer<ScrollEvent>() {
            @Override
            public void accept(ScrollEvent event) throws Exception {
                onSessionEvent();
            }
        }));
        addSubscription(RxBus.getInstance().toObservable(SwitchEvent.class).subscribe(new Consumer<SwitchEvent>() {
            @Override
            public void accept(SwitchEvent event) throws Exception {
                // Waits 100 ms and then checks visibility at run time. Every live activity
                // receives the event, but only one still resumed when the delay ends shows the
                // dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isVisible()) {
                            new LuckDrawDialog().show(getActivity().getSupportFragmentManager());
                        }
                    }
                }, 100);
            }
        }));

        addSubscription(RxBus.getInstance().toObservable(ExitRoomEvent.class).subscribe(new Consumer<ExitRoomEvent>() {
            @Override
            public void accept(ExitRoomEvent event) throws Exception {
                // The room exit is tracked for every event. The dialog appears only when the
                // event, its info and a non-empty user list are all present.
                SensorsTimeTracker.getInstance().onRoomExit();
                if (event != null && event.getExitRoomInfo() != null && event.getExitRoomInfo().getUsers() != null && event.getExitRoomInfo().getUsers().size() > 0) {
                    new ExitRoomDialog().show(getSupportFragmentManager(), event.getExitRoomInfo());
                }
            }
        }));
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == 26 && UiUtils.isTranslucentOrFloating(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * A null argument is ignored and the current presenter stays.
     */
    public void createPresenter(T presenter) {
        if (presenter != null) {
            this.presenter = presenter;
        }
    }

    private void initCore() {

        // A subclass that returns false from isDefaultStyleEnabled skips both status bar calls.
        if (isDefaultStyleEnabled()) {
            StatusBarUtil.setLightMode(this, isStatusBarLight());
            StatusBarUtil.setup(this);
        }
        compositeSubscription = new CompositeDisposable();
        // Registered here and removed in onDestroy, so onSignalSend can be called only while the
        // activity lives.
        ComponentSignalManager.addListener(this);
        lifecycleHelper.onCreate();

    }

    public CompositeDisposable getCompositeSubscription() {
        // Created on demand, so addSubscription works even before onCreate. initCore then replaces
        // the container with a new one.
        if (this.compositeSubscription == null) {
            this.compositeSubscription = new CompositeDisposable();
        }

        return compositeSubscription;
    }

    public void addSubscription(Disposable s) {
        getCompositeSubscription().add(s);
    }

    @Override
    protected void onDestroy() {
        // Set before anything else, so isActivityDestroyed already reports true during the
        // teardown below.
        destroyed = true;

        hideProgressDialog();

        super.onDestroy();
        LogUtil.debug(TAG, "onDestroy : " + getClass().getSimpleName());

        // Removes the content views after super.onDestroy. Any exception is swallowed so that the
        // remaining cleanup still runs.
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        if (viewGroup != null) {
            try {
                viewGroup.removeAllViews();
            } catch (Exception e) {
            }
        }

        // Disposes the RxBus subscriptions and anything added through addSubscription before the
        // presenter is detached.
        if (compositeSubscription != null) {
            compositeSubscription.dispose();
        }

        if (presenter != null) {
            presenter.detachView();
        }

        lifecycleHelper.onDestroy();
        ComponentSignalManager.removeListener(this);
        closeKeyBoard();
    }

    public void closeKeyBoard() {
        CommonUtils.hideKeyboard(getWindow().getDecorView(), HyBaseActivity.this);
    }

    public boolean isActivityDestroyed() {
        return destroyed;
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.debug(TAG, "onResume: " + getClass().getSimpleName());
        AnalyticsTracker.getInstance().onPageIn(this);
        visible = true;

        // Room reminder and message state are touched only in the main process. setAddAtTop and
        // setReminderMovable both take the shouldAddRoomActivity value.
        if (ProcessUtil.getCurrentProcess() == ProcessType.MAIN) {

            if (shouldListenRoom()) {
                RoomReminderManager.getInstance().setAddAtTop(shouldAddRoomActivity());
                RoomReminderManager.getInstance().onActivityResumed(this);
                RoomReminderManager.getInstance().setReminderMovable(shouldAddRoomActivity());
            }

            // Called on every resume. A screen left at the default shouldTrackMessage of false
            // sets the foreground flag to false.
            MessageManager.getInstance().setForeground(shouldTrackMessage());
        }
        lifecycleHelper.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleHelper.onStart();

        if (ProcessUtil.getCurrentProcess() == ProcessType.MAIN) {
            RoomReminderManager.getInstance().refreshFloatBall();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsTracker.getInstance().onPageOut(this);
        visible = false;
        LogUtil.debug(TAG, "onPause: " + getClass().getSimpleName());

        // The reminder manager is told the activity stopped from onPause, not from onStop.
        if (ProcessUtil.getCurrentProcess() == ProcessType.MAIN && shouldListenRoom()) {
            RoomReminderManager.getInstance().onActivityStopped(this);
        }
        lifecycleHelper.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.debug(TAG, "onStop: " + getClass().getSimpleName());

        // Hides any loading dialog when the screen leaves view, so the next show call creates a
        // new one.
        hideProgressDialog();
        lifecycleHelper.onStop();
        if (ProcessUtil.getCurrentProcess() == ProcessType.MAIN) {
            RoomReminderManager.getInstance().refreshFloatBall();
        }
    }

    public boolean isVisible() {
        return this.visible;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to PermissionManager after the framework handles them.
        PermissionManager.getInstance().onActivityResult(requestCode, resultCode, data);
        // Both request codes, with RESULT_OK, open UserIdEditActivity with the same arguments.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            UserIdEditActivity.start(getActivity(), 10001, 0, true);
        }
        if (requestCode == 9998 && resultCode == RESULT_OK) {
            UserIdEditActivity.start(getActivity(), 10001, 0, true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns this activity. The SwitchEvent handler uses it to reach the fragment manager.
     */
    protected HyBaseActivity getActivity() {
        return this;
    }

    protected Context getContext2() {
        return this;
    }

    /**
     * By default a screen takes part in room reminders, is not added at the top and does not track
     * messages. Subclasses override these three hooks.
     */
    protected boolean shouldListenRoom() {
        return true;
    }

    protected boolean shouldAddRoomActivity() {
        return false;
    }

    protected boolean shouldTrackMessage() {
        return false;
    }

    /**
     * Runs on each ScrollEvent from RxBus. The base does nothing.
     */
    protected void onSessionEvent() {

    }

    /**
     * Passed to StatusBarUtil.setLightMode in initCore, only when the default style is enabled.
     */
    public boolean isStatusBarLight() {
        return false;
    }

    /**
     * Whether the base applies its default status bar style in onCreate; a screen that styles its
     * own status bar returns false.
     */
    protected boolean isDefaultStyleEnabled() {
        return true;
    }


    @Override
    public void onSignalSend(int signal) {
    }
}
