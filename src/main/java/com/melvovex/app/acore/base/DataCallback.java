/*
 * Only onResult is abstract, so an anonymous subclass needs just that one method.
 */
package com.melvovex.app.acore.base;

/**
 * Result of an asynchronous load; an error arrives as its message and is ignored unless
 * onError is overridden.
 */
public abstract class DataCallback<T> {
    public abstract void onResult(T result);

    public void onError(String error) {
    }
}
