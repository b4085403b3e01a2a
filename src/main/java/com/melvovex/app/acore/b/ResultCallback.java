/*
 * The error arrives only as text, so no code or detail travels with it.
 */
package com.melvovex.app.acore.b;

/**
 * Result of an asynchronous call: the value, or the error's message.
 */
public interface ResultCallback<T> {
    void onResult(T result);

    void onError(String error);
}
