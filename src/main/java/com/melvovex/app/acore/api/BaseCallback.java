/*
 * Abstract ResultCallback base with empty onFinish and onError, so subclasses override only what
 * they need.
 */
package com.melvovex.app.acore.api;

import com.melvovex.app.acore.b.ErrorInfo;

public abstract class BaseCallback<T> implements ResultCallback<T> {
    public void onFinish() {

    }

    public void onError(ErrorInfo errInfo) {

    }
}
