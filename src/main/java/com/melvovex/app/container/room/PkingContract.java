/*
 * Pairs a presenter that requests the pking state with a view that shows loading, errors and that
 * state.
 */
package com.melvovex.app.container.room;

public interface PkingContract {
    interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void requestPkingState();
    }

    interface View2 extends com.melvovex.app.acore.app.LoadingView{
        void showError(String msg);
        void setPking(boolean isPking);
    }
}
