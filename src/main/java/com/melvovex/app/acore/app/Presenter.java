package com.melvovex.app.acore.app;

/**
 * HyBaseFragment calls detachView from onDestroy when a presenter is set.
 */
public interface Presenter {

    void detachView();
}
