/*
 * Reports an outcome: onSuccess with the value, onError with ErrorInfo.
 */
package com.melvovex.app.acore.api;

import com.melvovex.app.acore.b.ErrorInfo;

public interface Callback2<T> {
    void onSuccess(T value);
    void onError(ErrorInfo error);
}
