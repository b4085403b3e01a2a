/*
 * Two-way result callback through which LoginManager reports login uids and logout reasons.
 */
package com.melvovex.app.manager;

import com.melvovex.app.acore.b.ErrorInfo;

public interface ResultCallback<T> {
    void onSuccess(T value);
    void onError(ErrorInfo errorInfo);
}
