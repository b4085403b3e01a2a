/*
 * Turns any Throwable into an ErrorInfo with a numeric code, a user-facing message and a detail
 * text. handleError is the public entry; it calls buildErrorInfo, which picks a code by exception
 * type, unwraps a RuntimeException's cause once, and then swaps the message of network-type codes
 * for a localized text. Detail keeps the raw text (error body, exception message or stack trace),
 * so it can differ from what the user sees.
 */
package com.melvovex.app.acore.app;

import android.text.TextUtils;
import android.util.Log;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;

import java.io.IOException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ErrorHandler {
    /**
     * autoUseCausedBy is true only on the first call, so a cause is unwrapped once: a
     * RuntimeException wrapping an UnknownHostException yields -5, but one wrapping another
     * RuntimeException that has a cause falls to the generic -2 branch.
     */
    private static ErrorInfo buildErrorInfo(Throwable e, boolean autoUseCausedBy) {
        ErrorInfo errorInfo = new ErrorInfo();
        if (e instanceof NetworkClient.ApiException) {
            NetworkClient.ApiException ae = (NetworkClient.ApiException) e;

            errorInfo.setMessage(ae.getMessage());
            errorInfo.setDetail(ae.getMessage());
            errorInfo.setCode(ae.getErrorCode());
            // An ApiException keeps its own code and message, and its retryable flag is stored as
            // the success flag.
            errorInfo.setSuccess(ae.isRetryable());
        } else if (e instanceof HttpException) {
            ResponseBody responseBody = ((HttpException) e).response().errorBody();

            // The error body text lands in detail; the message is blanked just below and, since -3
            // qualifies, then becomes the bad_net_info text plus "(-3)".
            errorInfo.setCode(-3);
            try {
                // 响应体只能读取一次
                String bodyText = responseBody.string();
                errorInfo.setMessage(bodyText);
                errorInfo.setDetail(bodyText);
            } catch (IOException e1) {
                errorInfo.setMessage(e1.getMessage());
                errorInfo.setDetail(e1.getMessage());
            }

            errorInfo.setMessage("");
        } else if (e instanceof UnknownHostException) {
            // An unresolvable host and a failed TLS handshake share code -5, so both end with the
            // same bad_net_info message; detail keeps the exception text.
            errorInfo.setCode(-5);
            errorInfo.setMessage(e.getLocalizedMessage());
            errorInfo.setDetail(e.getLocalizedMessage());

            errorInfo.setMessage("");
        } else if (e instanceof SSLHandshakeException) {
            errorInfo.setCode(-5);
            errorInfo.setMessage(e.getLocalizedMessage());
            errorInfo.setDetail(e.getLocalizedMessage());

            errorInfo.setMessage("");
        } else if (e instanceof RuntimeException && autoUseCausedBy && e.getCause() != null) {
            errorInfo = buildErrorInfo(e.getCause(), false);
        } else {
            // Any other Throwable gets -2 with the full stack trace as detail and is logged; -2 is
            // outside the rewrite below, so the exception's own localized message reaches the
            // user.
            errorInfo.setCode(-2);
            errorInfo.setMessage(e.getLocalizedMessage());
            errorInfo.setDetail(Log.getStackTraceString(e));

            LogUtil.error("unkown", "版本：".concat("5.1.9.1006_release").concat("版本"), e);
        }

        // Codes below -20000, -3 and -5 get the bad_net_info text with the code appended, e.g. code -20005
        // yields the text followed by "(-20005)"; -16 keeps its own message.
        if (errorInfo.getCode() != -11 && (errorInfo.getCode() < -20000 || errorInfo.getCode() == -3
                || errorInfo.getCode() == -5 || errorInfo.getCode() == -16)) {
            // -16 错误不显示错误码
            if (errorInfo.getCode() == -16) {
                // Only an ApiException can carry -16 here; an empty message falls back to the
                // fixed retry text.
                String msg = errorInfo.getMessage();
                if (TextUtils.isEmpty(msg)) {
                    msg = "匹配失败，请稍后重试";
                }
                errorInfo.setMessage(msg);
            } else {
                errorInfo.setMessage(HyApplicationProxy.getApplication().getApplicationContext().getString(R.string.bad_net_info) + "(" + errorInfo.getCode() + ")");
            }
        }

        return errorInfo;
    }

    public static ErrorInfo handleError(Throwable e) {
        // Public entry point; enables the single level of cause unwrapping for a RuntimeException.
        return buildErrorInfo(e, true);
    }


}
