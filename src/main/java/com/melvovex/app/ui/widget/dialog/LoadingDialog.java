/*
 * A non-cancelable dialog whose whole content is a loading view. The window appears at once, but
 * its animation starts only after a delay, and the dialog closes itself after a timeout. Both
 * delays are runnables posted on the loading view, so dismiss and detachment remove them to keep
 * them from firing late.
 */
package com.melvovex.app.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.ui.widget.BLoadingView;

public class LoadingDialog extends Dialog {

    /**
     * The delay before the loading animation starts, 500 ms unless a constructor passes another
     * value.
     */
    private long showDelayMs = 500L;
    private long timeoutMs;
    private BLoadingView loadingView;

    private Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            if (loadingView != null) {
                loadingView.startLoading();
            }
        }
    };

    private Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public LoadingDialog(final Context context) {
        // The default timeout is 81000 ms, that is 81 seconds, before the dialog dismisses itself.
        this(context, 81000L);
    }

    public LoadingDialog(final Context context, final long timeout) {
        this(context, 500L, timeout);
    }

    public LoadingDialog(final Context context, final long showDelayMs, final long timeoutMs) {
        super(context, R.style.Dialog);
        this.showDelayMs = showDelayMs;
        this.timeoutMs = timeoutMs;
        setCancelable(false);
        loadingView = new BLoadingView(context);
        setContentView(loadingView);
    }

    @Override
    public void show() {
        // Timers are scheduled only when the dialog is not already showing, so a repeated show()
        // does not push back the timeout.
        if (!isShowing()) {
            loadingView.stopLoading();
            loadingView.removeCallbacks(showRunnable);
            loadingView.postDelayed(showRunnable, showDelayMs);
            // A timeout of zero or less disables the automatic dismissal.
            if (timeoutMs > 0) {
                loadingView.removeCallbacks(dismissRunnable);
                loadingView.postDelayed(dismissRunnable, timeoutMs);
            }
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Callbacks are cleared even when the dialog is not showing, so a pending delayed start or
        // timeout never fires after dismiss().
        if (loadingView != null) {
            loadingView.removeCallbacks(dismissRunnable);
            loadingView.removeCallbacks(showRunnable);
            loadingView.stopLoading();
        }
        if (isShowing()) {
            try {
                Activity activity = getOwnerActivity();
                // When an owner Activity is set, the window is dismissed only while that Activity
                // is neither destroyed nor finishing. Failures are logged instead of thrown.
                if (activity != null) {
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        super.dismiss();
                    }
                } else {
                    super.dismiss();
                }
            } catch (Exception e) {
                LogUtil.error("HeyLoadingDialog", "dismiss", e);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        loadingView.removeCallbacks(showRunnable);
        loadingView.removeCallbacks(dismissRunnable);
    }

}
