package com.melvovex.app.acore.app;

/**
 * HyBaseFragment calls detachView from k when a presenter is set.
 */
public interface Presenter {

    void detachView();
}
