/*
 * Callback that delivers a single result of type T to its receiver.
 */
package com.melvovex.app.acore.api;

interface ResultCallback<T> {
    public void onResult(T result);
}
