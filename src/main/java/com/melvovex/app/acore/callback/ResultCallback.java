package com.melvovex.app.acore.callback;

/**
 * acore.b.ResultCallback under the package most callers import; either can be passed where the
 * acore.b one is asked for.
 */
public interface ResultCallback<T> extends com.melvovex.app.acore.b.ResultCallback<T> {
}
