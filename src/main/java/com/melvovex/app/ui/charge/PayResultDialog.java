/*
 * Shows a non-cancelable centered dialog that reports whether a payment went through. It starts on
 * a progress spinner and switches to a failure or success panel. initView picks how to start.
 * checkPayResult either queries PaymentManager or goes straight to the failure panel, depending on
 * retryRequested. The retry button feeds back into checkPayResult while counting attempts. The
 * dismissed and paySucceeded flags are shared between the asynchronous result callback and
 * onDismiss, which resets PaymentManager and reports the outcome to the Callback2 listener.
 */
package com.melvovex.app.ui.charge;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.manager.PaymentManager;
import com.melvovex.app.model.AddressInfo;
import com.melvovex.app.model.GoodsInfo;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.util.ActivityHelper;

public class PayResultDialog extends BaseCenterDialog {
    /**
     * Listener for the dialog's outcome: onRetry fires after a queried payment succeeds, onConfirm
     * after the success or contact button closes the dialog, and onResult from onDismiss with the
     * final paySucceeded value.
     */
    public interface Callback2 {
        void onRetry();

        void onResult(boolean paySuccess);

        void onConfirm();
    }

    private TextView retryButton;
    private TextView payStateView;
    private TextView payDesView;
    private LinearLayout progressBar;
    private Callback2 callback;
    private View contentLayout;
    private LinearLayout failedLayout;
    private TextView contactButton;
    private LinearLayout successLayout;
    private TextView successButton;
    /**
     * Set in onDismiss so that a payment result arriving after the dialog has closed returns early
     * without touching any view.
     */
    private boolean dismissed;
    /**
     * Last known outcome, false until a query succeeds; onDismiss reports it through onResult.
     */
    private boolean paySucceeded;
    private String sessionId;
    private long orderId = 0;
    private GoodsInfo goodsInfo;
    /**
     * Counts retry taps; at 3 or more the failure panel turns the retry button into a
     * customer-service action.
     */
    private int retryCount;
    /**
     * Chooses between showing the success panel and closing at once when a query succeeds.
     */
    private boolean successPending;
    private String payChannel;
    /**
     * Set to true only by the retry button and never cleared, so every check after the first retry
     * tap queries the server.
     */
    private boolean retryRequested;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CenterDialogNotAnim);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_result_dialog_layout;
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public void initView(View view) {
        // The dialog can't be cancelled while the result is unknown; showSuccess and showFailure
        // make it cancelable again.
        setCancelable(false);
        payStateView = view.findViewById(R.id.pay_state);
        payDesView = view.findViewById(R.id.pay_des);
        retryButton = view.findViewById(R.id.confirm_button);
        progressBar = view.findViewById(R.id.progressbar);
        contentLayout = view.findViewById(R.id.content_layout);
        // Retry stays disabled and hidden until showFailure enables it, so it can't be tapped in
        // the initial progress state.
        retryButton.setEnabled(false);
        failedLayout = view.findViewById(R.id.failed_layout);
        successLayout = view.findViewById(R.id.succe_layout);
        successButton = view.findViewById(R.id.success);

        retryButton.setVisibility(View.INVISIBLE);

        payStateView.setVisibility(View.INVISIBLE);
        contactButton = view.findViewById(R.id.contact_button);

        contentLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        // While orderId is still 0, the check goes through initViewModels, which uses the
        // logged-in uid and its session id; otherwise it uses the stored orderId and sessionId.
        if (orderId == 0) {
            initViewModels();
        } else {
            checkPayResult(orderId, sessionId);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Set before the callback is notified, so any query still in flight returns early instead
        // of updating views.
        dismissed = true;
        hideViews();
        // PaymentManager state is cleared on every dismissal, whether the payment succeeded or
        // not.
        PaymentManager.getInstance().reset();
        if(callback != null) callback.onResult(paySucceeded);
    }

    private void initViewModels() {
        long uid = LoginManager.getInstance().getUid();
        AddressInfo addressInfo = LoginManager.getInstance().getAddressInfo();
        // A missing AddressInfo gives an empty session id rather than null.
        checkPayResult(uid, addressInfo != null ? addressInfo.getSessionId() : "");
    }

    private void checkPayResult(long orderId, String sessionId) {
        // Only query the server after a retry was requested; otherwise show the failure view
        if (retryRequested) {
            showProgress();
            PaymentManager.getInstance().queryPayResult(orderId, sessionId, payChannel, new PaymentManager.PayResultCallback() {
                @Override
                public void onPaySuccess() {
                    // Set before the dismissed check; if the dialog has already closed, onResult
                    // has already been sent, so this value is not reported again.
                    paySucceeded = true;
                    if (dismissed) {
                        return;
                    }
                    if (successPending) {
                        showSuccess();
                    } else {
                        // Closing here triggers onDismiss, which reports onResult with
                        // paySucceeded already true.
                        hideViews();
                        dismiss();
                    }
                    if (callback != null) {
                        callback.onRetry();
                    }
                }

                @Override
                public void onPayError(String errorMsg) {
                    paySucceeded = false;
                    if (dismissed) {
                        return;
                    }
                    showFailure();
                }
            });
        } else {
            paySucceeded = false;
            showFailure();
        }
    }

    /**
     * Each view is null-checked so the call does nothing harmful if the views were never bound.
     */
    private void hideViews() {
        if (retryButton != null) {
            retryButton.setVisibility(View.INVISIBLE);
        }
        if (payStateView != null) {
            payStateView.setVisibility(View.INVISIBLE);
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(View.INVISIBLE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the content area with only the spinner visible, hiding the state text, the description
     * and both buttons while a query runs.
     */
    private void showProgress() {
        retryButton.setVisibility(View.INVISIBLE);
        contactButton.setVisibility(View.INVISIBLE);
        payStateView.setVisibility(View.INVISIBLE);
        payDesView.setVisibility(View.INVISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void showSuccess() {
        setCancelable(true);
        contentLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        failedLayout.setVisibility(View.INVISIBLE);
        successLayout.setVisibility(View.VISIBLE);
        payDesView.setVisibility(View.VISIBLE);
        successButton.setEnabled(true);
        payStateView.setVisibility(View.VISIBLE);
        // A goods coin value of 0 shows the purchase text followed by the goods name; any other
        // coin count is formatted into the pay_result_succeed HTML string.
        if (goodsInfo.getCoin() == 0) {
            payStateView.setText(getString(R.string.pay_success));
            payDesView.setText(getString(R.string.buy_success) + goodsInfo.getName());
        } else {
            payStateView.setText("\u5145\u503c\u6210\u529f");
            Spanned spanned = Html.fromHtml(getString(R.string.pay_result_succeed, goodsInfo.getCoin()));
            payDesView.setText(spanned);
        }
        payStateView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.pay_result_succeed, 0, 0, 0);
        // Confirm closes the dialog first, then notifies onConfirm.
        successButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayResultDialog.this.dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
    }

    private void showFailure() {
        setCancelable(true);
        contentLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        retryButton.setEnabled(true);
        failedLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.INVISIBLE);
        retryButton.setVisibility(View.VISIBLE);
        contactButton.setVisibility(View.VISIBLE);
        payStateView.setVisibility(View.VISIBLE);
        payDesView.setVisibility(View.VISIBLE);
        // Example: after the third retry tap retryCount is 3, so this panel shows the
        // customer-service label and the pay_result_failed_2 text; counts 0 to 2 show the retry
        // label and pay_result_failed.
        if (retryCount >= 3) {
            retryButton.setText("\u8054\u7cfb\u5ba2\u670d");
            payDesView.setText(getString(R.string.pay_result_failed_2));
        } else {
            retryButton.setText("\u91cd\u65b0\u83b7\u53d6");
            payDesView.setText(getString(R.string.pay_result_failed));
        }

        payStateView.setText("\u672a\u83b7\u53d6\u5230\u652f\u4ed8\u7ed3\u679c");
        payStateView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.pay_result_failed, 0, 0, 0);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network the tap only shows a toast, and retryCount is not increased.
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.show(R.string.bad_net_info);
                    return;
                }
                // After three retries the button switches to contacting customer service
                if (retryCount >= 3) {
                    PayResultDialog.this.dismiss();
                    ActivityHelper.openCustomerService();
                } else {
                    // Incremented before the query, so the panel shown on the next failure already
                    // reflects this attempt.
                    retryCount++;
                    retryRequested = true;
                    if (orderId == 0) {
                        initViewModels();
                    } else {
                        checkPayResult(orderId, PayResultDialog.this.sessionId);
                    }
                }
            }
        });
        // Contact closes the dialog and reports onConfirm, the same as the success button.
        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayResultDialog.this.dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
    }
}
