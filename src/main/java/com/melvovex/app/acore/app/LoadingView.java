/*
 * Contract for a view that can show and hide a loading indicator.
 */
package com.melvovex.app.acore.app;

public interface LoadingView {
    void showLoadingDialog();

    void hideLoading();
}
