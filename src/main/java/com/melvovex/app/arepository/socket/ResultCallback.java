/*
 * Reports an outcome: a result of type T or an ErrorInfo.
 */
package com.melvovex.app.arepository.socket;

import com.melvovex.app.acore.b.ErrorInfo;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(ErrorInfo errorInfo);
}
