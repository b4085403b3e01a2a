/*
 * Pairs the PK panel's presenter, which loads PK info, with a view that gets the combined result
 * or an error.
 */
package com.melvovex.app.container.room.pk;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

public interface PkContract {
    public interface PkPresenter extends Presenter {
        public void loadPkInfo();
    }

    public interface PkView extends LoadingView {
        public void showPkInfo(PkPresenterImpl.PkInfo2 pkInfo);

        public void showError(String message);
    }
}
